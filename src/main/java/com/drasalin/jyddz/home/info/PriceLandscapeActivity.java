/*
 * Full-screen price chart for one product index: the launching screen passes the price series,
 * matching date labels, header info and change texts as intent extras, which onCreate shows and
 * plots. Tapping a point fills a floating popup with that day's price and its change from the
 * point before; tapping away hides it. The compare button forwards the dates and ids to
 * PriceMultiItemActivity, whose onCreate reads the same keys.
 */
package com.drasalin.jyddz.home.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.bean.PriceListBean;
import com.drasalin.jyddz.bean.PriceTopInfoBean;
import com.drasalin.jyddz.home.SettingForPriceChartView;
import com.drasalin.jyddz.util.LogUtil;
import com.drasalin.jyddz.util.OtherUtil;
import com.drasalin.jyddz.widget.PriceUpDownPopView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PriceLandscapeActivity extends BaseActivity implements OnChartValueSelectedListener {
    @BindView(R.id.name_tv)
    TextView mNameTv;
    @BindView(R.id.price_tv)
    TextView mPriceTv;
    @BindView(R.id.up_down_tv)
    TextView mUpDownTv;
    @BindView(R.id.up_down_percent_tv)
    TextView mUpDownPercentTv;
    @BindView(R.id.chart_view)
    LineChart mChartView;
    @BindView(R.id.price_pop_view)
    PriceUpDownPopView mPricePopView;

    private List<PriceListBean.PriceInfoEntity> mChartPriceList;
    private List<String> mDateList;
    private PriceTopInfoBean mTopInfoBean;
    private String mUpDown;
    private String mUpDownPercent;
    private SettingForPriceChartView mChartSetting;
    private String mProductId;
    private String mIndexId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_price_landscape;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getExtras is used without a check, so the activity must be started with a bundle;
        // missing entries come back null, and setChartData needs both lists.
        Bundle bundle = getIntent().getExtras();
        mChartPriceList = (List<PriceListBean.PriceInfoEntity>) bundle.getSerializable("price_list");
        mDateList = (List<String>) bundle.getSerializable("date_list");
        mTopInfoBean = (PriceTopInfoBean) bundle.getSerializable("top_info");
        mProductId = bundle.getString("product_id");
        mIndexId = bundle.getString("index_id");

        mUpDown = bundle.getString("up_down");
        mUpDownPercent = bundle.getString("up_down_percent");

        // Name and price are skipped without top_info, while the two change texts are set even
        // when null.
        if (mTopInfoBean != null) {
            mNameTv.setText(mTopInfoBean.getName());
            mPriceTv.setText(mTopInfoBean.getPrice());
        }
        mUpDownTv.setText(mUpDown);
        mUpDownPercentTv.setText(mUpDownPercent);

        mChartSetting = new SettingForPriceChartView(this, mChartView);
        mChartSetting.setHighlightPerTapEnabled(true).setScaleXEnabled(true).init();
        mChartView.setOnChartValueSelectedListener(this);
        setChartData();
    }

    /**
     * Plots one entry per date label, with the label's index as x and the price at the same index
     * as y, so mChartPriceList must hold at least as many items as mDateList; extra prices are
     * ignored.
     */
    private void setChartData() {
        mChartSetting.setXAxisValues(mDateList);
        ArrayList<Entry> valsComp = new ArrayList<>();
        for (int i = 0; i < mDateList.size(); i++) {
            Entry entry = new Entry(i, mChartPriceList.get(i).getPrice());
            valsComp.add(entry);
        }

        LineDataSet createDataSet = new LineDataSet(valsComp, "价格曲线");
        mChartSetting.setLineDateSet(createDataSet);
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(createDataSet);

        LineData lineData = new LineData(dataSets);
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
        // The entry's x is the list index set in setChartData, so the day and the previous price
        // are read back from mChartPriceList by it.
        int index = (int) e.getX();
        float currentPrice = e.getY();
        String dateStr = mChartPriceList.get(index).getOfferday();
        // The first point has no earlier price, so index becomes 1 and the point is compared with
        // itself: with price 50 at index 0, lastPrice is also 50. The popup position is then
        // computed from 1 rather than 0.
        if (index == 0) {
            index = 1;
        }
        float lastPrice = mChartPriceList.get(index - 1).getPrice();
        String[] temp = PriceChartActivity.setUpDownPrice(currentPrice, lastPrice);
        String currentChange = temp[0];
        String currentChangePer = temp[1];

        LogUtil.e("--> " + index + ", " + dateStr + ", " + currentPrice + ", " + currentChange + ", " + currentChangePer);

        mPricePopView.setVisibility(View.VISIBLE);
        mPricePopView.setDate(dateStr);// 日期
        mPricePopView.setPrice(OtherUtil.formatPrice(currentPrice));// 价格
        mPricePopView.setUpDown(currentChange);
        mPricePopView.setUpDownPercent(currentChangePer);
        mPricePopView.setPosition(this, index, mChartPriceList.size());
    }

    @Override
    public void onNothingSelected() {
        // INVISIBLE rather than GONE, so the popup keeps its layout space.
        mPricePopView.setVisibility(View.INVISIBLE);
    }

    @OnClick({R.id.compare_tv})
    void comparePrice() {
        Intent intent = new Intent(this, PriceMultiItemActivity.class);
        Bundle bundle = new Bundle();
        // Only the dates travel on; PriceMultiItemActivity fetches its own item list from
        // product_id and index_id and preselects the item for index_id.
        bundle.putSerializable("date_list", (Serializable) mDateList);
        bundle.putString("product_id", mProductId);
        bundle.putString("index_id", mIndexId);
        if (mTopInfoBean != null) {
            // Without top_info, class_name is absent and the next screen's title is set to null.
            bundle.putString("class_name", mTopInfoBean.getName());
        }
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @OnClick(R.id.back_iv)
    void back() {
        finish();
    }


}
