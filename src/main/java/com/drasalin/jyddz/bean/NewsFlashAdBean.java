/*
 * Exposes three public mutable String fields, imgurl, title and linkurl, with no accessors.
 */
package com.drasalin.jyddz.bean;

public class NewsFlashAdBean {

    public String imgurl;
    public String title;
    public String linkurl;
}
