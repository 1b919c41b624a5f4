/*
 * Records a read entry: a boxed id that may be null, the item's numeric id and a creation time. It
 * is filled either through the all-fields constructor or through the empty constructor plus
 * setters.
 */
package com.drasalin.jyddz.bean;

import java.util.Date;

public class InfoHaveReadBean {

    /**
     * Boxed Long, so it stays null after the no-argument constructor, while the primitive infoId
     * defaults to 0.
     */
    private Long daoId;
    /**
     * 智能资讯id
     */
    private long infoId;
    /**
     * 创建时间
     */
    private Date createTime;

    public InfoHaveReadBean(Long daoId, long infoId, Date createTime) {
        this.daoId = daoId;
        this.infoId = infoId;
        this.createTime = createTime;
    }

    public InfoHaveReadBean() {
    }

    public Long getDaoId() {
        return daoId;
    }

    public void setDaoId(Long daoId) {
        this.daoId = daoId;
    }

    public long getInfoId() {
        return infoId;
    }

    public void setInfoId(long infoId) {
        this.infoId = infoId;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    @Override
    public String toString() {
        return "InfoHaveReadBean{" +
                "daoId=" + daoId +
                ", infoId=" + infoId +
                ", createTime=" + createTime +
                '}';
    }
}
