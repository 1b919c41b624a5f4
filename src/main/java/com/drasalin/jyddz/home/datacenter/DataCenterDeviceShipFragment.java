/*
 * Shows one product's data-center table as an expandable list of columns. The arguments pick the
 * product and whether device or ship columns are requested, and initData loads the column list
 * into the parent adapter. Clicking a column fetches its field definitions and then page 1 of its
 * rows. The first field key becomes a frozen left column in the row adapter, and the other fields
 * fill the data adapter; both go into RecyclerViews that the parent adapter hands over.
 * mPageIndex, mCurColumn, mColumnId and the two child adapters hold the state of the current
 * column; every click resets them and onLoadMore advances the page.
 */
package com.drasalin.jyddz.home.datacenter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseLazyFragment;
import com.drasalin.jyddz.bean.DataCenterColumnBean;
import com.drasalin.jyddz.util.DensityUtil;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DataCenterDeviceShipFragment extends BaseLazyFragment implements DataCenterDeviceParentAdapter.OnParentClickListener, DataCenterDeviceParentAdapter.OnLoadMoreListener {
    @BindView(R.id.parent_rv)
    RecyclerView mParentRv;
    @BindView(R.id.empty_view)
    TextView mEmptyView;
    /**
     * Child RecyclerViews of the current column, supplied by onParentClick rather than bound from
     * the layout and replaced on every click.
     */
    RecyclerView mRowRv;
    RecyclerView mDataRv;

    private String mProductId;
    private String mProductName;
    private boolean mIsPermission;

    /**
     * Request type string set in onCreate from mTypeId; it stays null for any column_type other
     * than -2 or -3.
     */
    private String mColumnType;
    private int mTypeId;
    /**
     * Id of the clicked column, read with the device getter when mColumnType is "type_device" and
     * with the ship getter otherwise.
     */
    private String mColumnId;

    private DataCenterColumnBean mCurColumn;

    private DataCenterDeviceParentAdapter mParentAdapter;
    private DataCenterRowAdapter mRowAdapter;
    private DataCenterDataAdapter mDataAdapter;

    /**
     * Index of the last clicked column; it starts at 0, so a first click on another position
     * collapses index 0.
     */
    private int mParentPos;

    /**
     * 1-based page of the current column. onLoadMore raises it before requesting, and an empty or
     * failed page lowers it again.
     */
    private int mPageIndex = 1;

    private List<DataCenterColumnBean> mColumnList;
    private List<Map<String, String>> mFieldList;

    private Disposable mColumnRequest;
    private Disposable mFieldRequest;
    private Disposable mDataRequest;

    /**
     * @param columnType -3 装置，-2 船期
     */
    public static DataCenterDeviceShipFragment getInstance(String productId, String productName,
                                                   int columnType, boolean isPermission) {
        DataCenterDeviceShipFragment fragment = new DataCenterDeviceShipFragment();
        Bundle bundle = new Bundle();
        bundle.putString("product_id", productId);
        bundle.putString("product_name", productName);
        bundle.putInt("column_type", columnType);
        bundle.putBoolean("is_permission", isPermission);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_data_center_deivce;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        mProductId = bundle.getString("product_id");
        mProductName = bundle.getString("product_name");
        mIsPermission = bundle.getBoolean("is_permission");
        // The raw type number is kept as well, because onResume and onPause pick the analytics
        // page name from it.
        mTypeId = bundle.getInt("column_type");
        switch (mTypeId) {
            case -2:
                mColumnType = "type_ship";
                break;
            case -3:
                mColumnType = "type_device";
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        mParentRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        getColumnList();
    }

    private void getColumnList() {
        showLoading();
        mColumnRequest = HomeApi.getDataCenterColumnList(mProductId, mColumnType)
                .subscribe(new Consumer<List<DataCenterColumnBean>>() {
                    @Override
                    public void accept(List<DataCenterColumnBean> columnList) throws Exception {
                        hideLoading();
                        // A null or empty result shows the empty view and leaves mColumnList and
                        // mParentAdapter null.
                        if (columnList != null && columnList.size() > 0) {
                            mColumnList = columnList;
                            mParentAdapter = new DataCenterDeviceParentAdapter(columnList);
                            mParentAdapter.setOnParentClickListener(DataCenterDeviceShipFragment.this);
                            mParentAdapter.setOnLoadMoreClickListener(DataCenterDeviceShipFragment.this);
                            mParentRv.setAdapter(mParentAdapter);
                        } else {
                            showEmpty();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure only the loading indicator is hidden; the empty view is not
                        // shown.
                        RetrofitUtil.checkException(getActivity(), throwable);
                        hideLoading();
                    }
                });
    }

    private void showEmpty() {
        mEmptyView.setVisibility(View.VISIBLE);
        mParentRv.setVisibility(View.GONE);
    }

    @Override
    public void onParentClick(RecyclerView rowRv, RecyclerView dataRv, DataCenterColumnBean column, int pos) {
        // Every click restarts at page 1 and drops both child adapters, so setDataList builds new
        // ones, with headers, inside the newly supplied RecyclerViews.
        mPageIndex = 1;
        // Keeps one column open at a time: with column 2 open, clicking 5 collapses 2 and
        // mParentPos becomes 5. Clicking the open column again skips this step and is handled by
        // the toggle below.
        if (mParentPos != pos) {
            mColumnList.get(mParentPos).setExpanded(false);
        }
        mParentPos = pos;
        mRowAdapter = null;
        mDataAdapter = null;
        mCurColumn = mColumnList.get(pos);
        mRowRv = rowRv;
        mDataRv = dataRv;
        if ("type_device".equals(mColumnType)) {
            mColumnId = column.getDevicecolumnid();
        } else {
            mColumnId = column.getShipcolumnid();
        }
        // Data is fetched only when the column is opening; the flag is flipped afterwards, so
        // clicking an open column just collapses it.
        if (!column.isExpanded()) {
            getFieldList();
        }
        column.setExpanded(!column.isExpanded());
        mParentAdapter.notifyDataSetChanged();
    }

    private void getFieldList() {
        showLoading();
        // Cancelling the previous field and data requests stops a late reply for an earlier column
        // from filling the views of the one just clicked.
        if (null != mFieldRequest && !mFieldRequest.isDisposed()) {
            mFieldRequest.dispose();
        }
        if (null != mDataRequest && !mDataRequest.isDisposed()) {
            mDataRequest.dispose();
        }
        mFieldRequest = HomeApi.getDataCenterColumnField(mColumnId, mColumnType)
                .subscribe(new Consumer<List<Map<String, String>>>() {
                    @Override
                    public void accept(List<Map<String, String>> fieldList) throws Exception {
                        // The fields must be stored before getDataList runs, because setDataList
                        // builds both headers from mFieldList.
                        mFieldList = fieldList;
                        getDataList();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        RetrofitUtil.checkException(getActivity(), throwable);
                        hideLoading();
                    }
                });
    }

    private void getDataList() {
        // Page 1 relies on the loading indicator shown by getFieldList; later pages instead show a
        // loading state in the column's own footer.
        if (mPageIndex > 1) {
            mCurColumn.setState("STATE_LOADING");
            mParentAdapter.notifyDataSetChanged();
        }
        mDataRequest = HomeApi.getDataCenterColumnData(null, mProductId, mColumnId, mPageIndex, mColumnType)
                .subscribe(new Consumer<List<Map<String, String>>>() {
                    @Override
                    public void accept(List<Map<String, String>> dataList) throws Exception {
                        // An empty page marks the column as having no more data and undoes the
                        // increment. For example, an empty page 3 sets the index back to 2, so the
                        // next load-more asks for page 3 again.
                        if (dataList.size() > 0) {
                            setDataList(dataList);
                        } else {
                            if (null != mParentAdapter) {
                                mCurColumn.setState("STATE_NO_MORE");
                                mParentAdapter.notifyDataSetChanged();
                            }
                            if (mPageIndex > 1) {
                                mPageIndex--;
                            }
                        }
                        hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        RetrofitUtil.checkException(getActivity(), throwable);
                        // A failed load-more page is rolled back and its footer reset so the user
                        // can retry; a failed page 1 only hides loading.
                        if (mPageIndex > 1) {
                            mPageIndex--;
                            mCurColumn.setState("STATE_DEFAULT");
                            mParentAdapter.notifyDataSetChanged();
                        }
                        hideLoading();
                    }
                });
    }

    /**
     * Key of the frozen left column; it is set only on page 1 and reused for every later page of
     * the same column.
     */
    private String mFirstField;

    private void setDataList(List<Map<String, String>> dataList) {
        // A TextView is created on every call, but only page 1 styles and fills it, and it is
        // attached only when a new row adapter is built.
        TextView tv = new TextView(getActivity());
        if (mPageIndex == 1) {
            // The first key of the first field map names the frozen column, and that key's value
            // becomes the header title. Which key comes first depends on the map the API returns.
            Map<String, String> firstMap = mFieldList.get(0);
            Set<String> keys = firstMap.keySet();
            List<String> keyList = new ArrayList<>(keys);
            mFirstField = keyList.get(0);
            tv.setLayoutParams(new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.data_center_field_width),
                    getResources().getDimensionPixelSize(R.dimen.base_title_height)));
            tv.setBackgroundColor(Color.parseColor("#cce6f8"));
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(DensityUtil.px2sp(getActivity(), getResources().getDimension(R.dimen.base_text_size)));
            tv.setTextColor(getResources().getColor(R.color.baseTextColor));
            tv.setText(firstMap.get(mFirstField));
        }
        // row data
        List<String> rowList = new ArrayList<>();
        // Records without the first-field key are skipped, so the row list can be shorter than
        // dataList.
        for (Map<String, String> map : dataList) {
            if (map.containsKey(mFirstField)) {
                rowList.add(map.get(mFirstField));
            }
        }
        // Right after a click the adapter is null and gets built here. Later pages append, and a
        // page 1 with an existing adapter replaces the rows.
        if (null == mRowAdapter) {
            mRowAdapter = new DataCenterRowAdapter(rowList);
            mRowAdapter.addHeaderView(tv);
            mRowRv.setAdapter(mRowAdapter);
        } else {
            if (mPageIndex == 1) {
                mRowAdapter.setNewData(rowList);
            } else {
                mRowAdapter.addData(rowList);
            }
        }
        // data
        if (null == mDataAdapter) {
            mDataAdapter = new DataCenterDataAdapter(dataList, mFieldList, mFirstField, mIsPermission);
            // Builds the header row with one fixed-width title per field key except mFirstField,
            // in field-list order. For example, fields {a:Name},{b:Price,c:Qty} with first field a
            // give the titles Price and Qty.
            LinearLayout titleLL = new LinearLayout(getActivity());
            titleLL.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    getResources().getDimensionPixelSize(R.dimen.base_title_height)));
            titleLL.setBackgroundColor(Color.parseColor("#cce6f8"));
            for (Map<String, String> map : mFieldList) {
                Set<String> keys = map.keySet();
                for (String key : keys) {
                    if (key.equals(mFirstField)) {
                        continue;
                    }
                    TextView titleTv = new TextView(getActivity());
                    titleTv.setLayoutParams(new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.data_center_field_width),
                            ViewGroup.LayoutParams.MATCH_PARENT));
                    titleTv.setGravity(Gravity.CENTER);
                    titleTv.setTextSize(DensityUtil.px2sp(getActivity(), getResources().getDimension(R.dimen.base_text_size)));
                    titleTv.setTextColor(getResources().getColor(R.color.baseTextColor));
                    titleTv.setText(map.get(key));
                    titleLL.addView(titleTv);
                }
            }
            mDataAdapter.addHeaderView(titleLL);
            mDataRv.setAdapter(mDataAdapter);
        } else {
            if (mPageIndex == 1) {
                // The fields are set before the data, so the new rows are bound against the
                // current column's fields and frozen key.
                mDataAdapter.setFieldList(mFieldList, mFirstField);
                mDataAdapter.setNewData(dataList);
            } else {
                mDataAdapter.addData(dataList);
            }
        }
        // After each successful page the footer returns to its default state and the parent list
        // is redrawn to show the new child data.
        mCurColumn.setState("STATE_DEFAULT");
        mParentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request; getDataList's handlers lower it again when the
        // page is empty or the request fails.
        mPageIndex++;
        getDataList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The analytics page name is the product name plus a label for the type; onPause ends the
        // same name, so the start and end calls pair up. Other types record nothing.
        switch (mTypeId) {
            case -2: {
                MobclickAgent.onPageStart("数据中心 " + mProductName + " 船期");
                break;
            }
            case -3: {
                MobclickAgent.onPageStart("数据中心 " + mProductName + " 装置");
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        switch (mTypeId) {
            case -2: {
                MobclickAgent.onPageEnd("数据中心 " + mProductName + " 船期");
                break;
            }
            case -3: {
                MobclickAgent.onPageEnd("数据中心 " + mProductName + " 装置");
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Outstanding requests are cancelled so their callbacks do not touch views after the
        // fragment is destroyed.
        if (null != mColumnRequest && !mColumnRequest.isDisposed()) {
            mColumnRequest.dispose();
        }
        if (null != mFieldRequest && !mFieldRequest.isDisposed()) {
            mFieldRequest.dispose();
        }
        if (null != mDataRequest && !mDataRequest.isDisposed()) {
            mDataRequest.dispose();
        }
    }
}
