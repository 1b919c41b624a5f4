/*
 * Connects HomeCommonFragment's view fields to the views in its layout and later clears them. The
 * constructor looks up each required id in the source view and casts it to the field's type.
 * unbind drops the held fragment and nulls the same seven fields, and may run only once per
 * binding.
 */
package com.drasalin.jyddz.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.MyNestedScrollView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class HomeCommonFragment_ViewBinding implements Unbinder {

    private HomeCommonFragment target;

    public HomeCommonFragment_ViewBinding(HomeCommonFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, naming the field
        // in the message, so a layout change surfaces at binding time.
        target.mContainerLl = Utils.findRequiredViewAsType(source, R.id.container_ll, "field 'mContainerLl'", LinearLayout.class);
        target.mScroller = Utils.findRequiredViewAsType(source, R.id.scroller, "field 'mScroller'", MyNestedScrollView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", RefreshLayout.class);
        target.mPlaceHolderRl = Utils.findRequiredViewAsType(source, R.id.placeholder_rl, "field 'mPlaceHolderRl'", RelativeLayout.class);
        target.mPlaceHolderIv = Utils.findRequiredViewAsType(source, R.id.placeholder_iv, "field 'mPlaceHolderIv'", ImageView.class);
        target.mNoNetTv = Utils.findRequiredViewAsType(source, R.id.no_net_tv, "field 'mNoNetTv'", TextView.class);
        target.rlDiyi = Utils.findRequiredViewAsType(source, R.id.rl_diyi, "field 'rlDiyi'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        HomeCommonFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind call hit the exception above instead of
        // silently repeating.
        this.target = null;

        target.mContainerLl = null;
        target.mScroller = null;
        target.mRefresh = null;
        target.mPlaceHolderRl = null;
        target.mPlaceHolderIv = null;
        target.mNoNetTv = null;
        target.rlDiyi = null;
    }
}
