/*
 * Server addresses, all built from the jyddz.server system property, with a local default when the
 * property is unset. Only the live-stream address adds a path segment.
 */
package com.drasalin.jyddz.util;

/**
 * 服务器地址。全部取自系统属性 jyddz.server（默认本机的服务端），以"/"结尾
 */
public class Constant {

    /**
     * Resolved once when the class loads; later changes to the property have no effect here.
     */
    private static final String SERVER = withSlash(System.getProperty("jyddz.server", "http://127.0.0.1:8866/"));

    /**
     * 接口地址（Retrofit）
     */
    public static final String BASE_URL = SERVER;
    /**
     * H5页面地址，如 BASE_SAFE_URL + "app/info/content_label?id="
     */
    public static final String BASE_SAFE_URL = SERVER;
    /**
     * 登录模块地址（loginModule/...）
     */
    public static final String BASE_URL_LOGIN_MODEL = SERVER;
    /**
     * 直播服务地址
     */
    public static final String BASE_PELVADOR_URL = SERVER + "pelvador/";

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
