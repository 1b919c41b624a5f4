/*
 * Binds VideoListFragment's views from a given root view and wires the empty view's click to
 * refreshVideoData; unbind reverses both. The constructor must run after the layout is inflated,
 * because each lookup is a required find that fails if the id is missing or has the wrong type.
 * unbind may be called only once.
 */
package com.drasalin.jyddz.video;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VideoListFragment_ViewBinding implements Unbinder {
  private VideoListFragment target;

  /**
   * Kept so that unbind can detach the click listener from the empty view.
   */
  private View view7f0901ab;

  public VideoListFragment_ViewBinding(final VideoListFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefresher = Utils.findRequiredViewAsType(source, R.id.refresher, "field 'mRefresher'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.empty_view_simple, "field 'mEmptyView' and method 'refreshVideoData'");
    target.mEmptyView = Utils.castView(view, R.id.empty_view_simple, "field 'mEmptyView'", LinearLayout.class);
    view7f0901ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshVideoData();
      }
    });
    target.mEmptyText = Utils.findRequiredViewAsType(source, R.id.msg_tv, "field 'mEmptyText'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoListFragment target = this.target;
    // A second unbind lands here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefresher = null;
    target.mEmptyView = null;
    target.mEmptyText = null;

    view7f0901ab.setOnClickListener(null);
    view7f0901ab = null;
  }
}
