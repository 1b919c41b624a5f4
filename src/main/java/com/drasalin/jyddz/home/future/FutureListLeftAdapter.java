/*
 * Draws the name column of the futures list: parents with children as expandable headers with a
 * flag icon, and children, or parents without children, as name and code rows. A header click
 * toggles expansion here, reports the position to the fragment, then rebinds the right adapter so
 * both columns match.
 */
package com.drasalin.jyddz.home.future;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.base.BaseFutureAdapter;
import com.drasalin.jyddz.bean.FutureTabBean;

import java.util.List;

/**
 * <p>Description:</p>
 * <p>期货左侧列表适配器</p>
 */
class FutureListLeftAdapter extends BaseFutureAdapter {

    /**
     * Rebound after every header click; bindRightAdapter must be called before the first click.
     */
    private FutureListRightAdapter mRightAdapter;

    FutureListLeftAdapter(List<MultiItemEntity> data) {
        super(data);
        // Type 0 is a parent and type 1 a child; convert switches on the same numbers.
        addItemType(0, R.layout.adapter_future_left_parent);
        addItemType(1, R.layout.adapter_future_left_child);
    }

    void bindRightAdapter(FutureListRightAdapter rightAdapter) {
        this.mRightAdapter = rightAdapter;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case 0:
                final FutureTabBean.FutureParentBean parentBean = (FutureTabBean.FutureParentBean) item;
                List<FutureTabBean.FutureParentBean.FutureChildBean> childList = parentBean.getSubItems();
                if (childList != null && childList.size() > 0) {
                    helper.setText(R.id.parent_name_tv, parentBean.getName())
                            .setVisible(R.id.parent_ll, true)
                            .setVisible(R.id.child_rl, false)
                            .setImageResource(R.id.flag_iv, parentBean.isExpanded() ? R.drawable.future_flag_expand : R.drawable.future_flag_collapse);
                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reads the position at click time rather than bind time, since
                            // expanding or collapsing other parents shifts it.
                            int position = helper.getAdapterPosition();
                            if (parentBean.isExpanded()) {
                                FutureListLeftAdapter.this.collapse(position, false);
                            } else {
                                FutureListLeftAdapter.this.expand(position, false);
                            }

                            // Toggling happens before the callback, because the fragment's
                            // position arithmetic assumes this adapter's rows already reflect the
                            // click.
                            if (mOnParentClickListener != null) {
                                mOnParentClickListener.onParentClick(position);
                            }

                            FutureListLeftAdapter.this.mRightAdapter.notifyDataSetChanged();
                        }
                    });
                } else {
                    // A parent without children reuses the child layout and shows its own name and
                    // code, so it lines up with a price row on the right.
                    helper.setVisible(R.id.child_rl, true)
                            .setVisible(R.id.parent_ll, false)
                            .setText(R.id.child_name_tv, parentBean.getName())
                            .setText(R.id.code_tv, parentBean.getCode());
                }
                break;
            case 1:
                FutureTabBean.FutureParentBean.FutureChildBean childBean = (FutureTabBean.FutureParentBean.FutureChildBean) item;
                helper.setText(R.id.child_name_tv, childBean.getName())
                        .setText(R.id.code_tv, childBean.getCode());
                break;
        }
    }
}
