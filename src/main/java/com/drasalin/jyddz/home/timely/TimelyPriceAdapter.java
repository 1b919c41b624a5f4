/*
 * Binds each TimelyPriceBean to one price card. The name, price, change and change rate are set as
 * text as they come. The item's status then picks the card background and the color of the three
 * price texts.
 */
package com.drasalin.jyddz.home.timely;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.TimelyPriceBean;

import java.util.List;

public class TimelyPriceAdapter extends BaseQuickAdapter<TimelyPriceBean, BaseViewHolder> {

    public TimelyPriceAdapter(List<TimelyPriceBean> data) {
        super(R.layout.adapter_home_timely_price, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TimelyPriceBean item) {
        helper.setText(R.id.name_tv, item.getTradeShtName())
                .setText(R.id.price_tv, item.getPrice())
                .setText(R.id.price_updown_tv, item.getChange())
                .setText(R.id.price_updown_percent_tv, item.getChangeRate());
        // Status 1 gives a red background and red texts, -1 gives green, and any other value, such
        // as 0, gives the grey background and base text color. Every branch sets the background
        // and all three colors because recycled rows would otherwise keep the previous item's
        // styling. The name text is never recolored.
        if (item.getStatus() == 1) {
            helper.setBackgroundRes(R.id.timely_price_rl, R.drawable.timelt_price_red_bg);
            helper.setTextColor(R.id.price_updown_tv, mContext.getResources().getColor(R.color.home_data_text_red_color));
            helper.setTextColor(R.id.price_tv, mContext.getResources().getColor(R.color.home_data_text_red_color));
            helper.setTextColor(R.id.price_updown_percent_tv, mContext.getResources().getColor(R.color.home_data_text_red_color));
        } else if (item.getStatus() == -1) {
            helper.setBackgroundRes(R.id.timely_price_rl, R.drawable.timelt_price_green_bg);
            helper.setTextColor(R.id.price_updown_tv, mContext.getResources().getColor(R.color.home_data_text_green_color));
            helper.setTextColor(R.id.price_tv, mContext.getResources().getColor(R.color.home_data_text_green_color));
            helper.setTextColor(R.id.price_updown_percent_tv, mContext.getResources().getColor(R.color.home_data_text_green_color));
        } else {
            helper.setBackgroundRes(R.id.timely_price_rl, R.drawable.timelt_price_hui_bg);
            helper.setTextColor(R.id.price_updown_tv, mContext.getResources().getColor(R.color.baseTextColor));
            helper.setTextColor(R.id.price_tv, mContext.getResources().getColor(R.color.baseTextColor));
            helper.setTextColor(R.id.price_updown_percent_tv, mContext.getResources().getColor(R.color.baseTextColor));
        }
    }
}
