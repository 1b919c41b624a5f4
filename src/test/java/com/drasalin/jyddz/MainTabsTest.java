/*
 * Drives JLCMainActivity under Robolectric against the store from TestSupport. Each test sets up
 * server or preference state, launches the main screen from the launcher intent, then checks the
 * started activity, the dialog shown, the visible tab fragment or the stored values. Every
 * controller started is kept so tearDown can wind it down after each test.
 */
package com.drasalin.jyddz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.home.AdWebActivity;
import com.drasalin.jyddz.home.GuideActivity;
import com.drasalin.jyddz.homeproduct.HomeProductFragment;
import com.drasalin.jyddz.server.ServerTestRunner;
import com.drasalin.jyddz.server.StandInServer;
import com.drasalin.jyddz.user.OfflineActivity;
import com.drasalin.jyddz.util.OnlineParamsUtil;
import com.drasalin.jyddz.util.Settings;
import com.drasalin.jyddz.util.SharedPreferencesUtil;
import com.drasalin.jyddz.util.SysInfoUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The main screen's jobs: splash ad tap, privacy consent, tabs, online params, device check, update. */
@RunWith(ServerTestRunner.class)
public class MainTabsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Each test starts from an empty store, signed out, with guide and privacy already
        // accepted, so launches skip the first-run screens unless a test clears these flags.
        TestSupport.store().reset();
        Settings.logout();
        SharedPreferencesUtil.setGuideSp(app, true);
        SharedPreferencesUtil.setPrivacy(app, true);
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : started) c.pause().stop().destroy();   // 注销 EventBus、清掉粘性事件
    }

    /** 启动主页：push 为真时如推送点开一样跳过闪屏 */
    private JLCMainActivity launch(boolean push) {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (push) intent.putExtra("push", "1");
        ActivityController<JLCMainActivity> c = Robolectric.buildActivity(JLCMainActivity.class, intent).setup();
        started.add(c);
        return c.get();
    }

    private static Intent next(android.app.Activity a, Class<?> cls) {
        // An array lets the lambda set the result. getNextStartedActivity removes intents from the
        // queue, so intents for other classes seen while waiting are dropped.
        Intent[] found = new Intent[1];
        TestSupport.waitFor(() -> {
            Intent i = shadowOf(a).getNextStartedActivity();
            if (i != null && cls.getName().equals(i.getComponent().getClassName())) found[0] = i;
            return found[0] != null;
        });
        assertNotNull(cls.getSimpleName() + " not started", found[0]);
        return found[0];
    }

    @Test
    public void splashAdTapOpensAdPage() {
        JLCMainActivity main = launch(false);
        View ad = main.findViewById(R.id.ad_iv);
        // The tap is retried until some activity is started, since early taps can come before the
        // ad is ready.
        assertTrue(TestSupport.waitFor(() -> {
            ad.performClick();
            return shadowOf(main).peekNextStartedActivity() != null;
        }));
        Intent page = next(main, AdWebActivity.class);
        // The ad page gets the server's base URL plus the meeting content path for the ad's id,
        // and is marked as opened from home.
        assertEquals(StandInServer.get().baseUrl() + "app/metting/content?id=m1", page.getStringExtra("url"));
        assertTrue(page.getBooleanExtra(AdWebActivity.IS_HOME, false));
    }

    @Test
    public void firstRunGuideThenPrivacyConsent() {
        // Clearing both flags makes the launch open the guide first.
        SharedPreferencesUtil.setGuideSp(app, false);
        SharedPreferencesUtil.setPrivacy(app, false);
        JLCMainActivity main = launch(false);
        ActivityController<GuideActivity> guide = Robolectric.buildActivity(GuideActivity.class, next(main, GuideActivity.class)).setup();
        started.add(guide);
        androidx.viewpager.widget.ViewPager pager = guide.get().findViewById(R.id.view_pager);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);   // 滑到最后一页，点它
        TestSupport.waitFor(() -> true);
        View last = null;
        // The clickable child is taken as the last page's button; if several are clickable, the
        // last in child order wins.
        for (int i = 0; i < pager.getChildCount(); i++) if (pager.getChildAt(i).hasOnClickListeners()) last = pager.getChildAt(i);
        last.performClick();
        assertTrue(guide.get().isFinishing());
        assertTrue(TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog privacy = ShadowDialog.getLatestDialog();
        // The privacy dialog shows over the main content, and consent is stored only once confirm
        // is tapped.
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_rl).getVisibility());
        assertFalse(SharedPreferencesUtil.getPrivacy(app));
        privacy.findViewById(R.id.confirm_tv).performClick();
        assertTrue(SharedPreferencesUtil.getPrivacy(app));
        assertFalse(privacy.isShowing());
    }

    @Test
    public void tabsSwitchByTapAndStickyEventAndBackBackgrounds() {
        JLCMainActivity main = launch(true);
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_rl).getVisibility());
        main.findViewById(R.id.product_tv).performClick();
        TestSupport.waitFor(() -> true);
        assertTrue(shown(main, HomeProductFragment.class));
        // A sticky event switches to the attention tab, and it is still delivered if posted before
        // a subscriber registers.
        EventBus.getDefault().postSticky(new EventBusBaseBean.MainAttentIntent());
        assertTrue(TestSupport.waitFor(() -> main.findViewById(R.id.attention_tv).isSelected()));
        assertTrue(shown(main, com.drasalin.jyddz.attentionnew.ConcernFragment.class));
        // Back is consumed and does not finish the activity.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(main.isFinishing());
    }

    /** 底部导航切出的页：该类的页面可见，其它 tab 页都已隐藏 */
    private static boolean shown(JLCMainActivity main, Class<? extends Fragment> tab) {
        boolean shown = false;
        // Any other fragment in the fragment_rl container that is not hidden makes the result
        // false at once; otherwise the result is the tab's own visibility.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) shown = f.isVisible();
            else if (f.getId() == R.id.fragment_rl && !f.isHidden()) return false;
        }
        return shown;
    }

    @Test
    public void onlineParamsAreStored() {
        TestSupport.store().onlineParam("service_phone", "400-555-0101");
        launch(true);
        // The wait ends once the value put in the store has been fetched and stored locally.
        assertTrue(TestSupport.waitFor(() -> "400-555-0101".equals(OnlineParamsUtil.getService_phone())));
        assertEquals("0.9", OnlineParamsUtil.getAppstoreonlineversion());
    }

    @Test
    public void deviceSignedInElsewhereGoesOffline() {
        TestSupport.signIn("demo");
        // The store reports the account as online on another device, which must send the app to
        // OfflineActivity and sign it out.
        TestSupport.store().setOnline("demo", "another-phone");
        JLCMainActivity main = launch(true);
        next(main, OfflineActivity.class);
        assertFalse(Settings.isLogin());
    }

    @Test
    public void forcedUpdateShowsPromptFromMeTab() {
        // Sets force_version to this build's version name followed by ",Y".
        TestSupport.store().onlineParam("force_version", SysInfoUtil.getVersionName(app) + ",Y");
        JLCMainActivity main = launch(true);
        // Once that is stored, the me tab's update button opens the update dialog, headed with the
        // version the server offers.
        assertTrue(TestSupport.waitFor(() -> OnlineParamsUtil.getForce_version().endsWith(",Y")));
        main.findViewById(R.id.user_tv).performClick();
        TestSupport.waitFor(() -> true);
        main.findViewById(R.id.update_tv).performClick();
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertEquals("1.0.0", ((TextView) update.findViewById(R.id.log_head)).getText().toString());   // 替身的 newversion
    }
}
