/*
 * RecyclerView adapter for a grouped list in which type 1 rows are AttentionHeaderBean group
 * headers and type 2 rows are AttentionBean children. convert binds each row by its view type. A
 * header shows its title, an arrow set by isSelected and, while selected, a loading or no-network
 * area picked by getState. A child shows its title coloured by read status, its time and, only as
 * the last child of its group, a load-more footer driven by the header's state. Clicks go out by
 * adapter position to three optional listeners, and the calling code owns header state and must
 * refresh the rows itself.
 */
package com.drasalin.jyddz.attention;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.AttentionBean;
import com.drasalin.jyddz.bean.AttentionHeaderBean;

import java.util.List;

public class AttentionAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * These may stay null; every click handler checks for null first, so an unset listener makes
     * that click do nothing.
     */
    public OnGroupClickListener mOnGroupClickListener;
    public OnNoNetClickListener mOnNoNetClickListener;
    public OnLoadMoreListener mOnLoadMoreListener;

    public AttentionAdapter(List<MultiItemEntity> data) {
        super(data);
        // 1: product header, 2: product content
        addItemType(1, R.layout.adapter_attention_product_header);
        addItemType(2, R.layout.adapter_attention_product_content);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 1:
                final AttentionHeaderBean productHeader = (AttentionHeaderBean) item;
                helper.setText(R.id.title_tv, productHeader.getProductname());
                if (productHeader.isSelected()) {
                    helper.setImageResource(R.id.arrow_iv, R.drawable.attention_arrow_up);
                    // header state: 0 loading, 1 loaded, 5 no network
                    switch (productHeader.getState()) {
                        case 1:
                            helper.setGone(R.id.loading_tv,false);
                            helper.setGone(R.id.no_net_rl,false);
                            break;
                        case 5:
                            helper.setGone(R.id.loading_tv,false);
                            helper.setGone(R.id.no_net_rl,true);
                            break;
                        case 0:
                            helper.setGone(R.id.loading_tv,true);
                            helper.setGone(R.id.no_net_rl,false);
                            break;
                    }
                } else {
                    // A collapsed header hides both the loading text and the no-network area,
                    // whatever its state.
                    helper.setImageResource(R.id.arrow_iv, R.drawable.attention_arrow_down)
                            .setGone(R.id.loading_tv,false)
                            .setGone(R.id.no_net_rl,false);
                }
                // Listeners are set again on every bind, and getAdapterPosition is read at click
                // time, so the position is current even after rows above are inserted or removed.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnGroupClickListener != null) {
                            mOnGroupClickListener.onGroupClick(helper.getAdapterPosition());
                        }
                    }
                });
                helper.getView(R.id.no_net_rl).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnNoNetClickListener!=null){
                            mOnNoNetClickListener.onNoNetClick(helper.getAdapterPosition());
                        }
                    }
                });
                break;
            case 2:
                final AttentionBean productContent = (AttentionBean) item;
                helper.setText(R.id.title_content_tv, productContent.getTitle())
                        .setTextColor(R.id.title_content_tv,
                                productContent.isHaveRead() ?
                       mContext.getResources().getColor(R.color.lightTextColor) : mContext.getResources().getColor(R.color.baseTextColor))
                        .setText(R.id.time_content_tv, productContent.getCtime());
                // getParentPosition gives the header's index in mData, and the cast assumes that
                // row is an AttentionHeaderBean.
                AttentionHeaderBean header = (AttentionHeaderBean) mData.get(getParentPosition(productContent));
                // only the last child of a group shows the load-more footer
                if (helper.getAdapterPosition() - getParentPosition(productContent) == header.getSubItems().size()) {
                    // Default for the last child is the tap-to-load row shown and the spinner
                    // hidden, and states not listed below keep it.
                    helper.setGone(R.id.load_more_rl,true)
                            .setGone(R.id.loading_more_bar,false);
                    switch (header.getState()){
                        // State 4 hides the whole footer.
                        case 4:
                            helper.setGone(R.id.load_more_rl,false)
                                    .setGone(R.id.loading_more_bar,false);
                            break;
                        case 3:
                            helper.setGone(R.id.load_more_rl,true)
                                    .setGone(R.id.loading_more_bar,false);
                            break;
                        // State 2 shows only the spinner while a page loads.
                        case 2:
                            helper.setGone(R.id.load_more_rl,false)
                                    .setGone(R.id.loading_more_bar,true);
                            break;
                    }
                } else {
                    helper.setGone(R.id.load_more_rl,false)
                            .setGone(R.id.loading_more_bar,false);
                }
                // The listener is attached even when the footer is gone, and it passes the child's
                // position, which the caller must map back to its group.
                helper.getView(R.id.load_more_rl).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnLoadMoreListener!=null){
                            mOnLoadMoreListener.onLoadMore(helper.getAdapterPosition());
                        }
                    }
                });
                break;
        }
    }


    public void setOnGroupClickListener(OnGroupClickListener groupClickListener) {
        mOnGroupClickListener = groupClickListener;
    }

    public interface OnGroupClickListener {
        /**
         * The value passed is getAdapterPosition of the header row, whatever the parameter name
         * says.
         */
        void onGroupClick(int layoutPosition);
    }

    public void setOnNoNetClickListener(OnNoNetClickListener onNoNetClickListener){
        mOnNoNetClickListener = onNoNetClickListener;
    }

    public interface OnNoNetClickListener {
        void onNoNetClick(int position);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener){
        mOnLoadMoreListener = onLoadMoreListener;
    }

    public interface OnLoadMoreListener {
        void onLoadMore(int layoutPosition);
    }

}
