/*
 * Overrides onViewReady to only record that the view exists, then calls lazyLoad from onResume,
 * setUserVisibleHint and onHiddenChanged. initData runs only when the view exists, the page is
 * visible and not hidden, and it has not loaded yet. onDestroyView resets both flags, so a
 * recreated view loads again.
 */
package com.drasalin.jyddz.base;

/**
 * 懒加载Fragment：在ViewPager中第一次可见时才initData，每个视图只加载一次
 * （兼容setUserVisibleHint方式和只让当前页onResume的方式）
 */
public abstract class BaseLazyFragment extends BaseFragment {

    private boolean mViewCreated;
    private boolean mLoaded;

    @Override
    void onViewReady() {
        // super is not called here, so initData is not run when the view is created.
        mViewCreated = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hints that arrive before the fragment is resumed are ignored here. onResume checks the
        // state again later.
        if (isResumed()) {
            lazyLoad();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            lazyLoad();
        }
    }

    private void lazyLoad() {
        // mLoaded is set before initData, so a re-entrant call during loading cannot start a
        // second load.
        if (mViewCreated && !mLoaded && getUserVisibleHint() && !isHidden()) {
            mLoaded = true;
            initData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both flags are reset with the view, so that the next view triggers initData again when
        // it becomes visible.
        mViewCreated = false;
        mLoaded = false;
    }
}
