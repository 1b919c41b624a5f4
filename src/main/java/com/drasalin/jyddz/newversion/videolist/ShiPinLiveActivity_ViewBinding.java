/*
 * Links ShiPinLiveActivity's two view fields to views looked up by id, either in the given root or
 * in the window's decor view when only the activity is passed. A missing view, or one of the wrong
 * type, fails when the binding is built. unbind clears both fields and the stored target, and a
 * second call throws.
 */
package com.drasalin.jyddz.newversion.videolist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShiPinLiveActivity_ViewBinding implements Unbinder {
  private ShiPinLiveActivity target;

  public ShiPinLiveActivity_ViewBinding(ShiPinLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShiPinLiveActivity_ViewBinding(ShiPinLiveActivity target, View source) {
    this.target = target;

    target.mContainerRv = Utils.findRequiredViewAsType(source, R.id.container_rv, "field 'mContainerRv'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShiPinLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainerRv = null;
    target.mRefresh = null;
  }
}
