/*
 * Read-only holder for one evaluation row: item name, price, remark, time and two other strings,
 * all kept as text. There are no setters or constructor arguments, so the fields are filled from
 * outside, as a JSON mapper does.
 */
package com.drasalin.jyddz.bean;

import java.io.Serializable;

/**
 * One evaluation data item row (getNewEvaluateDataList).
 */
public class EvaluateDataBean implements Serializable {
    private String itemName;
    private String opId;
    private String opTime;
    /**
     * The price stays a String, so any arithmetic needs parsing first.
     */
    private String price;
    private String remark;
    private String zd;

    public String getItemName() {
        return itemName;
    }

    public String getOpId() {
        return opId;
    }

    public String getOpTime() {
        return opTime;
    }

    public String getPrice() {
        return price;
    }

    public String getRemark() {
        return remark;
    }

    public String getZd() {
        return zd;
    }
}
