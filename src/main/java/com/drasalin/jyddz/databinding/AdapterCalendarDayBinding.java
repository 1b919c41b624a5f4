/*
 * Gives typed access to the views of the adapter_calendar_day layout, a RelativeLayout root with
 * six required children. inflate hands the new root to bind, and bind can also be called on a view
 * inflated elsewhere. bind checks all six ids in order before any instance exists.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class AdapterCalendarDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dateRl;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final TextView lunarTv;

  @NonNull
  public final View selectDayLine;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View todayLine;

  private AdapterCalendarDayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dateRl, @NonNull TextView dayTv, @NonNull TextView lunarTv,
      @NonNull View selectDayLine, @NonNull TextView titleTv, @NonNull View todayLine) {
    this.rootView = rootView;
    this.dateRl = dateRl;
    this.dayTv = dayTv;
    this.lunarTv = lunarTv;
    this.selectDayLine = selectDayLine;
    this.titleTv = titleTv;
    this.todayLine = todayLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is inflated detached, with the
    // parent only shaping its layout params, and is then added by hand, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.adapter_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCalendarDayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and lands on the error path, so reaching the
    // constructor means none of the six lookups came back null.
    missingId: {
      id = R.id.date_rl;
      RelativeLayout dateRl = ViewBindings.findChildViewById(rootView, id);
      if (dateRl == null) {
        break missingId;
      }

      id = R.id.day_tv;
      TextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.lunar_tv;
      TextView lunarTv = ViewBindings.findChildViewById(rootView, id);
      if (lunarTv == null) {
        break missingId;
      }

      id = R.id.select_day_line;
      View selectDayLine = ViewBindings.findChildViewById(rootView, id);
      if (selectDayLine == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.today_line;
      View todayLine = ViewBindings.findChildViewById(rootView, id);
      if (todayLine == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; a root of another type passes every child lookup
      // and then fails here with ClassCastException.
      return new AdapterCalendarDayBinding((RelativeLayout) rootView, dateRl, dayTv, lunarTv,
          selectDayLine, titleTv, todayLine);
    }
    // If select_day_line is absent, id equals R.id.select_day_line at this point, and the
    // exception text carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
