/*
 * Limits text input to a money amount. Only digits and one decimal point are allowed, with at most
 * two decimals, no leading point, only a point after a lone 0, and a total no greater than
 * mMaxValue (999999999.99 by default). filter returns "" to drop the typed text, the replaced part
 * of dest to leave the field unchanged, or the text to insert.
 */
package com.drasalin.jyddz.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CashierInputFilter implements InputFilter {
    private static final String ZERO = "0";
    Pattern mPattern;
    private static final String POINTER = ".";
    private static final int POINTER_LENGTH = 2;
    public static double MAX_VALUE = 999999999.99;
    private double mMaxValue = MAX_VALUE;


    public CashierInputFilter(double maxValue) {
        mMaxValue = maxValue;
        mPattern = Pattern.compile("(\\d|\\.)*");
    }

    public CashierInputFilter() {
        mPattern = Pattern.compile("(\\d|\\.)*");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();
        if (TextUtils.isEmpty(sourceText)) {
            return "";
        }
        Matcher matcher = mPattern.matcher(source);
        if (destText.contains(POINTER)) {
            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(source.toString())) {  //已经存在小数点的情况下，不能再输入小点
                    return "";
                }
                //小数点后保留位数限制(目的金额小数点以后只能保留2个点)
                int index = destText.indexOf(POINTER);
                // Counts the characters from the existing point up to the insertion end. With
                // "12.34" and typing at the end, index 2 and dend 5 give 3, which is over 2, so
                // the key is rejected; with "12.3" the count is 2 and the key is accepted.
                // Insertions before the point always pass this check.
                int length = dend - index;
                if (length > POINTER_LENGTH) {
                    return dest.subSequence(dstart, dend);
                }
            }
        } else {
            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(source.toString()) && TextUtils.isEmpty(destText)) {  //空的情况下，不能直接输入小点
                    return "";
                }
                if ((!POINTER.equals(source.toString())) && ZERO.equals(destText)) { //0的情况下，不能输入非小点
                    return "";
                }
            }

        }
        //输入金额限制
        double sumText;
        try {
            // Builds the text as it would look after the edit and parses it. For example, "12"
            // with "5" inserted at position 1 becomes 152. If the result cannot be parsed, such as
            // when a paste adds a second point, the edit is rejected.
            sumText = Double.parseDouble(dest.subSequence(0, dstart) + sourceText + dest.subSequence(dend, dest.length()));
        } catch (NumberFormatException e) {
            return dest.subSequence(dstart, dend);
        }
        if (sumText > mMaxValue) {
            return dest.subSequence(dstart, dend);
        }

        // In ordinary typing dstart equals dend, so this returns only the typed text.
        return dest.subSequence(dstart, dend) + sourceText;
    }
}
