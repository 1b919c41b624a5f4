/*
 * Wraps the activity_rank_list layout under a ConstraintLayout root, holding two ImageViews, a
 * TabLayout, a plain View, a ViewPager2 and three TextViews. inflate creates the tree and passes
 * its root to bind. bind resolves the eight ids in a fixed sequence and constructs the holder only
 * when every one is found. Otherwise it throws a NullPointerException naming the first unresolved
 * id.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.drasalin.jyddz.R;

public final class ActivityRankListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView rankShow;

  @NonNull
  public final TabLayout rankTab;

  /**
   * Typed as plain View, so any widget carrying the rank_view id satisfies the lookup.
   */
  @NonNull
  public final View rankView;

  @NonNull
  public final ViewPager2 rankViewPager;

  /**
   * tv1, tv2 and tv3 share a type, so their order in the constructor and in bind must match or the
   * wrong text views are bound.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Private, so every instance has passed all eight lookups in bind.
   */
  private ActivityRankListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView rankShow, @NonNull TabLayout rankTab, @NonNull View rankView,
      @NonNull ViewPager2 rankViewPager, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.rankShow = rankShow;
    this.rankTab = rankTab;
    this.rankView = rankView;
    this.rankViewPager = rankViewPager;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root; parent, if given, only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.activity_rank_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_back;
      // Lookups stop at the first null, so with img_back and tv3 both missing, only img_back
      // appears in the exception.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rank_show;
      ImageView rankShow = ViewBindings.findChildViewById(rootView, id);
      if (rankShow == null) {
        break missingId;
      }

      id = R.id.rank_tab;
      TabLayout rankTab = ViewBindings.findChildViewById(rootView, id);
      if (rankTab == null) {
        break missingId;
      }

      id = R.id.rank_view;
      View rankView = ViewBindings.findChildViewById(rootView, id);
      if (rankView == null) {
        break missingId;
      }

      id = R.id.rank_view_pager;
      // ViewBindings.findChildViewById infers the target type from this declaration, so a view of
      // another type under rank_view_pager would fail with ClassCastException rather than return
      // null.
      ViewPager2 rankViewPager = ViewBindings.findChildViewById(rootView, id);
      if (rankViewPager == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of any other type throws ClassCastException
      // here.
      return new ActivityRankListBinding((ConstraintLayout) rootView, imgBack, rankShow, rankTab,
          rankView, rankViewPager, tv1, tv2, tv3);
    }
    // The id still holds the last value assigned before the break, which is the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
