/*
 * Holds typed references to a RelativeLayout root and two required image views. Inflation runs
 * detached and attaches to parent only on request, then bind searches the root's children and
 * returns an instance only when both images are present, otherwise throwing with the missing id's
 * name.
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

public final class LayoutGuideIndustryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIndustry;

  @NonNull
  public final ImageView ivIndustryText;

  private LayoutGuideIndustryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIndustry, @NonNull ImageView ivIndustryText) {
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
  public static LayoutGuideIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attachment; the caller must add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the detached root lets bind run on it; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_guide_industry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideIndustryBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is fixed: iv_industry first, then iv_industry_text, so the first absent one is
    // the one reported.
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

      // If the root is not a RelativeLayout, this cast throws ClassCastException even though both
      // children were found.
      return new LayoutGuideIndustryBinding((RelativeLayout) rootView, ivIndustry, ivIndustryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
