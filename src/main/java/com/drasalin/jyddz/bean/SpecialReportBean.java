/*
 * A read-only report link: a title, a page url and a publish date already formatted as text, all
 * filled from outside with no setters.
 */
package com.drasalin.jyddz.bean;

import java.io.Serializable;

/**
 * A special report (getReportZxList).
 */
public class SpecialReportBean implements Serializable {
    private String reportTitle;
    private String infourl;
    private String publishDateStr;

    public String getReportTitle() {
        return reportTitle;
    }

    public String getInfourl() {
        return infourl;
    }

    public String getPublishDateStr() {
        return publishDateStr;
    }
}
