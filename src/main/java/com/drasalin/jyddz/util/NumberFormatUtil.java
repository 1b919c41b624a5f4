/*
 * Formats prices as unsigned decimals and tests whether text reads as a decimal floating-point
 * literal.
 */
package com.drasalin.jyddz.util;

import java.text.DecimalFormat;
import java.util.regex.Pattern;

public class NumberFormatUtil {
    public static String formatPrice(double price) {
        // The sign is dropped and at most four decimals kept, trailing zeros removed: -1.23456
        // gives 1.2346.
        return new DecimalFormat("0.####").format(Math.abs(price));
    }

    public static String formatPrice(float price) {
        return new DecimalFormat("0.##").format(Math.abs(price));
    }


    /**
     * 判断字符串是否是浮点数
     */
    public static boolean isFloat(String str) {
        if (str == null || str.trim().isEmpty()) {
            return false;
        }

        // Accepts forms like 1., .5 and 2e-3 with an optional sign; a lone dot, hex or NaN fails.
        final String floatPattern = "[+-]?(\\d+(\\.\\d*)?|\\.\\d+)([eE][+-]?\\d+)?";

        return Pattern.matches(floatPattern, str.trim());
    }
}
