package com.drasalin.jyddz.bean;

import java.io.Serializable;

/**
 * A product that has timely reports (getReportValidproduct).
 */
public class ReportValidproductBean implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
