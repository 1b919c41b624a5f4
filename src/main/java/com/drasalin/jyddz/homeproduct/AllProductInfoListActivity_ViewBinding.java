/*
 * Connects AllProductInfoListActivity's views to its fields and wires click listeners that call
 * the activity's handlers. The constructor looks up each id under the given root and stores the
 * view in the matching field. For a clickable view it also keeps the view in a private field here.
 * unbind nulls the activity's fields, then uses those kept views to remove each listener. Two ids,
 * back_iv and title_rl, get a listener but no activity field.
 */
package com.drasalin.jyddz.homeproduct;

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

public class AllProductInfoListActivity_ViewBinding implements Unbinder {
  private AllProductInfoListActivity target;

  /**
   * Each of these holds a clickable view only so that unbind can detach its listener; the activity
   * never sees them.
   */
  private View orderIvView;
  private View attentionIvView;
  private View calendarIvView;
  private View menuIvView;
  private View searchRlView;
  private View backIvView;
  private View titleRlView;

  public AllProductInfoListActivity_ViewBinding(AllProductInfoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllProductInfoListActivity_ViewBinding(final AllProductInfoListActivity target,
      View source) {
    this.target = target;

    // Reused for every clickable lookup: the view is fetched once, cast into its field, remembered
    // below and given its listener.
    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    // The description passed to findRequiredView names both the field and the method, so the
    // exception text is clear if the id is absent.
    view = Utils.findRequiredView(source, R.id.order_iv, "field 'mOrderIv' and method 'showOrderPopup2'");
    target.mOrderIv = Utils.castView(view, R.id.order_iv, "field 'mOrderIv'", ImageView.class);
    orderIvView = view;
    // DebouncingOnClickListener ignores repeat clicks that come in quick succession, so one burst
    // of taps runs showOrderPopup2 only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showOrderPopup2();
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", RelativeLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.attention_iv, "field 'mAttentionIv' and method 'onAttentionClick'");
    target.mAttentionIv = Utils.castView(view, R.id.attention_iv, "field 'mAttentionIv'", ImageView.class);
    attentionIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAttentionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.calendar_iv, "field 'mCalendarIv' and method 'onCalendarClick'");
    target.mCalendarIv = Utils.castView(view, R.id.calendar_iv, "field 'mCalendarIv'", ImageView.class);
    calendarIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCalendarClick();
      }
    });
    // menu_iv here and title_rl below both call onMenuClick, so tapping either one reaches the
    // same handler.
    view = Utils.findRequiredView(source, R.id.menu_iv, "field 'mMenuIv' and method 'onMenuClick'");
    target.mMenuIv = Utils.castView(view, R.id.menu_iv, "field 'mMenuIv'", ImageView.class);
    menuIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick();
      }
    });
    // These three image views, like the tab layout, view pager, title layout and title text, get
    // only fields and no listeners.
    target.mJgzxIv = Utils.findRequiredViewAsType(source, R.id.iv_jgzx, "field 'mJgzxIv'", ImageView.class);
    target.mSdbgIv = Utils.findRequiredViewAsType(source, R.id.iv_sdbg, "field 'mSdbgIv'", ImageView.class);
    target.mArrowIv = Utils.findRequiredViewAsType(source, R.id.arrow_iv, "field 'mArrowIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.search_rl, "field 'searchRl' and method 'search'");
    target.searchRl = Utils.castView(view, R.id.search_rl, "field 'searchRl'", RelativeLayout.class);
    searchRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    // back_iv has no field in the activity, so the view is kept only here.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'backClick'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_rl, "method 'onMenuClick'");
    titleRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target into a local before nulling the field lets this call still clear the
    // activity, while a second call fails on the check.
    AllProductInfoListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mOrderIv = null;
    target.mViewPager = null;
    target.mTitleLayout = null;
    target.mTitleTv = null;
    target.mAttentionIv = null;
    target.mCalendarIv = null;
    target.mMenuIv = null;
    target.mJgzxIv = null;
    target.mSdbgIv = null;
    target.mArrowIv = null;
    target.searchRl = null;

    // Every view that got a listener in the constructor is detached here, including back_iv and
    // title_rl, which have no activity fields.
    orderIvView.setOnClickListener(null);
    orderIvView = null;
    attentionIvView.setOnClickListener(null);
    attentionIvView = null;
    calendarIvView.setOnClickListener(null);
    calendarIvView = null;
    menuIvView.setOnClickListener(null);
    menuIvView = null;
    searchRlView.setOnClickListener(null);
    searchRlView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    titleRlView.setOnClickListener(null);
    titleRlView = null;
  }
}
