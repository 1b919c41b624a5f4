// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the builder that configures a
// popup (anchor view, offsets, dimmed background) and makes confirm or custom popups.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class XPopup {

    public static class Builder {
        private final Context context;
        public View atView;
        public int offsetX, offsetY;
        public boolean hasShadowBg = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder atView(View view) {
            atView = view;
            return this;
        }

        public Builder offsetX(int offset) {
            offsetX = offset;
            return this;
        }

        public Builder offsetY(int offset) {
            offsetY = offset;
            return this;
        }

        public Builder hasShadowBg(boolean shadow) {
            hasShadowBg = shadow;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            // Unlike XPopup, which hands the popup a separate PopupInfo object, this stub makes
            // the builder itself the popup's popupInfo, so later calls on the same builder still
            // change that popup's settings.
            popupView.popupInfo = this;
            return popupView;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelBtnText,
                                          CharSequence confirmBtnText, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener, boolean isHideCancel, int bindLayoutId) {
            ConfirmPopupView popup = new ConfirmPopupView(context, bindLayoutId);
            popup.setTitleContent(title, content).setButtonTexts(cancelBtnText, confirmBtnText)
                    .setListener(confirmListener, cancelListener, isHideCancel);
            popup.popupInfo = this;
            return popup;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener) {
            return asConfirm(title, content, null, null, confirmListener, cancelListener, false, 0);
        }
    }
}
