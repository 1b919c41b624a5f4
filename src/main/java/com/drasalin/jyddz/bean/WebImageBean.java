package com.drasalin.jyddz.bean;

import java.io.Serializable;

/**
 * An image of an article web page, sent by its script.
 */
public class WebImageBean implements Serializable {
    private String img_type;
    private String img_value;

    public String getImg_type() {
        return img_type;
    }

    public String getImg_value() {
        return img_value;
    }
}
