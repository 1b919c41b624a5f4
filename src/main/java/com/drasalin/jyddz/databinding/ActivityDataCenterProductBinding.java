/*
 * Holds typed references to the views of the activity_data_center_product layout. Both inflate
 * overloads end in bind, and bind can also be called on a root that is already inflated. bind
 * finds six child views by id and builds an immutable holder, or throws a NullPointerException
 * naming the first id it could not find.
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

public final class ActivityDataCenterProductBinding implements ViewBinding {
  /**
   * Kept private and returned only by getRoot, typed as RelativeLayout because bind casts the root
   * to that type.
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

  private ActivityDataCenterProductBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityDataCenterProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataCenterProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; passing parent only lets it create layout params
    // that suit that container.
    View root = inflater.inflate(R.layout.activity_data_center_product, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws; the root is added
    // before bind, so the returned binding already sits in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataCenterProductBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // id holds the lookup that is running, so after a break it still names the view that came back
    // null. If search_et and search_iv are both absent, search_et is reported because it is
    // checked first.
    missingId: {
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

      // The lookups alone do not check the root's own type; a root that is not a RelativeLayout
      // fails here with ClassCastException, even though all six children were found.
      return new ActivityDataCenterProductBinding((RelativeLayout) rootView, emptyView, headerRl,
          productRv, searchEt, searchIv, titleLayout);
    }
    // getResourceName gives the "package:type/entry" form, e.g. "com.drasalin.jyddz:id/empty_view" when
    // emptyView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
