/*
 * Lays out RecyclerView items as pages of rows × columns cells, with pages placed one after
 * another along the scroll axis. Each page is exactly as long as the view's padded width or
 * height. All scroll state is one pixel offset, mOffset, measured from the start of the first
 * page. fill recomputes every item's cell from its index and that offset, and attaches only the
 * cells that intersect the view. PagerGridSnapHelper reads the offset, page length and page size
 * to settle on whole pages.
 */
package com.drasalin.jyddz.widget.pageralayout;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 分页网格布局：每页 rows × columns 个，按页横向（或纵向）排列，一页宽（高）即列表可见宽（高）。
 * 页数变化回调 onPageSizeChanged，停止滚动后所在页变化回调 onPageSelect。配合 PagerGridSnapHelper 整页吸附。
 */
public class PagerGridLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    private final int mRows;
    private final int mColumns;
    private final int mOrientation;
    /**
     * Items per page; page n starts at item index n × mOnePageSize.
     */
    private final int mOnePageSize;
    private int mOffset;
    /**
     * Stays -1 until the first real layout, so setPageListener replays nothing before then and the
     * first layout always reports a count, even 0.
     */
    private int mPageCount = -1;
    /**
     * Also -1 before layout; updateCurrentPage reports only changes of this value.
     */
    private int mCurrentPage = -1;
    private PageListener mPageListener;

    public interface PageListener {
        void onPageSizeChanged(int pageSize);

        void onPageSelect(int pageIndex);
    }

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        // Rows and columns are kept at 1 or more, so the page-count and cell-size divisions never
        // divide by zero.
        mRows = Math.max(1, rows);
        mColumns = Math.max(1, columns);
        // Any orientation value other than HORIZONTAL scrolls vertically.
        mOrientation = orientation;
        mOnePageSize = mRows * mColumns;
    }

    public void setPageListener(PageListener pageListener) {
        mPageListener = pageListener;
        // A listener set after layout gets the current page count at once, and the current page
        // too if it is known.
        if (pageListener != null && mPageCount >= 0) {
            pageListener.onPageSizeChanged(mPageCount);
            if (mCurrentPage >= 0) {
                pageListener.onPageSelect(mCurrentPage);
            }
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    boolean isHorizontal() {
        return mOrientation == HORIZONTAL;
    }

    int getOnePageSize() {
        return mOnePageSize;
    }

    int getPageCount() {
        // Hides the -1 of the not-yet-laid-out state from callers.
        return Math.max(mPageCount, 0);
    }

    /** 一页的像素长度（滚动方向上） */
    int getPageLength() {
        // Until the view is measured this is not positive, which updateCurrentPage and the snap
        // helper treat as nothing to do.
        return isHorizontal() ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
    }

    int getOffset() {
        return mOffset;
    }

    private int getMaxOffset() {
        // Start of the last page: 3 pages of 1000 px give 2000, while 0 or 1 page give 0.
        return Math.max(0, (getPageCount() - 1) * getPageLength());
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // Auto-measure is off, so onMeasure below alone decides the RecyclerView's size.
        return false;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int width = chooseSize(widthSpec, getPaddingLeft() + getPaddingRight(), getMinimumWidth());
        int height;
        // With an exact height, or no item to measure, the height comes from the spec alone.
        if (View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.EXACTLY || state.getItemCount() == 0) {
            height = chooseSize(heightSpec, getPaddingTop() + getPaddingBottom(), getMinimumHeight());
        } else {
            // 高度未定：按第一项的高度 × 行数
            View first = recycler.getViewForPosition(0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) first.getLayoutParams();
            // The first item is measured at its column width with unbounded height. An 80 px item,
            // margins included, in 2 rows with 10 px top and bottom padding gives 180 px.
            int itemWidth = (width - getPaddingLeft() - getPaddingRight()) / mColumns;
            first.measure(View.MeasureSpec.makeMeasureSpec(Math.max(0, itemWidth - lp.leftMargin - lp.rightMargin), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int itemHeight = first.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The measuring view goes back to the pool so layout can reuse it.
            recycler.recycleView(first);
            height = itemHeight * mRows + getPaddingTop() + getPaddingBottom();
            if (View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.AT_MOST) {
                // Under AT_MOST the computed height is capped, and fill then divides the smaller
                // height among the rows.
                height = Math.min(height, View.MeasureSpec.getSize(heightSpec));
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Nothing is placed in the pre-layout pass; only the real pass lays items out.
        if (state.isPreLayout()) {
            return;
        }
        // Ceiling division: 9 items at 8 per page give (9 + 7) / 8 = 2 pages, and 0 items give 0.
        int pageCount = (getItemCount() + mOnePageSize - 1) / mOnePageSize;
        if (pageCount != mPageCount) {
            mPageCount = pageCount;
            if (mPageListener != null) {
                mPageListener.onPageSizeChanged(pageCount);
            }
        }
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            mOffset = 0;
            return;
        }
        // Clamped again because items or size may have shrunk, and scrollToPosition stores an
        // unclamped page start.
        mOffset = Math.max(0, Math.min(mOffset, getMaxOffset()));
        fill(recycler);
        updateCurrentPage();
    }

    private void fill(RecyclerView.Recycler recycler) {
        // All attached views go to scrap first. Views reused below come back from scrap, and
        // whatever is left over is recycled at the end.
        detachAndScrapAttachedViews(recycler);
        // Cells split the padded size evenly and drop the remainder, so 1000 px over 4 columns
        // gives 250 px cells.
        int itemWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / mColumns;
        int itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / mRows;
        int pageLength = getPageLength();
        Rect insets = new Rect();
        for (int i = 0; i < getItemCount(); i++) {
            int page = i / mOnePageSize;
            int row = (i % mOnePageSize) / mColumns;
            int column = (i % mOnePageSize) % mColumns;
            // Only the scroll axis gets the page shift. Horizontally, item 9 with 8 per page and 4
            // columns is page 1, row 0, column 1, so left = paddingLeft + 250 + 1000 − mOffset for
            // 1000 px pages.
            int left = getPaddingLeft() + column * itemWidth + (isHorizontal() ? page * pageLength - mOffset : 0);
            int top = getPaddingTop() + row * itemHeight + (isHorizontal() ? 0 : page * pageLength - mOffset);
            // Cells wholly outside the view's bounds are neither bound nor attached, but the loop
            // still walks every index.
            if (left >= getWidth() || left + itemWidth <= 0 || top >= getHeight() || top + itemHeight <= 0) {
                continue;
            }
            View child = recycler.getViewForPosition(i);
            addView(child);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            calculateItemDecorationsForChild(child, insets);
            // Each child is measured exactly to its cell minus decoration insets and margins,
            // clamped at 0.
            child.measure(View.MeasureSpec.makeMeasureSpec(Math.max(0, itemWidth - insets.left - insets.right - lp.leftMargin - lp.rightMargin), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(Math.max(0, itemHeight - insets.top - insets.bottom - lp.topMargin - lp.bottomMargin), View.MeasureSpec.EXACTLY));
            layoutDecoratedWithMargins(child, left, top, left + itemWidth, top + itemHeight);
        }
        List<RecyclerView.ViewHolder> scrap = recycler.getScrapList();
        // Walks backwards because each removal shortens the scrap list.
        for (int i = scrap.size() - 1; i >= 0; i--) {
            removeAndRecycleView(scrap.get(i).itemView, recycler);
        }
    }

    private void updateCurrentPage() {
        int pageLength = getPageLength();
        if (pageLength <= 0 || getPageCount() == 0) {
            return;
        }
        // Rounds to the nearest page, so an offset of 1600 with 1000 px pages is page 2.
        int page = Math.round(mOffset / (float) pageLength);
        if (page != mCurrentPage) {
            mCurrentPage = page;
            if (mPageListener != null) {
                mPageListener.onPageSelect(page);
            }
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        // Reporting only at idle keeps onPageSelect from firing for pages passed during a drag or
        // fling.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            updateCurrentPage();
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return isHorizontal();
    }

    @Override
    public boolean canScrollVertically() {
        return !isHorizontal();
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        // The offset is clamped to 0..getMaxOffset(), and the return value is the distance
        // actually moved. At either end RecyclerView gets back less than it asked for.
        int newOffset = Math.max(0, Math.min(mOffset + delta, getMaxOffset()));
        int consumed = newOffset - mOffset;
        if (consumed != 0) {
            mOffset = newOffset;
            // Views are refilled only when the offset really changed.
            fill(recycler);
        }
        return consumed;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler);
    }

    @Override
    public void scrollToPosition(int position) {
        // Jumps to the start of the target's page without clamping; the layout that requestLayout
        // triggers does the clamp. Before measuring, the page length is 0, so this sets 0.
        mOffset = (position / mOnePageSize) * getPageLength();
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // LinearSmoothScroller asks computeScrollVectorForPosition for a direction until the
        // target view is attached.
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        int target = (targetPosition / mOnePageSize) * getPageLength();
        // A unit sign along the scroll axis, or a zero vector when the offset already sits at the
        // target page's start.
        float direction = Math.signum(target - mOffset);
        return isHorizontal() ? new PointF(direction, 0) : new PointF(0, direction);
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return isHorizontal() ? mOffset : 0;
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        // Scrollbars use every page's length as range, one page as extent and mOffset as offset,
        // on the scrolling axis only.
        return isHorizontal() ? getPageCount() * getPageLength() : 0;
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return isHorizontal() ? getPageLength() : 0;
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return isHorizontal() ? 0 : mOffset;
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return isHorizontal() ? 0 : getPageCount() * getPageLength();
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return isHorizontal() ? 0 : getPageLength();
    }
}
