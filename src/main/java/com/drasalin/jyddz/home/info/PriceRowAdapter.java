/*
 * Shows each string in a row and alternates the row background between two colours by adapter
 * position.
 */
package com.drasalin.jyddz.home.info;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;

import java.util.List;

public class PriceRowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public final int[] colors = new int[]{0xFFF9F9F9, 0xFFFFFFFF};

    public PriceRowAdapter(List<String> data) {
        super(R.layout.adapter_price_row, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.row_tv, item);
        int position = helper.getAdapterPosition();
        // Position modulo 2 picks the colour, e.g. position 5 gives index 1 and position 4 gives
        // index 0.
        position %= colors.length;
        helper.itemView.setBackgroundColor(colors[position]);
    }
    
}
