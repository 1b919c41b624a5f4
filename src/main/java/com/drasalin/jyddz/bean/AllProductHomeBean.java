package com.drasalin.jyddz.bean;

import java.io.Serializable;

/**
 * Which function areas a product opens for the user (getUserFunArea); each value is "0" or "1".
 */
public class AllProductHomeBean implements Serializable {
    private String price;
    private String report;
    private String info;

    public String getPrice() {
        return price;
    }

    public String getReport() {
        return report;
    }

    public String getInfo() {
        return info;
    }
}
