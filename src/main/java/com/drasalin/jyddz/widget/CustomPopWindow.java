/*
 * Adjusts a PopupWindow shown as a drop-down. On API 24 and above, a MATCH_PARENT height is
 * replaced by the space between the anchor's visible bottom edge and the bottom of the screen, so
 * the popup opens below the anchor.
 */
package com.drasalin.jyddz.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * PopupWindow：高度为 MATCH_PARENT 时，在 Android 7.0 及以上用 showAsDropDown 会盖住锚点，
 * 这里改为只占锚点下方到屏幕底部的区域。
 */
public class CustomPopWindow extends PopupWindow {

    public CustomPopWindow(Context context) {
        super(context);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        // Only the MATCH_PARENT case is resized, and only on API 24 and above; other heights and
        // older versions pass straight through.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && getHeight() == ViewGroup.LayoutParams.MATCH_PARENT) {
            Rect visible = new Rect();
            anchor.getGlobalVisibleRect(visible);
            int screenHeight = anchor.getResources().getDisplayMetrics().heightPixels;
            // For example, a 1920px-high screen with the anchor's visible bottom at 300px gives a
            // height of 1920 - 300 = 1620px.
            setHeight(screenHeight - visible.bottom);
        }
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }
}
