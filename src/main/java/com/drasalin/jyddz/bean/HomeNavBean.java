package com.drasalin.jyddz.bean;

import java.io.Serializable;

/**
 * Home navigation entry; type names the screen it opens ("data", "sms", "lsms"...).
 */
public class HomeNavBean implements Serializable {
    private String img;
    private String title;
    private String type;

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
