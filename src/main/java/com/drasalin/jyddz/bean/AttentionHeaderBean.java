/*
 * Acts as the header entity in an expandable multi-type list. It reports item type 1 and level 0
 * to the adapter library, and its sub items are AttentionBean rows. Apart from state and selected,
 * its fields have only getters and are filled from the response. state and selected are the only
 * fields the UI changes after loading.
 */
package com.drasalin.jyddz.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * Followed product row (type 1) whose sub items are its followed articles. state: 0 loading, 1
 * loaded, 2 loading more, 3 more loaded, 4 no more, 5 no network.
 */
public class AttentionHeaderBean extends AbstractExpandableItem<AttentionBean> implements MultiItemEntity, Serializable {
    private String productid;
    private String productname;
    private String appid;
    private String industryid;
    private String industryname;
    /**
     * This is a separate string field. The adapter uses getItemType, which always returns 1,
     * whatever this field holds.
     */
    private String mItemType;
    /**
     * Changed through setState as loading progresses. Its codes are listed in the class comment.
     */
    private int state;
    private boolean selected;

    public String getProductid() {
        return productid;
    }

    public String getProductname() {
        return productname;
    }

    public String getAppid() {
        return appid;
    }

    public String getIndustryid() {
        return industryid;
    }

    public String getIndustryname() {
        return industryname;
    }

    public String getmItemType() {
        return mItemType;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public int getLevel() {
        // Level 0 marks this as a top-level row that the expandable adapter can expand into its
        // sub items.
        return 0;
    }
}
