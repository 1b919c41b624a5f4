/*
 * Renders the top level of the TryBean tree as tabs whose focus flag drives the arrow, the divider
 * and the selected styling. Taps are reported through EventBus, and a count badge is laid over the
 * name's top-right corner when the item's count is non-zero.
 */
package com.drasalin.jyddz.home.subscribe;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.TryBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SubscribeInfoParentAdapter extends BaseQuickAdapter<TryBean, BaseViewHolder> {

    public SubscribeInfoParentAdapter(List<TryBean> data) {
        super(R.layout.adapter_subscribe_info_parent, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, TryBean item) {
        // Arrow and divider are mutually exclusive: a focused row shows the arrow and hides the
        // line.
        helper.setVisible(R.id.arrow_iv, item.isFocus())
                .setVisible(R.id.line, !item.isFocus());
        final TextView name_tv = helper.getView(R.id.name_tv);
        name_tv.setSelected(item.isFocus());
        name_tv.setText(item.getName());

        RelativeLayout rootRl = helper.getView(R.id.root_rl);
        rootRl.setSelected(item.isFocus());
        rootRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is read at click time, not bind time, so it follows the row if items
                // move.
                EventBus.getDefault().post(new EventBusBaseBean.TryParentClickEvent(helper.getAdapterPosition()));
            }
        });

        final TextView cnt_tv = helper.getView(R.id.cnt_tv);
        final int cnt = item.getCnt();
        if (cnt != 0) {
            // Posted to the name view so it runs after layout, when getLeft and getWidth hold real
            // values.
            name_tv.post(new Runnable() {
                @Override
                public void run() {
                    cnt_tv.setText(String.valueOf(cnt));
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cnt_tv.getLayoutParams();
                    // Centres the badge on the name's top-right corner: with left 20, width 80 and
                    // badge width 30, leftMargin is 20 + 80 - 15 = 85.
                    layoutParams.leftMargin = name_tv.getLeft() + name_tv.getWidth() - layoutParams.width / 2;
                    layoutParams.topMargin = name_tv.getTop() - layoutParams.height / 2;
                    cnt_tv.setVisibility(View.VISIBLE);
                }
            });
        } else {
            // A zero count hides the badge with GONE, so a recycled row does not keep an old
            // count.
            cnt_tv.setVisibility(View.GONE);
        }
    }

}
