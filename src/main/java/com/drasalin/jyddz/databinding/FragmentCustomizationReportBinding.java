/*
 * Binds the views of R.layout.fragment_customization_report, whose root is a ConstraintLayout, to
 * typed public fields. inflate creates the tree and delegates to bind, which resolves seven
 * children in order and throws on the first one that is missing. Fields are final and set only in
 * the private constructor, so a binding either has every view or is never created.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class FragmentCustomizationReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edExplain;

  @NonNull
  public final EditText edPhone;

  /**
   * Declared as an ImageView despite its id, so the view with id tv1 must be an ImageView for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final ImageView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so instances come only from bind after all lookups succeed.
   */
  private FragmentCustomizationReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edExplain, @NonNull EditText edPhone, @NonNull ImageView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvService,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.edExplain = edExplain;
    this.edPhone = edPhone;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvService = tvService;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomizationReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomizationReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root manually when asked, so attachToParent being true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_customization_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomizationReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ed_explain;
      EditText edExplain = ViewBindings.findChildViewById(rootView, id);
      if (edExplain == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.tv1;
      ImageView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentCustomizationReportBinding((ConstraintLayout) rootView, edExplain, edPhone,
          tv1, tv2, tv3, tvService, tvSubmit);
    }
    // id holds the last lookup tried. If tv_service is missing, for example, the first five views
    // were found and tv_service's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
