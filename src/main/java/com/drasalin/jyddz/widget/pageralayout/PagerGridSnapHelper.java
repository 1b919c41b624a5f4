/*
 * Settles a PagerGridLayoutManager on whole pages. findSnapView picks an attached item on the page
 * nearest the offset, and calculateDistanceToFinalSnap gives the pixels from the offset to that
 * item's page start. findTargetSnapPosition turns a fling into the first item of the current or
 * next page. With any other layout manager these return no snap view, no position and a zero
 * distance.
 */
package com.drasalin.jyddz.widget.pageralayout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * 配合 PagerGridLayoutManager：拖动松手后吸附到最近的整页，快速滑动时翻到前/后一页。
 */
public class PagerGridSnapHelper extends SnapHelper {

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        if (layoutManager instanceof PagerGridLayoutManager) {
            PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
            int page = manager.getPosition(targetView) / manager.getOnePageSize();
            // Page 2 with 1000 px pages at offset 1600 gives 400. The distance goes in slot 0 when
            // horizontal and slot 1 when vertical.
            int distance = page * manager.getPageLength() - manager.getOffset();
            out[manager.isHorizontal() ? 0 : 1] = distance;
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) {
            return null;
        }
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int pageLength = manager.getPageLength();
        if (pageLength <= 0) {
            return null;
        }
        int page = Math.round(manager.getOffset() / (float) pageLength);
        for (int i = 0; i < manager.getChildCount(); i++) {
            View child = manager.getChildAt(i);
            if (child != null && manager.getPosition(child) / manager.getOnePageSize() == page) {
                return child;
            }
        }
        return null;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) {
            return RecyclerView.NO_POSITION;
        }
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int pageLength = manager.getPageLength();
        if (pageLength <= 0 || manager.getPageCount() == 0) {
            return RecyclerView.NO_POSITION;
        }
        int velocity = manager.isHorizontal() ? velocityX : velocityY;
        // Integer division floors the page. A positive velocity targets the page after it, and any
        // other velocity its start: at offset 1300 with 1000 px pages that is page 2 or page 1,
        // clamped to the last page.
        int page = manager.getOffset() / pageLength;
        int target = velocity > 0 ? page + 1 : page;
        target = Math.max(0, Math.min(target, manager.getPageCount() - 1));
        return target * manager.getOnePageSize();
    }
}
