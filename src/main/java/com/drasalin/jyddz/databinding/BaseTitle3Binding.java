/*
 * Inflates or wraps the base_title_3 layout and keeps typed references to its views, with the
 * RelativeLayout root also exposed as the title field. Both inflate overloads route through bind.
 * bind checks five children by id in a fixed order and fails on the first one missing. Only bind
 * calls the private constructor, so every instance has all fields non-null.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class BaseTitle3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView calendarIv;

  @NonNull
  public final TextView longTryTv;

  /**
   * title is the root view itself, obtained by a cast in bind, not a child looked up by id.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tryTv;

  private BaseTitle3Binding(@NonNull RelativeLayout rootView, @NonNull ImageView backIv,
      @NonNull ImageView calendarIv, @NonNull TextView longTryTv, @NonNull RelativeLayout title,
      @NonNull TextView titleTv, @NonNull TextView tryTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.calendarIv = calendarIv;
    this.longTryTv = longTryTv;
    this.title = title;
    this.titleTv = titleTv;
    this.tryTv = tryTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTitle3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTitle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is the layout root; attaching is a
    // separate step that throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.base_title_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTitle3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.calendar_iv;
      ImageView calendarIv = ViewBindings.findChildViewById(rootView, id);
      if (calendarIv == null) {
        break missingId;
      }

      id = R.id.long_try_tv;
      TextView longTryTv = ViewBindings.findChildViewById(rootView, id);
      if (longTryTv == null) {
        break missingId;
      }

      // id is not reassigned for this cast, so a root of the wrong type throws ClassCastException
      // here instead of naming a missing id.
      RelativeLayout title = (RelativeLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.try_tv;
      TextView tryTv = ViewBindings.findChildViewById(rootView, id);
      if (tryTv == null) {
        break missingId;
      }

      return new BaseTitle3Binding((RelativeLayout) rootView, backIv, calendarIv, longTryTv, title,
          titleTv, tryTv);
    }
    // For example, if every child except try_tv is present, id holds R.id.try_tv and the message
    // ends in its name, package:id/try_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
