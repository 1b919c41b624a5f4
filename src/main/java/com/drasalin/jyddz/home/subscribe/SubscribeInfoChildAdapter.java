/*
 * Renders one level of a nested TryBean tree as rows with a name, an expand arrow and a tri-state
 * check box, and keeps the selection states of the tree consistent. Tapping a name posts a
 * child-click event when the row has children; otherwise it opens a screen chosen by the adapter
 * type. Tapping the check box toggles the row, pushes its state down to all descendants and
 * recomputes the parent and grandparent given through the setters. It then posts a selection event
 * carrying the box's on-screen point. The parent, grandparent and permission list are read at
 * click time; left unset, no parent state is recomputed and every permission flag is false.
 */
package com.drasalin.jyddz.home.subscribe;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PointF;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.TryBean;
import com.drasalin.jyddz.home.strategy.StrategyActivity;
import com.drasalin.jyddz.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SubscribeInfoChildAdapter extends BaseQuickAdapter<TryBean, BaseViewHolder> {
    /**
     * Caller-chosen type; it decides which screen a leaf name tap opens (9, or one of 3, 4, 5, 23)
     * and is forwarded as the "type" extra for the second group.
     */
    private int mType;
    private TryBean mParentBean;
    private TryBean mGrandParentBean;
    /**
     * Product ids that carry permission; consulted on each click and also passed on to the opened
     * screen.
     */
    private ArrayList<String> mPermissionIds;

    public SubscribeInfoChildAdapter(List<TryBean> data, int type) {
        super(R.layout.adapter_subscribe_info_child, data);
        mType = type;
    }

    public void setParentBean(TryBean parentBean) {
        mParentBean = parentBean;
    }

    public void setGrandParentBean(TryBean grandParentBean) {
        mGrandParentBean = grandParentBean;
    }

    public void setPermissionIds(ArrayList<String> permissionIds) {
        mPermissionIds = permissionIds;
    }

    @Override
    protected void convert(BaseViewHolder helper, final TryBean item) {
        // Position is captured once at bind time and reused by both click listeners, so it
        // reflects where the row was when last bound.
        final int position = helper.getAdapterPosition();
        final List<TryBean> itemChildren = item.getChildren();
        ImageView arrowIv = helper.getView(R.id.arrow_iv);
        // The arrow shows only for a focused row that has children; INVISIBLE keeps its space
        // reserved in the layout.
        if (item.isFocus() && itemChildren != null && itemChildren.size() > 0) {
            arrowIv.setVisibility(View.VISIBLE);
        } else {
            arrowIv.setVisibility(View.INVISIBLE);
        }
        TextView nameTv = helper.getView(R.id.name_tv);
        nameTv.setText(item.getName());
        nameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A row with children is not a leaf: the tap only reports its position for a
                // subscriber to handle and never starts an activity.
                if (itemChildren != null && itemChildren.size() > 0) {
                    EventBus.getDefault().post(new EventBusBaseBean.TryChildClickEvent(position));
                    return;
                }
                // Leaf taps open a screen only for these five types; for any other type the tap
                // does nothing.
                if (mType == 3 || mType == 4 || mType == 9 || mType == 5 || mType == 23) {
                    if (mType == 9) {
                        Intent intent = new Intent();
                        intent.setClass(mContext, StrategyActivity.class);
                        intent.putExtra("product_id", item.getProductId());
                        intent.putExtra("product_name", item.getName());
                        // The strategy screen is always given type 6 rather than this adapter's
                        // own type.
                        intent.putExtra("type", 6);
                        // is_permission is true only when the list is non-null, non-empty and
                        // contains this product id; a null list or a missing id gives false.
                        if (mPermissionIds == null || mPermissionIds.size() <= 0 || !mPermissionIds.contains(item.getProductId())) {
                            intent.putExtra("is_permission", false);
                        } else {
                            intent.putExtra("is_permission", true);
                        }
                        intent.putStringArrayListExtra("permission_ids", mPermissionIds);
                        mContext.startActivity(intent);
                        return;
                    }

                    Intent intent = new Intent();
                    intent.setClass(mContext, TryDetailActivity.class);
                    intent.putExtra("product_id", item.getProductId());
                    intent.putExtra("product_name", item.getName());
                    intent.putExtra("app_id", item.getAppId());
                    intent.putExtra("industry_id", item.getIndustryId());
                    intent.putExtra("industry_name", item.getIndustryName());
                    if (mPermissionIds == null || mPermissionIds.size() <= 0 || !mPermissionIds.contains(item.getProductId())) {
                        intent.putExtra("is_permission", false);
                    } else {
                        intent.putExtra("is_permission", true);
                    }
                    // Unlike the strategy branch, the detail screen receives this adapter's own
                    // type.
                    intent.putExtra("type", mType);
                    intent.putStringArrayListExtra("permission_ids", mPermissionIds);
                    mContext.startActivity(intent);
                }
            }
        });
        setCheckBox(helper, item, position);
    }

    /**
     * Draws the box from the item's state, where any value other than SELECT_ALL or SELECT_PART
     * shows as empty, then wires the toggle.
     */
    private void setCheckBox(BaseViewHolder helper, final TryBean item, final int position) {
        final ImageView checkBox = helper.getView(R.id.check_box);
        switch (item.getSelectState()) {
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
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle rule: a full or partial box becomes empty and an empty one becomes full,
                // so tapping can never produce a partial state.
                switch (item.getSelectState()) {
                    case "SELECT_ALL":
                    case "SELECT_PART":
                        item.setSelectState("SELECT_NULL");
                        break;
                    default:
                        item.setSelectState("SELECT_ALL");
                        break;
                }
                notifyItemChanged(position, "");
                notifyDataSetChanged();
                // Descendants take the new state before the event is posted, so subscribers see
                // the whole subtree updated.
                changeChildSelectState(item);
                int[] location = new int[2];
                checkBox.getLocationOnScreen(location);
                Resources resources = mContext.getResources();
                // Point is the box centre minus a small margin, with y shifted out of the status
                // bar; e.g. location (100, 500), size 40, status bar 60, margin 8 gives x = 100 +
                // 20 - 8 = 112 and y = 500 - 60 + 20 - 8 = 452.
                int x = location[0] + checkBox.getWidth() / 2 - resources.getDimensionPixelSize(R.dimen.small_margin);
                int y = location[1] - ScreenUtil.getStatusBarHeight(mContext) + checkBox.getHeight() / 2 - resources.getDimensionPixelSize(R.dimen.small_margin);
                PointF pt = new PointF(x, y);
                EventBusBaseBean.CheckBoxSelectEvent event = new EventBusBaseBean.CheckBoxSelectEvent();
                event.setPosition(position);
                event.setSelectState(item.getSelectState());
                event.setPointF(pt);
                // The parent is recomputed before the grandparent because the grandparent's state
                // is derived from the parent's freshly computed one.
                changeParentSelectState(mParentBean);
                changeParentSelectState(mGrandParentBean);
                EventBus.getDefault().post(event);
            }
        });
    }

    /**
     * Recursively copies the item's state to every descendant: SELECT_ALL stays SELECT_ALL and
     * anything else becomes SELECT_NULL, so a partial state is never pushed down.
     */
    private void changeChildSelectState(TryBean item) {
        List<TryBean> grandChildren = item.getChildren();
        if (grandChildren != null && grandChildren.size() > 0) {
            for (TryBean grandChild : grandChildren) {
                if ("SELECT_ALL".equals(item.getSelectState())) {
                    grandChild.setSelectState("SELECT_ALL");
                } else {
                    grandChild.setSelectState("SELECT_NULL");
                }
                changeChildSelectState(grandChild);
            }
        }
    }

    /**
     * Derives an item's state from its direct children: any partial child makes it partial at
     * once; otherwise all full gives full, none gives empty and a mix gives partial. E.g. three
     * children with two full and one empty give count 2, so SELECT_PART.
     */
    private void changeParentSelectState(TryBean item) {
        if (item == null) {
            return;
        }
        List<TryBean> children = item.getChildren();
        int count = 0;
        for (TryBean child : children) {
            if ("SELECT_ALL".equals(child.getSelectState())) {
                count++;
            } else if ("SELECT_PART".equals(child.getSelectState())) {
                item.setSelectState("SELECT_PART");
                return;
            }
        }

        // An empty child list gives count 0 equal to size 0, so it resolves to SELECT_ALL, not
        // SELECT_NULL.
        if (count == children.size()) {
            item.setSelectState("SELECT_ALL");
        } else if (count == 0) {
            item.setSelectState("SELECT_NULL");
        } else {
            item.setSelectState("SELECT_PART");
        }
    }
}
