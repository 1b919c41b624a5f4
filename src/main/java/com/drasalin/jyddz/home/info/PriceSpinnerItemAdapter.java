/*
 * Lists strings as spinner rows and reports a tapped row's adapter position to the listener given
 * to the constructor.
 */
package com.drasalin.jyddz.home.info;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;

import java.util.List;

public class PriceSpinnerItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private OnSpinnerItemClickListener mOnSpinnerItemClickListener;

    public PriceSpinnerItemAdapter(List<String> data, OnSpinnerItemClickListener listener) {
        super(R.layout.adapter_spinner_item, data);
        mOnSpinnerItemClickListener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, String item) {
        helper.setText(R.id.item_tv, item);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is read at click time rather than at bind time, so it reflects the
                // row's current place; the listener is called without a null check and must be
                // non-null.
                mOnSpinnerItemClickListener.onSpinnerItemClick(helper.getAdapterPosition());
            }
        });
    }

    public interface OnSpinnerItemClickListener{

        void onSpinnerItemClick(int position);

    }
}
