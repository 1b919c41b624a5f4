/*
 * Binds one report per row. The title is greyed once the entry is read, and the publish date is
 * shown in red when TimeUtil.isToday matches it against the current date.
 */
package com.drasalin.jyddz.home.frequentlydata;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.FrequentlyDataBean;
import com.drasalin.jyddz.util.TimeUtil;

import java.util.Date;
import java.util.List;

public class FrequentlyDataListAdapter extends BaseQuickAdapter<FrequentlyDataBean, BaseViewHolder> {

    public FrequentlyDataListAdapter(List<FrequentlyDataBean> data) {
        super(R.layout.adapter_info_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FrequentlyDataBean item) {
        // The colours are chosen per bind, so the notifyItemChanged call after a click makes the
        // title switch to the read colour.
        helper.setText(R.id.title_tv, item.getReportTitle())
                .setTextColor(R.id.title_tv, item.isHaveRead() ? mContext.getResources().getColor(R.color.lightTextColor) : mContext.getResources().getColor(R.color.baseTextColor))
                .setText(R.id.time_tv, item.getPublishDate())
                .setTextColor(R.id.time_tv, TimeUtil.isToday(new Date(), item.getPublishDate()) ? mContext.getResources().getColor(R.color.base_red) : mContext.getResources().getColor(R.color.lightTextColor));
    }
}
