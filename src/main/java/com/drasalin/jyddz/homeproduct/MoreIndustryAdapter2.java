/*
 * Binds a list of TryBean items to rows that show a name and a check box image with three states,
 * and lets a logged-in user toggle a row by tapping either the box or the name. A toggle rewrites
 * the item's state and copies it down through every nested child. It then recomputes the two
 * parent beans given to the constructor from their direct children. Last, it posts a
 * CheckBoxSelectEvent on the default EventBus with the row position, the new state and a point
 * near the box. Without login, a tap opens LoginActivity and no state changes.
 */
package com.drasalin.jyddz.homeproduct;

import android.content.Intent;
import android.graphics.PointF;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.TryBean;
import com.drasalin.jyddz.user.LoginActivity;
import com.drasalin.jyddz.util.ScreenUtil;
import com.drasalin.jyddz.util.Settings;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MoreIndustryAdapter2 extends BaseQuickAdapter<TryBean, BaseViewHolder> {

    private List <TryBean> datas ;
    private boolean iscx;
    private int mType;
    /**
     * Parent whose state is recalculated after each toggle; it may be null, since
     * changeParentSelectState returns early on null.
     */
    private TryBean bean;
    /**
     * Second parent, recalculated after bean; also allowed to be null.
     */
    private TryBean tryBeans;
    private ArrayList <String> mPermissionIds;

    public MoreIndustryAdapter2(List <TryBean> data, TryBean bean,TryBean tryBeans, boolean iscx, ArrayList <String> mPermissionIds, int mType) {
        super(R.layout.adapter_home_product_child_item, data);
        datas = data;
        this.bean = bean;
        this.iscx = iscx;
        this.mPermissionIds = mPermissionIds;
        this.mType = mType;
        this.tryBeans = tryBeans;
    }

    @Override
    protected void convert(BaseViewHolder helper, TryBean item) {
        helper.setText(R.id.name_tv, item.getName());
        // Only iscx decides the check box's visibility; each branch passes the opposite value to
        // setGone.
        if (iscx) {
            helper.setGone(R.id.check_box, false);
        } else {
            helper.setGone(R.id.check_box, true);
        }
        // The position is read once at bind time and captured by both click listeners, so it is
        // the adapter position the row had when last bound.
        setCheckBox(helper, item, helper.getAdapterPosition());
    }

    private void setCheckBox(BaseViewHolder helper, final TryBean item, final int position) {
        final ImageView checkBox = helper.getView(R.id.check_box);
        // The state must not be null, because a switch on a null String throws
        // NullPointerException; any unknown value falls through to the empty image.
        switch (item.getSelectState()) {
            case "SELECT_ALL":
                checkBox.setImageResource(R.drawable.check_box_select_all);
                break;
            case "SELECT_PART":
                checkBox.setImageResource(R.drawable.check_box_select_part);
                break;
            case "SELECT_NULL":
            default:
                checkBox.setImageResource(R.drawable.check_box_select_null);
                break;
        }
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setcheck(checkBox, item, position);

            }
        });

        // Tapping the name behaves exactly like tapping the box.
        helper.getView(R.id.name_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setcheck(checkBox, item, position);

            }
        });
    }


    private void setcheck(ImageView checkBox, TryBean item, int position) {
        if (Settings.isLogin()) {
            // A partly or fully selected item is cleared, and anything else becomes fully
            // selected, so a toggle never sets SELECT_PART here.
            switch (item.getSelectState()) {
                case "SELECT_PART": {
                    item.setSelectState("SELECT_NULL");
                    break;
                }
                case "SELECT_ALL": {
                    item.setSelectState("SELECT_NULL");
                    break;
                }
                default:
                    item.setSelectState("SELECT_ALL");
                    break;
            }
            // Rebinding happens on a later layout pass, so the child and parent states changed
            // below are still picked up when rows redraw.
            notifyItemChanged(position, "");
            notifyDataSetChanged();
            changeChildSelectState(item);
            //获取点击checkBox的坐标
            int[] location = new int[2];
            checkBox.getLocationOnScreen(location);
            // Horizontal centre of the box, shifted left by small_margin; for example left 100,
            // width 40 and margin 8 give 100 + 20 - 8 = 112.
            int x = location[0] + checkBox.getWidth() / 2 - mContext.getResources().getDimensionPixelSize(R.dimen.small_margin);
            // Vertical centre measured below the status bar; for example top 300, status bar 24,
            // height 40 and margin 8 give 300 - 24 + 20 - 8 = 288.
            int y = location[1] - ScreenUtil.getStatusBarHeight(mContext) + checkBox.getHeight() / 2 - mContext.getResources().getDimensionPixelSize(R.dimen.small_margin);
            PointF pointF = new PointF(x, y);
            //发出通知
            EventBusBaseBean.CheckBoxSelectEvent event = new EventBusBaseBean.CheckBoxSelectEvent();
            event.setPosition(position);
            event.setSelectState(item.getSelectState());
            event.setPointF(pointF);
            // Parents are recomputed after the children and before the post, so subscribers see
            // final states; bean goes first, so if tryBeans holds bean as a child it counts bean's
            // new state.
            changeParentSelectState(bean);
            changeParentSelectState(tryBeans);

            EventBus.getDefault().post(event);
        } else {
            mContext.startActivity(new Intent(mContext, LoginActivity.class));
        }
    }

    /***
     * 更改 tag 下子项的选中状态
     */
    private void changeChildSelectState(TryBean tag) {
        // Walks the tree depth first, and each child copies ALL from its parent or else becomes
        // NULL, so a PART parent clears its children; a null or empty child list ends the
        // recursion.
        List<TryBean> childs = tag.getChildren();
        if (childs != null && childs.size() > 0) {
            for (TryBean child : childs) {
                if ("SELECT_ALL".equals(tag.getSelectState())) {
                    child.setSelectState("SELECT_ALL");
                } else {
                    child.setSelectState("SELECT_NULL");
                }
                changeChildSelectState(child);
            }
        }
    }


    /**
     * 更改父view的选中状态
     */
    private void changeParentSelectState(TryBean parentBean) {
        if (parentBean == null){
            return;
        }
        // Looks only at direct children, and the list must not be null because the loop would
        // throw.
        List<TryBean> childs = parentBean.getChildren();
        int selectAllNum = 0;
        // Any child in SELECT_PART makes the parent SELECT_PART at once and stops the count.
        for (TryBean child : childs) {
            if ("SELECT_ALL".equals(child.getSelectState())){
                selectAllNum ++;
            }else if ("SELECT_PART".equals(child.getSelectState())){
                parentBean.setSelectState("SELECT_PART");
                return;
            }
        }
        // With 3 children, 3 ALL gives ALL, none gives NULL and 1 gives PART; an empty list gives
        // 0 == 0 and so ALL, because this test comes first.
        if (selectAllNum == childs.size()){
            parentBean.setSelectState("SELECT_ALL");
        } else if (selectAllNum == 0){
            parentBean.setSelectState("SELECT_NULL");
        }else {
            parentBean.setSelectState("SELECT_PART");
        }
    }
}
