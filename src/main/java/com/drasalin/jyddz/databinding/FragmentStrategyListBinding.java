/*
 * Binds the strategy-list layout, whose root is itself a SmartRefreshLayout wrapping a
 * RecyclerView. inflate builds the tree from R.layout.fragment_strategy_list and calls bind, which
 * needs just one id lookup. The refresher field is not a separate child; it is the root cast a
 * second time.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentStrategyListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView articleRv;

  /**
   * Same instance as rootView, so refresher and getRoot() are interchangeable.
   */
  @NonNull
  public final SmartRefreshLayout refresher;

  private FragmentStrategyListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView articleRv, @NonNull SmartRefreshLayout refresher) {
    this.rootView = rootView;
    this.articleRv = articleRv;
    this.refresher = refresher;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStrategyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStrategyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; addView attaches the view and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_strategy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStrategyListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // article_rv is the only id checked, so it is the only name the error below can report.
      id = R.id.article_rv;
      RecyclerView articleRv = ViewBindings.findChildViewById(rootView, id);
      if (articleRv == null) {
        break missingId;
      }

      // A root of any other type fails here with ClassCastException, after the RecyclerView has
      // already been found.
      SmartRefreshLayout refresher = (SmartRefreshLayout) rootView;

      return new FragmentStrategyListBinding((SmartRefreshLayout) rootView, articleRv, refresher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
