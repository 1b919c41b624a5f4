/*
 * A mutable record of one product choice: the product's id, name and app id, plus the id and name
 * of its industry. Every field has a getter and a setter and defaults to null, so an instance can
 * be partly filled and readers should check each field. Being Serializable, it can be written and
 * read back as one object.
 */
package com.drasalin.jyddz.bean;

import java.io.Serializable;

/**
 * The product the user chose last, kept in the preferences.
 */
public class SaveProductInfoBean implements Serializable {
    private String productId;
    private String productName;
    private String appId;
    private String industryId;
    private String industryName;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getIndustryId() {
        return industryId;
    }

    public void setIndustryId(String industryId) {
        this.industryId = industryId;
    }

    public String getIndustryName() {
        return industryName;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }
}
