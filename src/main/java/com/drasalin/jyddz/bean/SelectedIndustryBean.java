/*
 * Pairs an industry id with an int position, set either through the two-argument constructor or
 * through the setters.
 */
package com.drasalin.jyddz.bean;

public class SelectedIndustryBean {
    private String industryId;
    private int pos;

    public SelectedIndustryBean(String industryId, int pos) {
        this.industryId = industryId;
        this.pos = pos;
    }

    /**
     * Leaves industryId null and pos 0.
     */
    public SelectedIndustryBean() {
    }

    public String getIndustryId() {
        return industryId;
    }

    public void setIndustryId(String industryId) {
        this.industryId = industryId;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
