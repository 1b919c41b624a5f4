/*
 * Binds the pop_tips_layout layout, a RelativeLayout root with an LCardView and an ImageView found
 * by id. inflate creates the tree and passes it to bind, which returns a binding only when both
 * children exist. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

import www.linwg.org.lib.LCardView;

public final class PopTipsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LCardView cardView;

  @NonNull
  public final ImageView ivTitle;

  private PopTipsLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LCardView cardView,
      @NonNull ImageView ivTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivTitle = ivTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only lends layout params.
    View root = inflater.inflate(R.layout.pop_tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTipsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cardView;
      // The lookup's result is cast to the declared type on assignment, so a view with this id
      // that is not an LCardView fails with ClassCastException instead of reaching the missing-id
      // path.
      LCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a
      // RelativeLayout.
      return new PopTipsLayoutBinding((RelativeLayout) rootView, cardView, ivTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
