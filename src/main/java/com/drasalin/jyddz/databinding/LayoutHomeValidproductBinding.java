/*
 * Binds the views of one panel under a RelativeLayout root: two TextViews and a RecyclerView.
 * inflate creates the tree from the layout resource. bind looks up iv_menu_sy, rv_industry_home
 * and tv1 in that order and builds the binding only when all three exist; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class LayoutHomeValidproductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, so the view with id iv_menu_sy must be a TextView, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivMenuSy;

  @NonNull
  public final RecyclerView rvIndustryHome;

  @NonNull
  public final TextView tv1;

  private LayoutHomeValidproductBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ivMenuSy, @NonNull RecyclerView rvIndustryHome, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.ivMenuSy = ivMenuSy;
    this.rvIndustryHome = rvIndustryHome;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeValidproductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeValidproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation. Attaching happens only through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_validproduct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeValidproductBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so it can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_menu_sy;
      TextView ivMenuSy = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuSy == null) {
        break missingId;
      }

      id = R.id.rv_industry_home;
      RecyclerView rvIndustryHome = ViewBindings.findChildViewById(rootView, id);
      if (rvIndustryHome == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new LayoutHomeValidproductBinding((RelativeLayout) rootView, ivMenuSy, rvIndustryHome,
          tv1);
    }
    // For example, a missing rv_industry_home yields a message ending with
    // package:id/rv_industry_home.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
