/*
 * Shows the daily prices of several indexes as overlaid lines on one chart, for the items and
 * dates passed in the launching intent. onCreate reads the extras and configures the chart, then
 * getMultiPriceList requests prices for all item ids over the first-to-last date range. A
 * non-empty response is stored and turned into line data sets by setChartData. Tapping a point
 * calls onValueSelected, which fills and places the pop view with that point's date, price and
 * change from the previous point, and clearing the selection hides it. The pending request is
 * disposed in onDestroy.
 */
package com.drasalin.jyddz.home.info;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.bean.PriceListBean;
import com.drasalin.jyddz.bean.PriceMultiItemBean;
import com.drasalin.jyddz.home.SettingForPriceChartView;
import com.drasalin.jyddz.util.LogUtil;
import com.drasalin.jyddz.util.OtherUtil;
import com.drasalin.jyddz.widget.PriceUpDownPopView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 进入该页面后再次获取指数的历史价格数据
 */

public class PriceMultiLineActivity extends BaseActivity implements OnChartValueSelectedListener {

    @BindView(R.id.chart_view)
    LineChart mChartView;
    @BindView(R.id.price_pop_view)
    PriceUpDownPopView mPricePopView;

    /**
     * Chart configuration helper; it is created in onCreate before the request starts, because
     * setChartData uses it for x-axis labels and data set styling.
     */
    private SettingForPriceChartView mChartSetting;
    /**
     * Response series, one per index; assigned only when the request returns a non-empty list.
     */
    private List<PriceListBean> mMultiPriceList;
    private List<PriceMultiItemBean> mItemList;
    /**
     * Dates that set both the request range and the x positions: an entry's x equals its date's
     * index in this list.
     */
    private List<String> mDateList;
    private String mProductId;
    /**
     * Line colours, chosen by a series' position in the response rather than by its index id.
     */
    private int[] mLineColorArr = new int[]{
            0xFFFA8A89, 0xFF4F4F4F, 0xFF1AB3AB, 0xFF0066CC};
    private Disposable mGetPriceListRequest;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_price_multi_line;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        // Extras must include item_list and date_list; date_list needs at least one entry because
        // the request reads its first and last dates.
        mItemList = (List<PriceMultiItemBean>) bundle.getSerializable("item_list");
        mDateList = (List<String>) bundle.getSerializable("date_list");
        mProductId = bundle.getString("product_id");
        LogUtil.e("mItemList --> " + mItemList.toString());
        mChartSetting = new SettingForPriceChartView(this, mChartView);
        // Tap highlighting is enabled so that selecting a point reaches onValueSelected through
        // the listener registered below.
        mChartSetting.setHighlightPerTapEnabled(true)
                .setScaleXEnabled(true)
                .setLegendEnabled(true)
                .init();
        mChartView.setOnChartValueSelectedListener(this);

        getMultiPriceList();
    }

    private void getMultiPriceList() {
        StringBuilder builder = new StringBuilder();
        // Joins index ids with commas and no trailing separator, e.g. ids 12 and 34 give "12,34".
        for (int i = 0; i < mItemList.size(); i++) {
            builder.append(mItemList.get(i).getIndexid());
            if (i != mItemList.size() - 1) builder.append(",");
        }
        String ids = builder.toString();
        String product_id = mProductId;
        String star_time = mDateList.get(0);
        String end_time = mDateList.get(mDateList.size() - 1);
        // Requests daily prices for all ids in one call; a null or empty result leaves the chart
        // untouched, while an error shows the message from checkException as the chart's no-data
        // text.
        mGetPriceListRequest = HomeApi.getPriceList(ids, product_id, star_time, end_time, "day")
                .subscribe(priceListBeans -> {
                    if (priceListBeans != null && priceListBeans.size() > 0) {
                        mMultiPriceList = priceListBeans;
                        setChartData();
                    }
                }, throwable -> {
                    String error = RetrofitUtil.checkException(PriceMultiLineActivity.this, throwable);
                    mChartView.setNoDataText(error);
                    mChartView.invalidate();
                });
    }

    /**
     * Builds one line per response series whose index id matches a passed item, labelled with that
     * item's name.
     */
    private void setChartData() {
        mChartSetting.setXAxisValues(mDateList);
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        for (int i = 0; i < mMultiPriceList.size(); i++) {
            PriceListBean priceListBean = mMultiPriceList.get(i);
            List<PriceListBean.PriceInfoEntity> priceList = priceListBean.getPriceInfo();
            if (priceList == null) continue;
            ArrayList<Entry> entryList = new ArrayList<>();
            // For every price whose offer day equals a date in the list, adds an entry at that
            // date's index, so missing days leave gaps; e.g. dates [d0, d1, d2] with prices only
            // for d0 and d2 give entries at x 0 and 2.
            for (int k = 0; k < mDateList.size(); k++) {
                String date = mDateList.get(k);
                for (int j = 0; j < priceList.size(); j++) {
                    PriceListBean.PriceInfoEntity priceInfoEntity = priceList.get(j);
                    if (priceInfoEntity != null && date.equals(priceInfoEntity.getOfferday())) {
                        entryList.add(new Entry(k, priceInfoEntity.getPrice()));
                    }
                }
            }
            // A series with no matching entries, or whose id matches no item, adds no line.
            for (PriceMultiItemBean itemBean : mItemList) {
                if (entryList.size() > 0
                        && itemBean.getIndexid().equals(priceListBean.getIndexid())) {
                    LineDataSet lineDataSet = new LineDataSet(entryList, itemBean.getName());
                    mChartSetting.setLineDateSet(lineDataSet);
                    lineDataSet.setColor(mLineColorArr[i]);
                    dataSets.add(lineDataSet);
                }
            }

        }
        LineData lineData = new LineData(dataSets);
        // With no data sets the chart shows the no-data string instead of an empty plot.
        if (lineData.getDataSetCount() > 0) {
            mChartView.setData(lineData);
            mChartView.animateX(1000);
        } else {
            mChartView.setNoDataText(getString(R.string.no_data));
            mChartView.invalidate();
        }
    }


    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Finds the tapped entry's position within its own data set, which can differ from its x
        // value when days are missing.
        int index = h.getDataSetIndex();
        ILineDataSet dataSet = mChartView.getData().getDataSetByIndex(index);
        int position = dataSet.getEntryIndex(e);
        float lastPrice = e.getY();
        // An IndexOutOfBoundsException from the lookups below is swallowed, leaving the pop view
        // as it was.
        try {
            // The entry's x is its index in mDateList, as set in setChartData.
            String date = mDateList.get((int) e.getX());
            // Compares the tapped entry with the previous entry in the same set, e.g. position 3
            // is compared with entry 2; for the first entry both indexes resolve to entry 0, so
            // the change is computed against itself.
            int thisIndex = position == 0 ? 1 : position;
            int lastIndex = thisIndex - 1;
            float thisPrice = dataSet.getEntryForIndex(lastIndex).getY();
            // Element 0 is the up/down amount and element 1 the percentage, as read below.
            String[] updown = PriceChartActivity.setUpDownPrice(lastPrice, thisPrice);
            String updownStr = updown[0];
            String updownPercent = updown[1];
            LogUtil.e("--> " + thisIndex + ", " + date + ", "
                    + lastPrice + ", " + updownStr + ", " + updownPercent);
            //设置PopView
            mPricePopView.setVisibility(View.VISIBLE);
            mPricePopView.setDate(date);
            mPricePopView.setPrice(OtherUtil.formatPrice(lastPrice));
            mPricePopView.setUpDown(updownStr);
            mPricePopView.setUpDownPercent(updownPercent);
            // The pop view is placed using the entry's position and the set's entry count.
            mPricePopView.setPosition(this, thisIndex, dataSet.getEntryCount());
        }catch (IndexOutOfBoundsException ignored){}

    }

    @Override
    public void onNothingSelected() {
        mPricePopView.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.func_btn)
    public void onFuncClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the subscriber from touching the chart after the activity is destroyed.
        if (mGetPriceListRequest != null && !mGetPriceListRequest.isDisposed()) {
            mGetPriceListRequest.dispose();
        }
    }
}
