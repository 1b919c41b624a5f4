/*
 * Unchecked exception that carries a numeric error code beside the message.
 */
package com.drasalin.jyddz.api;

public class ApiException extends RuntimeException {
    /** 错误码 */
    private int mErrorCode;

    public ApiException(int errorCode, String message) {
        super(message);
        this.mErrorCode = errorCode;
    }
}
