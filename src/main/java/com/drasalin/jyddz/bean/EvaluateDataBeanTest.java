/*
 * Holds a test table for the trade-evaluation view as two lists of string maps, itemfield for
 * field entries and itemvalue for value entries. As a MultiItemEntity it sits in a multi-type
 * adapter list under the fixed type 16. Two nested beans, ItemFieldBean and ItemValueBean, spell
 * out price-row columns as typed fields, and the outer class stores only maps and never refers to
 * them. The outer class is Serializable without a serialVersionUID, so the JVM computes the id
 * from the class shape.
 */
package com.drasalin.jyddz.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 买卖评估表格实体类（测试用）
 */

public class EvaluateDataBeanTest implements Serializable, MultiItemEntity {
    /**
     * Declared through the List and Map interfaces, which are not Serializable themselves, so
     * serialization succeeds only if the runtime list and maps passed in are serializable.
     */
    private List<Map<String, String>> itemfield;
    /**
     * Each map is one entry, and its keys are not checked here, so entries may carry different key
     * sets.
     */
    private List<Map<String, String>> itemvalue;

    public List<Map<String, String>> getItemfield() {
        return itemfield;
    }

    public void setItemfield(List<Map<String, String>> itemfield) {
        this.itemfield = itemfield;
    }

    public List<Map<String, String>> getItemvalue() {
        return itemvalue;
    }

    public void setItemvalue(List<Map<String, String>> itemvalue) {
        this.itemvalue = itemvalue;
    }

    @Override
    public String toString() {
        return "EvaluateDataBeanTest{" +
                "itemfield=" + itemfield +
                ", itemvalue=" + itemvalue +
                '}';
    }

    @Override
    public int getItemType() {
        return 16;
    }

    /**
     * Has the same columns as ItemFieldBean plus dataItemId; unlike the outer class, it does not
     * implement Serializable.
     */
    public static class ItemValueBean {

        /**
         * Capitalised field with accessors getOpTime/setOpTime, so field-based mappers see OpTime
         * while property-based ones see opTime.
         */
        private String OpTime;
        private String avgPrice;
        private String dataItemId;
        private String itemName;
        private String maxPrice;
        /**
         * All the price fields are Strings, so no parsing or rounding happens here.
         */
        private String mixPrice;
        private String opId;
        /**
         * Declared last in both nested beans, and toString prints it last too.
         */
        private String remark;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getOpTime() {
            return OpTime;
        }

        public void setOpTime(String OpTime) {
            this.OpTime = OpTime;
        }

        public String getAvgPrice() {
            return avgPrice;
        }

        public void setAvgPrice(String avgPrice) {
            this.avgPrice = avgPrice;
        }

        public String getDataItemId() {
            return dataItemId;
        }

        public void setDataItemId(String dataItemId) {
            this.dataItemId = dataItemId;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getMaxPrice() {
            return maxPrice;
        }

        public void setMaxPrice(String maxPrice) {
            this.maxPrice = maxPrice;
        }

        public String getMixPrice() {
            return mixPrice;
        }

        public void setMixPrice(String mixPrice) {
            this.mixPrice = mixPrice;
        }

        public String getOpId() {
            return opId;
        }

        public void setOpId(String opId) {
            this.opId = opId;
        }

        @Override
        public String toString() {
            // Prints every field, and null fields appear as the text "null" through string
            // concatenation.
            return "ItemValueBean{" +
                    "OpTime='" + OpTime + '\'' +
                    ", avgPrice='" + avgPrice + '\'' +
                    ", dataItemId='" + dataItemId + '\'' +
                    ", itemName='" + itemName + '\'' +
                    ", maxPrice='" + maxPrice + '\'' +
                    ", mixPrice='" + mixPrice + '\'' +
                    ", opId='" + opId + '\'' +
                    ", remark='" + remark + '\'' +
                    '}';
        }
    }

    /**
     * Has the value bean's columns without dataItemId, and is also not Serializable.
     */
    public static class ItemFieldBean {

        /**
         * Uses the same capitalised OpTime pattern as ItemValueBean, with the same
         * field-versus-property naming split.
         */
        private String OpTime;
        private String avgPrice;
        private String itemName;
        private String maxPrice;
        private String mixPrice;
        private String opId;
        private String remark;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getOpTime() {
            return OpTime;
        }

        public void setOpTime(String OpTime) {
            this.OpTime = OpTime;
        }

        public String getAvgPrice() {
            return avgPrice;
        }

        public void setAvgPrice(String avgPrice) {
            this.avgPrice = avgPrice;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getMaxPrice() {
            return maxPrice;
        }

        public void setMaxPrice(String maxPrice) {
            this.maxPrice = maxPrice;
        }

        public String getMixPrice() {
            return mixPrice;
        }

        public void setMixPrice(String mixPrice) {
            this.mixPrice = mixPrice;
        }

        public String getOpId() {
            return opId;
        }

        public void setOpId(String opId) {
            this.opId = opId;
        }

        @Override
        public String toString() {
            return "ItemFieldBean{" +
                    "OpTime='" + OpTime + '\'' +
                    ", avgPrice='" + avgPrice + '\'' +
                    ", itemName='" + itemName + '\'' +
                    ", maxPrice='" + maxPrice + '\'' +
                    ", mixPrice='" + mixPrice + '\'' +
                    ", opId='" + opId + '\'' +
                    ", remark='" + remark + '\'' +
                    '}';
        }
    }
}
