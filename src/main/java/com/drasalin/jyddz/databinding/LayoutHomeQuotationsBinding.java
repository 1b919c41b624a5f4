/*
 * Keeps typed references to the four ImageViews and four TextViews of one quotations panel, all
 * under a ConstraintLayout root. The inflate overloads turn the layout resource into a view tree
 * and pass it to bind. bind looks up the eight children by id in a fixed order, all images first
 * and then all labels, and constructs the binding only once every one is found. A missing child
 * stops the lookup at that id, and bind throws a NullPointerException with the id's resource name,
 * so a returned binding never holds a null field.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class LayoutHomeQuotationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView calendarIv;

  @NonNull
  public final ImageView ivCyl;

  @NonNull
  public final ImageView ivFrequently;

  @NonNull
  public final ImageView mapIv;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvCyl;

  @NonNull
  public final TextView tvFrequently;

  @NonNull
  public final TextView tvMap;

  private LayoutHomeQuotationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView calendarIv, @NonNull ImageView ivCyl, @NonNull ImageView ivFrequently,
      @NonNull ImageView mapIv, @NonNull TextView tvCalendar, @NonNull TextView tvCyl,
      @NonNull TextView tvFrequently, @NonNull TextView tvMap) {
    this.rootView = rootView;
    this.calendarIv = calendarIv;
    this.ivCyl = ivCyl;
    this.ivFrequently = ivFrequently;
    this.mapIv = mapIv;
    this.tvCalendar = tvCalendar;
    this.tvCyl = tvCyl;
    this.tvFrequently = tvFrequently;
    this.tvMap = tvMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeQuotationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-specific layout params; use
    // the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeQuotationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to build fitting layout params. Attaching is left to the
    // explicit addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_quotations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeQuotationsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so it can be named in the error.
    int id;
    // Order matters only for reporting: if iv_cyl and tv_map are both missing, iv_cyl is checked
    // first and is the one named.
    missingId: {
      id = R.id.calendar_iv;
      ImageView calendarIv = ViewBindings.findChildViewById(rootView, id);
      if (calendarIv == null) {
        break missingId;
      }

      id = R.id.iv_cyl;
      ImageView ivCyl = ViewBindings.findChildViewById(rootView, id);
      if (ivCyl == null) {
        break missingId;
      }

      id = R.id.iv_frequently;
      ImageView ivFrequently = ViewBindings.findChildViewById(rootView, id);
      if (ivFrequently == null) {
        break missingId;
      }

      id = R.id.map_iv;
      ImageView mapIv = ViewBindings.findChildViewById(rootView, id);
      if (mapIv == null) {
        break missingId;
      }

      id = R.id.tv_calendar;
      TextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tv_cyl;
      TextView tvCyl = ViewBindings.findChildViewById(rootView, id);
      if (tvCyl == null) {
        break missingId;
      }

      id = R.id.tv_frequently;
      TextView tvFrequently = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequently == null) {
        break missingId;
      }

      id = R.id.tv_map;
      TextView tvMap = ViewBindings.findChildViewById(rootView, id);
      if (tvMap == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root of the bound tree is not a
      // ConstraintLayout.
      return new LayoutHomeQuotationsBinding((ConstraintLayout) rootView, calendarIv, ivCyl,
          ivFrequently, mapIv, tvCalendar, tvCyl, tvFrequently, tvMap);
    }
    // A missing tv_map produces a message ending in the package:id/tv_map form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
