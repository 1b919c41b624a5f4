/*
 * Holds three strings, historyurl, mapurl and metting, set through setters with no validation.
 * toString prints all three in quotes.
 */
package com.drasalin.jyddz.bean;

public class MapUrlBean {

    private String historyurl;
    private String mapurl;
    private String metting;

    public String getHistoryurl() {
        return historyurl;
    }

    public void setHistoryurl(String historyurl) {
        this.historyurl = historyurl;
    }

    public String getMapurl() {
        return mapurl;
    }

    public void setMapurl(String mapurl) {
        this.mapurl = mapurl;
    }

    public String getMetting() {
        return metting;
    }

    public void setMetting(String metting) {
        this.metting = metting;
    }

    @Override
    public String toString() {
        return "MapUrlBean{" +
                "historyurl='" + historyurl + '\'' +
                ", mapurl='" + mapurl + '\'' +
                ", metting='" + metting + '\'' +
                '}';
    }
}
