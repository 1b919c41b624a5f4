/*
 * Connects MoreTimeReportActivity's RecyclerView field to the view with id rv_more_industry, and
 * clears it again on unbind. The one-argument constructor searches the window's decor view, so the
 * activity's content view must already be set.
 */
package com.drasalin.jyddz.newversion.reportlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;

public class MoreTimeReportActivity_ViewBinding implements Unbinder {
    private MoreTimeReportActivity target;

    public MoreTimeReportActivity_ViewBinding(MoreTimeReportActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MoreTimeReportActivity_ViewBinding(MoreTimeReportActivity target, View source) {
        this.target = target;

        // Throws if the id is absent or the view is not a RecyclerView, and the message names the
        // field.
        target.rvMoreIndustry = Utils.findRequiredViewAsType(source, R.id.rv_more_industry, "field 'rvMoreIndustry'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MoreTimeReportActivity target = this.target;
        // Bindings can be released only once; a second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rvMoreIndustry = null;
    }
}
