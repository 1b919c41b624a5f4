package com.drasalin.jyddz.bean;

import java.io.Serializable;

/**
 * Home block entry for the market map or calendar.
 */
public class HomeMapCalendarBean implements Serializable {
    private String img;

    public String getImg() {
        return img;
    }
}
