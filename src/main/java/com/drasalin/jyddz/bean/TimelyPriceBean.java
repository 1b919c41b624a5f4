/*
 * Carries one row of a multi-type list. getItemType returns 2, which keeps these rows apart from
 * the group rows, whose bean returns 1. Every field except edit has only a getter, so code can
 * change nothing else on an instance.
 */
package com.drasalin.jyddz.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * Real-time price of a futures contract (type 2); status 1 up, -1 down, 0 flat.
 */
public class TimelyPriceBean implements MultiItemEntity, Serializable {
    private String code_id;
    private String tradeShtName;
    private String price;
    private String change;
    private String changeRate;
    private int status;
    private String utime;
    /**
     * The only field with a setter; it defaults to false until setEdit is called.
     */
    private boolean edit;

    public String getCode_id() {
        return code_id;
    }

    public String getTradeShtName() {
        return tradeShtName;
    }

    public String getPrice() {
        return price;
    }

    public String getChange() {
        return change;
    }

    public String getChangeRate() {
        return changeRate;
    }

    public int getStatus() {
        return status;
    }

    public String getUtime() {
        return utime;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    @Override
    public int getItemType() {
        // Must differ from TimelyPriceHeaderBean's 1, because a multi-type adapter chooses each
        // row's layout by this value.
        return 2;
    }
}
