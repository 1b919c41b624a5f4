/*
 * Holds one news-flash column record and fits it into an expandable list adapter. As an
 * AbstractExpandableItem its sub-items are NewsFlashInfoBean entries, while the separate children
 * field carries nested columns of this same type. Getters and setters only copy values and nothing
 * is checked. The STATE_ constants list the values the state field is meant to take.
 */
package com.drasalin.jyddz.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Both MultiItemEntity methods return a fixed 0, so every instance reports the same item type and
 * the same level to the adapter.
 */
public class NewsFlashProductBean extends AbstractExpandableItem<NewsFlashInfoBean> implements MultiItemEntity {

    private int id;
    private int parentId;
    private String columnId;
    /**
     * Typed Object rather than String, so whatever value was stored comes back unconverted and
     * callers must check its type before using it.
     */
    private Object parentColumnId;
    private String columnName;
    private String price;
    private int trade;//是否是交易品种，0：否，1：是

    /**
     * Kept apart from the adapter's own sub-item list, which holds NewsFlashInfoBean. It stays
     * null until setChildren is called.
     */
    private List<NewsFlashProductBean> children;

    /**
     * Starts false on construction, and only setSelected changes it.
     */
    private boolean isSelected;

    private int state;//信息的加载完成状态

    /**
     * These six values are the candidates for state. setState accepts any int without checking it
     * against them, and a new object starts at 0, which is STATE_LOADING_FROM_START.
     */
    public static final int STATE_LOADING_FROM_START = 0;
    public static final int STATE_FINISHED_FROM_START = 1;
    public static final int STATE_LOADING_MORE_FROM_END = 2;
    public static final int STATE_FINISHED_FROM_END = 3;
    public static final int STATE_NO_MORE_FROM_END = 4;
    public static final int STATE_NO_NET = 5;

    /**
     * With a constant 0, an adapter that maps item types to layouts picks the same layout for
     * every product.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Level 0 puts every product at the root of an expanded tree, including products held in
     * another product's children list.
     */
    @Override
    public int getLevel() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public Object getParentColumnId() {
        return parentColumnId;
    }

    public void setParentColumnId(Object parentColumnId) {
        this.parentColumnId = parentColumnId;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getTrade() {
        return trade;
    }

    public void setTrade(int trade) {
        this.trade = trade;
    }

    public List<NewsFlashProductBean> getChildren() {
        return children;
    }

    public void setChildren(List<NewsFlashProductBean> children) {
        this.children = children;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * children is printed through its own toString, so nested products appear in full, one level
     * inside another.
     */
    @Override
    public String toString() {
        return "NewsFlashProductBean{" +
                "id=" + id +
                ", parentId=" + parentId +
                ", columnId='" + columnId + '\'' +
                ", parentColumnId=" + parentColumnId +
                ", columnName='" + columnName + '\'' +
                ", price='" + price + '\'' +
                ", trade=" + trade +
                ", children=" + children +
                ", isSelected=" + isSelected +
                ", state=" + state +
                '}';
    }
}
