/*
 * Shows one table of valuation data as a frozen first column beside the remaining columns.
 * onCreate reads the table and product ids from the Intent, attaches shared scroll, touch and
 * click listeners to two vertical RecyclerViews, then calls getDataList. The response fills
 * mFieldList and mGroupList. setFieldList must run before setDataList because it sets mFirstField,
 * which setDataList uses to filter rows and passes to both adapters. Both adapters get the same
 * flattened list of group headers and child rows, so the same position is the same row in each
 * list; scroll syncing and item clicks rely on that.
 */
package com.drasalin.jyddz.home.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.bean.EvaluateCustomMultiItemBean;
import com.drasalin.jyddz.bean.EvaluateCustomMultiItemBean.EvaluateCustomMultiChildBean;
import com.drasalin.jyddz.bean.EvaluateCustomMultiItemBean.EvaluateCustomMultiGroupBean;
import com.drasalin.jyddz.bean.EvaluateCustomMultiItemBean.EvaluateCustomMultiParentBean;
import com.drasalin.jyddz.util.DensityUtil;
import com.drasalin.jyddz.util.ToastUtil;
import com.drasalin.jyddz.widget.DividerItemDecoration;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EvaluateCustomDataActivity extends BaseActivity {

    private String mProductId;
    private String mTableId;
    private String mTableName;
    /**
     * Set by setFieldList from the first key of the first field map; setDataList keeps only rows
     * whose map contains this key.
     */
    private String mFirstField;                   // 表格中第一列字段
    /**
     * Column maps from the response: each key is a field key and each value is the title shown for
     * that column.
     */
    private List<Map<String, String>> mFieldList;
    private List<EvaluateCustomMultiGroupBean> mGroupList;
    private EvaluateCustomMultiRowAdapter mRowAdapter;
    private EvaluateCustomMultiDataAdapter mDataAdapter;


    @BindView(R.id.title_tv)
    TextView mTitleTv;      // 标题

    @BindView(R.id.head_tv)
    TextView mHeadTv;       // 表格中首列标题

    @BindView(R.id.row_rv)
    RecyclerView mRowRv;    // 单独展示首列数据

    @BindView(R.id.field_ll)
    LinearLayout mFieldLl;  // 后面列标题

    @BindView(R.id.data_rv)
    RecyclerView mDataRv;   // 后面列数据

    private Disposable mDataRequest;    // 表格数据


    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate_custom_data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 获取传递过来的数据
        Intent intent = getIntent();
        mTableId = intent.getStringExtra("table_id");
        mTableName = intent.getStringExtra("table_name");
        mProductId = intent.getStringExtra("product_id");
        mTitleTv.setText(mTableName);

        // 初始化滑动监听事件
        OnDataRvScrollListener onDataRvScrollListener = new OnDataRvScrollListener();
        // One instance of each listener serves both lists, so the scroll listener tells them apart
        // by comparing the RecyclerView it is handed with mRowRv.
        OnScrollTouchListener onScrollTouchListener = new OnScrollTouchListener();
        DividerItemDecoration divider = new DividerItemDecoration(this);
        OnDataItemClickListener onItemClickListener = new OnDataItemClickListener();

        // 初始化RecyclerView
        // 两个RecyclerView，每个手动拖动时，都去控制另外一个运动
        // 当手指按住不放时，控制另外一个滑动
        mRowRv.setLayoutManager(new LinearLayoutManager(this));
        mRowRv.addOnScrollListener(onDataRvScrollListener);
        mRowRv.setOnTouchListener(onScrollTouchListener);
        mRowRv.addItemDecoration(divider);
        mRowRv.addOnItemTouchListener(onItemClickListener);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mDataRv.setLayoutManager(mLayoutManager);
        mDataRv.addOnScrollListener(onDataRvScrollListener);
        mDataRv.setOnTouchListener(onScrollTouchListener);
        mDataRv.addItemDecoration(divider);
        mDataRv.addOnItemTouchListener(onItemClickListener);

        // 获取表格明细的数据
        getDataList();

    }

    // 获取表格明细的数据
    private void getDataList() {
        // Every path of the request calls hideLoading: the success branch and the error consumer
        // both do.
        showLoading();
        mDataRequest = HomeApi.getEvaluateCustomMultiItemList(mProductId, mTableId).subscribe(new Consumer<EvaluateCustomMultiItemBean>() {
            @Override
            public void accept(EvaluateCustomMultiItemBean evaluateCustomMultiItemBean) throws Exception {
                hideLoading();
                // Only itemfield is checked; without it nothing is drawn and a no-data toast is
                // shown instead.
                if (evaluateCustomMultiItemBean != null && evaluateCustomMultiItemBean.getItemfield() != null) {     // 表格数据存在
                    mFieldList = evaluateCustomMultiItemBean.getItemfield();
                    // The order of the next two calls matters because setDataList reads the
                    // mFirstField that setFieldList sets.
                    mGroupList = evaluateCustomMultiItemBean.getItemvalue();

                    // 设置字段行数据
                    setFieldList();

                    // 设置数据表格行数据
                    setDataList();
                } else {
                    ToastUtil.show(EvaluateCustomDataActivity.this,"暂无数据");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // 拦截http
                RetrofitUtil.checkException(EvaluateCustomDataActivity.this, throwable);
                // Errors are passed to RetrofitUtil.checkException before the loading indicator is
                // cleared.
                hideLoading();
            }
        });
    }

    /**
     * Uses the first key of the first field map as the frozen-column key and its value as the head
     * title. It then walks every map and adds one fixed-width TextView to mFieldLl for each other
     * key. For example, maps {a:"Name", b:"Price"} and {c:"Rate"} give the head "Name" and the
     * column titles "Price" and "Rate". Which key counts as first follows the map's iteration
     * order. An empty mFieldList throws at get(0).
     */
    private void setFieldList() {
        // 设置第一行数据
        Map<String, String> headMap = mFieldList.get(0);
        Set<String> set = headMap.keySet();
        List<String> keys = new ArrayList<>(set);
        mFirstField = keys.get(0);
        mHeadTv.setText(headMap.get(mFirstField));

        // 添加后面列标题
        mFieldLl.removeAllViews();
        // mFieldLl was cleared just above, so a repeated response does not add a second set of
        // titles.
        for (Map<String, String> map : mFieldList) {
            Set<String> keySet = map.keySet();
            for (String key : keySet) {
                if (!key.equals(mFirstField)) {         // 除掉首列数据，拼接其他数据
                    TextView filedTv = new TextView(this);
                    filedTv.setLayoutParams(new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.data_center_field_width), LinearLayout.LayoutParams.MATCH_PARENT));
                    filedTv.setGravity(Gravity.CENTER);
                    // getDimension returns pixels while setTextSize takes sp, so the size is
                    // converted back to sp.
                    filedTv.setTextSize(DensityUtil.px2sp(this, getResources().getDimension(R.dimen.medium_text_size)));
                    filedTv.setTextColor(getResources().getColor(R.color.baseTextColor));
                    mFieldLl.addView(filedTv);

                    String fieldTvText = map.get(key);
                    filedTv.setText(fieldTvText);
                }
            }
        }
    }

    // 设置数据表格行数据
    private void setDataList() {
        // 构建图表数据
        List<MultiItemEntity> dataList = new ArrayList<>();

        // 获取表格数据
        for (EvaluateCustomMultiGroupBean groupBean : mGroupList) {
            // 设置父级数据
            EvaluateCustomMultiParentBean parentBean = new EvaluateCustomMultiParentBean();
            // Each group adds one parent entry and then its children, giving a flat list such as
            // [group A, row, row, group B, row].
            parentBean.setGroupname(groupBean.getGroupname());
            dataList.add(parentBean);

            // 设置子级数据
            for (Map<String, String> itemMap : groupBean.getGroupitem()) {
                EvaluateCustomMultiChildBean childBean = new EvaluateCustomMultiChildBean();

                // 只显示第一列的数据
                if (itemMap.containsKey(mFirstField)) {
                    // A row without the first-column key is left out of the shared list, so
                    // neither adapter shows it.
                    childBean.setItem(itemMap);
                    dataList.add(childBean);
                }
            }
        }

        // 设置数据表格适配器行数据
        mRowAdapter = new EvaluateCustomMultiRowAdapter(dataList, mFirstField);
        // The row adapter gets the same list and key as the data adapter below, which keeps
        // positions aligned between the two lists.
        mRowRv.setAdapter(mRowAdapter);

        // 设置数据表格适配器
        mDataAdapter = new EvaluateCustomMultiDataAdapter(dataList, mFieldList, mFirstField, true);
        // The data adapter also receives mFieldList, so the same column maps that built the titles
        // are available to it.
        mDataRv.setAdapter(mDataAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // 释放请求
        if (mDataRequest != null && !mDataRequest.isDisposed()) {
            mDataRequest.dispose();
        }
    }

    // 滑动监听事件
    class OnDataRvScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int scrollState = recyclerView.getScrollState();
            // A state of 0 is idle. A list moved only by scrollBy stays idle, so the movement
            // forwarded to it is not sent back, and the two lists do not echo each other. Only
            // drags and flings are mirrored, with the same dy.
            if (scrollState != 0) {
                if (recyclerView.equals(mRowRv)) {
                    mDataRv.scrollBy(0, dy);
                } else {
                    mRowRv.scrollBy(0, dy);
                }
            }
        }

    }

    // 滑动监听事件
    private class OnScrollTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // A touch on either list stops any fling still running in both lists, so a new drag
            // starts from matching positions. Returning false leaves the event to the
            // RecyclerView's own handling.
            if (mDataRv.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING) {
                mDataRv.stopScroll();
            }
            if (mRowRv.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING) {
                mRowRv.stopScroll();
            }
            return false;
        }
    }

    // 点击条目事件
    private class OnDataItemClickListener extends OnItemClickListener {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            // The entry always comes from mDataAdapter, even for taps on the first-column list;
            // this works because both adapters hold the same list.
            MultiItemEntity bean = (MultiItemEntity) mDataAdapter.getItem(position);
            // Only entries of item type 1 open the chart, and those are cast to child beans; other
            // entries are ignored.
            if (bean != null && 1 == bean.getItemType()) {
                EvaluateCustomMultiChildBean childBean = (EvaluateCustomMultiChildBean) bean;
                Intent intent = new Intent(EvaluateCustomDataActivity.this, EvaluateChartActivity.class);
                intent.putExtra("item_class_id", childBean.getItem().get("valuationClassId"));
                intent.putExtra("item_data_id", childBean.getItem().get("valuationId"));
                intent.putExtra("product_id", mProductId);
                startActivity(intent);
            }
        }
    }
}
