/*
 * Binds EvaluateCustomDataActivity's five view fields and clears them again. The one-argument
 * constructor looks in the window's decor view. The other constructor finds each id in source and
 * casts it to the field's type, failing if a view is missing.
 */
package com.drasalin.jyddz.home.info;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;

public class EvaluateCustomDataActivity_ViewBinding implements Unbinder {
  private EvaluateCustomDataActivity target;

  public EvaluateCustomDataActivity_ViewBinding(EvaluateCustomDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateCustomDataActivity_ViewBinding(EvaluateCustomDataActivity target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mHeadTv = Utils.findRequiredViewAsType(source, R.id.head_tv, "field 'mHeadTv'", TextView.class);
    target.mRowRv = Utils.findRequiredViewAsType(source, R.id.row_rv, "field 'mRowRv'", RecyclerView.class);
    target.mFieldLl = Utils.findRequiredViewAsType(source, R.id.field_ll, "field 'mFieldLl'", LinearLayout.class);
    target.mDataRv = Utils.findRequiredViewAsType(source, R.id.data_rv, "field 'mDataRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EvaluateCustomDataActivity target = this.target;
    // unbind may succeed only once, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mHeadTv = null;
    target.mRowRv = null;
    target.mFieldLl = null;
    target.mDataRv = null;
  }
}
