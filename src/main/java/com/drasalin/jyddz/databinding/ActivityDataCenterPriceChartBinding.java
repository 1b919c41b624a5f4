/*
 * Binds the views of the activity_data_center_price_chart layout to typed fields, so callers can
 * reach them without doing their own lookups. Either inflate overload builds the layout and passes
 * its root to bind. bind looks up each of the 41 required child ids in a fixed order and passes
 * the results to the private constructor. A binding exists only when every view was found; the
 * first absent id stops the lookup and is named in a NullPointerException. The root must be a
 * LinearLayout, and getRoot returns it unchanged.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.TitleLayout;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from; a newly inflated tree needs a new binding.
 */
public final class ActivityDataCenterPriceChartBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view handed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the charting library's LineChart, so the element under chart_view must be that class
   * or a subclass; otherwise the generic lookup's assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final LineChart chartView;

  /**
   * compareDay and compareDayTv are separate views with separate ids, compare_day and
   * compare_day_tv. The week and month pairs below follow the same pattern, and all six are
   * required.
   */
  @NonNull
  public final TextView compareDay;

  @NonNull
  public final TextView compareDayTv;

  @NonNull
  public final TextView compareMonth;

  @NonNull
  public final TextView compareMonthTv;

  @NonNull
  public final TextView compareWeek;

  @NonNull
  public final TextView compareWeekTv;

  /**
   * The binding only locates this RecyclerView and sets no adapter or layout manager, so the
   * caller must supply both before any items can appear.
   */
  @NonNull
  public final RecyclerView containerRv;

  /**
   * dateIv and dateLl are found independently by id; the binding records nothing about whether one
   * is nested in the other.
   */
  @NonNull
  public final ImageView dateIv;

  @NonNull
  public final LinearLayout dateLl;

  @NonNull
  public final TextView endDateTv;

  /**
   * Several periods each have a RelativeLayout field ending in Rl and a TextView field ending in
   * Tv. Each half is looked up on its own, so renaming one id in the layout breaks only that one
   * lookup.
   */
  @NonNull
  public final RelativeLayout halfYearRl;

  @NonNull
  public final TextView halfYearTv;

  /**
   * lastMonth and lastWeek each add a third TextView ending in DetailTv beside their Rl and Tv
   * pair, and it is required like the others.
   */
  @NonNull
  public final TextView lastMonthDetailTv;

  @NonNull
  public final RelativeLayout lastMonthRl;

  @NonNull
  public final TextView lastMonthTv;

  @NonNull
  public final TextView lastWeekDetailTv;

  @NonNull
  public final RelativeLayout lastWeekRl;

  @NonNull
  public final TextView lastWeekTv;

  @NonNull
  public final TextView limitTv;

  @NonNull
  public final TextView maxTv;

  @NonNull
  public final TextView minTv;

  @NonNull
  public final RelativeLayout monthRl;

  @NonNull
  public final TextView monthTv;

  @NonNull
  public final TextView offerdayTv;

  @NonNull
  public final RelativeLayout oneMonthRl;

  @NonNull
  public final TextView oneMonthTv;

  @NonNull
  public final TextView priceTodayTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final LinearLayout productNameLl;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final TextView pubDateTv;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView startDateTv;

  @NonNull
  public final RelativeLayout threeMonthRl;

  @NonNull
  public final TextView threeMonthTv;

  /**
   * Typed as the app's own TitleLayout widget and found under the id title, while the multi-item
   * and multi-line layouts use other ids for their TitleLayout.
   */
  @NonNull
  public final TitleLayout title;

  @NonNull
  public final RelativeLayout weekRl;

  @NonNull
  public final TextView weekTv;

  @NonNull
  public final RelativeLayout yearRl;

  @NonNull
  public final TextView yearTv;

  /**
   * Private, so bind is the only way to build an instance. It stores references without checking
   * them and relies on bind having rejected every null first.
   */
  private ActivityDataCenterPriceChartBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart chartView, @NonNull TextView compareDay, @NonNull TextView compareDayTv,
      @NonNull TextView compareMonth, @NonNull TextView compareMonthTv,
      @NonNull TextView compareWeek, @NonNull TextView compareWeekTv,
      @NonNull RecyclerView containerRv, @NonNull ImageView dateIv, @NonNull LinearLayout dateLl,
      @NonNull TextView endDateTv, @NonNull RelativeLayout halfYearRl,
      @NonNull TextView halfYearTv, @NonNull TextView lastMonthDetailTv,
      @NonNull RelativeLayout lastMonthRl, @NonNull TextView lastMonthTv,
      @NonNull TextView lastWeekDetailTv, @NonNull RelativeLayout lastWeekRl,
      @NonNull TextView lastWeekTv, @NonNull TextView limitTv, @NonNull TextView maxTv,
      @NonNull TextView minTv, @NonNull RelativeLayout monthRl, @NonNull TextView monthTv,
      @NonNull TextView offerdayTv, @NonNull RelativeLayout oneMonthRl,
      @NonNull TextView oneMonthTv, @NonNull TextView priceTodayTv, @NonNull TextView priceTv,
      @NonNull LinearLayout productNameLl, @NonNull TextView productNameTv,
      @NonNull TextView pubDateTv, @NonNull TextView remarkTv, @NonNull TextView startDateTv,
      @NonNull RelativeLayout threeMonthRl, @NonNull TextView threeMonthTv,
      @NonNull TitleLayout title, @NonNull RelativeLayout weekRl, @NonNull TextView weekTv,
      @NonNull RelativeLayout yearRl, @NonNull TextView yearTv) {
    // Fields follow the parameter list, which is alphabetical by field name. The call in bind must
    // pass its arguments in the same order, and since most parameters are TextView, two swapped
    // arguments would still compile.
    this.rootView = rootView;
    this.chartView = chartView;
    this.compareDay = compareDay;
    this.compareDayTv = compareDayTv;
    this.compareMonth = compareMonth;
    this.compareMonthTv = compareMonthTv;
    this.compareWeek = compareWeek;
    this.compareWeekTv = compareWeekTv;
    this.containerRv = containerRv;
    this.dateIv = dateIv;
    this.dateLl = dateLl;
    this.endDateTv = endDateTv;
    this.halfYearRl = halfYearRl;
    this.halfYearTv = halfYearTv;
    this.lastMonthDetailTv = lastMonthDetailTv;
    this.lastMonthRl = lastMonthRl;
    this.lastMonthTv = lastMonthTv;
    this.lastWeekDetailTv = lastWeekDetailTv;
    this.lastWeekRl = lastWeekRl;
    this.lastWeekTv = lastWeekTv;
    this.limitTv = limitTv;
    this.maxTv = maxTv;
    this.minTv = minTv;
    this.monthRl = monthRl;
    this.monthTv = monthTv;
    this.offerdayTv = offerdayTv;
    this.oneMonthRl = oneMonthRl;
    this.oneMonthTv = oneMonthTv;
    this.priceTodayTv = priceTodayTv;
    this.priceTv = priceTv;
    this.productNameLl = productNameLl;
    this.productNameTv = productNameTv;
    this.pubDateTv = pubDateTv;
    this.remarkTv = remarkTv;
    this.startDateTv = startDateTv;
    this.threeMonthRl = threeMonthRl;
    this.threeMonthTv = threeMonthTv;
    this.title = title;
    this.weekRl = weekRl;
    this.weekTv = weekTv;
    this.yearRl = yearRl;
    this.yearTv = yearTv;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout attributes have no parent to build
   * LayoutParams from and the root is not attached anywhere; the caller must add it.
   */
  @NonNull
  public static ActivityDataCenterPriceChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataCenterPriceChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater make LayoutParams that suit
    // parent without adding the view; adding happens in the next step only on request.
    View root = inflater.inflate(R.layout.activity_data_center_price_chart, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException here, so a true flag
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, as long as it is this layout's LinearLayout root.
   * Each step sets id before the lookup, so when the null check breaks out, id still holds the
   * view that was missing.
   */
  @NonNull
  public static ActivityDataCenterPriceChartBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported.
    int id;
    missingId: {
      // Example: if chart_view is present but compare_day is absent, id holds compare_day when the
      // break runs, the message names compare_day, and no later id is checked.
      id = R.id.chart_view;
      // findChildViewById searches the children of rootView and not rootView itself, so the root's
      // own id never matches here.
      LineChart chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.compare_day;
      TextView compareDay = ViewBindings.findChildViewById(rootView, id);
      if (compareDay == null) {
        break missingId;
      }

      id = R.id.compare_day_tv;
      TextView compareDayTv = ViewBindings.findChildViewById(rootView, id);
      if (compareDayTv == null) {
        break missingId;
      }

      id = R.id.compare_month;
      TextView compareMonth = ViewBindings.findChildViewById(rootView, id);
      if (compareMonth == null) {
        break missingId;
      }

      id = R.id.compare_month_tv;
      TextView compareMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (compareMonthTv == null) {
        break missingId;
      }

      id = R.id.compare_week;
      TextView compareWeek = ViewBindings.findChildViewById(rootView, id);
      if (compareWeek == null) {
        break missingId;
      }

      id = R.id.compare_week_tv;
      TextView compareWeekTv = ViewBindings.findChildViewById(rootView, id);
      if (compareWeekTv == null) {
        break missingId;
      }

      id = R.id.container_rv;
      RecyclerView containerRv = ViewBindings.findChildViewById(rootView, id);
      if (containerRv == null) {
        break missingId;
      }

      id = R.id.date_iv;
      ImageView dateIv = ViewBindings.findChildViewById(rootView, id);
      if (dateIv == null) {
        break missingId;
      }

      id = R.id.date_ll;
      LinearLayout dateLl = ViewBindings.findChildViewById(rootView, id);
      if (dateLl == null) {
        break missingId;
      }

      id = R.id.end_date_tv;
      TextView endDateTv = ViewBindings.findChildViewById(rootView, id);
      if (endDateTv == null) {
        break missingId;
      }

      id = R.id.half_year_rl;
      RelativeLayout halfYearRl = ViewBindings.findChildViewById(rootView, id);
      if (halfYearRl == null) {
        break missingId;
      }

      id = R.id.half_year_tv;
      TextView halfYearTv = ViewBindings.findChildViewById(rootView, id);
      if (halfYearTv == null) {
        break missingId;
      }

      id = R.id.last_month_detail_tv;
      TextView lastMonthDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (lastMonthDetailTv == null) {
        break missingId;
      }

      id = R.id.last_month_rl;
      RelativeLayout lastMonthRl = ViewBindings.findChildViewById(rootView, id);
      if (lastMonthRl == null) {
        break missingId;
      }

      id = R.id.last_month_tv;
      TextView lastMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (lastMonthTv == null) {
        break missingId;
      }

      id = R.id.last_week_detail_tv;
      TextView lastWeekDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (lastWeekDetailTv == null) {
        break missingId;
      }

      id = R.id.last_week_rl;
      RelativeLayout lastWeekRl = ViewBindings.findChildViewById(rootView, id);
      if (lastWeekRl == null) {
        break missingId;
      }

      id = R.id.last_week_tv;
      TextView lastWeekTv = ViewBindings.findChildViewById(rootView, id);
      if (lastWeekTv == null) {
        break missingId;
      }

      id = R.id.limit_tv;
      TextView limitTv = ViewBindings.findChildViewById(rootView, id);
      if (limitTv == null) {
        break missingId;
      }

      id = R.id.max_tv;
      TextView maxTv = ViewBindings.findChildViewById(rootView, id);
      if (maxTv == null) {
        break missingId;
      }

      id = R.id.min_tv;
      TextView minTv = ViewBindings.findChildViewById(rootView, id);
      if (minTv == null) {
        break missingId;
      }

      id = R.id.month_rl;
      RelativeLayout monthRl = ViewBindings.findChildViewById(rootView, id);
      if (monthRl == null) {
        break missingId;
      }

      id = R.id.month_tv;
      TextView monthTv = ViewBindings.findChildViewById(rootView, id);
      if (monthTv == null) {
        break missingId;
      }

      id = R.id.offerday_tv;
      TextView offerdayTv = ViewBindings.findChildViewById(rootView, id);
      if (offerdayTv == null) {
        break missingId;
      }

      id = R.id.one_month_rl;
      RelativeLayout oneMonthRl = ViewBindings.findChildViewById(rootView, id);
      if (oneMonthRl == null) {
        break missingId;
      }

      id = R.id.one_month_tv;
      TextView oneMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (oneMonthTv == null) {
        break missingId;
      }

      id = R.id.price_today_tv;
      TextView priceTodayTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTodayTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.product_name_ll;
      LinearLayout productNameLl = ViewBindings.findChildViewById(rootView, id);
      if (productNameLl == null) {
        break missingId;
      }

      id = R.id.product_name_tv;
      TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.pub_date_tv;
      TextView pubDateTv = ViewBindings.findChildViewById(rootView, id);
      if (pubDateTv == null) {
        break missingId;
      }

      id = R.id.remark_tv;
      TextView remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.start_date_tv;
      TextView startDateTv = ViewBindings.findChildViewById(rootView, id);
      if (startDateTv == null) {
        break missingId;
      }

      id = R.id.three_month_rl;
      RelativeLayout threeMonthRl = ViewBindings.findChildViewById(rootView, id);
      if (threeMonthRl == null) {
        break missingId;
      }

      id = R.id.three_month_tv;
      TextView threeMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (threeMonthTv == null) {
        break missingId;
      }

      // If two descendants share an id, the lookup returns the first match in traversal order, and
      // the binding never sees the other.
      id = R.id.title;
      TitleLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.week_rl;
      RelativeLayout weekRl = ViewBindings.findChildViewById(rootView, id);
      if (weekRl == null) {
        break missingId;
      }

      id = R.id.week_tv;
      TextView weekTv = ViewBindings.findChildViewById(rootView, id);
      if (weekTv == null) {
        break missingId;
      }

      id = R.id.year_rl;
      RelativeLayout yearRl = ViewBindings.findChildViewById(rootView, id);
      if (yearRl == null) {
        break missingId;
      }

      // Last of the 41 checks; passing it means every required view is non-null.
      id = R.id.year_tv;
      TextView yearTv = ViewBindings.findChildViewById(rootView, id);
      if (yearTv == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all lookups succeed, so a root of another
      // class fails here with a ClassCastException rather than with the missing-view message.
      return new ActivityDataCenterPriceChartBinding((LinearLayout) rootView, chartView,
          compareDay, compareDayTv, compareMonth, compareMonthTv, compareWeek, compareWeekTv,
          containerRv, dateIv, dateLl, endDateTv, halfYearRl, halfYearTv, lastMonthDetailTv,
          lastMonthRl, lastMonthTv, lastWeekDetailTv, lastWeekRl, lastWeekTv, limitTv, maxTv, minTv,
          monthRl, monthTv, offerdayTv, oneMonthRl, oneMonthTv, priceTodayTv, priceTv, productNameLl,
          productNameTv, pubDateTv, remarkTv, startDateTv, threeMonthRl, threeMonthTv, title,
          weekRl, weekTv, yearRl, yearTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so a missing compare_day gives a name ending in id/compare_day.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception goes to whoever called bind or inflate, and no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
