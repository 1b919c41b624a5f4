/*
 * Binds each EvaluateDataBean to one row of the adapter_evaluate_data_right layout, copying its
 * price, operation time, operation id, zd and remark strings into five text views.
 */
package com.drasalin.jyddz.home.info;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.EvaluateDataBean;

import java.util.List;

public class EvaluateDataRightAdapter extends BaseQuickAdapter<EvaluateDataBean, BaseViewHolder> {
    public EvaluateDataRightAdapter(List<EvaluateDataBean> data) {
        super(R.layout.adapter_evaluate_data_right, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateDataBean item) {
        // Each setter returns the holder, so all five fields are filled in one chain on every
        // rebind.
        helper.setText(R.id.price_tv, item.getPrice())
                .setText(R.id.date_tv, item.getOpTime())
                .setText(R.id.unit_tv, item.getOpId())
                .setText(R.id.up_down_tv, item.getZd())
                .setText(R.id.remark_tv, item.getRemark());
    }
}
