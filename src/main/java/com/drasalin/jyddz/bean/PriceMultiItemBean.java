package com.drasalin.jyddz.bean;

import java.io.Serializable;

/**
 * A price or index item that can be added to a comparison chart.
 */
public class PriceMultiItemBean implements Serializable {
    private String indexid;
    private String name;
    private boolean selected;

    public String getIndexid() {
        return indexid;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
