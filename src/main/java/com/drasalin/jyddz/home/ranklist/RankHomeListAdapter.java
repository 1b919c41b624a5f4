/*
 * Binds rows of the home ranking list: name, area, latest price, change and change rate. The row's
 * price_change_flag colors price, change and rate together: 1 gives red, -1 green and anything
 * else dark gray. Known data types "1", "3" and "4" append a type label to the area.
 */
package com.drasalin.jyddz.home.ranklist;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.RankListBean;

import java.util.List;

public class RankHomeListAdapter extends BaseQuickAdapter<RankListBean.DataBean, BaseViewHolder> {

    RankHomeListAdapter(List<RankListBean.DataBean> datalist) {
        super(R.layout.adapter_rank_home_list, datalist);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RankListBean.DataBean item) {
        int price_change_flag = item.getPrice_change_flag();
        // Every branch sets all three colors because view holders are recycled; skipping one would
        // leave the color of a previously bound row.
        if (price_change_flag == 1) {
            helper.setTextColor(R.id.tv_newprice, 0xffff0000);
            helper.setTextColor(R.id.tv_zd, 0xffff0000);
            helper.setTextColor(R.id.tv_zdf, 0xffff0000);
        } else if (price_change_flag == -1) {
            helper.setTextColor(R.id.tv_newprice, 0xff0fc366);
            helper.setTextColor(R.id.tv_zd, 0xff0fc366);
            helper.setTextColor(R.id.tv_zdf, 0xff0fc366);
        } else {
            helper.setTextColor(R.id.tv_newprice, 0xFF333333);
            helper.setTextColor(R.id.tv_zd, 0xFF333333);
            helper.setTextColor(R.id.tv_zdf, 0xFF333333);
        }
        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_zd, item.getPrice_change())
                .setText(R.id.tv_qiye, item.getArea())
                .setText(R.id.tv_zdf, item.getPrice_change_rate())
                .setText(R.id.tv_newprice, item.getPrice());
        // Overwrites the plain area set above for known types; unknown or empty types keep the
        // plain area.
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
