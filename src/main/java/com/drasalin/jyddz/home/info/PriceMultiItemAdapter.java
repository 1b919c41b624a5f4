/*
 * Binds each comparable data item as a row with its name and a select icon whose selected state
 * mirrors the bean's flag; the icon is hidden for the item whose index id matches the one passed
 * in, and rows alternate between white and a light grey.
 */
package com.drasalin.jyddz.home.info;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.PriceMultiItemBean;

import java.util.List;

/**
 * @description: 数据项选择
 */
public class PriceMultiItemAdapter extends BaseQuickAdapter<PriceMultiItemBean, BaseViewHolder> {
    private String mIndexId;

    PriceMultiItemAdapter(List<PriceMultiItemBean> data, String indexId) {
        super(R.layout.adapter_price_multi_item, data);
        mIndexId = indexId;
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceMultiItemBean item) {
        helper.setText(R.id.name_tv, item.getName())
                .addOnClickListener(R.id.select_iv)
                .setVisible(R.id.select_iv, !mIndexId.equals(item.getIndexid()));
        ImageView ivSelect = helper.getView(R.id.select_iv);
        ivSelect.setSelected(item.isSelected());
        if (helper.getLayoutPosition() % 2 == 0) {
            helper.setBackgroundColor(R.id.item_rl, mContext.getResources().getColor(R.color.base_white));
        } else {
            helper.setBackgroundColor(R.id.item_rl, Color.parseColor("#edeeef"));
        }


    }
}
