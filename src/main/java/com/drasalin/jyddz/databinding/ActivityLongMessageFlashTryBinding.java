/*
 * Binds the activity_long_message_flash_try layout: a RelativeLayout root holding a product
 * RecyclerView, cart and phone views, and a title bar. bind finds five children by ID and throws
 * at the first one absent. The root is exposed twice, privately as rootLayout for getRoot and
 * publicly as the rootView field, and both refer to the same object.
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
import com.drasalin.jyddz.widget.TitleLayout;

public final class ActivityLongMessageFlashTryBinding implements ViewBinding {

  /**
   * Backs getRoot; it holds the same object as the public rootView field below.
   */
  @NonNull private final RelativeLayout rootLayout;

  public final TextView cartCountTv;

  public final RelativeLayout orderCartRl;

  public final TextView phoneTv;

  public final RecyclerView productRv;

  /**
   * Not found by ID: bind fills it with the root itself, cast to RelativeLayout, so it equals
   * getRoot().
   */
  @NonNull public final RelativeLayout rootView;

  public final TitleLayout title;

  private ActivityLongMessageFlashTryBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView cartCountTv, @NonNull RelativeLayout orderCartRl, @NonNull TextView phoneTv,
      @NonNull RecyclerView productRv, @NonNull RelativeLayout rootView,
      @NonNull TitleLayout title) {
    this.rootLayout = rootLayout;
    this.cartCountTv = cartCountTv;
    this.orderCartRl = orderCartRl;
    this.phoneTv = phoneTv;
    this.productRv = productRv;
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityLongMessageFlashTryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLongMessageFlashTryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_long_message_flash_try, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLongMessageFlashTryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cart_count_tv;
      TextView cartCountTv = ViewBindings.findChildViewById(rootView, id);
      if (cartCountTv == null) {
        break missingId;
      }

      id = R.id.order_cart_rl;
      RelativeLayout orderCartRl = ViewBindings.findChildViewById(rootView, id);
      if (orderCartRl == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.product_rv;
      RecyclerView productRv = ViewBindings.findChildViewById(rootView, id);
      if (productRv == null) {
        break missingId;
      }

      // The root is taken directly instead of searched for, because findChildViewById looks only
      // among the children and could not return the root.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      // title is the last required lookup; if it fails, id still names R.id.title when the error
      // path runs.
      id = R.id.title;
      TitleLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The same cast root is passed both as rootLayout and, through rootView1, as the public
      // rootView field.
      return new ActivityLongMessageFlashTryBinding((RelativeLayout) rootView, cartCountTv,
          orderCartRl, phoneTv, productRv, rootView1, title);
    }
    // Turns the failing ID into its resource name for the exception message, so a missing
    // product_rv is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
