/*
 * Connects ExhibitionFragment's annotated view fields and its empty-view click handler to the
 * views inside a given root view, and undoes that link on unbind.
 */
package com.drasalin.jyddz.exhibition;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ExhibitionFragment_ViewBinding implements Unbinder {
  private ExhibitionFragment target;

  private View view7f0901ab;

  public ExhibitionFragment_ViewBinding(final ExhibitionFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw an exception naming the field when the id
    // is absent from source, so a layout missing any of these views fails at bind time rather than
    // later.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefresher = Utils.findRequiredViewAsType(source, R.id.refresher, "field 'mRefresher'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.empty_view_simple, "field 'mEmptyView' and method 'refreshVideoData'");
    target.mEmptyView = Utils.castView(view, R.id.empty_view_simple, "field 'mEmptyView'", LinearLayout.class);
    // The empty view is kept in view7f0901ab so unbind can remove its click listener; the
    // debouncing listener ignores repeat clicks until it re-enables itself.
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
    ExhibitionFragment target = this.target;
    // A second unbind throws, since target is cleared on the first call.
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
