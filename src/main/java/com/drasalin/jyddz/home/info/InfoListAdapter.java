/*
 * Renders each article row from layout adapter_info_list: the title, the publish time, and colours
 * that show recency and read state.
 */
package com.drasalin.jyddz.home.info;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.InfoArticleBean;
import com.drasalin.jyddz.util.TimeUtil;

import java.util.Date;
import java.util.List;

/**
 * 资讯列表适配器
 */
public class InfoListAdapter extends BaseQuickAdapter<InfoArticleBean, BaseViewHolder> {

    public InfoListAdapter(List<InfoArticleBean> data) {
        super(R.layout.adapter_info_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InfoArticleBean item) {
        // The publish date is parsed with the pattern yyyy-MM-dd HH:mm:ss. When TimeUtil.isToday
        // reports it as today, the year is dropped and the time is drawn in base_red; otherwise
        // the full date is shown in lightTextColor.
        helper.setText(R.id.title_tv, item.getArticletitle())
                .setText(R.id.time_tv, TimeUtil.isToday(new Date(),item.getPublishdate())
                        ? TimeUtil.getStrDate(item.getPublishdate(), "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm")
                        : TimeUtil.getStrDate(item.getPublishdate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm")
                )
                .setTextColor(R.id.time_tv,TimeUtil.isToday(new Date(),item.getPublishdate())
                        ? mContext.getResources().getColor(R.color.base_red)
                        : mContext.getResources().getColor(R.color.lightTextColor)
                );

        // Articles already read get the lighter colour and unread ones get baseTextColor, so read
        // state is visible at a glance.
        helper.setTextColor(R.id.title_tv, item.isHaveRead()
                ? mContext.getResources().getColor(R.color.lightTextColor)
                : mContext.getResources().getColor(R.color.baseTextColor));
    }
}
