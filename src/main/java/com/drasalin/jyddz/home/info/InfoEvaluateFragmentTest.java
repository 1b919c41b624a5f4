/*
 * Shows a two-pane evaluation table for one product: a fixed left list of row names (mRowRv)
 * beside a data list (mDataRv) under a header row of field names. On start it fetches a tree of
 * column groups, turns it into cascading selector views in a flexbox, and loads the default field
 * list page by page. Picking a leaf column (with permission) cancels pending requests and loads
 * that column's fields and rows in one response. setDataList splits each response between the row
 * adapter, the header and the data adapter. One shared scroll listener keeps both lists in step
 * and triggers paging, using its state together with mPageIndex, mFirstField and mColumnId, which
 * the request callbacks all share.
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
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseFragment;
import com.drasalin.jyddz.bean.EvaluateDataBeanTest;
import com.drasalin.jyddz.bean.EvaluateGroupBean;
import com.drasalin.jyddz.util.DensityUtil;
import com.drasalin.jyddz.util.DialogUtil;
import com.drasalin.jyddz.util.ScreenUtil;
import com.drasalin.jyddz.util.ToastUtil;
import com.drasalin.jyddz.widget.DividerItemDecoration;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class InfoEvaluateFragmentTest extends BaseFragment {

    /**
     * Filled from the arguments in initData; the name is also used in the analytics page names.
     */
    private String mProductName, mProductId;
    @BindView(R.id.flex_layout)
    FlexboxLayout mSpinnerLayout;
    @BindView(R.id.data_container)
    LinearLayout mDataContainer;
    @BindView(R.id.head_tv)
    TextView mHeadTv;
    @BindView(R.id.row_rv)
    RecyclerView mRowRv;
    @BindView(R.id.field_ll)
    LinearLayout mFieldLl;
    @BindView(R.id.data_rv)
    RecyclerView mDataRv;
    /**
     * 数据行适配器
     */
    private PriceRowAdapter mRowAdapter;
    /**
     * 数据适配器
     */
    private PriceDataAdapter mDataAdapter;
    /**
     * 是否有权限查看数据
     */
    private boolean mIsPermission;

    /**
     * One instance is attached to both lists, so a scroll in either one mirrors into the other and
     * can trigger paging; its state value gates load-more.
     */
    private OnDataRvScrollListener mOnScrollListener;
    /**
     * 分页
     */
    private int mPageIndex = 1;
    /**
     * 首字段
     */
    private String mFirstField;
    /**
     * 布局管理器
     */
    private LinearLayoutManager mLayoutManager;
    /**
     * 尾部添加View
     */
    private TextView mFooterTv;
    /**
     * Group-list request; disposed with the other two requests on a leaf pick and in
     * onDestroyView.
     */
    private Disposable mEvaluateRequest;
    /**
     * Request for a chosen column's fields and rows, with no paging.
     */
    private Disposable mFieldRequest;
    /**
     * 默认无栏目参数的字段列表请求
     */
    private Disposable mDefaultFieldRequest;
    /**
     * 所有列表字段名称
     */
    private List<Map<String, String>> mPriceFieldList;
    /**
     * 选择的ColumnId
     */
    private String mColumnId;
    /**
     * Spinner表格数据集合
     */
    private List<TextView> mSpinnerList;
    /**
     * Spinner表格View的Params
     */
    private LinearLayout.LayoutParams mSpinnerViewParams;

    /**
     * Arguments are read back in initData, so a fragment built this way has its product id, name
     * and permission flag before the first request.
     */
    public static InfoEvaluateFragmentTest getInstance(String productId, String name, boolean isPermission) {
        InfoEvaluateFragmentTest fragment = new InfoEvaluateFragmentTest();
        Bundle bundle = new Bundle();
        bundle.putString("product_id", productId);
        bundle.putString("product_name", name);
        bundle.putBoolean("is_permission", isPermission);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_info_evaluate_fragment_test;
    }

    /**
     * Without arguments the id and name stay null and the permission flag stays false. Both lists
     * get the same touch, scroll, divider and click listeners, so they behave as one table; the
     * group list is fetched last, once the lists are ready.
     */
    @Override
    protected void initData() {
        if (getArguments() != null) {
            mProductName = getArguments().getString("product_name");
            mProductId = getArguments().getString("product_id");
            mIsPermission = getArguments().getBoolean("is_permission");
        }
        mOnScrollListener = new OnDataRvScrollListener();
        OnScrollTouchListener onTouchListener = new OnScrollTouchListener();
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity());
        OnDataItemClickListener itemClickListener = new OnDataItemClickListener();
        mRowRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRowRv.addOnScrollListener(mOnScrollListener);
        mRowRv.setOnTouchListener(onTouchListener);
        mRowRv.addItemDecoration(itemDecoration);
        mRowRv.addOnItemTouchListener(itemClickListener);

        // Only the data list's layout manager is kept, because the paging check reads the last
        // visible position from it.
        mLayoutManager = new LinearLayoutManager(getActivity());
        mDataRv.setLayoutManager(mLayoutManager);
        mDataRv.addOnScrollListener(mOnScrollListener);
        mDataRv.setOnTouchListener(onTouchListener);
        mDataRv.addItemDecoration(itemDecoration);
        mDataRv.addOnItemTouchListener(itemClickListener);

        getColumnList();
    }

    /**
     * 获取列表栏目
     */
    private void getColumnList() {
        showLoading();
        // On success the first selector is built and sized before setColumnList(0, ...) reads
        // index 0 of mSpinnerList; the default field list is requested at the same time.
        mEvaluateRequest = HomeApi.getEvaluateGroupList(mProductId).subscribe(new Consumer<List<EvaluateGroupBean>>() {
            @Override
            public void accept(List<EvaluateGroupBean> groupBeanList) throws Exception {
                hideLoading();
                mSpinnerList = new ArrayList<>();
                mSpinnerLayout.setFlexWrap(FlexWrap.WRAP);
                // Each selector takes a third of the flexbox's inner width, so three fit per line
                // before wrapping; for example, a 1080 px screen with 30 px padding on each side
                // gives (1080 - 60) / 3 = 340 px.
                mSpinnerViewParams = new LinearLayout.LayoutParams((ScreenUtil.getScreenWidth(getActivity()) - mSpinnerLayout.getPaddingLeft() - mSpinnerLayout.getPaddingRight()) / 3, ViewGroup.LayoutParams.WRAP_CONTENT);
                addSpinnerView();
                getDefaultFieldList();
                setColumnList(0, groupBeanList);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                RetrofitUtil.checkException(getActivity(), throwable);
                hideLoading();
            }
        });
    }

    /**
     * 获取第一个表格默认的字段列表
     */
    private void getDefaultFieldList() {
        // State 18 blocks further load-more while this request is pending. Success stores the
        // field list and renders the page; failure sets the state back to 16.
        showLoading();
        mOnScrollListener.setState(18);
        mDefaultFieldRequest = HomeApi.getEvaluateDefaultField(mProductId, mPageIndex).subscribe(new Consumer<EvaluateDataBeanTest>() {
            @Override
            public void accept(EvaluateDataBeanTest dataBean) throws Exception {
                mPriceFieldList = dataBean.getItemfield();
                setDataList(dataBean);
                hideLoading();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                RetrofitUtil.checkException(getActivity(), throwable);
                hideLoading();
                mOnScrollListener.setState(16);
                // Only a failed load-more steps the page counter back, so the next scroll to the
                // bottom asks for the same page again.
                if (mPageIndex > 1) {
                    ToastUtil.show(getActivity(), getString(R.string.load_fail));
                    mFooterTv.setText("没有更多");
                    mPageIndex--;
                }
            }
        });
    }

    /**
     * 根据栏目获取字段列表
     *
     * @param columnId
     */
    private void getFieldList(String columnId) {
        // Unlike the default request this takes only the column id and sends no page index;
        // mPageIndex is already 1 here, so setDataList replaces rather than appends.
        showLoading();
        mFieldRequest = HomeApi.getEvaluateDataListField(columnId).subscribe(new Consumer<EvaluateDataBeanTest>() {
            @Override
            public void accept(EvaluateDataBeanTest dataBean) throws Exception {
                if (mPriceFieldList != null && mPriceFieldList.size() > 0) {
                    mPriceFieldList.clear();
                }
                mPriceFieldList = dataBean.getItemfield();
                setDataList(dataBean);
                // A column's rows come whole (the request has no page), so paging stops here.
                mOnScrollListener.setState(17);
                hideLoading();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                RetrofitUtil.checkException(getActivity(), throwable);
                hideLoading();
            }
        });
    }

    /**
     * 设置行数据列表
     *
     * @param dataBean
     */
    private void setDataList(EvaluateDataBeanTest dataBean) {
        // Only page 1 chooses the row-name key: the first key, in iteration order, of the first
        // field map, whose value becomes the header title; later pages reuse mFirstField. For
        // example, fields [{"name":"Name","price":"Price"}] give mFirstField "name" and header
        // "Name". An empty field list makes get(0) throw.
        if (mPageIndex == 1) {
            Map<String, String> map = dataBean.getItemfield().get(0);
            Set<String> set = map.keySet();
            List<String> keyList = new ArrayList<>(set);
            mFirstField = keyList.get(0);
            mHeadTv.setText(map.get(mFirstField));
        }
        // Row names follow the order of itemvalue, so row i on the left matches row i in the data
        // list.
        List<String> dataNameList = new ArrayList<>();
        for (Map<String, String> map : dataBean.getItemvalue()) {
            // Rows without the first field get an empty row name, so both lists stay in line.
            if (map.containsKey(mFirstField)) {
                dataNameList.add(map.get(mFirstField));
            } else {
                dataNameList.add("");
            }
        }
        if (mRowAdapter == null) {
            mRowAdapter = new PriceRowAdapter(dataNameList);
            // The blank footer has the same height as the data list's footer, so both lists end
            // with the same extra space and their rows stay level at the bottom.
            final TextView footerTv = new TextView(getActivity());
            int height = getResources().getDimensionPixelOffset(R.dimen.base_title_height);
            footerTv.setHeight(height);
            mRowAdapter.addFooterView(footerTv);
            mRowRv.setAdapter(mRowAdapter);
            mRowRv.scrollToPosition(0);
        } else {
            // Page 1 replaces the rows and scrolls back to the top; later pages append.
            if (mPageIndex == 1) {
                mRowAdapter.setNewData(dataNameList);
                mRowRv.scrollToPosition(0);
            } else {
                mRowAdapter.addData(dataNameList);
            }
            // The no-data toast appears only when an adapter already exists, never on the first
            // render.
            if (dataNameList.size() == 0) {
                ToastUtil.show(getActivity(), getString(R.string.no_data));
            }
        }

        // The header is rebuilt on every response with one cell per key of each field map except
        // mFirstField. For example, a single map with keys name, price and date gives two cells,
        // Price and Date.
        mFieldLl.removeAllViews();
        for (Map<String, String> map : dataBean.getItemfield()) {
            for (String key : map.keySet()) {
                if (!key.equals(mFirstField)) {
                    TextView fieldTv = setFieldTv();
                    fieldTv.setText(map.get(key));
                }
            }
        }
        if (mDataAdapter == null) {
            // The adapter receives the field list and the row-name key, so it can lay out the
            // columns that the header shows.
            mDataAdapter = new PriceDataAdapter(dataBean.getItemvalue(), mPriceFieldList, mFirstField, mIsPermission);
            mFooterTv = new TextView(getActivity());
            int footerHeight = getResources().getDimensionPixelOffset(R.dimen.base_title_height);
            mFooterTv.setHeight(footerHeight);
            mFooterTv.setText("没有更多");
            mFooterTv.setTextSize(DensityUtil.px2sp(getActivity(), getResources().getDimensionPixelSize(R.dimen.small_text_size)));
            mFooterTv.setTextColor(getResources().getColor(R.color.baseTextColor));
            mFooterTv.setGravity(Gravity.CENTER_VERTICAL);
            //左边距使尾部文字大致居中于屏幕
            float with = mFooterTv.getPaint().measureText(getString(R.string.no_data));
            // For example, a 1080 px screen, a 200 px field width and 100 px of measured text give
            // 540 - 200 - 50 = 290 px of left padding.
            float needPadding = ScreenUtil.getScreenWidth(getActivity()) / 2 - getResources().getDimensionPixelSize(R.dimen.data_center_field_width) - with / 2;
            mFooterTv.setPadding((int) needPadding, 0, 0, 0);
            mDataAdapter.addFooterView(mFooterTv);
            mDataRv.setAdapter(mDataAdapter);
            mDataContainer.setVisibility(View.VISIBLE);
            // Paging is enabled only after the first page has rendered.
            mOnScrollListener.setState(16);
            mDataRv.scrollToPosition(0);
        } else {
            if (mPageIndex == 1) {
                // The new fields and first key are set before the rows, so the rows are bound
                // against the current columns.
                mDataAdapter.setFieldList(mPriceFieldList, mFirstField);
                mDataAdapter.setNewData(dataBean.getItemvalue());
                mOnScrollListener.setState(16);
                mDataRv.scrollToPosition(0);
                mFooterTv.setText("没有更多");
            } else {
                // An empty later page sets 17, which stops load-more until something sets 16
                // again.
                if (dataBean.getItemvalue().size() > 0) {
                    mDataAdapter.addData(dataBean.getItemvalue());
                    mOnScrollListener.setState(16);
                } else {
                    mOnScrollListener.setState(17);
                }
                mFooterTv.setText("没有更多");
            }
        }
    }

    /**
     * Builds a header cell that is data_center_field_width wide and as tall as the header, adds it
     * to mFieldLl, and returns it so the caller can set its text.
     */
    private TextView setFieldTv() {
        TextView fieldTv = new TextView(getActivity());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.data_center_field_width), ViewGroup.LayoutParams.MATCH_PARENT);
        fieldTv.setLayoutParams(params);
        fieldTv.setGravity(Gravity.CENTER);
        fieldTv.setTextSize(DensityUtil.px2sp(getActivity(), getResources().getDimension(R.dimen.medium_text_size)));
        fieldTv.setTextColor(getResources().getColor(R.color.baseTextColor));
        mFieldLl.addView(fieldTv);
        return fieldTv;
    }

    /**
     * 添加Spinner样式的TextView
     */
    private void addSpinnerView() {
        // mSpinnerViewParams must already be set by getColumnList. The view and its TextView are
        // appended together, so an index in mSpinnerList matches the child index in mSpinnerLayout
        // that the leaf branch of setColumnList removes by.
        View spinnerView = View.inflate(getActivity(), R.layout.data_center_spinner_view, null);
        spinnerView.setLayoutParams(mSpinnerViewParams);
        TextView spinnerTv = spinnerView.findViewById(R.id.spinner_tv);
        mSpinnerLayout.addView(spinnerView);
        mSpinnerList.add(spinnerTv);
    }

    /**
     * 根据层级设置对应Spinner数据
     *
     * @param deepPos 层级
     */
    private void setColumnList(int deepPos, List<EvaluateGroupBean> columnList) {
        // Binds the selector at level deepPos to a popup of the names in columnList. A pick sets
        // its text, resets deeper selectors, and then descends into the children or, for a leaf,
        // trims the deeper selectors and loads data.
        final TextView spinner_tv = mSpinnerList.get(deepPos);
        final List<String> spinnerNameList = new ArrayList<>();
        for (int i = 0; i < columnList.size(); i++) {
            spinnerNameList.add(columnList.get(i).getColumnName());
        }
        spinner_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.showSpinnerListPopupWindow(getActivity(), spinner_tv, spinnerNameList, new PriceSpinnerItemAdapter.OnSpinnerItemClickListener() {
                    @Override
                    public void onSpinnerItemClick(int pos) {
                        EvaluateGroupBean bean = columnList.get(pos);
                        spinner_tv.setText(bean.getColumnName());
                        spinner_tv.setSelected(true);

                        //将后续层级Spinner重置为未选择状态
                        for (int i = deepPos + 1; i < mSpinnerList.size(); i++) {
                            TextView tv = mSpinnerList.get(i);
                            tv.setText("请选择");
                            tv.setSelected(false);
                            tv.setClickable(false);
                        }

                        if (bean.getItemList() != null && bean.getItemList().size() > 0) {//是树干节点
                            if (deepPos == (mSpinnerList.size() - 1)) {//层级等于最大层级，证明当前点击为最大层级，创建新的层级View
                                addSpinnerView();
                            }
                            // Deeper levels are bound only when reached; setOnClickListener makes
                            // the next selector clickable again after the reset above made it
                            // unclickable.
                            setColumnList(deepPos + 1, bean.getItemList());
                        } else {//是末梢节点,获取列表数据
                            // Removes from the end back to deepPos + 1, so the indices still to be
                            // removed stay valid; with four selectors and a leaf picked at level
                            // 1, indices 3 and then 2 are removed.
                            for (int i = mSpinnerList.size() - 1; i > deepPos; i--) {
                                mSpinnerLayout.removeViewAt(i);
                                mSpinnerList.remove(i);
                            }
                            // Resets to page 1 and cancels all three pending requests, so a late
                            // default or group response cannot overwrite the column's data; the 16
                            // set here is replaced by 17 once getFieldList succeeds.
                            if (mIsPermission) {
                                mPageIndex = 1;
                                mOnScrollListener.setState(16);
                                mColumnId = bean.getColumnId();
                                if (mDefaultFieldRequest != null && !mDefaultFieldRequest.isDisposed()) {
                                    mDefaultFieldRequest.dispose();
                                }
                                if (mFieldRequest != null && !mFieldRequest.isDisposed()) {
                                    mFieldRequest.dispose();
                                }
                                if (mEvaluateRequest != null && !mEvaluateRequest.isDisposed()) {
                                    mEvaluateRequest.dispose();
                                }
                                getFieldList(mColumnId);
                            } else {
                                // Without permission only the alert is shown; the deeper selectors
                                // have already been removed.
                                DialogUtil.showNoPermissionAlert(getActivity());
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * A tap in either list opens the chart for the item at the same position in the data adapter,
     * which works because both lists keep their rows in the same order.
     */
    private class OnDataItemClickListener extends OnItemClickListener {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (mIsPermission) {
                Map<String, String> map = (Map<String, String>) mDataAdapter.getItem(position);
                // getItem can return null, for example for a position with no data item, and a tap
                // there is ignored.
                if (map != null) {
                    Intent intent = new Intent(getActivity(), EvaluateChartActivity.class);
                    intent.putExtra("item_data_id", map.get("dataItemId"));
                    startActivity(intent);
                }
            } else {
                DialogUtil.showNoPermissionAlert(getActivity());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name built from the product name.
        MobclickAgent.onPageStart("估价 " + mProductName);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("估价 " + mProductName);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing the three requests here keeps their callbacks from touching views that have
        // been released.
        if (mEvaluateRequest != null && !mEvaluateRequest.isDisposed()) {
            mEvaluateRequest.dispose();
        }
        if (mDefaultFieldRequest != null && !mDefaultFieldRequest.isDisposed()) {
            mDefaultFieldRequest.dispose();
        }
        if (mFieldRequest != null && !mFieldRequest.isDisposed()) {
            mFieldRequest.dispose();
        }
    }

    /**
     * A touch on either list stops a fling in both, so they halt together. Returning false lets
     * the touched list still handle the gesture.
     */
    private class OnScrollTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (mDataRv.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING) {
                mDataRv.stopScroll();
            }
            if (mRowRv.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING) {
                mRowRv.stopScroll();
            }
            return false;
        }
    }

    /**
     * Keeps the two lists in step and loads the next page when the data list comes to rest at its
     * end after a downward scroll.
     */
    class OnDataRvScrollListener extends RecyclerView.OnScrollListener {
        private int state;
        private boolean canLoadMore;

        void setState(int state) {
            this.state = state;
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Only state 16 allows a load-more. A request sets 18, and an empty later page or a
                // column's whole list sets 17; both block further paging until 16 is set again.
                if (canLoadMore && state == 16) {
                    // The item count includes the footer; with 20 rows plus the footer the count
                    // is 21, so a last visible position of 20 starts a load.
                    int lastItemPosition = mLayoutManager.findLastVisibleItemPosition();
                    if ((lastItemPosition + 1) == mLayoutManager.getItemCount()) {
                        mPageIndex++;
                        mFooterTv.setText(getString(R.string.loading));
                        if (TextUtils.isEmpty(mColumnId)) {
                            getDefaultFieldList();
                        } else {
                            getColumnList();
                        }
                    }
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Only a list the user is dragging or flinging is mirrored; scrollBy leaves the other
            // list idle, so its own onScrolled does not echo the movement back.
            if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                if (recyclerView.equals(mRowRv)) {
                    mDataRv.scrollBy(0, dy);
                } else {
                    mRowRv.scrollBy(0, dy);
                }
            }
            // Records the direction of the latest movement, including mirrored ones: true only
            // after a downward scroll, which onScrollStateChanged requires before loading more.
            canLoadMore = dy > 0;
        }
    }
}
