// Stand-in for XPopup's BasePopupView (com.lxj.xpopup), which no registry serves: a popup whose
// content is the layout named by getImplLayoutId(), inflated into this view on the first show(),
// after which onCreate() runs once. It is shown in a Dialog, dimmed behind unless hasShadowBg(false).
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lxj.xpopup.XPopup;

public abstract class BasePopupView extends FrameLayout {
    /** Set by XPopup.Builder. */
    public XPopup.Builder popupInfo;
    private boolean mCreated;
    private Dialog mDialog;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The layout of the popup's content, or 0 when onCreate() builds it. */
    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Width of the popup window: wrap content unless a subclass says otherwise. */
    protected int getPopupWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public android.view.View getPopupImplView() {
        return getChildCount() > 0 ? getChildAt(0) : this;
    }

    protected boolean hasShadowBg() {
        return popupInfo == null || popupInfo.hasShadowBg;
    }

    public BasePopupView show() {
        if (!mCreated) {
            mCreated = true;
            if (getImplLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            onCreate();
        }
        if (!isShow()) {
            if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
            open();
            onShow();
        }
        return this;
    }

    /** Puts this view on screen; see isShow() and close(). */
    protected void open() {
        mDialog = new Dialog(getContext());
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(this);
        mDialog.setOnDismissListener(d -> onDismiss());
        mDialog.show();
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(getPopupWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
            if (!hasShadowBg()) window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    protected void close() {
        if (mDialog != null) mDialog.dismiss();
    }

    public boolean isShow() {
        return mDialog != null && mDialog.isShowing();
    }

    public void dismiss() {
        if (isShow()) close();
    }
}
