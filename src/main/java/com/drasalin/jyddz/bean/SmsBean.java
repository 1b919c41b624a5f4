/*
 * A read-only message with a title, a body and a push date string, none of which has a setter.
 */
package com.drasalin.jyddz.bean;

import java.io.Serializable;

/**
 * Home news flash entry.
 */
public class SmsBean implements Serializable {
    private String title;
    private String msg;
    private String pushdate;

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }

    public String getPushdate() {
        return pushdate;
    }
}
