/*
 * Shows each DataCenterColumnBean as a parent row with its name, an up or down arrow, and, when
 * the item is expanded, a child area and a load-more label whose text follows the item's state
 * string. Clicking the parent row first resets the row's two nested lists, row_rv and data_rv,
 * then hands them with the item and its current adapter position to the OnParentClickListener.
 * This adapter never gives those lists data itself. Clicking the load-more label only calls
 * OnLoadMoreListener. Either listener may be unset, in which case its click does nothing further.
 */
package com.drasalin.jyddz.home.info;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.DataCenterColumnBean;
import com.drasalin.jyddz.widget.DividerItemDecoration;

import java.util.List;

/**
 * 只做数据展示，交给父类展示
 */
class DeviceParentAdapter extends BaseQuickAdapter<DataCenterColumnBean, BaseViewHolder> {

    /**
     * Optional. When it is null, a parent click still resets the nested lists but nobody is told.
     */
    private OnParentClickListener mOnParentClickListener;
    private OnLoadMoreListener mOnLoadMoreListener;

    DeviceParentAdapter(List<DataCenterColumnBean> data) {
        super(R.layout.adapter_device_parent, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final DataCenterColumnBean item) {
        helper.setText(R.id.name_tv, item.getName())
                .setBackgroundRes(R.id.arrow_iv, item.isExpanded() ? R.drawable.arrow_parent_up : R.drawable.arrow_parent_down)
                .setVisible(R.id.child_rl, item.isExpanded())
                .setVisible(R.id.load_more_tv, item.isExpanded());

        // A state string other than these three leaves the label's text unchanged, so a recycled
        // holder can keep another item's text.
        switch (item.getState()) {
            case "STATE_LOADING":
                helper.setText(R.id.load_more_tv, mContext.getString(R.string.loading));
                break;
            case "STATE_DEFAULT":
                helper.setText(R.id.load_more_tv, mContext.getString(R.string.click_to_load_more));
                break;
            case "STATE_NO_MORE":
                helper.setText(R.id.load_more_tv, mContext.getString(R.string.no_more_data));
                break;

        }

        RelativeLayout parentContainter = helper.getView(R.id.parent_rl);
        // A fresh listener is set on every bind and captures this item. The position is read only
        // at click time, so it reflects moves made since binding.
        parentContainter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecyclerView rowRv = helper.getView(R.id.row_rv);
                RecyclerView dataRv = helper.getView(R.id.data_rv);
                // Setup runs before the callback, so the listener always gets lists with fresh
                // layout managers, one divider, one scroll pairing and no adapter.
                initRecyclerView(rowRv, dataRv);
                if (mOnParentClickListener != null) {
                    mOnParentClickListener.onParentClick(rowRv, dataRv, item, helper.getAdapterPosition());
                }
            }
        });

        TextView loadMoreTv = helper.getView(R.id.load_more_tv);
        loadMoreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnLoadMoreListener != null) {
                    mOnLoadMoreListener.onLoadMore();
                }
            }
        });
    }

    /**
     * 初始化，每个item数据不同，需要单独适配
     *
     * @param rowRv
     * @param dataRv
     */
    private void initRecyclerView(RecyclerView rowRv, RecyclerView dataRv) {
        //初始化布局管理器
        rowRv.setLayoutManager(new LinearLayoutManager(mContext));
        dataRv.setLayoutManager(new LinearLayoutManager(mContext));
        //如果需要，初始化Decoration
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext);
        // Old decorations are removed first. Otherwise each click on the same row would stack
        // another divider.
        while (rowRv.getItemDecorationCount() > 0) {
            rowRv.removeItemDecorationAt(0);
        }
        while (dataRv.getItemDecorationCount() > 0) {
            dataRv.removeItemDecorationAt(0);
        }
        rowRv.addItemDecoration(itemDecoration);
        dataRv.addItemDecoration(itemDecoration);
        //初始化滚动事件
        OnDataRvScrollListener dataScrollListener = new OnDataRvScrollListener(rowRv, dataRv);
        // Dropping earlier listeners keeps exactly one pairing per list after repeated clicks.
        rowRv.clearOnScrollListeners();
        dataRv.clearOnScrollListeners();
        rowRv.addOnScrollListener(dataScrollListener);
        dataRv.addOnScrollListener(dataScrollListener);

        rowRv.setFocusable(false);
        dataRv.setFocusable(false);

        //去除刷新
        rowRv.setAdapter(null);
        // Clearing both adapters stops data from a previous click, or from another item on a
        // recycled holder, from showing.
        dataRv.setAdapter(null);
    }

    /**
     * dataRv 的滚动监听
     */
    private class OnDataRvScrollListener extends RecyclerView.OnScrollListener {

        /**
         * The same instance listens on both lists, so it keeps both to tell which list moved.
         */
        private RecyclerView mRowRv;
        private RecyclerView mDataRv;

        OnDataRvScrollListener(RecyclerView rowRv, RecyclerView dataRv) {
            this.mRowRv = rowRv;
            this.mDataRv = dataRv;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Only a list that is itself being dragged or settling drives its partner. The
            // partner's onScrolled, fired by scrollBy while it stays idle, returns here and is not
            // echoed back.
            if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                return;
            }
            if (recyclerView.equals(mRowRv)) {
                // Only vertical movement is copied. For example, dragging rowRv by dy = 12 px
                // scrolls dataRv by 12 px, and dx is ignored.
                mDataRv.scrollBy(0, dy);
            } else {
                mRowRv.scrollBy(0, dy);
            }
        }

    }

    interface OnParentClickListener {
        void onParentClick(RecyclerView mRowRv, RecyclerView mDataRv, DataCenterColumnBean item, int position);
    }

    interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * Each call replaces the previous listener, and null turns the callback off.
     */
    void setOnParentClickListener(OnParentClickListener onParentClickListener) {
        this.mOnParentClickListener = onParentClickListener;
    }

    void setOnLoadMoreClickListener(OnLoadMoreListener onLoadMoreListener) {
        this.mOnLoadMoreListener = onLoadMoreListener;
    }

}
