/*
 * Binds a two-level selection list in which each parent row shows a name, a three-state check box
 * and a grid of children handled by TryChildAdapter. Clicking the parent box flips its state and
 * pushes it down to every descendant through changeChildSelectState. It then posts a
 * CheckBoxSelectEvent on EventBus with the row position, the new state and a screen point near the
 * box. When a child box changes, the callback from TryChildAdapter recomputes the parent state
 * from its children.
 */
package com.drasalin.jyddz.home.subscribe;

import android.graphics.PointF;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.TryBean;
import com.drasalin.jyddz.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TryParentAdapter extends BaseQuickAdapter<TryBean, BaseViewHolder> {

    //试阅选择类型
    public static final String TYPE_SMS = "TYPE_SMS";

    public static final String TYPE_LSMS = "TYPE_LSMS";

    private String mType;

    private int mTabHeight;

    private int mTitleHeight;

    private TryChildAdapter mChildAdapter;

    private ArrayList<String> mPermissionIds;

    public TryParentAdapter(List<TryBean> data, String type, int tabHeight, int titleHeight) {
        super(R.layout.adapter_try_parent, data);
        mType = type;
        mTabHeight = tabHeight;
        mTitleHeight = titleHeight;
    }

    /**
     * Must be set before rows bind, since each bind hands the current ids to the newly created
     * child adapter.
     */
    public void setPermissionIds(ArrayList<String> permissionIds) {
        mPermissionIds = permissionIds;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final TryBean item) {
        helper.setText(R.id.name_tv, item.getName());
        final ImageView checkBox = helper.getView(R.id.check_box);
        // SELECT_ALL and SELECT_PART have their own icons; any other state, including SELECT_NULL,
        // shows the empty box.
        switch (item.getSelectState()) {
            default:
                checkBox.setImageResource(R.drawable.check_box_select_null);
                break;
            case "SELECT_ALL":
                checkBox.setImageResource(R.drawable.check_box_select_all);
                break;
            case "SELECT_PART":
                checkBox.setImageResource(R.drawable.check_box_select_part);
                break;
        }
        final List<TryBean> childList = item.getChildren();

        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks cycle the state: an unselected box becomes SELECT_ALL, while SELECT_ALL
                // and SELECT_PART both clear to SELECT_NULL, so a partial parent never goes
                // straight to full.
                switch (item.getSelectState()) {
                    default:
                        item.setSelectState("SELECT_ALL");
                        break;
                    case "SELECT_ALL":
                        item.setSelectState("SELECT_NULL");
                        break;
                    case "SELECT_PART":
                        item.setSelectState("SELECT_NULL");
                        break;
                }
                notifyItemChanged(helper.getAdapterPosition());

                //更新子item选中状态
                changeChildSelectState(item);
                if (mChildAdapter != null) {
                    mChildAdapter.notifyDataSetChanged();
                }
                int[] location = new int[2];
                checkBox.getLocationOnScreen(location);
                // x is the box's horizontal center on screen, shifted left by half of base_margin;
                // for example, left 100, width 40 and base_margin 16 give 100 + 20 - 8 = 112.
                int x = location[0] + checkBox.getWidth() / 2
                        - mContext.getResources().getDimensionPixelSize(R.dimen.base_margin) / 2;
                int y;
                // For the SMS and LSMS types, y also subtracts the tab and title heights given to
                // the constructor. For example, top 500, status bar 60, height 40, base_margin 16,
                // tab 100 and title 120 give 500 - 60 + 20 - 8 - 100 - 120 = 232, and 452 for
                // other types.
                if (TYPE_SMS.equals(mType) || TYPE_LSMS.equals(mType)) {
                    //顶部Tab实际高度
                    y = location[1] - ScreenUtil.getStatusBarHeight(mContext)
                            + checkBox.getHeight() / 2
                            - mContext.getResources().getDimensionPixelSize(R.dimen.base_margin) / 2
                            - mTabHeight - mTitleHeight;
                } else {
                    y = location[1] - ScreenUtil.getStatusBarHeight(mContext)
                            + checkBox.getHeight() / 2
                            - mContext.getResources().getDimensionPixelSize(R.dimen.base_margin) / 2;
                }
                PointF pointF = new PointF(x, y);
                final EventBusBaseBean.CheckBoxSelectEvent event = new EventBusBaseBean.CheckBoxSelectEvent();
                // Position is read at click time rather than bind time, so it matches the row's
                // current place in the list.
                event.setPosition(helper.getAdapterPosition());
                event.setSelectState(item.getSelectState());
                event.setPointF(pointF);
                EventBus.getDefault().post(event);
            }
        });
        if (childList != null && childList.size() > 0) {
            RecyclerView childRv = helper.getView(R.id.child_rv);
            GridLayoutManager layoutManager;
            // LSMS rows lay children out in two columns, and every other type in three.
            if (TYPE_LSMS.equals(mType)) {
                layoutManager = new GridLayoutManager(mContext, 2);
            } else {
                layoutManager = new GridLayoutManager(mContext, 3);
            }
            childRv.setLayoutManager(layoutManager);
            mChildAdapter = new TryChildAdapter(childList, mType, this, item, mTabHeight, mTitleHeight);
            mChildAdapter.setPermissionIds(mPermissionIds);
            childRv.setAdapter(mChildAdapter);
            mChildAdapter.setOnCheckBoxClick(new TryChildAdapter.OnCheckBoxClickListener() {
                @Override
                public void onCheckBoxClick(String selectState, PointF pointF) {
                    // Any child in SELECT_PART makes the parent partial at once. Otherwise the
                    // SELECT_ALL count decides: all children gives SELECT_ALL, none gives
                    // SELECT_NULL, and anything between gives SELECT_PART. For example, two of
                    // three children selected makes the parent partial.
                    int selectAllCount = 0;
                    for (int i = 0; i < childList.size(); i++) {
                        TryBean childBean = childList.get(i);
                        if ("SELECT_ALL".equals(childBean.getSelectState())) {
                            selectAllCount++;
                        } else if ("SELECT_PART".equals(childBean.getSelectState())) {
                            item.setSelectState("SELECT_PART");
                            notifyItemChanged(helper.getAdapterPosition());
                            return;
                        }
                    }
                    if (selectAllCount == childList.size()) {
                        item.setSelectState("SELECT_ALL");
                    } else if (selectAllCount == 0) {
                        item.setSelectState("SELECT_NULL");
                    } else {
                        item.setSelectState("SELECT_PART");
                    }
                    notifyItemChanged(helper.getAdapterPosition());
                }
            });
        } else {
            RecyclerView emptyRv = helper.getView(R.id.child_rv);
            // Rows are recycled, so a row without children drops the adapter left over from an
            // earlier row that had some.
            emptyRv.setAdapter(null);
        }
    }

    /**
     * 修改子节点选中状态,选中或不选中
     *
     * @param item 父节点
     */
    private void changeChildSelectState(TryBean item) {
        // Recurses to every depth. Only SELECT_ALL is copied down; any other parent state clears
        // the children to SELECT_NULL.
        List<TryBean> childList = item.getChildren();
        if (childList != null && childList.size() > 0) {
            for (TryBean childBean : childList) {
                if ("SELECT_ALL".equals(item.getSelectState())) {
                    childBean.setSelectState("SELECT_ALL");
                } else {
                    childBean.setSelectState("SELECT_NULL");
                }
                changeChildSelectState(childBean);
            }
        }
    }
}
