/*
 * Fills one list row per price entry with its day, remark, price text and change value. The change
 * text is coloured by its sign, and rows get alternating backgrounds by position. A change
 * containing "-" gets one colour, a "+" change other than "+0.0" gets another, and anything else
 * is black.
 */
package com.drasalin.jyddz.home.datacenter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.PriceListBean;

import java.util.List;

class DataCenterPriceChartAdapter extends BaseQuickAdapter<PriceListBean.PriceInfoEntity, BaseViewHolder> {

    DataCenterPriceChartAdapter(List<PriceListBean.PriceInfoEntity> data) {
        super(R.layout.adapter_data_center_price_chart, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PriceListBean.PriceInfoEntity priceInfoEntity) {
        holder.setText(R.id.offerday_tv, priceInfoEntity.getOfferday())
                .setText(R.id.remark_tv, priceInfoEntity.getRemark())
                .setText(R.id.price_tv, priceInfoEntity.getPriceText())
                .setText(R.id.limit_tv, priceInfoEntity.getUps_downs());
        // The text colour is set only when a change value exists; a null change leaves the view's
        // colour untouched.
        if (null != priceInfoEntity.getUps_downs()) {
            if (priceInfoEntity.getUps_downs().contains("-")) {
                holder.setTextColor(R.id.limit_tv, Color.parseColor("#27bf1c"));
            } else if (priceInfoEntity.getUps_downs().contains("+")) {
                // Only the exact string "+0.0" counts as unchanged and turns black; for example
                // "+0.00" or "+1.5" get the rise colour.
                if ("+0.0".equals(priceInfoEntity.getUps_downs())) {
                    holder.setTextColor(R.id.limit_tv, Color.parseColor("#000000"));
                } else {
                    holder.setTextColor(R.id.limit_tv, Color.parseColor("#ff0000"));
                }
            } else {
                holder.setTextColor(R.id.limit_tv, Color.parseColor("#000000"));
            }
        }
        // Even layout positions get the white resource and odd ones a fixed grey, so positions 0,
        // 1, 2 alternate. The layout position counts any header the adapter holds.
        if (holder.getLayoutPosition() % 2 == 0) {
            holder.setBackgroundColor(R.id.item_rl, mContext.getResources().getColor(R.color.base_white));
        } else {
            holder.setBackgroundColor(R.id.item_rl, Color.parseColor("#edeeef"));
        }
    }
}
