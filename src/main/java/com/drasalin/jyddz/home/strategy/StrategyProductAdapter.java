/*
 * Binds each StrategyProductBean to one grid cell from adapter_strategy_product, putting only the
 * product name into item_tv; item clicks are handled by the listener the activity sets.
 */
package com.drasalin.jyddz.home.strategy;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.StrategyProductBean;

import java.util.List;

public class StrategyProductAdapter extends BaseQuickAdapter<StrategyProductBean,BaseViewHolder> {
    StrategyProductAdapter(List<StrategyProductBean> data) {
        super(R.layout.adapter_strategy_product, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, StrategyProductBean item) {
        helper.setText(R.id.item_tv, item.getName());
    }
}
