/*
 * Read-only row for a news item: an id, a title and a publish date already formatted as text, so
 * no date parsing happens here.
 */
package com.drasalin.jyddz.bean;

import java.io.Serializable;

/**
 * Company news entry (getHomeDtList).
 */
public class HomeCompanyDynamicBean implements Serializable {
    private String id;
    private String title;
    private String pubdatestr;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPubdatestr() {
        return pubdatestr;
    }
}
