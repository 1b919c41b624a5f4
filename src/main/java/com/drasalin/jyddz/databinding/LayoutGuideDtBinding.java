/*
 * Binds a RelativeLayout root holding two required image views. inflate, with or without a parent,
 * inflates without attaching, adds the root to parent only on request, and calls bind, which
 * either returns an instance with both images or throws naming the first id not found.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class LayoutGuideDtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIndustry;

  @NonNull
  public final ImageView ivIndustryText;

  private LayoutGuideDtBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIndustry,
      @NonNull ImageView ivIndustryText) {
    this.rootView = rootView;
    this.ivIndustry = ivIndustry;
    this.ivIndustryText = ivIndustryText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideDtBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideDtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns this layout's root for bind; passing
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_guide_dt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideDtBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that a break leaves it on the view that was missing.
    missingId: {
      id = R.id.iv_industry;
      ImageView ivIndustry = ViewBindings.findChildViewById(rootView, id);
      if (ivIndustry == null) {
        break missingId;
      }

      id = R.id.iv_industry_text;
      ImageView ivIndustryText = ViewBindings.findChildViewById(rootView, id);
      if (ivIndustryText == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, only after both images were found.
      return new LayoutGuideDtBinding((RelativeLayout) rootView, ivIndustry, ivIndustryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
