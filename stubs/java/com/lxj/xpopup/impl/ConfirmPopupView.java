// Stand-in for XPopup's ConfirmPopupView (com.lxj.xpopup), which no registry serves: a centred
// dialog with a title, a message and 取消 / 确定 buttons calling the listeners. A layout given as
// bindLayoutId is used instead of the built one; its views are found by the ids tv_title,
// tv_content, tv_cancel and tv_confirm.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    private final int mBindLayoutId;
    private CharSequence mTitle, mContent, mCancelText = "取消", mConfirmText = "确定";
    private OnConfirmListener mConfirmListener;
    private OnCancelListener mCancelListener;
    private boolean mHideCancel;

    public ConfirmPopupView(Context context, int bindLayoutId) {
        super(context);
        mBindLayoutId = bindLayoutId;
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content) {
        mTitle = title;
        mContent = content;
        return this;
    }

    public ConfirmPopupView setButtonTexts(CharSequence cancelText, CharSequence confirmText) {
        if (!TextUtils.isEmpty(cancelText)) mCancelText = cancelText;
        if (!TextUtils.isEmpty(confirmText)) mConfirmText = confirmText;
        return this;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirm, OnCancelListener cancel, boolean hideCancel) {
        mConfirmListener = confirm;
        mCancelListener = cancel;
        mHideCancel = hideCancel;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return mBindLayoutId;
    }

    @Override
    protected void onCreate() {
        TextView title, content, cancel, confirm;
        if (mBindLayoutId != 0) {
            title = find("tv_title");
            content = find("tv_content");
            cancel = find("tv_cancel");
            confirm = find("tv_confirm");
        } else {
            // With no layout bound, this stub builds the dialog in code as a white rounded box
            // with the title, the message and right-aligned buttons, whereas XPopup inflates its
            // own bundled confirm layout, which carries the same view ids.
            Context c = getContext();
            int pad = (int) (20 * getResources().getDisplayMetrics().density);
            LinearLayout box = new LinearLayout(c);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setPadding(pad, pad, pad, pad / 2);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setCornerRadius(pad / 2f);
            box.setBackground(bg);
            title = text(c, 18, Color.BLACK, Gravity.CENTER);
            content = text(c, 15, 0xFF444444, Gravity.CENTER);
            content.setPadding(0, pad / 2, 0, pad);
            LinearLayout buttons = new LinearLayout(c);
            buttons.setGravity(Gravity.END);
            cancel = text(c, 16, 0xFF666666, Gravity.CENTER);
            confirm = text(c, 16, 0xFF057DFF, Gravity.CENTER);
            cancel.setPadding(pad, pad / 2, pad, pad / 2);
            confirm.setPadding(pad, pad / 2, pad, pad / 2);
            buttons.addView(cancel);
            buttons.addView(confirm);
            box.addView(title);
            box.addView(content);
            box.addView(buttons);
            addView(box);
        }
        if (title != null) {
            title.setText(mTitle);
            title.setVisibility(TextUtils.isEmpty(mTitle) ? GONE : VISIBLE);
        }
        if (content != null) content.setText(mContent);
        if (cancel != null) {
            cancel.setText(mCancelText);
            cancel.setVisibility(mHideCancel ? GONE : VISIBLE);
            cancel.setOnClickListener(v -> {
                if (mCancelListener != null) mCancelListener.onCancel();
                dismiss();
            });
        }
        if (confirm != null) {
            confirm.setText(mConfirmText);
            confirm.setOnClickListener(v -> {
                if (mConfirmListener != null) mConfirmListener.onConfirm();
                // The confirm button always dismisses the popup in this stub; XPopup dismisses
                // after onConfirm only when the popup's autoDismiss setting is on, which is its
                // default.
                dismiss();
            });
        }
    }

    private TextView find(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        View v = id == 0 ? null : findViewById(id);
        return v instanceof TextView ? (TextView) v : null;
    }

    private static TextView text(Context c, float sp, int color, int gravity) {
        TextView tv = new TextView(c);
        tv.setTextSize(sp);
        tv.setTextColor(color);
        tv.setGravity(gravity);
        return tv;
    }
}
