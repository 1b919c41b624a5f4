/*
 * Shows an expandable list of column parents. Each row has a name, an arrow for its expanded
 * state, and a child area plus load-more label that are visible only when expanded. A click on a
 * parent prepares its two nested lists, row and data, and passes them with the item and its
 * position to OnParentClickListener to fill. A load-more click only signals OnLoadMoreListener. A
 * shared scroll listener keeps the two nested lists moving together vertically.
 */
package com.drasalin.jyddz.home.datacenter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.DataCenterColumnBean;
import com.drasalin.jyddz.widget.DividerItemDecoration;

import java.util.List;

class DataCenterDeviceParentAdapter extends BaseQuickAdapter<DataCenterColumnBean, BaseViewHolder> {

    private OnParentClickListener mOnParentClickListener;
    private OnLoadMoreListener mOnLoadMoreListener;

    DataCenterDeviceParentAdapter(List<DataCenterColumnBean> dataList) {
        super(R.layout.adapter_data_center_device_parent, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataCenterColumnBean item) {
        helper.setText(R.id.name_tv, item.getName())
                .setBackgroundRes(R.id.arrow_iv,
                        item.isExpanded() ? R.drawable.arrow_parent_up : R.drawable.arrow_parent_down)
                .setVisible(R.id.child_rl, item.isExpanded())
                .setVisible(R.id.load_more_tv, item.isExpanded());
        // The state is matched as a string; any other value leaves the label with whatever text
        // the recycled view already had.
        switch (item.getState()) {
            case "STATE_DEFAULT":
                helper.setText(R.id.load_more_tv, mContext.getString(R.string.click_to_load_more));
                break;
            case "STATE_LOADING":
                helper.setText(R.id.load_more_tv, mContext.getString(R.string.loading));
                break;
            case "STATE_NO_MORE":
                helper.setText(R.id.load_more_tv, mContext.getString(R.string.no_more_data));
                break;
        }
        ((RelativeLayout) helper.getView(R.id.parent_rl)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecyclerView rowRv = helper.getView(R.id.row_rv);
                RecyclerView dataRv = helper.getView(R.id.data_rv);
                initRecyclerView(rowRv, dataRv);
                if (mOnParentClickListener != null) {
                    // The position is read at click time, so it follows moves; it is
                    // RecyclerView.NO_POSITION if the holder is detached.
                    mOnParentClickListener.onParentClick(rowRv, dataRv, item, helper.getAdapterPosition());
                }
            }
        });
        ((TextView) helper.getView(R.id.load_more_tv)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback gets no item or position, so it cannot tell which parent was
                // tapped.
                if (mOnLoadMoreListener != null) {
                    mOnLoadMoreListener.onLoadMore();
                }
            }
        });
    }

    /**
     * Layout managers are replaced on every click, and both adapters are cleared so stale children
     * disappear before the listener sets new ones.
     */
    private void initRecyclerView(RecyclerView rowRv, RecyclerView dataRv) {
        rowRv.setLayoutManager(new LinearLayoutManager(mContext));
        dataRv.setLayoutManager(new LinearLayoutManager(mContext));
        // The tag marks one-time setup, so a second click on the same recycled view finds TRUE and
        // does not stack more decorations or scroll listeners.
        if (rowRv.getTag(R.id.row_rv) == null) {
            rowRv.setTag(R.id.row_rv, Boolean.TRUE);
            //都添加分割线
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext);
            // One decoration instance is shared by both lists, so their dividers match.
            rowRv.addItemDecoration(dividerItemDecoration);
            dataRv.addItemDecoration(dividerItemDecoration);
            //设置row和data滚动同步
            OnDataRvScrollListener listener = new OnDataRvScrollListener(rowRv, dataRv);
            rowRv.addOnScrollListener(listener);
            dataRv.addOnScrollListener(listener);
        }
        //设置子列表禁止获取焦点
        rowRv.setFocusable(false);
        dataRv.setFocusable(false);
        rowRv.setAdapter(null);
        dataRv.setAdapter(null);
    }

    void setOnParentClickListener(OnParentClickListener listener) {
        mOnParentClickListener = listener;
    }

    void setOnLoadMoreClickListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

    interface OnParentClickListener {
        void onParentClick(RecyclerView rowRv, RecyclerView dataRv, DataCenterColumnBean item, int parentPosition);
    }

    interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * 根据两个recycleView的滚动同步
     */
    private class OnDataRvScrollListener extends RecyclerView.OnScrollListener {

        private RecyclerView mRowRv;
        private RecyclerView mDataRv;

        OnDataRvScrollListener(RecyclerView rowRv, RecyclerView dataRv) {
            mRowRv = rowRv;
            mDataRv = dataRv;
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Only a list that is actually being dragged or flung drives the other; scrollBy
            // leaves its target idle, so the echoed onScrolled is ignored and no loop forms.
            if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                if (recyclerView.equals(mRowRv)) {
                    // Only dy is copied; horizontal scrolling is not synchronised.
                    mDataRv.scrollBy(0, dy);
                } else {
                    mRowRv.scrollBy(0, dy);
                }
            }
        }
    }
}
