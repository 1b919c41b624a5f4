/*
 * Wraps the activity_my_order layout in a holder of seven views plus the RelativeLayout root: the
 * commit button, the original and total price text views, the product list, the title bar, the
 * total-price container and the unit text view. Both inflate overloads build the tree from that
 * layout and pass the root to bind, which finds each view under it in turn. bind returns a holder
 * only when all seven are found; otherwise it throws an error naming the first missing id.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.TitleLayout;

public final class ActivityMyOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button commitBtn;

  @NonNull
  public final TextView originalPriceTv;

  @NonNull
  public final RecyclerView productRv;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final RelativeLayout totalPriceRl;

  @NonNull
  public final TextView totalPriceTv;

  @NonNull
  public final TextView unitTv;

  private ActivityMyOrderBinding(@NonNull RelativeLayout rootView, @NonNull Button commitBtn,
      @NonNull TextView originalPriceTv, @NonNull RecyclerView productRv,
      @NonNull TitleLayout titleLayout, @NonNull RelativeLayout totalPriceRl,
      @NonNull TextView totalPriceTv, @NonNull TextView unitTv) {
    this.rootView = rootView;
    this.commitBtn = commitBtn;
    this.originalPriceTv = originalPriceTv;
    this.productRv = productRv;
    this.titleLayout = titleLayout;
    this.totalPriceRl = totalPriceRl;
    this.totalPriceTv = totalPriceTv;
    this.unitTv = unitTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // The seven lookups run in field order. For example, if the first six resolve but unit_tv does
    // not, id is R.id.unit_tv at the break, so the message names unit_tv.
    missingId: {
      id = R.id.commit_btn;
      Button commitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.original_price_tv;
      TextView originalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceTv == null) {
        break missingId;
      }

      id = R.id.product_rv;
      RecyclerView productRv = ViewBindings.findChildViewById(rootView, id);
      if (productRv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.total_price_rl;
      // totalPriceRl is typed as RelativeLayout, so a view of another class under total_price_rl
      // throws ClassCastException here instead of yielding null.
      RelativeLayout totalPriceRl = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceRl == null) {
        break missingId;
      }

      id = R.id.total_price_tv;
      TextView totalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTv == null) {
        break missingId;
      }

      id = R.id.unit_tv;
      TextView unitTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTv == null) {
        break missingId;
      }

      // Requires a RelativeLayout root, else ClassCastException.
      return new ActivityMyOrderBinding((RelativeLayout) rootView, commitBtn, originalPriceTv,
          productRv, titleLayout, totalPriceRl, totalPriceTv, unitTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
