// Stand-in for XPopup's CenterPopupView (com.lxj.xpopup), which no registry serves: a popup shown
// in the middle of the screen, 80% of its width.
package com.lxj.xpopup.core;

import android.content.Context;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getPopupWidth() {
        return (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
    }
}
