/*
 * Binds a list of TryBean categories as text rows, each optionally holding a three-column grid of
 * its children drawn by MoreIndustryAdapter3. Rows with children are shown as bold headers, and
 * childless rows are drawn as tiles. Tapping a childless row while logged in posts an
 * InfoTitleProductSelectEvent2 with its product id and name through EventBus and finishes the
 * hosting Activity; logged-out taps open LoginActivity.
 */
package com.drasalin.jyddz.homeproduct;

import android.app.Activity;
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
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.TryBean;
import com.drasalin.jyddz.user.LoginActivity;
import com.drasalin.jyddz.util.Settings;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeProductChildAdapter3 extends BaseQuickAdapter<TryBean, BaseViewHolder> {
    private int mType;
    private List<TryBean> grandChildLists;
    private MoreIndustryAdapter3 mAdapter;
    private boolean isch;
    private ArrayList<String> mPermissionIds;
    private TryBean mParentBean;
    private TryBean mGrandParentBean;

    public HomeProductChildAdapter3(List<TryBean> data, int type) {
        // This layout has no check box, unlike the one used by HomeProductChildAdapter2.
        super(R.layout.adapter_subscribe_info_child_nochex, data);
        mType = type;
    }

    public void setisch(boolean isch) {
        this.isch = isch;
    }

    public void setPermissionIds(ArrayList<String> permissionIds) {
        this.mPermissionIds = permissionIds;
    }

    @Override
    protected void convert(BaseViewHolder helper, TryBean item) {
        RecyclerView recyclerView = helper.getView(R.id.rv_child);
        List<TryBean> threeList = item.getChildren();

        // When isch is false, whether iv1 and tv1 show depends on the item's product id being in
        // mPermissionIds, so setPermissionIds must be called before binding in that mode.
        if (isch) {
            helper.setGone(R.id.iv1, false);
            helper.setGone(R.id.tv1, false);
        } else {
            if (mPermissionIds.contains(item.getProductId())) {
                helper.setGone(R.id.iv1, true);
                helper.setGone(R.id.tv1, true);
            } else {
                helper.setGone(R.id.iv1, false);
                helper.setGone(R.id.tv1, false);
            }
        }

        TextView erji_tv = helper.getView(R.id.erji_tv);
        ConstraintLayout cl = helper.getView(R.id.cl);
        // A row with children acts as a header: no tile background, bold vertically centred text,
        // and the grid below.
        if (threeList != null && threeList.size() > 0) {
            cl.setBackground(null);
            erji_tv.setGravity(Gravity.CENTER_VERTICAL);
            erji_tv.setTypeface(Typeface.DEFAULT_BOLD);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
            // With nested scrolling off, the inner grid scrolls together with the outer list
            // instead of on its own.
            recyclerView.setNestedScrollingEnabled(false);
            mAdapter = new MoreIndustryAdapter3(threeList, item, isch, mPermissionIds, mType);
            recyclerView.setAdapter(mAdapter);
        } else {
            recyclerView.setVisibility(View.GONE);
            // Leaf rows restore the tile background and centred regular text, because recycled
            // holders may carry header styling.
            cl.setBackground(mContext.getResources().getDrawable(R.drawable.moreindustry_tv_bg));
            erji_tv.setGravity(Gravity.CENTER);
            erji_tv.setTypeface(Typeface.DEFAULT);
        }
        erji_tv.setText(item.getName());
        erji_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Settings.isLogin()) {
                    // Only leaf rows react; tapping a header while logged in does nothing.
                    if (null == threeList || threeList.size() == 0) {
                        EventBus.getDefault().post(new EventBusBaseBean.InfoTitleProductSelectEvent2(item.getProductId(), item.getName()));
                        // The finish is guarded because mContext may not be an Activity; the event
                        // is posted either way.
                        if (Activity.class.isInstance(mContext)) {
                            Activity activity = (Activity) mContext;
                            activity.finish();
                        }
                    }
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
            }
        });
    }


}
