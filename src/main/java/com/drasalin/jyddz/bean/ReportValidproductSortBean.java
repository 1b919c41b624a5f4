/*
 * Holds an order string under a key string, neither checked. The empty constructor leaves both
 * null until the setters fill them.
 */
package com.drasalin.jyddz.bean;

/**
 * 排序缓存：sortId 为用户id加栏目标识，sort 为逗号分隔的id顺序
 */
public class ReportValidproductSortBean {
    private String sortId;
    /**
     * One string for the whole order, so the caller splits it into ids.
     */
    private String sort;

    public ReportValidproductSortBean(String sortId, String sort) {
        this.sortId = sortId;
        this.sort = sort;
    }

    public ReportValidproductSortBean() {
    }

    public String getSortId() {
        return sortId;
    }

    public void setSortId(String sortId) {
        this.sortId = sortId;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
