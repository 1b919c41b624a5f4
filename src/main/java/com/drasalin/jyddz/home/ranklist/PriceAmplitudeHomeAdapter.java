/*
 * Binds ranking rows that show both a high-point and a low-point change, each prefixed with a
 * bullet whose color signals direction. Each side's flag picks its color: 1 gives red, -1 green
 * and any other value dark gray, and only the bullet is colored, not the number after it. The area
 * line gets a suffix naming the data type for types "1", "3" and "4".
 */
package com.drasalin.jyddz.home.ranklist;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.RankListBean;

import java.util.List;

public class PriceAmplitudeHomeAdapter extends BaseQuickAdapter<RankListBean.DataBean, BaseViewHolder> {

    PriceAmplitudeHomeAdapter(List<RankListBean.DataBean> datalist) {
        super(R.layout.adapter_price_home_amplitude, datalist);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RankListBean.DataBean item) {
        int high_price_change_flag = item.getHigh_price_change_flag();
        int low_price_change_flag = item.getLow_price_change_flag();

        SpannableString high_price_change = new SpannableString("•" + item.getHigh_price_change());
        SpannableString low_price_change = new SpannableString("•" + item.getLow_price_change());
//高点
        if (high_price_change_flag == 1) {
            // The span covers index 0 to 1, the bullet alone; 33 is
            // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
            high_price_change.setSpan(new ForegroundColorSpan(0xffff0000), 0, 1, 33);
        } else if (high_price_change_flag == -1) {
            high_price_change.setSpan(new ForegroundColorSpan(0xff93de98), 0, 1, 33);
        } else {
            high_price_change.setSpan(new ForegroundColorSpan(0xFF333333), 0, 1, 33);
        }
        //低点
        if (low_price_change_flag == 1) {
            low_price_change.setSpan(new ForegroundColorSpan(0xffff0000), 0, 1, 33);
        } else if (low_price_change_flag == -1) {
            low_price_change.setSpan(new ForegroundColorSpan(0xff93de98), 0, 1, 33);
        } else {
            low_price_change.setSpan(new ForegroundColorSpan(0xFF333333), 0, 1, 33);
        }
        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_zd, high_price_change)
                .setText(R.id.tv_zd2, low_price_change)
                .setText(R.id.tv_qiye, item.getArea())
                .setText(R.id.tv_zdf, item.getPrice_change_rate())
                .setText(R.id.tv_newprice, item.getPrice());
        // Overwrites the plain area set above when the type is known; other types keep the plain
        // area, which every bind sets again, so recycled rows never keep an old suffix.
        if (item.getDatatype() != null && !item.getDatatype().isEmpty()) {
            switch (item.getDatatype()) {
                case "1": //价格
                    helper.setText(R.id.tv_qiye, item.getArea() + " #价格数据");
                    break;
                case "3": //指数
                    helper.setText(R.id.tv_qiye, item.getArea() + " #指数数据");
                    break;
                case "4": //估价
                    helper.setText(R.id.tv_qiye, item.getArea() + " #估价数据");
                    break;
            }
        }


    }
}
