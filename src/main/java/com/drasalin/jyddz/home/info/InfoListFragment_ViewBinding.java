/*
 * Binds InfoListFragment's refresh layout and RecyclerView from the fragment's root view, and
 * clears them again on unbind.
 */
package com.drasalin.jyddz.home.info;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class InfoListFragment_ViewBinding implements Unbinder {
  private InfoListFragment target;

  public InfoListFragment_ViewBinding(InfoListFragment target, View source) {
    this.target = target;

    target.mRefresher = Utils.findRequiredViewAsType(source, R.id.refresher, "field 'mRefresher'", SmartRefreshLayout.class);
    target.mInfoRv = Utils.findRequiredViewAsType(source, R.id.info_rv, "field 'mInfoRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InfoListFragment target = this.target;
    // Calling unbind twice throws, because the first call clears target. Afterwards mRefresher and
    // mInfoRv are null, which the fragment's posted refresh checks for.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefresher = null;
    target.mInfoRv = null;
  }
}
