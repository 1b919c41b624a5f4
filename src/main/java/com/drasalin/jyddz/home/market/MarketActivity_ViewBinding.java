/*
 * Connects a MarketActivity to its views in ButterKnife style: the constructor finds each required
 * view by id, stores it in the activity's fields and installs debounced click listeners that call
 * activity methods. Views that carry a listener are also kept here, because unbind must clear
 * those listeners as well as null the activity fields. The binder works once: unbind drops its
 * target first, and a second unbind call throws.
 */
package com.drasalin.jyddz.home.market;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Wires the view fields and the click handlers. It keeps each clicked view so unbind can detach
 * its handler.
 */
public class MarketActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; null means the bindings are already cleared.
     */
    private MarketActivity target;

    private View calendarLlView;
    private View titleLayoutView;
    private View searchLlView;
    private View attentionLlView;
    private View backLlView;
    private View orderIvView;

    public MarketActivity_ViewBinding(MarketActivity activity) {
        // Uses the window's decor view as the search root, so ids are found anywhere in the
        // activity's content.
        this(activity, activity.getWindow().getDecorView());
    }

    public MarketActivity_ViewBinding(final MarketActivity target, View source) {
        this.target = target;

        View view;
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        // The quoted description goes into Utils' error when the id is missing or has the wrong
        // type, naming both the field and the click method tied to that view.
        view = Utils.findRequiredView(source, R.id.calendar_ll, "field 'mCalendar' and method 'showDateDialog'");
        target.mCalendar = Utils.castView(view, R.id.calendar_ll, "field 'mCalendar'", LinearLayout.class);
        calendarLlView = view;
        // The debouncing listener ignores a click that comes before the previous one has been
        // handled, so a fast double tap calls showDateDialog once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showDateDialog();
            }
        });
        view = Utils.findRequiredView(source, R.id.attention_ll, "field 'mAttention' and method 'onAttentionClick'");
        target.mAttention = Utils.castView(view, R.id.attention_ll, "field 'mAttention'", LinearLayout.class);
        attentionLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAttentionClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.title_layout, "field 'mTitleLayout' and method 'onShowProductListPop'");
        target.mTitleLayout = Utils.castView(view, R.id.title_layout, "field 'mTitleLayout'", RelativeLayout.class);
        titleLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShowProductListPop();
            }
        });
        // The arrow and title views are plain field bindings with no listener, so nothing for them
        // is kept to clear later.
        target.mArrowIv = Utils.findRequiredViewAsType(source, R.id.arrow_iv, "field 'mArrowIv'", ImageView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.order_iv, "field 'mOrderIv' and method 'showOrderPopup'");
        target.mOrderIv = Utils.castView(view, R.id.order_iv, "field 'mOrderIv'", ImageView.class);
        orderIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showOrderPopup();
            }
        });
        // search_ll and back_ll have click methods but no activity field, so the reference kept
        // here is the only way unbind can reach them.
        view = Utils.findRequiredView(source, R.id.search_ll, "method 'search'");
        searchLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.search();
            }
        });
        view = Utils.findRequiredView(source, R.id.back_ll, "method 'onBackClick'");
        backLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        MarketActivity target = this.target;
        // A second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
        target.mCalendar = null;
        target.mAttention = null;
        target.mTitleLayout = null;
        target.mArrowIv = null;
        target.mTitleTv = null;
        target.mOrderIv = null;

        // Clearing each listener breaks the reference its anonymous class holds to the activity;
        // all six views were set by the constructor, so none is null on the first unbind.
        calendarLlView.setOnClickListener(null);
        calendarLlView = null;
        titleLayoutView.setOnClickListener(null);
        titleLayoutView = null;
        searchLlView.setOnClickListener(null);
        searchLlView = null;
        attentionLlView.setOnClickListener(null);
        attentionLlView = null;
        backLlView.setOnClickListener(null);
        backLlView = null;
        orderIvView.setOnClickListener(null);
        orderIvView = null;
    }
}
