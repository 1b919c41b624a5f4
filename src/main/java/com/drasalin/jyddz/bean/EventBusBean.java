/*
 * Generic message holding a string code and an untyped payload that stays null when the
 * one-argument constructor is used.
 */
package com.drasalin.jyddz.bean;

public class EventBusBean {
    public String code;
    public Object data;

    public EventBusBean(String code) {
        this.code = code;
    }

    public EventBusBean(String code, Object data) {
        this.code = code;
        this.data = data;
    }

}
