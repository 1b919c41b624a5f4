/*
 * Binds the activity's list and refresh views by id and routes taps on the search and back icons
 * to the activity's handlers through debouncing click listeners. unbind reverses all of this, and
 * it may run only once.
 */
package com.drasalin.jyddz.home.frequentlydata;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FrequentlyDataActivity_ViewBinding implements Unbinder {
  private FrequentlyDataActivity target;

  private View search_iv;
  private View back_iv;

  public FrequentlyDataActivity_ViewBinding(FrequentlyDataActivity target) {
    // With no explicit root, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FrequentlyDataActivity_ViewBinding(FrequentlyDataActivity target, View source) {
    this.target = target;

    View view;
    // The find-required lookups fail when a view is missing or has the wrong type, and the string
    // names the field in that error.
    target.mContainerRv = Utils.findRequiredViewAsType(source, R.id.container_rv, "field 'mContainerRv'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.search_iv, "method 'onSearchClick'");
    search_iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onBackClick'");
    back_iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    FrequentlyDataActivity target = this.target;
    // A second unbind is rejected because the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainerRv = null;
    target.mRefresh = null;

    // The listeners are removed so the retained views no longer reference the activity.
    search_iv.setOnClickListener(null);
    search_iv = null;
    back_iv.setOnClickListener(null);
    back_iv = null;
  }
}
