/*
 * Binds each subscription entry to a numbered row showing its name, with the direct label hidden
 * and taps on the name reported through the adapter's child-click listener.
 */
package com.drasalin.jyddz.home.info;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.EvaluateColumnAndCustomBean;

import java.util.List;

public class EvaluateCustomAdapter extends BaseQuickAdapter<EvaluateColumnAndCustomBean.SubscriptionlistBean, BaseViewHolder> {

    public EvaluateCustomAdapter(List<EvaluateColumnAndCustomBean.SubscriptionlistBean> data) {
        super(R.layout.adapter_evaluate_custom_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateColumnAndCustomBean.SubscriptionlistBean item) {
        // Position plus one is computed before the dot is appended, so the first row reads "1.".
        helper.setText(R.id.id_tv, helper.getAdapterPosition() + 1 + ".")
                .setText(R.id.custom_name_tv, item.getIndiviName())
                .setVisible(R.id.direct_tv, false)
                .addOnClickListener(R.id.custom_name_tv);

    }


}
