/*
 * Holds the privacy policy page address as one shared constant.
 */
package com.drasalin.jyddz.common;

public class WebUrl {

    public static final String PRIVACY_POLICY = "https://app.example/app/PrivacyPolicy.html";

}
