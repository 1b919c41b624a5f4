/*
 * Binds the adapter_future_left_child layout: a RelativeLayout root with two TextViews,
 * childNameTv and codeTv. Besides being inflated on its own, bind is also called by
 * AdapterFutureLeftParentBinding on the child_rl view found inside that layout. In that case this
 * class is what checks the included block's two children for the parent binding.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class AdapterFutureLeftChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView childNameTv;

  @NonNull
  public final TextView codeTv;

  private AdapterFutureLeftChildBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView childNameTv, @NonNull TextView codeTv) {
    this.rootView = rootView;
    this.childNameTv = childNameTv;
    this.codeTv = codeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFutureLeftChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFutureLeftChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_future_left_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFutureLeftChildBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.child_name_tv;
      TextView childNameTv = ViewBindings.findChildViewById(rootView, id);
      if (childNameTv == null) {
        break missingId;
      }

      // code_tv is searched only after child_name_tv was found; if both are missing, the error
      // names child_name_tv.
      id = R.id.code_tv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      // When called from the parent binding, rootView is the child_rl view, so that view must
      // itself be a RelativeLayout or this cast throws.
      return new AdapterFutureLeftChildBinding((RelativeLayout) rootView, childNameTv, codeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
