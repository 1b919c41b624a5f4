/*
 * Binds one ranking row from a RankListBean.DataBean: title, price change, area, change rate and
 * price. The price, change and rate views are all colored by the price change flag, the area is
 * suffixed by data type, and rows alternate between two backgrounds.
 */
package com.drasalin.jyddz.home.ranklist;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.RankListBean;

import java.util.List;

/**
 * 更多---榜单
 */
public class MoreRankListAdapter extends BaseQuickAdapter<RankListBean.DataBean, BaseViewHolder> {
    public final int[] colors = {0xFFF9F9F9, 0xFFFFFFFF};

    MoreRankListAdapter(List<RankListBean.DataBean> data) {
        super(R.layout.adapter_rank_more_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankListBean.DataBean item) {
        int priceChangeFlag = item.getPrice_change_flag();
        // Flag 1 and flag -1 each give the three views their own color, and any other value falls
        // back to a third color. Every branch sets all three views, because reused holders would
        // otherwise keep the color of an earlier row.
        if (priceChangeFlag == 1) {
            helper.setTextColor(R.id.tv_newprice, 0xffff0000);
            helper.setTextColor(R.id.tv_zd, 0xffff0000);
            helper.setTextColor(R.id.tv_zdf, 0xffff0000);
        } else if (priceChangeFlag == -1) {
            helper.setTextColor(R.id.tv_newprice, 0xff0fc366);
            helper.setTextColor(R.id.tv_zd, 0xff0fc366);
            helper.setTextColor(R.id.tv_zdf, 0xff0fc366);
        } else {
            helper.setTextColor(R.id.tv_newprice, 0xff333333);
            helper.setTextColor(R.id.tv_zd, 0xff333333);
            helper.setTextColor(R.id.tv_zdf, 0xff333333);
        }
        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_zd, item.getPrice_change())
                .setText(R.id.tv_qiye, item.getArea())
                .setText(R.id.tv_zdf, item.getPrice_change_rate())
                .setText(R.id.tv_newprice, item.getPrice());
        // Only types "1", "3" and "4" add a suffix to the area set just above; other types keep
        // the bare area.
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
        // Position modulo 2 picks the background: row 0 takes the first color, and row 3 gives 3 %
        // 2 = 1, so it takes the second.
        int colorPos = position % colors.length;
        helper.itemView.setBackgroundColor(colors[colorPos]);
    }
}
