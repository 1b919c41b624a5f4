/*
 * Looks up the rv_more_industry RecyclerView and stores it in AllMoreProductActivity's
 * rvMoreIndustry field, then nulls that field again on unbind.
 */
package com.drasalin.jyddz.homeproduct;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;

public class AllMoreProductActivity_ViewBinding implements Unbinder {
  private AllMoreProductActivity target;

  public AllMoreProductActivity_ViewBinding(AllMoreProductActivity target) {
    // With no root given, the search starts at the activity window's decor view, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AllMoreProductActivity_ViewBinding(AllMoreProductActivity target, View source) {
    this.target = target;

    target.rvMoreIndustry = Utils.findRequiredViewAsType(source, R.id.rv_more_industry, "field 'rvMoreIndustry'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllMoreProductActivity target = this.target;
    // Nulling target right after the check makes a second unbind fail here instead of repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMoreIndustry = null;
  }
}
