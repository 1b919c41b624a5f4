/*
 * Binds the views of one ranking-list panel under a ConstraintLayout root: a
 * NestedScrollableHostVp, a TabLayout, a ViewPager2, three TextViews and two plain Views. Callers
 * inflate it from the layout resource, and bind then finds each of the eight children by id,
 * stopping at the first one that is absent. Only a complete set reaches the private constructor,
 * so every public field is non-null once the binding exists; otherwise a NullPointerException
 * names the missing resource. The binding only stores references and does not configure the tabs
 * or the pager.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.viewpager.NestedScrollableHostVp;

public final class LayoutHomeRankingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id like the other children, so this view must sit below the root rather than be the
   * root itself.
   */
  @NonNull
  public final NestedScrollableHostVp nestView;

  @NonNull
  public final TabLayout rankTab;

  @NonNull
  public final View rankView;

  @NonNull
  public final ViewPager2 rankViewPager;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final View view2;

  private LayoutHomeRankingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollableHostVp nestView, @NonNull TabLayout rankTab,
      @NonNull View rankView, @NonNull ViewPager2 rankViewPager, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull View view2) {
    this.rootView = rootView;
    this.nestView = nestView;
    this.rankTab = rankTab;
    this.rankView = rankView;
    this.rankViewPager = rankViewPager;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but left unattached. It is added
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeRankingListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so it can be named in the error.
    int id;
    // Checks follow a fixed order. For example, when tv2 and view2 are both missing, tv2 is
    // reported because it is looked up first.
    missingId: {
      id = R.id.nestView;
      NestedScrollableHostVp nestView = ViewBindings.findChildViewById(rootView, id);
      if (nestView == null) {
        break missingId;
      }

      id = R.id.rank_tab;
      TabLayout rankTab = ViewBindings.findChildViewById(rootView, id);
      if (rankTab == null) {
        break missingId;
      }

      id = R.id.rank_view;
      View rankView = ViewBindings.findChildViewById(rootView, id);
      if (rankView == null) {
        break missingId;
      }

      id = R.id.rank_view_pager;
      ViewPager2 rankViewPager = ViewBindings.findChildViewById(rootView, id);
      if (rankViewPager == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new LayoutHomeRankingListBinding((ConstraintLayout) rootView, nestView, rankTab,
          rankView, rankViewPager, tv1, tv2, tv3, view2);
    }
    // getResourceName turns the failing id into a package:id/entry string, such as
    // package:id/rank_view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
