/*
 * Fills one row per price entry with its day, remark, price text and change value, using the same
 * layout as the plain price chart. The change text is coloured by its sign: one colour when it
 * contains "-", another for other "+" values, and black otherwise. Here both "+0.0" and "+0.00"
 * count as unchanged. Rows alternate between white and grey by layout position.
 */
package com.drasalin.jyddz.home.datacenter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.PriceListBean;

import java.util.List;

class DataCenterPriceChartAverageAdapter extends BaseQuickAdapter<PriceListBean.PriceInfoEntity, BaseViewHolder> {

    DataCenterPriceChartAverageAdapter(List<PriceListBean.PriceInfoEntity> data) {
        super(R.layout.adapter_data_center_price_chart, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PriceListBean.PriceInfoEntity priceInfoEntity) {
        holder.setText(R.id.offerday_tv, priceInfoEntity.getOfferday())
                .setText(R.id.remark_tv, priceInfoEntity.getRemark())
                .setText(R.id.price_tv, priceInfoEntity.getPriceText())
                .setText(R.id.limit_tv, priceInfoEntity.getUps_downs());
        // A null change skips all colouring and leaves the view's current text colour.
        if (null != priceInfoEntity.getUps_downs()) {
            if (priceInfoEntity.getUps_downs().contains("-")) {
                holder.setTextColor(R.id.limit_tv, Color.parseColor("#27bf1c"));
            } else if (priceInfoEntity.getUps_downs().contains("+")) {
                // Both zero spellings are treated as no change. For example "+0.00" turns black
                // here, while "+0.01" still gets the rise colour.
                if ("+0.0".equals(priceInfoEntity.getUps_downs()) || "+0.00".equals(priceInfoEntity.getUps_downs())) {
                    holder.setTextColor(R.id.limit_tv, Color.parseColor("#000000"));
                } else {
                    holder.setTextColor(R.id.limit_tv, Color.parseColor("#ff0000"));
                }
            } else {
                holder.setTextColor(R.id.limit_tv, Color.parseColor("#000000"));
            }
        }
        // Even layout positions are white and odd ones grey, counted from the adapter's layout
        // position, which includes any header.
        if (holder.getLayoutPosition() % 2 == 0) {
            holder.setBackgroundColor(R.id.item_rl, mContext.getResources().getColor(R.color.base_white));
        } else {
            holder.setBackgroundColor(R.id.item_rl, Color.parseColor("#edeeef"));
        }
    }
}
