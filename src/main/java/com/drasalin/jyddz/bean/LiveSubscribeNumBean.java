/*
 * Pairs a user status code with a subscribe count: two plain ints that default to 0 and are set
 * only through setters.
 */
package com.drasalin.jyddz.bean;

public class LiveSubscribeNumBean {

    private int userstatus;
    private int subscribecount;

    public int getSubscribecount() {
        return subscribecount;
    }

    public void setSubscribecount(int subscribecount) {
        this.subscribecount = subscribecount;
    }

    public int getUserstatus() {
        return userstatus;
    }

    public void setUserstatus(int userstatus) {
        this.userstatus = userstatus;
    }
}
