/*
 * Lists price items with a name, a selection marker and alternating row shading; the marker is
 * hidden for the item whose index id matches the one given at construction.
 */
package com.drasalin.jyddz.home.datacenter;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.PriceMultiItemBean;

import java.util.List;

public class DateCenterPriceMultiItemAdapter extends BaseQuickAdapter<PriceMultiItemBean, BaseViewHolder> {

    private String mIndexId;

    public DateCenterPriceMultiItemAdapter(List<PriceMultiItemBean> data, String indexId) {
        super(R.layout.adapter_price_multi_item, data);
        this.mIndexId = indexId;
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceMultiItemBean item) {

        // Calls mIndexId.equals, so mIndexId must not be null; the row carrying that id shows no
        // marker.
        helper.setText(R.id.name_tv, item.getName())
                .setVisible(R.id.select_iv, !mIndexId.equals(item.getIndexid()));

        ImageView mSelectIV = helper.getView(R.id.select_iv);
        mSelectIV.setSelected(item.isSelected());

        // Even layout positions get white and odd ones the fixed color, so rows 0, 1 and 2 come
        // out white, color, white.
        if (helper.getLayoutPosition() % 2 == 0) {
            helper.setBackgroundColor(R.id.item_rl, mContext.getResources().getColor(R.color.base_white));
        } else {
            helper.setBackgroundColor(R.id.item_rl, Color.parseColor("#edeeef"));
        }
    }
}
