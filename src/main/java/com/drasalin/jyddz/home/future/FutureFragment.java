/*
 * Shows a futures list as two vertical lists side by side, names on the left and prices on the
 * right, which must stay row for row aligned. Both adapters are built over the same list of parent
 * and child entries, and a parent with children can expand. Each adapter's click handler toggles
 * its own rows, calls back onParentClick, then rebinds the other adapter. The fragment tracks the
 * last clicked parent, collapses the previous one in both lists, and mirrors scrolls and fling
 * stops between the lists. notifyData replaces the entries and re-expands the tracked parent.
 */
package com.drasalin.jyddz.home.future;

import android.animation.Animator;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.animation.BaseAnimation;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.base.BaseFragment;
import com.drasalin.jyddz.base.BaseFutureAdapter;
import com.drasalin.jyddz.bean.FutureTabBean;
import com.drasalin.jyddz.widget.DividerItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>Description:</p>
 * <p>期货列表Fragment</p>
 */
public class FutureFragment extends BaseFragment implements BaseFutureAdapter.OnParentClickListener {
    public static final String PARENT_LIST = "PARENT_LIST";

    @BindView(R.id.left_rv)
    RecyclerView mLeftRv;
    @BindView(R.id.right_rv)
    RecyclerView mRightRv;

    /**
     * Passed to both adapters; onParentClick indexes it by adapter position, so it is expected to
     * hold expanded children as well as parents.
     */
    private List<MultiItemEntity> mParentList = new ArrayList<>();
    private FutureListLeftAdapter mLeftAdapter;
    private FutureListRightAdapter mRightAdapter;

    /**
     * Adapter position of the last clicked parent, and whether it was left expanded; notifyData
     * uses both to restore the expansion after new entries arrive.
     */
    private int mCurPosition = 0;
    private boolean mIsExpanded;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        // Reads the entries passed under the key "parent_list", so arguments must be set before
        // the fragment is created.
        mParentList = (List<MultiItemEntity>) bundle.getSerializable("parent_list");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_future;
    }

    @Override
    protected void initData() {
        // Copies each non-empty child list into the parent's sub-items, the list the adapters
        // expand and collapse; a parent with no children stays a leaf row, drawn like a child.
        for (int i = 0; i < mParentList.size(); i++) {
            MultiItemEntity entity = mParentList.get(i);
            if (entity instanceof FutureTabBean.FutureParentBean) {
                FutureTabBean.FutureParentBean parentBean = (FutureTabBean.FutureParentBean) entity;
                List<FutureTabBean.FutureParentBean.FutureChildBean> childList = parentBean.getChildList();
                if (childList != null && childList.size() > 0) {
                    parentBean.setSubItems(childList);
                }
            }
        }

        // One decoration and one scroll and touch listener serve both lists, so both get the same
        // dividers and each listener tells the lists apart by identity.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity());
        OnFutureRvScrollListener onFutureRvScrollListener = new OnFutureRvScrollListener();
        OnScrollTouchListener onScrollTouchListener = new OnScrollTouchListener();

        mLeftRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mLeftRv.addItemDecoration(itemDecoration);
        mLeftRv.addOnScrollListener(onFutureRvScrollListener);
        mLeftRv.setOnTouchListener(onScrollTouchListener);
        mLeftAdapter = new FutureListLeftAdapter(mParentList);
        mLeftAdapter.setOnParentClickListener(this);
        mLeftRv.setAdapter(mLeftAdapter);

        mRightRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRightRv.addItemDecoration(itemDecoration);
        mRightRv.addOnScrollListener(onFutureRvScrollListener);
        mRightRv.setOnTouchListener(onScrollTouchListener);
        mRightAdapter = new FutureListRightAdapter(mParentList);
        mRightAdapter.setOnParentClickListener(this);
        mRightRv.setAdapter(mRightAdapter);

        // Each adapter rebinds the other after a parent click, so both links must be set before
        // the user can click.
        mLeftAdapter.bindRightAdapter(mRightAdapter);
        mRightAdapter.bindLeftAdapter(mLeftAdapter);
    }

    /**
     * Replaces the entries and redraws both lists, with the up-down load animation when
     * isAnimation is true and none otherwise.
     */
    public void notifyData(Serializable parentList, boolean isAnimation) {
        mParentList = (List<MultiItemEntity>) parentList;
        // Same sub-item setup as initData, needed for every new list so its parents can expand.
        for (int i = 0; i < mParentList.size(); i++) {
            MultiItemEntity entity = mParentList.get(i);
            if (entity instanceof FutureTabBean.FutureParentBean) {
                FutureTabBean.FutureParentBean parentBean = (FutureTabBean.FutureParentBean) entity;
                List<FutureTabBean.FutureParentBean.FutureChildBean> childList = parentBean.getChildList();
                if (childList != null && childList.size() > 0) {
                    parentBean.setSubItems(childList);
                }
            }
        }

        // Both adapters take their visible range from the right list, so the two columns animate
        // the same rows; each gets a duration of 1000.
        mLeftAdapter.setVisibleRange(mRightRv);
        mLeftAdapter.setDuration(1000);
        mRightAdapter.setVisibleRange(mRightRv);
        mRightAdapter.setDuration(1000);

        if (isAnimation) {
            mLeftAdapter.openLoadAnimation(new BaseFutureAdapter.UpDownAnim());
            mRightAdapter.openLoadAnimation(new BaseFutureAdapter.UpDownAnim());
        } else {
            // An animation that yields no animators, so rows appear without motion while the
            // adapters still have an animation set.
            BaseAnimation noAnimation = new BaseAnimation() {
                @Override
                public Animator[] getAnimators(View view) {
                    return new Animator[0];
                }
            };
            mLeftAdapter.openLoadAnimation(noAnimation);
            mRightAdapter.openLoadAnimation(noAnimation);
        }

        mLeftAdapter.setNewData(mParentList);
        mRightAdapter.setNewData(mParentList);

        // Re-expands the parent that was open before the refresh, in both lists so their rows stay
        // aligned.
        if (mIsExpanded) {
            mLeftAdapter.expand(mCurPosition);
            mRightAdapter.expand(mCurPosition);
        }
    }

    /**
     * Called by either adapter after it has already expanded or collapsed the clicked parent in
     * its own rows; collapses the previously tracked parent in both lists and moves mCurPosition
     * to where the clicked parent now sits.
     */
    @Override
    public void onParentClick(int position) {
        FutureTabBean.FutureParentBean currentBean = (FutureTabBean.FutureParentBean) mParentList.get(position);
        // The clicked parent lies above the old one, so its just-inserted children pushed the old
        // parent down by its child count. Example: old at 5, click at 2 with 3 children, the old
        // parent is looked up and collapsed at 8, new current 2.
        if (position < mCurPosition) {
            FutureTabBean.FutureParentBean oldBean = (FutureTabBean.FutureParentBean) mParentList.get(mCurPosition + currentBean.getSubItems().size());
            if (oldBean.isExpanded()) {
                mLeftAdapter.collapse(mCurPosition + currentBean.getSubItems().size());
                mRightAdapter.collapse(mCurPosition + currentBean.getSubItems().size());
            }
            mCurPosition = position;
        } else if (position > mCurPosition) {
            FutureTabBean.FutureParentBean oldBean = (FutureTabBean.FutureParentBean) mParentList.get(mCurPosition);
            if (oldBean.isExpanded()) {
                mLeftAdapter.collapse(mCurPosition);
                mRightAdapter.collapse(mCurPosition);
                mCurPosition = position - oldBean.getSubItems().size();
            } else {
                mCurPosition = position;
            }
        }
        // A click on the tracked parent itself leaves mCurPosition as is; in every case the
        // expanded flag is read back from the list.
        mIsExpanded = ((FutureTabBean.FutureParentBean) mParentList.get(mCurPosition)).isExpanded();
    }

    /**
     * Any touch on either list stops a fling in both, so neither keeps moving after the finger
     * lands and the rows stay aligned; returning false lets the list handle the touch as usual.
     */
    private class OnScrollTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (FutureFragment.this.mLeftRv.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING) {
                FutureFragment.this.mLeftRv.stopScroll();
            }
            if (FutureFragment.this.mRightRv.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING) {
                FutureFragment.this.mRightRv.stopScroll();
            }
            return false;
        }
    }

    /**
     * Mirrors vertical scrolling: a list that scrolls while dragged or flinging moves the other by
     * the same dy. The other list stays idle during scrollBy, so its own onScrolled does not send
     * the scroll back.
     */
    private class OnFutureRvScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                if (recyclerView.equals(mLeftRv)) {
                    mRightRv.scrollBy(0, dy);
                } else {
                    mLeftRv.scrollBy(0, dy);
                }
            }
        }
    }

    /**
     * Reports page start and end to Umeng analytics under the same page name, pairing each
     * onResume with the following onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("期货列表");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("期货列表");
    }
}
