/*
 * Read-only holder for one video entry: a title, a picture, a publication date and a video URL,
 * each with a getter and none with a setter.
 */
package com.drasalin.jyddz.bean;

import java.io.Serializable;

/**
 * A video (getVideoList, searchVideoInfo).
 */
public class VideoListBean implements Serializable {
    private String title;
    private String pic;
    private String pubDate;
    private String videoUrl;

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }

    public String getPubDate() {
        return pubDate;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
