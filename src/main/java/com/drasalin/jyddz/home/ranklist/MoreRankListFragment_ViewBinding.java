/*
 * Binds the fragment's RecyclerView, refresh layout and title TextView from the inflated layout,
 * and routes clicks on the title to the fragment's onClick through a debouncing listener. unbind
 * reverses this, nulling the fragment's fields and removing the click listener; a second call
 * throws.
 */
package com.drasalin.jyddz.home.ranklist;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MoreRankListFragment_ViewBinding implements Unbinder {
  private MoreRankListFragment target;

  /**
   * Kept so unbind can remove the listener from the same view it was set on.
   */
  private View view7f0905a6;

  @UiThread
  public MoreRankListFragment_ViewBinding(final MoreRankListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type.
    target.rvRank = Utils.findRequiredViewAsType(source, R.id.rv_rank, "field 'rvRank'", RecyclerView.class);
    target.mRefresher = Utils.findRequiredViewAsType(source, R.id.refresher, "field 'mRefresher'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onClick'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    view7f0905a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreRankListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRank = null;
    target.mRefresher = null;
    target.tv1 = null;

    view7f0905a6.setOnClickListener(null);
    view7f0905a6 = null;
  }
}
