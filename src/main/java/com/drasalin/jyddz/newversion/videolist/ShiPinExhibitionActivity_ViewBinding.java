/*
 * Fills the activity's two view fields by resource id and clears them on unbind. The one-argument
 * constructor looks them up from the window's decor view, and findRequiredViewAsType fails when a
 * view is missing or of another type. unbind may run only once, because it nulls target and a
 * second call throws.
 */
package com.drasalin.jyddz.newversion.videolist;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShiPinExhibitionActivity_ViewBinding implements Unbinder {
  private ShiPinExhibitionActivity target;

  @UiThread
  public ShiPinExhibitionActivity_ViewBinding(ShiPinExhibitionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShiPinExhibitionActivity_ViewBinding(ShiPinExhibitionActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefresher = Utils.findRequiredViewAsType(source, R.id.refresher, "field 'mRefresher'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShiPinExhibitionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefresher = null;
  }
}
