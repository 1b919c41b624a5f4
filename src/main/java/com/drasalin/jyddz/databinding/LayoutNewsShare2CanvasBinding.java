/*
 * Gives typed access to the views of layout_news_share2_canvas. inflate builds the tree and passes
 * its root to bind, which checks each required child by id in a fixed order and either returns an
 * instance holding them all or throws for the first one missing. Both getRoot and rlTopView return
 * the root layout.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class LayoutNewsShare2CanvasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  /**
   * The same object as rootView, cast from the root instead of found by id, so either reference
   * reaches one view.
   */
  @NonNull
  public final LinearLayout rlTopView;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView tvDrawContainer;

  @NonNull
  public final TextView tvDrawDate;

  private LayoutNewsShare2CanvasBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout rlTopView, @NonNull TextView tipTv,
      @NonNull TextView tvDrawContainer, @NonNull TextView tvDrawDate) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.rlTopView = rlTopView;
    this.tipTv = tipTv;
    this.tvDrawContainer = tvDrawContainer;
    this.tvDrawDate = tvDrawDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsShare2CanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsShare2CanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false still lets it supply layout params;
    // attachToParent true adds the root below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_news_share2_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsShare2CanvasBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before every lookup means a break leaves the failed id behind; if ll_content and
    // tip_tv are found but tv_draw_container is not, id holds R.id.tv_draw_container and the later
    // lookups never run.
    missingId: {
      id = R.id.ll_content;
      // The generic lookup casts to the assigned type, so a view with this id but of a different
      // type throws ClassCastException instead of breaking.
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The top view is the root itself, so a root that is not a LinearLayout fails with
      // ClassCastException here before the remaining lookups.
      LinearLayout rlTopView = (LinearLayout) rootView;

      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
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

      return new LayoutNewsShare2CanvasBinding((LinearLayout) rootView, llContent, rlTopView, tipTv,
          tvDrawContainer, tvDrawDate);
    }
    // getResourceName produces a name of the form package:id/entry, which is appended to the fixed
    // prefix to tell which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
