/*
 * Represents a product row of view type 2 in a multi-type list, with its ids, name, price, a
 * column type number and a nested list of the same type. Two UI flags, select and edit, sit beside
 * the parsed fields and change through setters. Identity rests on productid alone: equals and
 * hashCode both read only it, so two beans with the same id match in sets, maps and list lookups
 * even when names, prices or flags differ.
 */
package com.drasalin.jyddz.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Product (type 2, child of InfoProductHeaderBean); infolist holds its sub products. Equal when
 * the product id is.
 */
public class InfoProductBean implements MultiItemEntity, Serializable {
    private String productid;
    private String productname;
    private String appid;
    private String price;
    private int productcolumntype;
    /**
     * Nested products use this same class, so lookups inside infolist also match by productid.
     */
    private List<InfoProductBean> infolist;
    private boolean select;
    private boolean edit;

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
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

    public int getProductcolumntype() {
        return productcolumntype;
    }

    public List<InfoProductBean> getInfolist() {
        return infolist;
    }

    public void setInfolist(List<InfoProductBean> infolist) {
        this.infolist = infolist;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    @Override
    public int getItemType() {
        return 2;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InfoProductBean)) return false;
        // A null id never equals anything but the same instance, not even another bean whose id is
        // also null; hashCode then gives 0 for both, which the contract allows.
        return productid != null && productid.equals(((InfoProductBean) o).productid);
    }

    @Override
    public int hashCode() {
        return productid == null ? 0 : productid.hashCode();
    }
}
