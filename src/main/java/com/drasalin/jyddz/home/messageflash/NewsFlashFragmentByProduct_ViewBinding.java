/*
 * Fills NewsFlashFragmentByProduct's refresh layout and product RecyclerView from the source view
 * by id; unbind sets both fields to null again.
 */
package com.drasalin.jyddz.home.messageflash;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NewsFlashFragmentByProduct_ViewBinding implements Unbinder {
  private NewsFlashFragmentByProduct target;

  public NewsFlashFragmentByProduct_ViewBinding(NewsFlashFragmentByProduct target, View source) {
    this.target = target;

    target.mRefresher = Utils.findRequiredViewAsType(source, R.id.refresher, "field 'mRefresher'", SmartRefreshLayout.class);
    target.mProductRv = Utils.findRequiredViewAsType(source, R.id.product_rv, "field 'mProductRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewsFlashFragmentByProduct target = this.target;
    // target is cleared on the first unbind, so calling it a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefresher = null;
    target.mProductRv = null;
  }
}
