/*
 * Binds MoreStrategyActivity's rvMoreIndustry field to the rv_more_industry view and clears it on
 * unbind; the one-argument constructor searches the window's decor view.
 */
package com.drasalin.jyddz.newversion.reportlist;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;

public class MoreStrategyActivity_ViewBinding implements Unbinder {
  private MoreStrategyActivity target;

  @UiThread
  public MoreStrategyActivity_ViewBinding(MoreStrategyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreStrategyActivity_ViewBinding(MoreStrategyActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or not a RecyclerView; the field name goes into the error
    // message.
    target.rvMoreIndustry = Utils.findRequiredViewAsType(source, R.id.rv_more_industry, "field 'rvMoreIndustry'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreStrategyActivity target = this.target;
    // Because target is nulled below, a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMoreIndustry = null;
  }
}
