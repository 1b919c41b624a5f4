/*
 * Connects MoreCompanyDynamicActivity's list and refresh fields to their views by id, and clears
 * them again on unbind.
 */
package com.drasalin.jyddz.newversion.sylist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MoreCompanyDynamicActivity_ViewBinding implements Unbinder {
  private MoreCompanyDynamicActivity target;

  public MoreCompanyDynamicActivity_ViewBinding(MoreCompanyDynamicActivity target) {
    // With no source view given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MoreCompanyDynamicActivity_ViewBinding(MoreCompanyDynamicActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, naming the
    // field in its message.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_dt, "field 'mRv'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MoreCompanyDynamicActivity target = this.target;
    // unbind works only once; a second call throws because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mRefresh = null;
  }
}
