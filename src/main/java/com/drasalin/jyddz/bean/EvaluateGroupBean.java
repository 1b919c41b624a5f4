/*
 * Models a selectable column node for the column picker: a column id, a class id, a name, child
 * nodes of the same type, and expand and select flags. It is Serializable with no
 * serialVersionUID, so field changes break older serialized copies, and the child list must itself
 * be serializable for serialization to work.
 */
package com.drasalin.jyddz.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 选择栏目
 */

public class EvaluateGroupBean implements Serializable {

    private String columnId;
    private String classId;
    private String columnName;
    /**
     * Same type as the node, so nesting can go to any depth; stays null when unset.
     */
    private List<EvaluateGroupBean> itemList;
    private boolean expanded;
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

    public List<EvaluateGroupBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<EvaluateGroupBean> itemList) {
        this.itemList = itemList;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * The property is "select" while the field is isSelect.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public String toString() {
        // Recurses through itemList, so the output prints the whole subtree.
        return "EvaluateGroupBean{" +
                "columnId='" + columnId + '\'' +
                ", classId='" + classId + '\'' +
                ", columnName='" + columnName + '\'' +
                ", itemList=" + itemList +
                ", expanded=" + expanded +
                ", isSelect=" + isSelect +
                '}';
    }

}
