/*
 * Adapter for a two-level list where header items of type 1 expand to show product items of type
 * 2, with header taps working like an accordion. A header tap collapses the header remembered in
 * mSaveProductPos before expanding the tapped one, adjusting positions for rows removed above it.
 * The activity resets that position through setDefSaveProductPos before it replaces the data, and
 * getSaveProductPos exposes it.
 */
package com.drasalin.jyddz.home.info;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.InfoProductBean;
import com.drasalin.jyddz.bean.InfoProductHeaderBean;

import java.util.List;

/**
 * @Description 资讯产品多层级adapter
 */
public class InfoProductMultiAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    // 当前展开的一级节点位置
    private int mSaveProductPos = 0;

    /**
     * Type 1 maps to the header layout and type 2 to the product layout; each item must report one
     * of these from getItemType.
     */
    public InfoProductMultiAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(1, R.layout.adapter_info_product_header);
        addItemType(2, R.layout.adapter_info_product);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 1:
                final InfoProductHeaderBean lv0 = (InfoProductHeaderBean) item;
                helper.setText(R.id.product_title_tv, lv0.getProductname())
                        .setImageResource(R.id.product_title_iv, lv0.isExpanded() ? R.drawable.arrow_parent_up :
                                R.drawable.arrow_parent_down);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The holder's current position is read at tap time, since expanding and
                        // collapsing shift rows after binding.
                        int pos = helper.getAdapterPosition();
                        InfoProductHeaderBean pos_bean =  (InfoProductHeaderBean)mData.get(pos);
                        InfoProductHeaderBean last_bean =  (InfoProductHeaderBean)mData.get(mSaveProductPos);
                        if (pos_bean.isExpanded()) {
                            collapse(pos);
                        } else if (pos > mSaveProductPos ){
                             //这里无论是展开，还是展开折叠，需要提前折叠前一个，然后，展开当前节点
                            int subNum = 0;
                            // subNum counts the rows that collapsing the previous header removes
                            // above the tapped one. Example: the header at 0 is open with 3
                            // products and the header at 5 is tapped; collapsing removes 3 rows,
                            // so the tapped header moves to 2, which is expanded and remembered.
                            if (last_bean.isExpanded()) {
                                List<InfoProductBean> subItems = last_bean.getSubItems();
                                if (subItems != null && subItems.size() > 0) {
                                    for (InfoProductBean infoProductBean : subItems) {
                                        subNum += 1;
                                    }
                                }
                                collapse(mSaveProductPos);
                            }
                            // 折叠前一个后，当前节点位置前移其子节点数
                            expand(pos -subNum);
                            mSaveProductPos = pos -subNum;
                        } else {
                            //判断是不是同一个位置，如果是同一个位置,直接展开
                            if (mSaveProductPos == pos) {
                                expand(pos);
                                mSaveProductPos = pos;
                            } else {
                                //否则折叠上一个，并展开最新的
                                if (last_bean.isExpanded()) {
                                    // Here the tapped header sits above the remembered one, so
                                    // collapsing that one does not move it and pos needs no shift.
                                    collapse(mSaveProductPos);
                                }
                                expand(pos);
                                mSaveProductPos = pos;
                            }
                        }

                    }
                });
                break;
            case 2:
                helper.setText(R.id.product_tv, ((InfoProductBean) item).getProductname());
                break;
            default:
                break;
        }
    }

    /**
     * Called before the adapter data is replaced so the remembered position does not point into
     * the old list.
     */
    public void setDefSaveProductPos() {
        this.mSaveProductPos = 0;
    }

    public int getSaveProductPos() {
        return mSaveProductPos;
    }
}
