/*
 * Connects CalendarActivity's views to the layout by id. It fills the text, pager, container and
 * scroll view fields, sends page selection on the pager to onPageSelected, and sends clicks on the
 * two arrow images to toLastPage and toNextPage. unbind removes each of those links and may be
 * called only once; a second call throws.
 */
package com.drasalin.jyddz.home.calendar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;

public class CalendarActivity_ViewBinding implements Unbinder {
  private CalendarActivity target;

  private View view7f0902de;

  private View view7f090468;

  private View view7f0900c9;

  /**
   * Kept so unbind can remove exactly this listener from the pager.
   */
  private ViewPager.OnPageChangeListener view7f0900c9OnPageChangeListener;

  @UiThread
  public CalendarActivity_ViewBinding(CalendarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalendarActivity_ViewBinding(final CalendarActivity target, View source) {
    this.target = target;

    View view;
    target.mCurDateTv = Utils.findRequiredViewAsType(source, R.id.cur_date_tv, "field 'mCurDateTv'", TextView.class);
    // The pager is looked up once as a plain view, then cast for the field and reused for the
    // listener.
    view = Utils.findRequiredView(source, R.id.calendar_pager, "field 'mCalendarPager' and method 'onPageSelected'");
    target.mCalendarPager = Utils.castView(view, R.id.calendar_pager, "field 'mCalendarPager'", ViewPager.class);
    view7f0900c9 = view;
    // Only onPageSelected is forwarded; the scroll callbacks do nothing.
    view7f0900c9OnPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        target.onPageSelected(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(view7f0900c9OnPageChangeListener);
    target.mCurDayTv = Utils.findRequiredViewAsType(source, R.id.cur_day_tv, "field 'mCurDayTv'", TextView.class);
    target.mContainerLl = Utils.findRequiredViewAsType(source, R.id.container_ll, "field 'mContainerLl'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", ScrollView.class);
    // The arrow images have no fields. Their views are kept only so unbind can clear the click
    // listeners.
    view = Utils.findRequiredView(source, R.id.left_iv, "method 'toLastPage'");
    view7f0902de = view;
    // Ignores a click that comes before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLastPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.right_iv, "method 'toNextPage'");
    view7f090468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toNextPage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the bound fields first, then detaches the page listener and both click listeners so
    // the views no longer reach the activity.
    target.mCurDateTv = null;
    target.mCalendarPager = null;
    target.mCurDayTv = null;
    target.mContainerLl = null;
    target.scrollView = null;

    ((ViewPager) view7f0900c9).removeOnPageChangeListener(view7f0900c9OnPageChangeListener);
    view7f0900c9OnPageChangeListener = null;
    view7f0900c9 = null;
    view7f0902de.setOnClickListener(null);
    view7f0902de = null;
    view7f090468.setOnClickListener(null);
    view7f090468 = null;
  }
}
