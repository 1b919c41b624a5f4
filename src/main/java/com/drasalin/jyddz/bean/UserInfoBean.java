/*
 * Holds a user's profile strings and an int binding flag, each with a getter and setter. The
 * getters for mobileno, nickname and tname turn null or empty values into "" through
 * TextUtils.isEmpty, while getUserid and getUserIcon return the field as stored, null included.
 */
package com.drasalin.jyddz.bean;

import android.text.TextUtils;

public class UserInfoBean {
    private String mobileno;
    private String userid;
    private String nickname;
    private String usericon;
    private String tname;
    /**
     * Primitive int, so it reads as 0 when never set, the same value the field comment gives for
     * unbound.
     */
    private int wxBind;//0:表示未绑定微信，非0表示已绑定微信

    public int getWxBind() {
        return wxBind;
    }

    public void setWxBind(int wxBind) {
        this.wxBind = wxBind;
    }

    /**
     * The accessors are named getUserIcon and setUserIcon while the field is usericon, so
     * accessor-based naming sees userIcon. This getter can return null.
     */
    public String getUserIcon() {
        return usericon;
    }

    public void setUserIcon(String usericon) {
        this.usericon = usericon;
    }

    public String getMobileno() {
        return TextUtils.isEmpty(mobileno) ? "" : mobileno;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getNickname() {
        return TextUtils.isEmpty(nickname) ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getTname() {
        return TextUtils.isEmpty(tname) ? "" : tname;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    /**
     * Prints the raw fields, so a null nickname shows as null here even though getNickname returns
     * an empty string.
     */
    @Override
    public String toString() {
        return "UserInfoBean{" +
                "mobileno='" + mobileno + '\'' +
                ", userid='" + userid + '\'' +
                ", nickname='" + nickname + '\'' +
                ", usericon='" + usericon + '\'' +
                ", tname='" + tname + '\'' +
                '}';
    }
}
