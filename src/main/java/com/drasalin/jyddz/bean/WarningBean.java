/*
 * Read-only record of one price warning: its own id, the index it watches with that index's name,
 * a product id, and three prices.
 */
package com.drasalin.jyddz.bean;

import java.io.Serializable;

/**
 * A price warning of the user (getWarningList, getIndexIdWarning).
 */
public class WarningBean implements Serializable {
    private String id;
    private String indexId;
    private String indexName;
    private String productId;
    /**
     * All prices are strings, so a caller must parse them before comparing a current price against
     * lowPrice or highPrice. A null or badly formed value will fail that parse.
     */
    private String price;
    private String lowPrice;
    private String highPrice;

    public String getId() {
        return id;
    }

    public String getIndexId() {
        return indexId;
    }

    public String getIndexName() {
        return indexName;
    }

    public String getProductId() {
        return productId;
    }

    public String getPrice() {
        return price;
    }

    public String getLowPrice() {
        return lowPrice;
    }

    public String getHighPrice() {
        return highPrice;
    }
}
