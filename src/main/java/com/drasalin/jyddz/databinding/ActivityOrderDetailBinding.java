/*
 * Binds the order detail layout to typed fields. The RelativeLayout root holds two buttons, a
 * RecyclerView, a TitleLayout from the app's widget package, and rows and TextViews whose ids
 * refer to the order number, service phone, subscribe count and total price. inflate creates the
 * tree from activity_order_detail and passes it to bind. bind either fills all ten fields or
 * throws, so a returned binding never has a null field. The only way to get an instance is through
 * the static factories.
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

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button alipayBtn;

  @NonNull
  public final TextView orderNumTv;

  @NonNull
  public final RecyclerView orderRv;

  @NonNull
  public final RelativeLayout servicePhoneRl;

  @NonNull
  public final TextView servicePhoneTv;

  @NonNull
  public final RelativeLayout subscribeNumRl;

  @NonNull
  public final RelativeLayout sumPriceRl;

  @NonNull
  public final TextView sumPriceTv;

  /**
   * Declared as the app's TitleLayout, so the view under title_layout must be that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final Button tryBtn;

  /**
   * The constructor is private, so instances exist only after every lookup in bind has succeeded.
   */
  private ActivityOrderDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button alipayBtn,
      @NonNull TextView orderNumTv, @NonNull RecyclerView orderRv,
      @NonNull RelativeLayout servicePhoneRl, @NonNull TextView servicePhoneTv,
      @NonNull RelativeLayout subscribeNumRl, @NonNull RelativeLayout sumPriceRl,
      @NonNull TextView sumPriceTv, @NonNull TitleLayout titleLayout, @NonNull Button tryBtn) {
    this.rootView = rootView;
    this.alipayBtn = alipayBtn;
    this.orderNumTv = orderNumTv;
    this.orderRv = orderRv;
    this.servicePhoneRl = servicePhoneRl;
    this.servicePhoneTv = servicePhoneTv;
    this.subscribeNumRl = subscribeNumRl;
    this.sumPriceRl = sumPriceRl;
    this.sumPriceTv = sumPriceTv;
    this.titleLayout = titleLayout;
    this.tryBtn = tryBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a binding whose root is not yet in any parent. The caller must attach it before
    // it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach true the inflater would return the parent instead of the layout root. Inflating
    // with false and calling addView gives the same tree while bind still gets the root itself. A
    // null parent with attachToParent true fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after any break it identifies the view that was missing.
    int id;
    missingId: {
      // Lookups run in a fixed order from alipay_btn to try_btn, so only the first missing id is
      // ever reported.
      id = R.id.alipay_btn;
      Button alipayBtn = ViewBindings.findChildViewById(rootView, id);
      if (alipayBtn == null) {
        break missingId;
      }

      id = R.id.order_num_tv;
      TextView orderNumTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNumTv == null) {
        break missingId;
      }

      id = R.id.order_rv;
      RecyclerView orderRv = ViewBindings.findChildViewById(rootView, id);
      if (orderRv == null) {
        break missingId;
      }

      id = R.id.service_phone_rl;
      RelativeLayout servicePhoneRl = ViewBindings.findChildViewById(rootView, id);
      if (servicePhoneRl == null) {
        break missingId;
      }

      id = R.id.service_phone_tv;
      TextView servicePhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (servicePhoneTv == null) {
        break missingId;
      }

      id = R.id.subscribe_num_rl;
      RelativeLayout subscribeNumRl = ViewBindings.findChildViewById(rootView, id);
      if (subscribeNumRl == null) {
        break missingId;
      }

      id = R.id.sum_price_rl;
      RelativeLayout sumPriceRl = ViewBindings.findChildViewById(rootView, id);
      if (sumPriceRl == null) {
        break missingId;
      }

      id = R.id.sum_price_tv;
      TextView sumPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (sumPriceTv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.try_btn;
      Button tryBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryBtn == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout. It runs after all ten views
      // are found.
      return new ActivityOrderDetailBinding((RelativeLayout) rootView, alipayBtn, orderNumTv,
          orderRv, servicePhoneRl, servicePhoneTv, subscribeNumRl, sumPriceRl, sumPriceTv,
          titleLayout, tryBtn);
    }
    // For example, if every view is present except sum_price_tv, the block breaks at that check
    // and id is R.id.sum_price_tv. The exception text is "Missing required view with ID: "
    // followed by its package:id/sum_price_tv resource name. title_layout and try_btn are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
