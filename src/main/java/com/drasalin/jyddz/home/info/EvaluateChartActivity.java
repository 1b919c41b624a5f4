/*
 * Shows the price history of one evaluated item as a line chart and as a sorted list, under a
 * header with its name, latest price and change. onCreate starts two separate requests. The header
 * request fills the top views. The history request keeps the raw list for the chart and gives a
 * sorted copy to the list adapter. Each chart point's x is its record's index in the raw list, and
 * mDateList holds every record's date at the same index, so gesture callbacks can map a point back
 * to its record and date. Long presses and selections show a popup with the change against the
 * previous numeric price, and a tap opens a landscape view or retries an empty load.
 */
package com.drasalin.jyddz.home.info;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.VbBaseActivity;
import com.drasalin.jyddz.bean.EvaluateChartTopBean;
import com.drasalin.jyddz.bean.EvaluateHistoryBean;
import com.drasalin.jyddz.databinding.ActivityEvaluateChartBinding;
import com.drasalin.jyddz.home.SettingForPriceChartView;
import com.drasalin.jyddz.util.NumberFormatUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EvaluateChartActivity extends VbBaseActivity<ActivityEvaluateChartBinding> implements SettingForPriceChartView.OnMyChartGestureListener {

    /**
     * Read from the "item_data_id" extra; it keys the history request, while the header request
     * reads other extras.
     */
    private String mDataItemId;

    private List<EvaluateHistoryBean> mChartPriceList;//获取的所有数据
    private List<EvaluateHistoryBean> mListPriceList;    //例表数据
    private EvaluateChartTopBean mTopBean;

    private ArrayList<Entry> mYValues;//图的点
    private final List<String> mDateList = new ArrayList<>();   //本页面显示的日期数组

    private SettingForPriceChartView mChartSetting;

    /**
     * Kept so onDestroy can cancel requests that are still running.
     */
    private Disposable mHistoryListRequest, mHeaderDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mDataItemId = getIntent().getStringExtra("item_data_id");

        // The chart panel is the one shown first, so its button starts out selected to match.
        viewBinding.showChartBtn.setSelected(true);
        viewBinding.priceRv.setLayoutManager(new LinearLayoutManager(this));
        mChartSetting = new SettingForPriceChartView(this, viewBinding.chartView);
        mChartSetting.setOnMyChartGestureListener(this).init();

        // Both requests start at once, and neither waits for the other, so they may finish in
        // either order.
        getTopPriceInfo();
        getEvaluateHistoryList();
    }

    /**
     * 获取头部价格信息 升跌和最新价格
     */
    private void getTopPriceInfo() {
        String productId = getIntent().getStringExtra("product_id");
        String itemClassId = getIntent().getStringExtra("item_class_id");
        // The loading indicator covers only the header request; both the success and error
        // branches hide it.
        showLoading();
        mHeaderDisposable = HomeApi.getEvaluateChartTop(productId, itemClassId)
                .subscribe(bean -> {
                    mTopBean = bean;
                    viewBinding.nameTv.setText(mTopBean.getItemName());
                    viewBinding.priceTv.setText(mTopBean.getPrice());
                    // An empty update time leaves the label blank instead of showing the prefix
                    // alone.
                    viewBinding.pubDateTv.setText(TextUtils.isEmpty(mTopBean.getOpTime()) ? "" : "最后更新 " + mTopBean.getOpTime());
                    viewBinding.upDownTv.setText(mTopBean.getZd());
                    viewBinding.upDownPercentTv.setText(mTopBean.getZdl());
                    hideLoading();
                }, throwable -> {
                    RetrofitUtil.checkException(this, throwable);
                    hideLoading();
                });
    }

    /**
     * 获取数据
     */
    private void getEvaluateHistoryList() {
        // The chart shows this text while it has no data, and invalidate makes it redraw at once.
        viewBinding.chartView.setNoDataText(getString(R.string.loading));
        viewBinding.chartView.invalidate();
        mHistoryListRequest = HomeApi.getEvaluateHistoryList(mDataItemId)
                .subscribe(new Consumer<List<EvaluateHistoryBean>>() {
                    @Override
                    public void accept(List<EvaluateHistoryBean> bean) throws Exception {
                        // The raw list keeps the server order and feeds the chart. Only the copy
                        // is sorted, so chart x values stay aligned with this list.
                        mChartPriceList = bean;
                        if (!mChartPriceList.isEmpty()) {
                            mListPriceList = new ArrayList<>();
                            mListPriceList.addAll(mChartPriceList);
                            // The list order comes from EvaluateHistoryBean's own comparison.
                            Collections.sort(mListPriceList);
                            EvaluateHistoryAdapter adapter = new EvaluateHistoryAdapter(mListPriceList);
                            viewBinding.priceRv.setAdapter(adapter);
                            setChartData();
                        } else {
                            viewBinding.chartView.setNoDataText(getString(R.string.no_data));
                            viewBinding.chartView.invalidate();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The message produced for the error replaces the loading text on the
                        // chart.
                        String msg = RetrofitUtil.checkException(EvaluateChartActivity.this, throwable);
                        viewBinding.chartView.setNoDataText(msg);
                        viewBinding.chartView.invalidate();
                    }
                });
    }

    private void setChartData() {
        mYValues = new ArrayList<>();
        mDateList.clear();
        // Every record adds a date, but only prices that parse as float add a point, with x set to
        // the record's index; e.g. prices "10", "-", "12" give points (0,10) and (2,12) over three
        // dates.
        for (int i = 0; i < mChartPriceList.size(); i++) {
            EvaluateHistoryBean dataBean = mChartPriceList.get(i);
            mDateList.add(dataBean.getPriceDate());
            String price = dataBean.getPrice();
            if (NumberFormatUtil.isFloat(price)) {
                mYValues.add(new Entry(i, Float.parseFloat(price)));
            }
        }
        mChartSetting.setXAxisValues(mDateList);

        LineDataSet lineDataSet = new LineDataSet(mYValues, "价格曲线");
        mChartSetting.setLineDateSet(lineDataSet);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(lineDataSet);

        LineData data = new LineData(dataSets);

        // If no price parsed, the chart shows the no-data text instead of an empty line.
        if (!mYValues.isEmpty()) {
            viewBinding.chartView.setData(data);
            viewBinding.chartView.animateX(1000);
        } else {
            viewBinding.chartView.setNoDataText(getString(R.string.no_data));
            viewBinding.chartView.invalidate();
        }
    }

    @Override
    public void onChartClicked() {
        LineData chartData = viewBinding.chartView.getData();
        // No data set means the load failed or returned nothing, so a tap retries the load instead
        // of opening the landscape view.
        if (chartData == null || chartData.getDataSetCount() <= 0) {
            getEvaluateHistoryList();
            return;
        }

        Intent intent = new Intent(this, EvaluateLandscapeActivity.class);
        Bundle bundle = new Bundle();
        // The landscape view gets the raw list and the dates, not the sorted copy.
        bundle.putSerializable("price_list", (Serializable) mChartPriceList);
        bundle.putSerializable("date_list", (Serializable) mDateList);
        bundle.putSerializable("top_info", mTopBean);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 长按最底部的图 显示对应数据
     */
    @Override
    public void onChartLongPressed(MotionEvent e) {
        if (mYValues == null || mYValues.isEmpty()) {
            return;
        }
        // Touch x is scaled to a date index in proportion to the chart width; e.g. x 250 on a
        // 1000-pixel chart with 8 dates gives index 2.
        int i = (int) (e.getX() / viewBinding.chartView.getWidth() * mDateList.size());
        // non-numeric prices leave fewer points than dates
        Entry entry = viewBinding.chartView.getData().getDataSetByIndex(0).getEntryForXValue(i, Float.NaN);
        // Highlights by the found point's own x, which may differ from i, then reuses the
        // selection path to fill the popup.
        viewBinding.chartView.highlightValue(entry.getX(), 0);
        onValueSelected(entry, null);
    }

    /**
     * 长按图表 选中显示
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // The point's x is its index in mChartPriceList, which picks the record for the date and
        // starts the backward search.
        int index = (int) e.getX();
        float price = e.getY();
        // A NaN price clears the highlight and leaves the popup as it is.
        if (Float.isNaN(price)) {
            viewBinding.chartView.highlightValue(null);
            return;
        }
        EvaluateHistoryBean lastBean = null;
        // Walks back to the nearest earlier record with a numeric price; e.g. at index 2 with
        // index 1 "-" and index 0 "10", the previous price is 10.
        for (int i = index - 1; i >= 0; i--) {
            String p = mChartPriceList.get(i).getPrice();
            if (NumberFormatUtil.isFloat(p)) {
                lastBean = mChartPriceList.get(i);
                break;
            }
        }
        // The first numeric point has no predecessor, so it is compared with itself.
        float lastPrice = lastBean == null ? price : Float.parseFloat(lastBean.getPrice());
        // Element 0 of the result is used as the change and element 1 as the percentage.
        String[] upDownAndUpDownPercent = PriceChartActivity.setUpDownPrice(price, lastPrice);
        String upDown = upDownAndUpDownPercent[0];
        String upDownPercent = upDownAndUpDownPercent[1];

        viewBinding.pricePopView.setVisibility(View.VISIBLE);
        viewBinding.pricePopView.setDate(mChartPriceList.get(index).getPriceDate());
        viewBinding.pricePopView.setPrice(NumberFormatUtil.formatPrice(price));
        viewBinding.pricePopView.setUpDown(upDown);
        viewBinding.pricePopView.setUpDownPercent(upDownPercent);
        // The position is given as the index and the total record count, which includes records
        // with non-numeric prices.
        viewBinding.pricePopView.setPosition(this, index, mChartPriceList.size());

    }

    @Override
    public void onChartGestureEnd() {
        // Clears any highlight and hides the popup when the touch gesture finishes.
        viewBinding.chartView.highlightValues(null);
        viewBinding.pricePopView.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests still in flight so that their callbacks do not update the views of a
        // destroyed activity.
        if (mHistoryListRequest != null && !mHistoryListRequest.isDisposed()) {
            mHistoryListRequest.dispose();
        }
        if (mHeaderDisposable != null && !mHeaderDisposable.isDisposed()) {
            mHeaderDisposable.dispose();
        }
    }

    @Override
    protected void initListener() {
        viewBinding.showChartBtn.setOnClickListener(v -> setButtonStyle(true));

        viewBinding.showListBtn.setOnClickListener(v -> setButtonStyle(false));
    }

    /**
     * Exactly one button is selected. The hidden panel is made INVISIBLE rather than GONE, so it
     * keeps its layout space.
     */
    private void setButtonStyle(boolean isShowChart) {
        viewBinding.showChartBtn.setSelected(isShowChart);
        viewBinding.showListBtn.setSelected(!isShowChart);
        viewBinding.priceChartRl.setVisibility(isShowChart ? View.VISIBLE : View.INVISIBLE);
        viewBinding.priceListLl.setVisibility(isShowChart ? View.INVISIBLE : View.VISIBLE);
    }
}
