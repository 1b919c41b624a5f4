/*
 * Binds each TimelyPriceBean to one row of a draggable list. The name, price, change, change rate
 * and time go into text views, and the bean's status picks one color for the price, change and
 * percent texts and for the line view: status 1 gives red, -1 gives green, and any other value the
 * base text color.
 */
package com.drasalin.jyddz.home.timely;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.TimelyPriceBean;

import java.util.List;

public class TimelyPriceShowAdapter extends BaseItemDraggableAdapter<TimelyPriceBean, BaseViewHolder> {

    /**
     * Each row is inflated from adapter_timely_price_show, and data is the list of beans the
     * adapter shows.
     */
    public TimelyPriceShowAdapter(List<TimelyPriceBean> data) {
        super(R.layout.adapter_timely_price_show, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TimelyPriceBean item) {
        // Each set call returns the holder, so all five texts are set in one chained expression.
        helper.setText(R.id.name_tv, item.getTradeShtName())
                .setText(R.id.price_tv, item.getPrice())
                .setText(R.id.change_tv, item.getChange())
                .setText(R.id.percent_tv, item.getChangeRate())
                .setText(R.id.time_tv, item.getUtime());
        if (item.getStatus() == 1) {
            helper.setTextColor(R.id.price_tv, mContext.getResources().getColor(R.color.home_data_text_red_color))
                    .setTextColor(R.id.change_tv, mContext.getResources().getColor(R.color.home_data_text_red_color))
                    .setTextColor(R.id.percent_tv, mContext.getResources().getColor(R.color.home_data_text_red_color))
                    .setBackgroundColor(R.id.line, mContext.getResources().getColor(R.color.home_data_text_red_color));
        } else if (item.getStatus() == -1) {
            helper.setTextColor(R.id.price_tv, mContext.getResources().getColor(R.color.home_data_text_green_color))
                    .setTextColor(R.id.change_tv, mContext.getResources().getColor(R.color.home_data_text_green_color))
                    .setTextColor(R.id.percent_tv, mContext.getResources().getColor(R.color.home_data_text_green_color))
                    .setBackgroundColor(R.id.line, mContext.getResources().getColor(R.color.home_data_text_green_color));
        } else {
            // This branch also sets colors so that a recycled row is reset; for example, a status
            // 0 item reusing a row that last showed a status 1 item would otherwise stay red.
            helper.setTextColor(R.id.price_tv, mContext.getResources().getColor(R.color.baseTextColor))
                    .setTextColor(R.id.change_tv, mContext.getResources().getColor(R.color.baseTextColor))
                    .setTextColor(R.id.percent_tv, mContext.getResources().getColor(R.color.baseTextColor))
                    .setBackgroundColor(R.id.line, mContext.getResources().getColor(R.color.baseTextColor));
        }

    }
}
