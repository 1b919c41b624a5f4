/*
 * Renders a two-type list from one data list: view type 1 is a group header showing a category
 * name, and view type 2 is a product row whose plus icon is shown, whose clear icon is hidden, and
 * whose plus-icon taps go to the adapter's child-click listener.
 */
package com.drasalin.jyddz.home.timely;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.TimelyPriceBean;
import com.drasalin.jyddz.bean.TimelyPriceHeaderBean;

import java.util.List;

public class HomeTimelyProductMultiAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public HomeTimelyProductMultiAdapter(List<MultiItemEntity> data) {
        super(data);
        //1：分组头部，2：商品
        addItemType(1, R.layout.adapter_timely_product_header);
        addItemType(2, R.layout.adapter_industry_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Each item is cast according to its view type, so every type-1 item must be a
        // TimelyPriceHeaderBean and every type-2 item a TimelyPriceBean, or the cast throws.
        switch (helper.getItemViewType()) {
            case 1:
                TimelyPriceHeaderBean timelyPriceHeaderBean = (TimelyPriceHeaderBean) item;
                helper.setText(R.id.more_tv, timelyPriceHeaderBean.getCName());
                break;
            case 2:
                TimelyPriceBean timelyPriceBean = (TimelyPriceBean) item;
                helper.setText(R.id.name_tv, timelyPriceBean.getTradeShtName())
                        .setVisible(R.id.plus_iv,true)
                        .setVisible(R.id.clear_iv,false)
                        .addOnClickListener(R.id.plus_iv);
                break;
        }
    }
}
