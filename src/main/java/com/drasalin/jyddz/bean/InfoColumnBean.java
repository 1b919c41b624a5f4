/*
 * Holds one information column record: a numeric id and type, a text name, class id and product
 * id, and a list of area categories stored as instances of the nested AreacategoryBean. All state
 * sits in plain fields set through setters. Nothing is validated or derived. toString prints every
 * field, and prints the area list through each element's own toString. Both the outer and the
 * nested class are Serializable.
 */
package com.drasalin.jyddz.bean;

import java.io.Serializable;
import java.util.List;

public class InfoColumnBean implements Serializable {

    private int columnid;
    private String columnname;
    private String columnclassid;
    private int columntype;
    private String productid;
    /**
     * Stays null until setAreacategory is called, and toString then prints "areacategory=null".
     */
    private List<AreacategoryBean> areacategory;

    public int getColumnid() {
        return columnid;
    }

    public void setColumnid(int columnid) {
        this.columnid = columnid;
    }

    public String getColumnname() {
        return columnname;
    }

    public void setColumnname(String columnname) {
        this.columnname = columnname;
    }

    public String getColumnclassid() {
        return columnclassid;
    }

    public void setColumnclassid(String columnclassid) {
        this.columnclassid = columnclassid;
    }

    public int getColumntype() {
        return columntype;
    }

    public void setColumntype(int columntype) {
        this.columntype = columntype;
    }

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public List<AreacategoryBean> getAreacategory() {
        return areacategory;
    }

    public void setAreacategory(List<AreacategoryBean> areacategory) {
        this.areacategory = areacategory;
    }

    @Override
    public String toString() {
        return "InfoColumnBean{" +
                "columnid=" + columnid +
                ", columnname='" + columnname + '\'' +
                ", columnclassid='" + columnclassid + '\'' +
                ", columntype=" + columntype +
                ", productid='" + productid + '\'' +
                ", areacategory=" + areacategory +
                '}';
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing InfoColumnBean. Code that
     * creates one needs an outer instance, as in outer.new AreacategoryBean(), and serializing one
     * also writes that outer object.
     */
    public class AreacategoryBean implements Serializable {

        private String areaClassId;
        private String areaName;
        /**
         * Kept as a String rather than a boolean; this class never interprets its value.
         */
        private String selected;

        public String getAreaClassId() {
            return areaClassId;
        }

        public void setAreaClassId(String areaClassId) {
            this.areaClassId = areaClassId;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getSelected() {
            return selected;
        }

        public void setSelected(String selected) {
            this.selected = selected;
        }

        @Override
        public String toString() {
            return "AreacategoryBean{" +
                    "areaClassId='" + areaClassId + '\'' +
                    ", areaName='" + areaName + '\'' +
                    ", selected='" + selected + '\'' +
                    '}';
        }
    }
}
