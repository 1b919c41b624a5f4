/*
 * Lists the row labels of the price table as fixed-width text, one string per row, using the same
 * three-row collapse rule and toggleExpand call as HomePriceDataAdapter.
 */
package com.drasalin.jyddz.home;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;

import java.util.List;

public class HomePriceDataRowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int mMinwidth;

    private boolean bToggle = false;
    private int limitCount = 3;

    public HomePriceDataRowAdapter(List<String> data, int minWidth) {
        super(R.layout.adapter_home_price_data_row, data);
        mMinwidth = minWidth;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView rowTv = helper.getView(R.id.row_tv);
        // Setting both minimum and maximum width to mMinwidth makes a long label wrap instead of
        // widening the column.
        rowTv.setMinWidth(mMinwidth);
        rowTv.setMaxWidth(mMinwidth);
        rowTv.setText(item);
    }

    @Override
    public int getItemCount() {
        super.getItemCount();
        // Shows every row when there are three or fewer; otherwise shows three until
        // toggleExpand(true).
        if (mData.size() <= limitCount) {
            return super.getItemCount();
        } else {
            if (bToggle) {
                return super.getItemCount();
            } else {
                return limitCount;
            }
        }
    }

    public void toggleExpand(boolean expand) {
        this.bToggle = expand;
        notifyDataSetChanged();
    }
}
