/*
 * Holds one ranking tab: a title, an int type and the rows under it. Each row is a DataBean of
 * text values for title, area, data type and price. It also holds three change figures, each with
 * an int flag (price, high price and low price), a change rate without a flag, and three id
 * strings. Nothing in either class has a setter, so all values come from the parsed JSON.
 */
package com.drasalin.jyddz.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A price ranking tab (getHomeRankList, home datalist); type 4 is the amplitude ranking.
 */
public class RankListBean implements Serializable {
    private List<DataBean> data;
    private String title;
    /**
     * An int, so a tab whose JSON lacks the type reads as 0.
     */
    private int type;

    public List<DataBean> getData() {
        return data;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    /**
     * One ranked price item. Flags: 1 up, -1 down, 0 flat.
     */
    public static class DataBean implements Serializable {
        private String title;
        private String area;
        private String datatype;
        private String price;
        /**
         * The direction of this change lives in price_change_flag, kept apart from the text.
         */
        private String price_change;
        /**
         * An int defaulting to 0, so a row whose JSON lacks the flag reads as flat.
         */
        private int price_change_flag;
        /**
         * The rate has no flag of its own; its direction can only be taken from price_change_flag.
         */
        private String price_change_rate;
        private String high_price_change;
        private int high_price_change_flag;
        private String low_price_change;
        private int low_price_change_flag;
        /**
         * Three id strings that locate the row; none is checked or combined here.
         */
        private String classid;
        private String itemid;
        private String productclassid;

        public String getTitle() {
            return title;
        }

        public String getArea() {
            return area;
        }

        public String getDatatype() {
            return datatype;
        }

        public String getPrice() {
            return price;
        }

        public String getPrice_change() {
            return price_change;
        }

        public int getPrice_change_flag() {
            return price_change_flag;
        }

        public String getPrice_change_rate() {
            return price_change_rate;
        }

        public String getHigh_price_change() {
            return high_price_change;
        }

        public int getHigh_price_change_flag() {
            return high_price_change_flag;
        }

        public String getLow_price_change() {
            return low_price_change;
        }

        public int getLow_price_change_flag() {
            return low_price_change_flag;
        }

        public String getClassid() {
            return classid;
        }

        public String getItemid() {
            return itemid;
        }

        public String getProductclassid() {
            return productclassid;
        }
    }
}
