/*
 * Integer codes carried in a page's dispatchEvent request; WebFragment acts only on SIGN.
 */
package com.drasalin.jyddz.web;

public class DispatchEventCode {
    public static final int SIGN = 1001;
    public static final int INF0_DETAIL = 2001;//查看信息详情
}
