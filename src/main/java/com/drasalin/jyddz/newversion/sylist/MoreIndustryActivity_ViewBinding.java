/*
 * Connects MoreIndustryActivity's grid field to its RecyclerView by id and clears it on unbind.
 */
package com.drasalin.jyddz.newversion.sylist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;

public class MoreIndustryActivity_ViewBinding implements Unbinder {
  private MoreIndustryActivity target;

  public MoreIndustryActivity_ViewBinding(MoreIndustryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoreIndustryActivity_ViewBinding(MoreIndustryActivity target, View source) {
    this.target = target;

    // The lookup runs under the given source view, which by default is the window's decor view; a
    // missing or mistyped view fails here.
    target.rvMoreIndustry = Utils.findRequiredViewAsType(source, R.id.rv_more_industry, "field 'rvMoreIndustry'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MoreIndustryActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMoreIndustry = null;
  }
}
