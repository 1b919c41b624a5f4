/*
 * Shows one product's price summary and a date range of daily prices, using the product_id and
 * index_id extras, either as a line chart or as a list; two bottom buttons switch between the
 * views. onCreate starts two independent HomeApi requests. One fills the header and average text
 * views into mTopInfoBean; the other fills mChartPriceList in server order for the chart and
 * pop-up, and a sorted copy for the list. Chart gestures come back through
 * SettingForPriceChartView's listener: a tap opens the landscape screen or retries the load, and a
 * long press or a selection shows the pop-up with the change from the previous entry. onDestroy
 * disposes both subscriptions.
 */
package com.drasalin.jyddz.home.info;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.bean.PriceListBean;
import com.drasalin.jyddz.bean.PriceTopInfoBean;
import com.drasalin.jyddz.home.SettingForPriceChartView;
import com.drasalin.jyddz.util.LogUtil;
import com.drasalin.jyddz.util.OtherUtil;
import com.drasalin.jyddz.util.ToastUtil;
import com.drasalin.jyddz.widget.PriceUpDownPopView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PriceChartActivity extends BaseActivity implements SettingForPriceChartView.OnMyChartGestureListener {

    @BindView(R.id.name_tv)
    TextView mNameTv;
    @BindView(R.id.price_tv)
    TextView mPriceTv;
    @BindView(R.id.pub_date_tv)
    TextView mPubDateTv;
    @BindView(R.id.up_down_tv)
    TextView mUpDownTv;
    @BindView(R.id.up_down_percent_tv)
    TextView mUpDownPercentTv;

    @BindView(R.id.price_chart_ll)
    LinearLayout mPriceChartLl;
    //价格数据
    @BindView(R.id.week_avg_tv)
    TextView mWeekAvgTv;
    @BindView(R.id.month_avg_tv)
    TextView mMonthAvgTv;
    @BindView(R.id.six_month_min_tv)
    TextView mSixMonthMinTv;
    @BindView(R.id.six_month_max_tv)
    TextView mSixMonthMaxTv;
    //曲线图
    @BindView(R.id.chart_view)
    LineChart mChartView; //连续曲线图
    @BindView(R.id.price_pop_view)
    PriceUpDownPopView mPricePopView;

    //列表数据
    @BindView(R.id.price_list_ll)
    LinearLayout mPriceListLl;
    @BindView(R.id.price_rv)
    RecyclerView mPriceRv;

    @BindView(R.id.show_chart_btn)
    Button mShowChartBtn;
    @BindView(R.id.show_list_btn)
    Button mShowListBtn;

    private SettingForPriceChartView mChartSetting;

    private String mProductId;
    private String mIndexId;

    private Disposable mPriceTopInfoRequest;
    private Disposable mPriceListRequest;

    /**
     * X-axis labels, one per entry of mChartPriceList in the same order. It is created once in
     * onCreate and appended to in setChartData, and onChartLongPressed uses its size to turn a
     * touch position into an index.
     */
    private List<String> mDateList;
    /**
     * Chart points whose x is the position in mChartPriceList and whose y is the price. It stays
     * null until the first successful load, which is what onChartLongPressed checks for.
     */
    private List<Entry> mYValues;
    private List<PriceListBean.PriceInfoEntity> mChartPriceList;
    /**
     * A sorted copy that only the list view uses, so the position-based indexing on
     * mChartPriceList is left intact.
     */
    private List<PriceListBean.PriceInfoEntity> mListPriceList;
    private PriceTopInfoBean mTopInfoBean;

    private String mStartTime = "";
    private String mEndTime = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_price_chart;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mDateList = new ArrayList<>();
        Intent intent = getIntent();
        mProductId = intent.getStringExtra("product_id");
        mIndexId = intent.getStringExtra("index_id");
        // The chart panel starts out selected; onBottomBtnClick keeps the two buttons' selected
        // states exclusive.
        mShowChartBtn.setSelected(true);

        mPriceRv.setLayoutManager(new LinearLayoutManager(this));

        mChartSetting = new SettingForPriceChartView(this, mChartView);
        // The setter returns the settings object, so the listener is registered before init runs.
        mChartSetting.setOnMyChartGestureListener(this).init();

        // The two requests run independently, so the header and the chart can fill in either
        // order.
        getTopPriceInfo();
        getPriceList();
    }

    private void getTopPriceInfo() {
        // The Disposable is kept so onDestroy can cancel delivery and onChartClicked can tell
        // whether a request is still pending.
        mPriceTopInfoRequest = HomeApi.getTopPriceInfo(mProductId, mIndexId)
                .subscribe(new Consumer<PriceTopInfoBean>() {
                    @Override
                    public void accept(PriceTopInfoBean topInfoBean) throws Exception {
                        if (topInfoBean != null) {
                            mTopInfoBean = topInfoBean;

                            mNameTv.setText(mTopInfoBean.getName());
                            mPriceTv.setText(mTopInfoBean.getPrice());
                            // The "最后更新" prefix is added only when an offer day is present;
                            // otherwise the date line is left blank.
                            String date = TextUtils.isEmpty(mTopInfoBean.getOfferday()) ? "" : ("最后更新 " + mTopInfoBean.getOfferday());
                            mPubDateTv.setText(date);
                            mWeekAvgTv.setText(mTopInfoBean.getWeekavg());
                            mMonthAvgTv.setText(mTopInfoBean.getMonthavg());
                            mSixMonthMinTv.setText(mTopInfoBean.getMonthminavg());
                            mSixMonthMaxTv.setText(mTopInfoBean.getMonthmaxavg());
                        } else {
                            ToastUtil.show(PriceChartActivity.this, getString(R.string.no_data));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error message that checkException returns is not used here, while
                        // the list request shows it in the chart.
                        RetrofitUtil.checkException(PriceChartActivity.this, throwable);
                    }
                });
    }

    private void getPriceList() {
        // The range runs from OtherUtil.getMonth(today, -6) to today, both formatted yyyy-MM-dd,
        // and the request asks for "day" granularity. The range is recomputed on every call,
        // including retries.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        mStartTime = sdf.format(OtherUtil.getMonth(new Date(), -6));
        mEndTime = sdf.format(new Date());
        // The chart shows the loading text until the response replaces it with data or with a
        // no-data or error message.
        mChartView.setNoDataText(getString(R.string.loading));
        mChartView.invalidate();
        mPriceListRequest = HomeApi.getPriceList(mIndexId, mProductId, mStartTime, mEndTime, "day")
                .subscribe(new Consumer<List<PriceListBean>>() {
                    @Override
                    public void accept(List<PriceListBean> priceLists) throws Exception {
                        // Only the first PriceListBean in the response is used.
                        if (priceLists.size() > 0) {
                            mChartPriceList = priceLists.get(0).getPriceInfo();
                            if (mChartPriceList.size() > 0) {
                                // The copy is sorted with the entity's own compareTo, so
                                // mChartPriceList keeps server order for the chart indices.
                                mListPriceList = new ArrayList<>();
                                mListPriceList.addAll(mChartPriceList);
                                Collections.sort(mListPriceList);
                                PriceChartAdapter adapter = new PriceChartAdapter(mListPriceList);
                                mPriceRv.setAdapter(adapter);

                                // with a single entry, compare it against itself
                                String[] strings = setUpDownPrice(mChartPriceList.get(mChartPriceList.size() - 1).getPrice(),
                                        mChartPriceList.get(Math.max(mChartPriceList.size() - 2, 0)).getPrice());
                                // strings[0] is the signed change of the last entry against the
                                // one before it, and strings[1] is that change in percent.
                                mUpDownTv.setText(strings[0]);
                                mUpDownPercentTv.setText(strings[1]);

                                // The chart is built only once mChartPriceList holds at least one
                                // entry.
                                setChartData();
                            } else {
                                mChartView.setNoDataText(getString(R.string.no_data));
                                mChartView.invalidate();
                            }
                        } else {
                            mChartView.setNoDataText(getString(R.string.no_data));
                            mChartView.invalidate();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The message from checkException becomes the chart's empty text. With no
                        // data loaded, a tap on the chart then goes through onChartClicked's retry
                        // branch.
                        String error = RetrofitUtil.checkException(PriceChartActivity.this, throwable);
                        mChartView.setNoDataText(error);
                        mChartView.invalidate();
                    }
                });
    }

    private void setChartData() {
        mYValues = new ArrayList<Entry>();

        for (int i = 0; i < mChartPriceList.size(); i++) {
            PriceListBean.PriceInfoEntity infoBean = mChartPriceList.get(i);
            mDateList.add(infoBean.getOfferday());
            // Using the list position as x lets onValueSelected map an Entry straight back to
            // mChartPriceList.
            mYValues.add(new Entry(i, infoBean.getPrice()));
        }
        // The labels are handed to the settings object before the data set, so the axis can format
        // x positions as dates.
        mChartSetting.setXAxisValues(mDateList);

        LineDataSet lineDataSet = new LineDataSet(mYValues, "价格曲线");
        mChartSetting.setLineDateSet(lineDataSet);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(lineDataSet);

        LineData data = new LineData(dataSets);
        if (data.getDataSetCount() > 0) {
            mChartView.setData(data);
            // The line is drawn from left to right over 1000 ms.
            mChartView.animateX(1000);
        }else{
            mChartView.setNoDataText(getString(R.string.no_data));
            mChartView.invalidate();
        }
    }

    @Override
    public void onChartClicked() {
        LineData lineData = mChartView.getData();
        // Existing chart data means a load succeeded. Without data, a reload starts only when the
        // stored request is null or disposed, so tapping during a pending load does not start a
        // second request.
        if (lineData != null && lineData.getDataSetCount() > 0) {
            Intent intent = new Intent(this, PriceLandscapeActivity.class);
            Bundle bundle = new Bundle();
            // The landscape screen gets the server-order list, the matching date labels, the
            // header bean and the current change texts, so it can draw the same chart without
            // fetching again.
            bundle.putSerializable("price_list", (Serializable) mChartPriceList);
            bundle.putSerializable("date_list", (Serializable) mDateList);
            bundle.putSerializable("top_info", mTopInfoBean);
            bundle.putString("index_id", mIndexId);
            bundle.putString("product_id", mProductId);
            bundle.putString("up_down", mUpDownTv.getText().toString());
            bundle.putString("up_down_percent", mUpDownPercentTv.getText().toString());
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (mPriceListRequest == null || mPriceListRequest.isDisposed()) {
            getPriceList();
        }
    }

    @Override
    public void onChartLongPressed(MotionEvent e) {
        if (mYValues == null) {
            return;
        }
        // The touch x is scaled across the chart width to a position. For example, width 1000, 120
        // dates and a touch at x 250 give 250 / 1000 * 120 = 30, which is entry 30.
        float x = e.getX();
        float width = mChartView.getWidth();
        float num = (float) mDateList.size();
        int index = (int) (x / width * num);
        Entry entry = mYValues.get(index);

        // The entry is highlighted in data set 0, and the same pop-up path as a tap selection is
        // reused; onValueSelected ignores the Highlight, so passing null is harmless.
        mChartView.highlightValue(entry.getX(), 0);
        onValueSelected(entry, null);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        int index = (int) e.getX();
        float price = e.getY();
        // The date is read before index is adjusted, so it always belongs to the selected entry.
        String date = mChartPriceList.get(index).getOfferday();

        // Entry 0 has no predecessor, so index becomes 1 and get(0) compares it with itself. For
        // example, price 100 gives a change of 0 and 0%. setPosition receives the adjusted index,
        // so entries 0 and 1 place the pop-up at the same position.
        index = index == 0 ? 1 : index;
        String[] strings = setUpDownPrice(price, mChartPriceList.get(index - 1).getPrice());
        String upDown = strings[0];
        String upDownPercent = strings[1];

        LogUtil.e("--> " + index + ", " + date + ", " + price + ", " + upDown + ", " + upDownPercent);
        mPricePopView.setVisibility(View.VISIBLE);
        mPricePopView.setDate(date);
        mPricePopView.setPrice(OtherUtil.formatPrice(price));
        mPricePopView.setUpDown(upDown);
        mPricePopView.setUpDownPercent(upDownPercent);
        mPricePopView.setPosition(this, index, mChartPriceList.size());
    }

    @Override
    public void onChartGestureEnd() {
        // Clearing the highlights and hiding the pop-up undoes what a long press or selection
        // showed.
        mChartView.highlightValues(null);
        mPricePopView.setVisibility(View.INVISIBLE);
    }

    /**
     * Returns the signed absolute and percentage change of price against lastPrice. For example,
     * 105 against 100 gives an update of 5 and a percent of 5 * 100 / 100 = 5, so the result is
     * "+" plus formatPrice2(5), and "+" plus formatPrice2(5) plus "%". Equal prices get no sign
     * prefix. With a lastPrice of 0, float division makes the percent Infinity, or NaN when price
     * is also 0.
     */
    public static String[] setUpDownPrice(float price, float lastPrice) {
        String upDown = "";
        String upDownPercent = "";

        float update = price - lastPrice;
        float updatePercent = update * 100 / lastPrice;
        String upDownText = "";
        if (update > 0) {
            upDownText = "+";
        } else if (update < 0) {
            upDownText = "-";
        }

        upDown = upDownText + OtherUtil.formatPrice2(update);
        upDownPercent = upDownText + OtherUtil.formatPrice2(updatePercent) + "%";

        String[] strings = {upDown, upDownPercent};
        return strings;
    }

    @OnClick({R.id.show_chart_btn, R.id.show_list_btn})
    public void onBottomBtnClick(View view) {
        // The hidden panel is made INVISIBLE rather than GONE, so it keeps its layout space while
        // the other panel shows.
        switch (view.getId()) {
            case R.id.show_chart_btn:
                mShowChartBtn.setSelected(true);
                mShowListBtn.setSelected(false);
                mPriceChartLl.setVisibility(View.VISIBLE);
                mPriceListLl.setVisibility(View.INVISIBLE);
                break;
            case R.id.show_list_btn:
                mShowChartBtn.setSelected(false);
                mShowListBtn.setSelected(true);
                mPriceChartLl.setVisibility(View.INVISIBLE);
                mPriceListLl.setVisibility(View.VISIBLE);
                break;
        }
    }

    @OnClick(R.id.func_btn)
    public void onPriceWarningClick() {
        // The name text is set only in getTopPriceInfo, so an empty name means the header has not
        // loaded, and the warning screen is not opened.
        if(TextUtils.isEmpty(mNameTv.getText())){
            ToastUtil.show(this,"数据缺失");
            return;
        }
        Intent intent = new Intent(this, PriceWarningActivity.class);
        // getText returns a CharSequence, so the receiving screen gets CharSequence extras for the
        // name and price, not Strings.
        intent.putExtra("product_name", mNameTv.getText());
        intent.putExtra("product_price", mPriceTv.getText());
        intent.putExtra("product_id", mProductId);
        intent.putExtra("index_id", mIndexId);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Disposing stops either callback from reaching the views after the activity is gone. The
        // null checks cover requests that were never started.
        if (mPriceTopInfoRequest != null && !mPriceTopInfoRequest.isDisposed()) {
            mPriceTopInfoRequest.dispose();
        }
        if (mPriceListRequest != null && !mPriceListRequest.isDisposed()) {
            mPriceListRequest.dispose();
        }
    }
}
