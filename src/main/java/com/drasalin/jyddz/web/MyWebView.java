/*
 * Extends WebView with two hooks. A listener gets the vertical scroll offset on each scroll
 * change, and a linked SmartRefreshLayout has pull-to-refresh switched on or off at each
 * finger-down.
 */
package com.drasalin.jyddz.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 放在下拉刷新里的 WebView：网页滚到顶部（scrollY 为 0）时才允许下拉刷新，滚动位置通过监听回调。
 */
public class MyWebView extends WebView {
    /**
     * May stay null; touches then leave refresh as it is.
     */
    private SmartRefreshLayout mViewGroup;
    private OnScrollListener mOnScrollListener;

    public interface OnScrollListener {
        void onScroll(int scrollY);
    }

    public MyWebView(Context context) {
        super(context);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setViewGroup(SmartRefreshLayout viewGroup) {
        mViewGroup = viewGroup;
    }

    public void setOnScrollListener(OnScrollListener listener) {
        mOnScrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollListener != null) {
            // Only the new vertical offset t is passed on.
            mOnScrollListener.onScroll(t);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 手指按下时按当前位置决定外层能否下拉刷新
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && mViewGroup != null) {
            // The setting lasts until the next finger-down, even if the page scrolls in between.
            mViewGroup.setEnableRefresh(getScrollY() == 0);
        }
        return super.onTouchEvent(event);
    }
}
