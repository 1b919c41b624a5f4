/*
 * Inflates the activity_info_search layout and binds six descendant views to public final fields
 * beneath a private LinearLayout root. Among them is a SmartRefreshLayout from an external
 * library. The inflate overloads delegate to bind, which walks the ids in a fixed order. bind
 * either returns a fully filled binding or throws a NullPointerException naming the first id it
 * could not find.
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

public final class ActivityInfoSearchBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout. A root of any other type fails with a
   * ClassCastException in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView clearIv;

  @NonNull
  public final SmartRefreshLayout refresher;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RecyclerView searchRv;

  @NonNull
  public final TextView searchTv;

  private ActivityInfoSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull ImageView clearIv, @NonNull SmartRefreshLayout refresher,
      @NonNull EditText searchEt, @NonNull RecyclerView searchRv, @NonNull TextView searchTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.clearIv = clearIv;
    this.refresher = refresher;
    this.searchEt = searchEt;
    this.searchRv = searchRv;
    this.searchTv = searchTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent layout params. The caller must add getRoot to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root rather than parent. This is the view
    // bind needs to search and cast.
    View root = inflater.inflate(R.layout.activity_info_search, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    missingId: {
      // Ids are checked in this order. With clear_iv and search_tv both absent, clear_iv is named
      // and search_tv is never looked up.
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.clear_iv;
      ImageView clearIv = ViewBindings.findChildViewById(rootView, id);
      if (clearIv == null) {
        break missingId;
      }

      id = R.id.refresher;
      SmartRefreshLayout refresher = ViewBindings.findChildViewById(rootView, id);
      if (refresher == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_rv;
      RecyclerView searchRv = ViewBindings.findChildViewById(rootView, id);
      if (searchRv == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      // Runs only after all six views were found non-null.
      return new ActivityInfoSearchBinding((LinearLayout) rootView, backIv, clearIv, refresher,
          searchEt, searchRv, searchTv);
    }
    // Reached only by a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
