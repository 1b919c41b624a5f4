/*
 * Wires EvaluateCustomListActivity's bound fields and click handlers to its views, and undoes this
 * on unbind. The single-argument constructor uses the window's decor view as the search root, so
 * the activity's content view must already be set. All three view lookups are required, so a
 * layout missing any of those ids fails binding. Both func_iv and add_btn call onCustomTvClick
 * through a debouncing listener, which drops a click that arrives too soon after another. unbind
 * may run once, and a second call throws IllegalStateException.
 */
package com.drasalin.jyddz.home.info;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;

public class EvaluateCustomListActivity_ViewBinding implements Unbinder {
  private EvaluateCustomListActivity target;

  /**
   * Kept so unbind can detach this view's click listener.
   */
  private View view7f090207;

  private View view7f090056;

  public EvaluateCustomListActivity_ViewBinding(EvaluateCustomListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateCustomListActivity_ViewBinding(final EvaluateCustomListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mCustomRv = Utils.findRequiredViewAsType(source, R.id.custom_rv, "field 'mCustomRv'", RecyclerView.class);
    target.mCustomRl = Utils.findRequiredViewAsType(source, R.id.custom_rl, "field 'mCustomRl'", RelativeLayout.class);
    target.mEmptyRl = Utils.findRequiredViewAsType(source, R.id.empty_rl, "field 'mEmptyRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.func_iv, "method 'onCustomTvClick'");
    view7f090207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCustomTvClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_btn, "method 'onCustomTvClick'");
    view7f090056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCustomTvClick();
      }
    });
  }

  @Override
  public void unbind() {
    EvaluateCustomListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomRv = null;
    target.mCustomRl = null;
    target.mEmptyRl = null;

    view7f090207.setOnClickListener(null);
    view7f090207 = null;
    view7f090056.setOnClickListener(null);
    view7f090056 = null;
  }
}
