/*
 * Binds five text views that the layout resource adds straight into a caller-supplied parent, with
 * that parent as the binding's root. Unlike the other bindings, inflate always needs a parent and
 * always attaches into it, then calls bind on the parent itself. bind looks up the five text views
 * below that root in a fixed order and throws with the first absent one's name.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class MainBottomLayoutBinding implements ViewBinding {
  /**
   * Typed as a plain View because it holds whatever parent the caller passed in, not a root
   * element of this layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Each of the five text views is required. bind never builds a binding with any of them missing.
   */
  @NonNull
  public final TextView attentionTv;

  @NonNull
  public final TextView homeTv;

  @NonNull
  public final TextView productTv;

  @NonNull
  public final TextView subscribeTv;

  @NonNull
  public final TextView userTv;

  private MainBottomLayoutBinding(@NonNull View rootView, @NonNull TextView attentionTv,
      @NonNull TextView homeTv, @NonNull TextView productTv, @NonNull TextView subscribeTv,
      @NonNull TextView userTv) {
    this.rootView = rootView;
    this.attentionTv = attentionTv;
    this.homeTv = homeTv;
    this.productTv = productTv;
    this.subscribeTv = subscribeTv;
    this.userTv = userTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parameterless-parent overload, because the inflated children need a container to
   * land in.
   */
  @NonNull
  public static MainBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the parameter name, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so bind below searches the
    // parent's whole subtree, including any views it held already.
    inflater.inflate(R.layout.main_bottom_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static MainBottomLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If attention_tv through subscribe_tv all resolve but user_tv does not, id is R.id.user_tv
      // when the block is left.
      id = R.id.attention_tv;
      TextView attentionTv = ViewBindings.findChildViewById(rootView, id);
      if (attentionTv == null) {
        break missingId;
      }

      id = R.id.home_tv;
      TextView homeTv = ViewBindings.findChildViewById(rootView, id);
      if (homeTv == null) {
        break missingId;
      }

      id = R.id.product_tv;
      TextView productTv = ViewBindings.findChildViewById(rootView, id);
      if (productTv == null) {
        break missingId;
      }

      id = R.id.subscribe_tv;
      TextView subscribeTv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeTv == null) {
        break missingId;
      }

      id = R.id.user_tv;
      TextView userTv = ViewBindings.findChildViewById(rootView, id);
      if (userTv == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View passed to bind is accepted as the root as
      // long as the five ids resolve below it.
      return new MainBottomLayoutBinding(rootView, attentionTv, homeTv, productTv, subscribeTv,
          userTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
