package com.drasalin.jyddz.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Home price table: header maps, data rows and the date of the data.
 */
public class HomePriceBean implements Serializable {
    private List<Map<String, String>> headers;
    private List<Map<String, String>> voData;
    private String endDate;

    public List<Map<String, String>> getHeaders() {
        return headers;
    }

    public List<Map<String, String>> getVoData() {
        return voData;
    }

    public String getEndDate() {
        return endDate;
    }
}
