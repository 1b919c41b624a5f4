/*
 * Binds a layout whose RelativeLayout root holds two required image views. Both inflate overloads
 * create the tree detached, attach it only when asked, and pass the root to bind, which either
 * builds an instance with both images or throws naming the first id that is absent.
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

public final class LayoutGuideTab2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIndustry;

  @NonNull
  public final ImageView ivIndustryText;

  private LayoutGuideTab2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIndustry,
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
  public static LayoutGuideTab2Binding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the root is left unattached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind always receives the layout root; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_guide_tab2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideTab2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break carries the missing view's id to the message
    // below.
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

      // The root is cast to RelativeLayout only after both images are found.
      return new LayoutGuideTab2Binding((RelativeLayout) rootView, ivIndustry, ivIndustryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
