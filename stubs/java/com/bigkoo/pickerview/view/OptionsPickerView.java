// Stand-in for PickerView's OptionsPickerView (com.bigkoo.pickerview), which no registry serves:
// a bottom dialog with 取消 / title / 确定 over a plainly drawn wheel of options. Dragging or
// tapping the wheel moves the selection; 确定 reports the centred option to the listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder mOptions;
    private final Dialog mDialog;
    private final Wheel mWheel;

    public OptionsPickerView(OptionsPickerBuilder options) {
        mOptions = options;
        Context context = options.context;
        mWheel = new Wheel(context, options);
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCanceledOnTouchOutside(options.outSideCancelable);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(0xFFF5F5F5);
        TextView cancel = button(context, "取消", Gravity.START | Gravity.CENTER_VERTICAL);
        TextView title = button(context, options.titleText, Gravity.CENTER);
        title.setTextColor(Color.BLACK);
        TextView submit = button(context, "确定", Gravity.END | Gravity.CENTER_VERTICAL);
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        bar.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 44)));
        root.addView(mWheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mDialog.setContentView(root);

        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            if (mOptions.listener != null && !mWheel.items.isEmpty()) {
                // With a single wheel, the second and third indexes passed on here are always 0.
                // The real OptionsPickerView reports the current item of each linked wheel it was
                // given.
                mOptions.listener.onOptionsSelect(mWheel.selected, 0, 0, v);
            }
            dismiss();
        });
    }

    private static int dp(Context c, float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, c.getResources().getDisplayMetrics());
    }

    private static TextView button(Context c, String text, int gravity) {
        TextView tv = new TextView(c);
        tv.setText(text);
        tv.setGravity(gravity);
        tv.setTextSize(16);
        tv.setTextColor(0xFF057DFF);
        tv.setPadding(dp(c, 16), 0, dp(c, 16), 0);
        return tv;
    }

    public void setPicker(List<T> optionsItems) {
        mWheel.items = optionsItems == null ? new ArrayList<>() : new ArrayList<>(optionsItems);
        mWheel.select(mOptions.selectOption);
    }

    /**
     * This stub always shows the picker through a Dialog pinned to the bottom. The real picker,
     * unless it is built for dialog mode, attaches its view to the activity's decor view instead.
     */
    public void show() {
        mDialog.show();
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    /** Five visible rows; the centred row, between the two divider lines, is the selection. */
    private static class Wheel extends View {
        private static final int ROWS = 5;
        List<?> items = new ArrayList<>();
        int selected;
        private float mOffset, mDownY, mLastY;
        private boolean mMoved;
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final OptionsPickerBuilder mOptions;
        private final int mSlop;

        Wheel(Context context, OptionsPickerBuilder options) {
            super(context);
            mOptions = options;
            mSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.contentTextSize,
                    context.getResources().getDisplayMetrics()));
        }

        private float lineHeight() {
            return mPaint.getTextSize() * Math.max(1f, mOptions.lineSpacingMultiplier);
        }

        void select(int index) {
            selected = Math.max(0, Math.min(items.size() - 1, index));
            mOffset = 0;
            invalidate();
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                    resolveSize((int) (lineHeight() * ROWS), heightSpec));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float lh = lineHeight(), cy = getHeight() / 2f, scroll = selected * lh + mOffset;
            int centre = Math.round(scroll / lh);
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            for (int i = 0; i < items.size(); i++) {
                float y = cy + i * lh - scroll;
                if (y < -lh || y > getHeight() + lh) continue;
                mPaint.setColor(i == centre ? mOptions.textColorCenter : mOptions.textColorOut);
                canvas.drawText(String.valueOf(items.get(i)), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, mPaint);
            }
            mPaint.setColor(mOptions.dividerColor);
            canvas.drawLine(0, cy - lh / 2, getWidth(), cy - lh / 2, mPaint);
            canvas.drawLine(0, cy + lh / 2, getWidth(), cy + lh / 2, mPaint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            float lh = lineHeight();
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownY = mLastY = e.getY();
                    mMoved = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (Math.abs(e.getY() - mDownY) > mSlop) mMoved = true;
                    float scroll = selected * lh + mOffset - (e.getY() - mLastY);
                    scroll = Math.max(0, Math.min((items.size() - 1) * lh, scroll));
                    mOffset = scroll - selected * lh;
                    mLastY = e.getY();
                    invalidate();
                    return true;
                // On release the wheel snaps at once to a row, with no fling or smooth scroll. The
                // real WheelView keeps moving after a fling and glides to rest.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    int target = mMoved ? Math.round((selected * lh + mOffset) / lh)
                            : selected + Math.round((e.getY() - getHeight() / 2f) / lh);
                    select(target);
                    return true;
            }
            return super.onTouchEvent(e);
        }
    }
}
