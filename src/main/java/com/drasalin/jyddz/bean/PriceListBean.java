/*
 * Models a price series: an index id with a current list and a history list of PriceInfoEntity
 * rows, each row holding price, date, change and remark as strings. Each row exposes its price
 * either as a float, with NaN as the fallback, or as display text, with "/" as the placeholder.
 * Rows sort in descending offerday order because the comparison is reversed.
 */
package com.drasalin.jyddz.bean;

import com.drasalin.jyddz.util.NumberFormatUtil;

import java.io.Serializable;
import java.util.List;

/**
 * This class is not Serializable itself, although its row class is.
 */
public class PriceListBean {

    private String indexid;
    private List<PriceInfoEntity> priceInfo;
    private List<PriceInfoEntity> historypriceInfo;

    public List<PriceInfoEntity> getHistorypriceInfo() {
        return historypriceInfo;
    }

    public void setHistorypriceInfo(List<PriceInfoEntity> historypriceInfo) {
        this.historypriceInfo = historypriceInfo;
    }

    public String getIndexid() {
        return indexid;
    }

    public void setIndexid(String indexid) {
        this.indexid = indexid;
    }

    public List<PriceInfoEntity> getPriceInfo() {
        return priceInfo;
    }

    public void setPriceInfo(List<PriceInfoEntity> priceInfo) {
        this.priceInfo = priceInfo;
    }


    public static class PriceInfoEntity implements Serializable, Comparable<PriceInfoEntity> {

        private String price;
        private String offerday;
        private String ups_downs;
        private String remark;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getUps_downs() {
            return ups_downs;
        }

        public void setUps_downs(String ups_downs) {
            this.ups_downs = ups_downs;
        }

        /**
         * Parses the stored text only after NumberFormatUtil.isFloat accepts it; otherwise it
         * returns Float.NaN. NaN compares unequal even to itself, so callers should test the
         * result with Float.isNaN.
         */
        public float getPrice() {
            if (NumberFormatUtil.isFloat(price)) {
                return Float.parseFloat(price);
            }
            return Float.NaN;
        }

        /**
         * Returns the stored text unchanged when it passes the float check, so "12.50" stays
         * "12.50" rather than becoming "12.5". Any other text gives "/".
         */
        public String getPriceText() {
            if (NumberFormatUtil.isFloat(price)) {
                return String.valueOf(price);
            }
            return "/";
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getOfferday() {
            return offerday;
        }

        public void setOfferday(String offerday) {
            this.offerday = offerday;
        }

        /**
         * The argument and receiver are swapped, which makes sorting descending. For example, if
         * this.offerday is "01" and o.offerday is "02", "02".compareTo("01") is positive, so "01"
         * sorts after "02". A null offerday on either side throws NullPointerException.
         */
        @Override
        public int compareTo(PriceInfoEntity o) {
            return o.offerday.compareTo(offerday);
        }

        @Override
        public String toString() {
            return "PriceInfoEntity{" +
                    "price='" + price + '\'' +
                    ", offerday='" + offerday + '\'' +
                    '}';
        }
    }

    /**
     * historypriceInfo is left out of this output.
     */
    @Override
    public String toString() {
        return "PriceListBean{" +
                "indexid='" + indexid + '\'' +
                ", priceInfo=" + priceInfo +
                '}';
    }
}
