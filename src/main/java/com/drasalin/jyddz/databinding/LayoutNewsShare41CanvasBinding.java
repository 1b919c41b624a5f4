/*
 * Gives typed access to the views of layout_news_share41_canvas, a RelativeLayout-rooted tree
 * holding image, text and content views. inflate builds the tree and passes its root to bind,
 * which looks up ten required children by id in declaration order, uses the root itself as
 * rlTopView, and returns an instance only when all of them are found. If any lookup fails, the
 * first missing id is reported through a NullPointerException and no binding is created.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class LayoutNewsShare41CanvasBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Holds the same object as rootView; it is cast from the root rather than found by id, so both
   * fields refer to one view.
   */
  @NonNull
  public final RelativeLayout rlTopView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvDrawContainer;

  @NonNull
  public final TextView tvDrawDate;

  @NonNull
  public final TextView tvGongsi;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUsername;

  private LayoutNewsShare41CanvasBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLine, @NonNull ImageView iv1, @NonNull ImageView ivUser,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlTopView, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvDrawContainer, @NonNull TextView tvDrawDate,
      @NonNull TextView tvGongsi, @NonNull TextView tvPhone, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.imgLine = imgLine;
    this.iv1 = iv1;
    this.ivUser = ivUser;
    this.llContent = llContent;
    this.rlTopView = rlTopView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvDrawContainer = tvDrawContainer;
    this.tvDrawDate = tvDrawDate;
    this.tvGongsi = tvGongsi;
    this.tvPhone = tvPhone;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsShare41CanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsShare41CanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false lets the parent supply layout params; the root is
    // added below only when requested, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_news_share41_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsShare41CanvasBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup means a break leaves the failing id behind; for example, if
    // every view up to tv_draw_date is found but tv_gongsi is not, id ends as R.id.tv_gongsi,
    // tv_phone and tv_username are never searched, and the message names tv_gongsi.
    missingId: {
      id = R.id.img_line;
      // The generic lookup casts its result to the declared type, so a view with this id but of
      // another kind throws ClassCastException instead of being reported as missing.
      ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The top view is the root itself: no lookup is made, and a root that is not a
      // RelativeLayout fails with ClassCastException here after four lookups have succeeded.
      RelativeLayout rlTopView = (RelativeLayout) rootView;

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_draw_container;
      TextView tvDrawContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawContainer == null) {
        break missingId;
      }

      id = R.id.tv_draw_date;
      TextView tvDrawDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawDate == null) {
        break missingId;
      }

      id = R.id.tv_gongsi;
      TextView tvGongsi = ViewBindings.findChildViewById(rootView, id);
      if (tvGongsi == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // rootView and rlTopView receive the same object, so getRoot and rlTopView stay
      // interchangeable for callers.
      return new LayoutNewsShare41CanvasBinding((RelativeLayout) rootView, imgLine, iv1, ivUser,
          llContent, rlTopView, tv1, tv2, tvDrawContainer, tvDrawDate, tvGongsi, tvPhone,
          tvUsername);
    }
    // getResourceName converts the stored int into a name of the form package:id/entry, which is
    // appended to the fixed prefix in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
