/*
 * Connects MapProductActivity's annotated view fields and confirm handler to views in its layout.
 * The one-argument constructor uses the window's decor view as the search root. Each required view
 * is found by id and cast, failing if it is absent. The func_btn listener is debounced and calls
 * onConfirmClick.
 */
package com.drasalin.jyddz.home.map;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;

public class MapProductActivity_ViewBinding implements Unbinder {
  private MapProductActivity target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  private View view2131296774;

  public MapProductActivity_ViewBinding(MapProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MapProductActivity_ViewBinding(MapProductActivity target, View source) {
    this.target = target;

    View view;
    target.mCntTv = Utils.findRequiredViewAsType(source, R.id.cnt_tv, "field 'mCntTv'", TextView.class);
    target.mParentRv = Utils.findRequiredViewAsType(source, R.id.parent_rv, "field 'mParentRv'", RecyclerView.class);
    target.mChildRv = Utils.findRequiredViewAsType(source, R.id.child_rv, "field 'mChildRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.func_btn, "method 'onConfirmClick'");
    view2131296774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick();
      }
    });
  }

  @Override
  public void unbind() {
    MapProductActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCntTv = null;
    target.mParentRv = null;
    target.mChildRv = null;

    view2131296774.setOnClickListener(null);
    view2131296774 = null;
  }
}
