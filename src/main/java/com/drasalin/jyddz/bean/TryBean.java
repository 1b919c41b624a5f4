/*
 * Models one node of a product tree. Each node holds its child list, a level, counters and a
 * selection state kept as a string. Identity rests on productId alone: equals and hashCode both
 * use it, so two nodes with the same id match in sets and in list lookups, whatever their name,
 * state, flags or children.
 */
package com.drasalin.jyddz.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A product in a subscribe/trial tree; selectState is SELECT_ALL, SELECT_PART or SELECT_NULL.
 * Equal when the product id is.
 */
public class TryBean implements Serializable {
    private String productId;
    private String name;
    private String appId;
    private String industryId;
    private String industryName;
    private String price;
    private int level;
    private int cnt;
    private int tryNum;
    /**
     * Starts as SELECT_NULL, so a new node reads as unselected. setSelectState stores any string
     * without checking it.
     */
    private String selectState = "SELECT_NULL";
    /**
     * Stays null until setChildren is called, so code walking the tree must check for null before
     * iterating.
     */
    private List<TryBean> children;
    /**
     * A boolean kept apart from selectState; neither setter updates the other.
     */
    private boolean select;
    private boolean focus;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getCnt() {
        return cnt;
    }

    public void setCnt(int cnt) {
        this.cnt = cnt;
    }

    public int getTryNum() {
        return tryNum;
    }

    public void setTryNum(int tryNum) {
        this.tryNum = tryNum;
    }

    public String getSelectState() {
        return selectState;
    }

    public void setSelectState(String selectState) {
        this.selectState = selectState;
    }

    public List<TryBean> getChildren() {
        return children;
    }

    public void setChildren(List<TryBean> children) {
        this.children = children;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isFocus() {
        return focus;
    }

    public void setFocus(boolean focus) {
        this.focus = focus;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TryBean)) return false;
        // A null productId never equals another bean, even one whose id is also null; only the
        // same instance matches then, through the check above. Example: two beans with id "7" are
        // equal, and two beans with null ids are not.
        return productId != null && productId.equals(((TryBean) o).productId);
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, which stays consistent with equals, since unequal beans may share
        // a hash.
        return productId == null ? 0 : productId.hashCode();
    }
}
