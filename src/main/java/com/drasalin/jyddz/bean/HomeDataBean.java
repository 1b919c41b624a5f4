/*
 * Pairs a component string with a raw, untyped List, so each element comes back as Object and the
 * caller must cast it; nothing here ties the list's contents to the component value.
 */
package com.drasalin.jyddz.bean;

import java.util.List;

public class HomeDataBean {

    private String component;
    private List datalist;

    public String getComponent() {
        return component;
    }

    public void setComponent(String component) {
        this.component = component;
    }

    public List getDatalist() {
        return datalist;
    }

    public void setDatalist(List datalist) {
        this.datalist = datalist;
    }
}
