/*
 * Shows each top-level product row with a tri-state checkbox and, when the row has children, a
 * three-column grid of those children driven by SubscribeSmsChildAdapter. Tapping the parent
 * checkbox toggles its state, pushes that state down through every descendant, refreshes the child
 * grid and posts a CheckBoxSelectEvent with the row position, the new state and a screen point for
 * the flying animation. A click inside the child grid calls back here so the parent state is
 * recomputed from its direct children. The TryBean objects are changed in place, so the activity
 * reads the same states when it recounts the cart.
 */
package com.drasalin.jyddz.home.subscribe;

import android.graphics.PointF;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.TryBean;
import com.drasalin.jyddz.util.ScreenUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 快讯--产品列表--适配器--父列表（一二级）
 */

public class SubscribeSmsParentAdapter extends BaseQuickAdapter<TryBean, BaseViewHolder> {

    /**
     * Reassigned each time a row with children is bound, so it refers to the grid of the last such
     * row bound; the parent click handler refreshes it after cascading states.
     */
    private SubscribeSmsChildAdapter mChildAdapter;

    SubscribeSmsParentAdapter(@Nullable List<TryBean> data) {
        super(R.layout.adapter_subscribe_sms_parent, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TryBean parent) {
        helper.setText(R.id.name_tv, parent.getName());
        final ImageView checkBox = helper.getView(R.id.check_box);
        // Any value other than SELECT_ALL or SELECT_PART draws the empty box.
        switch (parent.getSelectState()) {
            case "SELECT_ALL":
                checkBox.setImageResource(R.drawable.check_box_select_all);
                break;
            case "SELECT_PART":
                checkBox.setImageResource(R.drawable.check_box_select_part);
                break;
            default:
                checkBox.setImageResource(R.drawable.check_box_select_null);
                break;
        }
        final List<TryBean> childList = parent.getChildren();
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Full and partial both go to empty and anything else goes to full, so tapping a
                // partial row clears it rather than completing it.
                switch (parent.getSelectState()) {
                    case "SELECT_ALL":
                        parent.setSelectState("SELECT_NULL");
                        break;
                    case "SELECT_PART":
                        parent.setSelectState("SELECT_NULL");
                        break;
                    default:
                        parent.setSelectState("SELECT_ALL");
                        break;
                }
                // Passing a payload marks this as a partial update of this one row only.
                notifyItemChanged(helper.getAdapterPosition(), "");

                //刷新子列表
                changeChildSelectState(parent);
                // The cascade must run before the grid is refreshed, otherwise the children would
                // redraw with their old states.
                if (mChildAdapter != null) {
                    mChildAdapter.notifyDataSetChanged();
                }

                //飞动画
                int[] loc = new int[2];
                checkBox.getLocationOnScreen(loc);
                int left = loc[0] + checkBox.getWidth() / 2 - mContext.getResources().getDimensionPixelSize(R.dimen.base_margin) / 2;
                // The point is the checkbox centre shifted back by half of base_margin, with the
                // status bar removed from the y value; e.g. loc (100, 500), a 40x40 box,
                // base_margin 20 and status bar 60 give left 100+20-10 = 110 and top 500-60+20-10
                // = 450.
                int top = loc[1] - ScreenUtil.getStatusBarHeight(mContext) + checkBox.getHeight() / 2 - mContext.getResources().getDimensionPixelSize(R.dimen.base_margin) / 2;
                PointF pointF = new PointF(left, top);
                EventBusBaseBean.CheckBoxSelectEvent event = new EventBusBaseBean.CheckBoxSelectEvent();
                event.setPosition(helper.getAdapterPosition());
                event.setSelectState(parent.getSelectState());
                event.setPointF(pointF);
                // The activity receives this on the main thread and either starts the animation
                // for a full selection or recounts the cart straight away.
                EventBus.getDefault().post(event);
            }
        });

        if (childList != null && childList.size() > 0) {
            RecyclerView childRv = helper.getView(R.id.child_rv);
            childRv.setLayoutManager(new GridLayoutManager(mContext, 3));
            mChildAdapter = new SubscribeSmsChildAdapter(childList, this, parent);
            childRv.setAdapter(mChildAdapter);
            mChildAdapter.setOnCheckBoxClick(new SubscribeSmsChildAdapter.OnCheckBoxClickListener() {
                @Override
                public void onCheckBoxClick() {
                    // Any partial child makes the parent partial at once; otherwise all full gives
                    // full, none gives empty and a mix gives partial. E.g. three children with two
                    // full and one empty give selectCnt 2, which is neither 3 nor 0, so partial.
                    int selectCnt = 0;    //选中的个数
                    for (int i = 0; i < childList.size(); i++) {
                        TryBean childData = childList.get(i);
                        if ("SELECT_ALL".equals(childData.getSelectState())) {
                            selectCnt++;
                        } else if ("SELECT_PART".equals(childData.getSelectState())) {
                            parent.setSelectState("SELECT_PART");
                            notifyItemChanged(helper.getAdapterPosition(), "");
                            return;
                        }
                    }
                    if (selectCnt == childList.size()) {
                        parent.setSelectState("SELECT_ALL");
                    } else if (selectCnt == 0) {
                        parent.setSelectState("SELECT_NULL");
                    } else {
                        parent.setSelectState("SELECT_PART");
                    }
                    notifyItemChanged(helper.getAdapterPosition(), "");
                }
            });
        }
    }

    /**
     * Sets every descendant to full when the given bean is full and to empty otherwise, so a
     * partial state is never copied down; each child then passes its own new state to its
     * children.
     */
    private void changeChildSelectState(TryBean bean) {
        List<TryBean> secondList = bean.getChildren();
        if (secondList != null && secondList.size() > 0) {
            for (TryBean secondData : secondList) {
                if ("SELECT_ALL".equals(bean.getSelectState())) {
                    secondData.setSelectState("SELECT_ALL");
                } else {
                    secondData.setSelectState("SELECT_NULL");
                }
                changeChildSelectState(secondData);
            }
        }
    }
}
