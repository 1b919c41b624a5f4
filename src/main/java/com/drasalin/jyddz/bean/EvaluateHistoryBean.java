package com.drasalin.jyddz.bean;

import java.io.Serializable;

/**
 * One day of an evaluation item history (getEvaluateHistoryList).
 */
public class EvaluateHistoryBean implements Serializable, Comparable<EvaluateHistoryBean> {
    private String price;
    private String priceDate;

    public String getPrice() {
        return price;
    }

    public String getPriceDate() {
        return priceDate;
    }

    /**
     * Newest first: sorting puts the larger priceDate string first.
     */
    @Override
    public int compareTo(EvaluateHistoryBean o) {
        return o.priceDate.compareTo(priceDate);
    }
}
