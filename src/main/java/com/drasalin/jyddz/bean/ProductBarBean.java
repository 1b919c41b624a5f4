/*
 * Holds one article entry: report and article ids, title, summary, publish date, editor, keywords,
 * importance, source, image URL and page link, plus a haveRead flag. All accessors only copy
 * values. Three fields (articlesource, area and enterprise) are typed Object, so whatever was
 * stored comes back unconverted and callers must check its type first. The class defines no
 * toString or equals, so instances compare by identity.
 */
package com.drasalin.jyddz.bean;

public class ProductBarBean {
    /**
     * The field name starts with a capital R. It is a long, wider than the int articleid, so
     * moving a value between the two needs a range check.
     */
    private long ReportId;
    /**
     * Starts false, and only setHaveRead changes it.
     */
    private boolean haveRead;
    private String articletitle;
    private String articlesummery;
    /**
     * The publish date is kept as text; nothing here parses it or checks its format.
     */
    private String publishdate;
    private String editor;
    private String keywords;
    /**
     * The importance level is held as a String rather than a number, so comparing levels needs
     * parsing first.
     */
    private String importantlevel;
    private int articleid;
    /**
     * source is an int code, while articlesource is a separate Object; nothing here links the two.
     */
    private int source;
    private Object articlesource;
    private String imgurl;
    private Object area;
    private Object enterprise;
    private String pagelink;

    public long getReportId() {
        return ReportId;
    }

    public void setReportId(long ReportId) {
        this.ReportId = ReportId;
    }

    public boolean isHaveRead() {
        return haveRead;
    }

    public void setHaveRead(boolean haveRead) {
        this.haveRead = haveRead;
    }

    public String getArticletitle() {
        return articletitle;
    }

    public void setArticletitle(String articletitle) {
        this.articletitle = articletitle;
    }

    public String getArticlesummery() {
        return articlesummery;
    }

    public void setArticlesummery(String articlesummery) {
        this.articlesummery = articlesummery;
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

    public int getArticleid() {
        return articleid;
    }

    public void setArticleid(int articleid) {
        this.articleid = articleid;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public Object getArticlesource() {
        return articlesource;
    }

    public void setArticlesource(Object articlesource) {
        this.articlesource = articlesource;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public Object getArea() {
        return area;
    }

    public void setArea(Object area) {
        this.area = area;
    }

    public Object getEnterprise() {
        return enterprise;
    }

    public void setEnterprise(Object enterprise) {
        this.enterprise = enterprise;
    }

    public String getPagelink() {
        return pagelink;
    }

    public void setPagelink(String pagelink) {
        this.pagelink = pagelink;
    }
}
