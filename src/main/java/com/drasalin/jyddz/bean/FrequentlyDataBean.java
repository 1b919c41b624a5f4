/*
 * Holds one report entry with seven string fields, a long report id and a read flag, each with a
 * getter and setter. It also has a toString that covers only part of them.
 */
package com.drasalin.jyddz.bean;

public class FrequentlyDataBean {

    private String ReportTitle;
    private String CoverUrl;
    private String ReportFilePath;
    private String KeyWord;
    private String Trade;
    private String PublishDate;
    private String ProductName;
    /**
     * A primitive long, so it reads 0 when never set.
     */
    private long ReportId; //报告id
    /**
     * Defaults to false and is not part of toString.
     */
    private boolean haveRead;

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public long getReportId() {
        return ReportId;
    }

    public void setReportId(long reportId) {
        ReportId = reportId;
    }

    public boolean isHaveRead() {
        return haveRead;
    }

    public void setHaveRead(boolean haveRead) {
        this.haveRead = haveRead;
    }

    public String getCoverUrl() {
        return CoverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        CoverUrl = coverUrl;
    }

    public String getKeyWord() {
        return KeyWord;
    }

    public void setKeyWord(String keyWord) {
        KeyWord = keyWord;
    }

    public String getPublishDate() {
        return PublishDate;
    }

    public void setPublishDate(String publishDate) {
        PublishDate = publishDate;
    }

    public String getReportFilePath() {
        return ReportFilePath;
    }

    public void setReportFilePath(String reportFilePath) {
        ReportFilePath = reportFilePath;
    }

    public String getReportTitle() {
        return ReportTitle;
    }

    public void setReportTitle(String reportTitle) {
        ReportTitle = reportTitle;
    }

    public String getTrade() {
        return Trade;
    }

    public void setTrade(String trade) {
        Trade = trade;
    }

    /**
     * Prints only six string fields; ProductName, ReportId and haveRead are left out, so two beans
     * differing only in those print identically.
     */
    @Override
    public String toString() {
        return "FrequentlyDataBean{" +
                "CoverUrl='" + CoverUrl + '\'' +
                ", KeyWord='" + KeyWord + '\'' +
                ", PublishDate='" + PublishDate + '\'' +
                ", ReportFilePath='" + ReportFilePath + '\'' +
                ", ReportTitle='" + ReportTitle + '\'' +
                ", Trade='" + Trade + '\'' +
                '}';
    }
}
