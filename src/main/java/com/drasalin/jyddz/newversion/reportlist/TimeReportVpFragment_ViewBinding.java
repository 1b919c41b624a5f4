/*
 * Fills a TimeReportVpFragment's refresh layout and report list fields from the source view and
 * clears them on unbind, which may run only once.
 */
package com.drasalin.jyddz.newversion.reportlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the refresh layout and the report list of TimeReportVpFragment.
 */
public class TimeReportVpFragment_ViewBinding implements Unbinder {
  private TimeReportVpFragment target;

  /**
   * Both ids are required; Utils throws if either is missing or has another type, using the quoted
   * field name in its message.
   */
  public TimeReportVpFragment_ViewBinding(TimeReportVpFragment target, View source) {
    this.target = target;

    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mContainerRv = Utils.findRequiredViewAsType(source, R.id.container_rv, "field 'mContainerRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TimeReportVpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefresh = null;
    target.mContainerRv = null;
  }
}
