/*
 * Holds typed references to the views of the activity_warning_manage layout so callers need no
 * repeated id lookups. Either inflate overload creates the layout and passes its root to bind,
 * which finds each required view under that root and builds the instance. bind can also be called
 * directly on a view inflated elsewhere. A missing view makes bind throw, naming the first absent
 * id in lookup order. All fields are final and set once in the private constructor.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.TitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityWarningManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the binding of the included empty-state layout, not a raw view. bind builds it from
   * the view found under the emptyView id.
   */
  @NonNull
  public final EmptyViewSimpleBinding emptyView;

  @NonNull
  public final LayoutNoNetBinding layoutNoNet;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresher;

  @NonNull
  public final TitleLayout tabLayout;

  /**
   * The constructor is private, so instances come only from bind, which null-checks every argument
   * before calling it.
   */
  private ActivityWarningManageBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyViewSimpleBinding emptyView, @NonNull LayoutNoNetBinding layoutNoNet,
      @NonNull LinearLayout llContent, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refresher, @NonNull TitleLayout tabLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.layoutNoNet = layoutNoNet;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.refresher = refresher;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarningManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarningManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false even when the caller asks to attach, so
    // parent only supplies layout params here. The attach is done by hand on the next lines. When
    // attachToParent is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_warning_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarningManageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one exits the block with its id.
    int id;
    missingId: {
      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      EmptyViewSimpleBinding binding_emptyView = EmptyViewSimpleBinding.bind(emptyView);

      id = R.id.layoutNoNet;
      View layoutNoNet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoNet == null) {
        break missingId;
      }
      LayoutNoNetBinding binding_layoutNoNet = LayoutNoNetBinding.bind(layoutNoNet);

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresher;
      SmartRefreshLayout refresher = ViewBindings.findChildViewById(rootView, id);
      if (refresher == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TitleLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Binding any other view type
      // throws ClassCastException here.
      return new ActivityWarningManageBinding((RelativeLayout) rootView, binding_emptyView,
          binding_layoutNoNet, llContent, recyclerView, refresher, tabLayout);
    }
    // id still holds the value set just before the failed lookup. For a missing ll_content, the
    // message ends with the resource name in the package:id/ll_content form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
