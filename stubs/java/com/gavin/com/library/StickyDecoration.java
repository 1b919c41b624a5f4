// Stand-in for StickyDecoration (com.gavin.com.library), which no registry serves: a RecyclerView
// decoration that draws a header with the group name above the first row of each group and keeps
// the current group's header pinned to the top, pushed away by the next group's header.
package com.gavin.com.library;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class StickyDecoration extends RecyclerView.ItemDecoration {

    /** Gives the group name of an adapter position. */
    public interface GroupListener {
        String getGroupName(int position);
    }

    private final GroupListener mGroupListener;
    private final Paint mBgPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mGroupHeight;
    private int mSideMargin;

    private StickyDecoration(GroupListener listener) {
        mGroupListener = listener;
        Resources res = Resources.getSystem();
        mGroupHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, res.getDisplayMetrics());
        mSideMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, res.getDisplayMetrics());
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, res.getDisplayMetrics()));
        mTextPaint.setColor(Color.BLACK);
        mBgPaint.setColor(0xFFEEEEEE);
    }

    public static class Builder {
        private final StickyDecoration mDecoration;

        private Builder(GroupListener listener) {
            mDecoration = new StickyDecoration(listener);
        }

        public static Builder init(GroupListener listener) {
            return new Builder(listener);
        }

        public Builder setGroupBackground(int color) {
            mDecoration.mBgPaint.setColor(color);
            return this;
        }

        public Builder setGroupTextColor(int color) {
            mDecoration.mTextPaint.setColor(color);
            return this;
        }

        public Builder setTextSideMargin(int margin) {
            mDecoration.mSideMargin = margin;
            return this;
        }

        public StickyDecoration build() {
            return mDecoration;
        }
    }

    private String groupName(int position) {
        if (position < 0 || mGroupListener == null) return null;
        try {
            return mGroupListener.getGroupName(position);
        } catch (IndexOutOfBoundsException e) {
            return null; // rows beyond the group data (a footer) belong to no group
        }
    }

    private boolean isFirstInGroup(int position) {
        String name = groupName(position);
        return name != null && (position == 0 || !name.equals(groupName(position - 1)));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && isFirstInGroup(position)) {
            outRect.top = mGroupHeight;
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft(), right = parent.getWidth() - parent.getPaddingRight();
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            String name = groupName(position);
            if (position == RecyclerView.NO_POSITION || name == null) continue;
            if (i == 0) {
                int bottom = Math.max(mGroupHeight, child.getTop());
                if (!name.equals(groupName(position + 1))) bottom = Math.min(bottom, child.getBottom());
                drawHeader(c, name, left, right, bottom);
            } else if (isFirstInGroup(position)) {
                drawHeader(c, name, left, right, child.getTop());
            }
        }
    }

    private void drawHeader(Canvas c, String name, int left, int right, int bottom) {
        int top = bottom - mGroupHeight;
        c.drawRect(left, top, right, bottom, mBgPaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        c.drawText(name, left + mSideMargin, (top + bottom) / 2f - (fm.ascent + fm.descent) / 2, mTextPaint);
    }
}
