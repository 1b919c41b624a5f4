/*
 * Binds the activity_frequently_tab_data layout to a holder of its six child views under a
 * LinearLayout root. The children are two ImageViews, a TabLayout, a ViewPager, a RelativeLayout
 * and a TextView. The inflate overloads create the tree and hand it to bind. bind resolves each
 * child by ID and calls the private constructor only when none is missing, so the final public
 * fields are never null.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.drasalin.jyddz.R;

public final class ActivityFrequentlyTabDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TabLayout frequentlyTab;

  @NonNull
  public final ViewPager frequentlyVp;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so instances come only from bind and always carry fully resolved views.
   */
  private ActivityFrequentlyTabDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIv, @NonNull TabLayout frequentlyTab,
      @NonNull ViewPager frequentlyVp, @NonNull ImageView searchIv, @NonNull RelativeLayout titleRl,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.frequentlyTab = frequentlyTab;
    this.frequentlyVp = frequentlyVp;
    this.searchIv = searchIv;
    this.titleRl = titleRl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFrequentlyTabDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrequentlyTabDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only borrows parent for layout params. The
    // explicit addView below attaches when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_frequently_tab_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFrequentlyTabDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup. On a null result, the break skips the remaining lookups
    // and the constructor, leaving id as the first missing view's ID for the message below.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.frequently_tab;
      TabLayout frequentlyTab = ViewBindings.findChildViewById(rootView, id);
      if (frequentlyTab == null) {
        break missingId;
      }

      id = R.id.frequently_vp;
      ViewPager frequentlyVp = ViewBindings.findChildViewById(rootView, id);
      if (frequentlyVp == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ActivityFrequentlyTabDataBinding((LinearLayout) rootView, backIv, frequentlyTab,
          frequentlyVp, searchIv, titleRl, titleTv);
    }
    // getResourceName gives the readable name for id, so the exception names the view rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
