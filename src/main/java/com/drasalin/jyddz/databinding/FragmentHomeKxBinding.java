/*
 * Binds the fragment_home_kx layout, combining direct child views with three nested bindings for
 * included layouts. bind first takes the RelativeLayout root as cl, then finds the menu ImageView,
 * a TabLayout and a ViewPager2. For each of layoutEmpty, layoutLogin and layoutNoNet, it finds
 * that include's root by ID and hands it to the included layout's own bind. The result holds child
 * bindings rather than raw views, so callers reach the included views through layoutEmpty,
 * layoutLogin and layoutNoNet.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.drasalin.jyddz.R;

public final class FragmentHomeKxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout cl;

  @NonNull
  public final ImageView kxIvMenu;

  @NonNull
  public final TabLayout kxTab;

  @NonNull
  public final ViewPager2 kxVp;

  /**
   * A nested binding whose own bind received the view found under R.id.layoutEmpty.
   */
  @NonNull
  public final LayoutNoPermissionHintBinding layoutEmpty;

  @NonNull
  public final LayoutHomeNoLoginBinding layoutLogin;

  @NonNull
  public final LayoutNoNetBinding layoutNoNet;

  /**
   * Receives already built nested bindings, so each included layout has been checked by its own
   * bind before this runs.
   */
  private FragmentHomeKxBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout cl,
      @NonNull ImageView kxIvMenu, @NonNull TabLayout kxTab, @NonNull ViewPager2 kxVp,
      @NonNull LayoutNoPermissionHintBinding layoutEmpty,
      @NonNull LayoutHomeNoLoginBinding layoutLogin, @NonNull LayoutNoNetBinding layoutNoNet) {
    this.rootView = rootView;
    this.cl = cl;
    this.kxIvMenu = kxIvMenu;
    this.kxTab = kxTab;
    this.kxVp = kxVp;
    this.layoutEmpty = layoutEmpty;
    this.layoutLogin = layoutLogin;
    this.layoutNoNet = layoutNoNet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeKxBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false leave the inflated root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeKxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the inflater returns the layout root, then attaches by hand if asked,
    // since bind needs that root.
    View root = inflater.inflate(R.layout.fragment_home_kx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeKxBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Runs before id is first assigned, so a root that is not a RelativeLayout throws
      // ClassCastException before any lookup; every break below follows an assignment, so id is
      // always set when the error path reads it.
      RelativeLayout cl = (RelativeLayout) rootView;

      id = R.id.kx_iv_menu;
      ImageView kxIvMenu = ViewBindings.findChildViewById(rootView, id);
      if (kxIvMenu == null) {
        break missingId;
      }

      id = R.id.kx_tab;
      TabLayout kxTab = ViewBindings.findChildViewById(rootView, id);
      if (kxTab == null) {
        break missingId;
      }

      id = R.id.kx_vp;
      ViewPager2 kxVp = ViewBindings.findChildViewById(rootView, id);
      if (kxVp == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      // Looked up as a plain View, because only the included layout's bind knows the type of its
      // root.
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // A view missing inside the included layout makes this nested bind throw its own
      // NullPointerException, which propagates out of this method uncaught.
      LayoutNoPermissionHintBinding binding_layoutEmpty = LayoutNoPermissionHintBinding.bind(layoutEmpty);

      id = R.id.layoutLogin;
      View layoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogin == null) {
        break missingId;
      }
      LayoutHomeNoLoginBinding binding_layoutLogin = LayoutHomeNoLoginBinding.bind(layoutLogin);

      id = R.id.layoutNoNet;
      View layoutNoNet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoNet == null) {
        break missingId;
      }
      LayoutNoNetBinding binding_layoutNoNet = LayoutNoNetBinding.bind(layoutNoNet);

      // Built only when every direct lookup succeeds and each nested bind returns normally.
      return new FragmentHomeKxBinding((RelativeLayout) rootView, cl, kxIvMenu, kxTab, kxVp,
          binding_layoutEmpty, binding_layoutLogin, binding_layoutNoNet);
    }
    // Only the IDs looked up directly in this method can be reported here; failures inside nested
    // bindings report their own IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
