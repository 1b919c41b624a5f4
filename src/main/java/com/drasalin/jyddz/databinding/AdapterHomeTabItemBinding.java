/*
 * Gives typed access to the adapter_home_tab_item layout: a RelativeLayout root with an ImageView
 * and a TextView child. The inflate overloads create the view tree and pass it to bind, which
 * looks up both children by id and either returns the holder or throws, naming the first required
 * id it could not find.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class AdapterHomeTabItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView indicatorIv;

  @NonNull
  public final TextView nameTv;

  private AdapterHomeTabItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView indicatorIv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.indicatorIv = indicatorIv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but unattached keeps its layout params. Attaching is done
    // separately afterwards, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_home_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeTabItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run indicator_iv first, then name_tv. If both are missing, id still holds
    // indicator_iv at the break, so only that one is reported.
    missingId: {
      id = R.id.indicator_iv;
      ImageView indicatorIv = ViewBindings.findChildViewById(rootView, id);
      if (indicatorIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast, even after both children were found.
      return new AdapterHomeTabItemBinding((RelativeLayout) rootView, indicatorIv, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
