/*
 * Shows text with a tag placed before or after it. The tag is drawn as a bitmap and inserted with
 * an ImageSpan. setSingleTagAndContent builds the spannable text. createTagDrawable inflates the
 * tag layout, or makes a default TextView, and styles, measures, lays out and draws it into a
 * bitmap. The setters only store values, so they must be called before setSingleTagAndContent to
 * take effect.
 */
package com.drasalin.jyddz.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.drasalin.jyddz.R;

/**
 * 在文字前或后加一个标签。标签由 setTagLayout 的布局（其中 id 为 tv_tags 的 TextView）
 * 或一个默认 TextView 画成图片，以 ImageSpan 嵌在文字里。
 */
public class TagTextView extends AppCompatTextView {
    /**
     * Values accepted by setTagsIndex; any value other than TAGS_INDEX_AT_END places the tag at
     * the start.
     */
    public static final int TAGS_INDEX_AT_START = 0;
    public static final int TAGS_INDEX_AT_END = 1;

    private int mTagsIndex = TAGS_INDEX_AT_START;
    /**
     * Zero means no custom layout, and a plain TextView is used for the tag.
     */
    private int mTagLayout;
    private int mTagTextColor = Color.WHITE;
    private int mTagTextSize = 12;
    private int mTagsBackground = R.color.colorPrimary;

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTagsIndex(int tagsIndex) {
        mTagsIndex = tagsIndex;
    }

    public void setTagLayout(int layoutRes) {
        mTagLayout = layoutRes;
    }

    public void setTagTextColor(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        mTagTextColor = Color.parseColor(color);
    }

    /**
     * @param size sp
     */
    public void setTagTextSize(int size) {
        mTagTextSize = size;
    }

    /**
     * @param resId 标签背景（颜色或 drawable 资源）
     */
    public void setTagsBackgroundStyle(int resId) {
        mTagsBackground = resId;
    }

    public void setSingleTagAndContent(String tag, String content) {
        if (content == null) {
            content = "";
        }
        // A null or empty tag shows just the content, with no span; a null content is shown as
        // empty text.
        if (tag == null || tag.length() == 0) {
            setText(content);
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Baseline alignment sets the tag image's bottom on the text baseline.
        ImageSpan span = new ImageSpan(createTagDrawable(tag), ImageSpan.ALIGN_BASELINE);
        if (mTagsIndex == TAGS_INDEX_AT_END) {
            builder.append(content).append(" ");
            int start = builder.length();
            builder.append(tag);
            // For content "abc" and a one-character tag, the text becomes "abc " plus the tag, and
            // the span covers index 4 to 5.
            builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            builder.append(tag);
            // The span replaces exactly the tag's characters with the image, and the space keeps
            // it apart from the content.
            builder.setSpan(span, 0, tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(" ").append(content);
        }
        setText(builder);
    }

    private BitmapDrawable createTagDrawable(String tag) {
        View tagView = null;
        TextView tagTv = null;
        if (mTagLayout != 0) {
            tagView = LayoutInflater.from(getContext()).inflate(mTagLayout, null, false);
            // Looks for a child with id tv_tags first; if none is found and the root itself is a
            // TextView, the root is used.
            View tv = tagView.findViewById(R.id.tv_tags);
            if (tv instanceof TextView) {
                tagTv = (TextView) tv;
            } else if (tagView instanceof TextView) {
                tagTv = (TextView) tagView;
            }
        }
        // Used both when no layout is set and when the layout has no usable TextView; the inflated
        // view is then dropped.
        if (tagTv == null) {
            tagTv = new TextView(getContext());
            // The default tag has 3dp of horizontal padding and no vertical padding.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
            tagTv.setPadding(padding, 0, padding, 0);
            tagTv.setGravity(Gravity.CENTER);
            tagView = tagTv;
        }
        tagTv.setText(tag);
        tagTv.setTextColor(mTagTextColor);
        tagTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTagTextSize);
        tagTv.setSingleLine(true);
        tagTv.setIncludeFontPadding(false);
        // A background of 0 keeps whatever background the tag view already has.
        if (mTagsBackground != 0) {
            tagTv.setBackgroundResource(mTagsBackground);
        }
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // Measuring with no limits gives the tag its natural size, and the layout call then sets
        // the sizes read below.
        tagView.measure(unspecified, unspecified);
        tagView.layout(0, 0, tagView.getMeasuredWidth(), tagView.getMeasuredHeight());
        // 只画标签 TextView 本身（不含布局根的背景和留白）
        int w = Math.max(1, tagTv.getWidth());
        // Clamping to 1 keeps Bitmap.createBitmap from getting a zero size, which it rejects.
        int h = Math.max(1, tagTv.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        tagTv.draw(new Canvas(bitmap));
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
        // ImageSpan uses the drawable's bounds for its size, so the bounds must match the bitmap.
        drawable.setBounds(0, 0, w, h);
        return drawable;
    }
}
