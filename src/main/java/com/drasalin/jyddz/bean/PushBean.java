/*
 * Holds one push message as mutable fields with plain getters and setters, plus a nested
 * ContentBean that carries a second copy of several routing fields. The String constants hold
 * values that callers can compare the type field against with equals, but the class itself never
 * checks or converts type. Neither object copies values into the other, so a value set on one is
 * not seen through the other.
 */
package com.drasalin.jyddz.bean;

import java.io.Serializable;

public class PushBean implements Serializable {
    /**
     * Its value is the same text as its own name, and no code in this class reads it.
     */
    public static final String PUSH_CONTENT = "PUSH_CONTENT";
    /**
     * Fixed at 1, so Java serialization accepts older streams after compatible field additions or
     * removals instead of rejecting them over a recomputed id.
     */
    private static final long serialVersionUID = 1L;

    /**
     * These type values are case-sensitive strings, so compare them with equals. InfoNotice and
     * InfoSMSNotice share a prefix, so a startsWith check on the first would also match the
     * second.
     */
    public static final String TYPE_INFO = "InfoNotice";//首页 - 咨询
    public static final String TYPE_WARN = "warn";//首页 - 预警
    public static final String TYPE_VHLIVE = "HVLive";//视频直播
    public static final String TYPE_SMS = "sms";//短信消息
    public static final String TYPE_INFO_SMS_NOTICE = "InfoSMSNotice";//智能短信消息
    public static final String TYPE_LSMS = "lsms";
    public static final String TYPE_NOTICE = "notice";//客户权限到期提醒通知

    /**
     * Leaves every field null, since all of them are reference types; values arrive only through
     * the setters.
     */
    public PushBean() {
        super();
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public String getPrentclassid() {
        return prentclassid;
    }

    public void setPrentclassid(String prentclassid) {
        this.prentclassid = prentclassid;
    }

    public String getPrentclassname() {
        return prentclassname;
    }

    public void setPrentclassname(String prentclassname) {
        this.prentclassname = prentclassname;
    }

    public String getType_para() {
        return type_para;
    }

    public void setType_para(String type_para) {
        this.type_para = type_para;
    }

    public String getPushline() {
        return pushline;
    }

    public void setPushline(String pushline) {
        this.pushline = pushline;
    }

    /**
     * Stores the reference it is given. ContentBean repeats pushline, type, lanmuId, lanmuname,
     * infoId and infoType, and this class never keeps the two copies in step.
     */
    private ContentBean custom_content;
    private String classId;
    private String columnId;//      付费栏目id
    /**
     * lanmuId     信息栏目Id
     * lanmuname   专栏名
     * infoType    后台子类Id即所属栏目
     */
    private String prentclassid;
    private String prentclassname;
    private String type_para;
    /**
     * Held as a String, so the codes compare as text: "1" matches, but " 1" would not.
     */
    private String pushline;//1:仅详情页 2：仅链接详情页 3：详情内容和链接均有
    /**
     * Boxed Integer, so it stays null when never set instead of defaulting to 0.
     */
    private Integer infoSource;

    public ContentBean getCustom_content() {
        return custom_content;
    }

    public void setCustom_content(ContentBean custom_content) {
        this.custom_content = custom_content;
    }

    /**
     * type : 后台的管理信息类型  决定点击进入的页面
     * infoType : 后台子类Id即所属栏目
     * title : 信息标题
     */

    private String type;
    private String infoType;

    private String lanmuname;
    private String lanmuId;
    private String infoId;
    private String title;
    private String description;


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getInfoType() {
        return infoType;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }

    /**
     * May return null, and assigning that to an int unboxes it and throws NullPointerException.
     */
    public Integer getInfoSource() {
        return infoSource;
    }

    public void setInfoSource(Integer infoSource) {
        this.infoSource = infoSource;
    }

    public String getLanmuname() {
        return lanmuname;
    }

    public void setLanmuname(String lanmuname) {
        this.lanmuname = lanmuname;
    }

    public String getLanmuId() {
        return lanmuId;
    }

    public void setLanmuId(String lanmuId) {
        this.lanmuId = lanmuId;
    }

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * custom_content is printed through ContentBean, which does not override toString, so that
     * part shows a class name and hash code rather than its fields.
     */
    @Override
    public String toString() {
        return "PushBean{" +
                "type='" + type + '\'' +
                ", infoType='" + infoType + '\'' +
                ", infoSource=" + infoSource +
                ", lanmuname='" + lanmuname + '\'' +
                ", lanmuId='" + lanmuId + '\'' +
                ", infoId='" + infoId + '\'' +
                ", pushline='" + pushline + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", custom_content=" + custom_content +
                ", classId='" + classId + '\'' +
                ", columnId='" + columnId + '\'' +
                ", prentclassid='" + prentclassid + '\'' +
                ", prentclassname='" + prentclassname + '\'' +
                ", type_para='" + type_para + '\'' +
                '}';
    }

    /**
     * A non-static inner class: each instance holds a hidden reference to its enclosing PushBean,
     * so it can only be created from one, and serializing a ContentBean also writes that outer
     * object. With no access modifier, the type is visible only inside this package.
     */
    class ContentBean implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * Separate from the outer pushline; setting one leaves the other unchanged.
         */
        private String pushline;//1:仅详情页 2：仅链接详情页 3：详情内容和链接均有

        public String getPushline() {
            return pushline;
        }

        public void setPushline(String pushline) {
            this.pushline = pushline;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getLanmuId() {
            return lanmuId;
        }

        public void setLanmuId(String lanmuId) {
            this.lanmuId = lanmuId;
        }

        public String getLanmuname() {
            return lanmuname;
        }

        public void setLanmuname(String lanmuname) {
            this.lanmuname = lanmuname;
        }

        public String getInfoId() {
            return infoId;
        }

        public void setInfoId(String infoId) {
            this.infoId = infoId;
        }

        public String getInfoType() {
            return infoType;
        }

        public void setInfoType(String infoType) {
            this.infoType = infoType;
        }

        private String type;
        private String lanmuId;
        private String lanmuname;
        private String infoId;
        private String infoType;

    }
}
