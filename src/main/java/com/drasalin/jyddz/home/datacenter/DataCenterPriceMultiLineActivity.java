/*
 * Fetches price histories for several selected items in one request and draws them as overlapping
 * lines on one chart, with a popup for the tapped point. onCreate reads the selected items, price
 * type, date range, product id and exponent flag from the intent extras, configures the chart and
 * starts the request. The success callback stores the response and calls setChartData, which
 * builds one colored dataset per response entry whose index id matches a selected item. While
 * building, setChartData fills mDateList and mDataSetListIndex, and onValueSelected later uses
 * them to map a tapped dataset back to its response list. onDestroy disposes the pending request.
 */
package com.drasalin.jyddz.home.datacenter;

import android.os.Bundle;
import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.VbBaseActivity;
import com.drasalin.jyddz.bean.PriceListBean;
import com.drasalin.jyddz.bean.PriceMultiItemBean;
import com.drasalin.jyddz.databinding.ActivityDataCenterPriceMultiLineBinding;
import com.drasalin.jyddz.home.SettingForPriceChartView;
import com.drasalin.jyddz.util.OtherUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：多条线合并的价格折线图
 */
public class DataCenterPriceMultiLineActivity extends VbBaseActivity<ActivityDataCenterPriceMultiLineBinding>
        implements OnChartValueSelectedListener {

    /**
     * Chart configuration helper, created in onCreate after the extras are read and used again by
     * setChartData for axis labels and per-line styling.
     */
    private SettingForPriceChartView mChartSetting;
    private Disposable mGetPriceListRequest;
    /**
     * Items passed in by the caller; their index ids are joined into the request and their names
     * become the legend label of each matching line.
     */
    private List<PriceMultiItemBean> mItemList;
    private List<PriceListBean> mMultiPriceList;
    /**
     * mPriceType "week" or "month" selects each bean's price list; any other value selects its
     * history price list.
     */
    private String mPriceType, mStartTime, mEndTime, mProductId;
    /**
     * X-axis date labels. They are filled only from the first non-empty list of the response, and every line
     * is assumed to share that day sequence.
     */
    private final List<String> mDateList = new ArrayList<>();
    /**
     * Response position of each dataset, in dataset order.
     */
    private final List<Integer> mDataSetListIndex = new ArrayList<>();
    /**
     * Chooses the exponent endpoint over the plain price endpoint, and makes the popup show the
     * exponent-value label.
     */
    private boolean isExponent;

    /**
     * One line color per response position; setChartData picks mLineColorArr[i] by the bean's
     * index in the response, not by dataset count.
     */
    private final int[] mLineColorArr = new int[]{-357751, -6316129, -15027285, -16750900,
            -20142, -65536, -8837335, -7262063};

    @Override
    protected void initListener() {
        viewBinding.titleLayout.getFuncBtn().setOnClickListener(view -> finish());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mItemList = (List<PriceMultiItemBean>) bundle.getSerializable("item_list");
            mPriceType = bundle.getString("price_type");
            mStartTime = bundle.getString("startTime");
            mEndTime = bundle.getString("endTime");
            mProductId = bundle.getString("product_id");
            isExponent = bundle.getBoolean("isExponent", false);
        }

        mChartSetting = new SettingForPriceChartView(this, viewBinding.chartView);
        // The setters return the same helper so they chain, and init() comes last so it applies
        // the flags set just before it.
        mChartSetting.setHighlightPerTapEnabled(true).setScaleXEnabled(true)
                .setLegendEnabled(true).init();
        // Taps on points are routed to onValueSelected and onNothingSelected below.
        viewBinding.chartView.setOnChartValueSelectedListener(this);
        getMultiPriceList();
    }

    /**
     * 合并获取价格记录
     */
    private void getMultiPriceList() {
        // Joins the item index ids with commas and no trailing separator, e.g. ids a, b, c give
        // "a,b,c".
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < mItemList.size(); i++) {
            builder.append(mItemList.get(i).getIndexid());
            if (i != mItemList.size() - 1) {
                builder.append(",");
            }
        }
        if (isExponent) {//指数值
            mGetPriceListRequest =
                    HomeApi.getExponentPriceList(builder.toString(), mProductId, mStartTime, mEndTime, mPriceType)
                            .subscribe(priceList -> {
                                // A null or empty response returns early: mMultiPriceList stays
                                // unset and the chart keeps its current no-data state.
                                if (priceList == null || priceList.isEmpty()) {
                                    return;
                                }
                                mMultiPriceList = priceList;
                                setChartData();
                            }, e -> {
                                // On failure, the message returned by checkException becomes the
                                // chart's no-data text, and invalidate redraws so the message
                                // appears.
                                String errorStr = RetrofitUtil.checkException(this, e);
                                viewBinding.chartView.setNoDataText(errorStr);
                                viewBinding.chartView.invalidate();
                            });
        } else {
            // Same success and failure handling as the exponent branch, using the plain price
            // endpoint.
            mGetPriceListRequest =
                    HomeApi.getPriceList(builder.toString(), mProductId, mStartTime, mEndTime, mPriceType)
                            .subscribe(priceList -> {
                                if (priceList == null || priceList.isEmpty()) {
                                    return;
                                }
                                mMultiPriceList = priceList;
                                setChartData();
                            }, e -> {
                                String errorStr = RetrofitUtil.checkException(this, e);
                                viewBinding.chartView.setNoDataText(errorStr);
                                viewBinding.chartView.invalidate();
                            });
        }
    }

    /**
     * 装载折线图数据
     */
    private void setChartData() {
        mChartSetting.setXAxisValues(mDateList);
        List<ILineDataSet> lineDataSets = new ArrayList<>();

        for (int i = 0; i < mMultiPriceList.size(); i++) {
            PriceListBean bean = mMultiPriceList.get(i);
            List<PriceListBean.PriceInfoEntity> priceInfoEntities;
            if (mPriceType.equals("week")
                    || mPriceType.equals("month")) {
                //周度和月度使用价格列表，其余使用历史价格列表
                priceInfoEntities = bean.getPriceInfo();
            } else {
                priceInfoEntities = bean.getHistorypriceInfo();
            }
            // A bean with no prices adds no dataset and no index entry, so dataset positions can
            // fall behind response positions from here on.
            if (priceInfoEntities == null || priceInfoEntities.isEmpty()) {
                continue;
            }
            // Decided once per bean: only the first bean with prices supplies the dates, so later
            // beans are not appended to the labels.
            boolean fillDates = mDateList.isEmpty();
            List<Entry> mEntryList = new ArrayList<>();
            for (int j = 0; j < priceInfoEntities.size(); j++) {
                // Only the first non-empty list supplies dates, so its length sets the label count.
                if (fillDates) {
                    mDateList.add(priceInfoEntities.get(j).getOfferday());
                }
                // A NaN price leaves a gap with no entry, but its date is still recorded above, so
                // labels and x positions stay aligned.
                if (Float.isNaN(priceInfoEntities.get(j).getPrice())) {
                    continue;
                }
                // x is the list position j rather than a running count, and the entity is kept as
                // the entry's data for onValueSelected.
                Entry entry = new Entry(j, priceInfoEntities.get(j).getPrice(), priceInfoEntities.get(j));
                mEntryList.add(entry);
            }

            // A bean becomes a dataset only when a selected item has the same index id; each match
            // adds a dataset and records response position i.
            for (PriceMultiItemBean itemBean : mItemList) {
                if (itemBean.getIndexid().equals(bean.getIndexid())) {
                    LineDataSet lineDataSet = new LineDataSet(mEntryList, itemBean.getName());
                    mChartSetting.setLineDateSet(lineDataSet);
                    lineDataSet.setColor(mLineColorArr[i]);
                    lineDataSets.add(lineDataSet);
                    mDataSetListIndex.add(i);
                }
            }
        }
        LineData lineData = new LineData(lineDataSets);
        // With no datasets, the chart shows the no_data string instead of empty data.
        if (lineData.getDataSetCount() > 0) {
            viewBinding.chartView.setData(lineData);
            viewBinding.chartView.animateX(500);
        } else {
            viewBinding.chartView.setNoDataText(getString(R.string.no_data));
        }
        viewBinding.chartView.invalidate();
    }


    /**
     * MPAndroidChart选中事件
     *
     * @param e         选中的Entry
     * @param highlight 选中的高亮信息
     */
    @Override
    public void onValueSelected(Entry e, Highlight highlight) {
        // The entity stored on the entry in setChartData.
        PriceListBean.PriceInfoEntity entity = (PriceListBean.PriceInfoEntity) e.getData();
        // A NaN price clears the highlight and skips the popup.
        if (Float.isNaN(entity.getPrice())) {
            viewBinding.chartView.highlightValue(null);
            return;
        }
        // The dataset index is mapped back to its response position.
        int dataSetIndex = mDataSetListIndex.get(highlight.getDataSetIndex());
        List<PriceListBean.PriceInfoEntity> priceInfoEntities;
        if (mPriceType.equals("week") || mPriceType.equals("month")) {
            //周度和月度使用价格列表，其余使用历史价格列表
            priceInfoEntities = mMultiPriceList.get(dataSetIndex).getPriceInfo();
        } else {
            priceInfoEntities = mMultiPriceList.get(dataSetIndex).getHistorypriceInfo();
        }
        PriceListBean.PriceInfoEntity upDownEntity = null;
        // The entry's x is its position in the bean's list, as set in setChartData.
        int valueIndex = (int) e.getX();

        if (valueIndex < priceInfoEntities.size()) {
            // Walks back to the nearest earlier valid price, e.g. prices [10, NaN, 12] tapped at
            // index 2 skip index 1 and compare 12 with 10; at index 0 nothing is found, so the
            // price is compared with itself.
            for (int i = valueIndex - 1; i >= 0; i--) {//循环查找最近一天的有效价格
                if (!Float.isNaN(priceInfoEntities.get(i).getPrice())) {
                    upDownEntity = priceInfoEntities.get(i);
                    break;
                }
            }
            viewBinding.pricePopView.setVisibility(View.VISIBLE);
            viewBinding.pricePopView.setDate(entity.getOfferday());
            viewBinding.pricePopView.setPrice(OtherUtil.formatPrice(entity.getPrice()));
            // Returns the change as two strings: element 0 the amount, element 1 the percentage.
            String[] upDowns = DataCenterPriceChartActivity.setUpDownPrice(entity.getPrice(),
                    upDownEntity == null ? entity.getPrice() : upDownEntity.getPrice());
            viewBinding.pricePopView.setUpDown(upDowns[0]);
            viewBinding.pricePopView.setUpDownPercent(upDowns[1]);
            // Placement uses the point's index relative to the list length.
            viewBinding.pricePopView.setPosition(this, valueIndex, priceInfoEntities.size());
            // Only the exponent case sets a name; otherwise the popup keeps whatever name it
            // already has.
            if (isExponent) {
                viewBinding.pricePopView.setPriceName("指数值");
            }
        }
    }

    /**
     * Clearing the selection hides the popup but keeps its last contents.
     */
    @Override
    public void onNothingSelected() {
        //未选中坐标时，隐藏PopView
        viewBinding.pricePopView.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the subscription callbacks from touching the chart after the activity is
        // destroyed.
        if (mGetPriceListRequest != null && !mGetPriceListRequest.isDisposed()) {
            mGetPriceListRequest.dispose();
        }
    }
}
