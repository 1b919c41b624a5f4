/*
 * Carries the same fields as ArticleHistoryBean (read flag, area, company, time, id, title), and
 * also implements MultiItemEntity so a multi-type list adapter can place it by a fixed view type.
 */
package com.drasalin.jyddz.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AttentionBean implements MultiItemEntity {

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
     * Primitive int: an id missing from the source data stays 0.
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

    @Override
    public int getItemType() {
        return 2;
    }

}
