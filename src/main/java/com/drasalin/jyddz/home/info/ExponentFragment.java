/*
 * Shows a product's price-index table: cascading column selectors on top, then a grid whose left
 * list holds each row's first field and whose right list holds the other fields. getColumnList
 * fetches the column tree, spinnerSelect walks it level by level until a final column is picked,
 * and getFieldList then fetches a page of rows that setDataList feeds into both adapters. The two
 * RecyclerViews share one scroll listener that mirrors vertical scrolling and asks for the next
 * page at the bottom. mPageIndex, mAttrMap and that listener's state tie these steps together, and
 * tapping a row opens its price chart when the user has permission.
 */
package com.drasalin.jyddz.home.info;

import android.content.Intent;
import android.graphics.Paint;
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
import com.drasalin.jyddz.bean.DataCenterColumnBean;
import com.drasalin.jyddz.bean.DateCenterExponentModel;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.InfoPriceColumnFieldBean;
import com.drasalin.jyddz.home.datacenter.DataCenterExponentPriceChartActivity;
import com.drasalin.jyddz.util.DensityUtil;
import com.drasalin.jyddz.util.DialogUtil;
import com.drasalin.jyddz.util.ScreenUtil;
import com.drasalin.jyddz.util.ToastUtil;
import com.drasalin.jyddz.widget.DividerItemDecoration;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * 指数
 */
public class ExponentFragment extends BaseFragment {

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
     * Shared by both lists; its state decides whether reaching the bottom may start a page load,
     * and the request code sets it to ready, loading or no-more.
     */
    private OnDataRvScrollListener mOnScrollListener;
    /**
     * Layout manager of the data list only; the load-more check reads its last visible position
     * and item count.
     */
    private LinearLayoutManager mLayoutManager;

    private String mColumnType;
    private String mProductId;
    private String mProductName;

    private Disposable mColumnRequest;
    /**
     * One TextView per selector level, its index matching both the level in the column tree and
     * the view's index in mSpinnerLayout, so spinnerSelect removes from both by the same index.
     */
    private List<TextView> mSpinnerList;
    private LinearLayout.LayoutParams mSpinnerViewParams;

    private String mColumnId;
    /**
     * Attribute filters keyed by attribute id, filled from the field-header popups and sent with
     * the next request; a successful response clears it.
     */
    private Map<String, String> mAttrMap = new HashMap<>();
    private Disposable mFieldRequest;
    /**
     * 1-based page number; the scroll listener raises it before a load and the error path lowers
     * it again if a later page fails.
     */
    private int mPageIndex = 1;
    /**
     * Key whose value fills the left list; chosen on page 1 and reused for later pages.
     */
    private String mFirstField;
    private List<Map<String, String>> mFieldList;                                       // 默认数据字段列表
    private List<Map<String, InfoPriceColumnFieldBean>> mPriceFieldList;                // 含筛选的字段列表
    private PriceRowAdapter mRowAdapter;
    private PriceDataAdapter mDataAdapter;
    /**
     * Footer of the data list that shows the paging text; created together with the data adapter.
     */
    private TextView mFooterTv;
    private boolean mIsPermission;
    //开启此页面需要判断是否可以进入

    /**
     * @param productId   产品id
     * @param productName 产品名称
     * @param type        栏目类型
     */
    public static ExponentFragment getInstance(String productId, String productName,
                                               int type, boolean isPermission) {
        // onCreate reads product id, name and permission back from these arguments; it sets
        // mColumnType itself and does not read column_type.
        ExponentFragment exponentFragment = new ExponentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("product_id", productId);
        bundle.putString("product_name", productName);
        bundle.putInt("column_type", type);
        bundle.putBoolean("is_permission", isPermission);
        exponentFragment.setArguments(bundle);
        return exponentFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exponent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        mProductId = bundle.getString("product_id");
        mProductName = bundle.getString("product_name");
        mIsPermission = bundle.getBoolean("is_permission");
        mColumnType = "type_exponent";
    }

    @Override
    protected void initData() {
        // One instance of each listener is added to both lists, so scrolling, flinging and clicks
        // act the same on either side, and the scroll listener tells the lists apart by reference.
        mOnScrollListener = new OnDataRvScrollListener();
        OnScrollTouchListener onScrollTouchListener = new OnScrollTouchListener();
        DividerItemDecoration divider = new DividerItemDecoration(getActivity());
        OnDataItemClickListener onItemClickListener = new OnDataItemClickListener();
        mRowRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRowRv.addOnScrollListener(mOnScrollListener);
        mRowRv.setOnTouchListener(onScrollTouchListener);
        mRowRv.addItemDecoration(divider);
        mRowRv.addOnItemTouchListener(onItemClickListener);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mDataRv.setLayoutManager(mLayoutManager);
        mDataRv.addOnScrollListener(mOnScrollListener);
        mDataRv.setOnTouchListener(onScrollTouchListener);
        mDataRv.addItemDecoration(divider);
        mDataRv.addOnItemTouchListener(onItemClickListener);
        // Starts the chain: columns first, then selectors, then rows.
        getColumnList();
    }

    private void getColumnList() {
        showLoading();
        mColumnRequest = HomeApi.getDataCenterColumnList(mProductId, mColumnType).subscribe(list -> {
            mSpinnerList = new ArrayList<>();
            mSpinnerLayout.setFlexWrap(FlexWrap.WRAP);
            // Each selector gets a third of the usable width, so three fit per line before
            // FlexWrap.WRAP starts a new one; a 1080 px screen with 30 px padding on each side
            // gives (1080 - 60) / 3 = 340 px.
            int width = (ScreenUtil.getScreenWidth(getActivity()) - mSpinnerLayout.getPaddingLeft()
                    - mSpinnerLayout.getPaddingRight()) / 3;
            mSpinnerViewParams = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The first selector must exist before setColumnList reads index 0.
            addSpinnerView();
            setColumnList(0, list);
        }, throwable -> {
            RetrofitUtil.checkException(getActivity(), throwable);
            // On success loading is hidden later, by spinnerSelect or by the field request.
            hideLoading();
        });
    }

    private void setColumnList(int position, List<DataCenterColumnBean> list) {
        // position is the selector level; nameList is built in the same order as list, so a popup
        // index maps straight back to a column.
        TextView spinnerTv = mSpinnerList.get(position);
        List<String> nameList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            nameList.add(list.get(i).getName());
        }
        spinnerTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtil.showSpinnerListPopupWindow2(getActivity(), spinnerTv, nameList,
                        new PriceSpinnerItemAdapter.OnSpinnerItemClickListener() {
                            @Override
                            public void onSpinnerItemClick(int pos) {
                                spinnerSelect(pos, list, spinnerTv, position);
                            }
                        });
            }
        });
        // Picks the first entry at once, so opening the page or changing a parent cascades down
        // the first branch to a final column without further taps.
        spinnerSelect(0, list, spinnerTv, position);
    }

    private void spinnerSelect(int pos, List<DataCenterColumnBean> list, TextView spinnerTv, int position) {
        // An empty or too short child list ends the cascade here with no data request, so the
        // spinner is hidden here.
        if (pos >= list.size()) {
            hideLoading();
            return;
        }
        DataCenterColumnBean columnBean = list.get(pos);
        spinnerTv.setText(columnBean.getName());
        spinnerTv.setSelected(true);
        int next = position + 1;
        // Deeper selectors go back to the placeholder and become unclickable; if the cascade
        // continues, setColumnList sets a click listener on the next one, which makes it clickable
        // again.
        for (int i = next; i < mSpinnerList.size(); i++) {
            TextView tv = mSpinnerList.get(i);
            tv.setText("请选择");
            tv.setSelected(false);
            tv.setClickable(false);
        }
        // "0" marks a column with children. Picking a non-final item at level 0 adds a level-1
        // selector only if none exists yet, fills it from the children and auto-selects child 0,
        // repeating until a final column is reached.
        if ("0".equals(columnBean.getIsfinal())) {
            // 添加下一个筛选控件
            if (position == mSpinnerList.size() - 1) {
                addSpinnerView();
            }
            setColumnList(next, columnBean.getChildren());
        } else {
            // 只保留点击的筛选控件
            for (int j = mSpinnerList.size() - 1; j > position; j--) {
                mSpinnerLayout.removeViewAt(j);
                mSpinnerList.remove(j);
            }
            // 筛选完毕后重置分页并获取数据
            mPageIndex = 1;
            mOnScrollListener.setState(16);
            // The column id comes from a different getter per column type; onCreate sets
            // mColumnType to type_exponent.
            if ("type_exponent".equals(mColumnType)) {
                mColumnId = columnBean.getPricecolumnid();
            } else if ("type_device".equals(mColumnType)) {
                mColumnId = columnBean.getDevicecolumnid();
            } else {
                mColumnId = columnBean.getShipcolumnid();
            }
            if (mFieldRequest != null && !mFieldRequest.isDisposed()) {
                mFieldRequest.dispose();
            }
            getFieldList();
        }
    }

    private void addSpinnerView() {
        View spinnerView = View.inflate(getActivity(), R.layout.data_center_spinner_view, null);
        spinnerView.setLayoutParams(mSpinnerViewParams);
        TextView spinnerTv = spinnerView.findViewById(R.id.spinner_tv);
        mSpinnerLayout.addView(spinnerView);
        mSpinnerList.add(spinnerTv);
    }

    private void getFieldList() {
        // Marks the listener as loading so a scroll to the bottom cannot start a second request
        // meanwhile, and drops an older in-flight request so its rows cannot arrive after the new
        // ones.
        mOnScrollListener.setState(18);
        if (mFieldRequest != null && !mFieldRequest.isDisposed()) {
            mFieldRequest.dispose();
        }
        mFieldRequest = HomeApi.getExponentDataCenter(mProductId, mColumnId, mPageIndex, mAttrMap)
                .subscribe(new Consumer<DateCenterExponentModel>() {
                    @Override
                    public void accept(DateCenterExponentModel bean) throws Exception {
                        mPriceFieldList = bean.getField();
                        // Filters apply to this one request; clearing them here means the next
                        // page or column is fetched without them.
                        if (mAttrMap.size() > 0) {
                            mAttrMap.clear();
                        }
                        setDataList(bean.getDatalist(), 1);
                        hideLoading();
                        // LoadFinish is posted only for page 1, on success here and on failure
                        // below, so subscribers learn when a first-page load has ended either way.
                        if (mPageIndex == 1) {
                            EventBus.getDefault().post(new EventBusBaseBean.LoadFinish());
                        }
                    }
                }, (Consumer<Throwable>) throwable -> {
                    RetrofitUtil.checkException(getActivity(), throwable);
                    hideLoading();
                    mOnScrollListener.setState(16);
                    // A failed later page undoes the increment made by the scroll listener, so the
                    // next scroll to the bottom asks for the same page again.
                    if (mPageIndex > 1) {
                        ToastUtil.show(getActivity(), getString(R.string.load_fail));
                        mPageIndex--;
                        mFooterTv.setText("没有更多");
                    } else {
                        EventBus.getDefault().post(new EventBusBaseBean.LoadFinish());
                    }
                });
    }

    /**
     * type 1 uses the filterable field list from the response, any other value uses mFieldList. On
     * page 1 it picks the row key and header, then rebuilds the left column, the field header row
     * and the right table, creating adapters on first use and otherwise replacing or appending
     * rows.
     */
    private void setDataList(List<Map<String, String>> datalist, int type) {
        if (mPageIndex == 1) {
            if (type == 1 && "type_exponent".equals(mColumnType)) {
                // With no fields it returns before touching the adapters; the caller still hides
                // loading.
                if (mPriceFieldList == null || mPriceFieldList.isEmpty()) {
                    ToastUtil.show(getActivity(), "暂无数据");
                    return;
                }
                Map<String, InfoPriceColumnFieldBean> map = mPriceFieldList.get(0);
                Set<String> keyset = map.keySet();
                // The first key in the first field map's iteration order becomes the row key shown
                // in the left list, with its title in mHeadTv.
                mFirstField = new ArrayList<>(keyset).get(0);
                mHeadTv.setText(map.get(mFirstField).getAttrTitle());
            } else {
                if (mFieldList == null || mFieldList.isEmpty()) {
                    ToastUtil.show(getActivity(), "暂无数据");
                    return;
                }
                Map<String, String> map = mFieldList.get(0);
                Set<String> keyset = map.keySet();
                mFirstField = new ArrayList<>(keyset).get(0);
                mHeadTv.setText(map.get(mFirstField));
            }
        }
        List<String> rowList = new ArrayList<>();
        for (Map<String, String> map : datalist) {
            // Rows lacking the key are left out of the left list.
            if (map.containsKey(mFirstField)) {
                rowList.add(map.get(mFirstField));
            }
        }
        // The left list gets an empty footer of the same height as the data footer, so both lists
        // keep the same length and scroll range.
        if (mRowAdapter == null) {
            mRowAdapter = new PriceRowAdapter(rowList);
            TextView footerTv = new TextView(getActivity());
            footerTv.setHeight(getResources().getDimensionPixelOffset(R.dimen.base_title_height));
            mRowAdapter.addFooterView(footerTv);
            mRowRv.setAdapter(mRowAdapter);
            mRowRv.scrollToPosition(0);
        } else {
            // Page 1 replaces the rows and scrolls to the top; later pages append.
            if (mPageIndex == 1) {
                mRowAdapter.setNewData(rowList);
                mRowRv.scrollToPosition(0);
            } else {
                mRowAdapter.addData(rowList);
            }
            if (rowList.size() == 0) {
                ToastUtil.show(getActivity(), "暂无更多数据");
            }
        }
        // The header row is rebuilt on every response, so its fields and filter values follow the
        // latest field list.
        mFieldLl.removeAllViews();
        if (type == 1 && "type_exponent".equals(mColumnType)) {
            for (Map<String, InfoPriceColumnFieldBean> map : mPriceFieldList) {
                Set<String> fieldSet = map.keySet();
                for (String field : fieldSet) {
                    if (!field.equals(mFirstField)) {
                        TextView fieldTv = setFieldTv();
                        InfoPriceColumnFieldBean fieldBean = map.get(field);
                        fieldTv.setText(fieldBean.getAttrTitle());
                        List<String> attrValueList = fieldBean.getAttrValueList();
                        // Only fields that have values get a down arrow and a popup; choosing a
                        // value stores it under the attribute id and reloads from page 1.
                        if (attrValueList != null && attrValueList.size() > 0) {
                            fieldTv.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                                    R.drawable.arrow_map_down, 0);
                            fieldTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    DialogUtil.showSpinnerListPopupWindow(getActivity(), fieldTv, attrValueList,
                                            new PriceSpinnerItemAdapter.OnSpinnerItemClickListener() {
                                                @Override
                                                public void onSpinnerItemClick(int position) {
                                                    mAttrMap.put(fieldBean.getAttrId(), attrValueList.get(position));
                                                    mPageIndex = 1;
                                                    getFieldList();
                                                }
                                            });
                                }
                            });
                        }
                    }
                }
            }
        } else {
            for (Map<String, String> map : mFieldList) {
                Set<String> fieldSet = map.keySet();
                for (String field : fieldSet) {
                    if (!field.equals(mFirstField)) {
                        TextView fieldTv = setFieldTv();
                        fieldTv.setText(map.get(field));
                    }
                }
            }
        }
        if (mDataAdapter == null) {
            if (type == 1 && "type_exponent".equals(mColumnType)) {
                mDataAdapter = new PriceDataAdapter(datalist, mPriceFieldList, mFirstField, mIsPermission);
            } else {
                mDataAdapter = new PriceDataAdapter(datalist, mFieldList, mFirstField, mIsPermission);
            }
            mFooterTv = new TextView(getActivity());
            mFooterTv.setHeight(getResources().getDimensionPixelOffset(R.dimen.base_title_height));
            mFooterTv.setText("没有更多");
            mFooterTv.setTextSize(DensityUtil.px2sp(getActivity(),
                    getResources().getDimensionPixelSize(R.dimen.small_text_size)));
            mFooterTv.setTextColor(getResources().getColor(R.color.baseTextColor));
            mFooterTv.setGravity(Gravity.CENTER_VERTICAL);
            Paint paint = mFooterTv.getPaint();
            float textWidth = paint.measureText(getString(R.string.no_data));
            int screenWidth = ScreenUtil.getScreenWidth(getActivity());
            int fieldWidth = getResources().getDimensionPixelSize(R.dimen.data_center_field_width);
            // Centres the footer text: half the screen, less one field width, less half the text.
            // Screen 1080, field width 200 and text 80 give 540 - 200 - 40 = 300 px; screenWidth /
            // 2 is integer division.
            float paddingLeft = screenWidth / 2 - fieldWidth - textWidth / 2;
            mFooterTv.setPadding((int) paddingLeft, 0, 0, 0);
            mDataAdapter.addFooterView(mFooterTv);
            mDataRv.setAdapter(mDataAdapter);
            // The table container is shown once the first data arrives.
            mDataContainer.setVisibility(View.VISIBLE);
            mOnScrollListener.setState(16);
            mDataRv.scrollToPosition(0);
        } else {
            if (mPageIndex == 1) {
                if (type == 1 && "type_exponent".equals(mColumnType)) {
                    mDataAdapter.setFieldList(mPriceFieldList, mFirstField);
                } else {
                    mDataAdapter.setFieldList(mFieldList, mFirstField);
                }
                mDataAdapter.setNewData(datalist);
                mOnScrollListener.setState(16);
                mDataRv.scrollToPosition(0);
                mFooterTv.setText("没有更多");
            } else {
                // An empty later page sets state 17, so further scrolling down stops requesting
                // pages.
                if (datalist.size() > 0) {
                    mDataAdapter.addData(datalist);
                    mOnScrollListener.setState(16);
                } else {
                    mOnScrollListener.setState(17);
                }
                mFooterTv.setText("没有更多");
            }
        }
        hideLoading();
    }

    /**
     * Builds one fixed-width header cell and appends it to mFieldLl; the caller sets its text and
     * any popup.
     */
    private TextView setFieldTv() {
        TextView fieldTv = new TextView(getActivity());
        int fieldWidth = getResources().getDimensionPixelSize(R.dimen.data_center_field_width);
        LinearLayout.LayoutParams fieldParams = new LinearLayout.LayoutParams(fieldWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        fieldTv.setLayoutParams(fieldParams);
        fieldTv.setGravity(Gravity.CENTER);
        fieldTv.setTextSize(DensityUtil.px2sp(requireActivity(),
                getResources().getDimension(R.dimen.medium_text_size)));
        fieldTv.setTextColor(getResources().getColor(R.color.baseTextColor));
        mFieldLl.addView(fieldTv);
        return fieldTv;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name built here must match the one in onPause so the analytics start and end
        // pair up.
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
        // Disposing both requests keeps their callbacks from touching views after destruction.
        if (mColumnRequest != null && !mColumnRequest.isDisposed()) {
            mColumnRequest.dispose();
        }
        if (mFieldRequest != null && !mFieldRequest.isDisposed()) {
            mFieldRequest.dispose();
        }
    }

    /**
     * 数据表格RecyclerView滑动监听类
     */
    class OnDataRvScrollListener extends RecyclerView.OnScrollListener {

        // 16: 可加载更多, 17: 没有更多, 18: 加载中
        private int state;
        private boolean canLoadMore;

        void setState(int state) {
            this.state = state;
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Loads the next page only when scrolling has stopped, the last move was downward, the
            // state is 16 and the last item, footer included, is visible. With 20 rows plus the
            // footer there are 21 items, so last visible position 20 triggers page 2.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && canLoadMore
                    && state == 16
                    && mLayoutManager.findLastVisibleItemPosition() + 1 == mLayoutManager.getItemCount()) {
                mPageIndex += 1;
                mFooterTv.setText(getString(R.string.loading));
                // Without a chosen column there is nothing to page.
                if (!TextUtils.isEmpty(mColumnId)) {
                    getFieldList();
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int scrollState = recyclerView.getScrollState();
            // Only the list moved by the user or a fling passes its dy on; the other list, moved
            // by scrollBy, stays idle and does not pass it back.
            if (scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                if (recyclerView.equals(mRowRv)) {
                    mDataRv.scrollBy(0, dy);
                } else {
                    mRowRv.scrollBy(0, dy);
                }
            }
            // Remembers whether the last movement went downward, for the load-more check.
            canLoadMore = dy > 0;
        }
    }

    /**
     * 数据表格RecyclerView触摸监听类
     */
    private class OnScrollTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // A touch on either list halts a fling in both, so a drag never fights a running fling
            // and the two columns keep the same offset; returning false lets the list still handle
            // the touch.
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
     * 表格子项点击监听事件
     */
    private class OnDataItemClickListener extends OnItemClickListener {

        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Both lists use this listener and their rows share positions, so
            // mDataAdapter.getItem(position) gives the tapped row from either side.
            if (mIsPermission) {
                if ("type_exponent".equals(mColumnType)) {
                    Map itemBean = (Map) mDataAdapter.getItem(position);
                    if (itemBean != null) {
                        Intent intent = new Intent(getActivity(), DataCenterExponentPriceChartActivity.class);
                        intent.putExtra("product_id", mProductId);
                        intent.putExtra("index_id", (String) itemBean.get("id"));
                        // jgyj is passed only when the row has it.
                        if (itemBean.containsKey("jgyj")) {
                            intent.putExtra("jgyj", (String) itemBean.get("jgyj"));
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
