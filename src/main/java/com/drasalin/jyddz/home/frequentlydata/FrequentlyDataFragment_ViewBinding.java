/*
 * Binds the fragment's list and refresh views by id from the supplied root, and unbind clears both
 * fields. A second unbind call throws.
 */
package com.drasalin.jyddz.home.frequentlydata;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FrequentlyDataFragment_ViewBinding implements Unbinder {
  private FrequentlyDataFragment target;

  public FrequentlyDataFragment_ViewBinding(FrequentlyDataFragment target, View source) {
    this.target = target;

    target.mContainerRv = Utils.findRequiredViewAsType(source, R.id.container_rv, "field 'mContainerRv'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FrequentlyDataFragment target = this.target;
    // Guards against a double unbind, since the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainerRv = null;
    target.mRefresh = null;
  }
}
