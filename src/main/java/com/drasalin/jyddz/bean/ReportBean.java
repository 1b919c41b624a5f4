/*
 * A read-only report record: id, title, body content, a path and a publish date, all held as
 * strings and filled from outside, since there are no setters or constructor arguments.
 */
package com.drasalin.jyddz.bean;

import java.io.Serializable;

/**
 * A report of a product column (getReportList).
 */
public class ReportBean implements Serializable {
    private String reportId;
    private String reportTitle;
    private String content;
    private String path;
    private String publishDate;

    public String getReportId() {
        return reportId;
    }

    public String getReportTitle() {
        return reportTitle;
    }

    public String getContent() {
        return content;
    }

    public String getPath() {
        return path;
    }

    public String getPublishDate() {
        return publishDate;
    }
}
