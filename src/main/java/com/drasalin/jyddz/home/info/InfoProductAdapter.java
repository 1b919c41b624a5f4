/*
 * Single-type list adapter that inflates adapter_info_product for each InfoProductBean and puts
 * its product name in product_tv; the same row layout serves as product item type 2 in
 * InfoProductMultiAdapter.
 */
package com.drasalin.jyddz.home.info;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.InfoProductBean;

import java.util.List;

public class InfoProductAdapter extends BaseQuickAdapter<InfoProductBean, BaseViewHolder> {

    public InfoProductAdapter(List<InfoProductBean> data) {
        super(R.layout.adapter_info_product, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InfoProductBean item) {
        helper.setText(R.id.product_tv, item.getProductname());
    }
}
