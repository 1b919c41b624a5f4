/*
 * Shows a price index as a line chart for one product and index pair, with a summary header, a
 * price table and floating max/min labels. onCreate reads the two ids from the intent, sets up the
 * chart and loads the header. When the header request succeeds it fills the header views and then
 * requests the price list for the current type and date range. The range comes either from a radio
 * cycle measured back from today or from a calendar dialog that switches the type to "day". Each
 * list response rebuilds the table adapter, the chart, the labels and the latest change. Taps on
 * the chart or the title button open a landscape or comparison screen with the current state.
 */
package com.drasalin.jyddz.home.datacenter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.VbBaseActivity;
import com.drasalin.jyddz.bean.PriceListBean;
import com.drasalin.jyddz.bean.PriceTopInfoBean2;
import com.drasalin.jyddz.databinding.ActivityDataCenterExponentPriceChartBinding;
import com.drasalin.jyddz.home.DataCenterCycle;
import com.drasalin.jyddz.home.SettingForPriceChartView;
import com.drasalin.jyddz.util.LogUtil;
import com.drasalin.jyddz.util.NumberFormatUtil;
import com.drasalin.jyddz.util.OtherUtil;
import com.drasalin.jyddz.util.ToastUtil;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Registers itself as the chart gesture listener of SettingForPriceChartView, so chart taps reach
 * onChartClicked and gesture ends reach onChartGestureEnd.
 */
public class DataCenterExponentPriceChartActivity extends VbBaseActivity<ActivityDataCenterExponentPriceChartBinding>
        implements SettingForPriceChartView.OnMyChartGestureListener {
    /**
     * Wraps the chart view. It is set up once in onCreate and reused to set the x-axis labels and
     * the line styling for each new data set.
     */
    private SettingForPriceChartView mChartSetting;
    private Disposable mPriceTopInfoRequest;
    /**
     * Kept so that a newer list request can cancel one still in flight, and so onDestroy can
     * cancel it.
     */
    private Disposable mPriceListRequest;
    /**
     * Range bounds in yyyy-MM-dd form. They are sent to the price-list API and forwarded to the
     * detail screens, and are set either by selectCycle or by the calendar dialog.
     */
    private String mStartTime = "";
    private String mEndTime = "";
    /**
     * Period type sent to the API. "day" selects the daily table adapter; any other value selects
     * the average table adapter.
     */
    private String mPriceType;
    private String mProductId, mIndexId;
    /**
     * Chart series taken from the first bean of the latest response, in API order. The index of an
     * item in this list is the x value of its chart entry.
     */
    private List<PriceListBean.PriceInfoEntity> mChartPriceList;
    /**
     * Runs parallel to mChartPriceList with one date per item. It also holds dates whose price is
     * NaN and that have no chart entry, so x values index straight into it.
     */
    private List<String> mDateList;
    private PriceTopInfoBean2 mTopInfoBean;
    private String mOfferDay;
    private List<PriceListBean.PriceInfoEntity> mDayListPriceList;
    private List<PriceListBean.PriceInfoEntity> mAverageListPriceList;
    /**
     * Latest change between the last two chart prices, built by setUpDownPrice and forwarded to
     * the landscape screen.
     */
    private String mUpDown, mUpDownPercent;

    private SimpleDateFormat dateFormat;
    /**
     * Anchor for the cycle ranges. It is set to the current time once and the calendar never
     * changes it, so every cycle range ends today.
     */
    private Date mSelectDate;
    /**
     * Kept in a field so that the date listener can dismiss the dialog it belongs to.
     */
    private AlertDialog mCalendarAlert;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding.title.showFuncBtn("价格对比");
        Intent intent = getIntent();
        mProductId = intent.getStringExtra("product_id");
        mIndexId = intent.getStringExtra("index_id");
        viewBinding.containerRv.setLayoutManager(new LinearLayoutManager(this));
        mChartSetting=new SettingForPriceChartView(this,viewBinding.chartView);
        mChartSetting.setOnMyChartGestureListener(this).init();
        // Taps and drags do not highlight points. Any highlight that does appear is cleared again
        // in onChartGestureEnd.
        viewBinding.chartView.setHighlightPerTapEnabled(false);
        viewBinding.chartView.setHighlightPerDragEnabled(false);
        mSelectDate = new Date();
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // Checking this button selects the one-month cycle, but its listener runs selectCycle only
        // if initListener has already attached it. Either way, getTopPriceInfo requests the list
        // again once the header arrives.
        viewBinding.rbOneMonth.setChecked(true);
        // The header is loaded first, and its success callback is what starts the chart request.
        getTopPriceInfo();

    }

    @Override
    protected void initListener() {
        viewBinding.title.getFuncBtn().setOnClickListener(v -> onComparisonsClick());
        // Type 21 edits the start date and 22 edits the end date; initCalendar branches on these
        // two values.
        viewBinding.startDateTv.setOnClickListener(v -> showCalendarDialog(21));
        viewBinding.endDateTv.setOnClickListener(v -> showCalendarDialog(22));
        // Each radio listener acts only when isChecked is true, so the unchecking done by
        // clearCheck in getPriceList(true) starts no extra request.
        viewBinding.rbOneMonth.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                selectCycle(DataCenterCycle.ONE_MONTH);
            }
        });
        viewBinding.rbThreeMonth.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                selectCycle(DataCenterCycle.THREE_MONTH);
            }
        });
        viewBinding.rbHalfYear.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                selectCycle(DataCenterCycle.HALF_YEAR);
            }
        });
        viewBinding.rbWeekAvg.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                selectCycle(DataCenterCycle.WEEK_AVG);
            }
        });
        viewBinding.rbMonthAvg.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                selectCycle(DataCenterCycle.MONTH_AVG);
            }
        });

    }

    /**
     * 查看多种品种价格
     */
    public void onComparisonsClick() {
        // If the chart has no data yet (still loading, or after a failed or empty response), a
        // click retries the fetch instead of opening the comparison screen.
        LineData data = viewBinding.chartView.getData();
        if (data == null || data.getDataSetCount() <= 0) {
            getPriceList(false);
            return;
        }
        Intent intent = new Intent(this, DataCenterPriceMultiItemActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("date_list", (Serializable) mDateList);
        bundle.putString("product_id", mProductId);
        bundle.putString("index_id", mIndexId);
        // mTopInfoBean stays null until the header request succeeds, and an empty name is sent in
        // that case.
        bundle.putString("class_name", mTopInfoBean != null ? mTopInfoBean.getName() : "");
        bundle.putString("price_type", mPriceType);
        bundle.putBoolean("isExponent", true);
        bundle.putString("startTime", mStartTime);
        bundle.putString("endTime", mEndTime);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 更换周期
     */
    private void selectCycle(DataCenterCycle cycle) {
        mPriceType = cycle.getType();
        // The start is the anchor shifted by the cycle's month count through OtherUtil.getMonth,
        // and the end is the anchor itself. Both are formatted as yyyy-MM-dd.
        mStartTime = dateFormat.format(OtherUtil.getMonth(mSelectDate, cycle.getMonthCount()));
        mEndTime = dateFormat.format(mSelectDate);

        // Clears any dates shown by an earlier calendar pick, since the range now comes from the
        // cycle.
        viewBinding.startDateTv.setText("");
        viewBinding.endDateTv.setText("");

        getPriceList(false);
    }

    /**
     * 获取产品当前的价格信息
     */
    private void getTopPriceInfo() {
        showLoading();
        // A null bean shows a no-data toast, and the chart request is then never sent. Both
        // outcomes hide the loading indicator.
        mPriceTopInfoRequest = HomeApi.getExponentTopPriceInfo(mProductId,mIndexId)
                .subscribe(priceTopInfoBean -> {
                    if (priceTopInfoBean != null) {
                        mTopInfoBean = priceTopInfoBean;
                        viewBinding.productNameTv.setText(mTopInfoBean.getName());
                        viewBinding.title.setTitle(mTopInfoBean.getName());
                        mOfferDay = TextUtils.isEmpty(mTopInfoBean.getOfferday()) ? "-" : mTopInfoBean.getOfferday();
                        viewBinding.pubDateTv.setText("更新时间：" + mOfferDay);
                        // Each setTopTextColor call colours its view by the sign of the string.
                        // The price and average views then copy the colour of the matching change
                        // view, so each pair shares red, green or grey.
                        setTopTextColor(viewBinding.tvLeft, mTopInfoBean.getCompareday());
                        setTopTextColor(viewBinding.tvRight, mTopInfoBean.getComparedaybfh());
                        viewBinding.priceTodayTv.setText(mTopInfoBean.getPrice());
                        viewBinding.priceTodayTv.setTextColor(viewBinding.tvLeft.getTextColors());
                        // The returned arrow is put in front of the weekly average. For example, a
                        // weekly change of "+2" shows the average as "↑" followed by its value.
                        String s1 = setTopTextColor(viewBinding.zhouZdTv, mTopInfoBean.getCompareweek());
                        setTopTextColor(viewBinding.zhouZdfTv, mTopInfoBean.getCompareweekbfh());
                        viewBinding.benZhouTv.setText(s1+ mTopInfoBean.getWeekavg());
                        viewBinding.benZhouTv.setTextColor(viewBinding.zhouZdTv.getTextColors());
                        String s2 = setTopTextColor(viewBinding.compareWeekTv, mTopInfoBean.getComparemonth());
                        setTopTextColor(viewBinding.compareMonthTv, mTopInfoBean.getComparemonthbfh());
                        viewBinding.compareDayTv.setText(s2+ mTopInfoBean.getMonthavg());
                        viewBinding.compareDayTv.setTextColor(viewBinding.compareWeekTv.getTextColors());

                        // The chart request is chained here, after all header fields have been
                        // filled.
                        getPriceList(false);
                    } else {
                        ToastUtil.show(this, getString(R.string.no_data));
                    }
                    hideLoading();
                }, throwable -> {
                    RetrofitUtil.checkException(this, throwable);
                    hideLoading();
                });
    }

    /**
     * Sets the text and colour of textView from the sign-prefixed string float1 and returns the
     * arrow it used, or "" when none. Empty input shows "-" in grey. A leading "-" adds "↓" and
     * turns green, a leading "+" adds "↑" and turns red, and anything else is shown unchanged in
     * grey. For example, "+1.5" shows "↑+1.5" in red and returns "↑".
     */
    private String setTopTextColor(TextView textView, String float1) {
        String prefix = "";
        if (TextUtils.isEmpty(float1)) {
            textView.setText("-");
            textView.setTextColor(Color.parseColor("#333333"));
        } else {
            if (float1.startsWith("-")) {
                prefix = "↓";
                textView.setText(prefix + float1);
                textView.setTextColor(Color.parseColor("#00BE28"));
            } else if (float1.startsWith("+")) {
                prefix = "↑";
                textView.setText(prefix + float1);
                textView.setTextColor(Color.parseColor("#FF0000"));
            } else {
                textView.setTextColor(Color.parseColor("#333333"));
                textView.setText(float1);
            }
        }
        return prefix;
    }

    /**
     * 获取价格列表
     */
    private void getPriceList(boolean isCalendar) {
        // A calendar pick always uses the daily type and clears the cycle radio group.
        if (isCalendar) {
            mPriceType = "day";
            viewBinding.rgParent.clearCheck();
        }
        // The labels are hidden and the chart is cleared before the request, so the old max/min
        // markers do not stay over the loading chart.
        viewBinding.maxTv.setVisibility(View.INVISIBLE);
        viewBinding.minTv.setVisibility(View.INVISIBLE);
        viewBinding.chartView.clear();
        viewBinding.chartView.setNoDataText(getString(R.string.loading));
        viewBinding.chartView.invalidate();
        // Cancelling the previous request stops a slower, earlier response from overwriting the
        // chart for the newer range or type.
        if (mPriceListRequest != null && !mPriceListRequest.isDisposed()) {
            mPriceListRequest.dispose();
        }
        mPriceListRequest = HomeApi.getExponentPriceList(mIndexId, mProductId, mStartTime, mEndTime, mPriceType)
                .subscribe(new Consumer<List<PriceListBean>>() {
                    @Override
                    public void accept(List<PriceListBean> priceListBeans) throws Exception {
                        // Only the first bean of the response is used.
                        if (!priceListBeans.isEmpty()) {
                            mChartPriceList = priceListBeans.get(0).getPriceInfo();
                            if (Objects.equals(mPriceType, "day")) {
                                // In daily mode the table is filled from the history list,
                                // reversed from API order. A null history list leaves the table
                                // empty.
                                mDayListPriceList = new ArrayList<>();
                                if (priceListBeans.get(0).getHistorypriceInfo() != null) {
                                    mDayListPriceList.addAll(priceListBeans.get(0).getHistorypriceInfo());
                                    Collections.reverse(mDayListPriceList);
                                }
                                DataCenterPriceChartAdapter priceChartAdapter = new DataCenterPriceChartAdapter(mDayListPriceList);
                                viewBinding.containerRv.setAdapter(priceChartAdapter);
                            } else {
                                // The average table gets a reversed copy, so mChartPriceList keeps
                                // API order for the chart and the x index.
                                mAverageListPriceList = new ArrayList<>();
                                mAverageListPriceList.addAll(mChartPriceList);
                                Collections.reverse(mAverageListPriceList);
                                DataCenterPriceChartAverageAdapter averageAdapter = new DataCenterPriceChartAverageAdapter(mAverageListPriceList);
                                viewBinding.containerRv.setAdapter(averageAdapter);


                            }
                            if (!mChartPriceList.isEmpty()) {
                                // Compares the last price with the one before it. For example, a
                                // list ending in 98, 100 gives f1 100 and f2 98. With a single
                                // item both indices are 0, so the change is 0 and carries no
                                // prefix.
                                String[] strings = setUpDownPrice(mChartPriceList.get(mChartPriceList.size() == 1 ? 0 : mChartPriceList.size() - 1).getPrice(), mChartPriceList.get(mChartPriceList.size() == 1 ? 0 : mChartPriceList.size() - 2).getPrice());
                                mUpDown = strings[0];
                                mUpDownPercent = strings[1];
                                setChartData();
                            } else {
                                viewBinding.chartView.setNoDataText(getString(R.string.no_data));
                                viewBinding.chartView.invalidate();
                            }
                        } else {
                            viewBinding.chartView.setNoDataText(getString(R.string.no_data));
                            viewBinding.chartView.invalidate();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        String s = RetrofitUtil.checkException(DataCenterExponentPriceChartActivity.this, throwable);
                        viewBinding.chartView.setNoDataText(s);
                        viewBinding.chartView.invalidate();
                    }
                });
    }


    /**
     * 设置表数据
     */
    private void setChartData() {
        mChartSetting.setHighlightPerTapEnabled(false);
        List<Entry> entries = new ArrayList<>();
        mDateList = new ArrayList<>();
        // The x value is the list index i, not a count of added entries. A NaN price is skipped
        // but leaves a gap at its x, so later points still line up with mDateList.
        for (int i = 0; i < mChartPriceList.size(); i++) {
            PriceListBean.PriceInfoEntity entity = mChartPriceList.get(i);
            mDateList.add(entity.getOfferday());
            if (!Float.isNaN(entity.getPrice())) {
                entries.add(new Entry(i, entity.getPrice()));
            }
        }
        // Axis labels come from the full date list, so each label matches the x index of its
        // point.
        mChartSetting.setXAxisValues(mDateList);
        LineDataSet dataSet = new LineDataSet(entries, "价格曲线");
        dataSet.setDrawFilled(true);
        dataSet.setFillDrawable(ContextCompat.getDrawable(this, R.drawable.gradual_color_bg));
        mChartSetting.setLineDateSet(dataSet);

        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);
        LineData lineData = new LineData(dataSets);
        // An all-NaN list yields no entries. The chart then shows the no-data text, and the
        // max/min labels stay hidden because setTopAndBottomValues is skipped.
        if (!entries.isEmpty()) {
            viewBinding.chartView.setData(lineData);
            viewBinding.chartView.animateX(1000);
        } else {
            viewBinding.chartView.setNoDataText(getString(R.string.no_data));
            viewBinding.chartView.invalidate();
            return;
        }
        setTopAndBottomValues();
    }

    /**
     * Places maxTv and minTv on the chart at its highest and lowest points. It reads the chart's
     * current data, so it must run after setData.
     */
    private void setTopAndBottomValues() {
        LineData lineData = viewBinding.chartView.getData();
        float yMax = lineData.getYMax();
        float xMax = 0; // 初始化 xMax 为默认值
        float yMin = lineData.getYMin();
        float xMin = 0; // 初始化 xMin 为默认值

        List<ILineDataSet> dataSets = lineData.getDataSets();
        for (int i = 0; i < dataSets.size(); i++) {
            List<Entry> values = ((DataSet<Entry>) dataSets.get(i)).getValues();
            for (int j = 0; j < values.size(); j++) {
                Entry entry = values.get(j);
                // Exact float equality matches here because yMax and yMin come from these same
                // entries. When values tie, the later entry in the loop wins.
                if (entry.getY() == yMax) {
                    xMax = entry.getX(); // 更新 xMax 为具有最大 Y 值的数据点的 X 值
                }
                if (entry.getY() == yMin) {
                    xMin = entry.getX(); // 更新 xMin 为具有最小 Y 值的数据点的 X 值
                }
            }
        }

        LogUtil.w("xMax-" + xMax + "--yMax-" + yMax);
        LogUtil.w("xMin-" + xMin + "--yMin-" + yMin);
        // Converts the two value points to screen pixels using the left axis transform.
        MPPointD pointMax = viewBinding.chartView.getPixelForValues(xMax, yMax, YAxis.AxisDependency.LEFT);
        MPPointD pointMin = viewBinding.chartView.getPixelForValues(xMin, yMin, YAxis.AxisDependency.LEFT);

        viewBinding.maxTv.setText(NumberFormatUtil.formatPrice(yMax));
        viewBinding.minTv.setText(NumberFormatUtil.formatPrice(yMin));

        LogUtil.w("pointMaxx-" + pointMax.x + "--pointMaxy-" + pointMax.y);
        LogUtil.w("pointMinx-" + pointMin.x + "--pointMiny-" + pointMin.y);
        // The max label is centred horizontally on its point and sits just above it (y minus its
        // height). The min label is centred the same way, with its top edge at the point. For
        // example, a point at x 200 with a label 60 wide gives setX 170.
        viewBinding.maxTv.setX((float) (pointMax.x - viewBinding.maxTv.getWidth() / 2.0));
        viewBinding.maxTv.setY((float) (pointMax.y - viewBinding.maxTv.getHeight()));
        viewBinding.minTv.setX((float) (pointMin.x - viewBinding.minTv.getWidth() / 2.0));
        viewBinding.minTv.setY((float) (pointMin.y));

        // The labels are shown only after they have been moved, so they never appear at the
        // previous range's positions.
        viewBinding.maxTv.setVisibility(View.VISIBLE);
        viewBinding.minTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onChartGestureEnd() {
        // Drops any highlighted value when a gesture ends.
        viewBinding.chartView.highlightValues(null);
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {

    }


    /**
     * 查看图表详情
     */
    @Override
    public void onChartClicked() {
        // Uses the same no-data retry as onComparisonsClick. The landscape screen also needs
        // header info, so a missing header stops here with a toast.
        LineData data = viewBinding.chartView.getData();
        if (data == null || data.getDataSetCount() <= 0) {
            getPriceList(false);
            return;
        }
        if (mTopInfoBean == null) {
            ToastUtil.show(this, "数据缺失");
            return;
        }
        Intent intent = new Intent(this, DataCenterPriceLandscapeActivity.class);
        Bundle bundle = new Bundle();
        // Forwards the current lists, range and type so the landscape screen shows the same
        // selection. mIndexId is sent as "class_id" and mProductId as "column_id".
        bundle.putSerializable("price_list", (Serializable) mChartPriceList);
        bundle.putSerializable("date_list", (Serializable) mDateList);
        bundle.putSerializable("top_info", mTopInfoBean);
        bundle.putString("class_id", mIndexId);
        bundle.putString("column_id", mProductId);
        bundle.putString("up_down", mUpDown);
        bundle.putString("up_down_percent", mUpDownPercent);
        bundle.putString("price_type", mPriceType);
        bundle.putString("startTime", mStartTime);
        bundle.putString("endTime", mEndTime);
        bundle.putBoolean("isExponent", true);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Returns {change, change percent}. Each gets a "+" prefix when f1 is above f2, "-" when
     * below, and none when equal. The percent is change*100/f2. For example, f1 105 and f2 100
     * give a change of 5 and a percent of 5*100/100 = 5, so both strings start with "+", and the
     * second ends with "%".
     */
    public static String[] setUpDownPrice(float f1, float f2) {
        float float1 = f1 - f2;
        String prefix = "";
        if (float1 > 0) {
            prefix = "+";
        } else if (float1 < 0) {
            prefix = "-";
        }
        String[] values = new String[2];
        values[0] = prefix + OtherUtil.formatPrice2(float1);
        values[1] = prefix + OtherUtil.formatPrice2(float1 * 100 / f2) + "%";

        return values;
    }


    /**
     * 显示选择日期对话框
     *
     * @param type 区分显示类型
     */
    private void showCalendarDialog(final int type) {
        // The dialog is shown before its window is set up. The custom layout then replaces the
        // window's content and is sized to wrap it.
        mCalendarAlert = new AlertDialog.Builder(this).create();
        mCalendarAlert.setCanceledOnTouchOutside(true);
        mCalendarAlert.show();
        Window window = mCalendarAlert.getWindow();
        // With a null window the dialog stays open without a calendar.
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            View view = View.inflate(this, R.layout.dialog_calendar, null);
            window.setContentView(view);

            MaterialCalendarView calendarView = view.findViewById(R.id.calendar_view);
            initCalendar(calendarView, type);
        }

    }

    /**
     * 初始化日历样式及操作
     *
     * @param calendarView MaterialCalendarView
     * @param type         区分显示类型
     */
    private void initCalendar(MaterialCalendarView calendarView, final int type) {
        //最大日期为报价日期，最小日期为其一年前
        String offerDate = mTopInfoBean != null ? mTopInfoBean.getOfferday() : null;
        try {
            // The limits use the header's offer day when it is present, otherwise today. The
            // minimum is that date shifted by -12 months through getMonth.
            calendarView.state().edit()
                    .setMaximumDate(TextUtils.isEmpty(offerDate) ? new Date() : dateFormat.parse(offerDate))
                    .setMinimumDate(OtherUtil.getMonth(TextUtils.isEmpty(offerDate) ? new Date() : dateFormat.parse(offerDate), -12))
                    .commit();

            // Preselects the current start or end. An empty or malformed mStartTime or mEndTime
            // throws here after the limits are committed, so only the preselection is skipped. A
            // malformed offerDate throws earlier and skips the limits as well.
            if (type == 21) {
                calendarView.setSelectedDate(dateFormat.parse(mStartTime));
            } else if (type == 22) {
                calendarView.setSelectedDate(dateFormat.parse(mEndTime));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        //设置日期样式
        calendarView.setDateTextAppearance(R.style.CalendarDateText);
        //设置周样式
        calendarView.setWeekDayTextAppearance(R.style.CalendarWeekDayText);
        calendarView.setWeekDayLabels(new CharSequence[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"});
        //设置日期题目格式
        calendarView.setTitleFormatter(new TitleFormatter() {
            @Override
            public CharSequence format(CalendarDay day) {

                // Formats the month title as year and month, for example "2024年03月" style text,
                // using a new formatter for each call.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月", Locale.getDefault());
                return sdf.format(day.getDate());
            }
        });
        //设置监听
        calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay calendarDay, boolean selected) {
                Date date = calendarDay.getDate();
                // Only the field that matches the dialog type changes; the other bound keeps its
                // earlier value.
                if (type == 21) {
                    mStartTime = dateFormat.format(date);
                    viewBinding.startDateTv.setText(mStartTime);
                } else if (type == 22) {
                    mEndTime = dateFormat.format(date);
                    viewBinding.endDateTv.setText(mEndTime);
                }
                // Fixed-width, zero-padded yyyy-MM-dd strings sort in date order, so compareTo
                // checks the dates' order. Equal start and end dates pass.
                if (mStartTime.compareTo(mEndTime) > 0) {
                    ToastUtil.show(DataCenterExponentPriceChartActivity.this, "查询开始日期应早于结束日期");
                    // The rejected date stays stored in mStartTime or mEndTime and shown in its
                    // label. No request is sent until a valid pair is picked.
                    mCalendarAlert.dismiss();
                    return;
                }
                mCalendarAlert.dismiss();
                // A valid pick reloads at once with the daily type, whichever bound changed.
                getPriceList(true);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name must match the one in onPause so the analytics page start and end pair up.
        MobclickAgent.onPageStart("数据中心价格折线图页");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("数据中心价格折线图页");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Disposing both subscriptions stops their callbacks from touching the views of a
        // destroyed activity.
        if (mPriceTopInfoRequest != null && !mPriceTopInfoRequest.isDisposed()) {
            mPriceTopInfoRequest.dispose();
        }
        if (mPriceListRequest != null && !mPriceListRequest.isDisposed()) {
            mPriceListRequest.dispose();
        }
    }
}
