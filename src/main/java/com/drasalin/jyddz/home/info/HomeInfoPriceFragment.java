/*
 * Shows one product's price, ship or device table as two lists that scroll together vertically: a
 * fixed first column (rowRv) and a data pane (dataRv) with a field header row above it. initData
 * wires both lists, then getColumnList loads a column tree that setColumnList and spinnerSelect
 * turn into cascading selectors. Picking a leaf column sets mColumnId, then getFieldList loads
 * field headers and getDataList loads page mPageIndex, which setDataList puts into the header, the
 * first-column adapter, the field row and the data adapter. The shared scroll listener moves to
 * the next page at the bottom, and price header filters stored in mAttrMap reload page one.
 */
package com.drasalin.jyddz.home.info;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexWrap;
import com.drasalin.jyddz.JLCMainActivity;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.VbBaseFragment;
import com.drasalin.jyddz.bean.DataCenterColumnBean;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.InfoPriceColumnFieldBean;
import com.drasalin.jyddz.databinding.FragmentInfoPriceHomeBinding;
import com.drasalin.jyddz.home.MainTabEnum;
import com.drasalin.jyddz.home.datacenter.DataCenterPriceChartActivity;
import com.drasalin.jyddz.util.DensityUtil;
import com.drasalin.jyddz.util.DialogUtil;
import com.drasalin.jyddz.util.ScreenUtil;
import com.drasalin.jyddz.util.ToastUtil;
import com.drasalin.jyddz.widget.DividerItemDecoration;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class HomeInfoPriceFragment extends VbBaseFragment<FragmentInfoPriceHomeBinding> {

    /**
     * Maps attribute id to the chosen filter value and is sent with every data request. Header
     * popups fill it, and it is cleared when a new price field list arrives.
     */
    private final Map<String, String> mAttrMap = new HashMap<>();
    /**
     * Cascade selector TextViews in order. Index i here matches child i of flexLayout, which the
     * removal loop in spinnerSelect relies on.
     */
    private List<TextView> mSpinnerList;
    private String mProductId, mProductName, mColumnId, mFirstField, mColumnType;
    /**
     * One-based page number. It resets to 1 on a new leaf column or filter, rises on load-more and
     * drops back after a failed later page.
     */
    private int mPageIndex = 1;
    private boolean mIsPermission;
    private List<Map<String, String>> mFieldList;
    /**
     * Field definitions for the price type, keyed by field with a bean holding title, attribute id
     * and selectable values.
     */
    private List<Map<String, InfoPriceColumnFieldBean>> mPriceFieldList;
    private LinearLayout.LayoutParams mSpinnerViewParams;
    /**
     * Pending requests, each disposed before being replaced and again in onDestroy.
     */
    private Disposable mColumnRequest, mFieldRequest, mDataRequest;
    private OnDataRvScrollListener mOnScrollListener;
    private LinearLayoutManager mLayoutManager;
    private TextView mFooterTv;
    private PriceDataAdapter mDataAdapter;
    private PriceRowAdapter mRowAdapter;

    /**
     * Packs the arguments that onCreate unpacks. columnType is expected to be -1, -2 or -3.
     */
    public static HomeInfoPriceFragment getInstance(String productId, String productName, int columnType, boolean isPermission) {
        HomeInfoPriceFragment fragment = new HomeInfoPriceFragment();
        Bundle args = new Bundle();
        args.putString("product_id", productId);
        args.putString("product_name", productName);
        args.putInt("column_type", columnType);
        args.putBoolean("is_permission", isPermission);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mProductId = args.getString("product_id");
            mProductName = args.getString("product_name");
            mIsPermission = args.getBoolean("is_permission");
            int columnType = args.getInt("column_type");
            // Any other value leaves mColumnType null, so every "type_price" check fails:
            // spinnerSelect takes the ship column id and getFieldList uses the generic field
            // request.
            switch (columnType) {
                case -1:
                    mColumnType = "type_price";
                    break;
                case -2:
                    mColumnType = "type_ship";
                    break;
                case -3:
                    mColumnType = "type_device";
                    break;
            }
        }
    }

    @Override
    protected void initData() {
        // A single listener instance serves both lists, so canLoadMore and state are shared
        // between them. The touch listener, divider and click listener are shared too.
        mOnScrollListener = new OnDataRvScrollListener();
        OnScrollTouchListener onTouchListener = new OnScrollTouchListener();
        DividerItemDecoration dividerDecoration = new DividerItemDecoration(requireActivity());
        OnDataItemClickListener onItemClickListener = new OnDataItemClickListener();
        viewBinding.rowRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.rowRv.addOnScrollListener(mOnScrollListener);
        viewBinding.rowRv.setOnTouchListener(onTouchListener);
        viewBinding.rowRv.addItemDecoration(dividerDecoration);
        viewBinding.rowRv.addOnItemTouchListener(onItemClickListener);

        // Only dataRv's manager is kept, because the scroll listener measures the bottom on dataRv
        // whichever list fired.
        mLayoutManager = new LinearLayoutManager(getActivity());
        viewBinding.dataRv.setLayoutManager(mLayoutManager);
        viewBinding.dataRv.addOnScrollListener(mOnScrollListener);
        viewBinding.dataRv.setOnTouchListener(onTouchListener);
        viewBinding.dataRv.addItemDecoration(dividerDecoration);
        viewBinding.dataRv.addOnItemTouchListener(onItemClickListener);

        getColumnList();
    }

    private void getColumnList() {
        // The spinner is shown only for the first page and only while loadingCan allows it.
        if (mPageIndex == 1 && loadingCan()) {
            showLoading();
        }
        mColumnRequest = HomeApi.getDataCenterColumnList(mProductId, mColumnType).subscribe(data -> {
            mSpinnerList = new ArrayList<>();
            viewBinding.flexLayout.setFlexWrap(FlexWrap.WRAP);
            // Splits the usable width into three so three selectors fit per row before wrapping.
            // For example, 1080 px with 30 px padding each side gives (1080 - 60) / 3 = 340 px.
            int width = (ScreenUtil.getScreenWidth(getActivity()) - viewBinding.flexLayout.getPaddingLeft()
                    - viewBinding.flexLayout.getPaddingRight()) / 3;
            mSpinnerViewParams = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The first selector must exist before setColumnList(0, ...) reads
            // mSpinnerList.get(0).
            addSpinnerView();
            setColumnList(0, data);
        }, throwable -> {
            if (loadingCan()) {
                hideLoading();
            }
            RetrofitUtil.checkException(getActivity(), throwable);
        });
    }

    /**
     * Binds the selector at position to the names of columnList and opens a popup on click. It
     * then auto-selects entry 0, which recurses down the tree until a leaf column is reached.
     */
    private void setColumnList(int position, List<DataCenterColumnBean> columnList) {
        TextView spinnerTv = mSpinnerList.get(position);
        List<String> nameList = new ArrayList<>();
        for (int i = 0; i < columnList.size(); i++) {
            nameList.add(columnList.get(i).getName());
        }
        spinnerTv.setOnClickListener(v -> DialogUtil.showSpinnerListPopupWindow2(getActivity(),
                spinnerTv, nameList, index -> spinnerSelect(index, columnList, spinnerTv, position)));

        // With an empty list, spinnerSelect returns at once (0 >= 0), no field or data request
        // starts, and so the loading indicator is hidden here instead.
        if (columnList.isEmpty() && loadingCan()) {
            hideLoading();
        }
        spinnerSelect(0, columnList, spinnerTv, position);
    }

    private void spinnerSelect(int index, List<DataCenterColumnBean> columnList, TextView spinnerTv,
                               int position) {
        // Covers both an empty list and a popup index beyond the list.
        if (index >= columnList.size()) {
            return;
        }
        DataCenterColumnBean columnBean = columnList.get(index);
        spinnerTv.setText(columnBean.getName());
        spinnerTv.setSelected(true);
        // Deeper selectors are blanked and disabled. They are then reused by the recursion below
        // or removed in the leaf branch.
        for (int j = position + 1; j < mSpinnerList.size(); j++) {
            TextView tv = mSpinnerList.get(j);
            tv.setText("请选择");
            tv.setSelected(false);
            tv.setClickable(false);
        }

        // A node whose isfinal is "0" has children, so the next level is filled. A new selector is
        // appended only when the current one is the last; otherwise the existing next one is
        // reused.
        if ("0".equals(columnBean.getIsfinal())) {
            if (position == (mSpinnerList.size() - 1)) {
                addSpinnerView();
            }
            setColumnList(position + 1, columnBean.getChildren());
        } else {
            // Removes from the end downward so the indices of views still to be removed stay valid
            // in both flexLayout and mSpinnerList.
            for (int i = mSpinnerList.size() - 1; i > position; i--) {
                viewBinding.flexLayout.removeViewAt(i);
                mSpinnerList.remove(i);
            }
            mPageIndex = 1;
            // 16: idle, more data may be loaded
            mOnScrollListener.setState(16);
            // The id field depends on the type, and anything other than price or device, including
            // null, reads the ship column id.
            if ("type_price".equals(mColumnType)) {
                mColumnId = columnBean.getPricecolumnid();
            } else if ("type_device".equals(mColumnType)) {
                mColumnId = columnBean.getDevicecolumnid();
            } else {
                mColumnId = columnBean.getShipcolumnid();
            }
            // Dropping the older requests stops a late response for the previous column from
            // overwriting the table for the new one.
            if (mFieldRequest != null && !mFieldRequest.isDisposed()) {
                mFieldRequest.dispose();
            }
            if (mDataRequest != null && !mDataRequest.isDisposed()) {
                mDataRequest.dispose();
            }
            getFieldList();
        }
    }

    private void addSpinnerView() {
        // Inflated without a parent, so the layout params from getColumnList are set explicitly
        // before adding.
        View spinnerView = View.inflate(getActivity(), R.layout.data_center_spinner_view, null);
        spinnerView.setLayoutParams(mSpinnerViewParams);
        TextView spinnerTv = spinnerView.findViewById(R.id.spinner_tv);
        viewBinding.flexLayout.addView(spinnerView);
        mSpinnerList.add(spinnerTv);
    }

    private void getFieldList() {
        if (loadingCan()) {
            showLoading();
        }
        // Price columns keep their field beans and clear the filters, whose attribute ids belong
        // to the previous column. Other types keep a plain key-to-title map.
        if ("type_price".equals(mColumnType)) {
            mFieldRequest = HomeApi.getDataCenterPriceColumnField(mColumnId).subscribe(data -> {
                mPriceFieldList = data;
                if (!mAttrMap.isEmpty()) {
                    mAttrMap.clear();
                }
                getDataList();
            }, throwable -> {
                RetrofitUtil.checkException(getActivity(), throwable);
                if (loadingCan()) {
                    hideLoading();
                }
            });
        } else {
            mFieldRequest = HomeApi.getDataCenterColumnField(mColumnId, mColumnType).subscribe(data -> {
                mFieldList = data;
                getDataList();
            }, throwable -> {
                RetrofitUtil.checkException(getActivity(), throwable);
                if (loadingCan()) {
                    hideLoading();
                }
            });
        }
    }

    /**
     * When hosted in JLCMainActivity, loading UI is allowed only while its static tab is
     * SUBSCRIBE; any other host always allows it. Every show and hide in this class is gated by
     * this check.
     */
    private boolean loadingCan() {
        if (getActivity() instanceof JLCMainActivity) {
            return JLCMainActivity.mainTabEnum == MainTabEnum.SUBSCRIBE;
        }
        return true;
    }

    /**
     * State 18 stops the scroll listener from asking for another page while this one is in flight.
     * Disposing the previous request keeps only the newest page or filter response.
     */
    private void getDataList() {
        // 18: loading
        mOnScrollListener.setState(18);
        if (mDataRequest != null && !mDataRequest.isDisposed()) {
            mDataRequest.dispose();
        }
        mDataRequest = HomeApi.getDataCenterColumnData(mAttrMap, mProductId, mColumnId, mPageIndex, mColumnType)
                .subscribe(data -> {
                    // dataType is always 1 here, so in setDataList the choice of branch rests on
                    // mColumnType alone.
                    setDataList(data, 1);
                    if (loadingCan()) {
                        hideLoading();
                    }
                    // LoadFinish is posted only after a first page, on success or failure.
                    if (mPageIndex == 1) {
                        EventBus.getDefault().post(new EventBusBaseBean.LoadFinish());
                    }
                }, throwable -> {
                    RetrofitUtil.checkException(getActivity(), throwable);
                    if (loadingCan()) {
                        hideLoading();
                    }
                    mOnScrollListener.setState(16);
                    // A failed later page undoes the increment, so the next bottom scroll asks for
                    // the same page again, and the footer leaves its loading text.
                    if (mPageIndex > 1) {
                        ToastUtil.show(getActivity(), getString(R.string.load_fail));
                        mFooterTv.setText("没有更多");
                        mPageIndex--;
                    } else {
                        EventBus.getDefault().post(new EventBusBaseBean.LoadFinish());
                    }
                });
    }

    /**
     * On page one it picks mFirstField and the head title first, then rebuilds both panes and the
     * field row from the current field list.
     */
    private void setDataList(List<Map<String, String>> dataList, int dataType) {
        if (mPageIndex == 1) {
            if (dataType == 1
                    && "type_price".equals(mColumnType)) {
                // Returning here leaves the state at 18, so load-more stays blocked until the next
                // leaf selection sets 16 again.
                if (mPriceFieldList == null || mPriceFieldList.isEmpty()) {
                    ToastUtil.show(getActivity(), "暂无数据");
                    return;
                }
                Map<String, InfoPriceColumnFieldBean> row = mPriceFieldList.get(0);
                // mFirstField is whichever key comes first in this map's iteration order. That
                // field becomes the fixed column and is left out of the header row.
                List<String> keyList = new ArrayList<>(row.keySet());
                mFirstField = keyList.get(0);
                viewBinding.headTv.setText(row.get(mFirstField).getAttrTitle());
            } else {
                if (mFieldList == null || mFieldList.isEmpty()) {
                    ToastUtil.show(getActivity(), "暂无数据");
                    return;
                }
                Map<String, String> row = mFieldList.get(0);
                List<String> keyList = new ArrayList<>(row.keySet());
                mFirstField = keyList.get(0);
                viewBinding.headTv.setText(row.get(mFirstField));
            }
        }
        List<String> valueList = new ArrayList<>();
        // Rows without the first field add no entry to the fixed column.
        for (Map<String, String> row : dataList) {
            if (row.containsKey(mFirstField)) {
                valueList.add(row.get(mFirstField));
            }
        }
        // Both panes get a footer of the same base_title_height, so their scrollable lengths match
        // at the end.
        if (mRowAdapter == null) {
            mRowAdapter = new PriceRowAdapter(valueList);
            TextView footerTv = new TextView(getActivity());
            footerTv.setHeight(getResources().getDimensionPixelOffset(R.dimen.base_title_height));
            mRowAdapter.addFooterView(footerTv);
            viewBinding.rowRv.setAdapter(mRowAdapter);
            viewBinding.rowRv.scrollToPosition(0);
        } else {
            if (mPageIndex == 1) {
                mRowAdapter.setNewData(valueList);
                viewBinding.rowRv.scrollToPosition(0);
            } else {
                mRowAdapter.addData(valueList);
            }
            // This notice appears only once the adapter already exists, so an empty first load
            // shows nothing here.
            if (valueList.isEmpty()) {
                ToastUtil.show(getActivity(), "暂无更多数据");
            }
        }

        // The header row is rebuilt on every page, not only the first.
        viewBinding.fieldLl.removeAllViews();
        if (dataType == 1
                && "type_price".equals(mColumnType)) {
            // Each key of each field map except mFirstField gets a header cell. Only cells with a
            // non-empty value list get the arrow and a popup, and choosing a value stores it under
            // the attribute id and reloads page 1.
            for (Map<String, InfoPriceColumnFieldBean> row : mPriceFieldList) {
                for (String key : row.keySet()) {
                    if (key.equals(mFirstField)) {
                        continue;
                    }
                    TextView textView = setFieldTv();
                    InfoPriceColumnFieldBean priceColumnFieldBean = row.get(key);
                    textView.setText(priceColumnFieldBean.getAttrTitle());
                    List<String> spinnerList = priceColumnFieldBean.getAttrValueList();
                    if (spinnerList == null || spinnerList.isEmpty()) {
                        continue;
                    }
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_map_down, 0);
                    textView.setOnClickListener(v -> DialogUtil.showSpinnerListPopupWindow(getActivity(),
                            textView, spinnerList, (PriceSpinnerItemAdapter.OnSpinnerItemClickListener) index -> {
                                mAttrMap.put(priceColumnFieldBean.getAttrId(), spinnerList.get(index));
                                mPageIndex = 1;
                                getDataList();
                            }));
                }
            }
        } else {
            for (Map<String, String> row : mFieldList) {
                for (String key : row.keySet()) {
                    if (key.equals(mFirstField)) {
                        continue;
                    }
                    TextView textView = setFieldTv();
                    textView.setText(row.get(key));
                }
            }
        }

        // The data adapter and its footer are built once. The footer's left padding is half the
        // screen width minus the field width minus half the no_data text width, e.g. 1080 / 2 -
        // 200 - 120 / 2 = 280 px.
        if (mDataAdapter == null) {
            if (dataType == 1
                    && "type_price".equals(mColumnType)) {
                mDataAdapter = new PriceDataAdapter(dataList, mPriceFieldList, mFirstField, mIsPermission);
            } else {
                mDataAdapter = new PriceDataAdapter(dataList, mFieldList, mFirstField, mIsPermission);
            }
            mFooterTv = new TextView(getActivity());
            mFooterTv.setHeight(getResources().getDimensionPixelOffset(R.dimen.base_title_height));
            mFooterTv.setText("没有更多");
            mFooterTv.setTextSize(DensityUtil.px2sp(requireActivity(), getResources().getDimensionPixelSize(R.dimen.small_text_size)));
            mFooterTv.setTextColor(getResources().getColor(R.color.baseTextColor));
            mFooterTv.setGravity(Gravity.CENTER_VERTICAL);
            float width = mFooterTv.getPaint().measureText(getString(R.string.no_data));
            float paddingLeft = ScreenUtil.getScreenWidth(getActivity()) / 2f - getResources()
                    .getDimensionPixelSize(R.dimen.data_center_field_width) - width / 2f;
            mFooterTv.setPadding((int) paddingLeft, 0, 0, 0);
            mDataAdapter.addFooterView(mFooterTv);
            viewBinding.dataRv.setAdapter(mDataAdapter);
            // The data container becomes visible only when the first adapter is attached.
            viewBinding.dataContainer.setVisibility(View.VISIBLE);
            mOnScrollListener.setState(16);
            viewBinding.dataRv.scrollToPosition(0);
        } else {
            // Page one swaps in the new field list and rows. A later page appends only when
            // non-empty; an empty page leaves the state at 18, so no further page is requested
            // until paging restarts.
            if (mPageIndex == 1) {
                if (dataType == 1
                        && "type_price".equals(mColumnType)) {
                    mDataAdapter.setFieldList(mPriceFieldList, mFirstField);
                } else {
                    mDataAdapter.setFieldList(mFieldList, mFirstField);
                }
                mDataAdapter.setNewData(dataList);
                mOnScrollListener.setState(16);
                viewBinding.dataRv.scrollToPosition(0);
                mFooterTv.setText("没有更多");
            } else {
                if (!dataList.isEmpty()) {
                    mDataAdapter.addData(dataList);
                    mOnScrollListener.setState(16);
                }
                mFooterTv.setText("没有更多");
            }
        }
        if (loadingCan()) {
            hideLoading();
        }
    }

    /**
     * Creates a fixed-width header cell, adds it to fieldLl and returns it, so the caller can fill
     * it after it is attached.
     */
    private TextView setFieldTv() {
        TextView textView = new TextView(getActivity());
        textView.setLayoutParams(new LinearLayout.LayoutParams(getResources()
                .getDimensionPixelSize(R.dimen.data_center_field_width), LinearLayout.LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(DensityUtil.px2sp(requireActivity(), getResources().getDimension(R.dimen.medium_text_size)));
        textView.setTextColor(getResources().getColor(R.color.baseTextColor));
        viewBinding.fieldLl.addView(textView);
        return textView;
    }

    /**
     * Mirrors vertical scrolling between the two lists and triggers load-more. state holds 16 or
     * 18 as set by the fragment.
     */
    class OnDataRvScrollListener extends RecyclerView.OnScrollListener {

        private boolean canLoadMore;
        private int state;

        void setState(int state) {
            this.state = state;
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // A new page is requested only when scrolling stops, the last movement was downward,
            // and no request is in flight.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && canLoadMore && state == 16) {
                // Uses dataRv's manager even when rowRv fired, so the bottom is judged on the data
                // pane.
                int itemCount = mLayoutManager.getItemCount();
                //最后一个可见项position
                int lastVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition();
                if (lastVisibleItemPosition + 1 == itemCount) {
                    //加载更多
                    mPageIndex++;
                    mFooterTv.setText(getString(R.string.loading));
                    // Without a chosen column the page number still rises, but no request is sent.
                    if (!TextUtils.isEmpty(mColumnId)) {
                        getDataList();
                    }
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Only a list that is being dragged or flung passes its dy across. scrollBy does not
            // change the other list's scroll state, so the mirrored onScrolled sees idle and does
            // not echo back.
            int scrollState = recyclerView.getScrollState();
            if (scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                if (recyclerView.equals(viewBinding.rowRv)) {
                    viewBinding.dataRv.scrollBy(0, dy);
                } else {
                    viewBinding.rowRv.scrollBy(0, dy);
                }
            }
            // Mirrored scrolls also set this, so either list's last direction decides load-more.
            canLoadMore = dy > 0;
        }
    }

    /**
     * Touching either list stops a fling in both, so a new drag does not fight the other list
     * still settling. Returning false lets the list handle the touch as usual.
     */
    private class OnScrollTouchListener implements View.OnTouchListener {

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            int dataState = viewBinding.dataRv.getScrollState();
            if (dataState == RecyclerView.SCROLL_STATE_SETTLING) {
                viewBinding.dataRv.stopScroll();
            }
            int rowState = viewBinding.rowRv.getScrollState();
            if (rowState == RecyclerView.SCROLL_STATE_SETTLING) {
                viewBinding.rowRv.stopScroll();
            }
            return false;
        }
    }

    /**
     * Handles taps from both lists, relying on position i meaning the same record in each. Without
     * permission it shows an alert; with permission only the price type opens the chart.
     */
    private class OnDataItemClickListener extends OnItemClickListener {

        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (mIsPermission) {
                if ("type_price".equals(mColumnType)) {
                    // Reads the row from mDataAdapter even for taps on rowRv. It passes the row's
                    // "id" and, when present, its "jgyj" value.
                    Map<String, String> map = (Map<String, String>) mDataAdapter.getItem(position);
                    if (map != null) {
                        Intent intent = new Intent(getActivity(), DataCenterPriceChartActivity.class);
                        intent.putExtra("product_id", mProductId);
                        intent.putExtra("index_id", map.get("id"));
                        if (map.containsKey("jgyj")) {
                            intent.putExtra("jgyj", map.get("jgyj"));
                        }
                        startActivity(intent);
                    }
                }
            } else {
                DialogUtil.showNoPermissionAlert(getActivity());
            }
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts an analytics page named with the product name. onPause ends the same name, so the
        // two stay paired.
        MobclickAgent.onPageStart("资讯 " + mProductName + " 价格");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("资讯 " + mProductName + " 价格");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // All three requests are released only here, when the fragment itself is destroyed.
        if (mColumnRequest != null && !mColumnRequest.isDisposed()) {
            mColumnRequest.dispose();
        }
        if (mFieldRequest != null && !mFieldRequest.isDisposed()) {
            mFieldRequest.dispose();
        }
        if (mDataRequest != null && !mDataRequest.isDisposed()) {
            mDataRequest.dispose();
        }
    }
}
