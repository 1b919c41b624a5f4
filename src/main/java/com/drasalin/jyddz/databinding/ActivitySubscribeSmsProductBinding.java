/*
 * Holds the views of activity_subscribe_sms_product: two TextViews, a RecyclerView and a
 * TitleLayout inside a RelativeLayout root. inflate passes the new root to bind, and bind can also
 * be called on an existing view. bind looks up four ids and throws a NullPointerException naming
 * the first one not found, so no binding exists with a null field. The root is exposed both
 * through getRoot and through the public rootView field.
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

public final class ActivitySubscribeSmsProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final RecyclerView productRv;

  /**
   * Same object as rootView_, because bind passes the same cast root for both.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TitleLayout titleLayout;

  private ActivitySubscribeSmsProductBinding(@NonNull RelativeLayout rootView_,
      @NonNull TextView phoneTv, @NonNull RecyclerView productRv,
      @NonNull RelativeLayout rootView, @NonNull TextView tipTv,
      @NonNull TitleLayout titleLayout) {
    this.rootView_ = rootView_;
    this.phoneTv = phoneTv;
    this.productRv = productRv;
    this.rootView = rootView;
    this.tipTv = tipTv;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivitySubscribeSmsProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeSmsProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout params only. The view is attached below when asked, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_subscribe_sms_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeSmsProductBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run phone_tv, product_rv, tip_tv, then title_layout. For example, if phone_tv is
    // absent, the very first break fires and the message names phone_tv.
    missingId: {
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

      // Cast after two lookups, so a root that is not a RelativeLayout fails here with
      // ClassCastException once phone_tv and product_rv are found.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new ActivitySubscribeSmsProductBinding((RelativeLayout) rootView, phoneTv, productRv,
          rootView1, tipTv, titleLayout);
    }
    // getResourceName converts the stored id to its name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
