/*
 * Builds colored text for TextViews. highlight and matcherSearchTitle color every literal
 * occurrence of a substring, and toggleEllipsize shortens text to fit a set number of lines and
 * appends a colored expand label. Pattern.quote makes regex characters in the search text match as
 * plain characters, so searching "a.b" does not match "axb".
 */
package com.drasalin.jyddz.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.drasalin.jyddz.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 文字处理工具类
 */

public class TextUtil {

    /**
     * 改变文字属性显示，例如文字重点内容使用不同颜色表示
     *
     * @param context
     * @param text 文字
     * @param matchStr 匹配文字（按字面匹配）
     */
    public static SpannableStringBuilder highlight(Context context, String text, String matchStr) {
        // Matches found by find() never overlap: searching "aa" in "aaa" colors only the first two
        // characters.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        Pattern pattern = Pattern.compile(Pattern.quote(matchStr));
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.registerTextColor)), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableStringBuilder;
    }

    /**
     * 单独更改匹配到的搜索内容，设置文字颜色
     * @param searchColor
     * @param text
     * @param subText
     */
    public static SpannableString matcherSearchTitle(int searchColor, String text, String subText) {
        SpannableString spannableString = new SpannableString(text);

        // Returns the uncolored string when subText is empty or absent. Any exception during
        // matching is swallowed, and the string is returned with whatever spans were already set.
        if (text.contains(subText) && !TextUtils.isEmpty(subText)) {

            try {
                Pattern p = Pattern.compile(Pattern.quote(subText));
                Matcher m = p.matcher(spannableString);
                while (m.find()) {
                    int start = m.start();
                    int end = m.end();
                    spannableString.setSpan(new ForegroundColorSpan(searchColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } catch (Exception ignored) {
            }
        }

        return spannableString;
    }


    /**
     * 根据内容填补删减，使文字刚好填满最后一行
     *
     * @param context
     * @param textView
     * @param lineCount 总行数
     * @param originText 原始文字
     * @param pointText 也就是点开后的文字
     * @param colorId 展开文字的颜色
     */
    public static void toggleEllipsize(final Context context, final TextView textView, final int lineCount,
                                       final String originText, final String pointText, final int colorId) {
        if (TextUtils.isEmpty(originText)) {
            return;
        }
        // Sizes are read in a layout callback because getWidth() is 0 before the view has been
        // laid out; this method returns before any text is set.
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int paddingLeft = textView.getPaddingLeft();
                int paddingRight = textView.getPaddingRight();

                TextPaint paint = textView.getPaint();
                float viewWidth = textView.getWidth() - paddingLeft - paddingRight;
                // Estimates the label width as one text size per character, since glyph widths are
                // not measured.
                float pointW = pointText.length() * textView.getTextSize();
                // Treats all lines as one long strip. For a 300px view with 10px padding on each
                // side, 2 lines and a 2-character label at 40px text size: 280 × 2 − 80 = 480px
                // for the text.
                float width = viewWidth * lineCount - pointW;

                CharSequence text = TextUtils.ellipsize(originText, paint, width, TextUtils.TruncateAt.END);
                // A shorter result means ellipsize cut the text and added its own ellipsis
                // character. In that case the label is appended and colored over its last
                // pointText.length() characters; otherwise the full text fits and is shown
                // plainly.
                if (text.length() < originText.length()) {
                    text = text + pointText;

                    SpannableStringBuilder style = new SpannableStringBuilder(text);
                    style.setSpan(new ForegroundColorSpan(context.getResources().getColor(colorId)),
                            text.length() - pointText.length(), text.length(),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    textView.setText(style);
                } else {
                    textView.setText(originText);
                }
                // Removed after the first run so that setText, which triggers another layout, does
                // not run this callback again.
                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }
}
