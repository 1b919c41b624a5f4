/*
 * Binds EvaluateCustomEditActivity's name field and item list, and routes taps on the add, delete
 * and save views to their handlers. The constructor finds each required id in source and fails if
 * one is missing. It keeps the three clicked views so unbind can detach their listeners later.
 * Each handler is wrapped in a DebouncingOnClickListener, so a second tap that arrives before the
 * debounce resets is ignored.
 */
package com.drasalin.jyddz.home.info;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;

public class EvaluateCustomEditActivity_ViewBinding implements Unbinder {
  private EvaluateCustomEditActivity target;

  private View addTvView;

  private View deleteBtnView;

  private View saveBtnView;

  public EvaluateCustomEditActivity_ViewBinding(EvaluateCustomEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateCustomEditActivity_ViewBinding(final EvaluateCustomEditActivity target,
      View source) {
    this.target = target;

    View view;
    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'mNameEt'", EditText.class);
    target.mDataRv = Utils.findRequiredViewAsType(source, R.id.data_rv, "field 'mDataRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_tv, "method 'onAddBtnClick'");
    addTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_btn, "method 'onDeleteBtnClick'");
    deleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_btn, "method 'onSaveBtnClick'");
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    EvaluateCustomEditActivity target = this.target;
    // unbind may succeed only once; a second call throws because target has already been set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameEt = null;
    target.mDataRv = null;

    // Listeners are removed before the references are dropped, so the views no longer reach the
    // activity through the anonymous listeners.
    addTvView.setOnClickListener(null);
    addTvView = null;
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
