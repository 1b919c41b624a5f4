/*
 * Holds one product entry whose three string fields Gson reads from the snake_case keys named in
 * @SerializedName. It also has two flags for edit and selection state that default to false.
 */
package com.drasalin.jyddz.bean;

import com.google.gson.annotations.SerializedName;

public class IndustryBean {


    @SerializedName("info_product_id")
    private String infoProductId;
    @SerializedName("product_title")
    private String productTitle;
    @SerializedName("sms_product_id")
    private String smsProductId;
    private boolean isEdit = false;
    private boolean isSelected=false;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getInfoProductId() {
        return infoProductId;
    }

    public void setInfoProductId(String infoProductId) {
        this.infoProductId = infoProductId;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public String getSmsProductId() {
        return smsProductId;
    }

    public void setSmsProductId(String smsProductId) {
        this.smsProductId = smsProductId;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }
}
