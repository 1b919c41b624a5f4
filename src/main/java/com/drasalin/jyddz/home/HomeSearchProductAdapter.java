/*
 * Lists products by name, one per row, using the same one-line item layout as the search history
 * adapter.
 */
package com.drasalin.jyddz.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.InfoProductBean;

import java.util.List;

public class HomeSearchProductAdapter extends BaseQuickAdapter<InfoProductBean, BaseViewHolder> {

    public HomeSearchProductAdapter(List<InfoProductBean> list) {
        super(R.layout.adapter_title_product, list);
    }

    /**
     * Only the product name is bound; clicks go to whatever listener the caller sets on the
     * adapter.
     */
    @Override
    protected void convert(BaseViewHolder helper, InfoProductBean item) {
        helper.setText(R.id.item_tv, item.getProductname());
    }
}
