/*
 * Binds the six views that the test evaluation fragment marks with @BindView, looking each one up
 * by id in the inflated view, and clears them again on unbind.
 */
package com.drasalin.jyddz.home.info;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.drasalin.jyddz.R;

public class InfoEvaluateFragmentTest_ViewBinding implements Unbinder {
  private InfoEvaluateFragmentTest target;

  /**
   * findRequiredViewAsType throws if an id is missing from the layout or has a different view
   * type, so a layout mismatch fails here during binding.
   */
  public InfoEvaluateFragmentTest_ViewBinding(InfoEvaluateFragmentTest target, View source) {
    this.target = target;

    target.mSpinnerLayout = Utils.findRequiredViewAsType(source, R.id.flex_layout, "field 'mSpinnerLayout'", FlexboxLayout.class);
    target.mDataContainer = Utils.findRequiredViewAsType(source, R.id.data_container, "field 'mDataContainer'", LinearLayout.class);
    target.mHeadTv = Utils.findRequiredViewAsType(source, R.id.head_tv, "field 'mHeadTv'", TextView.class);
    target.mRowRv = Utils.findRequiredViewAsType(source, R.id.row_rv, "field 'mRowRv'", RecyclerView.class);
    target.mFieldLl = Utils.findRequiredViewAsType(source, R.id.field_ll, "field 'mFieldLl'", LinearLayout.class);
    target.mDataRv = Utils.findRequiredViewAsType(source, R.id.data_rv, "field 'mDataRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InfoEvaluateFragmentTest target = this.target;
    // Unbinding is allowed only once; the target is dropped first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpinnerLayout = null;
    target.mDataContainer = null;
    target.mHeadTv = null;
    target.mRowRv = null;
    target.mFieldLl = null;
    target.mDataRv = null;
  }
}
