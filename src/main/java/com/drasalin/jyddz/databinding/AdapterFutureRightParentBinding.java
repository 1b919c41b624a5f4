/*
 * Binds the adapter_future_right_parent layout, a LinearLayout root holding a RelativeLayout under
 * parent_rl and a block under child_ll. That block gets its own AdapterFutureRightChildBinding.
 * bind resolves child_ll first and delegates to the child binding's bind, then looks up parent_rl.
 * The first missing id at either level becomes the NullPointerException message.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class AdapterFutureRightParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposes the child block through its binding, so its views are reached as childLl.newTv and so
   * on, and childLl.getRoot() is the child_ll view.
   */
  @NonNull
  public final AdapterFutureRightChildBinding childLl;

  @NonNull
  public final RelativeLayout parentRl;

  private AdapterFutureRightParentBinding(@NonNull LinearLayout rootView,
      @NonNull AdapterFutureRightChildBinding childLl, @NonNull RelativeLayout parentRl) {
    this.rootView = rootView;
    this.childLl = childLl;
    this.parentRl = parentRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFutureRightParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFutureRightParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_future_right_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFutureRightParentBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.child_ll;
      // Kept as a plain View; the nested bind checks its seven children and casts it to
      // RelativeLayout.
      View childLl = ViewBindings.findChildViewById(rootView, id);
      if (childLl == null) {
        break missingId;
      }
      // An inner failure throws from here with the inner id, so parent_rl is not searched in that
      // case.
      AdapterFutureRightChildBinding binding_childLl = AdapterFutureRightChildBinding.bind(childLl);

      id = R.id.parent_rl;
      RelativeLayout parentRl = ViewBindings.findChildViewById(rootView, id);
      if (parentRl == null) {
        break missingId;
      }

      return new AdapterFutureRightParentBinding((LinearLayout) rootView, binding_childLl, parentRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
