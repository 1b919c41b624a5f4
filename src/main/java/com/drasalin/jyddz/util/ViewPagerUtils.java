/*
 * Makes a ViewPager2 need a longer drag before it starts paging. It reaches the pager's private
 * inner RecyclerView through reflection and raises that view's private touch slop.
 */
package com.drasalin.jyddz.util;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.drasalin.jyddz.base.BaseApplication;

import java.lang.reflect.Field;

/**
 * viewpager相关的工具
 */

public class ViewPagerUtils {
    /**
     * 增大ViewPager2内部RecyclerView的滑动触发距离
     * @param viewPager2
     */
    public static void setTouchSlop(ViewPager2 viewPager2) {
        try {
            Field RecyclerViewFiled = ViewPager2.class.getDeclaredField("mRecyclerView");
            RecyclerViewFiled.setAccessible(true);
            RecyclerView mRecyclerView = (RecyclerView) RecyclerViewFiled.get(viewPager2);
            Field Touchslop_Filed = RecyclerView.class.getDeclaredField("mTouchSlop");
            Touchslop_Filed.setAccessible(true);
            int mScaleTouchSlop = (int) Touchslop_Filed.get(mRecyclerView);
            // Adds the result of DensityUtils.dip2px for 10, and the increase stacks on each call
            // for the same pager: a 24px slop plus a 30px result gives 54px.
            mScaleTouchSlop = mScaleTouchSlop + DensityUtils.dip2px(BaseApplication.getInstance(), 10);
            Touchslop_Filed.set(mRecyclerView, mScaleTouchSlop);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
