/*
 * Shows a flat list in which level-2 rows are tinted and all other rows are white, each with a
 * tri-state checkbox. A click changes the shown item, then copies the state by product id into the
 * tree under mOriginalSecondData, whose children are the level-2 nodes; matching by id works
 * whether the list holds those same beans or copies. A level-2 click pushes its state down to that
 * node's children and their rows, while any other click updates the matching child under whichever
 * level-2 node holds it and recomputes those nodes. Both paths end by recomputing
 * mOriginalSecondData and redrawing the whole list.
 */
package com.drasalin.jyddz.home.subscribe;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.TryBean;

import java.util.List;

/**
 * 第三级列表
 */

public class SubscribeSmsThirdLevelAdapter extends BaseQuickAdapter<TryBean, BaseViewHolder> {

    /**
     * Node whose children are searched on each click; its own state is recomputed last.
     */
    private TryBean mOriginalSecondData;
    private List<TryBean> mOriginalList;

    public SubscribeSmsThirdLevelAdapter(@Nullable List<TryBean> data, TryBean originalSecondData) {
        super(R.layout.adapter_subscribe_sms_third_level, data);
        mOriginalSecondData = originalSecondData;
        // Read once here; the click handlers iterate this list, so originalSecondData needs its
        // children set before construction.
        mOriginalList = originalSecondData.getChildren();
    }

    @Override
    protected void convert(BaseViewHolder helper, final TryBean item) {
        if (item.getLevel() == 2) {
            helper.setBackgroundColor(R.id.item_rl, mContext.getResources().getColor(R.color.light_flash))
                    .setTextColor(R.id.name_tv, Color.BLACK);
        } else {
            helper.setBackgroundColor(R.id.item_rl, Color.WHITE)
                    .setTextColor(R.id.name_tv, mContext.getResources().getColor(R.color.baseTextColor));
        }
        helper.setText(R.id.name_tv, item.getName());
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
                // Toggle as in the parent list: full or partial becomes empty, anything else
                // becomes full.
                if (item.getLevel() == 2) {
                    switch (item.getSelectState()) {
                        case "SELECT_ALL":
                            item.setSelectState("SELECT_NULL");
                            break;
                        case "SELECT_PART":
                            item.setSelectState("SELECT_NULL");
                            break;
                        default:
                            item.setSelectState("SELECT_ALL");
                            break;
                    }

                    // Finds the tree node with the same id, copies the state to it and to each of
                    // its children, and also updates any shown row whose id matches one of those
                    // children; the break stops after the first matching node.
                    for (TryBean bean : mOriginalList) {
                        if (bean.getProductId().equals(item.getProductId())) {
                            bean.setSelectState(item.getSelectState());
                            List<TryBean> children = bean.getChildren();
                            if (children != null && children.size() > 0) {
                                for (TryBean chidItem : children) {
                                    chidItem.setSelectState(item.getSelectState());
                                    //更新数据源
                                    for (TryBean myItem : getData()) {
                                        if (myItem.getProductId().equals(chidItem.getProductId())) {
                                            myItem.setSelectState(item.getSelectState());
                                        }
                                    }
                                }
                            }
                            break;
                        }
                    }
                    // Recomputed after the children are updated so the node reflects the new mix.
                    changeParentSelectState(mOriginalSecondData);
                    notifyDataSetChanged();
                } else {
                    switch (item.getSelectState()) {
                        case "SELECT_ALL":
                            item.setSelectState("SELECT_NULL");
                            break;
                        case "SELECT_PART":
                            item.setSelectState("SELECT_NULL");
                            break;
                        default:
                            item.setSelectState("SELECT_ALL");
                            break;
                    }
                    // No break between nodes here: every level-2 node with children is scanned for
                    // the id and then recomputed, even one that did not hold the item.
                    for (TryBean bean : mOriginalList) {
                        List<TryBean> children = bean.getChildren();
                        if (children != null && children.size() > 0) {
                            for (TryBean chidItem : children) {
                                if (chidItem.getProductId().equals(item.getProductId())) {
                                    chidItem.setSelectState(item.getSelectState());
                                    break;
                                }
                            }
                            changeParentSelectState(bean);
                        }
                    }
                    changeParentSelectState(mOriginalSecondData);
                    notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Sets a node's state from its direct children: a partial child makes it partial at once;
     * otherwise all full gives full, none full gives empty and anything between gives partial.
     * With 4 of 4 full it becomes full, with 1 of 4 partial; an empty list gives 0 == 0 and so
     * full.
     */
    private void changeParentSelectState(TryBean bean) {
        int selectCnt = 0;    //选中的个数
        List<TryBean> list = bean.getChildren();
        for (int i = 0; i < list.size(); i++) {
            TryBean childData = list.get(i);
            if ("SELECT_ALL".equals(childData.getSelectState())) {
                selectCnt++;
            } else if ("SELECT_PART".equals(childData.getSelectState())) {
                bean.setSelectState("SELECT_PART");
                return;
            }
        }
        if (selectCnt == list.size()) {
            bean.setSelectState("SELECT_ALL");
        } else if (selectCnt == 0) {
            bean.setSelectState("SELECT_NULL");
        } else {
            bean.setSelectState("SELECT_PART");
        }
    }

}
