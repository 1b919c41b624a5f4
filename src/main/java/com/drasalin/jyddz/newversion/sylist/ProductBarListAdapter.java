/*
 * Renders each ProductBarBean as a row of adapter_info_list, showing its title and publish time.
 * Titles of items already read use the lighter text color, and items published today get a shorter
 * time text in red.
 */
package com.drasalin.jyddz.newversion.sylist;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.ProductBarBean;
import com.drasalin.jyddz.util.TimeUtil;

import java.util.Date;
import java.util.List;

public class ProductBarListAdapter extends BaseQuickAdapter<ProductBarBean, BaseViewHolder> {
    public ProductBarListAdapter(List<ProductBarBean> data) {
        super(R.layout.adapter_info_list,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBarBean item) {
        // isToday is evaluated twice per row. For a publishdate laid out like yyyy-MM-dd HH:mm:ss,
        // today's rows keep characters 5–15 (month through minute) and other rows keep characters
        // 0–15 (year through minute).
        helper
                .setText(R.id.title_tv,item.getArticletitle())
                .setTextColor(R.id.title_tv,item.isHaveRead()? mContext.getResources().getColor(R.color.lightTextColor):mContext.getResources().getColor(R.color.baseTextColor))
                .setText(R.id.time_tv,TimeUtil.isToday(new Date(),item.getPublishdate()) ? item.getPublishdate().substring(5,16):item.getPublishdate().substring(0,16))
                .setTextColor(R.id.time_tv,TimeUtil.isToday(new Date(),item.getPublishdate()) ? mContext.getResources().getColor(R.color.base_red):mContext.getResources().getColor(R.color.lightTextColor));
    }


}
