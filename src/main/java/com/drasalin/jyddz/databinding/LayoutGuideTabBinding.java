/*
 * Gives typed access to a RelativeLayout root and two required image views. inflate creates the
 * layout detached, attaches it to parent only if asked, then calls bind, which returns an instance
 * when both images exist and otherwise throws with the first missing id's name.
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

public final class LayoutGuideTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIndustry;

  @NonNull
  public final ImageView ivIndustryText;

  private LayoutGuideTabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIndustry,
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
  public static LayoutGuideTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns this layout's root rather than the parent; attachToParent true
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_guide_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideTabBinding bind(@NonNull View rootView) {
    int id;
    // Both images are required; iv_industry is checked first, so it is the one named if both are
    // absent.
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

      // A root that is not a RelativeLayout throws ClassCastException at this cast, after both
      // lookups succeed.
      return new LayoutGuideTabBinding((RelativeLayout) rootView, ivIndustry, ivIndustryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
