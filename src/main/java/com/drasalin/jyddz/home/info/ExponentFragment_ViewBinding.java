/*
 * Binds the six layout views of ExponentFragment by id into its fields when created with the
 * fragment and its root view, and unbind sets them back to null. Each lookup is required, so a
 * missing or wrongly typed view fails when binding.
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

public class ExponentFragment_ViewBinding implements Unbinder {
  private ExponentFragment target;

  public ExponentFragment_ViewBinding(ExponentFragment target, View source) {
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
    ExponentFragment target = this.target;
    // A second unbind throws, since the first call clears the target reference; setting the fields
    // to null drops the fragment's references to these views.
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
