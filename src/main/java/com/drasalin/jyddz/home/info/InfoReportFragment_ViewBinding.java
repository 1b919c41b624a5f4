/*
 * Binds the fragment's refresh layout and report list from the inflated root into its fields, and
 * clears them again in unbind.
 */
package com.drasalin.jyddz.home.info;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class InfoReportFragment_ViewBinding implements Unbinder {
    private InfoReportFragment target;

    public InfoReportFragment_ViewBinding(InfoReportFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type, so the layout must contain both views.
        target.mRefresher = Utils.findRequiredViewAsType(source, R.id.refresher, "field 'mRefresher'", SmartRefreshLayout.class);
        target.mReportRv = Utils.findRequiredViewAsType(source, R.id.info_rv, "field 'mReportRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        InfoReportFragment target = this.target;
        // Bindings can be cleared only once; a second unbind throws because target was already set
        // to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefresher = null;
        target.mReportRv = null;
    }
}
