/*
 * Gives typed access to the image, tag title and line views of the adapter_home_face_data layout,
 * whose root is a RelativeLayout. Inflation always goes through bind. bind looks up item_img_iv,
 * item_tag_title and line in that order, and only a full set reaches the private constructor. The
 * fields keep the same objects for the life of the binding, so an adapter can reuse one instance
 * per row and update itemImgIv and itemTagTitle directly.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.CircleRoundImageView;
import com.drasalin.jyddz.widget.TagTextView;

public final class AdapterHomeFaceDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleRoundImageView itemImgIv;

  @NonNull
  public final TagTextView itemTagTitle;

  /**
   * Typed only as View, so any view with the line ID satisfies the lookup, and callers get View
   * methods only.
   */
  @NonNull
  public final View line;

  private AdapterHomeFaceDataBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleRoundImageView itemImgIv, @NonNull TagTextView itemTagTitle,
      @NonNull View line) {
    this.rootView = rootView;
    this.itemImgIv = itemImgIv;
    this.itemTagTitle = itemTagTitle;
    this.line = line;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeFaceDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as the parent means the root gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeFaceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so the returned root is the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.adapter_home_face_data, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeFaceDataBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in field order; if item_img_iv is absent, the other two IDs are never searched
    // and id still names item_img_iv.
    missingId: {
      id = R.id.item_img_iv;
      // The generic lookup casts to the assigned type, so a view with this ID of another class
      // fails with ClassCastException rather than a missing-view error.
      CircleRoundImageView itemImgIv = ViewBindings.findChildViewById(rootView, id);
      if (itemImgIv == null) {
        break missingId;
      }

      id = R.id.item_tag_title;
      TagTextView itemTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTagTitle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked only here, after all three children were found.
      return new AdapterHomeFaceDataBinding((RelativeLayout) rootView, itemImgIv, itemTagTitle,
          line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
