/*
 * Binds TryBean rows that show a name plus two extra views, iv1 and tv1, whose visibility depends
 * on iscx and on whether the item's product id is among the permitted ids. Tapping the name, when
 * logged in, posts InfoTitleProductSelectEvent2 with the product id and name, then closes the
 * hosting screen if the context is an Activity. Without login the tap opens LoginActivity instead.
 */
package com.drasalin.jyddz.homeproduct;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.TryBean;
import com.drasalin.jyddz.user.LoginActivity;
import com.drasalin.jyddz.util.Settings;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MoreIndustryAdapter3 extends BaseQuickAdapter<TryBean, BaseViewHolder> {

    private List <TryBean> datas;
    private boolean iscx;
    private int mType;
    private TryBean bean;

    private ArrayList <String> mPermissionIds;

    public MoreIndustryAdapter3(List <TryBean> data, TryBean bean, boolean iscx, ArrayList <String> mPermissionIds, int mType) {
        super(R.layout.adapter_home_product_child_item_nochex, data);
        datas = data;
        this.bean = bean;
        this.iscx = iscx;
        this.mPermissionIds = mPermissionIds;
        this.mType = mType;
    }

    @Override
    protected void convert(BaseViewHolder helper, final TryBean item) {
        helper.setText(R.id.erji_tv, item.getName());
        // When iscx is set the permission list is not consulted, so it may then be null.
        if (iscx) {
            helper.setGone(R.id.iv1, false);
            helper.setGone(R.id.tv1, false);
        } else {
            // contains compares with equals, so ids must match exactly as strings; a null list
            // throws here.
            if (mPermissionIds.contains(item.getProductId())) {
                helper.setGone(R.id.iv1, true);
                helper.setGone(R.id.tv1, true);
            } else {
                helper.setGone(R.id.iv1, false);
                helper.setGone(R.id.tv1, false);
            }

        }

        final TextView nameTv = helper.getView(R.id.erji_tv);
        nameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returning here means no event is posted and the screen stays open.
                if (!Settings.isLogin()){
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    return;
                }
                // The event is posted before finish, so the selection is sent even though the
                // screen then closes.
                EventBus.getDefault().post(new EventBusBaseBean.InfoTitleProductSelectEvent2(item.getProductId(), item.getName()));
                // The type check keeps the cast from throwing when the adapter was built with a
                // context that is not an Activity.
                if(Activity.class.isInstance(mContext)){
                    ((Activity)mContext).finish();
                }
            }
        });
    }
}
