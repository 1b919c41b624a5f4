/*
 * Binds the subscribe activity's cart icon, badge, title, root layout, both recycler views and
 * empty view to its fields from a source view, which is the decor view by default. Clicks on the
 * cart icon are routed to onClick. unbind clears every field and detaches the click listener, and
 * it can run only once.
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

public class AllSubscribeInfoProductActivity_ViewBinding implements Unbinder {
  private AllSubscribeInfoProductActivity target;

  private View funcIvClickView;

  public AllSubscribeInfoProductActivity_ViewBinding(AllSubscribeInfoProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllSubscribeInfoProductActivity_ViewBinding(final AllSubscribeInfoProductActivity target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, and the view is kept so unbind can
    // remove the listener. The debouncing listener drops rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.func_iv, "field 'mFuncIv' and method 'onClick'");
    target.mFuncIv = Utils.castView(view, R.id.func_iv, "field 'mFuncIv'", ImageView.class);
    funcIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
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
    AllSubscribeInfoProductActivity target = this.target;
    // The target is nulled before clearing, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFuncIv = null;
    target.mCntTv = null;
    target.mTitleLayout = null;
    target.mRootView = null;
    target.mParentRv = null;
    target.mChildRv = null;
    target.llEmpty = null;

    // Detaching the listener drops the view's reference back to the activity.
    funcIvClickView.setOnClickListener(null);
    funcIvClickView = null;
  }
}
