/*
 * Lists the order's products in rows of alternating colour. Products with a try count of 0 show a
 * check box and a can-try label; all others show a cannot-try label instead. A tap on the box
 * flips the bean's select flag, which TryConfirmActivity reads when confirming.
 */
package com.drasalin.jyddz.home.subscribe;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.TryBean;

import java.util.List;

class TryConfirmAdapter extends BaseQuickAdapter<TryBean, BaseViewHolder> {

    TryConfirmAdapter(List<TryBean> mOrderList) {
        super(R.layout.adapter_confirm, mOrderList);
    }


    @Override
    protected void convert(final BaseViewHolder helper, final TryBean item) {
        // Even adapter positions are white and odd ones grey, so positions 0, 1 and 2 give white,
        // grey and white.
        helper.setText(R.id.name_tv, item.getName())
                .setBackgroundColor(R.id.item_rl, Color.parseColor(helper.getAdapterPosition() % 2 == 0 ? "#ffffff" : "#edeeef"));


        // The layout params are changed in place to anchor the name's right edge to whichever
        // label is visible.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) helper.<TextView>getView(R.id.name_tv).getLayoutParams();
        if (item.getTryNum() == 0) {//可以试阅
            helper.setVisible(R.id.can_try_tv, true)
                    .setVisible(R.id.check_box, true)
                    .setVisible(R.id.can_not_try_tv, false);
            layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.can_try_tv);
        } else {
            helper.setVisible(R.id.can_try_tv, false)
                    .setVisible(R.id.check_box, false)
                    .setVisible(R.id.can_not_try_tv, true);
            layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.can_not_try_tv);
        }

        ImageView checkBox = helper.getView(R.id.check_box);
        // The box's selected state follows isSelect. Rows with a non-zero try count hide the box,
        // so their flag cannot be toggled here.
        checkBox.setSelected(item.isSelect());
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setSelect(!item.isSelect());
                // Rebinding the row redraws the box from the flipped flag.
                notifyItemChanged(helper.getAdapterPosition());
            }
        });
    }
}
