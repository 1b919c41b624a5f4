/*
 * Binds the refresh layout and list fields of NewsFlashFragmentByTime to their views in the layout
 * when the fragment is created, and clears both fields when unbinding.
 */
package com.drasalin.jyddz.home.messageflash;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NewsFlashFragmentByTime_ViewBinding implements Unbinder {
  private NewsFlashFragmentByTime target;

  public NewsFlashFragmentByTime_ViewBinding(NewsFlashFragmentByTime target, View source) {
    this.target = target;

    target.mRefresher = Utils.findRequiredViewAsType(source, R.id.refresher, "field 'mRefresher'", SmartRefreshLayout.class);
    target.mTimeRv = Utils.findRequiredViewAsType(source, R.id.time_rv, "field 'mTimeRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewsFlashFragmentByTime target = this.target;
    // A second unbind throws, because the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefresher = null;
    target.mTimeRv = null;
  }
}
