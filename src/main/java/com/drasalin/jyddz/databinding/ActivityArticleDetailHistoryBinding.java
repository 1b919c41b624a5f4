/*
 * Binds a RelativeLayout screen holding an empty-state text view, a RecyclerView and a title bar,
 * and exposes each as a field. Inflation goes through either inflate overload into bind, which
 * finds the three children in order. It throws a NullPointerException with the resource name of
 * the first one missing.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.TitleLayout;

public final class ActivityArticleDetailHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView historyRv;

  @NonNull
  public final TitleLayout title;

  /**
   * Private; bind guarantees all three views are non-null before this runs.
   */
  private ActivityArticleDetailHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyView, @NonNull RecyclerView historyRv, @NonNull TitleLayout title) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.historyRv = historyRv;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleDetailHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false: the root is inflated without attaching and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by inflate. Asking to attach with
    // a null parent throws there.
    View root = inflater.inflate(R.layout.activity_article_detail_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDetailHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id holds the ID being searched at each step, so after a break it names the missing child.
      // Empty view, list and title are tried in that order.
      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.history_rv;
      RecyclerView historyRv = ViewBindings.findChildViewById(rootView, id);
      if (historyRv == null) {
        break missingId;
      }

      id = R.id.title;
      TitleLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only after all children are found is the root cast to RelativeLayout; a root of another
      // type fails with ClassCastException here.
      return new ActivityArticleDetailHistoryBinding((RelativeLayout) rootView, emptyView,
          historyRv, title);
    }
    // Looks up the readable resource name for the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
