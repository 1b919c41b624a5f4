/*
 * Shows a drill-down picker of data columns and a two-pane, paged table for one product. initData
 * starts getColumnList. setColumnList and spinnerSelect then pick the first entry at each level,
 * descending until a final column is reached. getFieldList then loads the header fields and
 * getDataList loads the rows, which setDataList splits into a fixed first-column list (mRowRv) and
 * a data list (mDataRv). The two lists share one scroll listener that mirrors vertical scrolling
 * and triggers the next page. mPageIndex, mAttrMap and the listener's load state are shared by all
 * of these steps, and each request is disposed before it is replaced and again in onDestroy.
 */
package com.drasalin.jyddz.home.info;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.drasalin.jyddz.JLCMainActivity;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseLazyFragment;
import com.drasalin.jyddz.bean.DataCenterColumnBean;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.InfoPriceColumnFieldBean;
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
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class InfoPriceFragment extends BaseLazyFragment {

    /**
     * Only the scroll listener reads these. IDLE lets reaching the end of the list request the
     * next page; LOADING blocks that while getDataList is running or after an empty page.
     */
    private static final int LOAD_STATE_IDLE = 16;//可加载更多
    private static final int LOAD_STATE_LOADING = 18;//加载中

    @BindView(R.id.flex_layout)
    FlexboxLayout mSpinnerLayout;//Spinner列表布局
    @BindView(R.id.data_container)
    LinearLayout mDataContainer;//数据布局
    @BindView(R.id.head_tv)
    TextView mHeadTv;//第一个字段Title
    @BindView(R.id.row_rv)
    RecyclerView mRowRv;//行列表
    @BindView(R.id.field_ll)
    LinearLayout mFieldLl;//字段布局
    @BindView(R.id.data_rv)
    RecyclerView mDataRv;//数据列表

    /**
     * When false, tapping a row shows the no-permission alert instead of opening the chart. The
     * flag is also passed to PriceDataAdapter.
     */
    private boolean mIsPermission;
    private String mProductId;//产品Id
    private String mProductName;//产品名称
    private String mColumnType;//栏目类型
    private Disposable mColumnRequest;//获取栏目
    private Disposable mFieldRequest;//获取字段
    private Disposable mDataRequest;//获取数据
    private List<TextView> mSpinnerList;//Spinner集合
    private LinearLayout.LayoutParams mSpinnerViewParams;//Spinner参数
    /**
     * 1-based. It is reset to 1 when a final column or an attribute value is picked, raised by the
     * scroll listener, and lowered again when a later page fails.
     */
    private int mPageIndex = 1;//数据页码
    private LinearLayoutManager mLayoutManager;//数据线性布局管理器
    private String mColumnId;//栏目(条件)Id
    private List<Map<String, String>> mFieldList;//其它字段集合
    private List<Map<String, InfoPriceColumnFieldBean>> mPriceFieldList;//今日价格字段集合
    private String mFirstField;//第一个字段（键）
    /**
     * Maps attribute id to the chosen value and is sent with every data request. It is cleared
     * when price fields are reloaded, so filters from a previous column are not carried over.
     */
    private Map<String, String> mAttrMap = new HashMap<>();//商品属性
    private PriceRowAdapter mRowAdapter;//行适配器
    private PriceDataAdapter mDataAdapter;//数据适配器
    private TextView mFooterTv;//数据列表底部视图
    private OnDataRvScrollListener mOnScrollListener;

    /**
     * columnType is expected to be -1, -2 or -3; onCreate turns it into the string type used in
     * every request.
     */
    public static InfoPriceFragment getInstance(String productId, String productName, int columnType, boolean isPermission) {
        InfoPriceFragment fragment = new InfoPriceFragment();
        Bundle arg = new Bundle();
        arg.putString("product_id", productId);
        arg.putString("product_name", productName);
        arg.putInt("column_type", columnType);
        arg.putBoolean("is_permission", isPermission);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_info_price;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arg = getArguments();
        mProductId = arg.getString("product_id");
        mProductName = arg.getString("product_name");
        mIsPermission = arg.getBoolean("is_permission");
        int columnType = arg.getInt("column_type");
        // Example: -2 gives "type_ship". Any other value leaves mColumnType null, and the later
        // branches then take their non-price, non-device path.
        switch (columnType) {
            case -1:
                mColumnType = "type_price";
                break;
            case -3:
                mColumnType = "type_device";
                break;
            case -2:
                mColumnType = "type_ship";
                break;
        }
    }

    @Override
    protected void initData() {
        // One listener instance serves both lists, so it can scroll each list in step with the
        // other and keeps a single load state.
        mOnScrollListener = new OnDataRvScrollListener();
        OnScrollTouchListener touchListener = new OnScrollTouchListener();
        DividerItemDecoration mRowItemDecoration = new DividerItemDecoration(getActivity());
        OnDataItemClickListener mDataItemClickListener = new OnDataItemClickListener();
        mRowRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRowRv.addOnScrollListener(mOnScrollListener);
        mRowRv.setOnTouchListener(touchListener);
        mRowRv.addItemDecoration(mRowItemDecoration);
        mRowRv.addOnItemTouchListener(mDataItemClickListener);
        // Only the data list's manager is kept, because the end-of-list check in the scroll
        // listener reads it whichever list scrolled.
        mLayoutManager = new LinearLayoutManager(getActivity());
        mDataRv.setLayoutManager(mLayoutManager);
        mDataRv.addOnScrollListener(mOnScrollListener);
        mDataRv.setOnTouchListener(touchListener);
        mDataRv.addItemDecoration(mRowItemDecoration);
        // Both lists get the click listener. It always reads the tapped position from
        // mDataAdapter.
        mDataRv.addOnItemTouchListener(mDataItemClickListener);
        getColumnList();
    }

    /*获取栏目(条件)列表*/
    private void getColumnList() {
        // mPageIndex is still 1 on the first call, so the loading dialog is shown where loadingCan
        // allows it.
        if (mPageIndex == 1) {
            if(loadingCan()) {
                showLoading();
            }
        }
        // On success the spinner row is rebuilt from scratch before the selection chain starts at
        // level 0.
        mColumnRequest = HomeApi.getDataCenterColumnList(mProductId, mColumnType).subscribe(data -> {
            mSpinnerList = new ArrayList<>();
            mSpinnerLayout.setFlexWrap(FlexWrap.WRAP);
            // Three spinners fit per row. Example: a 1080 px screen with 30 px padding on each
            // side gives (1080 - 60) / 3 = 340 px per spinner.
            int width = (ScreenUtil.getScreenWidth(getActivity()) - mSpinnerLayout.getPaddingLeft() - mSpinnerLayout.getPaddingRight()) / 3;
            mSpinnerViewParams = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
            addSpinnerView();
            setColumnList(0, data);
        }, e -> {
            if(loadingCan()) {
                hideLoading();
            }
            RetrofitUtil.checkException(getActivity(), e);
        });
    }

    /*设置栏目(条件)列表*/
    private void setColumnList(int level, List<DataCenterColumnBean> beanList) {
        // Precondition: a spinner already exists at this level. spinnerSelect adds one before
        // recursing when the current spinner is the last.
        TextView spinnerTv = mSpinnerList.get(level);
        List<String> spinnerTitleList = new ArrayList<>();
        for (int i = 0; i < beanList.size(); i++) {
            spinnerTitleList.add(beanList.get(i).getName());
        }
        // Choosing from the popup re-enters spinnerSelect with the chosen position, which resets
        // and reloads everything below this level.
        spinnerTv.setOnClickListener(v -> DialogUtil.showSpinnerListPopupWindow2(getActivity(), spinnerTv, spinnerTitleList, position -> spinnerSelect(position, beanList, spinnerTv, level)));
        // Auto-selects the first entry. This recurses through the children until a final column
        // starts loading, or until an empty list hits the guard in spinnerSelect.
        spinnerSelect(0, beanList, spinnerTv, level);
    }

    /*Spinner选择*/
    private void spinnerSelect(int position, List<DataCenterColumnBean> beanList, TextView spinnerTv, int level) {
        // Also covers an empty beanList at position 0: the chain stops and the loading dialog is
        // hidden.
        if (position >= beanList.size()) {
            if(loadingCan()) {
                hideLoading();
            }
            return;
        }
        DataCenterColumnBean columnBean = beanList.get(position);
        spinnerTv.setText(columnBean.getName());
        spinnerTv.setSelected(true);
        int childIndex = level + 1;
        //重置下级栏目
        for (int i = childIndex; i < mSpinnerList.size(); i++) {
            TextView childTv = mSpinnerList.get(i);
            childTv.setText("请选择");
            childTv.setSelected(false);
            // The lower spinners stay unclickable until setColumnList sets a click listener on
            // them again.
            childTv.setClickable(false);
        }
        // An isfinal of "0" means the column has children. A new spinner is added only when the
        // current one is the last, so existing spinners are reused.
        if ("0".equals(columnBean.getIsfinal())) {//非末级栏目
            if (level == mSpinnerList.size() - 1) {//新增栏目
                addSpinnerView();
            }
            setColumnList(childIndex, columnBean.getChildren());
        } else {//清理多余列表
            // Removes from the end so the indices stay valid. Example: 4 spinners with level 1
            // final removes index 3, then index 2.
            for (int i = mSpinnerList.size() - 1; i > level; i--) {
                mSpinnerLayout.removeViewAt(i);
                mSpinnerList.remove(i);
            }
            mPageIndex = 1;
            // Re-enables paging, since an empty page elsewhere may have left the state as LOADING.
            mOnScrollListener.setState(LOAD_STATE_IDLE);
            // The id passed to later requests comes from the getter that matches the column type.
            if ("type_price".equals(mColumnType)) {
                mColumnId = columnBean.getPricecolumnid();
            } else if ("type_device".equals(mColumnType)) {
                mColumnId = columnBean.getDevicecolumnid();
            } else {//type_ship
                mColumnId = columnBean.getShipcolumnid();
            }
            // Cancels pending field and data requests so a late response for the previous column
            // cannot overwrite this one.
            if (mFieldRequest != null && !mFieldRequest.isDisposed()) {
                mFieldRequest.dispose();
            }
            if (mDataRequest != null && !mDataRequest.isDisposed()) {
                mDataRequest.dispose();
            }
            getFieldList();
        }
    }

    /*添加Spinner视图*/
    private void addSpinnerView() {
        // Uses mSpinnerViewParams, so getColumnList must set the params before the first call.
        View view = View.inflate(getActivity(), R.layout.data_center_spinner_view, null);
        view.setLayoutParams(mSpinnerViewParams);
        TextView spinnerTv = view.findViewById(R.id.spinner_tv);
        mSpinnerLayout.addView(view);
        mSpinnerList.add(spinnerTv);
    }

    /*获取字段列表*/
    private void getFieldList() {
        if(loadingCan()) {
            showLoading();
        }
        // Price columns return fields with selectable attribute values (InfoPriceColumnFieldBean).
        // The other types return plain title strings per key.
        if ("type_price".equals(mColumnType)) {//今日价格
            mFieldRequest = HomeApi.getDataCenterPriceColumnField(mColumnId)
                    .subscribe(data -> {
                        mPriceFieldList = data;
                        if (!mAttrMap.isEmpty()) {
                            mAttrMap.clear();
                        }
                        getDataList();
                    }, e -> {
                        RetrofitUtil.checkException(getActivity(), e);
                        if(loadingCan()) {
                            hideLoading();
                        }
                    });
        } else {
            mFieldRequest = HomeApi.getDataCenterColumnField(mColumnId, mColumnType)
                    .subscribe(data -> {
                        mFieldList = data;
                        getDataList();
                    }, e -> {
                        RetrofitUtil.checkException(getActivity(), e);
                        if(loadingCan()) {
                            hideLoading();
                        }
                    });
        }
    }

    /*是否可以显示加载框*/
    private boolean loadingCan() {
        // Inside JLCMainActivity the dialog is shown only while the subscribe tab is current; in
        // any other host activity it is allowed.
        if (getActivity() instanceof JLCMainActivity) {//订阅
            return JLCMainActivity.mainTabEnum == MainTabEnum.SUBSCRIBE;
        }
        return true;
    }

    /*获取数据*/
    private void getDataList() {
        // Marks loading first, so an end-of-list scroll during the request cannot start another
        // page.
        mOnScrollListener.setState(LOAD_STATE_LOADING);
        if (mDataRequest != null && !mDataRequest.isDisposed()) {
            mDataRequest.dispose();
        }
        mDataRequest = HomeApi.getDataCenterColumnData(mAttrMap, mProductId, mColumnId, mPageIndex, mColumnType)
                .subscribe(dataList -> {
                    // 1 selects the price-field path in setDataList when the column type is
                    // type_price.
                    setDataList(dataList, 1);
                    if(loadingCan()) {
                        hideLoading();
                    }
                    // LoadFinish is posted only for page 1, whether the request succeeds or fails.
                    if (mPageIndex == 1) {
                        EventBus.getDefault().post(new EventBusBaseBean.LoadFinish());
                    }
                }, e -> {
                    RetrofitUtil.checkException(getActivity(), e);
                    if(loadingCan()) {
                        hideLoading();
                    }
                    mOnScrollListener.setState(LOAD_STATE_IDLE);
                    // A failed later page is undone so the next end-of-list scroll retries it.
                    // Example: page 3 fails, mPageIndex goes back to 2, and the next scroll raises
                    // it to 3 again.
                    if (mPageIndex > 1) {
                        ToastUtil.show(getActivity(), getString(R.string.load_fail));
                        mFooterTv.setText("没有更多");
                        mPageIndex--;
                    } else {
                        EventBus.getDefault().post(new EventBusBaseBean.LoadFinish());
                    }
                });
    }

    /*设置数据列表*/
    private void setDataList(List<Map<String, String>> dataList, int columnType) {
        // The header is set only for page 1. The first key of the first field map becomes
        // mFirstField, and that field's title becomes the fixed head text.
        if (mPageIndex == 1) {
            if (columnType == 1 && "type_price".equals(mColumnType)) {
                if (mPriceFieldList == null || mPriceFieldList.isEmpty()) {
                    ToastUtil.show(getActivity(), "暂无数据");
                    return;
                }
                Map<String, InfoPriceColumnFieldBean> map = mPriceFieldList.get(0);
                Set<String> keySet = map.keySet();
                // Which key counts as first depends on the iteration order of the map returned by
                // the API layer.
                mFirstField = new ArrayList<>(keySet).get(0);
                mHeadTv.setText(map.get(mFirstField).getAttrTitle());
            } else {
                if (mFieldList == null || mFieldList.isEmpty()) {
                    ToastUtil.show(getActivity(), "暂无数据");
                    return;
                }
                Map<String, String> map = mFieldList.get(0);
                Set<String> keySet = map.keySet();
                mFirstField = new ArrayList<>(keySet).get(0);
                mHeadTv.setText(map.get(mFirstField));
            }
        }
        // The fixed column holds each row's value under mFirstField. Rows without that key are
        // skipped.
        List<String> rowList = new ArrayList<>();
        for (Map<String, String> dataBean : dataList) {
            if (dataBean.containsKey(mFirstField)) {
                rowList.add(dataBean.get(mFirstField));
            }
        }
        if (mRowAdapter == null) {
            // The spacer footer matches the height of the data list footer, so both lists end at
            // the same height.
            mRowAdapter = new PriceRowAdapter(rowList);
            TextView footerTv = new TextView(getActivity());
            footerTv.setHeight(getResources().getDimensionPixelOffset(R.dimen.base_title_height));
            mRowAdapter.addFooterView(footerTv);
            mRowRv.setAdapter(mRowAdapter);
            mRowRv.scrollToPosition(0);
        } else {
            if (mPageIndex == 1) {
                mRowAdapter.setNewData(rowList);
                mRowRv.scrollToPosition(0);
            } else {
                mRowAdapter.addData(rowList);
            }
        }
        // The field header row is rebuilt for every page, including later pages, and any attribute
        // popups are re-attached.
        mFieldLl.removeAllViews();
        // Every key except the first gets a header view. Only fields with a non-empty value list
        // get the down arrow and a selection popup.
        if (columnType == 1 && "type_price".equals(mColumnType)) {
            for (Map<String, InfoPriceColumnFieldBean> map : mPriceFieldList) {
                Set<String> keySet = map.keySet();
                for (String key : keySet) {
                    if (!key.equals(mFirstField)) {
                        TextView fieldTv = setFieldTv();
                        InfoPriceColumnFieldBean column = map.get(key);
                        fieldTv.setText(column.getAttrTitle());
                        List<String> spinnerList = column.getAttrValueList();
                        if (spinnerList == null || spinnerList.isEmpty()) {
                            // The header has already been added by setFieldTv, so the field is
                            // still shown, just without a popup.
                            continue;
                        }
                        fieldTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_map_down, 0);
                        fieldTv.setOnClickListener(v -> DialogUtil.showSpinnerListPopupWindow(getActivity(), fieldTv, spinnerList, (PriceSpinnerItemAdapter.OnSpinnerItemClickListener) position -> {
                            // Picking a value stores it under the attribute id and reloads from
                            // page 1.
                            mAttrMap.put(column.getAttrId(), spinnerList.get(position));
                            mPageIndex = 1;
                            getDataList();
                        }));
                    }
                }
            }
        } else  {
            // For these types the map values are the header titles themselves.
            for (Map<String, String> map : mFieldList) {
                Set<String> keySet = map.keySet();
                for (String key : keySet) {
                    if (!key.equals(mFirstField)) {
                        setFieldTv().setText(map.get(key));
                    }
                }
            }
        }
        // On the first load this creates the adapter and its footer, then shows the table.
        if (mDataAdapter == null) {
            if (columnType == 1 && "type_price".equals(mColumnType)) {
                mDataAdapter = new PriceDataAdapter(dataList, mPriceFieldList, mFirstField, mIsPermission);
            } else {
                mDataAdapter = new PriceDataAdapter(dataList, mFieldList, mFirstField, mIsPermission);
            }
            mFooterTv = new TextView(getActivity());
            mFooterTv.setHeight(getResources().getDimensionPixelOffset(R.dimen.base_title_height));
            mFooterTv.setText("没有更多");
            mFooterTv.setTextSize(DensityUtil.px2sp(requireActivity(),getResources().getDimensionPixelSize(R.dimen.small_text_size)));
            mFooterTv.setTextColor(getResources().getColor(R.color.baseTextColor));
            mFooterTv.setGravity(Gravity.CENTER_VERTICAL);
            float textWidth = mFooterTv.getPaint().measureText(getString(R.string.no_data));
            int screenWidth = ScreenUtil.getScreenWidth(getActivity());
            int fieldWidth = getResources().getDimensionPixelSize(R.dimen.data_center_field_width);
            // Left padding places the centre of the measured text at half the screen width, offset
            // by one field width. Example: a 1080 px screen, a 200 px field and 120 px of text
            // give 540 - 200 - 60 = 280 px.
            float space = screenWidth / 2.0f - fieldWidth - textWidth / 2;
            mFooterTv.setPadding((int) space, 0, 0, 0);
            mDataAdapter.addFooterView(mFooterTv);
            mDataRv.setAdapter(mDataAdapter);
            mDataContainer.setVisibility(View.VISIBLE);
            mOnScrollListener.setState(LOAD_STATE_IDLE);
            mDataRv.scrollToPosition(0);
        } else {
            // Page 1 replaces the fields and rows. A later page only appends, and an empty later
            // page leaves the state as LOADING, which stops further paging until a reset.
            if (mPageIndex == 1) {
                if (columnType == 1 && "type_price".equals(mColumnType)) {
                    mDataAdapter.setFieldList(mPriceFieldList, mFirstField);
                } else {
                    mDataAdapter.setFieldList(mFieldList, mFirstField);
                }
                mDataAdapter.setNewData(dataList);
                mOnScrollListener.setState(LOAD_STATE_IDLE);
                mDataRv.scrollToPosition(0);
                mFooterTv.setText("没有更多");
            } else {
                if (!dataList.isEmpty()) {
                    mDataAdapter.addData(dataList);
                    mOnScrollListener.setState(LOAD_STATE_IDLE);
                }
                mFooterTv.setText("没有更多");
            }
        }
        if(loadingCan()) {
            hideLoading();
        }
    }

    /*设置其它字段文本框、并添加到字段布局*/
    private TextView setFieldTv() {
        // Each call appends a new view to mFieldLl; the caller only sets its text.
        TextView fieldTv = new TextView(getActivity());
        LinearLayout.LayoutParams fieldTvParams = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.data_center_field_width), ViewGroup.LayoutParams.MATCH_PARENT);
        fieldTv.setLayoutParams(fieldTvParams);
        fieldTv.setGravity(Gravity.CENTER);
        fieldTv.setTextSize(DensityUtil.px2sp(requireActivity(),getResources().getDimension(R.dimen.medium_text_size)));
        fieldTv.setTextColor(getResources().getColor(R.color.baseTextColor));
        mFieldLl.addView(fieldTv);
        return fieldTv;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The analytics page name combines the product name with fixed text, and onPause ends it
        // with the same string.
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
        // Disposes all three requests so no callback touches views after the fragment is gone.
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

    /**
     * Touching either list stops a fling on both, so a mirrored fling does not keep moving under
     * the new gesture. It returns false so the list still handles the touch.
     */
    private class OnScrollTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (mDataRv != null) {
                if (mDataRv.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING) {
                    mDataRv.stopScroll();
                }
                if (mRowRv.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING) {
                    mRowRv.stopScroll();
                }
            }
            return false;
        }
    }

    class OnDataRvScrollListener extends RecyclerView.OnScrollListener {

        private int state;//加载状态
        private boolean canLoadMore;

        void setState(int state) {
            this.state = state;
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Loads the next page only if the last scroll moved down, no load is pending, and
                // the last visible item (counting the footer) is the data list's final item. The
                // page number is raised before the request.
                if (canLoadMore && state == LOAD_STATE_IDLE && mLayoutManager.findLastVisibleItemPosition() + 1 == mLayoutManager.getItemCount()) {
                    mPageIndex++;
                    mFooterTv.setText(getString(R.string.loading));
                    if (!TextUtils.isEmpty(mColumnId)) {
                        getDataList();
                    }
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Mirrors the scroll only while this list is being dragged or is settling, so vertical
            // offsets stay matched.
            if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                if (recyclerView.equals(mRowRv)) {
                    mDataRv.scrollBy(0, dy);
                } else {
                    mRowRv.scrollBy(0, dy);
                }
            }
            // Remembers the direction of the most recent scroll step; a positive dy is a downward
            // scroll.
            canLoadMore = dy > 0;
        }
    }

    private class OnDataItemClickListener extends OnItemClickListener {

        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (mIsPermission) {
                if ("type_price".equals(mColumnType)) {
                    // Only price columns open the chart; other types ignore the tap. The row's
                    // "id" is sent as index_id, and "jgyj" is sent only when the row has it.
                    Map<String, String> rowData = (Map<String, String>) mDataAdapter.getItem(position);
                    if (rowData != null) {
                        Intent intent = new Intent(getActivity(), DataCenterPriceChartActivity.class);
                        intent.putExtra("product_id", mProductId);
                        intent.putExtra("index_id", rowData.get("id"));
                        if (rowData.containsKey("jgyj")) {
                            intent.putExtra("jgyj", rowData.get("jgyj"));
                        }
                        startActivity(intent);
                    }
                }
            } else {
                DialogUtil.showNoPermissionAlert(getActivity());
            }
        }
    }
}
