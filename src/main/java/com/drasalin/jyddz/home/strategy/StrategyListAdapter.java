/*
 * Binds each StrategyListBean to one row of the adapter_info_list layout, putting its title and
 * its preformatted publish-date string into the two text views.
 */
package com.drasalin.jyddz.home.strategy;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.StrategyListBean;

import java.util.List;

class StrategyListAdapter extends BaseQuickAdapter<StrategyListBean, BaseViewHolder> {

    StrategyListAdapter(List<StrategyListBean> data) {
        super(R.layout.adapter_info_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StrategyListBean item) {
        helper.setText(R.id.title_tv, item.getInfoTitle())
                .setText(R.id.time_tv, item.getPublishDateStr());
    }

}
