/*
 * Binds EvaluateDataBean items to adapter_evaluate_data_left rows, showing only each item's name
 * in name_tv.
 */
package com.drasalin.jyddz.home.info;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.EvaluateDataBean;

import java.util.List;

public class EvaluateDataLeftAdapter extends BaseQuickAdapter<EvaluateDataBean, BaseViewHolder> {
	public EvaluateDataLeftAdapter(List<EvaluateDataBean> data) {
		super(R.layout.adapter_evaluate_data_left, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, EvaluateDataBean item) {
		helper.setText(R.id.name_tv, item.getItemName());
	}
}
