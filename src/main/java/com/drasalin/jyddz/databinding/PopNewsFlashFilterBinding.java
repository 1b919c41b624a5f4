/*
 * Binds the pop_news_flash_filter layout, which holds the LinearLayout root under two names along
 * with the tv_product and tv_time TextViews. The inflate overloads only create the view tree. All
 * checking happens in bind, which fails with a NullPointerException naming the first absent id
 * instead of returning a partial binding.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class PopNewsFlashFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerLl;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvTime;

  private PopNewsFlashFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLl, @NonNull TextView tvProduct, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.containerLl = containerLl;
    this.tvProduct = tvProduct;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopNewsFlashFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopNewsFlashFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_news_flash_filter, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopNewsFlashFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // No lookup is needed because containerLl is the root; the cast throws ClassCastException
      // for a root of any other type.
      LinearLayout containerLl = (LinearLayout) rootView;

      id = R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      // Only reached once tv_product was found, so a failure here names tv_time.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new PopNewsFlashFilterBinding((LinearLayout) rootView, containerLl, tvProduct, tvTime);
    }
    // id holds whichever lookup ran last, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
