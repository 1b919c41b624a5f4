/*
 * Shows evaluation groups as an accordion: a tap expands one group and collapses the one tapped
 * before. A group with child items opens a nested EvaluateChildAdapter list. A group without them
 * fetches a table by column id through HomeApi, provided the user is logged in and permitted. The
 * table is built from two lists side by side: key-column labels in row_rv and the remaining fields
 * in data_rv, joined by a shared scroll listener and touch listener. Tapping a table row opens
 * EvaluateChartActivity with that row's ids.
 */
package com.drasalin.jyddz.home.info;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.bean.EvaluateDataBeanTest;
import com.drasalin.jyddz.bean.EvaluateGroupBean;
import com.drasalin.jyddz.user.LoginActivity;
import com.drasalin.jyddz.util.DensityUtil;
import com.drasalin.jyddz.util.DialogUtil;
import com.drasalin.jyddz.util.Settings;
import com.drasalin.jyddz.util.ToastUtil;
import com.drasalin.jyddz.widget.DividerItemDecoration;
import com.drasalin.jyddz.widget.EvaluateRecyclerView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EvaluateParentAdapter extends BaseQuickAdapter<EvaluateGroupBean, BaseViewHolder> {
    /**
     * Table adapter from the most recent setDataList call; OnDataItemClickListener reads rows from
     * it, whichever group's table was tapped.
     */
    private PriceDataAdapter mDataAdapter;
    /**
     * Adapter position of the group tapped last, starting at 0; the next tap on a different group
     * collapses it.
     */
    private int mCurPosition;
    private String mProductId;
    private OnDataItemClickListener mOnDataItemClickListener;
    /**
     * Whether the user may open fetched tables; it is also handed to the child and table adapters.
     */
    private boolean mIsPermission;

    public EvaluateParentAdapter(List<EvaluateGroupBean> data, String productId, boolean isPermission) {
        super(R.layout.adapter_evaluate_parent, data);
        mProductId = productId;
        mIsPermission = isPermission;
    }

    @Override
    protected void convert(final BaseViewHolder helper, EvaluateGroupBean item) {
        helper.setText(R.id.name_tv, item.getColumnName());
        final String columnName = item.getColumnName();
        final List itemList = item.getItemList();
        TextView nameTv = helper.getView(R.id.name_tv);
        RecyclerView childRv = helper.getView(R.id.child_rv);
        LinearLayout dataContainer = helper.getView(R.id.data_container);


        // A group without child items holds a fetched table instead. The title arrow and
        // data_container follow the expanded flag, and the child list stays hidden.
        if (itemList == null || itemList.size() <= 0) {

            nameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_parent_right, 0);
            // As a colour int, -1 is opaque white (0xFFFFFFFF).
            nameTv.setBackgroundColor(-1);
            childRv.setVisibility(View.GONE);


            if (item.isExpanded()) {
                nameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_parent_up, 0);
                dataContainer.setVisibility(View.VISIBLE);
            } else {
                nameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_parent_down, 0);
                dataContainer.setVisibility(View.GONE);
            }

        } else {
            // A group with child items never shows the table container. When expanded, it gets a
            // fresh LinearLayoutManager and EvaluateChildAdapter on every bind.
            dataContainer.setVisibility(View.GONE);
            if (item.isExpanded()) {
                nameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_parent_up, 0);
                nameTv.setBackgroundColor(Color.parseColor("#efefef"));
                childRv.setVisibility(View.VISIBLE);
                childRv.setLayoutManager(new LinearLayoutManager(mContext));
                childRv.setAdapter(new EvaluateChildAdapter(itemList, columnName, mProductId, mIsPermission));
            } else {
                nameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_parent_down, 0);
                nameTv.setBackgroundColor(-1);
                childRv.setVisibility(View.GONE);
            }
        }

        nameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The table is fetched only when logged in, permitted and expanding, never on
                // collapse. Without login the tap stops here and nothing toggles.
                if (itemList == null || itemList.size() == 0) {
                    if (Settings.isLogin()) {
                        if (mIsPermission) {

                            if (!item.isExpanded()) {
                                getDataList(helper, item.getColumnId());
                            }

                        } else {
                            DialogUtil.showNoPermissionAlert(mContext);
                        }
                    } else {
                        ToastUtil.show(mContext, "请先登录");
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        mContext.startActivity(intent);
                        return;
                    }
                }


                // Accordion step: the previously tapped group is collapsed unless it is this one,
                // then this group's flag flips. Tapping group 3 after group 1 closes 1 and opens
                // 3; tapping 3 again just closes it.
                int lastPosition = mCurPosition;
                mCurPosition = helper.getAdapterPosition();
                // The bounds check guards against a stale index after the list shrinks, and
                // against NO_POSITION (-1) stored from a holder that was being removed.
                EvaluateGroupBean lastItem = lastPosition >= 0 && lastPosition < mData.size() ? mData.get(lastPosition) : null;
                if (lastItem != null && lastPosition != mCurPosition) {
                    if (lastItem.isExpanded()) {
                        lastItem.setExpanded(false);
                    }
                }

                item.setExpanded(!item.isExpanded());
                // A full refresh rebinds every group, so both the collapsed row and the toggled
                // row redraw their arrows and containers.
                notifyDataSetChanged();

            }
        });

    }

    /**
     * 获取指定分类的数据列表
     *
     * @param columnId 分类id
     */
    private void getDataList(final BaseViewHolder helper, String columnId) {
        final RecyclerView rowRv = helper.getView(R.id.row_rv);
        final EvaluateRecyclerView dataRv = helper.getView(R.id.data_rv);

        dataRv.setMotionEventSplittingEnabled(false);
        rowRv.setFocusable(false);
        dataRv.setFocusable(false);

        // Both listeners get the same pair of lists, so a drag on either side moves or stops the
        // other.
        OnDataRvScrollListener scrollListener = new OnDataRvScrollListener(rowRv, dataRv);
        OnScrollTouchListener touchListener = new OnScrollTouchListener(rowRv, dataRv);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext);
        // A single click listener is shared by every group's table.
        if (mOnDataItemClickListener == null) {
            mOnDataItemClickListener = new OnDataItemClickListener();
        }

        // Listeners and the divider pair this holder's own two lists, so they are added once.
        boolean listenersAdded = rowRv.getItemDecorationCount() > 0;
        rowRv.setLayoutManager(new LinearLayoutManager(mContext));
        if (!listenersAdded) {
            rowRv.addOnScrollListener(scrollListener);
            rowRv.setOnTouchListener(touchListener);
            rowRv.addItemDecoration(itemDecoration);
            rowRv.addOnItemTouchListener(mOnDataItemClickListener);
        }

        dataRv.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        if (!listenersAdded) {
            dataRv.addOnScrollListener(scrollListener);
            dataRv.setOnTouchListener(touchListener);
            dataRv.addItemDecoration(itemDecoration);
            dataRv.addOnItemTouchListener(mOnDataItemClickListener);
        }

        HomeApi.getEvaluateDataListField(columnId)
                .subscribe(new Consumer<EvaluateDataBeanTest>() {
                    @Override
                    public void accept(EvaluateDataBeanTest evaluateDataBeanTest) throws Exception {
                        // The response may arrive after the holder was recycled for another group.
                        // The table is filled only if the holder still has a valid position whose
                        // group carries the requested column id.
                        int position = helper.getAdapterPosition();
                        if (position >= 0 && position < mData.size()
                                && TextUtils.equals(columnId, mData.get(position).getColumnId())) {
                            setDataList(helper, evaluateDataBeanTest);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures go to RetrofitUtil.checkException with the adapter's context,
                        // and the table is left unfilled.
                        RetrofitUtil.checkException(mContext, throwable);
                    }
                });
    }


    /**
     * itemfield must hold at least one non-empty map. Its first map's first key, in that map's
     * iteration order, is the key column: its label becomes the header and its values fill row_rv.
     * Every other key of every itemfield map becomes a header cell in field_ll, and the itemvalue
     * rows go to a PriceDataAdapter in data_rv.
     */
    private void setDataList(BaseViewHolder helper, EvaluateDataBeanTest bean) {
        Map<String, String> firstData = bean.getItemfield().get(0);
        Set<String> rowDataSet = firstData.keySet();
        String firstKey = new ArrayList<>(rowDataSet).get(0);
        helper.setText(R.id.head_tv, firstData.get(firstKey));

        List<String> rowDataList = new ArrayList<>();
        // Rows lacking the key column get an empty label, so rowDataList matches itemvalue.
        for (Map<String, String> data : bean.getItemvalue()) {
            rowDataList.add(data.containsKey(firstKey) ? data.get(firstKey) : "");
        }
        PriceRowAdapter rowAdapter = new PriceRowAdapter(rowDataList);
        RecyclerView rowRv = helper.getView(R.id.row_rv);
        rowRv.setAdapter(rowAdapter);

        LinearLayout fieldLl = helper.getView(R.id.field_ll);
        // The header is cleared first, so a second load into the same holder does not stack
        // another set of header cells.
        fieldLl.removeAllViews();
        // item数据字段值填充
        for (Map<String, String> map : bean.getItemfield()) {
            Set<String> set = map.keySet();
            for (String taxonomyKey : set) {
                if (!taxonomyKey.equals(firstKey)) {
                    TextView textView = new TextView(mContext);
                    int width = mContext.getResources().getDimensionPixelSize(R.dimen.data_center_field_width);
                    // Each cell gets the fixed data_center_field_width; -1 is MATCH_PARENT for the
                    // height.
                    textView.setLayoutParams(new LinearLayout.LayoutParams(width, -1));
                    textView.setGravity(Gravity.CENTER);
                    // getDimension returns pixels while setTextSize takes sp, hence the px2sp
                    // conversion.
                    textView.setTextSize(DensityUtil.px2sp(mContext, mContext.getResources().getDimension(R.dimen.medium_text_size)));
                    textView.setTextColor(mContext.getResources().getColor(R.color.baseTextColor));
                    fieldLl.addView(textView);

                    textView.setText(map.get(taxonomyKey));
                }
            }
        }

        List<Map<String, String>> itemfieldList = bean.getItemfield();
        // This replaces the shared mDataAdapter, which the row click listener reads.
        mDataAdapter = new PriceDataAdapter(bean.getItemvalue(), itemfieldList, firstKey, mIsPermission);
        RecyclerView dataRv = helper.getView(R.id.data_rv);
        dataRv.setAdapter(mDataAdapter);
        // 刷新数据
        notifyDataSetChanged();
    }


    /**
     * 同步第一列与数据列的纵向滑动
     */
    private class OnDataRvScrollListener extends RecyclerView.OnScrollListener {
        private RecyclerView mRowRv;
        private RecyclerView mDataRv;


        public OnDataRvScrollListener(RecyclerView rowRv, RecyclerView dataRv) {
            super();
            mRowRv = rowRv;
            mDataRv = dataRv;
        }

        /**
         * recyclerView 滑动，dataRv、rowRv 相互对齐
         *
         * @param recyclerView 正在滑动的列表
         * @param dx           横坐标滑动的距离
         * @param dy           纵坐标滑动的距离
         */
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // scrollBy leaves the other list idle, so that list's own onScrolled skips this branch
            // and the two lists don't echo each other's movement.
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
        private RecyclerView mRowRv;
        private RecyclerView mDataRv;

        public OnScrollTouchListener(RecyclerView rowRv, RecyclerView dataRv) {
            super();
            mRowRv = rowRv;
            mDataRv = dataRv;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // 触摸时停止两列的惯性滑动，事件不消费
            if (mDataRv.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING) {
                mDataRv.stopScroll();
            }
            if (mRowRv.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING) {
                mRowRv.stopScroll();
            }
            // Returning false leaves the touch to the list's normal handling, so the new drag
            // still scrolls.
            return false;
        }
    }

    /**
     * Clicks in either list of a table resolve the position against mDataAdapter, the table loaded
     * last, not against the adapter argument.
     */
    private class OnDataItemClickListener extends com.chad.library.adapter.base.listener.OnItemClickListener {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            Map<String, String> item = (Map<String, String>) mDataAdapter.getItem(position);
            if (item != null) {
                Intent intent = new Intent(mContext, EvaluateChartActivity.class);
                // The ids come from the row map's valuationClassId and valuationId entries; the
                // chart screen also gets this adapter's product id.
                intent.putExtra("item_class_id", item.get("valuationClassId"));
                intent.putExtra("item_data_id", item.get("valuationId"));
                intent.putExtra("product_id", mProductId);
                mContext.startActivity(intent);
            }
        }


    }

}
