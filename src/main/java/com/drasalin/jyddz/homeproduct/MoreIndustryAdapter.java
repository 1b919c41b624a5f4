/*
 * Binds a list of product entries, each showing its name plus an iv1/tv1 marker. The marker is
 * shown only when iscx is false and the item's product id is in mPermissionIds. A tap by a
 * signed-in user opens the product's info list with the same permission data; a signed-out tap
 * opens the login screen.
 */
package com.drasalin.jyddz.homeproduct;

import android.content.Intent;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.TryBean;
import com.drasalin.jyddz.user.LoginActivity;
import com.drasalin.jyddz.util.Settings;

import java.util.ArrayList;
import java.util.List;

public class MoreIndustryAdapter extends BaseQuickAdapter<TryBean, BaseViewHolder> {
    private List<TryBean> datas;
    private TryBean bean;
    private boolean iscx;
    private ArrayList<String> mPermissionIds;
    private int mType;

    public MoreIndustryAdapter(List<TryBean> data, TryBean bean,boolean iscx, ArrayList<String> permissionIds, int type) {
        super(R.layout.adapter_home_product_child_item_nochex, data);
        this.datas = data;
        this.bean = bean;
        this.iscx=iscx;
        mPermissionIds = permissionIds;
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, TryBean item) {
        helper.setText(R.id.erji_tv, item.getName());
        // setGone with true shows the views and false hides them, so in iscx mode the marker is
        // hidden for every item.
        if (iscx) {
            helper.setGone(R.id.iv1,false);
            helper.setGone(R.id.tv1,false);
        }else {
            if(mPermissionIds.contains(item.getProductId())){

                helper.setGone(R.id.iv1,true);
                helper.setGone(R.id.tv1,true);

            }else {
                helper.setGone(R.id.iv1,false);
                helper.setGone(R.id.tv1,false);
            }
        }
        TextView erji_tv = helper.getView(R.id.erji_tv);
        erji_tv.setOnClickListener(v -> {
            if (Settings.isLogin()) {
                // The item's own id and name are sent as both the product and the industry extras.
                // is_permission follows the same id check as the marker, and the full id list and
                // type are forwarded as well.
                Intent intent = new Intent();
                intent.setClass(mContext, AllProductInfoListActivity.class);
                intent.putExtra("product_id", item.getProductId());
                intent.putExtra("product_name", item.getName());
                intent.putExtra("app_id", item.getAppId());
                intent.putExtra("industry_id", item.getProductId());
                intent.putExtra("industry_name", item.getName());
                if (mPermissionIds != null && mPermissionIds.size() > 0
                        && mPermissionIds.contains(item.getProductId())) {
                    intent.putExtra("is_permission", true);
                } else {
                    intent.putExtra("is_permission", false);
                }
                intent.putExtra("type", mType);
                intent.putStringArrayListExtra("permission_ids", mPermissionIds);
                mContext.startActivity(intent);
            } else {
                // Signed-out taps go to the login screen instead.
                mContext.startActivity(new Intent(mContext, LoginActivity.class));
            }
        });
    }
}
