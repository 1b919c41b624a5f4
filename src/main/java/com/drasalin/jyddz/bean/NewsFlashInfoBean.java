/*
 * Holds one news flash item: a boxed id, a numeric id, message, push date, user id, collect time,
 * title and a reading state. NewsFlashDateBean declares this type as its expandable child, and
 * this item reports type 1 to the multi-item adapter while the date header reports 0. The
 * constants below give names to the values kept in speakStatus.
 */
package com.drasalin.jyddz.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class NewsFlashInfoBean implements MultiItemEntity {

    public static final int SPEAK_DEFAULT = 0;
    public static final int SPEAKING = 1;
    public static final int SPEAK_PAUSE = 2;

    private Long daoId;
    private long id;
    private String msg;
    private String pushdate;
    private String userId;
    private long collectTime;
    /**
     * Not a constructor argument, so every instance starts at 0, SPEAK_DEFAULT, until
     * setSpeakStatus runs, and that setter accepts any int.
     */
    private int speakStatus;// 0 是未朗读，1 正在读，2 暂停读
    private String title;

    /**
     * Takes every field except speakStatus, in the order daoId, id, msg, pushdate, userId,
     * collectTime, title. id and collectTime are both long, so passing them in swapped order still
     * compiles.
     */
    public NewsFlashInfoBean(Long daoId, long id, String msg, String pushdate, String userId, long collectTime, String title) {
        this.daoId = daoId;
        this.id = id;
        this.msg = msg;
        this.pushdate = pushdate;
        this.userId = userId;
        this.collectTime = collectTime;
        this.title = title;
    }

    public NewsFlashInfoBean() {
    }

    public Long getDaoId() {
        return daoId;
    }

    public void setDaoId(Long daoId) {
        this.daoId = daoId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getPushdate() {
        return pushdate;
    }

    public void setPushdate(String pushdate) {
        this.pushdate = pushdate;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getCollectTime() {
        return collectTime;
    }

    public void setCollectTime(long collectTime) {
        this.collectTime = collectTime;
    }

    public int getSpeakStatus() {
        return speakStatus;
    }

    public void setSpeakStatus(int speakStatus) {
        this.speakStatus = speakStatus;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Leaves title out and prints speakStatus in single quotes, for example speakStatus='1' while
     * the item is being read.
     */
    @Override
    public String toString() {
        return "NewsFlashInfoBean{" +
                "daoId=" + daoId +
                ", id=" + id +
                ", msg='" + msg + '\'' +
                ", pushdate='" + pushdate + '\'' +
                ", userId='" + userId + '\'' +
                ", collectTime=" + collectTime +
                ", speakStatus='" + speakStatus + '\'' +
                '}';
    }

    /**
     * Type 1 differs from the date header's 0, so the adapter can give these child rows a layout
     * of their own.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
