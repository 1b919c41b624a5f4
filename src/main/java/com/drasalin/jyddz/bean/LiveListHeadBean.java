/*
 * An immutable section header row of view type 1 in a multi-type list, holding a status code and a
 * display name passed in at construction.
 */
package com.drasalin.jyddz.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * Section header (type 1) of the live list: status 1 live, 2 preview, 5 playback.
 */
public class LiveListHeadBean implements MultiItemEntity, Serializable {
    /**
     * A plain int; the constructor does not check it against known codes.
     */
    private int status;
    private String typeName;

    public LiveListHeadBean(int status, String typeName) {
        this.status = status;
        this.typeName = typeName;
    }

    public int getStatus() {
        return status;
    }

    public String getTypeName() {
        return typeName;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
