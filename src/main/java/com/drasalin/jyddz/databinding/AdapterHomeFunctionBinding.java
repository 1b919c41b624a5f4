/*
 * Gives typed access to the icon and label of the adapter_home_function layout, whose root is a
 * LinearLayout. Inflation passes the new root to bind. bind requires func_iv and then func_tv, and
 * the private constructor stores them with the root. No field changes after construction, so
 * callers can hold the binding in a view holder and set the image and text through funcIv and
 * funcTv.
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

public final class AdapterHomeFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView funcIv;

  @NonNull
  public final TextView funcTv;

  private AdapterHomeFunctionBinding(@NonNull LinearLayout rootView, @NonNull ImageView funcIv,
      @NonNull TextView funcTv) {
    this.rootView = rootView;
    this.funcIv = funcIv;
    this.funcTv = funcTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout parameters come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the view passed to bind is always the layout's own root.
    View root = inflater.inflate(R.layout.adapter_home_function, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeFunctionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // On a break, id names whichever of func_iv or func_tv was searched last; if func_iv is
    // missing, func_tv is never looked up.
    missingId: {
      id = R.id.func_iv;
      ImageView funcIv = ViewBindings.findChildViewById(rootView, id);
      if (funcIv == null) {
        break missingId;
      }

      id = R.id.func_tv;
      TextView funcTv = ViewBindings.findChildViewById(rootView, id);
      if (funcTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, even though
      // both children were found.
      return new AdapterHomeFunctionBinding((LinearLayout) rootView, funcIv, funcTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
