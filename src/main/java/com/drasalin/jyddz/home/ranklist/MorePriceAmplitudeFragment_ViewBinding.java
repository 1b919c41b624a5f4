/*
 * Connects MorePriceAmplitudeFragment's annotated fields to views found in a source view and sends
 * taps on tv1 through a debouncing listener to onClick. unbind clears the fields and the listener,
 * and it may run only once: a second call finds target null and throws.
 */
package com.drasalin.jyddz.home.ranklist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MorePriceAmplitudeFragment_ViewBinding implements Unbinder {
    private MorePriceAmplitudeFragment target;

    /**
     * Kept so that unbind can remove the click listener from the same tv1 view.
     */
    private View view7f0905a6;

    public MorePriceAmplitudeFragment_ViewBinding(final MorePriceAmplitudeFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup is required, so a layout without tv1, rv_rank or refresher fails here
        // instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onClick'");
        target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
        view7f0905a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.rvRank = Utils.findRequiredViewAsType(source, R.id.rv_rank, "field 'rvRank'", RecyclerView.class);
        target.mRefresher = Utils.findRequiredViewAsType(source, R.id.refresher, "field 'mRefresher'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MorePriceAmplitudeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv1 = null;
        target.rvRank = null;
        target.mRefresher = null;

        view7f0905a6.setOnClickListener(null);
        view7f0905a6 = null;
    }
}
