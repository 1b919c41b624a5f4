/*
 * Binds each ValidProductBean's product name into name_tv of the valid_product_item layout; no
 * other field is shown and no click handling is set here.
 */
package com.drasalin.jyddz.newversion.sylist;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.ValidProductBean;

import java.util.List;

public class ValidProductAdapter extends BaseQuickAdapter<ValidProductBean, BaseViewHolder> {

    public ValidProductAdapter(List<ValidProductBean> data) {
        super(R.layout.valid_product_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ValidProductBean item) {
        helper.setText(R.id.name_tv,item.getProductname());
    }
}
