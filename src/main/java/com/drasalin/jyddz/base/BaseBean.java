/*
 * Holds the JSON envelope for the main API. Only getters are provided, so fields are filled by
 * deserialization, and toString prints all three for logging.
 */
package com.drasalin.jyddz.base;

/**
 * 接口返回的统一外层：code为0表示成功，result为数据
 */
public class BaseBean<T> {

    private int code;
    private String message;
    private T result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "BaseBean{code=" + code + ", message='" + message + "', result=" + result + '}';
    }
}
