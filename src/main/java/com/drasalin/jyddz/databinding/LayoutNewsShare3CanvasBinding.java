/*
 * Gives typed access to the views of layout_news_share3_canvas, whose root is a RelativeLayout.
 * inflate creates the tree and passes its root to bind, which resolves eight required children by
 * id in declaration order, takes the root itself as rlTopView, and builds an instance only when
 * every lookup succeeds. Otherwise it throws a NullPointerException naming the first missing id,
 * so a layout lacking several views reports just one at a time.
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

public final class LayoutNewsShare3CanvasBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Same object as rootView; bind casts the root instead of searching for it, so both references
   * always agree.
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
  public final TextView tvDrawTitle;

  private LayoutNewsShare3CanvasBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLine, @NonNull ImageView iv, @NonNull ImageView iv1,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlTopView, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvDrawContainer, @NonNull TextView tvDrawDate,
      @NonNull TextView tvDrawTitle) {
    this.rootView = rootView;
    this.imgLine = imgLine;
    this.iv = iv;
    this.iv1 = iv1;
    this.llContent = llContent;
    this.rlTopView = rlTopView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvDrawContainer = tvDrawContainer;
    this.tvDrawDate = tvDrawDate;
    this.tvDrawTitle = tvDrawTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsShare3CanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsShare3CanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attach is false; attaching happens
    // below on request, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_news_share3_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsShare3CanvasBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before searching, so a break leaves it pointing at the view that failed;
    // for example, with img_line, iv and iv1 present but ll_content absent, id ends as
    // R.id.ll_content and the five lookups after it are skipped.
    missingId: {
      id = R.id.img_line;
      // The lookup's result is cast to the declared type, so a view with this id but of another
      // type throws ClassCastException instead of reaching the null check.
      ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // No lookup for the top view: the root serves as it, and a root that is not a RelativeLayout
      // throws ClassCastException here, after the first four lookups have already passed.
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

      id = R.id.tv_draw_title;
      TextView tvDrawTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawTitle == null) {
        break missingId;
      }

      // The root and rlTopView are passed as the same object, keeping getRoot and the rlTopView
      // field in step.
      return new LayoutNewsShare3CanvasBinding((RelativeLayout) rootView, imgLine, iv, iv1,
          llContent, rlTopView, tv1, tv2, tvDrawContainer, tvDrawDate, tvDrawTitle);
    }
    // getResourceName turns the stored int into a name of the form package:id/entry, for instance
    // one ending in id/ll_content for the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
