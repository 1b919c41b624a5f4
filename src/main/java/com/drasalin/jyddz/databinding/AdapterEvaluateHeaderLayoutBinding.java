/*
 * Wraps the adapter_evaluate_header_layout layout, whose root is a RelativeLayout holding one
 * required text view, head_name_tv; inflate builds the tree and bind locates the view and pairs it
 * with the root.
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

public final class AdapterEvaluateHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headNameTv;

  private AdapterEvaluateHeaderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView headNameTv) {
    this.rootView = rootView;
    this.headNameTv = headNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEvaluateHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEvaluateHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with the parent used only for its layout params, and added by
    // addView when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_evaluate_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEvaluateHeaderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.head_name_tv;
      TextView headNameTv = ViewBindings.findChildViewById(rootView, id);
      if (headNameTv == null) {
        break missingId;
      }

      // Reached only when head_name_tv was found; the cast needs a RelativeLayout root, otherwise
      // ClassCastException.
      return new AdapterEvaluateHeaderLayoutBinding((RelativeLayout) rootView, headNameTv);
    }
    // Only reached after the break, so the message always names head_name_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
