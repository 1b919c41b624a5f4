/*
 * Wraps the activity_new_user_industry layout in a holder of ten views, kept with the
 * ConstraintLayout root. They include the industry and phone text views, an image view, the next
 * button, two RelativeLayout containers, the title bar, a text view and two plain views. The
 * inflate overloads build the tree and pass its root to bind, which resolves the ten ids one after
 * another. A holder is returned only when all ten are found; otherwise the thrown error names the
 * first id not found.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.TitleLayout;

public final class ActivityNewUserIndustryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView industryTv;

  @NonNull
  public final ImageView ivDialog;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvLogin1;

  /**
   * Typed as plain View, so any widget under this id satisfies bind.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private ActivityNewUserIndustryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView industryTv, @NonNull ImageView ivDialog, @NonNull Button nextBtn,
      @NonNull TextView phoneTv, @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2,
      @NonNull TitleLayout titleLayout, @NonNull TextView tvLogin1, @NonNull View view2,
      @NonNull View view3) {
    this.rootView = rootView;
    this.industryTv = industryTv;
    this.ivDialog = ivDialog;
    this.nextBtn = nextBtn;
    this.phoneTv = phoneTv;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.titleLayout = titleLayout;
    this.tvLogin1 = tvLogin1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewUserIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is returned detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewUserIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attachment is the separate addView, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_new_user_industry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewUserIndustryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Lookups follow field order and stop at the first miss. For example, with industry_tv through
    // title_layout found but tv_login1 absent, id is R.id.tv_login1, and view2 and view3 are never
    // searched.
    missingId: {
      id = R.id.industry_tv;
      TextView industryTv = ViewBindings.findChildViewById(rootView, id);
      if (industryTv == null) {
        break missingId;
      }

      id = R.id.iv_dialog;
      // The generic result is cast to ImageView on assignment, so a view of another class under
      // iv_dialog throws ClassCastException rather than breaking to the error below.
      ImageView ivDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivDialog == null) {
        break missingId;
      }

      id = R.id.next_btn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.title_layout;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_login1;
      TextView tvLogin1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new ActivityNewUserIndustryBinding((ConstraintLayout) rootView, industryTv, ivDialog,
          nextBtn, phoneTv, rl1, rl2, titleLayout, tvLogin1, view2, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
