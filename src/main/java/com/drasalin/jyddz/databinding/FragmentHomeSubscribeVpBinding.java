/*
 * Binds the fragment_home_subscribe_vp layout to typed public fields. Its RelativeLayout root
 * holds four ImageViews, two inner RelativeLayouts, a TextView, a TabLayout and a ViewPager2.
 * inflate builds the tree and delegates to bind, which looks up the nine children in a fixed order
 * and constructs the binding only when all are present. A missing child ends in an exception
 * naming its resource ID, so no field of a returned binding is null.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.drasalin.jyddz.R;

public final class FragmentHomeSubscribeVpBinding implements ViewBinding {

  /**
   * Kept private; getRoot returns it typed as RelativeLayout.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final ImageView ivJgzx;

  @NonNull public final ImageView ivSdbg;

  @NonNull public final ImageView orderIv;

  @NonNull public final ImageView placeholderIv;

  @NonNull public final RelativeLayout placeholderRl;

  @NonNull public final RelativeLayout searchRl;

  @NonNull public final TextView searchTv;

  @NonNull public final TabLayout tabLayout;

  @NonNull public final ViewPager2 viewPager;

  private FragmentHomeSubscribeVpBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivJgzx, @NonNull ImageView ivSdbg, @NonNull ImageView orderIv,
      @NonNull ImageView placeholderIv, @NonNull RelativeLayout placeholderRl,
      @NonNull RelativeLayout searchRl, @NonNull TextView searchTv, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivJgzx = ivJgzx;
    this.ivSdbg = ivSdbg;
    this.orderIv = orderIv;
    this.placeholderIv = placeholderIv;
    this.placeholderRl = placeholderRl;
    this.searchRl = searchRl;
    this.searchTv = searchTv;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSubscribeVpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSubscribeVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment off gives the root matching LayoutParams, and the single
    // addView below runs only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_subscribe_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSubscribeVpBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its ID.
    int id;
    // For example, if iv_jgzx and iv_sdbg are found but order_iv is not, the break leaves id at
    // R.id.order_iv and the message ends in id/order_iv.
    missingId: {
      id = R.id.iv_jgzx;
      ImageView ivJgzx = ViewBindings.findChildViewById(rootView, id);
      if (ivJgzx == null) {
        break missingId;
      }

      id = R.id.iv_sdbg;
      ImageView ivSdbg = ViewBindings.findChildViewById(rootView, id);
      if (ivSdbg == null) {
        break missingId;
      }

      id = R.id.order_iv;
      ImageView orderIv = ViewBindings.findChildViewById(rootView, id);
      if (orderIv == null) {
        break missingId;
      }

      id = R.id.placeholder_iv;
      ImageView placeholderIv = ViewBindings.findChildViewById(rootView, id);
      if (placeholderIv == null) {
        break missingId;
      }

      id = R.id.placeholder_rl;
      // placeholderRl and searchRl must be RelativeLayout instances in the layout, since the
      // lookup result is cast on assignment and throws ClassCastException otherwise.
      RelativeLayout placeholderRl = ViewBindings.findChildViewById(rootView, id);
      if (placeholderRl == null) {
        break missingId;
      }

      id = R.id.search_rl;
      RelativeLayout searchRl = ViewBindings.findChildViewById(rootView, id);
      if (searchRl == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // tabLayout and viewPager are found independently; this class does not link them.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Constructed only after all nine lookups pass; the root is cast to RelativeLayout at this
      // point.
      return new FragmentHomeSubscribeVpBinding((RelativeLayout) rootView, ivJgzx, ivSdbg, orderIv,
          placeholderIv, placeholderRl, searchRl, searchTv, tabLayout, viewPager);
    }
    // getResourceName converts the failing int ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
