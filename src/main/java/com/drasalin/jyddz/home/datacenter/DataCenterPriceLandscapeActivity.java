/*
 * Shows a landscape line chart of one price series, with prices, date labels, header info and ids
 * all taken from the launching Intent's extras in onCreate. onCreate fills the header and
 * configures the chart through SettingForPriceChartView. It then runs setTopStyle to colour the
 * change fields and setChartData to plot the points. mChartPriceList and mDateList are parallel
 * lists indexed by the chart's x value; onValueSelected reads both to fill the price popup. The
 * compare button forwards the dates, ids, time range and index flag to
 * DataCenterPriceMultiItemActivity.
 */
package com.drasalin.jyddz.home.datacenter;

import android.content.Intent;
import android.graphics.Color;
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
import com.drasalin.jyddz.bean.PriceListBean;
import com.drasalin.jyddz.bean.PriceTopInfoBean2;
import com.drasalin.jyddz.databinding.ActivityDataCenterPriceLandscapeBinding;
import com.drasalin.jyddz.home.SettingForPriceChartView;
import com.drasalin.jyddz.util.NumberFormatUtil;
import com.drasalin.jyddz.util.OtherUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 数据中心 价格横屏视图
 */
public class DataCenterPriceLandscapeActivity extends VbBaseActivity<ActivityDataCenterPriceLandscapeBinding> implements OnChartValueSelectedListener {

    /**
     * Prices parallel to mDateList: element i belongs to date label i and becomes the chart point
     * with x = i, so the order must match and this list must be at least as long as the date list.
     */
    private List<PriceListBean.PriceInfoEntity> mChartPriceList;
    private List<String> mDateList;
    private String mStartTime, mEndTime;

    private PriceTopInfoBean2 mTopInfoBean;
    /**
     * Created in onCreate before setChartData, which relies on it for the x-axis labels and the
     * line styling.
     */
    private SettingForPriceChartView mChartSetting;
    //点击比价按钮所需参数
    private String mClassId, mColumId, mPriceType;

    //是否是指数
    private boolean isExponent;

    @Override
    protected void initListener() {
        //返回
        viewBinding.backIv.setOnClickListener(v -> finish());
        //比价
        viewBinding.compareTv.setOnClickListener(v -> comparePrice());
    }

    /**
     * 比价
     */
    void comparePrice() {
        // Keys are renamed on the way: the column id is sent as product_id and the class id as
        // index_id, which are the keys DataCenterPriceMultiItemActivity reads.
        Intent intent = new Intent(this, DataCenterPriceMultiItemActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("date_list", (Serializable) mDateList);
        mBundle.putString("product_id", mColumId);
        mBundle.putString("index_id", mClassId);
        mBundle.putString("class_name", mTopInfoBean.getName());
        mBundle.putString("price_type", mPriceType);
        mBundle.putString("startTime", mStartTime);
        mBundle.putString("endTime", mEndTime);
        //传递指数标识
        if (isExponent) {
            mBundle.putBoolean("isExponent", isExponent);
        }
        intent.putExtras(mBundle);
        startActivity(intent);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // All fields are filled from the extras here; the header lines below dereference
        // mTopInfoBean, so the launching screen must supply top_info.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mChartPriceList = (List<PriceListBean.PriceInfoEntity>) bundle.getSerializable("price_list");
            mDateList = (List<String>) bundle.getSerializable("date_list");
            mTopInfoBean = (PriceTopInfoBean2) bundle.getSerializable("top_info");

            mStartTime = bundle.getString("startTime");
            mEndTime = bundle.getString("endTime");

            mClassId = bundle.getString("class_id");
            mColumId = bundle.getString("column_id");
            mPriceType = bundle.getString("price_type");
            isExponent = bundle.getBoolean("isExponent", false);
        }

        viewBinding.nameTv.setText(mTopInfoBean.getName());
        viewBinding.priceTv.setText(mTopInfoBean.getPrice());

        // Chart setup has to come before setChartData, which hands its data set to this same
        // helper for styling.
        mChartSetting = new SettingForPriceChartView(this, viewBinding.chartView);
        mChartSetting.setHighlightPerTapEnabled(true)
                .setScaleXEnabled(true)
                .init();
        viewBinding.chartView.setOnChartValueSelectedListener(this);

        //显示比价按钮
        viewBinding.compareTv.setVisibility(View.VISIBLE);

        // setTopStyle takes the bundle itself because the change values are read only there and
        // are not kept in fields.
        setTopStyle(bundle);
        setChartData();
    }

    /**
     * 设置头部上涨、下降样式
     */
    private void setTopStyle(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        String upDown = bundle.getString("up_down");
        String upDown_percent = bundle.getString("up_down_percent");
        // Neutral grey is kept when the change is zero or is not a number.
        int color = Color.parseColor("#333333");

        if (upDown == null) {
            return;
        }
        // Example: up_down "1.5" becomes "↑ 1.5" in red, "-0.8" becomes "↓ -0.8" in green, and "0"
        // keeps grey with no arrow; the sign of up_down alone decides the style of the percent
        // text as well.
        if (NumberFormatUtil.isFloat(bundle.getString("up_down"))) {
            if (Float.parseFloat(upDown) > 0) {
                upDown = "↑ " + upDown;
                upDown_percent = "↑ " + upDown_percent;
                color = Color.parseColor("#FF0000");
            } else if (Float.parseFloat(upDown) < 0) {
                upDown = "↓ " + upDown;
                upDown_percent = "↓ " + upDown_percent;
                color = Color.parseColor("#00BE28");
            }
        }

        viewBinding.upDownTv.setTextColor(color);
        viewBinding.upDownPercentTv.setTextColor(color);
        // The current price text takes the same colour as the change fields.
        viewBinding.priceTv.setTextColor(color);

        viewBinding.upDownTv.setText(upDown);
        viewBinding.upDownPercentTv.setText(upDown_percent);
    }

    private void setChartData() {
        mChartSetting.setXAxisValues(mDateList); //设置X轴坐标

        List<Entry> entries = new ArrayList<>();
        //如果是空值，则折线画成断开状态
        for (int i = 0; i < mDateList.size(); i++) {
            if (!Float.isNaN(mChartPriceList.get(i).getPrice())) {
                entries.add(new Entry(i, mChartPriceList.get(i).getPrice()));
            }
        }

        LineDataSet set = new LineDataSet(entries, "价格曲线");
        mChartSetting.setLineDateSet(set);

        List<ILineDataSet> iLineDataSets = new ArrayList<>();
        iLineDataSets.add(set); //画一条线

        LineData lineData = new LineData(iLineDataSets);
        //有数据才设置，否则显示无数据提示
        if (!entries.isEmpty()) {
            viewBinding.chartView.setData(lineData);
            // Animates the line drawing along x over 1000 milliseconds.
            viewBinding.chartView.animateX(1000);
        } else {
            viewBinding.chartView.setNoDataText(getString(R.string.no_data));
            viewBinding.chartView.invalidate();
        }
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // x was set to the list index in setChartData, so the cast recovers the position in both
        // parallel lists.
        int currentIndex = (int) e.getX();
        float currentValue = e.getY();

        if (Float.isNaN(currentValue)) {   //如果当前点击的是断开点，不显示弹框
            viewBinding.chartView.highlightValue(null);
            return;
        }

        //找出上一个非空点值（用于计算环比）
        PriceListBean.PriceInfoEntity lastPrice = null;
        //如果数据断开
        for (int i = currentIndex - 1; i >= 0; i--) {
            if (!Float.isNaN(mChartPriceList.get(i).getPrice())) {
                lastPrice = mChartPriceList.get(i);
                break;
            }
        }

        //计算上涨下降幅度，没有上一个点时默认上一次价格与当前价格一致
        String[] prices = DataCenterPriceChartActivity.setUpDownPrice(currentValue,
                lastPrice == null ? currentValue : lastPrice.getPrice());
        // With no earlier valid price, as at index 0, the current value is passed as both
        // arguments, so the point is compared with itself; element 0 of the result is the change
        // and element 1 the percent.
        String upDown = prices[0];
        String upDownPercent = prices[1];

        viewBinding.pricePopView.setVisibility(View.VISIBLE);
        viewBinding.pricePopView.setDate(mChartPriceList.get(currentIndex).getOfferday());
        viewBinding.pricePopView.setPrice(OtherUtil.formatPrice(currentValue));
        viewBinding.pricePopView.setUpDown(upDown);
        viewBinding.pricePopView.setUpDownPercent(upDownPercent);
        // The popup receives the tapped index and the total count to place itself along the
        // series.
        viewBinding.pricePopView.setPosition(this, currentIndex, mChartPriceList.size());

        if (isExponent) {
            // For an index series, the popup's price label is replaced with the index-value
            // wording.
            viewBinding.pricePopView.setPriceName("指数值");
        }
    }

    @Override
    public void onNothingSelected() {
        // INVISIBLE hides the popup but keeps its layout space.
        viewBinding.pricePopView.setVisibility(View.INVISIBLE);
    }
}
