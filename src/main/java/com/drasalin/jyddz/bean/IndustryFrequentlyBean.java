/*
 * Holds a product id and title in snake_case fields with camelCase accessors; unlike IndustryBean
 * it has no annotations and no edit or selection flags.
 */
package com.drasalin.jyddz.bean;

public class IndustryFrequentlyBean {

    private String info_product_id;
    private String product_title;


    public String getInfoProductId() {
        return info_product_id;
    }

    public void setInfoProductId(String info_product_id) {
        this.info_product_id = info_product_id;
    }

    public String getProductTitle() {
        return product_title;
    }

    public void setProductTitle(String product_title) {
        this.product_title = product_title;
    }
}
