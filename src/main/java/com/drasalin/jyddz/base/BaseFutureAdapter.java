/*
 * Provides the base adapter for the two future lists. It keeps a parent click listener for
 * subclasses to call. It also replaces the library's load animation with its own: setVisibleRange
 * records the rows on screen, and onBindViewHolder animates each of those rows at most once until
 * the next setVisibleRange call. The animation and its duration come from openLoadAnimation and
 * setDuration.
 */
package com.drasalin.jyddz.base;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.util.SparseBooleanArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 期货左右两个列表的适配器基类：父项点击回调，刷新时只给可见范围内的行做动画
 */
public abstract class BaseFutureAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Protected so that subclasses can call it from their own click handling. It may be null if no
     * listener was set.
     */
    protected OnParentClickListener mOnParentClickListener;

    private BaseAnimation mAnimation;
    /**
     * Duration in milliseconds applied to every animator. The default is 300.
     */
    private int mDuration = 300;
    /**
     * NO_POSITION in mFirstVisible turns animation off, as before the first setVisibleRange call
     * or with a layout manager that is not linear.
     */
    private int mFirstVisible = RecyclerView.NO_POSITION;
    private int mLastVisible = RecyclerView.NO_POSITION;
    /**
     * 本次刷新中已经做过动画的位置
     */
    private final SparseBooleanArray mAnimated = new SparseBooleanArray();

    public BaseFutureAdapter(List<MultiItemEntity> data) {
        super(data);
    }

    public void setOnParentClickListener(OnParentClickListener listener) {
        mOnParentClickListener = listener;
    }

    /**
     * 记下recyclerView当前可见的行，之后的刷新只让这些行做动画
     */
    public void setVisibleRange(RecyclerView recyclerView) {
        // Clearing the record lets rows that were already animated move again on the new refresh.
        mAnimated.clear();
        mFirstVisible = mLastVisible = RecyclerView.NO_POSITION;
        // Other layout managers leave both bounds at NO_POSITION, so no row is animated.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
            mFirstVisible = manager.findFirstVisibleItemPosition();
            mLastVisible = manager.findLastVisibleItemPosition();
        }
    }

    public void setDuration(int duration) {
        mDuration = duration;
    }

    /**
     * Only the animation is stored, and super is not called, so the base adapter's own load
     * animation stays off.
     */
    @Override
    public void openLoadAnimation(BaseAnimation animation) {
        mAnimation = animation;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Example: with visible rows 3 to 7, the first bind of position 5 animates and a later
        // bind of 5 does not. Binding position 9 never animates.
        if (mAnimation != null && mFirstVisible != RecyclerView.NO_POSITION
                && position >= mFirstVisible && position <= mLastVisible && !mAnimated.get(position)) {
            mAnimated.put(position, true);
            for (Animator animator : mAnimation.getAnimators(holder.itemView)) {
                animator.setDuration(mDuration);
                animator.start();
            }
        }
    }

    public interface OnParentClickListener {
        void onParentClick(int position);
    }

    /**
     * 行从下往上滑入并淡入
     */
    public static class UpDownAnim implements BaseAnimation {
        @Override
        public Animator[] getAnimators(View view) {
            // The row starts half its measured height below its place and moves up while fading
            // in. If it has not been measured yet, the offset is 0.
            return new Animator[]{
                    ObjectAnimator.ofFloat(view, "translationY", view.getMeasuredHeight() / 2f, 0f),
                    ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
            };
        }
    }
}
