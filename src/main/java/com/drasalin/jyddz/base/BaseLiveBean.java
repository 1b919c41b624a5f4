/*
 * Holds the envelope returned by the live-platform API, with getters only, and is filled by
 * deserialization.
 */
package com.drasalin.jyddz.base;

/**
 * 直播接口返回的外层：code为200表示成功，10019表示无数据，data为数据
 */
public class BaseLiveBean<T> {

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
