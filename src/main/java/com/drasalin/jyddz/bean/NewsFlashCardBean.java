/*
 * A read-only set of text fields for a user card: company, position, telephone, user id, user name
 * and an rcode value. All are strings with no setters, filled from outside.
 */
package com.drasalin.jyddz.bean;

import java.io.Serializable;

/**
 * The user card printed on shared news flashes (getNewsFlashCard).
 */
public class NewsFlashCardBean implements Serializable {
    private String company;
    private String position;
    private String rcode;
    private String tel;
    private String userid;
    private String username;

    public String getCompany() {
        return company;
    }

    public String getPosition() {
        return position;
    }

    public String getRcode() {
        return rcode;
    }

    public String getTel() {
        return tel;
    }

    public String getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }
}
