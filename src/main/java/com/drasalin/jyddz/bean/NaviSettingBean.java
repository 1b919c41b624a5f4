/*
 * An immutable tab entry: the constructor sets the name and id once, and there are no setters to
 * change them.
 */
package com.drasalin.jyddz.bean;

import java.io.Serializable;

/**
 * A home navigation tab: its name and id.
 */
public class NaviSettingBean implements Serializable {
    private String tabname;
    private String tabid;

    public NaviSettingBean(String tabname, String tabid) {
        this.tabname = tabname;
        this.tabid = tabid;
    }

    public String getTabname() {
        return tabname;
    }

    public String getTabid() {
        return tabid;
    }
}
