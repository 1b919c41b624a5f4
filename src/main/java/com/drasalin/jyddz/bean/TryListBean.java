package com.drasalin.jyddz.bean;

import java.io.Serializable;

/**
 * How often a product of a trial order has been tried (getTryList); 0 means it can be tried.
 */
public class TryListBean implements Serializable {
    private String productid;
    private int tryNum;

    public String getProductid() {
        return productid;
    }

    public int getTryNum() {
        return tryNum;
    }
}
