/*
 * Inflates the activity_info_product layout and binds six descendant views to public final fields
 * around a private RelativeLayout root. Two of them are the project's own EmptyView and
 * TitleLayout widgets. inflate always goes through bind, which looks each id up in a fixed order
 * and constructs the binding only when none is missing. Otherwise it throws a NullPointerException
 * naming the absent id.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.EmptyView;
import com.drasalin.jyddz.widget.TitleLayout;

public final class ActivityInfoProductBinding implements ViewBinding {
  /**
   * bind stores its argument here after casting it to RelativeLayout, so a layout with a different
   * root type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RelativeLayout headerRl;

  @NonNull
  public final RecyclerView productRv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final TitleLayout titleLayout;

  private ActivityInfoProductBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyView emptyView, @NonNull RelativeLayout headerRl,
      @NonNull RecyclerView productRv, @NonNull EditText searchEt, @NonNull ImageView searchIv,
      @NonNull TitleLayout titleLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.headerRl = headerRl;
    this.productRv = productRv;
    this.searchEt = searchEt;
    this.searchIv = searchIv;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the result is this layout's root, not parent. Attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_info_product, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    missingId: {
      // Stops at the first absent id, so if empty_view and search_iv are both missing only
      // empty_view is reported.
      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.header_rl;
      RelativeLayout headerRl = ViewBindings.findChildViewById(rootView, id);
      if (headerRl == null) {
        break missingId;
      }

      id = R.id.product_rv;
      RecyclerView productRv = ViewBindings.findChildViewById(rootView, id);
      if (productRv == null) {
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

      id = R.id.title_layout;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Every lookup succeeded by this point.
      return new ActivityInfoProductBinding((RelativeLayout) rootView, emptyView, headerRl,
          productRv, searchEt, searchIv, titleLayout);
    }
    // Only reachable through a break. id still holds the lookup that failed, so the message names
    // that one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
