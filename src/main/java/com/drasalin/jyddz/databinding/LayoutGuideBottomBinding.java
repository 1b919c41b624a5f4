/*
 * Binds a layout with a RelativeLayout root and two required image views. Both inflate overloads
 * inflate detached, optionally attach to parent, and finish in bind, which returns an instance
 * only when both images are found and throws otherwise.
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

public final class LayoutGuideBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIndustry;

  @NonNull
  public final ImageView ivIndustryText;

  private LayoutGuideBottomBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutGuideBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the view is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so the inflater returns the layout root; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_guide_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideBottomBinding bind(@NonNull View rootView) {
    int id;
    // iv_industry is checked before iv_industry_text; if both are missing, the exception names
    // iv_industry only.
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

      // The root cast happens only once both images are found; a root that is not a RelativeLayout
      // then throws ClassCastException.
      return new LayoutGuideBottomBinding((RelativeLayout) rootView, ivIndustry, ivIndustryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
