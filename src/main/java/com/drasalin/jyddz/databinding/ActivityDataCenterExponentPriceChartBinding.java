/*
 * Binds the exponent price chart screen. inflate builds the tree from
 * activity_data_center_exponent_price_chart, and bind resolves 37 child views beneath a
 * RelativeLayout root: a LineChart from the imported charting library, an androidx RecyclerView,
 * radio buttons, text views and a TitleLayout. Every lookup runs in a fixed sequence inside one
 * labeled block, and the first null breaks out into a NullPointerException naming that id. bind
 * calls the private constructor only when all 37 are found, so a returned binding holds no null
 * field.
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

public final class ActivityDataCenterExponentPriceChartBinding implements ViewBinding {
  /**
   * The root view, kept private and exposed through getRoot. Unlike the other two bindings it is a
   * RelativeLayout and has no public field that duplicates it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView benZhouTv;

  /**
   * Typed as the charting library's LineChart, so the view behind chart_view must be that class or
   * a subclass.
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
   * bind only locates this RecyclerView and sets neither its adapter nor its layout manager.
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
  public final TextView limitTv;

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

  @NonNull
  public final RadioButton rbHalfYear;

  @NonNull
  public final RadioButton rbMonthAvg;

  @NonNull
  public final RadioButton rbOneMonth;

  @NonNull
  public final RadioButton rbThreeMonth;

  @NonNull
  public final RadioButton rbWeekAvg;

  @NonNull
  public final TextView remarkTv;

  /**
   * Resolved from the root like the five rb fields, which bind does not look up through this
   * group.
   */
  @NonNull
  public final RadioGroup rgParent;

  @NonNull
  public final TextView startDateTv;

  /**
   * Found under the id title, while the other two bindings use title_layout for the same
   * TitleLayout type.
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
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView zhouZdTv;

  @NonNull
  public final TextView zhouZdfTv;

  /**
   * Private and reached only from bind after every lookup has succeeded. The arguments are
   * positional and many share the TextView type, so reordering the parameters or the call in bind
   * still compiles but wires the wrong views to the fields.
   */
  private ActivityDataCenterExponentPriceChartBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView benZhouTv, @NonNull LineChart chartView, @NonNull TextView compareDay,
      @NonNull TextView compareDayTv, @NonNull TextView compareMonth,
      @NonNull TextView compareMonthTv, @NonNull TextView compareWeek,
      @NonNull TextView compareWeekTv, @NonNull RecyclerView containerRv,
      @NonNull ImageView dateIv, @NonNull LinearLayout dateLl, @NonNull TextView endDateTv,
      @NonNull TextView limitTv, @NonNull TextView maxTv, @NonNull TextView minTv,
      @NonNull TextView offerdayTv, @NonNull TextView priceTodayTv, @NonNull TextView priceTv,
      @NonNull LinearLayout productNameLl, @NonNull TextView productNameTv,
      @NonNull TextView pubDateTv, @NonNull RadioButton rbHalfYear,
      @NonNull RadioButton rbMonthAvg, @NonNull RadioButton rbOneMonth,
      @NonNull RadioButton rbThreeMonth, @NonNull RadioButton rbWeekAvg,
      @NonNull TextView remarkTv, @NonNull RadioGroup rgParent, @NonNull TextView startDateTv,
      @NonNull TitleLayout title, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TextView zhouZdTv, @NonNull TextView zhouZdfTv) {
    this.rootView = rootView;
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
    this.limitTv = limitTv;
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
    this.rbThreeMonth = rbThreeMonth;
    this.rbWeekAvg = rbWeekAvg;
    this.remarkTv = remarkTv;
    this.rgParent = rgParent;
    this.startDateTv = startDateTv;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.zhouZdTv = zhouZdTv;
    this.zhouZdfTv = zhouZdfTv;
  }

  /**
   * Returns the RelativeLayout cast in bind, which is the same object that was passed in.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to build layout params from, so the root's
   * layout_ attributes are not applied until the view is added somewhere.
   */
  @NonNull
  public static ActivityDataCenterExponentPriceChartBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataCenterExponentPriceChartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only shapes layout params. The explicit addView does the
    // attaching and throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_data_center_exponent_price_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order. The order matters only for which id the error names when
   * several views are absent.
   */
  @NonNull
  public static ActivityDataCenterExponentPriceChartBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Unlike the other two bindings, the root is cast to RelativeLayout only in the final
    // constructor call. A wrong root type with all children present therefore fails with
    // ClassCastException after all 37 lookups, while a missing child is reported first.
    missingId: {
      id = R.id.ben_zhou_tv;
      // ViewBindings.findChildViewById searches the root's children and their subtrees, not the
      // root itself, and returns the first match. With a duplicated id, whichever copy comes first
      // in child order is bound.
      TextView benZhouTv = ViewBindings.findChildViewById(rootView, id);
      if (benZhouTv == null) {
        break missingId;
      }

      id = R.id.chart_view;
      // The generic return is cast by the assignment. A chart_view that exists but is not a
      // LineChart throws ClassCastException here instead of taking the missing-id path.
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

      // A LinearLayout here and at date_ll; either id bound to a view of another class fails with
      // ClassCastException at its assignment, not with the missing-id message.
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

      // The five radio buttons are looked up from the root one by one, so each must exist
      // somewhere in the tree wherever it sits relative to rgParent.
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

      // Checked after the buttons, so if a button and the group are both absent, the error names
      // the button.
      id = R.id.rgParent;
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
      TitleLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Example of the reporting order: if tv1 and tv_right are both absent, id is R.id.tv1 when
      // the break happens, so the exception names only tv1.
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

      // This is the last lookup. Once it passes, all 37 children exist and have matching types.
      id = R.id.zhou_zdf_tv;
      TextView zhouZdfTv = ViewBindings.findChildViewById(rootView, id);
      if (zhouZdfTv == null) {
        break missingId;
      }

      // The only return path. Its arguments follow the constructor's parameter order exactly.
      return new ActivityDataCenterExponentPriceChartBinding((RelativeLayout) rootView, benZhouTv,
          chartView, compareDay, compareDayTv, compareMonth, compareMonthTv, compareWeek,
          compareWeekTv, containerRv, dateIv, dateLl, endDateTv, limitTv, maxTv, minTv, offerdayTv,
          priceTodayTv, priceTv, productNameLl, productNameTv, pubDateTv, rbHalfYear, rbMonthAvg,
          rbOneMonth, rbThreeMonth, rbWeekAvg, remarkTv, rgParent, startDateTv, title, tv1, tv2,
          tv3, tvLeft, tvRight, zhouZdTv, zhouZdfTv);
    }
    // getResourceName yields the package:type/entry form, so the message reads like Missing
    // required view with ID: package:id/tv1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
