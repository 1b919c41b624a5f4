/*
 * Forms a tree of product classes, where each node has a class id, a name and a list of child
 * nodes of the same type.
 */
package com.drasalin.jyddz.bean;

import java.util.List;

public class MapProductBean {

    private String productClassId;
    private String productName;
    /**
     * Stays null until set. toString calls each child's toString, so printing one node prints its
     * whole subtree, and a null list prints as "children=null".
     */
    private List<MapProductBean> children;

    public String getProductClassId() {
        return productClassId;
    }

    public void setProductClassId(String productClassId) {
        this.productClassId = productClassId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public List<MapProductBean> getChildren() {
        return children;
    }

    public void setChildren(List<MapProductBean> children) {
        this.children = children;
    }

    @Override
    public String toString() {
        return "MapProductBean{" +
                "children=" + children +
                ", productClassId='" + productClassId + '\'' +
                ", productName='" + productName + '\'' +
                '}';
    }
}
