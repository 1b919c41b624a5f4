/*
 * Holds one read-history row: the area, company, time, title and numeric id of an item, plus a
 * read flag, through plain get/set pairs with no validation.
 */
package com.drasalin.jyddz.bean;

public class ArticleHistoryBean {

    /**
     * Starts as false until set, so a fresh instance counts as unread.
     */
    private boolean haveRead;

    public boolean isHaveRead() {
        return haveRead;
    }

    public void setHaveRead(boolean haveRead) {
        this.haveRead = haveRead;
    }

    private String Area;
    private String Company;
    private String Ctime;
    /**
     * A primitive int, so an id that was never set reads as 0 rather than null.
     */
    private int InfoId;
    private String Title;

    public String getArea() {
        return Area;
    }

    public void setArea(String Area) {
        this.Area = Area;
    }

    public String getCompany() {
        return Company;
    }

    public void setCompany(String Company) {
        this.Company = Company;
    }

    public String getCtime() {
        return Ctime;
    }

    public void setCtime(String Ctime) {
        this.Ctime = Ctime;
    }

    public int getInfoId() {
        return InfoId;
    }

    public void setInfoId(int InfoId) {
        this.InfoId = InfoId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }
}
