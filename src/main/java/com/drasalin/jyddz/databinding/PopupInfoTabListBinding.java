/*
 * Binds the popup_info_tab_list layout: a LinearLayout root with four children found by id, namely
 * a plain View, two RelativeLayouts and a RecyclerView. inflate builds the tree and defers to
 * bind, which looks them up in the order anchor_view, outside_view, space_view, spinner_rv. It
 * stops at the first absent one and throws, so a returned binding never holds null.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class PopupInfoTabListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View anchorView;

  @NonNull
  public final RelativeLayout outsideView;

  @NonNull
  public final RelativeLayout spaceView;

  @NonNull
  public final RecyclerView spinnerRv;

  /**
   * The constructor is private, so instances come only from bind after all four lookups succeed.
   */
  private PopupInfoTabListBinding(@NonNull LinearLayout rootView, @NonNull View anchorView,
      @NonNull RelativeLayout outsideView, @NonNull RelativeLayout spaceView,
      @NonNull RecyclerView spinnerRv) {
    this.rootView = rootView;
    this.anchorView = anchorView;
    this.outsideView = outsideView;
    this.spaceView = spaceView;
    this.spinnerRv = spinnerRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInfoTabListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInfoTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only borrows parent's layout params. If
    // attachToParent is true and parent is null, the add below fails with NullPointerException.
    View root = inflater.inflate(R.layout.popup_info_tab_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInfoTabListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.anchor_view;
      View anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.outside_view;
      // outside_view and space_view must both be RelativeLayouts; one of another type throws
      // ClassCastException on assignment rather than taking the missing-id path.
      RelativeLayout outsideView = ViewBindings.findChildViewById(rootView, id);
      if (outsideView == null) {
        break missingId;
      }

      id = R.id.space_view;
      RelativeLayout spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      // This is the last check: if every earlier view exists and only this one is absent, id still
      // equals R.id.spinner_rv when the block is left.
      id = R.id.spinner_rv;
      RecyclerView spinnerRv = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRv == null) {
        break missingId;
      }

      return new PopupInfoTabListBinding((LinearLayout) rootView, anchorView, outsideView,
          spaceView, spinnerRv);
    }
    // Maps the failing id to a name such as "com.drasalin.jyddz:id/spinner_rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
