/*
 * Connects the single-list search fragment to its layout by finding its list and empty view by id
 * and assigning them to its fields, and clears those fields on unbind.
 */
package com.drasalin.jyddz.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;

public class HomeProductSearchInfoFragment_ViewBinding implements Unbinder {
  private HomeProductSearchInfoFragment target;

  @UiThread
  public HomeProductSearchInfoFragment_ViewBinding(HomeProductSearchInfoFragment target,
      View source) {
    this.target = target;

    // Throws if either id is missing from the layout or its view is of another type.
    target.productRv = Utils.findRequiredViewAsType(source, R.id.product_rv, "field 'productRv'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeProductSearchInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws because the target has already been cleared.
    this.target = null;

    target.productRv = null;
    target.llEmpty = null;
  }
}
