/*
 * Opens CommonWebActivity the way the getting-started entry does, with url, title and sourcePage
 * extras. It checks the title bar, the URL handed to the WebView and the help button. Clicking
 * help asks the server for the help page address and starts a second CommonWebActivity on it.
 */
package com.drasalin.jyddz.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.TestSupport;
import com.drasalin.jyddz.home.Screens;
import com.drasalin.jyddz.server.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(com.drasalin.jyddz.server.ServerTestRunner.class)
public class CommonWebActivityTest {

    @After
    public void close() {
        Screens.closeAll();
    }

    /** 新手入门页（我的 → 新手入门）：载入给定网址与标题，"使用帮助" 按钮向服务端取帮助页地址并打开 */
    @Test
    public void inAppWebPageLoadsUrlAndOpensHelp() {
        // Built on the server's base URL so the page request reaches the test server.
        String url = StandInServer.get().baseUrl() + "app/html/page/gettingStarted";
        Intent in = new Intent(RuntimeEnvironment.getApplication(), CommonWebActivity.class)
                .putExtra("url", url).putExtra("title", "新手入门").putExtra("sourcePage", "gettingStarted");
        CommonWebActivity a = Screens.open(CommonWebActivity.class, in);
        assertEquals("新手入门", ((TextView) a.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(url, shadowOf((WebView) a.findViewById(R.id.web_view)).getLastLoadedUrl());
        TextView help = a.findViewById(R.id.func_btn);
        assertEquals(View.VISIBLE, help.getVisibility());
        assertEquals("使用帮助", help.getText().toString());
        help.performClick();
        // A one-element array lets the lambda keep the intent it polls for.
        Intent[] next = new Intent[1];
        // The help address comes back from the server, so the test polls; getNextStartedActivity
        // removes each intent it returns.
        assertTrue(TestSupport.waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null));
        assertEquals(CommonWebActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("使用帮助", next[0].getStringExtra("title"));
        assertTrue(next[0].getStringExtra("url").contains("app/html/page/userhelp"));
    }
}
