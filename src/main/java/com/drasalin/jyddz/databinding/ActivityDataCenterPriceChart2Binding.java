/*
 * Gives typed, final references to the views of the activity_data_center_price_chart2 layout, so
 * screen code can reach them without its own findViewById calls. Both inflate overloads inflate
 * the layout and hand its root to bind. bind looks up each expected id below that root in a fixed
 * order and, once every lookup has succeeded, passes the views to the private constructor. If any
 * id is absent, no binding is built: bind throws a NullPointerException naming the first missing
 * id. The root must be a RelativeLayout, because bind casts it when building the result.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
 * Implements ViewBinding, so getRoot returns the inflated root; the constructor is private, so
 * instances come only from inflate or bind, and each reference is fixed once they return.
 */
public final class ActivityDataCenterPriceChart2Binding implements ViewBinding {
  /**
   * The view given to bind, stored as a RelativeLayout; it is returned by getRoot and is the only
   * view here not exposed as a public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView attentionTv;

  @NonNull
  public final TextView benZhouTv;

  /**
   * A LineChart from the MPAndroidChart library, found by id like the other views; the binding
   * gives it no data or styling, so the caller must set up its entries and axes.
   */
  @NonNull
  public final LineChart chartView;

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
   * Only the reference is bound here; a RecyclerView shows nothing until the caller sets a layout
   * manager and an adapter on it.
   */
  @NonNull
  public final RecyclerView containerRv;

  @NonNull
  public final ImageView dateIv;

  @NonNull
  public final LinearLayout dateLl;

  @NonNull
  public final TextView endDateTv;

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
  public final LinearLayout llSz;

  @NonNull
  public final TextView maxTv;

  @NonNull
  public final TextView minTv;

  @NonNull
  public final TextView offerdayTv;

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

  /**
   * The radio buttons and rgParent are bound as separate fields; the binding adds no listeners or
   * checked state, so any link between a checked button and the chart range lives in the caller.
   */
  @NonNull
  public final RadioButton rbHalfYear;

  @NonNull
  public final RadioButton rbMonthAvg;

  @NonNull
  public final RadioButton rbOneMonth;

  @NonNull
  public final RadioButton rbOneYear;

  @NonNull
  public final RadioButton rbThreeMonth;

  @NonNull
  public final RadioButton rbWeekAvg;

  @NonNull
  public final TextView remarkTv;

  /**
   * Found by id like the other views; nothing here reads or sets which button in it is checked.
   */
  @NonNull
  public final RadioGroup rgParent;

  @NonNull
  public final TextView startDateTv;

  /**
   * An app-specific widget; bind looks it up through the same generic call, so the view at
   * R.id.title must be a TitleLayout or its assignment fails with a ClassCastException.
   */
  @NonNull
  public final TitleLayout title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvJgbj;

  @NonNull
  public final TextView tvJgyj;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView zhouZdTv;

  @NonNull
  public final TextView zhouZdfTv;

  /**
   * Called only from bind, which reaches it just after every lookup has returned non-null, so each
   * field holds a real view. The parameter order must match the argument order in bind exactly:
   * many neighbouring parameters share the TextView type, so a swap still compiles and silently
   * binds the wrong view to a field.
   */
  private ActivityDataCenterPriceChart2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView attentionTv, @NonNull TextView benZhouTv, @NonNull LineChart chartView,
      @NonNull TextView compareDay, @NonNull TextView compareDayTv, @NonNull TextView compareMonth,
      @NonNull TextView compareMonthTv, @NonNull TextView compareWeek,
      @NonNull TextView compareWeekTv, @NonNull RecyclerView containerRv,
      @NonNull ImageView dateIv, @NonNull LinearLayout dateLl, @NonNull TextView endDateTv,
      @NonNull TextView lastMonthDetailTv, @NonNull RelativeLayout lastMonthRl,
      @NonNull TextView lastMonthTv, @NonNull TextView lastWeekDetailTv,
      @NonNull RelativeLayout lastWeekRl, @NonNull TextView lastWeekTv, @NonNull TextView limitTv,
      @NonNull LinearLayout llSz, @NonNull TextView maxTv, @NonNull TextView minTv,
      @NonNull TextView offerdayTv, @NonNull TextView priceTodayTv, @NonNull TextView priceTv,
      @NonNull LinearLayout productNameLl, @NonNull TextView productNameTv,
      @NonNull TextView pubDateTv, @NonNull RadioButton rbHalfYear,
      @NonNull RadioButton rbMonthAvg, @NonNull RadioButton rbOneMonth,
      @NonNull RadioButton rbOneYear, @NonNull RadioButton rbThreeMonth,
      @NonNull RadioButton rbWeekAvg, @NonNull TextView remarkTv, @NonNull RadioGroup rgParent,
      @NonNull TextView startDateTv, @NonNull TitleLayout title, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvJgbj,
      @NonNull TextView tvJgyj, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TextView zhouZdTv, @NonNull TextView zhouZdfTv) {
    // All fields are final, so if the screen later replaces one of these views, the binding keeps
    // pointing at the old one.
    this.rootView = rootView;
    this.attentionTv = attentionTv;
    this.benZhouTv = benZhouTv;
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
    this.lastMonthDetailTv = lastMonthDetailTv;
    this.lastMonthRl = lastMonthRl;
    this.lastMonthTv = lastMonthTv;
    this.lastWeekDetailTv = lastWeekDetailTv;
    this.lastWeekRl = lastWeekRl;
    this.lastWeekTv = lastWeekTv;
    this.limitTv = limitTv;
    this.llSz = llSz;
    this.maxTv = maxTv;
    this.minTv = minTv;
    this.offerdayTv = offerdayTv;
    this.priceTodayTv = priceTodayTv;
    this.priceTv = priceTv;
    this.productNameLl = productNameLl;
    this.productNameTv = productNameTv;
    this.pubDateTv = pubDateTv;
    this.rbHalfYear = rbHalfYear;
    this.rbMonthAvg = rbMonthAvg;
    this.rbOneMonth = rbOneMonth;
    this.rbOneYear = rbOneYear;
    this.rbThreeMonth = rbThreeMonth;
    this.rbWeekAvg = rbWeekAvg;
    this.remarkTv = remarkTv;
    this.rgParent = rgParent;
    this.startDateTv = startDateTv;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvJgbj = tvJgbj;
    this.tvJgyj = tvJgyj;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.zhouZdTv = zhouZdTv;
    this.zhouZdfTv = zhouZdfTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root, not a fresh lookup, so it is the same object the binding was built
    // from; callers usually pass it to setContentView or add it to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityDataCenterPriceChart2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the returned root is detached and the caller must
    // attach it. Without a parent, the inflater does not build layout params for the root, so the
    // root's layout_width and layout_height take effect only once a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataCenterPriceChart2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachment is asked for; the parent, if
    // given, is still used to build the root's layout params. Attaching is then done by addView
    // below, so the method always returns the binding for the new root, never the parent.
    View root = inflater.inflate(R.layout.activity_data_center_price_chart2, parent, false);
    // When attachToParent is true, parent must be non-null: with a null parent the call above
    // still succeeds, but addView here throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing view is reported only after the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * rootView should be the root of the activity_data_center_price_chart2 layout. All lookups
   * search below it, and it is cast to RelativeLayout only at the final constructor call, so a
   * non-RelativeLayout root fails with a ClassCastException only after every id has been found.
   */
  @NonNull
  public static ActivityDataCenterPriceChart2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Any break leaves this labelled block and skips its return, landing on the error code after
    // it; the return at the end of the block is the only normal way out. Example: if chart_view is
    // absent, the attention_tv and ben_zhou_tv lookups succeed, id is then R.id.chart_view,
    // chartView is null, and control jumps to the code that throws.
    missingId: {
      id = R.id.attention_tv;
      // findChildViewById is generic, so each assignment carries a cast to the declared type: a
      // view with the right id but the wrong class fails here with a ClassCastException, not with
      // the missing-view error.
      TextView attentionTv = ViewBindings.findChildViewById(rootView, id);
      if (attentionTv == null) {
        break missingId;
      }

      id = R.id.ben_zhou_tv;
      TextView benZhouTv = ViewBindings.findChildViewById(rootView, id);
      if (benZhouTv == null) {
        break missingId;
      }

      id = R.id.chart_view;
      // The chart is looked up like any other view; if the layout's chart_view is not a LineChart,
      // this assignment throws before any later id is checked.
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
      // A RecyclerView found here has no adapter yet; the binding never gives it one.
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

      id = R.id.ll_sz;
      LinearLayout llSz = ViewBindings.findChildViewById(rootView, id);
      if (llSz == null) {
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

      id = R.id.offerday_tv;
      TextView offerdayTv = ViewBindings.findChildViewById(rootView, id);
      if (offerdayTv == null) {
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

      // Unlike most ids here, the radio-button and rgParent ids are camelCase resource names, so
      // their fields keep the same spelling as the id.
      id = R.id.rbHalfYear;
      RadioButton rbHalfYear = ViewBindings.findChildViewById(rootView, id);
      if (rbHalfYear == null) {
        break missingId;
      }

      id = R.id.rbMonthAvg;
      RadioButton rbMonthAvg = ViewBindings.findChildViewById(rootView, id);
      if (rbMonthAvg == null) {
        break missingId;
      }

      id = R.id.rbOneMonth;
      RadioButton rbOneMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbOneMonth == null) {
        break missingId;
      }

      id = R.id.rbOneYear;
      RadioButton rbOneYear = ViewBindings.findChildViewById(rootView, id);
      if (rbOneYear == null) {
        break missingId;
      }

      id = R.id.rbThreeMonth;
      RadioButton rbThreeMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbThreeMonth == null) {
        break missingId;
      }

      id = R.id.rbWeekAvg;
      RadioButton rbWeekAvg = ViewBindings.findChildViewById(rootView, id);
      if (rbWeekAvg == null) {
        break missingId;
      }

      id = R.id.remark_tv;
      TextView remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.rgParent;
      // Looked up after all six radio buttons; a missing group is reported only if every button
      // before it was found.
      RadioGroup rgParent = ViewBindings.findChildViewById(rootView, id);
      if (rgParent == null) {
        break missingId;
      }

      id = R.id.start_date_tv;
      TextView startDateTv = ViewBindings.findChildViewById(rootView, id);
      if (startDateTv == null) {
        break missingId;
      }

      id = R.id.title;
      // The last custom-class lookup; TitleLayout comes from the app's own widget package, so its
      // type must match the layout's declaration.
      TitleLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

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

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_jgbj;
      TextView tvJgbj = ViewBindings.findChildViewById(rootView, id);
      if (tvJgbj == null) {
        break missingId;
      }

      id = R.id.tv_jgyj;
      TextView tvJgyj = ViewBindings.findChildViewById(rootView, id);
      if (tvJgyj == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.zhou_zd_tv;
      TextView zhouZdTv = ViewBindings.findChildViewById(rootView, id);
      if (zhouZdTv == null) {
        break missingId;
      }

      id = R.id.zhou_zdf_tv;
      // The final lookup; reaching the line below means all the views were found, so the binding
      // is never built from a partial set.
      TextView zhouZdfTv = ViewBindings.findChildViewById(rootView, id);
      if (zhouZdfTv == null) {
        break missingId;
      }

      // The argument order here must match the constructor's parameter order. The RelativeLayout
      // cast is the only check on the root's type in the whole method.
      return new ActivityDataCenterPriceChart2Binding((RelativeLayout) rootView, attentionTv,
          benZhouTv, chartView, compareDay, compareDayTv, compareMonth, compareMonthTv, compareWeek,
          compareWeekTv, containerRv, dateIv, dateLl, endDateTv, lastMonthDetailTv, lastMonthRl,
          lastMonthTv, lastWeekDetailTv, lastWeekRl, lastWeekTv, limitTv, llSz, maxTv, minTv,
          offerdayTv, priceTodayTv, priceTv, productNameLl, productNameTv, pubDateTv, rbHalfYear,
          rbMonthAvg, rbOneMonth, rbOneYear, rbThreeMonth, rbWeekAvg, remarkTv, rgParent,
          startDateTv, title, tv1, tv2, tv3, tvJgbj, tvJgyj, tvLeft, tvRight, zhouZdTv, zhouZdfTv);
    }
    // id still holds the id whose lookup failed, because each step sets it before searching.
    // getResourceName turns it into a full name of the form package:id/entry, so the message names
    // the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller either gets a complete binding or an
    // exception naming the first missing id; later ids are not checked once one is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
