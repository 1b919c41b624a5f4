/*
 * Shows the leaf evaluation items in a grid, each with a name and a checkbox image that reflects
 * its selection flag. Clicking either the name or the image flips the flag on the item itself and
 * rebinds that row. The change therefore lives in the shared beans that the activity reads when
 * saving.
 */
package com.drasalin.jyddz.home.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.EvaluateGroupBean;

import java.util.List;

public class EvaluateCustomAddAdapter extends BaseQuickAdapter<EvaluateGroupBean, BaseViewHolder> {

    public EvaluateCustomAddAdapter(List<EvaluateGroupBean> data) {
        super(R.layout.adapter_subscribe_info_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateGroupBean item) {

        TextView nameTv = helper.getView(R.id.name_tv);
        nameTv.setText(item.getColumnName());
        nameTv.setOnClickListener(new OnCheckBoxClickListener(helper, item));

        ImageView checkBox = helper.getView(R.id.check_box);
        checkBox.setImageResource(item.isSelect() ? R.drawable.check_box_select_all : R.drawable.check_box_select_null);
        checkBox.setOnClickListener(new OnCheckBoxClickListener(helper, item));
    }

    private class OnCheckBoxClickListener implements View.OnClickListener {

        private EvaluateGroupBean item;
        private BaseViewHolder helper;

        OnCheckBoxClickListener(BaseViewHolder helper, EvaluateGroupBean item) {
            this.helper = helper;
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            item.setSelect(!item.isSelect());
            // The position is read from the holder at click time instead of being captured at bind
            // time, so it stays correct if rows shift.
            notifyItemChanged(helper.getAdapterPosition());
        }
    }
}
