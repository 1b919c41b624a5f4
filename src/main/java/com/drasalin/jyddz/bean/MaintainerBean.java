/*
 * Holds three strings, mainname, tel and user_moblile, which are set through setters without any
 * checks.
 */
package com.drasalin.jyddz.bean;

public class MaintainerBean {

    private String mainname;
    private String tel;
    private String user_moblile;

    public String getUser_moblile() {
        return user_moblile;
    }

    public void setUser_moblile(String user_moblile) {
        this.user_moblile = user_moblile;
    }

    public String getMainname() {
        return mainname;
    }

    public void setMainname(String mainname) {
        this.mainname = mainname;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    /**
     * Prints only mainname and tel; user_moblile is left out of the output.
     */
    @Override
    public String toString() {
        return "MaintainerBean{" +
                "mainname='" + mainname + '\'' +
                ", tel='" + tel + '\'' +
                '}';
    }
}
