/*
 * Binds each custom table bean to one row showing a 1-based index label and the table name.
 */
package com.drasalin.jyddz.home.info;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.EvaluateCustomTableBean;

import java.util.List;

public class EvaluateCustomListAdapter extends BaseQuickAdapter<EvaluateCustomTableBean, BaseViewHolder> {

	public EvaluateCustomListAdapter(List<EvaluateCustomTableBean> data) {
		super(R.layout.adapter_evaluate_custom_list, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, EvaluateCustomTableBean item) {
		// The label is the adapter position plus one, so the first row reads "1、". Registering
		// direct_tv and custom_name_tv is what makes their taps reach the activity's child click
		// listener.
		helper.setText(R.id.id_tv, (helper.getAdapterPosition() + 1) + "、")
				.setText(R.id.custom_name_tv, item.getIndiviName())
				.addOnClickListener(R.id.direct_tv)
				.addOnClickListener(R.id.custom_name_tv);
	}
}
