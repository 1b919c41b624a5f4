/*
 * Binds each second-level TryBean to a tile whose look depends on whether it has third-level
 * children: leaf items get a centred plain title on a background drawable, while items with
 * children get a bold title and a nested three-column grid driven by MoreIndustryAdapter. The iv1
 * and tv1 views are hidden on every row when isch is set, and otherwise shown only for ids in
 * mPermissionIds. Clicking a leaf title while logged in opens AllProductInfoListActivity for that
 * product, and clicking any title while logged out opens LoginActivity.
 */
package com.drasalin.jyddz.homeproduct;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.TryBean;
import com.drasalin.jyddz.user.LoginActivity;
import com.drasalin.jyddz.util.Settings;

import java.util.ArrayList;
import java.util.List;

public class HomeProductChildAdapter extends BaseQuickAdapter<TryBean, BaseViewHolder> {
    private MoreIndustryAdapter mAdapter;
    private ArrayList<String> mPermissionIds;
    /**
     * Sent as the "type" extra and passed to each MoreIndustryAdapter.
     */
    private int mType;
    private TryBean mGrandParentBean;
    private List<TryBean> grandChildLists;
    private TryBean mParentBean;
    /**
     * When true, the permission views are hidden on every row and mPermissionIds is not read in
     * convert.
     */
    private   boolean isch;
    public HomeProductChildAdapter(List<TryBean> list,int type) {
        super(R.layout.adapter_subscribe_info_child_nochex, list);
        mType=type;
    }

    public void setisch(boolean isch) {
        this.isch = isch;
    }

    /**
     * Stores the caller's list itself, not a copy; it must be set before any row binds with isch
     * false, because convert calls contains on it.
     */
    public void setPermissionIds(ArrayList<String> permissionIds) {
        mPermissionIds = permissionIds;
    }



    @Override
    protected void convert(BaseViewHolder helper, final TryBean item) {

        RecyclerView gjiLv=helper.getView(R.id.rv_child);
        final List<TryBean> grandChildLists=item.getChildren();

        // setGone(id, false) hides a view and setGone(id, true) shows it, so here both views are
        // hidden.
        if (isch){
            helper.setGone(R.id.iv1, false);
            helper.setGone(R.id.tv1,false);
        }else {
            if (mPermissionIds.contains(item.getProductId())) {
                helper.setGone(R.id.iv1, true);
                helper.setGone(R.id.tv1,true);
            }else {
                helper.setGone(R.id.iv1, false);
                helper.setGone(R.id.tv1,false);
            }
        }

        final TextView title=helper.getView(R.id.erji_tv);

        ConstraintLayout constraintLayout=helper.getView(R.id.cl);

        // Rows are recycled, so each branch sets background, gravity, typeface and grid visibility
        // itself; leaving one out would carry over the previous row's look.
        if (grandChildLists==null||grandChildLists.isEmpty()){
            gjiLv.setVisibility(View.GONE);
            constraintLayout.setBackground(mContext.getResources().getDrawable(R.drawable.moreindustry_tv_bg));
            title.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
            title.setTypeface(Typeface.DEFAULT);
        }else {
            constraintLayout.setBackground(null);
            title.setGravity(Gravity.CENTER_VERTICAL);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            gjiLv.setVisibility(View.VISIBLE);
            gjiLv.setLayoutManager(new GridLayoutManager(mContext,3,GridLayoutManager.VERTICAL,false));
            gjiLv.setNestedScrollingEnabled(false);
            // A new MoreIndustryAdapter is made on every bind, so mAdapter holds only the most
            // recent one.
            mAdapter=new MoreIndustryAdapter(grandChildLists,item,isch,mPermissionIds,mType);
            gjiLv.setAdapter(mAdapter);

        }
        title.setText(item.getName());

        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While logged in, clicks on rows that have third-level children do nothing.
                if (Settings.isLogin()) {
                    if (grandChildLists==null||grandChildLists.isEmpty()){
                        Intent intent = new Intent();
                        intent.setClass(mContext, AllProductInfoListActivity.class);
                        intent.putExtra("product_id", item.getProductId());
                        intent.putExtra("product_name", item.getName());
                        intent.putExtra("app_id", item.getAppId());
                        // The leaf's own id and name are sent as both the product and the industry
                        // values.
                        intent.putExtra("industry_id", item.getProductId());
                        intent.putExtra("industry_name", item.getName());
                        // is_permission is true only when the list is non-null, non-empty and
                        // holds this id; a null list is still passed on as the permission_ids
                        // extra.
                        if                                      (mPermissionIds != null && !mPermissionIds.isEmpty()
                                && mPermissionIds.contains(item.getProductId())) {
                            intent.putExtra("is_permission", true);
                        } else {
                            intent.putExtra("is_permission", false);
                        }
                        intent.putExtra("type", mType);
                        intent.putStringArrayListExtra("permission_ids", mPermissionIds);
                        mContext.startActivity(intent);
                    }

                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
            }
        });

    }
}
