/*
 * Binds the fragment_home_subscribe layout to typed fields. It holds a title row with two
 * ImageViews, a TabLayout and a ViewPager2, a plain View for viewStatusBar, and three included
 * layouts, each wrapped in its own binding class. inflate creates the tree and hands it to bind,
 * which verifies each child in a fixed order and binds each included layout before calling the
 * private constructor. Either every field is set or bind throws an exception naming the first ID
 * it failed to find.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.drasalin.jyddz.R;

public final class FragmentHomeSubscribeBinding implements ViewBinding {

  @NonNull private final RelativeLayout rootView;

  /**
   * Declared as a LinearLayout, so the view with ID home_title_rl must be one, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull public final LinearLayout homeTitleRl;

  /**
   * layoutEmpty, layoutLogin and layoutNoNet hold nested bindings rather than views; their root
   * views are reached through getRoot.
   */
  @NonNull public final LayoutNoPermissionHintBinding layoutEmpty;

  @NonNull public final LayoutHomeNoLoginBinding layoutLogin;

  @NonNull public final LayoutNoNetBinding layoutNoNet;

  @NonNull public final ImageView subscribeCalendarIv;

  @NonNull public final ImageView subscribeMenuIv;

  @NonNull public final TabLayout subscribeTab;

  @NonNull public final ViewPager2 subscribeVp;

  @NonNull public final View viewStatusBar;

  private FragmentHomeSubscribeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout homeTitleRl, @NonNull LayoutNoPermissionHintBinding layoutEmpty,
      @NonNull LayoutHomeNoLoginBinding layoutLogin, @NonNull LayoutNoNetBinding layoutNoNet,
      @NonNull ImageView subscribeCalendarIv, @NonNull ImageView subscribeMenuIv,
      @NonNull TabLayout subscribeTab, @NonNull ViewPager2 subscribeVp,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.homeTitleRl = homeTitleRl;
    this.layoutEmpty = layoutEmpty;
    this.layoutLogin = layoutLogin;
    this.layoutNoNet = layoutNoNet;
    this.subscribeCalendarIv = subscribeCalendarIv;
    this.subscribeMenuIv = subscribeMenuIv;
    this.subscribeTab = subscribeTab;
    this.subscribeVp = subscribeVp;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for LayoutParams without attaching; when attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_home_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSubscribeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its ID.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.home_title_rl;
      LinearLayout homeTitleRl = ViewBindings.findChildViewById(rootView, id);
      if (homeTitleRl == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Each included layout's nested bind runs as soon as its root is found. A missing child
      // inside it throws from there before layoutLogin and the later IDs are checked.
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

      id = R.id.subscribe_calendar_iv;
      ImageView subscribeCalendarIv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeCalendarIv == null) {
        break missingId;
      }

      id = R.id.subscribe_menu_iv;
      ImageView subscribeMenuIv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeMenuIv == null) {
        break missingId;
      }

      id = R.id.subscribe_tab;
      // The tabs and the pager are only located here; nothing in this class connects them.
      TabLayout subscribeTab = ViewBindings.findChildViewById(rootView, id);
      if (subscribeTab == null) {
        break missingId;
      }

      id = R.id.subscribe_vp;
      ViewPager2 subscribeVp = ViewBindings.findChildViewById(rootView, id);
      if (subscribeVp == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root runs last, after every lookup has succeeded.
      return new FragmentHomeSubscribeBinding((RelativeLayout) rootView, homeTitleRl,
          binding_layoutEmpty, binding_layoutLogin, binding_layoutNoNet, subscribeCalendarIv,
          subscribeMenuIv, subscribeTab, subscribeVp, viewStatusBar);
    }
    // Only the first missing view in check order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
