/*
 * Describes one user-defined table: its id, owner, type and name, plus a list of
 * EvaluateCustomBean entries, each holding a class id, a value and a selection flag. Both classes
 * are Serializable with no serialVersionUID, so the JVM derives the id from the class shape and
 * any field change stops older serialized copies from reading back. The list is stored by
 * reference, and serialization succeeds only if the list passed in is itself serializable.
 */
package com.drasalin.jyddz.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 自定义表格bean
 */

public class EvaluateCustomTableBean implements Serializable {

    private String id;
    private String userId;
    private String indiviType;
    /**
     * The accessors drop the underscore (getIndiviName, getIndiviValueList), so the property names
     * differ from the field names.
     */
    private String indivi_Name;
    private List<EvaluateCustomBean> indivi_ValueList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIndiviType() {
        return indiviType;
    }

    public void setIndiviType(String indiviType) {
        this.indiviType = indiviType;
    }

    public String getIndiviName() {
        return indivi_Name;
    }

    public void setIndiviName(String indivi_Name) {
        this.indivi_Name = indivi_Name;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<EvaluateCustomBean> getIndiviValueList() {
        return indivi_ValueList;
    }

    public void setIndiviValueList(List<EvaluateCustomBean> indivi_ValueList) {
        this.indivi_ValueList = indivi_ValueList;
    }

    @Override
    public String toString() {
        return "EvaluateCustomTableBean{" +
                "id='" + id + '\'' +
                ", userId='" + userId + '\'' +
                ", indiviType='" + indiviType + '\'' +
                ", indivi_Name='" + indivi_Name + '\'' +
                ", indivi_ValueList=" + indivi_ValueList +
                '}';
    }

    public static class EvaluateCustomBean implements Serializable {

        private String itemclassid;
        private String itemvalue;
        /**
         * Starts as false; it is read by isSelect and written by setSelect, so the bean property
         * is "select".
         */
        private boolean isSelect;

        public String getItemclassid() {
            return itemclassid;
        }

        public void setItemclassid(String itemclassid) {
            this.itemclassid = itemclassid;
        }

        /**
         * The accessors are spelled ItemValue while the field is itemvalue, so field-based and
         * property-based mappers see different keys.
         */
        public String getItemValue() {
            return itemvalue;
        }

        public void setItemValue(String itemvalue) {
            this.itemvalue = itemvalue;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        @Override
        public String toString() {
            return "EvaluateCustomBean{" +
                    "itemclassid='" + itemclassid + '\'' +
                    ", itemvalue='" + itemvalue + '\'' +
                    ", isSelect=" + isSelect +
                    '}';
        }
    }

}
