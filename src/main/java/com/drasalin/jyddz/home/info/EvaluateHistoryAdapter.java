/*
 * Fills the rows of a price history table from EvaluateHistoryBean items, one date and price per
 * row, with alternating row backgrounds.
 */
package com.drasalin.jyddz.home.info;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.EvaluateHistoryBean;

import java.util.List;

public class EvaluateHistoryAdapter extends BaseQuickAdapter<EvaluateHistoryBean, BaseViewHolder> {
    public EvaluateHistoryAdapter(List<EvaluateHistoryBean> data) {
        super(R.layout.adapter_evaluate_price_chart, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateHistoryBean item) {
        // An empty or null price is shown as "/" instead of a blank cell.
        helper.setText(R.id.offerday_tv, item.getPriceDate())
                .setText(R.id.price_tv, TextUtils.isEmpty(item.getPrice()) ?
                        "/" :
                        item.getPrice());

        // Stripes by layout position: rows 0, 2 and 4 get the base white colour, and rows 1, 3 and
        // 5 the fixed grey.
        if (helper.getLayoutPosition() % 2 == 0) {
            helper.setBackgroundColor(R.id.item_rl, mContext.getResources().getColor(R.color.base_white));
        } else {
            helper.setBackgroundColor(R.id.item_rl, Color.parseColor("#edeeef"));
        }

    }
}
