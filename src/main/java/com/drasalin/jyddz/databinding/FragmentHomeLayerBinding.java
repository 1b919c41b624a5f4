/*
 * Binds the fragment_home_layer layout: a RelativeLayout root holding calendar and search icons, a
 * title LinearLayout, a TabLayout, a ViewPager2 and a status-bar view. inflate inflates the layout
 * and passes its root to bind. bind looks up six children in a fixed order and throws a
 * NullPointerException naming the first ID not found. It then exposes the root a second time as
 * rlDiyi.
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

public final class FragmentHomeLayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView homeCalendarIv;

  @NonNull
  public final TabLayout homeContainerTab;

  @NonNull
  public final ImageView homeSearchIv;

  @NonNull
  public final LinearLayout homeTitleLl;

  @NonNull
  public final ViewPager2 homeVp;

  /**
   * Set to the root view rather than found as a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlDiyi;

  /**
   * Typed as a plain View, so the lookup succeeds for any view class carrying that ID.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * Assigns the arguments directly; bind has already verified that each is non-null.
   */
  private FragmentHomeLayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView homeCalendarIv, @NonNull TabLayout homeContainerTab,
      @NonNull ImageView homeSearchIv, @NonNull LinearLayout homeTitleLl,
      @NonNull ViewPager2 homeVp, @NonNull RelativeLayout rlDiyi, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.homeCalendarIv = homeCalendarIv;
    this.homeContainerTab = homeContainerTab;
    this.homeSearchIv = homeSearchIv;
    this.homeTitleLl = homeTitleLl;
    this.homeVp = homeVp;
    this.rlDiyi = rlDiyi;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeLayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the result comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the return value is the layout root, then
    // attaches manually when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeLayerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each failing lookup breaks out while id holds its ID; for example, a missing home_vp leaves
    // id equal to R.id.home_vp for the message below.
    missingId: {
      id = R.id.home_calendar_iv;
      ImageView homeCalendarIv = ViewBindings.findChildViewById(rootView, id);
      if (homeCalendarIv == null) {
        break missingId;
      }

      id = R.id.home_container_tab;
      TabLayout homeContainerTab = ViewBindings.findChildViewById(rootView, id);
      if (homeContainerTab == null) {
        break missingId;
      }

      id = R.id.home_search_iv;
      ImageView homeSearchIv = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchIv == null) {
        break missingId;
      }

      id = R.id.home_title_ll;
      LinearLayout homeTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (homeTitleLl == null) {
        break missingId;
      }

      id = R.id.home_vp;
      ViewPager2 homeVp = ViewBindings.findChildViewById(rootView, id);
      if (homeVp == null) {
        break missingId;
      }

      // No lookup and no change to id; a root that is not a RelativeLayout throws
      // ClassCastException here, before view_status_bar is searched.
      RelativeLayout rlDiyi = (RelativeLayout) rootView;

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed.
      return new FragmentHomeLayerBinding((RelativeLayout) rootView, homeCalendarIv,
          homeContainerTab, homeSearchIv, homeTitleLl, homeVp, rlDiyi, viewStatusBar);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
