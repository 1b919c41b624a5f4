/*
 * Renders the fixed left column of a grouped table. Group rows show the parent's group name, and
 * data rows show the child's value for mFirstField. It uses the same type numbers and parent
 * layout as EvaluateCustomMultiDataAdapter, so given the same item list the two columns have
 * matching rows.
 */
package com.drasalin.jyddz.home.info;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.EvaluateCustomMultiItemBean;

import java.util.List;

public class EvaluateCustomMultiRowAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

	private String mFirstField;

	public EvaluateCustomMultiRowAdapter(List<MultiItemEntity> data, String firstField) {
		super(data);

		addItemType(0, R.layout.adapter_evaluate_multi_parent);
		addItemType(1, R.layout.adapter_price_row);

		mFirstField = firstField;
	}

	@Override
	protected void convert(BaseViewHolder helper, MultiItemEntity item) {
		switch (helper.getItemViewType()) {
			case 0:
				EvaluateCustomMultiItemBean.EvaluateCustomMultiParentBean parentBean = (EvaluateCustomMultiItemBean.EvaluateCustomMultiParentBean) item;
				helper.setText(R.id.parent_tv, parentBean.getGroupname());
				break;
			case 1:
				EvaluateCustomMultiItemBean.EvaluateCustomMultiChildBean childBean = (EvaluateCustomMultiItemBean.EvaluateCustomMultiChildBean) item;
				// Only the first-field key is read here. The child's other keys are shown as cells
				// by EvaluateCustomMultiDataAdapter.
				helper.setText(R.id.row_tv, childBean.getItem().get(mFirstField));
				break;
		}
	}
}
