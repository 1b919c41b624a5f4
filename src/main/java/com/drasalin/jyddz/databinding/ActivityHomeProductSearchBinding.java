/*
 * Gives typed, non-null access to the eleven children of the activity_home_product_search layout,
 * under a LinearLayout root: four ImageViews, an EditText, a RecyclerView, a FrameLayout, a
 * LinearLayout, a TabLayout, a ViewPager and a plain View. Callers use inflate, which creates the
 * tree and then calls bind, or call bind with an existing root. bind visits the ids in a fixed
 * order and throws a NullPointerException naming the first absent one. A constructed binding never
 * holds a null field.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.drasalin.jyddz.R;

public final class ActivityHomeProductSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RecyclerView containerRv;

  @NonNull
  public final FrameLayout flTag;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llHistoryTitle;

  @NonNull
  public final ImageView searchClearIv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final TabLayout searchTab;

  @NonNull
  public final ViewPager searchVp;

  /**
   * Typed as View, so any widget class with the view_empty id satisfies bind; only its presence is
   * checked.
   */
  @NonNull
  public final View viewEmpty;

  private ActivityHomeProductSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIv, @NonNull RecyclerView containerRv, @NonNull FrameLayout flTag,
      @NonNull ImageView ivDelete, @NonNull LinearLayout llHistoryTitle,
      @NonNull ImageView searchClearIv, @NonNull EditText searchEt, @NonNull ImageView searchIv,
      @NonNull TabLayout searchTab, @NonNull ViewPager searchVp, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.containerRv = containerRv;
    this.flTag = flTag;
    this.ivDelete = ivDelete;
    this.llHistoryTitle = llHistoryTitle;
    this.searchClearIv = searchClearIv;
    this.searchEt = searchEt;
    this.searchIv = searchIv;
    this.searchTab = searchTab;
    this.searchVp = searchVp;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; attachment happens explicitly
    // below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home_product_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeProductSearchBinding bind(@NonNull View rootView) {
    int id;
    // For example, when search_tab is missing, id equals R.id.search_tab at the break. search_vp
    // and view_empty are never searched, and the message names search_tab.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.container_rv;
      RecyclerView containerRv = ViewBindings.findChildViewById(rootView, id);
      if (containerRv == null) {
        break missingId;
      }

      id = R.id.fl_tag;
      FrameLayout flTag = ViewBindings.findChildViewById(rootView, id);
      if (flTag == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_history_title;
      LinearLayout llHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryTitle == null) {
        break missingId;
      }

      id = R.id.search_clear_iv;
      ImageView searchClearIv = ViewBindings.findChildViewById(rootView, id);
      if (searchClearIv == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.search_tab;
      TabLayout searchTab = ViewBindings.findChildViewById(rootView, id);
      if (searchTab == null) {
        break missingId;
      }

      id = R.id.search_vp;
      ViewPager searchVp = ViewBindings.findChildViewById(rootView, id);
      if (searchVp == null) {
        break missingId;
      }

      id = R.id.view_empty;
      // The target type is View, so this lookup can fail only because the child is absent, never
      // with a ClassCastException.
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      return new ActivityHomeProductSearchBinding((LinearLayout) rootView, backIv, containerRv,
          flTag, ivDelete, llHistoryTitle, searchClearIv, searchEt, searchIv, searchTab, searchVp,
          viewEmpty);
    }
    // Reports the readable resource name instead of the integer id, so the failure can be matched
    // to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
