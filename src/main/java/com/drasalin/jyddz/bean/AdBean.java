package com.drasalin.jyddz.bean;

import java.io.Serializable;

/**
 * Ad image and its link: the splash ad (getSplashAd) and the home banner entries.
 */
public class AdBean implements Serializable {
    private String imgurl;
    private String linkurl;
    private String title;

    public String getImgurl() {
        return imgurl;
    }

    public String getLinkurl() {
        return linkurl;
    }

    public String getTitle() {
        return title;
    }
}
