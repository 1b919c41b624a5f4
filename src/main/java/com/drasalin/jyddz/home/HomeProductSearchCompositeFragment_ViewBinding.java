/*
 * Connects the composite search fragment to its layout. The constructor looks up the fragment's
 * six views by id in the given root view and assigns them to its bound fields, and unbind clears
 * those fields again.
 */
package com.drasalin.jyddz.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeProductSearchCompositeFragment_ViewBinding implements Unbinder {
  private HomeProductSearchCompositeFragment target;

  /**
   * Each lookup throws an exception naming the field if the id is missing from the layout or the
   * view is of another type.
   */
  @UiThread
  public HomeProductSearchCompositeFragment_ViewBinding(HomeProductSearchCompositeFragment target,
      View source) {
    this.target = target;

    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
    target.titleAboutProduct = Utils.findRequiredViewAsType(source, R.id.title_about_product, "field 'titleAboutProduct'", TextView.class);
    target.rvInfo = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'rvInfo'", RecyclerView.class);
    target.titleInfo = Utils.findRequiredViewAsType(source, R.id.title_info, "field 'titleInfo'", TextView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared first, so a second unbind throws instead of running twice. The fields
    // are nulled so the fragment no longer holds its views after teardown.
    HomeProductSearchCompositeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProduct = null;
    target.titleAboutProduct = null;
    target.rvInfo = null;
    target.titleInfo = null;
    target.smartRefresh = null;
    target.llEmpty = null;
  }
}
