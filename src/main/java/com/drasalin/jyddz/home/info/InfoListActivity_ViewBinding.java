/*
 * Binds InfoListActivity's views and click handlers from a root view, and undoes the binding
 * later. The constructor looks up each required view by id and stores it in the activity's fields.
 * It attaches a debouncing click listener to each clickable view that forwards to an activity
 * method; views that only need a handler are kept in this class's own fields. unbind clears the
 * activity fields and detaches every listener, and may run only once per binding.
 */
package com.drasalin.jyddz.home.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.drasalin.jyddz.R;

public class InfoListActivity_ViewBinding implements Unbinder {
  private InfoListActivity target;

  /**
   * Kept only so unbind can detach its click listener; view7f09006b through view7f0904bd serve the
   * same purpose for the other clickable views.
   */
  private View view7f0903b6;

  private View view7f09006b;

  private View view7f0900c6;

  private View view7f090345;

  private View view7f09058b;

  private View view7f090074;

  private View view7f0904bd;

  public InfoListActivity_ViewBinding(InfoListActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public InfoListActivity_ViewBinding(final InfoListActivity target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    // findRequiredView throws if the id is absent from the layout, and the description string goes
    // into that error message.
    view = Utils.findRequiredView(source, R.id.order_iv, "field 'mOrderIv' and method 'showOrderPopup'");
    target.mOrderIv = Utils.castView(view, R.id.order_iv, "field 'mOrderIv'", ImageView.class);
    view7f0903b6 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not run showOrderPopup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showOrderPopup();
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", RelativeLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mArrowIv = Utils.findRequiredViewAsType(source, R.id.arrow_iv, "field 'mArrowIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.attention_iv, "field 'mAttentionIv' and method 'onAttentionClick'");
    target.mAttentionIv = Utils.castView(view, R.id.attention_iv, "field 'mAttentionIv'", ImageView.class);
    view7f09006b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAttentionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.calendar_iv, "field 'mCalendarIv' and method 'onCalendarClick'");
    target.mCalendarIv = Utils.castView(view, R.id.calendar_iv, "field 'mCalendarIv'", ImageView.class);
    view7f0900c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCalendarClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_iv, "field 'mMenuIv' and method 'onMenuClick'");
    target.mMenuIv = Utils.castView(view, R.id.menu_iv, "field 'mMenuIv'", ImageView.class);
    view7f090345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick();
      }
    });
    // title_rl, back_iv and search_rl get handlers but no activity field, so the activity reaches
    // them only through these listeners.
    view = Utils.findRequiredView(source, R.id.title_rl, "method 'showProductList'");
    view7f09058b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showProductList();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'backClick'");
    view7f090074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_rl, "method 'search'");
    view7f0904bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
  }

  @Override
  public void unbind() {
    InfoListActivity target = this.target;
    // A second unbind fails here, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mOrderIv = null;
    target.mViewPager = null;
    target.mTitleLayout = null;
    target.mTitleTv = null;
    target.mArrowIv = null;
    target.mAttentionIv = null;
    target.mCalendarIv = null;
    target.mMenuIv = null;

    // Removing the listeners drops their references to the activity, so these views no longer keep
    // it reachable after unbind.
    view7f0903b6.setOnClickListener(null);
    view7f0903b6 = null;
    view7f09006b.setOnClickListener(null);
    view7f09006b = null;
    view7f0900c6.setOnClickListener(null);
    view7f0900c6 = null;
    view7f090345.setOnClickListener(null);
    view7f090345 = null;
    view7f09058b.setOnClickListener(null);
    view7f09058b = null;
    view7f090074.setOnClickListener(null);
    view7f090074 = null;
    view7f0904bd.setOnClickListener(null);
    view7f0904bd = null;
  }
}
