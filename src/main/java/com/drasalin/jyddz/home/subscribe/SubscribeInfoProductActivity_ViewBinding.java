/*
 * Binds SubscribeInfoProductActivity's views by id into its fields and routes taps on func_iv to
 * toTry; unbind releases those references, and the binding cannot be used after that.
 */
package com.drasalin.jyddz.home.subscribe;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.TitleLayout;

public class SubscribeInfoProductActivity_ViewBinding implements Unbinder {
  private SubscribeInfoProductActivity target;

  private View funcIvClickView;

  public SubscribeInfoProductActivity_ViewBinding(SubscribeInfoProductActivity target) {
    // Uses the window's decor view as the root, so every id is searched for in the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public SubscribeInfoProductActivity_ViewBinding(final SubscribeInfoProductActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is missing, so a layout
    // without one of these views fails at bind time.
    view = Utils.findRequiredView(source, R.id.func_iv, "field 'mFuncIv' and method 'toTry'");
    target.mFuncIv = Utils.castView(view, R.id.func_iv, "field 'mFuncIv'", ImageView.class);
    funcIvClickView = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled,
    // which keeps toTry from running twice on a rapid double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toTry();
      }
    });
    target.mCntTv = Utils.findRequiredViewAsType(source, R.id.cnt_tv, "field 'mCntTv'", TextView.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", TitleLayout.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", RelativeLayout.class);
    target.mParentRv = Utils.findRequiredViewAsType(source, R.id.parent_rv, "field 'mParentRv'", RecyclerView.class);
    target.mChildRv = Utils.findRequiredViewAsType(source, R.id.child_rv, "field 'mChildRv'", RecyclerView.class);
    target.mGrandChildRv = Utils.findRequiredViewAsType(source, R.id.grand_child_rv, "field 'mGrandChildRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SubscribeInfoProductActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFuncIv = null;
    target.mCntTv = null;
    target.mTitleLayout = null;
    target.mRootView = null;
    target.mParentRv = null;
    target.mChildRv = null;
    target.mGrandChildRv = null;

    // Detaching the listener removes the view's reference to the activity, which it held through
    // the anonymous class.
    funcIvClickView.setOnClickListener(null);
    funcIvClickView = null;
  }
}
