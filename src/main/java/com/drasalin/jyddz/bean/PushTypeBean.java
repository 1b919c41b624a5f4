/*
 * Holds two String codes through getPushtype/setPushtype and getStatus/setStatus. The fields are
 * named in upper case, so anything that reads fields by name sees PUSHTYPE and STATUS, not the
 * accessor names.
 */
package com.drasalin.jyddz.bean;

import java.io.Serializable;

public class PushTypeBean implements Serializable {

    /**
     * pushtype : 0  0需要设置  1:接收信息 2：不接收信息
     * status : 1  客户接收状态(若为：1:接收信息 2：不接收信息，以该状态为准)
     */

    private String PUSHTYPE;//客户通知类型
    private String STATUS;//客户接收状态

    public String getPushtype() {
        return PUSHTYPE;
    }

    public void setPushtype(String pushtype) {
        this.PUSHTYPE = pushtype;
    }

    public String getStatus() {
        return STATUS;
    }

    public void setStatus(String status) {
        this.STATUS = status;
    }

    /**
     * Values print without quotes, so a null and the text "null" look the same.
     */
    @Override
    public String toString() {
        return "PushTypeBean{" +
                "pushtype=" + PUSHTYPE +
                ", status=" + STATUS +
                '}';
    }
}
