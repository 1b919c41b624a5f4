/*
 * Single-type list adapter that shows each formula item's name in the group row layout, without
 * the arrow, expand or calculator handling of FormulaMultiAdapter.
 */
package com.drasalin.jyddz.home.formula;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.FormulaJson;

import java.util.List;

public class FormulaAdapter extends BaseQuickAdapter<FormulaJson.FormulaBean.ItemListBean, BaseViewHolder> {

    FormulaAdapter(List<FormulaJson.FormulaBean.ItemListBean> data) {
        super(R.layout.adapter_formula_multi_parent, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FormulaJson.FormulaBean.ItemListBean item) {
        helper.setText(R.id.parent_tv, item.getItemName());
    }
}
