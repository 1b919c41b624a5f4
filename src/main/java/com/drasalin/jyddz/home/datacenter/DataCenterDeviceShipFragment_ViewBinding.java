/*
 * Looks up the fragment's parent list and empty view by id in the inflated layout and assigns them
 * to its fields. Butterknife's required lookup throws if a view is missing or has the wrong type,
 * and unbind clears both fields.
 */
package com.drasalin.jyddz.home.datacenter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;

public class DataCenterDeviceShipFragment_ViewBinding implements Unbinder {
  private DataCenterDeviceShipFragment target;

  public DataCenterDeviceShipFragment_ViewBinding(DataCenterDeviceShipFragment target, View source) {
    this.target = target;

    target.mParentRv = Utils.findRequiredViewAsType(source, R.id.parent_rv, "field 'mParentRv'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", TextView.class);
  }

  @Override
  public void unbind() {
    DataCenterDeviceShipFragment target = this.target;
    // Unbind may run only once, since the first call clears target and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParentRv = null;
    target.mEmptyView = null;
  }
}
