package com.drasalin.jyddz.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A price/index column field: its id, title and the values it can be filtered by.
 */
public class InfoPriceColumnFieldBean implements Serializable {
    private String attrId;
    private String attrTitle;
    private List<String> attrValueList;

    public String getAttrId() {
        return attrId;
    }

    public String getAttrTitle() {
        return attrTitle;
    }

    public List<String> getAttrValueList() {
        return attrValueList;
    }
}
