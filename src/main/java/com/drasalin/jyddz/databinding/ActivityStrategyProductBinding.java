/*
 * Binds activity_strategy_product: a RelativeLayout root holding an EmptyView, a header
 * RelativeLayout, a RecyclerView, an EditText, an ImageView and a TitleLayout. Inflating goes
 * through inflate, which always calls bind, and bind can also be applied to a view that was
 * inflated elsewhere. bind checks six ids one by one, and all of them must be found below the
 * root. Otherwise it throws, naming the first missing id, and no binding is made.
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

public final class ActivityStrategyProductBinding implements ViewBinding {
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

  private ActivityStrategyProductBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityStrategyProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStrategyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. A true attachToParent adds the view by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_strategy_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStrategyProductBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked as empty_view, header_rl, product_rv, search_et, search_iv, then
    // title_layout. For example, if search_et is absent, the three views already found are
    // discarded and id is left as R.id.search_et.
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

      // Throws ClassCastException if the root of the layout is not a RelativeLayout.
      return new ActivityStrategyProductBinding((RelativeLayout) rootView, emptyView, headerRl,
          productRv, searchEt, searchIv, titleLayout);
    }
    // The int id is resolved to its resource name so that the NullPointerException says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
