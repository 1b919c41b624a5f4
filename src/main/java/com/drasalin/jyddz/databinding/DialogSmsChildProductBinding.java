/*
 * Binds the dialog_sms_child_product layout to typed fields: the root LinearLayout, an ImageView,
 * a RecyclerView and a TextView. inflate creates the tree, attaches it to a parent only on
 * request, and delegates to bind. bind resolves each child by id and builds the binding, or throws
 * naming the first id it could not find.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class DialogSmsChildProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RecyclerView productRv;

  @NonNull
  public final TextView titleTv;

  private DialogSmsChildProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull RecyclerView productRv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.productRv = productRv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSmsChildProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmsChildProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, and parent is used only
    // for layout params. Adding the view manually afterwards keeps bind from receiving parent
    // instead.
    View root = inflater.inflate(R.layout.dialog_sms_child_product, parent, false);
    // parent must be non-null when attachToParent is true; a null parent fails inside addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSmsChildProductBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its id and breaks out of this block, so a single error path serves
    // all three views.
    missingId: {
      // Lookups run in the order close_iv, product_rv, title_tv, and only the first missing one is
      // reported. If both product_rv and title_tv are absent, the message names product_rv.
      ImageView closeIv = ViewBindings.findChildViewById(rootView, R.id.close_iv);
      if (closeIv == null) {
        id = R.id.close_iv;
        break missingId;
      }

      RecyclerView productRv = ViewBindings.findChildViewById(rootView, R.id.product_rv);
      if (productRv == null) {
        id = R.id.product_rv;
        break missingId;
      }

      TextView titleTv = ViewBindings.findChildViewById(rootView, R.id.title_tv);
      if (titleTv == null) {
        id = R.id.title_tv;
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is of
      // another type.
      return new DialogSmsChildProductBinding((LinearLayout) rootView, closeIv, productRv,
          titleTv);
    }
    // getResourceName turns the int id into a readable name such as "<package>:id/title_tv" for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
