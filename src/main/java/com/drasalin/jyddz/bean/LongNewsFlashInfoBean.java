/*
 * A read-only news entry row of view type 1, holding an id, a title and a push date kept as a
 * string.
 */
package com.drasalin.jyddz.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * Long news flash item (type 1, child of LongNewsFlashDateBean).
 */
public class LongNewsFlashInfoBean implements MultiItemEntity, Serializable {
    private String id;
    private String title;
    private String pushToDate;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPushToDate() {
        return pushToDate;
    }

    /**
     * Every instance gives 1, so all entries share one layout in a multi-type adapter.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
