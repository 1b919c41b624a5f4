/*
 * Header row of the same multi-type list: it names a group and holds that group's TimelyPriceBean
 * rows. Item type 1 keeps it apart from those rows, which use type 2.
 */
package com.drasalin.jyddz.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A futures group (type 1) and its contracts (getTimelyPriceAllList).
 */
public class TimelyPriceHeaderBean implements MultiItemEntity, Serializable {
    private String cName;
    private List<TimelyPriceBean> childList;

    public String getCName() {
        return cName;
    }

    public List<TimelyPriceBean> getChildList() {
        return childList;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
