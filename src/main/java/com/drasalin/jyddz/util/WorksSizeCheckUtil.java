/*
 * Enables a button only while every registered input field has text, and stores a change listener
 * in a static field. textChangeListener holds the button and the fields. addAllEditText attaches
 * one watcher per field, and after each edit that watcher rechecks all fields and sets the
 * button's enabled state and background.
 */
package com.drasalin.jyddz.util;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import com.drasalin.jyddz.R;

/**
 * 作品发布的时候的一些相关的工具类
 */
public class WorksSizeCheckUtil {
    /**
     * Static, so the listener set here is shared across the process and stays until replaced.
     */
    static IEditTextChangeListener mChangeListener;
    /**
     * 设置输入框内容变化的监听
     * @param changeListener
     */
    public static void setChangeListener(IEditTextChangeListener changeListener) {
        mChangeListener = changeListener;
    }

    /**
     * 所有输入框都有内容时按钮才可点击
     */
    public static class textChangeListener {
        private EditText[] editTexts;
        private Button button;

        public textChangeListener(Button button) {
            this.button = button;
        }

        public textChangeListener addAllEditText(EditText... editTexts) {
            // Replaces the field array used by the check, but watchers already attached to earlier
            // fields stay active.
            this.editTexts = editTexts;
            initEditListener();
            return this;
        }

        private void initEditListener() {
            // The button's state is not set here; it changes only after the first edit in any
            // field.
            for (EditText editText : editTexts) {
                editText.addTextChangedListener(new textChange());
            }
        }

        private boolean checkAllEdit() {
            boolean allHasText = true;
            for (EditText editText : editTexts) {
                // Stops at the first empty field.
                if (TextUtils.isEmpty("" + editText.getText())) {
                    allHasText = false;
                    break;
                }
            }
            return allHasText;
        }

        private class textChange implements TextWatcher {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The enabled state and background always change together: login_btn_bg when all
                // fields have text, login_btn_bg_no otherwise.
                if (checkAllEdit()) {
                    button.setEnabled(true);
                    button.setBackgroundResource(R.drawable.login_btn_bg);
                } else {
                    button.setEnabled(false);
                    button.setBackgroundResource(R.drawable.login_btn_bg_no);
                }

            }
        }
    }
}
