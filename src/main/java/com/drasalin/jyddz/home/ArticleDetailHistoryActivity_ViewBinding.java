/*
 * Looks up ArticleDetailHistoryActivity's history list and empty-view fields from the window decor
 * view or a supplied root, and clears both fields on unbind.
 */
package com.drasalin.jyddz.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;

public class ArticleDetailHistoryActivity_ViewBinding implements Unbinder {
  private ArticleDetailHistoryActivity target;

  public ArticleDetailHistoryActivity_ViewBinding(ArticleDetailHistoryActivity target) {
    // Delegates with the activity's decor view as the search root, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ArticleDetailHistoryActivity_ViewBinding(ArticleDetailHistoryActivity target,
      View source) {
    this.target = target;

    // A missing id makes the lookup throw with the field name in its message, so binding fails at
    // once.
    target.mHistoryRv = Utils.findRequiredViewAsType(source, R.id.history_rv, "field 'mHistoryRv'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", TextView.class);
  }

  @Override
  public void unbind() {
    ArticleDetailHistoryActivity target = this.target;
    // A second call throws, because target is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHistoryRv = null;
    target.mEmptyView = null;
  }
}
