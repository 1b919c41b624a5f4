/*
 * Binds a ConstraintLayout root together with an image and a RecyclerView found inside it. inflate
 * builds the tree and hands it to bind. bind takes the root itself as homeCl and looks up the two
 * children by id, throwing a NullPointerException with the resource name when one is absent.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class LayoutHomeRvBinding implements ViewBinding {
  /**
   * Same object as homeCl; both fields point to the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout homeCl;

  @NonNull
  public final ImageView homeIvMenu;

  @NonNull
  public final RecyclerView homeTabRv;

  private LayoutHomeRvBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout homeCl,
      @NonNull ImageView homeIvMenu, @NonNull RecyclerView homeTabRv) {
    this.rootView = rootView;
    this.homeCl = homeCl;
    this.homeIvMenu = homeIvMenu;
    this.homeTabRv = homeTabRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the addView below is the only attaching step; it requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeRvBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so it can be named in the error.
    int id;
    missingId: {
      // homeCl is the root cast, not a searched child, so it cannot be reported missing. A root of
      // another type throws ClassCastException here, before any lookup runs.
      ConstraintLayout homeCl = (ConstraintLayout) rootView;

      id = R.id.home_iv_menu;
      ImageView homeIvMenu = ViewBindings.findChildViewById(rootView, id);
      if (homeIvMenu == null) {
        break missingId;
      }

      id = R.id.home_tab_rv;
      RecyclerView homeTabRv = ViewBindings.findChildViewById(rootView, id);
      if (homeTabRv == null) {
        break missingId;
      }

      return new LayoutHomeRvBinding((ConstraintLayout) rootView, homeCl, homeIvMenu, homeTabRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
