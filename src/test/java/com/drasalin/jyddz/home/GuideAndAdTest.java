/*
 * Checks the first-run guide pager and the ad web page. Each one, when finished, must post a
 * sticky EventBus event: ShowPrivacyEvent from the guide's last page, and StartTimerEvent from the
 * ad page's back button. removeStickyEvent returns the event only if it was posted, and removing
 * it also keeps it from reaching later tests. The guide test steps pages with back presses and
 * then taps the clickable page views. The ad test checks the title and URL taken from its intent.
 */
package com.drasalin.jyddz.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.TestSupport;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.server.StandInServer;
import com.drasalin.jyddz.util.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Guides (first-run pager) and the ad page. */
@RunWith(com.drasalin.jyddz.server.ServerTestRunner.class)
public class GuideAndAdTest {

    @Test
    public void guide_pagesForwardThenLastTapShowsPrivacy() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // getGuideSp must read true once the guide activity has been set up.
        assertTrue(SharedPreferencesUtil.getGuideSp(guide));
        ViewPager pager = guide.findViewById(R.id.view_pager);
        assertEquals(4, pager.getAdapter().getCount());
        // Back moves the pager forward here rather than closing: three presses from page 0 land on
        // page 3, the last of the 4, while the activity is still running.
        guide.onBackPressed();
        guide.onBackPressed();
        guide.onBackPressed();
        assertEquals(3, pager.getCurrentItem());
        assertFalse(guide.isFinishing());
        // Pager children are added after layout, so the test waits for them. It then taps only the
        // children that carry a click listener.
        TestSupport.waitFor(() -> pager.getChildCount() > 0);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).hasOnClickListeners()) pager.getChildAt(i).performClick();
        }
        assertTrue(guide.isFinishing());
        // A non-null result proves the last-page tap posted ShowPrivacyEvent; removing it clears
        // the sticky state.
        assertNotNull(EventBus.getDefault().removeStickyEvent(EventBusBaseBean.ShowPrivacyEvent.class));
    }

    @Test
    public void adPage_loadsLinkWithTitle_backFromSplashRestartsTimer() {
        String url = StandInServer.get().baseUrl() + "app/html/page/gettingStarted";
        AdWebActivity ad = Robolectric.buildActivity(AdWebActivity.class,
                new Intent().putExtra("url", url).putExtra("title", "新手入门").putExtra(AdWebActivity.IS_HOME, true)).setup().get();
        assertEquals("新手入门", ((TextView) ad.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(url, shadowOf((WebView) ad.findViewById(R.id.web_view)).getLastLoadedUrl());
        ad.findViewById(R.id.back_iv).performClick();
        assertTrue(ad.isFinishing());
        // A non-null result proves the timer event was posted; removing it clears the sticky state
        // for other tests.
        assertNotNull(EventBus.getDefault().removeStickyEvent(EventBusBaseBean.StartTimerEvent.class));
    }
}
