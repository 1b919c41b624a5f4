/*
 * Binds the two children of the adapter_live_list_header layout, an image and a title, to final
 * fields below a RelativeLayout root. inflate creates the row and hands it to bind, and bind looks
 * up head_iv, then head_title, and stops at the first one that is missing.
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

public final class AdapterLiveListHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final TextView headTitle;

  /**
   * Only bind calls this, and only after both lookups have returned views that are not null.
   */
  private AdapterLiveListHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView headIv,
      @NonNull TextView headTitle) {
    this.rootView = rootView;
    this.headIv = headIv;
    this.headTitle = headTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLiveListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLiveListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the root is attached afterwards, and only
    // when the caller asks for it.
    View root = inflater.inflate(R.layout.adapter_live_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLiveListHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and reaches the throw with id still set
    // to the failed lookup.
    missingId: {
      id = R.id.head_iv;
      ImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.head_title;
      TextView headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }

      // Casts the root without checking it, so a root that is not a RelativeLayout throws a
      // ClassCastException even though both children were found.
      return new AdapterLiveListHeaderBinding((RelativeLayout) rootView, headIv, headTitle);
    }
    // Example: if head_iv is found and head_title is not, the exception names head_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
