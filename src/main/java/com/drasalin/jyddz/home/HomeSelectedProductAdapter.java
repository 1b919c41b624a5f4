/*
 * Shows the chosen products as rows, each with a name and a remove icon, built on the draggable
 * adapter base so the rows can be reordered.
 */
package com.drasalin.jyddz.home;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.TimelyPriceBean;

import java.util.List;

public class HomeSelectedProductAdapter extends BaseItemDraggableAdapter<TimelyPriceBean, BaseViewHolder> {

    public HomeSelectedProductAdapter(List<TimelyPriceBean> list) {
        super(R.layout.adapter_industry_layout, list);
    }

    /**
     * The plus icon is always hidden, and the clear icon shows only while the item's edit flag is
     * on. Taps on the clear icon reach the adapter's child click listener, not its item click
     * listener.
     */
    @Override
    protected void convert(BaseViewHolder helper, TimelyPriceBean item) {
        helper.setGone(R.id.plus_iv, false).setGone(R.id.clear_iv, item.isEdit()).setText(R.id.name_tv, item.getTradeShtName())
                .addOnClickListener(R.id.clear_iv);
    }
}
