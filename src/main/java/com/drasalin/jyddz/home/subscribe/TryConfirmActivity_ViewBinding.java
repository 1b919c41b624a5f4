/*
 * Binds TryConfirmActivity's tip text view and order list to its fields. It also wires the tip
 * view and confirm button to OnServicePhoneClick and confirmTry through debouncing click
 * listeners, and unbind clears all of these exactly once.
 */
package com.drasalin.jyddz.home.subscribe;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;

public class TryConfirmActivity_ViewBinding implements Unbinder {
  private TryConfirmActivity target;

  private View tipTvView;

  private View confirmBtnView;

  public TryConfirmActivity_ViewBinding(TryConfirmActivity target) {
    // Views are looked up in the window's decor view, so this must run after the activity's layout
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  public TryConfirmActivity_ViewBinding(final TryConfirmActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, naming the field and method in its message.
    view = Utils.findRequiredView(source, R.id.tip_tv, "field 'mTipTv' and method 'OnServicePhoneClick'");
    target.mTipTv = Utils.castView(view, R.id.tip_tv, "field 'mTipTv'", TextView.class);
    tipTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnServicePhoneClick();
      }
    });
    target.mOrderRv = Utils.findRequiredViewAsType(source, R.id.order_rv, "field 'mOrderRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.confirm_btn, "method 'confirmTry'");
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmTry();
      }
    });
  }

  @Override
  public void unbind() {
    TryConfirmActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTipTv = null;
    target.mOrderRv = null;

    tipTvView.setOnClickListener(null);
    tipTvView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
