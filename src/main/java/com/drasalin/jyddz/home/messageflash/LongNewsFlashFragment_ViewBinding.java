/*
 * Binds the fragment's three views from the inflated layout and routes clicks on try_btn to
 * onTryIntent through a debouncing listener; unbind releases the fields and listener.
 */
package com.drasalin.jyddz.home.messageflash;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LongNewsFlashFragment_ViewBinding implements Unbinder {
  private LongNewsFlashFragment target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View view7f0905a1;

  public LongNewsFlashFragment_ViewBinding(final LongNewsFlashFragment target, View source) {
    this.target = target;

    View view;
    target.mColorRv = Utils.findRequiredViewAsType(source, R.id.color_rv, "field 'mColorRv'", RecyclerView.class);
    target.mRefresher = Utils.findRequiredViewAsType(source, R.id.refresher, "field 'mRefresher'", SmartRefreshLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    view = Utils.findRequiredView(source, R.id.try_btn, "method 'onTryIntent'");
    view7f0905a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTryIntent();
      }
    });
  }

  @Override
  public void unbind() {
    LongNewsFlashFragment target = this.target;
    // A second unbind call fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    target.mColorRv = null;
    target.mRefresher = null;
    target.mEmptyView = null;

    view7f0905a1.setOnClickListener(null);
    view7f0905a1 = null;
  }
}
