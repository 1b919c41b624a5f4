/*
 * Renders the child rows of a product list, each with a name and a three-state checkbox. Tapping
 * the name opens a dialog for the child's own products when it has any, passing along the parent
 * adapter, the parent bean and this adapter. Tapping the checkbox toggles the state, pushes it
 * down to every descendant, refreshes the row, and posts a CheckBoxSelectEvent carrying the
 * checkbox's centre so a subscriber can animate toward the cart. The optional
 * OnCheckBoxClickListener is called after that.
 */
package com.drasalin.jyddz.home.subscribe;

import android.graphics.PointF;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.TryBean;
import com.drasalin.jyddz.util.DialogUtil;
import com.drasalin.jyddz.util.ScreenUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SubscribeSmsChildAdapter extends BaseQuickAdapter<TryBean, BaseViewHolder> {

    private SubscribeSmsParentAdapter mParentAdapter;
    private TryBean mParentBean;
    private OnCheckBoxClickListener mOnCheckBoxClickListener;

    SubscribeSmsChildAdapter(List<TryBean> data, SubscribeSmsParentAdapter parentAdapter, TryBean parentBean) {
        super(R.layout.adapter_subscribe_sms_child, data);
        mParentAdapter = parentAdapter;
        mParentBean = parentBean;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final TryBean childBean) {
        helper.setText(R.id.name_tv, childBean.getName());
        helper.getView(R.id.name_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<TryBean> grandChildList = childBean.getChildren();
                if (grandChildList != null && grandChildList.size() > 0) {
                    DialogUtil.showSmsChildProductAlert(mContext, mParentAdapter,
                            mParentBean, SubscribeSmsChildAdapter.this, childBean);
                }
            }
        });

        setCheckBox(helper, childBean);
    }

    private void setCheckBox(final BaseViewHolder helper, final TryBean child) {
        final ImageView mCheckBox = helper.getView(R.id.check_box);
        // Any state other than SELECT_ALL and SELECT_PART, such as SELECT_NULL, draws the empty
        // box; the state must not be null, because a switch on a null String throws.
        switch (child.getSelectState()) {
            default:
                mCheckBox.setImageResource(R.drawable.check_box_select_null);
                break;
            case "SELECT_ALL":
                mCheckBox.setImageResource(R.drawable.check_box_select_all);
                break;
            case "SELECT_PART":
                mCheckBox.setImageResource(R.drawable.check_box_select_part);
                break;
        }
        mCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle rule: an empty box becomes SELECT_ALL, while both SELECT_ALL and
                // SELECT_PART become SELECT_NULL, so a partial selection is cleared rather than
                // completed.
                switch (child.getSelectState()) {
                    default:
                        child.setSelectState("SELECT_ALL");
                        break;
                    case "SELECT_ALL":
                        child.setSelectState("SELECT_NULL");
                        break;
                    case "SELECT_PART":
                        child.setSelectState("SELECT_NULL");
                        break;
                }
                notifyItemChanged(helper.getAdapterPosition(), "");
                changeChildSelectState(child);
                int[] location = new int[2];
                mCheckBox.getLocationOnScreen(location);
                // The target point is the checkbox's centre, moved up and left by half of
                // base_margin, with the status bar height taken off the y value. Example: a 40x40
                // box at (100, 300), base_margin 20 and a status bar of 50 give x = 100 + 20 - 10
                // = 110 and y = 300 - 50 + 20 - 10 = 260.
                int end_x = location[0] + mCheckBox.getWidth() / 2 -
                        mContext.getResources().getDimensionPixelSize(R.dimen.base_margin) / 2;
                int end_y = location[1] - ScreenUtil.getStatusBarHeight(mContext) +
                        mCheckBox.getHeight() / 2 -
                        mContext.getResources().getDimensionPixelSize(R.dimen.base_margin) / 2;
                PointF mOrderPointF = new PointF(end_x, end_y);
                EventBusBaseBean.CheckBoxSelectEvent event = new EventBusBaseBean.CheckBoxSelectEvent();
                event.setPosition(helper.getAdapterPosition());
                // Carries the state after the toggle; SubscribeInfoProductActivity starts its
                // animation only when this state is neither SELECT_NULL nor SELECT_PART.
                event.setSelectState(child.getSelectState());
                event.setPointF(mOrderPointF);
                EventBus.getDefault().post(event);
                if (mOnCheckBoxClickListener != null) {
                    mOnCheckBoxClickListener.onCheckBoxClick();
                }
            }
        });
    }

    /**
     * Sets each child to SELECT_ALL when its direct parent is SELECT_ALL and to SELECT_NULL
     * otherwise, then recurses into it. Because the clicked item's state was set just before, its
     * whole subtree ends up either all selected or all empty.
     */
    private void changeChildSelectState(TryBean parentBean) {
        List<TryBean> childList = parentBean.getChildren();
        if (childList != null && childList.size() > 0) {
            for (TryBean childBean : childList) {
                if ("SELECT_ALL".equals(parentBean.getSelectState())) {
                    childBean.setSelectState("SELECT_ALL");
                } else {
                    childBean.setSelectState("SELECT_NULL");
                }
                changeChildSelectState(childBean);
            }
        }
    }

    void setOnCheckBoxClick(OnCheckBoxClickListener onCheckBoxClickListener) {
        mOnCheckBoxClickListener = onCheckBoxClickListener;
    }

    interface OnCheckBoxClickListener {
        void onCheckBoxClick();
    }
}
