/*
 * Subclasses RecyclerView without adding behaviour, and only passes each of the three standard
 * constructors through to the superclass.
 */
package com.drasalin.jyddz.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class EvaluateRecyclerView extends RecyclerView {

    public EvaluateRecyclerView(Context context) {
        super(context);
    }

    public EvaluateRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EvaluateRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
