package com.drasalin.jyddz.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Webinar list of the live platform (getLiveData).
 */
public class LiveListDataBean implements Serializable {
    private List<LiveListContent2Bean> list;

    public List<LiveListContent2Bean> getList() {
        return list;
    }
}
