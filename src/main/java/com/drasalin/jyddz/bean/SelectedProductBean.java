/*
 * Holds five values that are set all at once through the constructor or one at a time through the
 * setters, and read back unchanged through the getters.
 */
package com.drasalin.jyddz.bean;

public class SelectedProductBean {
    private String myId;
    private String selectedId;
    private int pos;
        private String industry;
        private String dataType;

    /**
     * Arguments go to fields in the order myId, selectedId, pos, industry, dataType. All of them
     * except pos are Strings, so swapping two of them still compiles.
     */
    public SelectedProductBean(String myId, String selectedId, int pos, String industry, String dataType) {
        this.myId = myId;
        this.selectedId = selectedId;
        this.pos = pos;
        this.industry = industry;
        this.dataType = dataType;
    }

    /**
     * Leaves every String null and pos 0.
     */
    public SelectedProductBean() {
    }

    public String getMyId() {
        return myId;
    }

    public void setMyId(String myId) {
        this.myId = myId;
    }

    public String getSelectedId() {
        return selectedId;
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }
}
