/*
 * Holds typed references for the layout_tagtextview_home_newsflash layout: its RelativeLayout root
 * and the tvTags text view. inflate produces the tree from that layout and calls bind. bind can
 * also wrap an existing root, and it fails with a NullPointerException when tv_tags is absent.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class LayoutTagtextviewHomeNewsflashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTags;

  private LayoutTagtextviewHomeNewsflashBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvTags) {
    this.rootView = rootView;
    this.tvTags = tvTags;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTagtextviewHomeNewsflashBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root without parent-based layout params, so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTagtextviewHomeNewsflashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params here. Attaching happens via addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_tagtextview_home_newsflash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTagtextviewHomeNewsflashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_tags;
      TextView tvTags = ViewBindings.findChildViewById(rootView, id);
      if (tvTags == null) {
        break missingId;
      }

      // tvTags is found under the root, while the root itself is cast to RelativeLayout, which
      // throws ClassCastException for other types.
      return new LayoutTagtextviewHomeNewsflashBinding((RelativeLayout) rootView, tvTags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
