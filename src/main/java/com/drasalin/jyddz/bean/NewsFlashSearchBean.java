/*
 * Carries one news-flash message with its push date, owner and collection time, plus a speech
 * playback status. daoId is a boxed Long, so it can be null, unlike the primitive id.
 */
package com.drasalin.jyddz.bean;

public class NewsFlashSearchBean {

    private Long daoId;
    private long id;
    private String msg;
    private String pushdate;
    private String userId;
    private long collectTime;//收藏时间
    /**
     * Neither constructor sets this, so it starts at 0, which is SPEAK_DEFAULT, and it changes
     * only through setSpeakStatus.
     */
    private int speakStatus;

    /**
     * These are the allowed speakStatus values; setSpeakStatus does not check its argument against
     * them.
     */
    public final static int SPEAK_DEFAULT = 0;
    public final static int SPEAKING = 1;
    public final static int SPEAK_PAUSE = 2;

    /**
     * Fills every field except speakStatus. Passing null for daoId leaves it unset.
     */
    public NewsFlashSearchBean(Long daoId, long id, String msg, String pushdate,
            String userId, long collectTime) {
        this.daoId = daoId;
        this.id = id;
        this.msg = msg;
        this.pushdate = pushdate;
        this.userId = userId;
        this.collectTime = collectTime;
    }

    /**
     * Leaves every field at its default: null for references and 0 for id, collectTime and
     * speakStatus.
     */
    public NewsFlashSearchBean() {
    }

    public Long getDaoId() {
        return this.daoId;
    }

    public void setDaoId(Long daoId) {
        this.daoId = daoId;
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMsg() {
        return this.msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getPushdate() {
        return this.pushdate;
    }

    public void setPushdate(String pushdate) {
        this.pushdate = pushdate;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getCollectTime() {
        return this.collectTime;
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
}
