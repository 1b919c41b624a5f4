/*
 * Subclasses RemovableView without adding behaviour; both constructors only pass their arguments
 * on, so it can be built from code or from XML.
 */
package com.drasalin.jyddz.newversion;

import android.content.Context;
import android.util.AttributeSet;

import com.drasalin.jyddz.RemovableView;

/**
 * 首页（新版）试用入口的可拖动图片，行为同 RemovableView
 */
public class RemovableView2 extends RemovableView {

    public RemovableView2(Context context) {
        super(context);
    }

    public RemovableView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
