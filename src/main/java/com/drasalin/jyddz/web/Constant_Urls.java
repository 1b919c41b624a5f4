/*
 * Holds fixed web page addresses as string constants: a no-permission page, the cancellation and
 * privacy agreements, and a price-ranking popup page.
 */
package com.drasalin.jyddz.web;

public class Constant_Urls {

    public static final String NO_PERMISSION = "https://app.portal.example/app/MainApp/no.html";
    public static final String CANCELLATION_AGREEMENT = "https://app.portal.example/app/CancelProfile.html";
    public static final String PRIVACY_AGREEMENT = "https://app.portal.example/app/PrivacyPolicy.html";

    public static final String PRICE_RANK_DESC = "https://app.portal.example/app/PriceRanking_Popup.html";

}
