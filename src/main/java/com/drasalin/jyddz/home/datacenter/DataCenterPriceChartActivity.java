/*
 * Shows the price history of one product index: a summary header, a line chart with labels on its
 * highest and lowest points, and a list of the same prices. onCreate reads the product and index
 * ids from the intent, sets up the chart and calls getTopPriceInfo. When that request succeeds it
 * fills the header, sets mEndTime to the offer day and then calls getPriceList. Period buttons
 * (through selectCycle) and calendar picks (through initCalendar) change mStartTime, mEndTime and
 * mPriceType, then call getPriceList again. The plotted list and its date list are kept in fields,
 * and the landscape and comparison screens receive them. onDestroy disposes every pending request.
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
import com.drasalin.jyddz.base.BaseBean;
import com.drasalin.jyddz.base.VbBaseActivity;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.PriceListBean;
import com.drasalin.jyddz.bean.PriceTopInfoBean2;
import com.drasalin.jyddz.databinding.ActivityDataCenterPriceChart2Binding;
import com.drasalin.jyddz.home.DataCenterCycle;
import com.drasalin.jyddz.home.SettingForPriceChartView;
import com.drasalin.jyddz.home.info.PriceWarningActivity;
import com.drasalin.jyddz.util.ClickUtil;
import com.drasalin.jyddz.util.LogUtil;
import com.drasalin.jyddz.util.NumberFormatUtil;
import com.drasalin.jyddz.util.OtherUtil;
import com.drasalin.jyddz.util.ToastUtil;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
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

import org.greenrobot.eventbus.EventBus;

public class DataCenterPriceChartActivity extends VbBaseActivity<ActivityDataCenterPriceChart2Binding> implements SettingForPriceChartView.OnMyChartGestureListener {
    /**
     * Read from the intent in onCreate and sent unchanged with every request and every screen this
     * activity opens.
     */
    private String mProductId;
    private String mIndexId;
    private SettingForPriceChartView mChartSetting;
    private Disposable mPriceTopInfoRequest;
    private Disposable mPriceListRequest;
    /**
     * Dates in yyyy-MM-dd form, as written by dateFormat. The first load sends an empty start and
     * the header's offer day as the end.
     */
    private String mEndTime = "";
    private String mStartTime = "";
    /**
     * Null until a period button is checked. It is "day" after a calendar pick, and getPriceList
     * uses it to choose between the daily adapter and the average adapter.
     */
    private String mPriceType;
    private SimpleDateFormat dateFormat;
    /**
     * Set once in onCreate, so every period range computed by selectCycle ends on the day this
     * screen was created.
     */
    private Date mSelectDate;
    private String mOfferDay;
    /**
     * The table rows for day mode come from the history list in the response, shown in reverse
     * order.
     */
    private List<PriceListBean.PriceInfoEntity> mDayListPriceList;
    private List<PriceListBean.PriceInfoEntity> mAverageListPriceList;
    /**
     * The series that is plotted. Its index is the x value of each chart entry, and the click
     * handlers pass it on as it is.
     */
    private List<PriceListBean.PriceInfoEntity> mChartPriceList;
    private PriceTopInfoBean2 mTopInfoBean;
    private String mUpDown;
    private String mUpDownPercent;
    /**
     * Parallel to mChartPriceList: entry i holds the offer day of price i, including prices that
     * were skipped because they are NaN.
     */
    private List<String> mDateList;
    private Disposable mRemoveRequest;
    private Disposable mCreateRequest;
    /**
     * "1" when followed and "0" when not. setArticleAttentionImgStatus turns it into the selected
     * state of attentionTv.
     */
    private String attention;
    private AlertDialog mCalendarAlert;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mProductId = intent.getStringExtra("product_id");
        mIndexId = intent.getStringExtra("index_id");
        viewBinding.containerRv.setLayoutManager(new LinearLayoutManager(this));
        mChartSetting = new SettingForPriceChartView(this, viewBinding.chartView);
        mChartSetting.setOnMyChartGestureListener(this)
                .init();
        // 禁止点击选择时通知代理
        viewBinding.chartView.setHighlightPerTapEnabled(false);
        viewBinding.chartView.setHighlightPerDragEnabled(false);
        // 获得当前年月日
        mSelectDate = new Date();
        // All range strings use this zero-padded, most-significant-first format. Because of that,
        // the plain String compareTo in initCalendar orders them the same way as calendar dates.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        viewBinding.rbOneMonth.setChecked(true);
        // The price list is not requested here. getTopPriceInfo starts it only after the header
        // has loaded successfully.
        getTopPriceInfo();
        viewBinding.title.dismissFuncBtn();
        String jgyj = intent.getStringExtra("jgyj");
        // The button is hidden only when the extra is exactly "0". A missing extra (null) leaves
        // it visible.
        viewBinding.tvJgyj.setVisibility("0".equals(jgyj) ? View.GONE : View.VISIBLE);
        // Taps within 1000 ms of each other are dropped, so a quick double tap cannot send both a
        // create request and a remove request.
        ClickUtil.applyGlobalDebouncing(viewBinding.attentionTv, 1000L, view -> setArticleAttention());
    }

    /**
     * The view's selected state, not the attention field, decides the action: selected sends a
     * remove request, otherwise a create request is sent. Only on success are attention and the
     * icon updated and a refresh event posted to EventBus. On failure only the error is reported,
     * and the state stays as it was.
     */
    private void setArticleAttention() {
        if (viewBinding.attentionTv.isSelected()) {
            mRemoveRequest = HomeApi.getPriceAttentionRemove(mIndexId).subscribe(new Consumer<BaseBean<String>>() {
                @Override
                public void accept(BaseBean<String> bean) throws Exception {
                    attention = "0";
                    setArticleAttentionImgStatus();
                    ToastUtil.show(DataCenterPriceChartActivity.this, "取消关注成功!");
                    EventBus.getDefault().post(new EventBusBaseBean.ConcernPriceRefreshEvent());
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable e) throws Exception {
                    RetrofitUtil.checkException(DataCenterPriceChartActivity.this, e);
                }
            });
        } else {
            mCreateRequest = HomeApi.getPriceAttentionCreate(mIndexId).subscribe(new Consumer<BaseBean<String>>() {
                @Override
                public void accept(BaseBean<String> bean) throws Exception {
                    attention = "1";
                    setArticleAttentionImgStatus();
                    ToastUtil.show(DataCenterPriceChartActivity.this, "关注成功!");
                    EventBus.getDefault().post(new EventBusBaseBean.ConcernPriceRefreshEvent());
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable e) throws Exception {
                    RetrofitUtil.checkException(DataCenterPriceChartActivity.this, e);
                }
            });
        }
    }


    private void getTopPriceInfo() {
        // hideLoading runs on both the success path and the error path, so the spinner never stays
        // on after a reply.
        showLoading();
        mPriceTopInfoRequest = HomeApi.getTopPriceInfo2(mProductId, mIndexId).subscribe(new Consumer<PriceTopInfoBean2>() {
            @Override
            public void accept(PriceTopInfoBean2 bean) {
                if (bean != null) {
                    mTopInfoBean = bean;
                    // 产品名称
                    viewBinding.productNameTv.setText(mTopInfoBean.getName());
                    viewBinding.title.setTitle(mTopInfoBean.getName());
                    // 今日价格信息
                    mOfferDay = TextUtils.isEmpty(mTopInfoBean.getOfferday()) ? "-" : mTopInfoBean.getOfferday();
                    viewBinding.pubDateTv.setText("更新时间：" + mOfferDay);
                    mEndTime = mOfferDay;
                    // 近一周、近一月详情
                    viewBinding.lastWeekDetailTv.setText(mTopInfoBean.getLastweekavg());
                    viewBinding.lastMonthDetailTv.setText(mTopInfoBean.getLastmonthavg());
                    // 较昨日涨跌情况
                    setTopTextColor(viewBinding.tvLeft, mTopInfoBean.getCompareday());
                    setTopTextColor(viewBinding.tvRight, mTopInfoBean.getComparedaybfh());
                    viewBinding.priceTodayTv.setText(mTopInfoBean.getPrice());
                    // Copies the colour that setTopTextColor just gave tvLeft, so today's price is
                    // drawn in the colour of its daily change. It must run after that call.
                    viewBinding.priceTodayTv.setTextColor(viewBinding.tvLeft.getTextColors());
                    // 较上周同期涨跌情况
                    String zdStr1 = setTopTextColor(viewBinding.zhouZdTv, mTopInfoBean.getCompareweek());
                    setTopTextColor(viewBinding.zhouZdfTv, mTopInfoBean.getCompareweekbfh());
                    viewBinding.benZhouTv.setText(zdStr1 + mTopInfoBean.getWeekavg());
                    viewBinding.benZhouTv.setTextColor(viewBinding.zhouZdTv.getTextColors());
                    // 较上月同期涨跌情况
                    String zdStr2 = setTopTextColor(viewBinding.compareWeekTv, mTopInfoBean.getComparemonth());
                    setTopTextColor(viewBinding.compareMonthTv, mTopInfoBean.getComparemonthbfh());
                    viewBinding.compareDayTv.setText(zdStr2 + mTopInfoBean.getMonthavg());
                    viewBinding.compareDayTv.setTextColor(viewBinding.compareWeekTv.getTextColors());
                    // getAttention must not return null. A Java switch on a null String throws
                    // NullPointerException inside this success callback.
                    attention = mTopInfoBean.getAttention();
                    setArticleAttentionImgStatus();
                    // Starts the first chart load. mPriceType is still whatever the period buttons
                    // have set by now, or null.
                    getPriceList(false);
                } else {
                    ToastUtil.show(DataCenterPriceChartActivity.this, getString(R.string.no_data));
                }
                hideLoading();
            }
        }, e -> {
            RetrofitUtil.checkException(this, e);
            hideLoading();
        });
    }

    /**
     * Any value other than "0" or "1" leaves the icon's selected state unchanged.
     */
    private void setArticleAttentionImgStatus() {
        switch (attention) {
            case "0":
                viewBinding.attentionTv.setSelected(false);
                break;
            case "1":
                viewBinding.attentionTv.setSelected(true);
                break;
        }
    }

    /**
     * Renders a signed comparison string and returns only its arrow. For example, "-1.2" shows
     * "↓-1.2" in green and returns "↓". "+0.5" shows "↑+0.5" in red and returns "↑". "0" shows "0"
     * in dark grey and returns "". An empty or null string shows "-" and returns "".
     */
    private String setTopTextColor(TextView tv, String compareStr) {
        if (TextUtils.isEmpty(compareStr)) {
            tv.setText("-");
            tv.setTextColor(Color.parseColor("#333333"));
            return "";
        } else if (compareStr.startsWith("-")) {
            tv.setText("↓" + compareStr);
            tv.setTextColor(Color.parseColor("#00BE28"));
            return "↓";
        } else if (compareStr.startsWith("+")) {
            tv.setText("↑" + compareStr);
            tv.setTextColor(Color.parseColor("#FF0000"));
            return "↑";
        } else {
            tv.setTextColor(Color.parseColor("#333333"));
            tv.setText(compareStr);
            return "";
        }
    }


    /**
     * When daySelect is true the request becomes a custom-range query. clearCheck unchecks the
     * period button, and the radio listeners ignore unchecked events, so selectCycle is not called
     * again.
     */
    private void getPriceList(boolean daySelect) {
        if (daySelect) {
            mPriceType = "day";
            viewBinding.rgParent.clearCheck();
        }
        // The max and min labels are hidden and the chart is cleared to loading text first, so old
        // labels never sit over a new series that is still loading.
        viewBinding.maxTv.setVisibility(View.INVISIBLE);
        viewBinding.minTv.setVisibility(View.INVISIBLE);
        viewBinding.chartView.clear();
        viewBinding.chartView.setNoDataText(getString(R.string.loading));
        viewBinding.chartView.invalidate();
        // Any request still in flight is disposed before the new one starts, so a slow older reply
        // cannot overwrite the range that was chosen later.
        if (mPriceListRequest != null && !mPriceListRequest.isDisposed()) {
            mPriceListRequest.dispose();
        }
        mPriceListRequest = HomeApi.getPriceList(mIndexId, mProductId, mStartTime, mEndTime, mPriceType).subscribe(list -> {
            if (!list.isEmpty()) {
                mChartPriceList = list.get(0).getPriceInfo();
                // In day mode the table shows the separate history list. In every other mode it
                // shows a reversed copy of the chart list. mChartPriceList itself keeps the order
                // of the response, which the chart needs.
                if (Objects.equals(mPriceType, "day")) {
                    mDayListPriceList = new ArrayList<>();
                    if (list.get(0).getHistorypriceInfo() != null) {
                        mDayListPriceList.addAll(list.get(0).getHistorypriceInfo());
                        Collections.reverse(mDayListPriceList);
                    }
                    DataCenterPriceChartAdapter adapter = new DataCenterPriceChartAdapter(mDayListPriceList);
                    viewBinding.containerRv.setAdapter(adapter);
                } else {
                    mAverageListPriceList = new ArrayList<>();
                    mAverageListPriceList.addAll(mChartPriceList);
                    Collections.reverse(mAverageListPriceList);
                    DataCenterPriceChartAverageAdapter adapter = new DataCenterPriceChartAverageAdapter(mAverageListPriceList);
                    viewBinding.containerRv.setAdapter(adapter);
                }
                if (!mChartPriceList.isEmpty()) {
                    // Compares the last price with the one before it. For prices 10, 12 and 15:
                    // current 15, previous 12, diff 3, percent 3*100/12 = 25. With a single price
                    // both indexes are 0, so the diff is 0.
                    String[] priceUpDown = setUpDownPrice(mChartPriceList.get(mChartPriceList.size() == 1 ? 0 : mChartPriceList.size() - 1).getPrice(), mChartPriceList.get(mChartPriceList.size() == 1 ? 0 : mChartPriceList.size() - 2).getPrice());
                    mUpDown = priceUpDown[0];
                    mUpDownPercent = priceUpDown[1];
                    setChartData();
                } else {
                    viewBinding.chartView.setNoDataText(getString(R.string.no_data));
                    viewBinding.chartView.invalidate();
                }
            } else {
                viewBinding.chartView.setNoDataText(getString(R.string.no_data));
                viewBinding.chartView.invalidate();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                String errorMessage = RetrofitUtil.checkException(DataCenterPriceChartActivity.this, e);
                viewBinding.chartView.setNoDataText(errorMessage);
                viewBinding.chartView.invalidate();
            }
        });
    }

    /**
     * Entry x values are list indexes, not dates, and the axis labels come from mDateList at the
     * same index. A NaN price gets no entry, but its date is still added. For example, prices 5,
     * NaN and 7 give entries (0,5) and (2,7), and three dates, so the labels stay aligned.
     */
    private void setChartData() {
        mChartSetting.setHighlightPerTapEnabled(false);
        ArrayList<Entry> values = new ArrayList<>();

        mDateList = new ArrayList<>();

        for (int i = 0; i < mChartPriceList.size(); i++) {
            PriceListBean.PriceInfoEntity bean = mChartPriceList.get(i);
            mDateList.add(bean.getOfferday());
            if (!Float.isNaN(bean.getPrice())) {
                values.add(new Entry(i, bean.getPrice()));
            }
        }

        mChartSetting.setXAxisValues(mDateList);

        LineDataSet lineDataSet = new LineDataSet(values, "价格曲线");

        lineDataSet.setDrawFilled(true);
        lineDataSet.setFillDrawable(getResources().getDrawable(R.drawable.gradual_color_bg));


        mChartSetting.setLineDateSet(lineDataSet);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(lineDataSet);

        LineData data = new LineData(dataSets);

        // Data is handed to the chart only when at least one price was not NaN. Otherwise the
        // chart shows no-data text, and the max/min labels, which getPriceList hid, stay hidden.
        if (!values.isEmpty()) {
            viewBinding.chartView.setData(data);
            viewBinding.chartView.animateX(1000);
        } else {
            viewBinding.chartView.setNoDataText(getString(R.string.no_data));
            viewBinding.chartView.invalidate();
            return;
        }

        // Must come after setData, because it reads the chart's own LineData to find its extremes.
        setTopAndBottomValues();

    }


    /**
     * Finds the x value of an entry at the overall maximum and one at the overall minimum. When
     * values are tied, the last match wins: y values 3, 8, 8 give yMax 8 and xMax 2. Each point is
     * then converted to screen pixels on the left axis. The max label is centred above its point,
     * and the min label is centred with its top at its point.
     */
    private void setTopAndBottomValues() {
        LineData lineData = viewBinding.chartView.getData();
        float yMax = lineData.getYMax();
        float yMin = lineData.getYMin();
        float xMax = 0;
        float xMin = 0;


        List<ILineDataSet> dataSets = lineData.getDataSets();
        // 遍历求任意一个最高点与最低点

        for (int i = 0; i < dataSets.size(); i++) {
            ILineDataSet dataSet1 = dataSets.get(i);
            // The cast works because every dataset in this chart is a LineDataSet built in
            // setChartData, and LineDataSet extends DataSet.
            List<Entry> entries = ((DataSet) dataSet1).getValues();
            for (int j = 0; j < entries.size(); j++) {
                Entry entry = entries.get(j);
                if (entry.getY() == yMax)
                    xMax = entry.getX();
                if (entry.getY() == yMin)
                    xMin = entry.getX();
            }
        }

        LogUtil.w("xMax-" + xMax + "--" + "yMax-" + yMax);
        LogUtil.w("xMin-" + xMin + "--" + "yMin-" + yMin);


        MPPointD pointMax = viewBinding.chartView.getPixelForValues(xMax, yMax, YAxis.AxisDependency.LEFT);
        MPPointD pointMin = viewBinding.chartView.getPixelForValues(xMin, yMin, YAxis.AxisDependency.LEFT);

        viewBinding.maxTv.setText(NumberFormatUtil.formatPrice(yMax));
        viewBinding.minTv.setText(NumberFormatUtil.formatPrice(yMin));

        LogUtil.w("pointMaxx-" + pointMax.x + "--" + "pointMaxy-" + pointMax.y);
        LogUtil.w("pointMinx-" + pointMin.x + "--" + "pointMiny-" + pointMin.y);


        viewBinding.maxTv.setX((float) (pointMax.x - viewBinding.maxTv.getWidth() / 2.0));
        viewBinding.maxTv.setY((float) (pointMax.y - viewBinding.maxTv.getHeight()));

        viewBinding.minTv.setX((float) (pointMin.x - viewBinding.minTv.getWidth() / 2.0));
        viewBinding.minTv.setY((float) pointMin.y);
        viewBinding.maxTv.setVisibility(View.VISIBLE);
        viewBinding.minTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    /**
     * Highlighting is turned off for tap and drag, so any highlight left when a gesture ends is
     * cleared here.
     */
    @Override
    public void onChartGestureEnd() {
        viewBinding.chartView.highlightValues(null);
    }

    /**
     * If nothing is plotted, a click retries the load instead of opening the landscape view.
     * Otherwise the current range, type, series and header are passed on, so the landscape screen
     * can redraw without fetching again.
     */
    @Override
    public void onChartClicked() {
        LineData data = viewBinding.chartView.getData();
        if (data == null || data.getDataSetCount() <= 0) {
            getPriceList(false);
            return;
        }
        if (mTopInfoBean == null) {
            ToastUtil.show(DataCenterPriceChartActivity.this, "数据缺失");
            return;
        }
        Intent intent = new Intent(this, DataCenterPriceLandscapeActivity.class);
        Bundle bundle = new Bundle();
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
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Returns the signed change and the signed percent change. For example, current 12 and
     * previous 10 give diff 2, symbol "+", and a percent of 2*100/10 = 20. A zero diff gets no
     * symbol. If prePrice is 0, float division does not throw; it gives infinity or NaN, and that
     * value goes to formatPrice2.
     */
    public static String[] setUpDownPrice(float curPrice, float prePrice) {
        String[] result = new String[2];
        float diff = curPrice - prePrice;
        String symbol;
        if (diff > 0) {
            symbol = "+";
        } else if (diff < 0) {
            symbol = "-";
        } else {
            symbol = "";

        }
        result[0] = symbol + OtherUtil.formatPrice2(diff);
        result[1] = symbol + OtherUtil.formatPrice2(diff * 100 / prePrice) + "%";
        return result;
    }

    @Override
    protected void initListener() {
        // 21 marks the start-date picker and 22 the end-date picker. initCalendar checks these
        // codes to know which field to update.
        viewBinding.startDateTv.setOnClickListener(view -> showCalendarDialog(21));
        viewBinding.endDateTv.setOnClickListener(view -> showCalendarDialog(22));
        viewBinding.tvJgyj.setOnClickListener(view -> goJGYJPage());
        viewBinding.title.getFuncBtn().setOnClickListener(view -> goJGYJPage());
        viewBinding.tvJgbj.setOnClickListener(view -> onComparisonsClick());
        // Each radio listener acts only when its button becomes checked. The uncheck event from
        // the previous button in the group, or from clearCheck, does nothing.
        viewBinding.rbOneMonth.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) selectCycle(DataCenterCycle.ONE_MONTH);
        });

        viewBinding.rbThreeMonth.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) selectCycle(DataCenterCycle.THREE_MONTH);
        });

        viewBinding.rbHalfYear.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) selectCycle(DataCenterCycle.HALF_YEAR);
        });

        viewBinding.rbOneYear.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) selectCycle(DataCenterCycle.ONE_YEAR);
        });

        viewBinding.rbWeekAvg.setOnCheckedChangeListener((compoundButton1, b1) -> {
            if (b1) selectCycle(DataCenterCycle.WEEK_AVG);
        });

        viewBinding.rbMonthAvg.setOnCheckedChangeListener((compoundButton1, b1) -> {
            if (b1) selectCycle(DataCenterCycle.MONTH_AVG);
        });

    }

    /**
     * The end is the creation date and the start is that date moved by the cycle's month count
     * with OtherUtil.getMonth. The custom date labels are emptied because a period range replaces
     * any range picked on the calendar.
     */
    private void selectCycle(DataCenterCycle dataCenterCycle) {
        mPriceType = dataCenterCycle.getType();
        mStartTime = dateFormat.format(OtherUtil.getMonth(mSelectDate, dataCenterCycle.getMonthCount()));
        viewBinding.startDateTv.setText("");
        viewBinding.endDateTv.setText("");
        mEndTime = dateFormat.format(mSelectDate);
        getPriceList(false);
    }

    private void goJGYJPage() {
        // An empty product name means the header has not loaded, so there is no name or price to
        // send to the warning screen.
        if (TextUtils.isEmpty(viewBinding.productNameTv.getText())) {
            ToastUtil.show(DataCenterPriceChartActivity.this, "数据缺失");
            return;
        }
        Intent intent = new Intent(DataCenterPriceChartActivity.this, PriceWarningActivity.class);
        intent.putExtra("product_name", viewBinding.productNameTv.getText());
        intent.putExtra("product_price", viewBinding.priceTodayTv.getText());
        intent.putExtra("product_id", mProductId);
        intent.putExtra("index_id", mIndexId);
        DataCenterPriceChartActivity.this.startActivity(intent);
    }

    /**
     * Uses the same guards as onChartClicked. The comparison screen gets the ids, the date list
     * and the current range, but not the plotted prices.
     */
    public void onComparisonsClick() {
        LineData data = viewBinding.chartView.getData();
        if (data == null || data.getDataSetCount() <= 0) {
            getPriceList(false);
            return;
        }
        if (mTopInfoBean == null) {
            ToastUtil.show(DataCenterPriceChartActivity.this, "数据缺失");
            return;
        }
        Intent intent = new Intent(this, DataCenterPriceMultiItemActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("date_list", (Serializable) mDateList);
        bundle.putString("product_id", mProductId);
        bundle.putString("index_id", mIndexId);
        bundle.putString("class_name", mTopInfoBean.getName());
        bundle.putString("price_type", mPriceType);
        bundle.putString("startTime", mStartTime);
        bundle.putString("endTime", mEndTime);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * The window is set up after show(), so AlertDialog has already built its own layout and the
     * calendar view replaces it. getWindow can return null, and then the dialog opens without a
     * calendar.
     */
    private void showCalendarDialog(final int calendarType) {
        mCalendarAlert = new AlertDialog.Builder(this).create();
        mCalendarAlert.setCanceledOnTouchOutside(true);
        mCalendarAlert.show();
        Window window = mCalendarAlert.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            View view = View.inflate(this, R.layout.dialog_calendar, null);
            window.setContentView(view);

            MaterialCalendarView calendarView = view.findViewById(R.id.calendar_view);
            initCalendar(calendarView, calendarType);

        }
    }

    /**
     * The selectable range runs from 12 months before the offer day (OtherUtil.getMonth with -12)
     * up to the offer day, or today when there is no offer day. If offerday cannot be parsed, the
     * range commit is skipped. If the selected date string, such as the empty initial start,
     * cannot be parsed, only the preselection is skipped. In both cases the styling and the
     * listener below are still applied.
     */
    private void initCalendar(MaterialCalendarView calendarView, int calendarType) {
        String offerday = mTopInfoBean == null ? null : mTopInfoBean.getOfferday();
        try {
            calendarView.state().edit()
                    .setMaximumDate(TextUtils.isEmpty(offerday) ? new Date() : dateFormat.parse(offerday))//抓取数据最新时间
                    .setMinimumDate(OtherUtil.getMonth(TextUtils.isEmpty(offerday) ? new Date() : dateFormat.parse(offerday), -12))//抓取数据最远时间
                    .commit();

            if (calendarType == 21) {
                calendarView.setSelectedDate(dateFormat.parse(mStartTime));
            } else if (calendarType == 22) {
                calendarView.setSelectedDate(dateFormat.parse(mEndTime));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        calendarView.setDateTextAppearance(R.style.CalendarDateText);
        calendarView.setWeekDayTextAppearance(R.style.CalendarWeekDayText);
        calendarView.setWeekDayLabels(new CharSequence[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"});
        calendarView.setTitleFormatter(day -> {
            SimpleDateFormat format2 = new SimpleDateFormat("yyyy年MM月", Locale.getDefault());
            return format2.format(day.getDate());
        });
        // The picked date is stored and shown at once. If the start then falls after the end, the
        // dialog closes with a warning and nothing is reloaded, but the new value stays in the
        // field. Otherwise the list is reloaded in day mode.
        calendarView.setOnDateChangedListener((widget, date, selected) -> {
            Date date1 = date.getDate();

            if (calendarType == 21) {
                mStartTime = dateFormat.format(date1);
                viewBinding.startDateTv.setText(mStartTime);
            } else if (calendarType == 22) {
                mEndTime = dateFormat.format(date1);
                viewBinding.endDateTv.setText(mEndTime);
            }

            if (mStartTime.compareTo(mEndTime) > 0) {
                ToastUtil.show(DataCenterPriceChartActivity.this, "查询开始日期应早于结束日期");
                mCalendarAlert.dismiss();
                return;
            }

            mCalendarAlert.dismiss();
            getPriceList(true);
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, so each visible period is reported as one page view.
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

        // Each disposal is guarded because a request field is still null if that request was never
        // started, such as the follow requests when the button was never tapped.
        if (mPriceTopInfoRequest != null && !mPriceTopInfoRequest.isDisposed()) {
            mPriceTopInfoRequest.dispose();
        }
        if (mPriceListRequest != null && !mPriceListRequest.isDisposed()) {
            mPriceListRequest.dispose();
        }
        if (mRemoveRequest != null && !mRemoveRequest.isDisposed()) {
            mRemoveRequest.dispose();
        }
        if (mCreateRequest != null && !mCreateRequest.isDisposed()) {
            mCreateRequest.dispose();
        }
    }

}
