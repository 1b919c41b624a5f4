/*
 * Holds three String fields that are read and written through plain getters and setters, with no
 * validation.
 */
package com.drasalin.jyddz.bean;

public class RecommendFutureBean {

    /**
     *  info_product_id  信息的品种Id
     * product_title      信息标题
     *  recommend_itemlist 推荐操作
     */

    private String info_product_id;
    private String product_title;
    /**
     * Stored as one String; this class never splits it into separate items, so any list handling
     * is left to the caller.
     */
    private String recommend_itemlist;

    public String getInfo_product_id() {
        return info_product_id;
    }

    public void setInfo_product_id(String info_product_id) {
        this.info_product_id = info_product_id;
    }

    public String getProduct_title() {
        return product_title;
    }

    public void setProduct_title(String product_title) {
        this.product_title = product_title;
    }

    public String getRecommend_itemlist() {
        return recommend_itemlist;
    }

    public void setRecommend_itemlist(String recommend_itemlist) {
        this.recommend_itemlist = recommend_itemlist;
    }
}
