// Stand-in for XPopup's AttachPopupView (com.lxj.xpopup), which no registry serves: a popup shown
// in a PopupWindow below the view given to XPopup.Builder.atView, moved by offsetX/offsetY, and
// closed by a tap outside. Without an anchor it is shown like any other popup.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class AttachPopupView extends BasePopupView {
    private PopupWindow mWindow;

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void open() {
        if (popupInfo == null || popupInfo.atView == null) {
            super.open();
            return;
        }
        mWindow = new PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mWindow.setOutsideTouchable(true);
        mWindow.setOnDismissListener(this::onDismiss);
        mWindow.showAsDropDown(popupInfo.atView, popupInfo.offsetX, popupInfo.offsetY);
    }

    @Override
    protected void close() {
        if (mWindow != null) mWindow.dismiss();
        else super.close();
    }

    @Override
    public boolean isShow() {
        return mWindow != null ? mWindow.isShowing() : super.isShow();
    }
}
