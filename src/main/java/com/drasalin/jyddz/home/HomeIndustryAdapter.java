/*
 * Renders industry entries as named items, either for the available list ("container") or for the
 * chosen list ("selected"), chosen by the flag fixed at construction. Taps on the plus and clear
 * icons reach the adapter's item-child click listener.
 */
package com.drasalin.jyddz.home;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.IndustryBean;

import java.util.List;

/**
 * 分类管理适配器
 */
public class HomeIndustryAdapter extends BaseItemDraggableAdapter<IndustryBean, BaseViewHolder> {

    private String mFlag;

    public HomeIndustryAdapter(List<IndustryBean> data, String flag) {
        super(R.layout.adapter_industry_layout, data);
        mFlag = flag;
    }

    @Override
    protected void convert(BaseViewHolder helper, IndustryBean item) {
        // Any other flag skips both branches and leaves icon visibility as the layout or a
        // recycled holder last set it.
        if ("container".equals(mFlag)) {
            helper.setVisible(R.id.plus_iv, true)
                    .setVisible(R.id.clear_iv, false);
        } else if ("selected".equals(mFlag)) {
            helper.setVisible(R.id.plus_iv, false)
                    .setVisible(R.id.clear_iv, item.isEdit());
        }
        helper.setText(R.id.name_tv, item.getProductTitle())
                .addOnClickListener(R.id.plus_iv)
                .addOnClickListener(R.id.clear_iv);
    }

}
