/*
 * Binds the activity_flash_search_next layout, with its LinearLayout root, to a holder of typed
 * views. The holder keeps an EditText, an ImageView, a TextView, a LinearLayout, a
 * SmartRefreshLayout and a RecyclerView. The one-argument inflate passes no parent; the
 * three-argument one inflates, optionally attaches, and calls bind. bind resolves the six children
 * by ID in field order and calls the private constructor only after all are found, so each public
 * field is non-null.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFlashSearchNextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeTitleRl;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final TextView searchQuxiaoTv;

  private ActivityFlashSearchNextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeTitleRl, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvSearch, @NonNull EditText searchEt, @NonNull ImageView searchIv,
      @NonNull TextView searchQuxiaoTv) {
    this.rootView = rootView;
    this.homeTitleRl = homeTitleRl;
    this.refresh = refresh;
    this.rvSearch = rvSearch;
    this.searchEt = searchEt;
    this.searchIv = searchIv;
    this.searchQuxiaoTv = searchQuxiaoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, not a lookup result. It is the same view that inflate
    // attached when attachToParent was true.
    return rootView;
  }

  @NonNull
  public static ActivityFlashSearchNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlashSearchNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it. Adding happens just below, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_flash_search_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlashSearchNextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten just before each lookup, so breaking out leaves the ID of the first child
    // not found. For example, it holds R.id.rv_search when refresh is present but rv_search is
    // not.
    missingId: {
      id = R.id.home_title_rl;
      LinearLayout homeTitleRl = ViewBindings.findChildViewById(rootView, id);
      if (homeTitleRl == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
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

      id = R.id.search_quxiao_tv;
      TextView searchQuxiaoTv = ViewBindings.findChildViewById(rootView, id);
      if (searchQuxiaoTv == null) {
        break missingId;
      }

      return new ActivityFlashSearchNextBinding((LinearLayout) rootView, homeTitleRl, refresh,
          rvSearch, searchEt, searchIv, searchQuxiaoTv);
    }
    // The error is raised here once, for whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
