/*
 * Binds one row of the rise-and-fall ranking for a RecyclerView from a
 * PriceAmplitudeBean.DataBean. It fills the name, area, rate and price, plus a high and a low
 * change, each led by a bullet whose color follows its own flag. The area gets a suffix naming the
 * data kind, and rows alternate between two backgrounds by position.
 */
package com.drasalin.jyddz.home.ranklist;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.PriceAmplitudeBean;

import java.util.List;

/**
 * 更多---涨跌幅榜
 *
 */
public class MorePriceAmplitudeAdapter extends BaseQuickAdapter<PriceAmplitudeBean.DataBean, BaseViewHolder> {
    /**
     * Row backgrounds, picked by adapter position modulo the array length, so with two entries
     * even rows take the first color and odd rows the second.
     */
    public final int[] colors = {0xFFF9F9F9, 0xFFFFFFFF};

    MorePriceAmplitudeAdapter(List<PriceAmplitudeBean.DataBean> data, Context context) {
        super(R.layout.adapter_price_more_amplitude, data);
        this.contexts = context;
    }

    private Context contexts;

    @Override
    protected void convert(BaseViewHolder helper, PriceAmplitudeBean.DataBean item) {
        int priceChangeFlag = item.getHigh_price_change_flag();
        int price_change_flag2 = item.getLow_price_change_flag();
        // Only the leading bullet, span 0 to 1, is colored, and the change text after it keeps the
        // view's own color. For a high change of "+12" the string is "•+12" and only "•" is
        // tinted.
        SpannableString priceZD = new SpannableString("•" + item.getHigh_price_change());
        SpannableString priceZD2 = new SpannableString("•" + item.getLow_price_change());
        // Flag 1 and flag -1 each get their own color, and any other flag value, including 0,
        // falls back to a third color, so every bind sets a span.
        if (priceChangeFlag == 1) {
            priceZD.setSpan(new ForegroundColorSpan(0xffff0000), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (priceChangeFlag == -1) {
            priceZD.setSpan(new ForegroundColorSpan(0xff93de98), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            priceZD.setSpan(new ForegroundColorSpan(0xff333333), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (price_change_flag2 == 1) {
            priceZD2.setSpan(new ForegroundColorSpan(0xffff0000), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (price_change_flag2 == -1) {
            priceZD2.setSpan(new ForegroundColorSpan(0xff93de98), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            priceZD2.setSpan(new ForegroundColorSpan(0xff333333), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_zd, priceZD)
                .setText(R.id.tv_zd2, priceZD2)
                .setText(R.id.tv_qiye, item.getArea())
                .setText(R.id.tv_zdf, item.getPrice_change_rate())
                .setText(R.id.tv_newprice, item.getPrice());
        // The area was set plainly just above and is overwritten here only for data types "1", "3"
        // and "4". Other or missing types keep the bare area.
        if (item.getDatatype() != null && !item.getDatatype().isEmpty()) {
            switch (item.getDatatype()) {
                case "1":
                    helper.setText(R.id.tv_qiye, item.getArea() + " #价格数据");
                    break;
                case "3":
                    helper.setText(R.id.tv_qiye, item.getArea() + " #指数数据");
                    break;
                case "4":
                    helper.setText(R.id.tv_qiye, item.getArea() + " #估价数据");
                    break;
            }
        }
        int position = helper.getAdapterPosition();
        int colorPos = position % colors.length;
        helper.itemView.setBackgroundColor(colors[colorPos]);
    }
}
