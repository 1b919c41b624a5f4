/*
 * Clickable text span that passes taps to a no-argument callback. It draws its text in a fixed
 * link colour with no underline.
 */
package com.drasalin.jyddz.widget;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class NoUnderlineClickableSpan extends ClickableSpan {
    private DefaultClickListenter mListenter;
    public NoUnderlineClickableSpan(DefaultClickListenter default_listenter) {
        mListenter = default_listenter;
    }

    @Override
    public void onClick(View widget) {
        // The listener must be non-null. It is stored from the constructor and never checked.
        mListenter.onClick();

    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.parseColor("#3b74d3")); // 设置链接颜色
        ds.setUnderlineText(false); // 去除下划线

    }

    public interface DefaultClickListenter {
        void onClick();
    }
}
