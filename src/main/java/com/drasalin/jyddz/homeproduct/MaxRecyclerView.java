/*
 * A RecyclerView that measures to the full height of its items, for use inside another scrolling
 * container.
 */
package com.drasalin.jyddz.homeproduct;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class MaxRecyclerView extends RecyclerView
{
    public MaxRecyclerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public MaxRecyclerView(Context context)
    {
        super(context);
    }

//重写onMeasure

    @Override
    public void onMeasure(int widthSpec, int heightSpec)
    {
//       设置重写后的大小
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // The bound is shifted right by two because the top two bits of a measure spec hold the
        // mode. AT_MOST with this bound lets the list grow as tall as its items, while the width
        // spec passes through unchanged.
        super.onMeasure(widthSpec, expandSpec);
    }


}
