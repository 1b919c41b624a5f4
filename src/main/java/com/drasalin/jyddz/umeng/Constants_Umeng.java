/*
 * Holds the analytics labels for the main screen's five tabs; changing a value splits that tab's
 * reported counts under two names.
 */
package com.drasalin.jyddz.umeng;

public class Constants_Umeng {
    // 1、主页
    public static final String MAIN_PRODUCT = "主页面-产品";
    public static final String MAIN_CONCERN = "主页面-关注";
    public static final String MAIN_HOME = "主页面-首页";
    public static final String MAIN_SUBSCRIBE = "主页面-订阅";
    public static final String MAIN_MINE = "主页面-我的";
}
