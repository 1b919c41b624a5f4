package com.drasalin.jyddz.bean;

import java.io.Serializable;

/**
 * Lottery entry from the online param Index_Tools: shown between startdate and enddate, opens
 * pageurl.
 */
public class ChouBean implements Serializable {
    private String startdate;
    private String enddate;
    private String pageurl;

    public String getStartdate() {
        return startdate;
    }

    public String getEnddate() {
        return enddate;
    }

    public String getPageurl() {
        return pageurl;
    }
}
