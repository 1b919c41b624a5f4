/*
 * Connects a TitleLayout to its child views. It looks up each required id under the source view,
 * casts the view to the field's type and assigns it, and routes clicks on back_iv and title_rl to
 * back and showProductList through debouncing listeners. unbind reverses this by clearing every
 * assigned field and both click listeners, and may be called only once.
 */
package com.drasalin.jyddz.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;

public class TitleLayout_ViewBinding implements Unbinder {
  private TitleLayout target;

  /**
   * view2131296372 holds back_iv and view2131297675 holds title_rl, so unbind can still reach them
   * after the target's fields are nulled.
   */
  private View view2131296372;

  private View view2131297675;

  public TitleLayout_ViewBinding(TitleLayout target) {
    // Using the target as the source means the ids are searched within the TitleLayout itself.
    this(target, target);
  }

  public TitleLayout_ViewBinding(final TitleLayout target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing, so a layout lacking any
    // of these ids fails at bind time instead of later.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'back'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
    view2131296372 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not trigger back
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mArrowIv = Utils.findRequiredViewAsType(source, R.id.arrow_iv, "field 'mArrowIv'", ImageView.class);
    target.mFuncIv = Utils.findRequiredViewAsType(source, R.id.func_iv, "field 'mFuncIv'", ImageView.class);
    target.mFuncBtn = Utils.findRequiredViewAsType(source, R.id.func_btn, "field 'mFuncBtn'", Button.class);
    target.mFuncIv2 = Utils.findRequiredViewAsType(source, R.id.func_iv2, "field 'mFuncIv2'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'relativeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.title_rl, "field 'titleRl' and method 'showProductList'");
    target.titleRl = Utils.castView(view, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    view2131297675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showProductList();
      }
    });
  }

  @Override
  public void unbind() {
    TitleLayout target = this.target;
    // A second call throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIv = null;
    target.mTitleTv = null;
    target.mArrowIv = null;
    target.mFuncIv = null;
    target.mFuncBtn = null;
    target.mFuncIv2 = null;
    target.relativeLayout = null;
    target.titleRl = null;

    // Listener removal goes through the saved views because target.mBackIv and target.titleRl were
    // nulled just above.
    view2131296372.setOnClickListener(null);
    view2131296372 = null;
    view2131297675.setOnClickListener(null);
    view2131297675 = null;
  }
}
