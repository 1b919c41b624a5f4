/*
 * Pairs a search text with an id, either built filled through the two-argument constructor or
 * built empty and filled through the setters.
 */
package com.drasalin.jyddz.bean;

/**
 * 首页搜索历史
 */
public class HomeProductSearchBean {
    /**
     * A boxed Long, so the id can stay null until one is assigned.
     */
    private Long id;
    private String history;

    public HomeProductSearchBean(Long id, String history) {
        this.id = id;
        this.history = history;
    }

    public HomeProductSearchBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getHistory() {
        return history;
    }

    public void setHistory(String history) {
        this.history = history;
    }
}
