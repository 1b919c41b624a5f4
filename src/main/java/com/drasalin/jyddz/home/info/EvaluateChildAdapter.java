/*
 * Binds each group bean to a row that shows its column name with a right arrow, and makes the name
 * the way into that group's data. A tap checks login first, then the permission flag fixed at
 * construction. Allowed users open EvaluateDataActivity with the group's item list, column id and
 * name, plus the title and product id the adapter was built with. Users without permission see an
 * alert, and logged-out users get a toast and the login screen.
 */
package com.drasalin.jyddz.home.info;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.EvaluateGroupBean;
import com.drasalin.jyddz.user.LoginActivity;
import com.drasalin.jyddz.util.DialogUtil;
import com.drasalin.jyddz.util.Settings;
import com.drasalin.jyddz.util.ToastUtil;

import java.io.Serializable;
import java.util.List;

public class EvaluateChildAdapter extends BaseQuickAdapter<EvaluateGroupBean, BaseViewHolder> {

    private String mProductId, mTitleName;
    private boolean mIsPermission;

    public EvaluateChildAdapter(List<EvaluateGroupBean> data, String titleName, String productId, boolean isPermission) {
        super(R.layout.adapter_evaluate_child, data);
        this.mProductId = productId;
        this.mTitleName = titleName;
        this.mIsPermission = isPermission;
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateGroupBean item) {
        helper.setText(R.id.name_tv, item.getColumnName());

        TextView nameTv = helper.getView(R.id.name_tv);
        // A resource id of 0 means no drawable, so only the right side gets the arrow.
        nameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_parent_right, 0);
        // Set again on every bind, so a recycled row's listener refers to the item now shown.
        nameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Settings.isLogin()) {
                    if (mIsPermission) {
                        Intent intent = new Intent(mContext, EvaluateDataActivity.class);
                        // The item list must be Serializable at run time, or this cast throws.
                        intent.putExtra("group_list", (Serializable) item.getItemList());
                        intent.putExtra("column_id", item.getColumnId());
                        intent.putExtra("column_name", item.getColumnName());
                        intent.putExtra("title_name", mTitleName);
                        intent.putExtra("product_id", mProductId);
                        mContext.startActivity(intent);
                    } else {
                        DialogUtil.showNoPermissionAlert(mContext);
                    }
                } else {
                    ToastUtil.show(mContext, "请先登录");
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });

    }

}
