package com.drasalin.jyddz.util;

/**
 * use to EditText change  call back
 */

public interface IEditTextChangeListener {
    /**
     * text change
     *
     * @param hasFocus focus flag
     */
    void textChange(boolean hasFocus);
}
