/*
 * One test opens the main screen the way the launcher would for a paid user, taps the attention
 * tab and polls web() until the WebView has loaded the server's infoDetail page. @After closes
 * every screen that Screens opened.
 */
package com.drasalin.jyddz.web;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.webkit.WebView;

import com.drasalin.jyddz.JLCMainActivity;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.TestSupport;
import com.drasalin.jyddz.home.Screens;
import com.drasalin.jyddz.server.StandInServer;
import com.drasalin.jyddz.util.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(com.drasalin.jyddz.server.ServerTestRunner.class)
public class WebFragmentTest {

    @After
    public void close() {
        Screens.closeAll();
    }

    /**
     * Returns null while the WebFragment or its view does not exist yet, so the polled condition
     * can run before the page is built without throwing.
     */
    private static WebView web(JLCMainActivity main) {
        WebFragment f = Screens.fragment(main, WebFragment.class);
        return f == null || f.getView() == null ? null : f.getView().findViewById(R.id.webView);
    }

    /** 关注 → 资讯网页：有已开通产品时向服务端取资讯页地址（带 userid）载入网页 */
    @Test
    public void webListPageLoadsServerUrlForEntitledUser() {
        Screens.paidUser("tdWeb", "001001");
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesUtil.setGuideSp(app, true);
        SharedPreferencesUtil.setPrivacy(app, true);
        JLCMainActivity main = Screens.open(JLCMainActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).putExtra("push", "1"));
        main.findViewById(R.id.attention_tv).performClick();
        String page = StandInServer.get().baseUrl() + "app/html/page/infoDetail";
        // String.valueOf turns a null last URL into text that fails startsWith instead of
        // throwing.
        assertTrue(TestSupport.waitFor(() -> web(main) != null && String.valueOf(shadowOf(web(main)).getLastLoadedUrl()).startsWith(page)));
        assertTrue(shadowOf(web(main)).getLastLoadedUrl().contains("userid=tdWeb"));
        assertTrue(web(main).getVisibility() == View.VISIBLE);
    }
}
