/*
 * Holds one report's read flag, address, date text, numeric id and title, each with a plain getter
 * and setter.
 */
package com.drasalin.jyddz.bean;

public class ReportValidproductVpBean {

    /**
     * "haveRead":false,"pdfurl":"...","publishDateStr":"2020-05-22","reportId":30,"reportTitle":"进出口日报 20200522"
     */

    private boolean haveRead;
    /**
     * Kept as text; this class neither parses it nor checks it as a URL.
     */
    private String pdfurl;
    private String publishDateStr;
    /**
     * Primitive int, so an unset id reads as 0.
     */
    private int reportId;
    private String reportTitle;

    /**
     * Boolean getter with the is prefix; it returns false when the flag was never set.
     */
    public boolean isHaveRead() {
        return haveRead;
    }

    public void setHaveRead(boolean haveRead) {
        this.haveRead = haveRead;
    }

    public String getPdfurl() {
        return pdfurl;
    }

    public void setPdfurl(String pdfurl) {
        this.pdfurl = pdfurl;
    }

    public String getPublishDateStr() {
        return publishDateStr;
    }

    public void setPublishDateStr(String publishDateStr) {
        this.publishDateStr = publishDateStr;
    }

    public int getReportId() {
        return reportId;
    }

    public void setReportId(int reportId) {
        this.reportId = reportId;
    }

    public String getReportTitle() {
        return reportTitle;
    }

    public void setReportTitle(String reportTitle) {
        this.reportTitle = reportTitle;
    }
}
