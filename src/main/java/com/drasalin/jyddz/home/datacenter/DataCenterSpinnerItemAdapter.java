/*
 * Shows each column bean as a row of a drop-down list, with its name and a divider, and reports
 * which row was tapped to the listener given at construction.
 */
package com.drasalin.jyddz.home.datacenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.DataCenterColumnBean;

import java.util.List;

public class DataCenterSpinnerItemAdapter extends BaseQuickAdapter<DataCenterColumnBean, BaseViewHolder> {

    private OnSpinnerItemClickListener mOnSpinnerItemClickListener;

    public DataCenterSpinnerItemAdapter(List<DataCenterColumnBean> data, OnSpinnerItemClickListener listener) {
        super(R.layout.adapter_data_center_spinner_item, data);
        this.mOnSpinnerItemClickListener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, DataCenterColumnBean item) {
        // Hides the divider only on the last row: with three items, position 2 has none.
        helper.setText(R.id.item_tv, item.getName())
                .setVisible(R.id.line, helper.getAdapterPosition() != getData().size() - 1);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the position when the tap happens, not at bind time, so it stays right
                // after rows are inserted or removed.
                mOnSpinnerItemClickListener.onSpinnerItemClick(helper.getAdapterPosition());
            }
        });
    }

    public interface OnSpinnerItemClickListener {
        void onSpinnerItemClick(int position);
    }
}
