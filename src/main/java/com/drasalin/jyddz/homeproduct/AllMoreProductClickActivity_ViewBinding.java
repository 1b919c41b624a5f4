/*
 * Fills AllMoreProductClickActivity's rvMoreIndustry with the rv_more_industry RecyclerView found
 * under the given root, and nulls that field again on unbind.
 */
package com.drasalin.jyddz.homeproduct;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;

public class AllMoreProductClickActivity_ViewBinding implements Unbinder {
  private AllMoreProductClickActivity target;

  public AllMoreProductClickActivity_ViewBinding(AllMoreProductClickActivity target) {
    // The root defaults to the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AllMoreProductClickActivity_ViewBinding(AllMoreProductClickActivity target, View source) {
    this.target = target;

    target.rvMoreIndustry = Utils.findRequiredViewAsType(source, R.id.rv_more_industry, "field 'rvMoreIndustry'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllMoreProductClickActivity target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMoreIndustry = null;
  }
}
