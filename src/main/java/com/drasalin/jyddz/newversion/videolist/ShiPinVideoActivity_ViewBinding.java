/*
 * Links ShiPinVideoActivity's list and refresh layout fields to views looked up by id, either in
 * the given root or in the window's decor view when only the activity is passed. A missing view,
 * or one of the wrong type, fails when the binding is built. unbind clears both fields and the
 * target, and calling it twice throws.
 */
package com.drasalin.jyddz.newversion.videolist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShiPinVideoActivity_ViewBinding implements Unbinder {
  private ShiPinVideoActivity target;

  public ShiPinVideoActivity_ViewBinding(ShiPinVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShiPinVideoActivity_ViewBinding(ShiPinVideoActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefresher = Utils.findRequiredViewAsType(source, R.id.refresher, "field 'mRefresher'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShiPinVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefresher = null;
  }
}
