/*
 * Binds the activity's views by id, wires two click handlers and later releases them. The
 * constructor looks up each required view in the given source view (the window's decor view by
 * default), assigns it to the activity's field, and keeps the two clickable views so unbind can
 * detach their listeners. The cart icon calls toTry and the phone text calls onServicePhoneClick,
 * each through DebouncingOnClickListener. unbind clears every field and listener and fails if
 * called again.
 */
package com.drasalin.jyddz.home.subscribe;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.TitleLayout;

public class SubscribeSmsProductActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings have been cleared.
   */
  private SubscribeSmsProductActivity target;

  /**
   * Held only so unbind can remove their click listeners.
   */
  private View funcIvView;
  private View phoneTvView;

  @UiThread
  public SubscribeSmsProductActivity_ViewBinding(SubscribeSmsProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubscribeSmsProductActivity_ViewBinding(final SubscribeSmsProductActivity target,
      View source) {
    this.target = target;

    View view;
    // Looks the view up and casts it in one step; the description names the field in the error
    // raised when the view is missing or of the wrong type.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", RelativeLayout.class);
    // Looked up first as a plain View because the same view serves both a field and a click
    // method.
    view = Utils.findRequiredView(source, R.id.func_iv, "field 'mFuncIv' and method 'toTry'");
    target.mFuncIv = Utils.castView(view, R.id.func_iv, "field 'mFuncIv'", ImageView.class);
    funcIvView = view;
    // The debouncing wrapper suppresses rapid repeat clicks before calling the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toTry();
      }
    });
    target.mCntTv = Utils.findRequiredViewAsType(source, R.id.cnt_tv, "field 'mCntTv'", TextView.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", TitleLayout.class);
    target.mTipTv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'mTipTv'", TextView.class);
    target.mProductRv = Utils.findRequiredViewAsType(source, R.id.product_rv, "field 'mProductRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.phone_tv, "field 'mPhoneTv' and method 'onServicePhoneClick'");
    target.mPhoneTv = Utils.castView(view, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
    phoneTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServicePhoneClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscribeSmsProductActivity target = this.target;
    // A second call fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mFuncIv = null;
    target.mCntTv = null;
    target.mTitleLayout = null;
    target.mTipTv = null;
    target.mProductRv = null;
    target.mPhoneTv = null;

    funcIvView.setOnClickListener(null);
    funcIvView = null;
    phoneTvView.setOnClickListener(null);
    phoneTvView = null;
  }
}
