package com.drasalin.jyddz.newversion.kxlist;

/**
 * A news flash date group.
 */
public class KxParentBean {
    private String time;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
