/*
 * Binds the left-hand list of top-level product groups. The focused group shows an underline and a
 * bold name. Tapping a row posts a TryParentClickEvent with its adapter position, which
 * HomeProductFragment handles to change the selection.
 */
package com.drasalin.jyddz.homeproduct;

import android.graphics.Typeface;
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

public class HomeProductParentAdapter extends BaseQuickAdapter<TryBean, BaseViewHolder> {
    public HomeProductParentAdapter(List<TryBean> data) {
        super(R.layout.adapter_home_product_parent, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TryBean item) {
        //下划线
        helper.setVisible(R.id.line, item.isFocus());
        TextView tvName = helper.getView(R.id.name_tv);
        tvName.setSelected(item.isFocus());
        if (tvName.isSelected()) {
            tvName.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            tvName.setTypeface(Typeface.DEFAULT);
        }
        tvName.setText(item.getName());
        RelativeLayout rlRoot = helper.getView(R.id.root_rl);
        rlRoot.setSelected(false);
        rlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                EventBus.getDefault().post(new EventBusBaseBean.TryParentClickEvent(helper.getAdapterPosition()));
            }
        });
        TextView tvCnt = helper.getView(R.id.cnt_tv);
        int cnt = item.getCnt();
        // A new token is tagged on the badge at each bind. If the holder is recycled and rebound
        // before the posted runnable runs, the tag no longer matches and the stale update returns
        // early.
        Object bindToken = new Object();
        tvCnt.setTag(R.id.cnt_tv, bindToken);
        if (cnt != 0) {
            // Posted so the name view has been laid out first. Example: name left 20, width 60 and
            // badge width 16 give leftMargin 72, so the badge straddles the name's right edge;
            // name top 10 and badge height 16 give topMargin 2.
            tvName.post(new Runnable() {
                @Override
                public void run() {
                    if (tvCnt.getTag(R.id.cnt_tv) != bindToken) {
                        return;
                    }
                    tvCnt.setText(String.valueOf(cnt));
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvCnt.getLayoutParams();
                    layoutParams.leftMargin = tvName.getLeft() + tvName.getWidth() - layoutParams.width / 2;
                    layoutParams.topMargin = tvName.getTop() - layoutParams.height / 2;
                    tvCnt.setVisibility(View.VISIBLE);
                }
            });
        } else {
            // A zero count hides the badge.
            tvCnt.setVisibility(View.GONE);
        }

    }

}
