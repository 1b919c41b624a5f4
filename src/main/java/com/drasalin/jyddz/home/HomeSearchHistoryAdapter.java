/*
 * Binds the text of each search history entry into item_tv of the one-line item layout.
 */
package com.drasalin.jyddz.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.HomeProductSearchBean;

import java.util.List;

public class HomeSearchHistoryAdapter extends BaseQuickAdapter<HomeProductSearchBean, BaseViewHolder> {

    public HomeSearchHistoryAdapter(List<HomeProductSearchBean> list) {
        super(R.layout.adapter_title_product, list);
    }

    /**
     * Only the history text is shown; HomeSearchProductAdapter uses the same layout.
     */
    @Override
    protected void convert(BaseViewHolder helper, HomeProductSearchBean item) {
        helper.setText(R.id.item_tv, item.getHistory());
    }
}
