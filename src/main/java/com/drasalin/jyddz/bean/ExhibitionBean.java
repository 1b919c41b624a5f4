/*
 * Serializable holder of six values, five strings and a boxed infoSource, with plain getters and
 * setters and a toString that lists every field.
 */
package com.drasalin.jyddz.bean;

import java.io.Serializable;

public class ExhibitionBean implements Serializable {

    private String id;
    private String title;
    private String pubdate;
    private String meetingurl;
    private String pic;
    /**
     * Boxed Integer, so it can be null; unboxing it into an int would then throw a
     * NullPointerException.
     */
    private Integer infoSource;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPubdate() {
        return pubdate;
    }

    public void setPubdate(String pubdate) {
        this.pubdate = pubdate;
    }

    public String getMeetingurl() {
        return meetingurl;
    }

    public void setMeetingurl(String meetingurl) {
        this.meetingurl = meetingurl;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public Integer getInfoSource() {
        return infoSource;
    }

    public void setInfoSource(Integer infoSource) {
        this.infoSource = infoSource;
    }

    /**
     * Wraps each string in quotes but prints infoSource bare, so a missing source shows as null
     * without quotes.
     */
    @Override
    public String toString() {
        return "ExhibitionBean{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", pubdate='" + pubdate + '\'' +
                ", meetingurl='" + meetingurl + '\'' +
                ", pic='" + pic + '\'' +
                ", infoSource=" + infoSource +
                '}';
    }
}
