package com.drasalin.jyddz.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Index data page (getExponentDataCenter): the field list with filters and the data rows.
 */
public class DateCenterExponentModel implements Serializable {
    private List<Map<String, InfoPriceColumnFieldBean>> field;
    private List<Map<String, String>> datalist;

    public List<Map<String, InfoPriceColumnFieldBean>> getField() {
        return field;
    }

    public List<Map<String, String>> getDatalist() {
        return datalist;
    }
}
