/*
 * Wraps a list of ranking rows whose type reuses every field of RankListBean.DataBean by
 * subclassing, without adding any.
 */
package com.drasalin.jyddz.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Price amplitude ranking (getHomeRankList2).
 */
public class PriceAmplitudeBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends RankListBean.DataBean {
    }
}
