/*
 * Adapts the sorted list of price entries from PriceChartActivity to rows showing the offer day,
 * the price text and the remark. Rows get alternating background colors based on their layout
 * position.
 */
package com.drasalin.jyddz.home.info;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.PriceListBean;

import java.util.List;

class PriceChartAdapter extends BaseQuickAdapter<PriceListBean.PriceInfoEntity, BaseViewHolder> {


    PriceChartAdapter(List<PriceListBean.PriceInfoEntity> listBeans) {
        // BaseQuickAdapter inflates adapter_price_chart for each row and calls convert with that
        // row's entry.
        super(R.layout.adapter_price_chart, listBeans);

    }

    @Override
    protected void convert(BaseViewHolder holder, PriceListBean.PriceInfoEntity data) {
        holder.setText(R.id.offerday_tv, data.getOfferday())
                .setText(R.id.price_tv, data.getPriceText())
                .setText(R.id.remarks_tv, data.getRemark());

        // Even layout positions get base_white and odd ones #edeeef, so the colors follow
        // on-screen position rather than the entry.
        if(holder.getLayoutPosition()%2 ==0){
            holder.setBackgroundColor(R.id.item_rl, mContext.getResources().getColor(R.color.base_white));
        }else{
            holder.setBackgroundColor(R.id.item_rl, Color.parseColor("#edeeef"));
        }
    }
}
