/*
 * Shows and hides the soft keyboard through InputMethodManager, and tells whether a touch falls
 * outside an EditText so the caller can decide to hide it. The methods are independent and hold no
 * state.
 */
package com.drasalin.jyddz.util;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * use to down keyboards utils
 */
public class KeyboardsUtils {

    /**
     * show keyboards
     *
     * @param v 目标view
     */
    public static void showKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager)
                v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Focus is requested before showSoftInput so the input method attaches to this view.
            // Nothing happens if the service is unavailable.
            v.requestFocus();
            imm.showSoftInput(v, 0);
        }
    }

    /**
     * @param view view
     */
    public static void hintKeyBoards(View view) {
        InputMethodManager imm = (InputMethodManager)
                view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Hides the keyboard tied to this view's window, using its window token.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * @param v     view
     * @param event event
     * @return flag
     */
    public static boolean isShouldHideKeyBord(View v, MotionEvent event) {
        if ((v != null) && (v instanceof EditText)) {
            int left = 0, top = 0;

            int[] leftTop = {left, top};
            // Overwrites the zero-filled array with the view's position in its window.
            v.getLocationInWindow(leftTop);
            left = leftTop[0];
            top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Strict comparisons treat the edges as outside. With left 100 and width 200, right is
            // 300, so x 300 returns true.
            return !((event.getX() > left) && (event.getX() < right)
                    && (event.getY() > top) && (event.getY() < bottom));
        }

        // A null view or one that is not an EditText never asks for the keyboard to be hidden.
        return false;
    }
}
