/*
 * Wraps android.util.Log with a default tag "jlc" and a global on/off switch. Messages longer than
 * 3200 UTF-8 bytes are split across several log lines. Every public overload ends in
 * formatOutputLog; the Throwable overloads first turn the stack trace into text with
 * Log.getStackTraceString. Output happens only while debug or forceOpenLog is true, and both
 * default to false.
 */
package com.drasalin.jyddz.util;

import android.text.TextUtils;
import android.util.Log;

import java.nio.charset.StandardCharsets;

public class BLog {

    private static final String TAG = "jlc";
    public static boolean debug;
    public static boolean forceOpenLog;

    public static void v(String message) {
        BLog.v(TAG, message);
    }

    public static void d(String message) {
        BLog.d(TAG, message);
    }

    public static void i(String message) {
        BLog.i(TAG, message);
    }

    public static void w(String message) {
        BLog.w(TAG, message);
    }

    public static void e(String message) {
        BLog.e(TAG, message);
    }

    public static void v(Throwable throwable) {
        BLog.v(TAG, Log.getStackTraceString(throwable));
    }

    public static void d(Throwable throwable) {
        BLog.d(TAG, Log.getStackTraceString(throwable));
    }

    public static void i(Throwable throwable) {
        BLog.i(TAG, Log.getStackTraceString(throwable));
    }

    public static void w(Throwable throwable) {
        BLog.w(TAG, Log.getStackTraceString(throwable));
    }

    public static void e(Throwable throwable) {
        BLog.e(TAG, Log.getStackTraceString(throwable));
    }

    public static void v(String tag, String message) {
        BLog.formatOutputLog(Log.VERBOSE, tag, message);
    }

    public static void d(String tag, String message) {
        BLog.formatOutputLog(Log.DEBUG, tag, message);
    }

    public static void i(String tag, String message) {
        BLog.formatOutputLog(Log.INFO, tag, message);
    }

    public static void w(String tag, String message) {
        BLog.formatOutputLog(Log.WARN, tag, message);
    }

    public static void e(String tag, String message) {
        BLog.formatOutputLog(Log.ERROR, tag, message);
    }

    public static void v(String tag, Throwable throwable) {
        BLog.formatOutputLog(Log.VERBOSE, tag, Log.getStackTraceString(throwable));
    }

    public static void d(String tag, Throwable throwable) {
        BLog.formatOutputLog(Log.DEBUG, tag, Log.getStackTraceString(throwable));
    }

    public static void i(String tag, Throwable throwable) {
        BLog.formatOutputLog(Log.INFO, tag, Log.getStackTraceString(throwable));
    }

    public static void w(String tag, Throwable throwable) {
        BLog.formatOutputLog(Log.WARN, tag, Log.getStackTraceString(throwable));
    }

    public static void e(String tag, Throwable throwable) {
        BLog.formatOutputLog(Log.ERROR, tag, Log.getStackTraceString(throwable));
    }

    /**
     * The limit counts UTF-8 bytes, not characters. A three-byte character such as Chinese text
     * therefore fits about 1066 to a chunk.
     */
    private static final int LIMIT = 3200;


    // Splits long messages into numbered chunks of at most LIMIT bytes
    private static void formatOutputLog(int level, String tag, String content) {
        // This check comes first, so no encoding work is done while logging is off. A null or
        // empty tag then falls back to "jlc".
        if (!(debug || forceOpenLog)) {
            return;
        }
        tag = TextUtils.isEmpty(tag) ? TAG : tag;

        try {
            byte[] bytes;
            bytes = content.getBytes(StandardCharsets.UTF_8);
            // A message within the limit prints whole under the plain tag. A longer one gets a
            // chunk index appended to the tag: 7000 bytes under "jlc" print as jlc0 (bytes
            // 0–3199), jlc1 (3200–6399) and jlc2 (6400–6999).
            if (bytes.length <= LIMIT) {
                Log.println(level, tag, content);
            } else {
                int countOfSub = bytes.length % LIMIT == 0 ?
                        bytes.length / LIMIT : bytes.length / LIMIT + 1;
                int startIndex = 0;

                for (int i = 0; startIndex < bytes.length; i++) {
                    int endIndex = Math.min(startIndex + LIMIT, bytes.length);
                    // Bytes of the form 10xxxxxx continue a multi-byte character, so the end steps
                    // back until it sits on a character start. If byte 3200 falls inside a
                    // three-byte character that starts at 3199, the chunk ends at 3199 and the
                    // next chunk starts there.
                    while (endIndex < bytes.length && (bytes[endIndex] & 0xC0) == 0x80) {
                        endIndex--;
                    }
                    Log.println(level, tag + i, new String(bytes, startIndex, endIndex - startIndex, StandardCharsets.UTF_8));
                    startIndex = endIndex;
                }
            }
        } catch (Exception e) {
            // A null content makes getBytes throw. That exception, like any other here, is
            // reported through Log.e and not rethrown.
            Log.e(tag, e.getMessage());
        }
    }
}
