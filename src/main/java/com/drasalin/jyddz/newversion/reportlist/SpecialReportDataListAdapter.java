/*
 * Binds each special-report item to a list row, showing its title and its publish-date string.
 * Both text colors are set on every bind, so a recycled row always shows the base and light colors
 * rather than whatever an earlier use left on it.
 */
package com.drasalin.jyddz.newversion.reportlist;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.SpecialReportBean;

import java.util.List;

public class SpecialReportDataListAdapter extends BaseQuickAdapter<SpecialReportBean, BaseViewHolder> {

    public SpecialReportDataListAdapter(List<SpecialReportBean> list) {
        super(R.layout.adapter_info_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialReportBean item) {
        helper.setText(R.id.title_tv, item.getReportTitle())
                .setTextColor(R.id.title_tv, mContext.getResources().getColor(R.color.baseTextColor))
                .setText(R.id.time_tv, item.getPublishDateStr())
                .setTextColor(R.id.time_tv, mContext.getResources().getColor(R.color.lightTextColor));
    }

}
