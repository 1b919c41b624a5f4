/*
 * Binds each ReportValidproductVpBean to an adapter_info_list row, showing its report title in the
 * base text colour and its publish date string in the light text colour.
 */
package com.drasalin.jyddz.newversion.reportlist;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.ReportValidproductVpBean;

import java.util.List;

public class TimeReportDataListAdapter extends BaseQuickAdapter<ReportValidproductVpBean, BaseViewHolder> {
    public TimeReportDataListAdapter(List<ReportValidproductVpBean> data) {
        super(R.layout.adapter_info_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @Nullable ReportValidproductVpBean item) {
        // The title and date are taken directly from the item, and both colours are looked up from
        // resources again on every bind.
        helper.setText(R.id.title_tv, item.getReportTitle())
                .setTextColor(R.id.title_tv, mContext.getResources().getColor(R.color.baseTextColor))
                .setText(R.id.time_tv, item.getPublishDateStr())
                .setTextColor(R.id.time_tv, mContext.getResources().getColor(R.color.lightTextColor));
    }
}
