/*
 * Gives typed access to the views of activity_calendar: a ViewPager, three images, two texts, a
 * RelativeLayout, a ScrollView and two LinearLayouts under a LinearLayout root. inflate builds the
 * layout and passes the root to bind, or a caller binds an existing tree directly. bind resolves
 * ten children by ID in a fixed order, creates the object only when all of them are found, and
 * otherwise throws with the first missing ID.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.drasalin.jyddz.R;

public final class ActivityCalendarBinding implements ViewBinding {
  /**
   * The root is kept privately and returned through getRoot. The ten children are separate public
   * fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager calendarPager;

  @NonNull
  public final ImageView calendarTopIv;

  @NonNull
  public final LinearLayout containerLl;

  @NonNull
  public final TextView curDateTv;

  @NonNull
  public final TextView curDayTv;

  @NonNull
  public final RelativeLayout dateRl;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final LinearLayout weekLl;

  private ActivityCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager calendarPager, @NonNull ImageView calendarTopIv,
      @NonNull LinearLayout containerLl, @NonNull TextView curDateTv, @NonNull TextView curDayTv,
      @NonNull RelativeLayout dateRl, @NonNull ImageView leftIv, @NonNull ImageView rightIv,
      @NonNull ScrollView scrollview, @NonNull LinearLayout weekLl) {
    this.rootView = rootView;
    this.calendarPager = calendarPager;
    this.calendarTopIv = calendarTopIv;
    this.containerLl = containerLl;
    this.curDateTv = curDateTv;
    this.curDayTv = curDayTv;
    this.dateRl = dateRl;
    this.leftIv = leftIv;
    this.rightIv = rightIv;
    this.scrollview = scrollview;
    this.weekLl = weekLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off in the inflater call. With attachToParent true the root is added
    // below, and a null parent then fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    // For example, if calendar_pager and calendar_top_iv are found but container_ll is not, id is
    // R.id.container_ll when the block is left, and the seven lookups after it never run.
    missingId: {
      id = R.id.calendar_pager;
      ViewPager calendarPager = ViewBindings.findChildViewById(rootView, id);
      if (calendarPager == null) {
        break missingId;
      }

      id = R.id.calendar_top_iv;
      ImageView calendarTopIv = ViewBindings.findChildViewById(rootView, id);
      if (calendarTopIv == null) {
        break missingId;
      }

      id = R.id.container_ll;
      LinearLayout containerLl = ViewBindings.findChildViewById(rootView, id);
      if (containerLl == null) {
        break missingId;
      }

      id = R.id.cur_date_tv;
      TextView curDateTv = ViewBindings.findChildViewById(rootView, id);
      if (curDateTv == null) {
        break missingId;
      }

      id = R.id.cur_day_tv;
      TextView curDayTv = ViewBindings.findChildViewById(rootView, id);
      if (curDayTv == null) {
        break missingId;
      }

      id = R.id.date_rl;
      RelativeLayout dateRl = ViewBindings.findChildViewById(rootView, id);
      if (dateRl == null) {
        break missingId;
      }

      id = R.id.left_iv;
      ImageView leftIv = ViewBindings.findChildViewById(rootView, id);
      if (leftIv == null) {
        break missingId;
      }

      id = R.id.right_iv;
      ImageView rightIv = ViewBindings.findChildViewById(rootView, id);
      if (rightIv == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.week_ll;
      LinearLayout weekLl = ViewBindings.findChildViewById(rootView, id);
      if (weekLl == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed. The root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityCalendarBinding((LinearLayout) rootView, calendarPager, calendarTopIv,
          containerLl, curDateTv, curDayTv, dateRl, leftIv, rightIv, scrollview, weekLl);
    }
    // Converts the last tried ID into its resource name for the message. This throws
    // Resources.NotFoundException if these resources do not contain the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
