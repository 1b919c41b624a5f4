/*
 * Binds a list of TryBean categories as rows, each with a name, a three-state check box and, when
 * the item has children, a nested three-column grid drawn by MoreIndustryAdapter2. Tapping the box
 * or the name while logged in flips the item between all-selected and none and pushes that state
 * down through every descendant. It then recomputes the parent and grandparent beans from their
 * children and posts a CheckBoxSelectEvent with the row position, the new state and the box centre
 * on screen. Selection lives in each TryBean's select state string, which the nested adapters also
 * receive. Logged-out taps open LoginActivity instead.
 */
package com.drasalin.jyddz.homeproduct;

import android.content.Intent;
import android.graphics.PointF;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

public class HomeProductChildAdapter2 extends BaseQuickAdapter<TryBean, BaseViewHolder> {
    /**
     * Not read here; passed unchanged to each nested MoreIndustryAdapter2.
     */
    private int mType;
    private List<TryBean> grandChildLists;
    private MoreIndustryAdapter2 mAdapter;
    /**
     * Sets the check box visibility in convert and is forwarded to the nested adapters.
     */
    private boolean isch;
    private ArrayList<String> mPermissionIds;
    /**
     * Both may stay null; changeParentSelectState then returns without doing anything.
     */
    private TryBean mParentBean;
    private TryBean mGrandParentBean;

    public HomeProductChildAdapter2(List<TryBean> data, int type) {
        super(R.layout.adapter_subscribe_info_child, data);
        mType = type;
    }

    public void setisch(boolean isch) {
        this.isch = isch;
    }

    public void setParentBean(TryBean parentBean) {
        this.mParentBean = parentBean;
    }

    public void setGrandParentBean(TryBean parentBean) {
        this.mGrandParentBean = parentBean;
    }

    public void setThreeList(List<TryBean> threeLists) {
        this.grandChildLists = threeLists;
    }

    public void setPermissionIds(ArrayList<String> permissionIds) {
        this.mPermissionIds = permissionIds;
    }

    @Override
    protected void convert(BaseViewHolder helper, TryBean item) {
        RecyclerView recyclerView = helper.getView(R.id.rv_child);
        // Captured at bind time and used by the click handler for notifyItemChanged and for the
        // event's position.
        int position = helper.getAdapterPosition();
        List<TryBean> threeList = item.getChildren();
        // The flag given to setGone is the opposite of isch.
        if (isch) {
            helper.setGone(R.id.check_box, false);
        } else {
            helper.setGone(R.id.check_box, true);
        }
        if (threeList != null && threeList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
            // A new nested adapter is built on every bind, so mAdapter only refers to the most
            // recently bound row's grid.
            mAdapter = new MoreIndustryAdapter2(threeList, item, mParentBean, isch, mPermissionIds, mType);
            recyclerView.setAdapter(mAdapter);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
        TextView textView = helper.getView(R.id.name_tv);
        textView.setText(item.getName());
        setCheckBox(helper, item, position);
    }

    /**
     * 一级标签点击勾选触发事件
     *
     * @param helper
     * @param item
     * @param position
     */
    private void setCheckBox(BaseViewHolder helper, TryBean item, int position) {
        ImageView checkBox = helper.getView(R.id.check_box);
        String selectState = item.getSelectState();
        // Any state other than SELECT_PART or SELECT_ALL, including unknown strings, shows the
        // empty box.
        switch (selectState) {
            case "SELECT_PART": {
                checkBox.setImageResource(R.drawable.check_box_select_part);
                break;
            }
            case "SELECT_ALL": {
                checkBox.setImageResource(R.drawable.check_box_select_all);
                break;
            }
            case "SELECT_NULL":
            default: {
                checkBox.setImageResource(R.drawable.check_box_select_null);
                break;
            }
        }
        // Both listeners route to setcheck, so tapping the label toggles the same state as tapping
        // the box.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setcheck(checkBox, item, position);
            }
        });
        helper.getView(R.id.name_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setcheck(checkBox, item, position);
            }
        });
    }

    private void setcheck(ImageView checkBox, TryBean item, int position) {
        if (Settings.isLogin()) {
            String selectState = item.getSelectState();
            // Partial and full both clear to SELECT_NULL; only an empty or unknown state becomes
            // SELECT_ALL, so a tap never produces SELECT_PART.
            switch (selectState) {
                case "SELECT_PART": {
                    item.setSelectState("SELECT_NULL");
                    break;
                }
                case "SELECT_ALL": {
                    item.setSelectState("SELECT_NULL");
                    break;
                }
                case "SELECT_NULL":
                default: {
                    item.setSelectState("SELECT_ALL");
                    break;
                }
            }
            notifyItemChanged(position, "");
            // The full rebind redraws every row's icon, not only the tapped one.
            notifyDataSetChanged();
            //改变二级列表的勾选状态
            changeChildSelectState(item);
            //计算Y轴的偏移屏幕位置
            int[] location = new int[2];
            // Screen coordinates of the box centre, shifted by small_margin, with Y made relative
            // to the area below the status bar. For example, x 100, width 40 and margin 8 give
            // 100+20-8 = 112; y 500, status bar 60, height 40 and margin 8 give 500-60+20-8 = 452.
            checkBox.getLocationOnScreen(location);
            int endX = location[0] + checkBox.getWidth() / 2
                    - mContext.getResources().getDimensionPixelSize(R.dimen.small_margin);
            int endY = location[1]
                    - ScreenUtil.getStatusBarHeight(mContext)
                    + checkBox.getHeight() / 2
                    - mContext.getResources().getDimensionPixelSize(R.dimen.small_margin);

            PointF pointF = new PointF(endX, endY);
            EventBusBaseBean.CheckBoxSelectEvent checkBoxSelectEvent = new EventBusBaseBean.CheckBoxSelectEvent();
            checkBoxSelectEvent.setPosition(position);
            checkBoxSelectEvent.setSelectState(item.getSelectState());
            checkBoxSelectEvent.setPointF(pointF);
            //一级/二级分类点击勾选后 对根分类选项状态做出改变 告诉父分类点击了
            changeParentSelectState(mParentBean);
            // The parent is recomputed before the grandparent, so if the parent is among the
            // grandparent's children its new state is counted.
            changeParentSelectState(mGrandParentBean);
            // Posted only after all states are updated, so listeners read the final tree.
            EventBus.getDefault().post(checkBoxSelectEvent);
        } else {
            mContext.startActivity(new Intent(mContext, LoginActivity.class));
        }
    }

    /**
     * 改变二级分类的状态 子类跟随父类
     *
     * @param parent
     */
    private void changeChildSelectState(TryBean parent) {
        // Recursion copies the parent's state to every descendant: SELECT_ALL stays SELECT_ALL,
        // and anything else becomes SELECT_NULL.
        List<TryBean> childList = parent.getChildren();
        if (childList != null && childList.size() > 0) {
            for (TryBean item : childList) {
                if ("SELECT_ALL".equals(parent.getSelectState())) {
                    item.setSelectState("SELECT_ALL");
                } else {
                    item.setSelectState("SELECT_NULL");
                }
                changeChildSelectState(item);
            }
        }
    }

    /**
     * 改变父分类的状态
     *
     * @param parent
     */
    private void changeParentSelectState(TryBean parent) {
        if (parent == null) {
            return;
        }
        List<TryBean> childList = parent.getChildren();
        int selectAllCount = 0;
        // Any SELECT_PART child settles the parent at once. Otherwise only SELECT_ALL children are
        // counted, and SELECT_NULL or unknown states are skipped.
        for (TryBean item : childList) {
            if ("SELECT_ALL".equals(item.getSelectState())) {
                selectAllCount++;
            } else if ("SELECT_PART".equals(item.getSelectState())) {
                parent.setSelectState("SELECT_PART");
                return;
            } else {
                continue;
            }
        }
        // With 3 children, 2 of them SELECT_ALL and one SELECT_NULL, the count is 2, which is
        // neither 3 nor 0, so the parent becomes SELECT_PART. An empty child list gives 0 == 0 and
        // the parent becomes SELECT_ALL.
        if (selectAllCount == childList.size()) {
            parent.setSelectState("SELECT_ALL");
        } else if (selectAllCount == 0) {
            parent.setSelectState("SELECT_NULL");
        } else {
            parent.setSelectState("SELECT_PART");
        }
    }
}
