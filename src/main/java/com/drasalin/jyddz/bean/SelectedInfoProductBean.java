/*
 * Pairs a boxed Long myId with a String selectedId, filled either through the constructor or
 * through the setters.
 */
package com.drasalin.jyddz.bean;

public class SelectedInfoProductBean {
    /**
     * Boxed Long, so it can be null, and unboxing a null to long throws NullPointerException.
     */
    private Long myId;
    private String selectedId;

    public SelectedInfoProductBean(Long myId, String selectedId) {
        this.myId = myId;
        this.selectedId = selectedId;
    }

    public SelectedInfoProductBean() {
    }

    public Long getMyId() {
        return myId;
    }

    public void setMyId(Long myId) {
        this.myId = myId;
    }

    public String getSelectedId() {
        return selectedId;
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }
}
