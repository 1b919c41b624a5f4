/*
 * Describes a product header row in an expandable list. It extends the adapter library's
 * AbstractExpandableItem with InfoProductBean children and reports item type 1 and level 1 to that
 * library. It also carries product fields, its own info list, and selection and edit flags. It can
 * be shallow-copied through clone, and no field is validated or derived.
 */
package com.drasalin.jyddz.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class InfoProductHeaderBean extends AbstractExpandableItem<InfoProductBean> implements MultiItemEntity, Cloneable {

    private String productid;
    private String productname;
    private String price;
    private String saleprice;
    private int productcolumntype;
    private String info;
    /**
     * Separate from the child list kept by AbstractExpandableItem; nothing in this class copies
     * one into the other.
     */
    private List<InfoProductBean> infolist;
    private boolean isSelect;

    private String appid;
    private String appstoreid;
    /**
     * Like isSelect, starts false and changes only through its setter. toString leaves it out, and
     * also leaves out appid and appstoreid.
     */
    private boolean isEdit;
    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getAppstoreid() {
        return appstoreid;
    }

    public void setAppstoreid(String appstoreid) {
        this.appstoreid = appstoreid;
    }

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

    public int getProductcolumntype() {
        return productcolumntype;
    }

    public void setProductcolumntype(int productcolumntype) {
        this.productcolumntype = productcolumntype;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public List<InfoProductBean> getInfolist() {
        return infolist;
    }

    public void setInfolist(List<InfoProductBean> infolist) {
        this.infolist = infolist;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public String toString() {
        return "InfoProductHeaderBean{" +
                "productid='" + productid + '\'' +
                ", productname='" + productname + '\'' +
                ", price='" + price + '\'' +
                ", saleprice='" + saleprice + '\'' +
                ", productcolumntype=" + productcolumntype +
                ", info='" + info + '\'' +
                ", infolist=" + infolist +
                ", isSelect=" + isSelect +
                '}';
    }

    /**
     * Object.clone copies fields one by one, so the copy shares the same infolist and the same
     * child list held by the superclass. Adding to or removing from either list through the copy
     * also changes the original, but reassigning a field on the copy does not. If
     * CloneNotSupportedException is thrown, the trace is printed and null is returned.
     */
    @Override
    public InfoProductHeaderBean clone() {
        InfoProductHeaderBean headerBean = null;
        try {
            headerBean = (InfoProductHeaderBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return headerBean;
    }

    /**
     * Item type 1 is the view type the multi-item adapter receives for this header row.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    /**
     * Level 1 is the depth this header reports to the expandable adapter.
     */
    @Override
    public int getLevel() {
        return 1;
    }
}
