/*
 * Shows one tab's formula items as an expandable list in which opening a group first collapses the
 * one recorded in mCurrentPos. initData reads the item list from the arguments, copies its
 * non-null entries into mFormulaList and hands that list to FormulaMultiAdapter, which calls
 * onGroupClick with a header's adapter position. Opening a group sets its children as sub-items
 * and expands it; closing one collapses it and hides the keyboard. A CloseFormulaItemEvent from
 * the activity closes the open group.
 */
package com.drasalin.jyddz.home.formula;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.base.BaseFragment;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.FormulaJson;
import com.drasalin.jyddz.util.OtherUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FormulaFragment extends BaseFragment implements FormulaMultiAdapter.OnGroupClickListener {

    @BindView(R.id.formula_rv)
    RecyclerView mFormulaRv;

    private FormulaMultiAdapter mAdapter;
    private FormulaJson.FormulaBean.ItemListBean mFormulaBean;
    public static String FORMULA = "formula";
    /**
     * Index in mFormulaList of the last tapped group; starts at 0, the first group.
     */
    private int mCurrentPos = 0;
    private List<MultiItemEntity> mFormulaList = new ArrayList<>();
    private List<FormulaJson.FormulaBean.ItemListBean> mFormulaData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_formula;
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mFormulaData = (List<FormulaJson.FormulaBean.ItemListBean>) bundle.getSerializable(FORMULA);
        }

        // Guarded so a repeated initData does not register twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mFormulaList.clear();
        // Null entries are skipped, so before any expansion each index is a real group.
        for (FormulaJson.FormulaBean.ItemListBean formulaBean : mFormulaData) {
            if (formulaBean != null) {
                mFormulaList.add(formulaBean);
            }
        }

        mFormulaRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new FormulaMultiAdapter(mFormulaList);
        mAdapter.setOnGroupClickListener(this);
        mFormulaRv.setAdapter(mAdapter);
    }

    @Subscribe
    public void closeFormulaItem(EventBusBaseBean.CloseFormulaItemEvent event) {
        // Casts the entry at mCurrentPos to a group bean, so mCurrentPos must point at a group
        // row, not a child.
        FormulaJson.FormulaBean.ItemListBean formulaBean = (FormulaJson.FormulaBean.ItemListBean) mFormulaList.get(mCurrentPos);
        if (formulaBean.isSelected()) {
            formulaBean.setSelected(false);
            mAdapter.collapse(mCurrentPos);
            OtherUtil.closeSoftKeyboard(getActivity());
        }
    }

    @Override
    public void onGroupClick(int pos) {

        int position = mCurrentPos;
        FormulaJson.FormulaBean.ItemListBean formulaBean = (FormulaJson.FormulaBean.ItemListBean) mFormulaList.get(position);

        // The tapped group lies above the open one, so collapsing the open group does not shift it
        // and pos is used as is.
        if (pos < position) {
            //点击了当前项上方的分组
            if (formulaBean.isSelected()) {
                //上一项是展开的
                formulaBean.setSelected(false);
                mAdapter.collapse(position);
                OtherUtil.closeSoftKeyboard(getActivity());
            }

            mCurrentPos = pos;
            mFormulaBean = (FormulaJson.FormulaBean.ItemListBean) mFormulaList.get(mCurrentPos);
            mFormulaBean.setSelected(true);
            // Sub-items are set just before expand so the adapter inserts this group's children
            // below it.
            mFormulaBean.setSubItems(mFormulaBean.getChildList());
            mAdapter.expand(mCurrentPos);

        } else if (pos > position) {
            //点击了当前项下方的分组
            if (formulaBean.isSelected()) {
                //上一项是展开的
                int parentNumber = 0;
                // Counts the child rows (type 1) now in the list, which vanish when the open group
                // above is collapsed. Example: group 0 open with 3 children, list G0,c,c,c,G1,G2,
                // and G2 tapped at 5 gives 3, so mCurrentPos = 2, G2's index after collapse.
                for (int i = 0; i < mFormulaList.size(); i++) {
                    if (mFormulaList.get(i).getItemType() == 1) {
                        parentNumber++;
                    }
                }

                mCurrentPos = pos - parentNumber;
                formulaBean.setSelected(false);
                mAdapter.collapse(position);
                OtherUtil.closeSoftKeyboard(getActivity());
            } else {
                // Nothing is open, so no rows move and pos is the group's index.
                mCurrentPos = pos;
            }

            mFormulaBean = (FormulaJson.FormulaBean.ItemListBean) mFormulaList.get(mCurrentPos);
            mFormulaBean.setSelected(true);
            mFormulaBean.setSubItems(mFormulaBean.getChildList());
            mAdapter.expand(mCurrentPos);

        } else {
            // Same group tapped again: toggles it between expanded and collapsed.
            mCurrentPos = pos;
            this.mFormulaBean = (FormulaJson.FormulaBean.ItemListBean) this.mFormulaList.get(pos);
            if (this.mFormulaBean.isSelected()) {
                mAdapter.collapse(mCurrentPos);
                this.mFormulaBean.setSelected(false);
                OtherUtil.closeSoftKeyboard(getActivity());
            } else {
                this.mFormulaBean.setSelected(true);
                this.mFormulaBean.setSubItems(this.mFormulaBean.getChildList());
                mAdapter.expand(mCurrentPos);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData, so the bus stops holding this fragment once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
