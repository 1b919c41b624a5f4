/*
 * Shows one column's price table as a fixed row-label column beside a data column. onCreate reads
 * the extras, sets the title to title_name·column_name, wires both RecyclerViews to shared
 * listeners, and requests the fields for column_id. On success, setDataList chooses the first
 * field key, fills the row column with each value row's label, adds a header cell for every other
 * field, and hands all value rows to PriceDataAdapter. OnDataRvScrollListener keeps both lists
 * scrolling together, and a tap on either list opens EvaluateChartActivity for that row.
 */
package com.drasalin.jyddz.home.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.bean.EvaluateDataBeanTest;
import com.drasalin.jyddz.util.DensityUtil;
import com.drasalin.jyddz.widget.DividerItemDecoration;
import com.drasalin.jyddz.widget.TitleLayout;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 查看估价二级页面（价格数据）
 */

public class EvaluateDataActivity extends BaseActivity {
    @BindView(R.id.title_layout)
    TitleLayout mTitleLayout;
    @BindView(R.id.data_container)
    LinearLayout mDataContainer;
    @BindView(R.id.row_rv)
    RecyclerView mRowRv;
    @BindView(R.id.field_ll)
    LinearLayout mFieldLl;
    @BindView(R.id.data_rv)
    RecyclerView mDataRv;
    @BindView(R.id.head_tv)
    TextView mHeadTv;
    @BindView(R.id.rl_shuiyin)
    RelativeLayout rlShuiyin;

    private Disposable mEvaluateRequest;
    private String mProductId;
    private PriceDataAdapter mDataAdapter;

    /**
     * Starts empty and is replaced by the response's field list before setDataList passes it on.
     */
    private List<Map<String, String>> mEvaluateList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate_data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String columnId = intent.getStringExtra("column_id");
        String columnName = intent.getStringExtra("column_name");
      String titleName1 = intent.getStringExtra("title_name");
        mProductId = intent.getStringExtra("product_id");
        mTitleLayout.setTitle(titleName1+"·"+columnName);

        // One instance of each listener is shared by both lists, so callbacks either check which
        // list fired or act on both.
        OnDataRvScrollListener onDataRvScrollListener = new OnDataRvScrollListener();
        OnScrollTouchListener onScrollTouchListener = new OnScrollTouchListener();
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this);
        OnDataItemClickListener onDataItemClickListener = new OnDataItemClickListener();
        mRowRv.setLayoutManager(new LinearLayoutManager(this));
        mRowRv.addOnScrollListener(onDataRvScrollListener);
        mRowRv.setOnTouchListener(onScrollTouchListener);
        mRowRv.addItemDecoration(dividerItemDecoration);
        mRowRv.addOnItemTouchListener(onDataItemClickListener);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mDataRv.setLayoutManager(linearLayoutManager);
        mDataRv.addOnScrollListener(onDataRvScrollListener);
        mDataRv.setOnTouchListener(onScrollTouchListener);
        mDataRv.addItemDecoration(dividerItemDecoration);
        mDataRv.addOnItemTouchListener(onDataItemClickListener);

        getFieldList(columnId);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        // Inflates text_shsh and appends it at index -1, the end, of rlShuiyin, filling it on both
        // axes.
        ConstraintLayout tiaoma = (ConstraintLayout) getLayoutInflater().inflate(R.layout.text_shsh, null);

        rlShuiyin.addView(tiaoma, -1, layoutParams);
    }

    /**
     * 获取字段
     */
    private void getFieldList(String columnId) {
        showLoading();
        mEvaluateRequest = HomeApi.getEvaluateDataListField(columnId)
                .subscribe(bean -> {
                    // Stored before setDataList runs, because setDataList hands this list to
                    // PriceDataAdapter.
                    mEvaluateList = bean.getItemfield();
                    setDataList(bean);
                    hideLoading();
                }, throwable -> {
                    RetrofitUtil.checkException(EvaluateDataActivity.this, throwable);
                    hideLoading();
                });
    }

    /**
     * 设置数据
     */
    private void setDataList(EvaluateDataBeanTest bean) {
        // Requires at least one field map. The first key its key set yields becomes firstField.
        // For example, with [{spec:Spec, price:Price}] and "spec" coming first, the head reads
        // "Spec", the row column shows each row's spec value, and one header cell "Price" is
        // added.
        Map<String, String> map = bean.getItemfield().get(0);
        Set<String> set = map.keySet();
        List<String> strings = new ArrayList<>(set);
        String firstField = strings.get(0);
        mHeadTv.setText(map.get(firstField));

        //  添加RV行数据
        List<String> stringList = new ArrayList<>();
        // Rows without the first field get an empty label in the row column, so it stays in
        // line with the full row list given to PriceDataAdapter.
        for (Map<String, String> stringMap : bean.getItemvalue()) {
            if (stringMap.containsKey(firstField)) {
                stringList.add(stringMap.get(firstField));
            } else {
                stringList.add("");
            }
        }
        PriceRowAdapter rowAdapter = new PriceRowAdapter(stringList);
        mRowRv.setAdapter(rowAdapter);

        //  添加列头
        mFieldLl.removeAllViews();
        // Old header views are cleared just above, so a repeat call does not duplicate them. Cells
        // follow the order of itemfield and each map's key set, skipping firstField.
        List<Map<String, String>> fieldList = bean.getItemfield();
        for (Map<String, String> fieldMap : fieldList) {
            Set<String> keySet = fieldMap.keySet();
            for (String key : keySet) {
                if (!key.equals(firstField)) {
                    // setFieldTv has already added the view to mFieldLl, so only its text is set
                    // here.
                    TextView textView = setFieldTv();
                    textView.setText(fieldMap.get(key));
                }
            }
        }
        //  添加数据
        mDataAdapter = new PriceDataAdapter(bean.getItemvalue(), mEvaluateList, firstField,true);
        // PriceDataAdapter gets the full itemvalue list, which has one entry per row label built
        // above and in the same order, with permission fixed to true.
        mDataRv.setAdapter(mDataAdapter);
        // The container is shown only after the row list, headers and data list are all set.
        mDataContainer.setVisibility(View.VISIBLE);
    }

    /**
     * 设置标题
     */
    private TextView setFieldTv() {
        // The width uses the same data_center_field_width dimension as the cells in
        // EvaluateCustomMultiDataAdapter.
        TextView textView = new TextView(this);
        textView.setLayoutParams(new LinearLayout.LayoutParams(
                getResources().getDimensionPixelSize(R.dimen.data_center_field_width),
                LinearLayout.LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER);
        // setTextSize(float) takes scaled pixels, so the pixel dimension is converted with
        // DensityUtil.px2sp first.
        textView.setTextSize(DensityUtil.px2sp(this,
                getResources().getDimension(R.dimen.medium_text_size)));
        textView.setTextColor(getResources().getColor(R.color.baseTextColor));
        mFieldLl.addView(textView);
        return textView;
    }


    @Override
    protected void onResume() {
        super.onResume();
        //	友盟统计
        MobclickAgent.onPageStart("估价");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //	友盟统计
        MobclickAgent.onPageEnd("估价");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Disposing cancels a pending field request so its callbacks do not run against a
        // destroyed activity.
        if (mEvaluateRequest != null && !mEvaluateRequest.isDisposed()) {
            mEvaluateRequest.dispose();
        }
    }

    private class OnDataItemClickListener extends OnItemClickListener {

        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Reads from mDataAdapter even when the tap came from mRowRv. This works because both
            // lists hold one entry per itemvalue row at the same positions. A missing key puts a
            // null extra.
            Map<String, String> stringMap = (Map<String, String>) mDataAdapter.getItem(position);
            if (stringMap != null) {
                Intent intent = new Intent(EvaluateDataActivity.this, EvaluateChartActivity.class);
                intent.putExtra("item_class_id", stringMap.get("valuationClassId"));
                intent.putExtra("item_data_id", stringMap.get("valuationId"));
                intent.putExtra("product_id", mProductId);
                startActivity(intent);
            }
        }
    }

    class OnDataRvScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Only a list that is being dragged or flung forwards its dy. scrollBy leaves the
            // other list idle, so that list's own onScrolled does not echo the scroll back.
            if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                if (recyclerView.equals(mRowRv)) {
                    mDataRv.scrollBy(0, dy);
                } else {
                    mRowRv.scrollBy(0, dy);
                }
            }
        }
    }

    private class OnScrollTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Touching either list stops a fling still settling in both lists, so a new gesture
            // starts from aligned positions. Returning false lets the touched list handle the
            // event normally.
            if (mDataRv.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING) {
                mDataRv.stopScroll();
            }
            if (mRowRv.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING) {
                mRowRv.stopScroll();
            }
            return false;
        }
    }
}
