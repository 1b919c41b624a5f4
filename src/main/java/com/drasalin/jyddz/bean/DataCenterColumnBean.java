/*
 * Models one node in a tree of data-center columns: several column ids, a class id, a name, a
 * final-marker string and child nodes of the same type, plus expand and load state for display.
 * The whole tree hangs from one root. state starts at STATE_DEFAULT and is changed by callers;
 * nothing here limits it to the three constants.
 */
package com.drasalin.jyddz.bean;

import java.util.List;

/**
 * 数据中心栏目实体bean
 */

public class DataCenterColumnBean {

    /**
     * These are the only state values named here, but state is a plain String, so setState accepts
     * any text.
     */
    public static final String STATE_DEFAULT = "STATE_DEFAULT";
    public static final String STATE_LOADING = "STATE_LOADING";
    public static final String STATE_NO_MORE = "STATE_NO_MORE";

    private String pricecolumnid;
    private String devicecolumnid;
    private String shipcolumnid;
    private String classId;
    /**
     * A String, not a boolean, so any test on it has to be a string comparison.
     */
    private String isfinal;
    private String name;
    /**
     * Same type as the enclosing node, so the tree can nest to any depth; stays null when no
     * children were set.
     */
    private List<DataCenterColumnBean> children;
    private List<String> allchildpricecolumnid;
    /**
     * The accessors are isExpanded/setExpanded, so the bean property is "expanded" even though the
     * field is named isExpanded.
     */
    private boolean isExpanded;
    private String state = STATE_DEFAULT;

    public String getPricecolumnid() {
        return pricecolumnid;
    }

    public void setPricecolumnid(String pricecolumnid) {
        this.pricecolumnid = pricecolumnid;
    }

    public String getDevicecolumnid() {
        return devicecolumnid;
    }

    public void setDevicecolumnid(String devicecolumnid) {
        this.devicecolumnid = devicecolumnid;
    }

    public String getShipcolumnid() {
        return shipcolumnid;
    }

    public void setShipcolumnid(String shipcolumnid) {
        this.shipcolumnid = shipcolumnid;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getIsfinal() {
        return isfinal;
    }

    public void setIsfinal(String isfinal) {
        this.isfinal = isfinal;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<DataCenterColumnBean> getChildren() {
        return children;
    }

    public void setChildren(List<DataCenterColumnBean> children) {
        this.children = children;
    }

    public List<String> getAllchildpricecolumnid() {
        return allchildpricecolumnid;
    }

    public void setAllchildpricecolumnid(List<String> allchildpricecolumnid) {
        this.allchildpricecolumnid = allchildpricecolumnid;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public String toString() {
        // Includes children, and the list's toString calls each child's toString in turn, so the
        // output spans the whole subtree.
        return "DataCenterColumnBean{" +
                "pricecolumnid='" + pricecolumnid + '\'' +
                ", devicecolumnid='" + devicecolumnid + '\'' +
                ", shipcolumnid='" + shipcolumnid + '\'' +
                ", classId='" + classId + '\'' +
                ", isfinal='" + isfinal + '\'' +
                ", name='" + name + '\'' +
                ", children=" + children +
                ", allchildpricecolumnid=" + allchildpricecolumnid +
                ", isExpanded=" + isExpanded +
                ", state='" + state + '\'' +
                '}';
    }
}
