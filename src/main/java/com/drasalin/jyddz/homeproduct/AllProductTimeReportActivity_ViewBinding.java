/*
 * Binds the report activity's recycler list, refresh layout and title bar to its fields by looking
 * each one up by id in a source view, which is the window's decor view by default, and clears them
 * again on unbind. Each lookup throws if the id is missing or the view has a different type.
 */
package com.drasalin.jyddz.homeproduct;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.TitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AllProductTimeReportActivity_ViewBinding implements Unbinder {
  private AllProductTimeReportActivity target;

  public AllProductTimeReportActivity_ViewBinding(AllProductTimeReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllProductTimeReportActivity_ViewBinding(AllProductTimeReportActivity target,
      View source) {
    this.target = target;

    target.mContainerRv = Utils.findRequiredViewAsType(source, R.id.container_rv, "field 'mContainerRv'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleLayout.class);
  }

  @Override
  public void unbind() {
    AllProductTimeReportActivity target = this.target;
    // The target is nulled before the fields are cleared, so unbind can run only once; a second
    // call throws instead of touching a detached activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainerRv = null;
    target.mRefresh = null;
    target.title = null;
  }
}
