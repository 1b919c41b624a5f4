/*
 * Binds each ReportBean into an adapter_info_list row, putting the report title in title_tv and
 * the publish date in time_tv, both taken as the bean's getters return them.
 */
package com.drasalin.jyddz.home.info;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.ReportBean;

import java.util.List;

/**
 * 资讯具体列表 adapter
 */
public class InfoReportAdapter extends BaseQuickAdapter<ReportBean, BaseViewHolder> {

    public InfoReportAdapter(List<ReportBean> data) {
        super(R.layout.adapter_info_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportBean item) {
        helper.setText(R.id.title_tv, item.getReportTitle())
                .setText(R.id.time_tv, item.getPublishDate());
    }
}
