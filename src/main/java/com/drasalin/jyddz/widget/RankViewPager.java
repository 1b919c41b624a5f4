/*
 * Sizes a ViewPager's height to its current page when the parent does not fix the height. Each
 * page is measured at the page width with no height limit. The height of the child whose left edge
 * sits at the current page's offset is used, or the tallest child if none is found there. An exact
 * height spec bypasses all of this.
 */
package com.drasalin.jyddz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 高度随当前页内容变化的 ViewPager（切换页面后 requestLayout 即按新页面测量）
 */
public class RankViewPager extends ViewPager {

    public RankViewPager(Context context) {
        super(context);
    }

    public RankViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // The page width excludes horizontal padding and is clamped at 0 when building the
            // spec.
            int pageWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
            int childWidthSpec = MeasureSpec.makeMeasureSpec(Math.max(pageWidth, 0), MeasureSpec.EXACTLY);
            // An UNSPECIFIED height lets each page report its natural content height.
            int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            // 当前页的左边界在 paddingLeft + 当前页序号 × 页宽
            int currentLeft = getPaddingLeft() + getCurrentItem() * (pageWidth + getPageMargin());
            int current = -1;
            int max = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // Hidden pages and decor views such as tab strips are skipped, so they affect
                // neither the height chosen nor the maximum.
                if (child.getVisibility() == GONE || ((LayoutParams) child.getLayoutParams()).isDecor) {
                    continue;
                }
                child.measure(childWidthSpec, unspecified);
                max = Math.max(max, child.getMeasuredHeight());
                // Matches the current page by its laid-out left position, which depends on an
                // earlier layout pass.
                if (child.getLeft() == currentLeft) {
                    current = child.getMeasuredHeight();
                }
            }
            // Falls back to the tallest page when no child sits at the current offset, for example
            // before the first layout.
            int height = (current >= 0 ? current : max) + getPaddingTop() + getPaddingBottom();
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
