/*
 * Subclasses AppCompatTextView without adding any behaviour, and only forwards the code and XML
 * constructors.
 */
package com.drasalin.jyddz.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 直播预告页的倒计时文字
 */
public class CountDownTextView extends AppCompatTextView {

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
