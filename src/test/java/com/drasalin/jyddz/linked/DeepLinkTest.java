/*
 * Replays LinkedME deep links through MiddleActivity and checks where each one lands, depending on
 * sign-in and entitlement. open builds LinkProperties with the given productid plus a fixed id,
 * title and pagesource. It then runs MiddleActivity, which finishes itself, and returns the
 * activity it started. setUp resets the store and logs out, so each test begins signed out. The
 * second test checks that NoidActivity shows the title and URL it is given and closes on back.
 */
package com.drasalin.jyddz.linked;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.TestSupport;
import com.drasalin.jyddz.home.ArticleDetailWebActivity;
import com.drasalin.jyddz.user.LoginActivity;
import com.drasalin.jyddz.util.Settings;
import com.microquation.linkedme.android.util.LinkProperties;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** LinkedME links: login first, then the article if the product is allowed or permitted, else the no-permission page. */
@RunWith(com.drasalin.jyddz.server.ServerTestRunner.class)
public class DeepLinkTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestSupport.store().reset();
        Settings.logout();
    }

    /** LinkedME 把链接参数放在 lmLinkProperties 里打开 MiddleActivity；返回它打开的页面 */
    private Intent open(String productid) {
        LinkProperties link = new LinkProperties().addControlParameter("productid", productid)
                .addControlParameter("id", "5001").addControlParameter("title", "链接文章").addControlParameter("pagesource", "2");
        MiddleActivity middle = Robolectric.buildActivity(MiddleActivity.class,
                new Intent(app, MiddleActivity.class).putExtra("lmLinkProperties", link)).setup().get();
        // MiddleActivity finishes during setup, having already routed the link.
        assertTrue(middle.isFinishing());
        Intent[] next = new Intent[1];
        // This wait is not asserted; if nothing was started, the next line fails on a null intent.
        TestSupport.waitFor(() -> (next[0] = shadowOf(middle).getNextStartedActivity()) != null);
        assertEquals("链接文章", next[0].getStringExtra("title"));
        return next[0];
    }

    @Test
    public void linkNeedsLoginThenPermittedProductElseNoPermissionPage() {
        // Signed out, every link goes to login first.
        assertEquals(LoginActivity.class.getName(), open("001001").getComponent().getClassName());
        TestSupport.signIn("demo");
        // Signed in but without a grant for 001001, the link lands on the no-permission page.
        assertEquals(NoidActivity.class.getName(), open("001001").getComponent().getClassName());
        assertEquals(ArticleDetailWebActivity.class.getName(), open("001").getComponent().getClassName());   // 白名单
        TestSupport.store().makePaid("demo", 30, "001001");
        // After makePaid grants 001001, the same link opens the article.
        Intent article = open("001001");
        assertEquals(ArticleDetailWebActivity.class.getName(), article.getComponent().getClassName());
        // The article URL is built from the link's productid and id parameters.
        assertTrue(article.getStringExtra("url").contains("app/info/content_label?productid=001001&id=5001"));
    }

    @Test
    public void noPermissionPageShowsUrlWithTitleAndBack() {
        NoidActivity noid = Robolectric.buildActivity(NoidActivity.class, new Intent(app, NoidActivity.class)
                .putExtra("url", "https://app.example/app/JLCApp/no.html").putExtra("title", "链接文章")).setup().get();
        assertEquals("链接文章", ((TextView) noid.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("https://app.example/app/JLCApp/no.html", shadowOf((android.webkit.WebView) noid.findViewById(R.id.web_view)).getLastLoadedUrl());
        noid.findViewById(R.id.back_iv).performClick();
        TestSupport.waitFor(() -> true);                  // ButterKnife 的防抖在主线程上恢复点击
        assertTrue(noid.isFinishing());
    }
}
