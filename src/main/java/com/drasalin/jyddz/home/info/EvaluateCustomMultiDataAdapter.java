/*
 * Renders the data side of a grouped table whose items are either group rows (type 0) or data rows
 * (type 1). Group rows are left blank. Each data row is rebuilt as one cell for every field key
 * other than mFirstField, in the order mFieldList and each map's key set yield them. When
 * mIsPermission is false, every cell shows "**" instead of the value.
 */
package com.drasalin.jyddz.home.info;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.EvaluateCustomMultiItemBean;
import com.drasalin.jyddz.util.DensityUtil;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class EvaluateCustomMultiDataAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

	private List<Map<String, String>> mFieldList;
	private String mFirstField;
	private boolean mIsPermission;

	public EvaluateCustomMultiDataAdapter(List<MultiItemEntity> data, List<Map<String, String>> fieldList, String firstField, boolean isPermission) {
		super(data);

		// Type 0 uses the same parent layout as EvaluateCustomMultiRowAdapter, which fills it with
		// the group name.
		addItemType(0, R.layout.adapter_evaluate_multi_parent);
		addItemType(1, R.layout.adapter_price_data);

		mFieldList = fieldList;
		mFirstField = firstField;
		mIsPermission = isPermission;
	}

	@Override
	protected void convert(BaseViewHolder helper, MultiItemEntity item) {
		switch (helper.getItemViewType()) {
			case 0:
				helper.setText(R.id.parent_tv, "");
				break;
			case 1:
				EvaluateCustomMultiItemBean.EvaluateCustomMultiChildBean childBean = (EvaluateCustomMultiItemBean.EvaluateCustomMultiChildBean) item;
				Map<String, String> map = childBean.getItem();
				//	设置Field
				int width = mContext.getResources().getDimensionPixelSize(R.dimen.data_center_field_width);
				ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
				LinearLayout dataLl = helper.getView(R.id.data_ll);
				// Holders are recycled, so the previous row's cells must be removed before this
				// row's cells are added.
				dataLl.removeAllViews();
				for (Map<String, String> fieldMap : mFieldList) {
					Set<String> keySet = fieldMap.keySet();
					for (String key : keySet) {
						// For example, with fields [{name:Name},{price:Price,qty:Qty}],
						// mFirstField "name", a row map {price:10} and permission on, the row gets
						// two cells: "10" and "".
						if (!key.equals(mFirstField)) {
							TextView fieldTv = new TextView(mContext);
							fieldTv.setLayoutParams(params);
							fieldTv.setGravity(Gravity.CENTER);
							float textSize = mContext.getResources().getDimension(R.dimen.small_text_size);
							// The pixel dimension goes through DensityUtil.px2sp because
							// setTextSize(float) reads its argument as scaled pixels.
							fieldTv.setTextSize(DensityUtil.px2sp(mContext, textSize));
							fieldTv.setTextColor(mContext.getResources().getColor(R.color.baseTextColor));
							if (mIsPermission) {
								if (map.containsKey(key)) {
									fieldTv.setText(map.get(key));
								} else {
									fieldTv.setText("");
								}
							} else {
								fieldTv.setText("**");
							}
							dataLl.addView(fieldTv);
						}
					}
				}
				break;
		}
	}
}
