/*
 * Binds the adapter_future_left_parent layout, a LinearLayout root holding flagIv, parentLl,
 * parentNameTv and an included block under child_rl. That block is wrapped in its own
 * AdapterFutureLeftChildBinding. bind finds child_rl first and immediately delegates to that
 * class's bind, so the nested binding is complete before the remaining three views are checked. A
 * failure at either level surfaces as a NullPointerException naming the missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class AdapterFutureLeftParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a single view; its getRoot is the child_rl view itself, and its
   * fields reach that block's two text views.
   */
  @NonNull
  public final AdapterFutureLeftChildBinding childRl;

  @NonNull
  public final ImageView flagIv;

  @NonNull
  public final LinearLayout parentLl;

  @NonNull
  public final TextView parentNameTv;

  private AdapterFutureLeftParentBinding(@NonNull LinearLayout rootView,
      @NonNull AdapterFutureLeftChildBinding childRl, @NonNull ImageView flagIv,
      @NonNull LinearLayout parentLl, @NonNull TextView parentNameTv) {
    this.rootView = rootView;
    this.childRl = childRl;
    this.flagIv = flagIv;
    this.parentLl = parentLl;
    this.parentNameTv = parentNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFutureLeftParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFutureLeftParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_future_left_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFutureLeftParentBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.child_rl;
      // Looked up as a plain View because its type is checked only by the nested bind, which casts
      // it to RelativeLayout.
      View childRl = ViewBindings.findChildViewById(rootView, id);
      if (childRl == null) {
        break missingId;
      }
      // If child_rl lacks child_name_tv or code_tv, the nested bind throws its own exception with
      // that inner id, and flag_iv and the later ids here are never searched.
      AdapterFutureLeftChildBinding binding_childRl = AdapterFutureLeftChildBinding.bind(childRl);

      id = R.id.flag_iv;
      ImageView flagIv = ViewBindings.findChildViewById(rootView, id);
      if (flagIv == null) {
        break missingId;
      }

      id = R.id.parent_ll;
      LinearLayout parentLl = ViewBindings.findChildViewById(rootView, id);
      if (parentLl == null) {
        break missingId;
      }

      id = R.id.parent_name_tv;
      TextView parentNameTv = ViewBindings.findChildViewById(rootView, id);
      if (parentNameTv == null) {
        break missingId;
      }

      return new AdapterFutureLeftParentBinding((LinearLayout) rootView, binding_childRl, flagIv,
          parentLl, parentNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
