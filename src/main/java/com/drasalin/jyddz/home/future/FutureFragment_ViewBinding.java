/*
 * Binds the fragment's two list views from its layout and clears them on unbind; a second unbind
 * throws IllegalStateException.
 */
package com.drasalin.jyddz.home.future;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;

public class FutureFragment_ViewBinding implements Unbinder {
  private FutureFragment target;

  public FutureFragment_ViewBinding(FutureFragment target, View source) {
    this.target = target;

    // Both views are required, so a missing or mistyped view fails here with a message naming the
    // field.
    target.mLeftRv = Utils.findRequiredViewAsType(source, R.id.left_rv, "field 'mLeftRv'", RecyclerView.class);
    target.mRightRv = Utils.findRequiredViewAsType(source, R.id.right_rv, "field 'mRightRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FutureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftRv = null;
    target.mRightRv = null;
  }
}
