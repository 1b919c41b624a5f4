/*
 * Header row for a column name in an expandable multi-type list: it carries the column's ids,
 * name, a raw item list and a select flag. It extends AbstractExpandableItem so the adapter can
 * expand and collapse it.
 */
package com.drasalin.jyddz.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 栏目名称的头部实体bean
 */

public class EvaluateHeaderBean extends AbstractExpandableItem<MultiItemEntity> implements MultiItemEntity{

    private String columnId;
    private String classId;
    private String columnName;
    /**
     * A raw List, so element types are unchecked and readers must cast what they take out.
     */
    private List itemList;
    private boolean isSelect;

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public String getClassId() {
        return classId;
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

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public int getItemType() {
        // The item type is fixed at 8, so the adapter must register the header layout under 8.
        return 8;
    }

    @Override
    public int getLevel() {
        // Also fixed at 8; this is the depth the expandable adapter reads, and it is independent
        // of the view type above.
        return 8;
    }
}
