/*
 * ButterKnife binder for WriteoffActivity. It finds the four views by id under the given root,
 * assigns them to the activity's fields, and sends clicks on btn_apply and btn_qx to onViewClicked
 * through debouncing listeners. unbind reverses this and can run only once.
 */
package com.drasalin.jyddz.user;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;

public class WriteoffActivity_ViewBinding implements Unbinder {
  private WriteoffActivity target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View btnApplyView;

  private View btnQxView;

  public WriteoffActivity_ViewBinding(WriteoffActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public WriteoffActivity_ViewBinding(WriteoffActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted text names the field in that error.
    target.cbOff = Utils.findRequiredViewAsType(source, R.id.cb_off, "field 'cbOff'", CheckBox.class);
    target.tvXieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onViewClicked'");
    target.btnApply = Utils.castView(view, R.id.btn_apply, "field 'btnApply'", Button.class);
    btnApplyView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qx, "field 'btnQx' and method 'onViewClicked'");
    target.btnQx = Utils.castView(view, R.id.btn_qx, "field 'btnQx'", Button.class);
    btnQxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WriteoffActivity target = this.target;
    // A null target marks bindings that were already cleared, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbOff = null;
    target.tvXieyi = null;
    target.btnApply = null;
    target.btnQx = null;

    // Clearing the listeners drops their references to the activity.
    btnApplyView.setOnClickListener(null);
    btnApplyView = null;
    btnQxView.setOnClickListener(null);
    btnQxView = null;
  }
}
