/*
 * Renders one level of product rows inside a parent list, each row holding a name and a
 * three-state check box. A tap on the name is routed by the type string: TYPE_INFO,
 * TYPE_DATA_CENTER and TYPE_PRICE open TryDetailActivity, TYPE_STRATEGY opens StrategyActivity,
 * and TYPE_SMS and TYPE_LSMS open a dialog, but only for rows that have children. A tap on the
 * check box flips the row's state and pushes it down through every descendant. It then reports the
 * new state and a screen point through an EventBus CheckBoxSelectEvent and through the optional
 * OnCheckBoxClickListener. Permission ids arrive after construction through setPermissionIds, and
 * the parent adapter and parent bean are used only as arguments to the dialog.
 */
package com.drasalin.jyddz.home.subscribe;

import android.content.Intent;
import android.graphics.PointF;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.TryBean;
import com.drasalin.jyddz.home.strategy.StrategyActivity;
import com.drasalin.jyddz.util.DialogUtil;
import com.drasalin.jyddz.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户体验二级列表
 */

public class TryChildAdapter extends BaseQuickAdapter<TryBean, BaseViewHolder> {
    /**
     * mType is compared against these strings to choose the name-tap action and the y offset of
     * the check-box point; a type matching none of the name-tap cases makes a name tap do nothing.
     */
    private static final String TYPE_DATA_CENTER = "TYPE_DATA_CENTER";
    private static final String TYPE_PRICE = "TYPE_PRICE";
    private static final String TYPE_INFO = "TYPE_INFO";
    private static final String TYPE_SMS = "TYPE_SMS";
    private static final String TYPE_LSMS = "TYPE_LSMS";
    private static final String TYPE_STRATEGY = "TYPE_STRATEGY";
    private String mType;
    private TryParentAdapter mParentAdapter;
    private TryBean mParentBean;
    private ArrayList<String> mPermissionIds;
    /**
     * Both heights are subtracted from the check box's on-screen y, and only for the SMS types.
     */
    private int mTabHeight;
    private int mTitleHeight;
    private OnCheckBoxClickListener mOnCheckBoxClickListener;

    TryChildAdapter(List<TryBean> datas, String type, TryParentAdapter parentAdapter, TryBean parentBean, int tabHeight, int titleHeight) {
        super(R.layout.adapter_try_child, datas);
        this.mType = type;
        this.mParentAdapter = parentAdapter;
        this.mParentBean = parentBean;
        this.mTabHeight = tabHeight;
        this.mTitleHeight = titleHeight;
    }

    /**
     * Only the reference is stored, and taps read it at click time. Until it is set, every row
     * sends is_permission false.
     */
    void setPermissionIds(ArrayList<String> permissionIds) {
        this.mPermissionIds = permissionIds;
    }

    @Override
    protected void convert(BaseViewHolder helper, final TryBean item) {
        // Listeners are attached again on every bind so that a recycled holder acts on its current
        // item rather than the one it showed before.
        helper.setText(R.id.name_tv, item.getName());
        //点击跳转
        helper.getView(R.id.name_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                switch (mType) {
                    case TYPE_INFO:
                    case TYPE_DATA_CENTER:
                    case TYPE_PRICE:
                        intent = new Intent();
                        intent.setClass(mContext, TryDetailActivity.class);
                        intent.putExtra("product_id", item.getProductId());
                        intent.putExtra("product_name", item.getName());
                        intent.putExtra("type", mType);
                        // is_permission is true only when the list is set, non-empty and contains
                        // this product id. For example, ids ["a","b"] with product "b" give true,
                        // and a null list gives false.
                        if (mPermissionIds != null && mPermissionIds.size() > 0 && mPermissionIds.contains(item.getProductId()))
                            intent.putExtra("is_permission", true);
                        else
                            intent.putExtra("is_permission", false);
                        // Only this path forwards the whole list, which may be null; the strategy
                        // path below sends only the flag.
                        intent.putStringArrayListExtra("permission_ids", mPermissionIds);
                        mContext.startActivity(intent);
                        break;
                    case TYPE_LSMS:
                    case TYPE_SMS:
                        List<TryBean> childList = item.getChildren();
                        // Rows with a null or empty child list do nothing on tap.
                        if (childList != null && childList.size() > 0) {
                            DialogUtil.showSmsChildProductAlert(mContext, mParentAdapter, mParentBean, TryChildAdapter.this, item);
                        }
                        break;

                    case TYPE_STRATEGY:
                        intent = new Intent();
                        intent.setClass(mContext, StrategyActivity.class);
                        intent.putExtra("product_id", item.getProductId());
                        intent.putExtra("product_name", item.getName());
                        // Unlike the detail path, type here is the int 6, not the type string.
                        intent.putExtra("type", 6);
                        if (mPermissionIds != null && mPermissionIds.size() > 0 && mPermissionIds.contains(item.getProductId()))
                            intent.putExtra("is_permission", true);
                        else
                            intent.putExtra("is_permission", false);
                        mContext.startActivity(intent);
                        break;
                }

            }
        });
        // Drawing the check box and binding its click handler happen on every bind.
        setCheckBox(helper, item);
    }

    private void setCheckBox(final BaseViewHolder helper, final TryBean child) {
        final ImageView checkBox = helper.getView(R.id.check_box);
        //设置选中
        switch (child.getSelectState()) {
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
        //选中和取消选中
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap turns SELECT_ALL and SELECT_PART into SELECT_NULL and any other state into
                // SELECT_ALL. changeChildSelectState below then sets its children to match.
                switch (child.getSelectState()) {
                    case "SELECT_ALL":
                        child.setSelectState("SELECT_NULL");
                        break;
                    case "SELECT_PART":
                        child.setSelectState("SELECT_NULL");
                        break;
                    default:
                        child.setSelectState("SELECT_ALL");
                        break;
                }
                // Only this row is redrawn. Descendant beans changed by changeChildSelectState are
                // updated in the data but not refreshed here, and this method never changes
                // mParentBean.
                notifyItemChanged(helper.getAdapterPosition());
                //更改子条目选择情况
                changeChildSelectState(child);
                //更改动画图标位置
                int[] location = new int[2];
                // Index 0 receives the screen x and index 1 the screen y, both in pixels.
                checkBox.getLocationOnScreen(location);

                // The point is the box centre moved left by half of base_margin. For example, x
                // 100, width 40 and base_margin 20 give 100 + 20 - 10 = 110.
                int dstX = location[0] + checkBox.getWidth() / 2 - mContext.getResources().getDimensionPixelSize(R.dimen.base_margin) / 2;
                int dstY;
                // Both branches subtract the status bar height. For example, y 500, status bar 60,
                // height 40, margin 20, tab 100 and title 80 give 500 - 60 + 20 - 10 - 100 - 80 =
                // 270 for the SMS types, and 450 for the others.
                if (TYPE_SMS.equals(mType) || TYPE_LSMS.equals(mType))
                    dstY = location[1] - ScreenUtil.getStatusBarHeight(mContext) + checkBox.getHeight() / 2 - mContext.getResources().getDimensionPixelSize(R.dimen.base_margin) / 2 - mTabHeight - mTitleHeight;
                else
                    dstY = location[1] - ScreenUtil.getStatusBarHeight(mContext) + checkBox.getHeight() / 2 - mContext.getResources().getDimensionPixelSize(R.dimen.base_margin) / 2;

                PointF pointF = new PointF(dstX, dstY);
                EventBusBaseBean.CheckBoxSelectEvent event = new EventBusBaseBean.CheckBoxSelectEvent();
                // The position is read at click time, so it is the row's current place in the
                // adapter. The event and the listener both carry the state after the toggle.
                event.setPosition(helper.getAdapterPosition());
                event.setSelectState(child.getSelectState());
                event.setPointF(pointF);
                EventBus.getDefault().post(event);
                if (mOnCheckBoxClickListener != null)
                    mOnCheckBoxClickListener.onCheckBoxClick(child.getSelectState(), pointF);
            }
        });
    }

    /**
     * 更改子条目选择情况
     */
    private void changeChildSelectState(TryBean bean) {
        // The walk is depth-first. Each child becomes SELECT_ALL when this bean is SELECT_ALL and
        // SELECT_NULL otherwise, and the recursive call then reads that just-set state, so the
        // same value reaches every depth. A null or empty child list ends the walk.
        List<TryBean> childList = bean.getChildren();
        if (childList != null && childList.size() > 0) {
            for (TryBean child : childList) {
                if ("SELECT_ALL".equals(bean.getSelectState()))
                    child.setSelectState("SELECT_ALL");
                else
                    child.setSelectState("SELECT_NULL");
                changeChildSelectState(child);
            }
        }
    }

    /**
     * Only one listener is kept: a later call replaces the earlier one, and null turns it off.
     */
    void setOnCheckBoxClick(OnCheckBoxClickListener listener) {
        this.mOnCheckBoxClickListener = listener;
    }

    /**
     * Called with the row's state after the toggle and the point computed in setCheckBox.
     */
    interface OnCheckBoxClickListener {
        void onCheckBoxClick(String selectState, PointF pointF);
    }
}
