/*
 * Connects the activity's view fields to views in its layout and later releases them. The
 * one-argument constructor searches the activity window's decor view, and the two-argument one
 * searches any given root. Each lookup finds a view by resource id and casts it to the field's
 * type. unbind must follow binding and may run only once, after which these fields hold no view
 * references.
 */
package com.drasalin.jyddz.home.timely;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.TitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TimelyPriceShowActivity_ViewBinding implements Unbinder {
    /**
     * Set only between binding and unbind; null means the bindings have already been cleared.
     */
    private TimelyPriceShowActivity target;

    /**
     * Using the decor view as the root lets any id in the activity's window be found, so this must
     * run after the content view is set.
     */
    public TimelyPriceShowActivity_ViewBinding(TimelyPriceShowActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws an exception naming the field when its id is absent or the view
     * has another type, so a layout change that drops or retypes one of these views fails at
     * binding instead of leaving a null field.
     */
    public TimelyPriceShowActivity_ViewBinding(TimelyPriceShowActivity target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TitleLayout.class);
        target.mRealTimeRv = Utils.findRequiredViewAsType(source, R.id.real_time_rv, "field 'mRealTimeRv'", RecyclerView.class);
        target.closingPriceTv = Utils.findRequiredViewAsType(source, R.id.closing_price_tv, "field 'closingPriceTv'", TextView.class);
        target.mWtiNameTv = Utils.findRequiredViewAsType(source, R.id.wti_name_tv, "field 'mWtiNameTv'", TextView.class);
        target.mWtiPriceTv = Utils.findRequiredViewAsType(source, R.id.wti_price_tv, "field 'mWtiPriceTv'", TextView.class);
        target.mWtiChangeTv = Utils.findRequiredViewAsType(source, R.id.wti_change_tv, "field 'mWtiChangeTv'", TextView.class);
        target.mBrentNameTv = Utils.findRequiredViewAsType(source, R.id.brent_name_tv, "field 'mBrentNameTv'", TextView.class);
        target.mBrentPriceTv = Utils.findRequiredViewAsType(source, R.id.brent_price_tv, "field 'mBrentPriceTv'", TextView.class);
        target.mBrentChangeTv = Utils.findRequiredViewAsType(source, R.id.brent_change_tv, "field 'mBrentChangeTv'", TextView.class);
        target.mScNameTv = Utils.findRequiredViewAsType(source, R.id.sc_name_tv, "field 'mScNameTv'", TextView.class);
        target.mScPriceTv = Utils.findRequiredViewAsType(source, R.id.sc_price_tv, "field 'mScPriceTv'", TextView.class);
        target.mScChangeTv = Utils.findRequiredViewAsType(source, R.id.sc_change_tv, "field 'mScChangeTv'", TextView.class);
        target.mRecommendRv = Utils.findRequiredViewAsType(source, R.id.recommend_rv, "field 'mRecommendRv'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        target.mRealTimeRl = Utils.findRequiredViewAsType(source, R.id.real_time_rl, "field 'mRealTimeRl'", RelativeLayout.class);
        target.mClosingPriceCl = Utils.findRequiredViewAsType(source, R.id.closing_price_cl, "field 'mClosingPriceCl'", ConstraintLayout.class);
        target.mRecommendTv = Utils.findRequiredViewAsType(source, R.id.recommend_tv, "field 'mRecommendTv'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying the target into a local before clearing the field lets the nulling below still
        // reach the activity.
        TimelyPriceShowActivity target = this.target;
        // A second unbind finds the target already null and throws instead of silently doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Each field assigned in the constructor is nulled here, so a field added there needs a
        // matching line here.
        target.mTitle = null;
        target.mRealTimeRv = null;
        target.closingPriceTv = null;
        target.mWtiNameTv = null;
        target.mWtiPriceTv = null;
        target.mWtiChangeTv = null;
        target.mBrentNameTv = null;
        target.mBrentPriceTv = null;
        target.mBrentChangeTv = null;
        target.mScNameTv = null;
        target.mScPriceTv = null;
        target.mScChangeTv = null;
        target.mRecommendRv = null;
        target.mRefresh = null;
        target.mRealTimeRl = null;
        target.mClosingPriceCl = null;
        target.mRecommendTv = null;
    }
}
