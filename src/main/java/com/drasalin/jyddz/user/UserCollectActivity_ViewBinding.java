/*
 * Binds the collect screen's recycler view and empty-state layout into UserCollectActivity and
 * clears both on unbind. Each lookup fails if the view is missing or of the wrong type.
 */
package com.drasalin.jyddz.user;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;

public class UserCollectActivity_ViewBinding implements Unbinder {
  private UserCollectActivity target;

  @UiThread
  public UserCollectActivity_ViewBinding(UserCollectActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCollectActivity_ViewBinding(UserCollectActivity target, View source) {
    this.target = target;

    target.mCollectRv = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mCollectRv'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view_simple, "field 'mEmptyView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCollectActivity target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCollectRv = null;
    target.mEmptyView = null;
  }
}
