// Stand-in for BaseRecyclerViewAdapterHelper 2.x, written for this project from its callers.
package com.chad.library.adapter.base.listener;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Added with RecyclerView.addOnItemTouchListener: finds the tapped row of a BaseQuickAdapter and
 * reports a tap on one of the views the row registered with addOnClickListener as a child click,
 * any other tap as an item click. Positions are data positions (headers left out).
 */
public abstract class SimpleClickListener implements RecyclerView.OnItemTouchListener {
    private GestureDetector mGestureDetector;
    private RecyclerView mRecyclerView;
    private boolean mTapped;                 // this touch's tap has been reported

    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (mRecyclerView != rv || mGestureDetector == null) {
            mRecyclerView = rv;
            mGestureDetector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent ev) {
                    if (mTapped) return false;       // the same finger-up can come here twice
                    mTapped = true;
                    return onTap(ev);
                }
            });
        }
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) mTapped = false;
        mGestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        mGestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private boolean onTap(MotionEvent e) {
        RecyclerView rv = mRecyclerView;
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        if (child == null || !(rv.getAdapter() instanceof BaseQuickAdapter)) return false;
        RecyclerView.ViewHolder vh = rv.getChildViewHolder(child);
        if (!(vh instanceof BaseViewHolder)) return false;
        BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
        BaseViewHolder holder = (BaseViewHolder) vh;
        int position = holder.getLayoutPosition();
        if (position == RecyclerView.NO_POSITION || adapter.isFixedViewType(holder.getItemViewType())) return false;
        position -= adapter.getHeaderLayoutCount();
        Rect rect = new Rect();
        for (int id : holder.getChildClickViewIds()) {
            View v = holder.itemView.findViewById(id);
            if (v == null || !v.isShown()) continue;
            v.getDrawingRect(rect);
            rv.offsetDescendantRectToMyCoords(v, rect);
            if (rect.contains((int) e.getX(), (int) e.getY())) {
                onItemChildClick(adapter, v, position);
                return true;
            }
        }
        onItemClick(adapter, child, position);
        return true;
    }
}
