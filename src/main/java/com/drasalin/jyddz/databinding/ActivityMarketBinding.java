/*
 * Binds the activity_market layout, which has twelve required children under a LinearLayout root.
 * These include a TabLayout and a ViewPager from androidx and Material. inflate builds the tree
 * from that layout and hands the root to bind. bind looks each id up in a fixed order, then builds
 * a holder whose fields never change. If any id is absent, bind throws a NullPointerException
 * naming the first absent one instead of returning a binding.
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

public final class ActivityMarketBinding implements ViewBinding {
    /**
     * Layout root, returned by getRoot and not looked up by id.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView arrowIv;

    @NonNull
    public final LinearLayout attentionLl;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final LinearLayout calendarLl;

    @NonNull
    public final ImageView orderIv;

    @NonNull
    public final RelativeLayout searchRl;

    @NonNull
    public final TextView searchTv;

    /**
     * Material TabLayout. The assignment in bind throws ClassCastException if tab_layout refers to
     * a view of another type.
     */
    @NonNull
    public final TabLayout tabLayout;

    /**
     * Typed as a plain RelativeLayout here, unlike the TitleLayout field of the same id name in
     * other bindings. Only RelativeLayout methods are reachable through it.
     */
    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final RelativeLayout titleRl;

    @NonNull
    public final TextView titleTv;

    /**
     * androidx ViewPager from the layout, found under view_pager.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * Private: thirteen arguments, the root followed by the twelve children, all already checked
     * by bind.
     */
    private ActivityMarketBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowIv,
            @NonNull LinearLayout attentionLl, @NonNull ImageView backIv,
            @NonNull LinearLayout calendarLl, @NonNull ImageView orderIv,
            @NonNull RelativeLayout searchRl, @NonNull TextView searchTv,
            @NonNull TabLayout tabLayout, @NonNull RelativeLayout titleLayout,
            @NonNull RelativeLayout titleRl, @NonNull TextView titleTv,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.arrowIv = arrowIv;
        this.attentionLl = attentionLl;
        this.backIv = backIv;
        this.calendarLl = calendarLl;
        this.orderIv = orderIv;
        this.searchRl = searchRl;
        this.searchTv = searchTv;
        this.tabLayout = tabLayout;
        this.titleLayout = titleLayout;
        this.titleRl = titleRl;
        this.titleTv = titleTv;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMarketBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so nothing is attached and the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMarketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root rather than parent. That root is
        // what bind expects, and it is attached below only when asked.
        View root = inflater.inflate(R.layout.activity_market, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMarketBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing id is reported below.
        int id;
        // Breaking out of this block leaves id at the lookup that failed. Every later lookup is
        // skipped and the throw after the block runs.
        missingId: {
            id = R.id.arrow_iv;
            ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
            if (arrowIv == null) {
                break missingId;
            }

            id = R.id.attention_ll;
            LinearLayout attentionLl = ViewBindings.findChildViewById(rootView, id);
            if (attentionLl == null) {
                break missingId;
            }

            id = R.id.back_iv;
            ImageView backIv = ViewBindings.findChildViewById(rootView, id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.calendar_ll;
            LinearLayout calendarLl = ViewBindings.findChildViewById(rootView, id);
            if (calendarLl == null) {
                break missingId;
            }

            id = R.id.order_iv;
            ImageView orderIv = ViewBindings.findChildViewById(rootView, id);
            if (orderIv == null) {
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
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.title_layout;
            RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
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

            id = R.id.view_pager;
            // Last of the twelve checks. A tree missing only view_pager runs all eleven earlier
            // lookups before it breaks out.
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all twelve children were found. The cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new ActivityMarketBinding((LinearLayout) rootView, arrowIv, attentionLl, backIv,
                    calendarLl, orderIv, searchRl, searchTv, tabLayout, titleLayout, titleRl,
                    titleTv, viewPager);
        }
        // The numeric id is mapped to its resource name so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
