/*
 * Connects AllSubscribeInfoProductNewActivity's annotated fields to views found by id under a
 * source view, which defaults to the window's decor view, and routes clicks on func_iv to the
 * activity's onClick through a debouncing listener. Every view is required, so a missing id fails
 * during construction. unbind clears the fields and the click listener and may run only once; a
 * second call throws IllegalStateException.
 */
package com.drasalin.jyddz.homeproduct;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.TitleLayout;

public class AllSubscribeInfoProductNewActivity_ViewBinding implements Unbinder {
  private AllSubscribeInfoProductNewActivity target;

  /**
   * Keeps the clicked view so unbind can remove its listener after the activity's field has been
   * cleared.
   */
  private View view7f090207;

  public AllSubscribeInfoProductNewActivity_ViewBinding(AllSubscribeInfoProductNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllSubscribeInfoProductNewActivity_ViewBinding(final AllSubscribeInfoProductNewActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.func_iv, "field 'mFuncIv' and method 'onClick'");
    target.mFuncIv = Utils.castView(view, R.id.func_iv, "field 'mFuncIv'", ImageView.class);
    view7f090207 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mCntTv = Utils.findRequiredViewAsType(source, R.id.cnt_tv, "field 'mCntTv'", TextView.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", TitleLayout.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", RelativeLayout.class);
    target.mParentRv = Utils.findRequiredViewAsType(source, R.id.parent_rv, "field 'mParentRv'", RecyclerView.class);
    target.mChildRv = Utils.findRequiredViewAsType(source, R.id.child_rv, "field 'mChildRv'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AllSubscribeInfoProductNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the check above.
    this.target = null;

    target.mFuncIv = null;
    target.mCntTv = null;
    target.mTitleLayout = null;
    target.mRootView = null;
    target.mParentRv = null;
    target.mChildRv = null;
    target.llEmpty = null;

    view7f090207.setOnClickListener(null);
    view7f090207 = null;
  }
}
