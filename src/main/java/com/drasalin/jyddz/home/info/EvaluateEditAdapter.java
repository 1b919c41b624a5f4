/*
 * Lists EvaluateCustomBean choices, each row showing the item's value and a check image drawn from
 * its select flag. Tapping either the name or the image flips the flag on the bean itself and asks
 * the adapter to rebind just that row. The new image therefore comes from convert rather than from
 * the click handler. The selection lives in the list's beans, where whoever holds the list can
 * read it back.
 */
package com.drasalin.jyddz.home.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.EvaluateCustomTableBean;

import java.util.List;

public class EvaluateEditAdapter extends BaseQuickAdapter<EvaluateCustomTableBean.EvaluateCustomBean, BaseViewHolder> {
    EvaluateEditAdapter(List<EvaluateCustomTableBean.EvaluateCustomBean> list) {
        super(R.layout.adapter_subscribe_info_child, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateCustomTableBean.EvaluateCustomBean item) {
        TextView nameTv = helper.getView(R.id.name_tv);
        nameTv.setText(item.getItemValue());
        nameTv.setOnClickListener(new OnCheckBoxClickListener(helper, item));

        ImageView checkBox = helper.getView(R.id.check_box);
        checkBox.setImageResource(item.isSelect() ?
                R.drawable.check_box_select_all :
                R.drawable.check_box_select_null);
        checkBox.setOnClickListener(new OnCheckBoxClickListener(helper, item));

    }

    private class OnCheckBoxClickListener implements View.OnClickListener {
        private BaseViewHolder helper;
        private EvaluateCustomTableBean.EvaluateCustomBean item;

        OnCheckBoxClickListener(BaseViewHolder helper, EvaluateCustomTableBean.EvaluateCustomBean item) {
            this.helper = helper;
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            item.setSelect(!item.isSelect());
            // getAdapterPosition is read at tap time, not bind time, so the right row is refreshed
            // even after items have moved.
            notifyItemChanged(helper.getAdapterPosition());

        }
    }
}
