/*
 * Carries one evaluation column's id, class id, name and an untyped item list as a row that a
 * multi-type list adapter draws under view type 9; every field is changed through setters.
 */
package com.drasalin.jyddz.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Child row (type 9) of an evaluation column header.
 */
public class EvaluateContentChildBean implements MultiItemEntity, Serializable {
    private String columnId;
    private String classId;
    private String columnName;
    /**
     * A raw List fixes no element type, so callers must cast what they read from it.
     */
    private List itemList;

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public List getItemList() {
        return itemList;
    }

    public void setItemList(List itemList) {
        this.itemList = itemList;
    }

    /**
     * Every instance reports 9, so all rows of this class share one layout in a multi-type
     * adapter.
     */
    @Override
    public int getItemType() {
        return 9;
    }
}
