/*
 * Groups public String fields that callers assign and read directly; with no constructor logic or
 * accessors, each field starts null.
 */
package com.drasalin.jyddz.bean;

public class WebParamsBean {
    public String appid;
    public String timeStamp;
    public String InfoId;
    public String signBase;

    public String productid;
    public String productname;

    public String industryid;
    public String industryname;

    public String Title;

}
