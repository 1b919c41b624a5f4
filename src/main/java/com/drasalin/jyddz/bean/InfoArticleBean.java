/*
 * Holds one article entry: mostly string fields, a long articleid, an int source and a read flag,
 * each with a getter and setter, plus a toString that lists only some of them.
 */
package com.drasalin.jyddz.bean;

public class InfoArticleBean {

    private String area;
    private String enterprise;
    private String articletitle;
    private String publishdate;
    private String editor;
    private String keywords;
    private String importantlevel;
    /**
     * Primitive numbers default to 0 and haveRead to false when never set, so a 0 id or source
     * cannot be told apart from a missing one.
     */
    private long articleid;
    private int source;
    private String articlesource;
    private String imgurl;
    private boolean haveRead;


    /**
     * These accessors sit above the articlesummery field they use; Java allows that order, and the
     * field still starts as null.
     */
    public String getArticlesummery() {
        return articlesummery;
    }

    public void setArticlesummery(String articlesummery) {
        this.articlesummery = articlesummery;
    }

    private String articlesummery;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getEnterprise() {
        return enterprise;
    }

    public void setEnterprise(String enterprise) {
        this.enterprise = enterprise;
    }

    public String getArticletitle() {
        return articletitle;
    }

    public void setArticletitle(String articletitle) {
        this.articletitle = articletitle;
    }

    public String getPublishdate() {
        return publishdate;
    }

    public void setPublishdate(String publishdate) {
        this.publishdate = publishdate;
    }

    public String getEditor() {
        return editor;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getImportantlevel() {
        return importantlevel;
    }

    public void setImportantlevel(String importantlevel) {
        this.importantlevel = importantlevel;
    }

    public long getArticleid() {
        return articleid;
    }

    public void setArticleid(long articleid) {
        this.articleid = articleid;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getArticlesource() {
        return articlesource;
    }

    public void setArticlesource(String articlesource) {
        this.articlesource = articlesource;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public boolean isHaveRead() {
        return haveRead;
    }

    public void setHaveRead(boolean haveRead) {
        this.haveRead = haveRead;
    }


    /**
     * Leaves out area, enterprise and articlesummery, so entries that differ only in those print
     * alike.
     */
    @Override
    public String toString() {
        return "InfoArticleBean{" +
                "articletitle='" + articletitle + '\'' +
                ", publishdate='" + publishdate + '\'' +
                ", editor='" + editor + '\'' +
                ", keywords='" + keywords + '\'' +
                ", importantlevel='" + importantlevel + '\'' +
                ", articleid=" + articleid +
                ", source=" + source +
                ", articlesource='" + articlesource + '\'' +
                ", imgurl='" + imgurl + '\'' +
                ", haveRead=" + haveRead +
                '}';
    }
}
