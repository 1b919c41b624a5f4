/*
 * Inflates or wraps the base_newsflash_title layout and keeps typed references to six of its
 * views, so callers do not look them up by id. Both inflate overloads end in bind. bind looks up
 * each required child in a fixed order and stops at the first one that is missing. The private
 * constructor is reached only from bind, so every instance holds non-null views. The root must be
 * a RelativeLayout, and the title field refers to that root itself.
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

import com.google.android.material.tabs.TabLayout;
import com.drasalin.jyddz.R;

public final class BaseNewsflashTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView calendarIv;

  @NonNull
  public final TextView longTryTv;

  /**
   * This is the same object as the root view, not a child; bind fills it by casting rootView
   * instead of by an id lookup.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TabLayout titleTabLayout;

  @NonNull
  public final ImageView tryIv;

  private BaseNewsflashTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIv,
      @NonNull ImageView calendarIv, @NonNull TextView longTryTv, @NonNull RelativeLayout title,
      @NonNull TabLayout titleTabLayout, @NonNull ImageView tryIv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.calendarIv = calendarIv;
    this.longTryTv = longTryTv;
    this.title = title;
    this.titleTabLayout = titleTabLayout;
    this.tryIv = tryIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseNewsflashTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseNewsflashTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here and the view is attached by hand below, so the call returns the new
    // root rather than the parent, while a given parent still supplies layout params. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.base_newsflash_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseNewsflashTitleBinding bind(@NonNull View rootView) {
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

      // id is not updated for this step, so a root that is not a RelativeLayout fails with
      // ClassCastException here rather than with the missing-view error.
      RelativeLayout title = (RelativeLayout) rootView;

      id = R.id.title_tabLayout;
      TabLayout titleTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleTabLayout == null) {
        break missingId;
      }

      id = R.id.try_iv;
      ImageView tryIv = ViewBindings.findChildViewById(rootView, id);
      if (tryIv == null) {
        break missingId;
      }

      return new BaseNewsflashTitleBinding((RelativeLayout) rootView, backIv, calendarIv,
          longTryTv, title, titleTabLayout, tryIv);
    }
    // id still holds the lookup that failed. For example, with back_iv present and calendar_iv
    // absent, the message ends in the full resource name of calendar_iv, in the form
    // package:id/calendar_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
