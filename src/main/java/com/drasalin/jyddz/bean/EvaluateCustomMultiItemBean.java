/*
 * Holds a custom table as field entries (itemfield, a list of string maps) and grouped values
 * (itemvalue, where each group is a name plus a list of row maps). Two flat MultiItemEntity types
 * are also defined: a parent of type 0 that carries a group name, and a child of type 1 that
 * carries one row map. Together they let one multi-type adapter list mix group-name rows with data
 * rows.
 */
package com.drasalin.jyddz.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;
import java.util.Map;

/**
 * 自定义多listview实体bean
 */

public class EvaluateCustomMultiItemBean {

    private List<Map<String,String>> itemfield;
    private List<EvaluateCustomMultiGroupBean> itemvalue;

    public List<Map<String,String>> getItemfield() {
        return itemfield;
    }

    public void setItemfield(List<Map<String,String>> itemfield) {
        this.itemfield = itemfield;
    }

    public List<EvaluateCustomMultiGroupBean> getItemvalue() {
        return itemvalue;
    }

    public void setItemvalue(List<EvaluateCustomMultiGroupBean> itemvalue) {
        this.itemvalue = itemvalue;
    }

    @Override
    public String toString() {
        return "EvaluateCustomMultiItemBean{" +
                "itemfield=" + itemfield +
                ", itemvalue=" + itemvalue +
                '}';
    }

    /**
     * Not static, so every instance is tied to an enclosing EvaluateCustomMultiItemBean and must
     * be created through one, as in outer.new EvaluateCustomMultiGroupBean().
     */
    public class EvaluateCustomMultiGroupBean {
        private String groupname;
        private List<Map<String, String>> groupitem;

        public List<Map<String, String>> getGroupitem() {
            return groupitem;
        }

        public void setGroupitem(List<Map<String, String>> groupitem) {
            this.groupitem = groupitem;
        }

        public String getGroupname() {
            return groupname;
        }

        public void setGroupname(String groupname) {
            this.groupname = groupname;
        }

        @Override
        public String toString() {
            return "EvaluateCustomMultiGroupBean{" +
                    "groupitem=" + groupitem +
                    ", groupname='" + groupname + '\'' +
                    '}';
        }
    }

    public static class EvaluateCustomMultiParentBean implements MultiItemEntity {

        private String groupname;

        public String getGroupname() {
            return groupname;
        }

        public void setGroupname(String groupname) {
            this.groupname = groupname;
        }

        @Override
        public int getItemType() {
            // Fixed at 0 for group-name rows, distinct from the child's 1, so the adapter can pick
            // a separate layout for each.
            return 0;
        }
    }

    public static class EvaluateCustomMultiChildBean implements MultiItemEntity {

        private Map<String, String> item;

        public Map<String, String> getItem() {
            return item;
        }

        public void setItem(Map<String, String> item) {
            this.item = item;
        }

        @Override
        public int getItemType() {
            // Fixed at 1 for data rows; the map is kept as passed to setItem, not copied.
            return 1;
        }
    }

}
