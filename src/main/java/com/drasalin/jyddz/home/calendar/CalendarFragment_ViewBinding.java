/*
 * Finds the required calendar RecyclerView in the source view and assigns it to the fragment's
 * field; unbind nulls that field and the stored target, so a second unbind throws
 * IllegalStateException.
 */
package com.drasalin.jyddz.home.calendar;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;

public class CalendarFragment_ViewBinding implements Unbinder {
  private CalendarFragment target;

  public CalendarFragment_ViewBinding(CalendarFragment target, View source) {
    this.target = target;

    target.mCalendarRv = Utils.findRequiredViewAsType(source, R.id.calendar_rv, "field 'mCalendarRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CalendarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCalendarRv = null;
  }
}
