/*
 * Holds one price cell of the table at the top of the trade-evaluation view: price, time, item
 * name, zd and zdl, all stored as strings. It is Serializable with no serialVersionUID, so the JVM
 * derives the id from the class shape, and adding or removing a field stops earlier serialized
 * copies from reading back.
 */
package com.drasalin.jyddz.bean;

import java.io.Serializable;

/**
 * 买卖评估顶部的表格内价格的item
 */

public class EvaluateChartTopBean implements Serializable {

    /**
     * Kept as a String, so no numeric parsing or formatting happens in this bean.
     */
    private String price;
    private String opTime;
    private String itemName;
    private String zd;
    private String zdl;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOpTime() {
        return opTime;
    }

    public void setOpTime(String opTime) {
        this.opTime = opTime;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getZd() {
        return zd;
    }

    public void setZd(String zd) {
        this.zd = zd;
    }

    public String getZdl() {
        return zdl;
    }

    public void setZdl(String zdl) {
        this.zdl = zdl;
    }

    @Override
    public String toString() {
        return "EvaluateChartTopBean{" +
                "price='" + price + '\'' +
                ", opTime='" + opTime + '\'' +
                ", itemName='" + itemName + '\'' +
                ", zd='" + zd + '\'' +
                ", zdl='" + zdl + '\'' +
                '}';
    }
}
