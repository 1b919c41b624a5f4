/*
 * Shows a landscape line chart of the price history passed in the launching intent, with the
 * item's name and latest price figures in a header. onCreate reads the price list, date list and
 * header bean from the extras, configures the chart through SettingForPriceChartView, then plots
 * it. The date list drives the x-axis, and each numeric price becomes a point at its index.
 * Selecting a point fills a pop-up with that day's date, its price and the change against the
 * nearest earlier numeric price; clearing the selection hides the pop-up.
 */
package com.drasalin.jyddz.home.info;

import android.os.Bundle;
import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.base.VbBaseActivity;
import com.drasalin.jyddz.bean.EvaluateChartTopBean;
import com.drasalin.jyddz.bean.EvaluateHistoryBean;
import com.drasalin.jyddz.databinding.ActivityPriceLandscapeBinding;
import com.drasalin.jyddz.home.SettingForPriceChartView;
import com.drasalin.jyddz.util.NumberFormatUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class EvaluateLandscapeActivity extends VbBaseActivity<ActivityPriceLandscapeBinding> implements OnChartValueSelectedListener {
    private List<EvaluateHistoryBean> mChartPriceList;
    private List<String> mDateList;
    private SettingForPriceChartView mChartSetting;

    @Override
    protected void initListener() {
        viewBinding.backIv.setOnClickListener(view -> finish());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding.compareTv.setVisibility(View.GONE);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Both lists come from serialized extras and must line up by index, date i with price
            // i, because setChartData and onValueSelected index them together.
            mChartPriceList = (List<EvaluateHistoryBean>) bundle.getSerializable("price_list");
            mDateList = (List<String>) bundle.getSerializable("date_list");
        }
        EvaluateChartTopBean topBean = bundle != null ? (EvaluateChartTopBean) bundle.getSerializable("top_info") : null;
        if (topBean != null) {
            viewBinding.nameTv.setText(topBean.getItemName());

            viewBinding.priceTv.setText(topBean.getPrice());
            viewBinding.upDownTv.setText(topBean.getZd());
            viewBinding.upDownPercentTv.setText(topBean.getZdl());
        }

        mChartSetting = new SettingForPriceChartView(this, viewBinding.chartView);
        // Tap highlighting is enabled so that tapping a point reaches onValueSelected below.
        mChartSetting.setHighlightPerTapEnabled(true)
                .setScaleXEnabled(true)
                .init();
        viewBinding.chartView.setOnChartValueSelectedListener(this);
        setChartData();
    }

    private void setChartData() {
        mChartSetting.setXAxisValues(mDateList);

        List<Entry> entries = new ArrayList<>();
        // Prices that NumberFormatUtil.isFloat rejects are skipped, but x stays the list index. If
        // the middle one of three prices is rejected, points land at x 0 and 2, and the line joins
        // them.
        for (int i = 0; i < mDateList.size(); i++) {
            if (NumberFormatUtil.isFloat(mChartPriceList.get(i).getPrice())) {
                entries.add(new Entry(i, Float.parseFloat(mChartPriceList.get(i).getPrice())));
            }
        }

        LineDataSet lineDataSet = new LineDataSet(entries, "价格曲线");
        mChartSetting.setLineDateSet(lineDataSet);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(lineDataSet);
        LineData lineData = new LineData(dataSets);

        // With no numeric price at all, the chart gets no data and shows the no_data string
        // instead of an empty plot.
        if (!entries.isEmpty()) {
            viewBinding.chartView.setData(lineData);
            viewBinding.chartView.animateX(1000);
        } else {
            viewBinding.chartView.setNoDataText(getString(R.string.no_data));
            viewBinding.chartView.invalidate();
        }
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // The x value is the list index set in setChartData, so it maps straight back to
        // mChartPriceList.
        int position = (int) e.getX();
        float curPrice = e.getY();
        if (Float.isNaN(curPrice)) {
            viewBinding.chartView.highlightValue(null);
            return;
        }
        EvaluateHistoryBean lastPriceBean = null;
        // Walks back from the previous index to the nearest numeric price. With prices 10,
        // rejected, 12 and index 2 selected, index 1 is skipped and 10 becomes the baseline.
        for (int i = position - 1; i >= 0; i--) {
            if (NumberFormatUtil.isFloat(mChartPriceList.get(i).getPrice())) {
                lastPriceBean = mChartPriceList.get(i);
                break;
            }
        }

        // With no earlier numeric price, as for the first point, the current price is its own
        // baseline.
        float lastPrice = lastPriceBean == null ? curPrice : Float.parseFloat(lastPriceBean.getPrice());
        // The result is read as the change in element 0 and the change percent in element 1.
        String[] upDownArr = PriceChartActivity.setUpDownPrice(curPrice, lastPrice);
        String upDownPrice = upDownArr[0];
        String upDownPercent = upDownArr[1];

        viewBinding.pricePopView.setVisibility(View.VISIBLE);
        viewBinding.pricePopView.setDate(mChartPriceList.get(position).getPriceDate());
        viewBinding.pricePopView.setPrice(NumberFormatUtil.formatPrice(curPrice));
        viewBinding.pricePopView.setUpDown(upDownPrice);
        viewBinding.pricePopView.setUpDownPercent(upDownPercent);
        viewBinding.pricePopView.setPosition(this, position, mChartPriceList.size());

    }

    @Override
    public void onNothingSelected() {
        viewBinding.pricePopView.setVisibility(View.INVISIBLE);
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("横向估价走势图");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("横向估价走势图");
        MobclickAgent.onPause(this);
    }
}
