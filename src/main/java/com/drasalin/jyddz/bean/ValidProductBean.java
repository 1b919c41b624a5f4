/*
 * A serializable holder of product fields, each with one getter and one setter that store and
 * return values unchanged. No serialVersionUID is declared, so Java computes one from the class
 * shape, and any field change makes older serialized copies fail to load.
 */
package com.drasalin.jyddz.bean;

import java.io.Serializable;

public class ValidProductBean implements Serializable {

    private String productid;
    private String appid;
    /**
     * Kept as text, as is saleprice, so comparing or adding prices needs a parse by the caller. As
     * strings, "12.50" and "12.5" are not equal.
     */
    private String price;
    private String saleprice;
    private String info;
    private String productname;
    /**
     * Primitive int, so it reads as 0 when never set.
     */
    private int productcolumntype;
    private String appstoreid;
    /**
     * Typed Object, so it holds whatever is assigned. That value must itself be serializable, or
     * writing this bean throws NotSerializableException.
     */
    private Object infolist;

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSaleprice() {
        return saleprice;
    }

    public void setSaleprice(String saleprice) {
        this.saleprice = saleprice;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public int getProductcolumntype() {
        return productcolumntype;
    }

    public void setProductcolumntype(int productcolumntype) {
        this.productcolumntype = productcolumntype;
    }

    public String getAppstoreid() {
        return appstoreid;
    }

    public void setAppstoreid(String appstoreid) {
        this.appstoreid = appstoreid;
    }

    public Object getInfolist() {
        return infolist;
    }

    public void setInfolist(Object infolist) {
        this.infolist = infolist;
    }
}
