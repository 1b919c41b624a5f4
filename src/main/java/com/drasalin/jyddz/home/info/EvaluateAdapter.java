/*
 * Binds a multi-type list with three layouts: header rows with an expand arrow and a shaded
 * background, child rows with a right arrow, and table rows. A table row has a head label, row_rv
 * with one label per value record, a strip of field titles, and data_rv, whose cells come from
 * PriceDataAdapter. The two lists of a table row share a scroll listener that copies vertical
 * movement and a touch listener that halts flings. Taps on either list go to one shared item-touch
 * listener. It looks up the row's data adapter through a view tag, then either opens
 * EvaluateChartActivity with the tapped record's ids or shows a no-permission dialog, depending on
 * the flag given to the constructor.
 */
package com.drasalin.jyddz.home.info;

import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.EvaluateContentChildBean;
import com.drasalin.jyddz.bean.EvaluateDataBeanTest;
import com.drasalin.jyddz.bean.EvaluateHeaderBean;
import com.drasalin.jyddz.util.DensityUtil;
import com.drasalin.jyddz.util.DialogUtil;
import com.drasalin.jyddz.widget.DividerItemDecoration;
import com.drasalin.jyddz.widget.EvaluateRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 适配器
 */

public class EvaluateAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int CONTENT_LOAD_MORE_START = 1;
    public static final int CONTENT_LOAD_MORE_END = 2;
    public static final int CONTENT_LOAD_MORE_NO_DATA = 3;
    public static final int HEADER_LOAD_DATA = 4;
    public static final int HEADER_LOAD_DATA_END = 5;
    public static final int HEADER_NO_NET = 6;
    public static final int CONTENT_NO_DATA = 7;
    public static final int HEADER = 8;

    /**
     * These codes, together with HEADER, are the only types registered in the constructor. Each
     * entity's getItemType must return one of them to get a layout.
     */
    public static final int CONTENT_TYPE_CHILD = 9;
    public static final int CONTENT_TYPE_RV = 16;

    /**
     * Fixed at construction. It decides whether a data tap opens the chart or shows the
     * no-permission alert, and it is passed on to every PriceDataAdapter.
     */
    private boolean mIsPermission;
    private String mProductId;
    private int mCurPosition;
    /**
     * This is replaced every time a CONTENT_TYPE_RV row is bound. Each row's lists also keep
     * their own data adapter as a tag, and OnDataItemClickListener reads the clicked item from there.
     */
    private PriceDataAdapter mDataAdapter;
    /**
     * Created lazily on the first table bind and then shared by every row's lists.
     */
    private OnDataItemClickListener mOnDataItemClickListener;

    public EvaluateAdapter(List<MultiItemEntity> data, String productId, boolean isPermission) {
        super(data);
        this.mProductId = productId;
        this.mIsPermission = isPermission;

        addItemType(HEADER, R.layout.adapter_evaluate_header_layout);
        addItemType(CONTENT_TYPE_CHILD, R.layout.adapter_evaluate_child);
        addItemType(CONTENT_TYPE_RV, R.layout.adapter_evaluate_content_rv_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Each cast assumes the entity class matches its view type. A mismatched entity throws
        // ClassCastException.
        switch (helper.getItemViewType()) {
            case HEADER:
                EvaluateHeaderBean evaluateHeaderBean = (EvaluateHeaderBean) item;
                helper.setText(R.id.head_name_tv, evaluateHeaderBean.getColumnName());
                TextView headNameTv = helper.getView(R.id.head_name_tv);
                if (evaluateHeaderBean.isExpanded()) {
                    headNameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_parent_up, 0);
                    headNameTv.setBackgroundColor(Color.parseColor("#efefef"));
                } else {
                    headNameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_parent_down, 0);
                    headNameTv.setBackgroundColor(Color.WHITE);
                }
                break;
            case CONTENT_TYPE_CHILD:
                EvaluateContentChildBean evaluateChildBean = (EvaluateContentChildBean) item;
                helper.setText(R.id.name_tv, evaluateChildBean.getColumnName());
                TextView tv = helper.getView(R.id.name_tv);
                tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_parent_right, 0);
                break;

            case CONTENT_TYPE_RV:

                EvaluateDataBeanTest bean = (EvaluateDataBeanTest) item;
                RecyclerView rowRv = helper.getView(R.id.row_rv);
                EvaluateRecyclerView dataRv = helper.getView(R.id.data_rv);
                //禁止将触摸事件同时分发给多个子View
                dataRv.setMotionEventSplittingEnabled(false);

                // New listeners are built on every bind so they point at this holder's own pair of
                // lists.
                OnDataRvScrollListener dataScrollListener = new OnDataRvScrollListener(rowRv, dataRv);
                OnScrollTouchListener onScrollTouchListener = new OnScrollTouchListener(rowRv, dataRv);

                if (mOnDataItemClickListener == null) {
                    mOnDataItemClickListener = new OnDataItemClickListener();
                }

                rowRv.setFocusable(false);
                dataRv.setFocusable(false);
                DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext);

                rowRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                // Clearing first means a recycled holder keeps no pairing from an earlier bind.
                // setOnTouchListener below already replaces its previous listener.
                rowRv.clearOnScrollListeners();
                rowRv.addOnScrollListener(dataScrollListener);
                rowRv.setOnTouchListener(onScrollTouchListener);
                // Decorations are emptied first so a rebind does not stack dividers.
                while (rowRv.getItemDecorationCount() > 0) {
                    rowRv.removeItemDecorationAt(0);
                }
                rowRv.addItemDecoration(itemDecoration);
                // Removing before adding keeps the shared listener registered once per list across
                // rebinds.
                rowRv.removeOnItemTouchListener(mOnDataItemClickListener);
                rowRv.addOnItemTouchListener(mOnDataItemClickListener);

                // This layout manager refuses vertical scrolling, so a vertical drag on data_rv
                // does not move data_rv itself.
                dataRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                dataRv.clearOnScrollListeners();
                dataRv.addOnScrollListener(dataScrollListener);
                dataRv.setOnTouchListener(onScrollTouchListener);
                while (dataRv.getItemDecorationCount() > 0) {
                    dataRv.removeItemDecorationAt(0);
                }
                dataRv.addItemDecoration(itemDecoration);
                dataRv.removeOnItemTouchListener(mOnDataItemClickListener);
                dataRv.addOnItemTouchListener(mOnDataItemClickListener);

                setDataList(helper, bean);

                break;
        }
    }

    private void setDataList(BaseViewHolder helper, EvaluateDataBeanTest bean) {
        // The head column's key is the first key of the first field map in its iteration order,
        // and its value becomes the head label. An empty field list or an empty first map throws
        // IndexOutOfBoundsException.
        Map<String, String> rowHeadMap = bean.getItemfield().get(0);
        Set<String> keys = rowHeadMap.keySet();
        List<String> keyList = new ArrayList<>(keys);
        helper.setText(R.id.head_tv, rowHeadMap.get(keyList.get(0)));

        List<String> rowDataList = new ArrayList<>();
        for (Map<String, String> map :
                bean.getItemvalue()) {
            // Value maps without the head key get an empty label, so rowDataList matches
            // getItemvalue().
            if (map.containsKey(keyList.get(0))) {
                rowDataList.add(map.get(keyList.get(0)));
            } else {
                rowDataList.add("");
            }
        }

        // There is one label per value map, in the same order as the records PriceDataAdapter
        // shows.
        PriceRowAdapter rowAdapter = new PriceRowAdapter(rowDataList);
        RecyclerView rowRv = helper.getView(R.id.row_rv);
        rowRv.setAdapter(rowAdapter);

        LinearLayout fieldContainer = helper.getView(R.id.field_ll);
        // Clearing first keeps rebinds from appending duplicate titles.
        fieldContainer.removeAllViews();
        // Every key other than the head key, across all field maps, adds one title in iteration
        // order. For example, with head key name and fields [{name:"Name", price:"Price"}], a
        // single title "Price" is added.
        for (Map<String, String> map :
                bean.getItemfield()) {
            Set<String> childKeys = map.keySet();
            for (String key :
                    childKeys) {
                if (key.equals(keyList.get(0))) {
                    continue;
                }
                TextView textView = new TextView(mContext);
                textView.setLayoutParams(new LinearLayout.LayoutParams(mContext.getResources().getDimensionPixelSize(R.dimen.data_center_field_width),
                        LinearLayout.LayoutParams.MATCH_PARENT));
                textView.setGravity(Gravity.CENTER);
                // setTextSize(float) takes sp, so the pixel dimension is converted back to sp
                // before it is applied.
                textView.setTextSize(DensityUtil.px2sp(mContext,
                        mContext.getResources().getDimension(R.dimen.medium_text_size)));
                textView.setTextColor(mContext.getResources().getColor(R.color.baseTextColor));

                fieldContainer.addView(textView);
                textView.setText(map.get(key));
            }
        }

        List<Map<String, String>> fieldList = bean.getItemfield();
        mDataAdapter = new PriceDataAdapter(bean.getItemvalue(), fieldList, keyList.get(0), mIsPermission);

        EvaluateRecyclerView dataRv = helper.getView(R.id.data_rv);
        dataRv.setAdapter(mDataAdapter);
        // Both lists carry the same adapter under the data_rv id. This lets the click listener
        // find this row's adapter from whichever list was tapped, rather than the shared
        // mDataAdapter field, which belongs to the row bound last.
        rowRv.setTag(R.id.data_rv, mDataAdapter);
        dataRv.setTag(R.id.data_rv, mDataAdapter);
    }

    /**
     * dataRv 的滚动监听
     */
    private class OnDataRvScrollListener extends RecyclerView.OnScrollListener {

        private RecyclerView mRowRv;
        private RecyclerView mDataRv;

        public OnDataRvScrollListener(RecyclerView rowRv, RecyclerView dataRv) {
            this.mRowRv = rowRv;
            this.mDataRv = dataRv;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Idle lists skip this step, so the partner's own onScrolled, triggered by scrollBy,
            // does not copy the movement back.
            if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                return;
            }
            if (recyclerView.equals(mRowRv)) {
                mDataRv.scrollBy(0, dy);
            } else {
                mRowRv.scrollBy(0, dy);
            }
        }
    }

    private class OnScrollTouchListener implements View.OnTouchListener {
        private RecyclerView mRowRv;
        private RecyclerView mDataRv;

        public OnScrollTouchListener(RecyclerView rowRv, RecyclerView dataRv) {
            this.mRowRv = rowRv;
            this.mDataRv = dataRv;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Any touch on either list halts a fling on both, so a new gesture starts from rest.
            // Returning false leaves the event to normal handling.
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
     * It is registered as an item-touch listener on both lists of every table row, so one instance
     * serves all rows.
     */
    private class OnDataItemClickListener extends com.chad.library.adapter.base.listener.OnItemClickListener {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            // The item is looked up in the clicked row's data adapter using the clicked position,
            // and a null item is ignored.
            PriceDataAdapter dataAdapter = (PriceDataAdapter) ((View) view.getParent()).getTag(R.id.data_rv);
            // The tag is read from the tapped item view's parent, meaning the list it sits in, and
            // the position indexes that list's data adapter.
            Map<String, String> map = (Map<String, String>) dataAdapter.getItem(position);
            if (map != null) {
                if (mIsPermission) {
                    // The chart screen receives the tapped record's valuationClassId and
                    // valuationId values and this adapter's product id.
                    Intent intent = new Intent(mContext, EvaluateChartActivity.class);
                    intent.putExtra("item_class_id", map.get("valuationClassId"));
                    intent.putExtra("item_data_id", map.get("valuationId"));
                    intent.putExtra("product_id", mProductId);
                    mContext.startActivity(intent);
                } else {
                    DialogUtil.showNoPermissionAlert(mContext);
                }
            }
        }

    }
}
