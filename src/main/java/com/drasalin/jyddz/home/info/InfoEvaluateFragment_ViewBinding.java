/*
 * Binds four view fields of the evaluation fragment by id and attaches debounced click handlers to
 * add_tv and custom_tv, which call onAddTvClick and onCustomTvClick on the fragment. unbind clears
 * those fields, removes both listeners and releases the kept views.
 */
package com.drasalin.jyddz.home.info;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;

public class InfoEvaluateFragment_ViewBinding implements Unbinder {
  private InfoEvaluateFragment target;

  /**
   * The clickable views are kept so unbind can remove their listeners; custom_tv has no field in
   * the fragment.
   */
  private View addTvView;

  private View customTvView;

  public InfoEvaluateFragment_ViewBinding(final InfoEvaluateFragment target, View source) {
    this.target = target;

    View view;
    target.mCustomRv = Utils.findRequiredViewAsType(source, R.id.custom_rv, "field 'mCustomRv'", RecyclerView.class);
    target.mGroupRv = Utils.findRequiredViewAsType(source, R.id.group_rv, "field 'mGroupRv'", RecyclerView.class);
    // This one view is both stored as mAddTv and given the click handler, so it is found once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.add_tv, "field 'mAddTv' and method 'onAddTvClick'");
    target.mAddTv = Utils.castView(view, R.id.add_tv, "field 'mAddTv'", TextView.class);
    addTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddTvClick();
      }
    });
    target.mCustomRl = Utils.findRequiredViewAsType(source, R.id.custom_rl, "field 'mCustomRl'", RelativeLayout.class);
    // Only a click handler is bound for custom_tv; the fragment keeps no reference to it.
    view = Utils.findRequiredView(source, R.id.custom_tv, "method 'onCustomTvClick'");
    customTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCustomTvClick();
      }
    });
  }

  @Override
  public void unbind() {
    InfoEvaluateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomRv = null;
    target.mGroupRv = null;
    target.mAddTv = null;
    target.mCustomRl = null;

    // The listeners are cleared because the handlers hold the fragment; after this the views no
    // longer call back into it.
    addTvView.setOnClickListener(null);
    addTvView = null;
    customTvView.setOnClickListener(null);
    customTvView = null;
  }
}
