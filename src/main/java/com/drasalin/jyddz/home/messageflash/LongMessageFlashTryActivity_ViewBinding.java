/*
 * Butter Knife binding for LongMessageFlashTryActivity. It looks up the annotated views in the
 * given root, assigns them to the activity's fields, and routes cart clicks through a debouncing
 * listener to toTry. The one-argument constructor binds against the window's decor view. unbind
 * nulls every bound field and removes the click listener.
 */
package com.drasalin.jyddz.home.messageflash;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.TitleLayout;

public class LongMessageFlashTryActivity_ViewBinding implements Unbinder {
  private LongMessageFlashTryActivity target;

  private View orderCartRlView;

  public LongMessageFlashTryActivity_ViewBinding(LongMessageFlashTryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LongMessageFlashTryActivity_ViewBinding(final LongMessageFlashTryActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleLayout'", TitleLayout.class);
    target.mProductRv = Utils.findRequiredViewAsType(source, R.id.product_rv, "field 'mProductRv'", RecyclerView.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
    target.mCntTv = Utils.findRequiredViewAsType(source, R.id.cart_count_tv, "field 'mCntTv'", TextView.class);
    // A single lookup serves both the mOrderCartRl field and the toTry click handler. The view is
    // kept in orderCartRlView so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.order_cart_rl, "field 'mOrderCartRl' and method 'toTry'");
    target.mOrderCartRl = Utils.castView(view, R.id.order_cart_rl, "field 'mOrderCartRl'", RelativeLayout.class);
    orderCartRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toTry();
      }
    });
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LongMessageFlashTryActivity target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLayout = null;
    target.mProductRv = null;
    target.mPhoneTv = null;
    target.mCntTv = null;
    target.mOrderCartRl = null;
    target.mRootView = null;

    orderCartRlView.setOnClickListener(null);
    orderCartRlView = null;
  }
}
