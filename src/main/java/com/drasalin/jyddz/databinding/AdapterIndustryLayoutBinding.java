/*
 * Gives typed access to the adapter_industry_layout layout: a RelativeLayout root with two
 * ImageViews and one TextView. Both inflate overloads finish in bind. bind looks the three
 * children up by id and throws, naming the first required id it could not find, if any is absent.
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

public final class AdapterIndustryLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clearIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView plusIv;

  private AdapterIndustryLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView clearIv, @NonNull TextView nameTv, @NonNull ImageView plusIv) {
    this.rootView = rootView;
    this.clearIv = clearIv;
    this.nameTv = nameTv;
    this.plusIv = plusIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterIndustryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIndustryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent unattached lets it shape the layout params. A true attachToParent then adds
    // the view, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_industry_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterIndustryLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run clear_iv, name_tv, then plus_iv, with id rewritten before each. If clear_iv is
    // present but name_tv and plus_iv are both missing, the break happens at name_tv and only it
    // is reported.
    missingId: {
      id = R.id.clear_iv;
      ImageView clearIv = ViewBindings.findChildViewById(rootView, id);
      if (clearIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.plus_iv;
      ImageView plusIv = ViewBindings.findChildViewById(rootView, id);
      if (plusIv == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout fails this cast after all lookups pass.
      return new AdapterIndustryLayoutBinding((RelativeLayout) rootView, clearIv, nameTv, plusIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
