/*
 * Binds the adapter_home_company_dynamic layout, a ConstraintLayout root with an ImageView ivDt
 * and a TextView tvDt. bind looks up iv_dt and then tv_dt, and throws a NullPointerException
 * naming the first id that is missing. Any binding it returns therefore holds both views.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class AdapterHomeCompanyDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDt;

  @NonNull
  public final TextView tvDt;

  private AdapterHomeCompanyDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDt, @NonNull TextView tvDt) {
    this.rootView = rootView;
    this.ivDt = ivDt;
    this.tvDt = tvDt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeCompanyDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeCompanyDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root joins parent only through the addView call
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_home_company_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root already inflated from this layout; each call builds a new binding over the
   * same view objects and does no inflation of its own.
   */
  @NonNull
  public static AdapterHomeCompanyDynamicBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_dt;
      ImageView ivDt = ViewBindings.findChildViewById(rootView, id);
      if (ivDt == null) {
        break missingId;
      }

      id = R.id.tv_dt;
      TextView tvDt = ViewBindings.findChildViewById(rootView, id);
      if (tvDt == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout, the type getRoot returns.
      return new AdapterHomeCompanyDynamicBinding((ConstraintLayout) rootView, ivDt, tvDt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
