/*
 * Drives app start and login against the server reached through StandInServer.get(). Before each
 * test the server's store is reset and Settings is signed out. A test either launches
 * JLCMainActivity from the package's launcher intent or opens LoginActivity on its own, then pumps
 * the main looper with TestSupport.waitFor until the server's answers land. The first test runs a
 * returning user from the splash ad to the home tab and checks that login stores the device number
 * the server recorded. The second checks that a refused login leaves the user signed out and the
 * screen ready for another try.
 */
package com.drasalin.jyddz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.drasalin.jyddz.bean.AdBean;
import com.drasalin.jyddz.home.MainTabEnum;
import com.drasalin.jyddz.server.ServerTestRunner;
import com.drasalin.jyddz.server.StandInServer;
import com.drasalin.jyddz.user.LoginActivity;
import com.drasalin.jyddz.util.Settings;
import com.drasalin.jyddz.util.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Start: splash ad and countdown, then the tabs for a returning user; login records the device, a wrong password is refused. */
@RunWith(ServerTestRunner.class)
public class StartTest {
    /**
     * The Robolectric application, used for preferences and for building intents.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set only by launch(), so tearDown can tell whether a main screen needs closing.
     */
    private ActivityController<JLCMainActivity> main;

    @Before
    public void setUp() throws Exception {
        // Clears users and device records that an earlier test left in the server's store.
        TestSupport.store().reset();
        Settings.logout();                                // Settings 的存储是静态的，会从前一个测试留下登录
        // Makes the app under test see external storage as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @After
    public void tearDown() {
        // Null in the wrong-password test, which never launches the main screen; the controller
        // needs pause, stop, destroy in that order.
        if (main != null) main.pause().stop().destroy();   // 注销 EventBus
    }

    private JLCMainActivity launch() {
        // Uses the same launcher intent a home-screen tap would send.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() takes the activity through create, start and resume, so its views exist on
        // return.
        main = Robolectric.buildActivity(JLCMainActivity.class, launcher).setup();
        return main.get();
    }

    private static AdBean ad(JLCMainActivity main) {
        // Reads the private field by reflection; it stays null until the server's ad answer
        // arrives.
        return ReflectionHelpers.getField(main, "mAdBean");
    }

    @Test
    public void startShowsAdThenTabsAndLoginRecordsDevice() {
        SharedPreferencesUtil.setGuideSp(app, true);     // 回访用户：引导页已看过（GuideActivity 这样记下），隐私已同意
        SharedPreferencesUtil.setPrivacy(app, true);
        JLCMainActivity main = launch();
        View splash = main.findViewById(R.id.splash_rl), tabs = main.findViewById(R.id.main_rl);
        // The ad comes from the server, so the loop runs the looper for up to 10 s while the
        // answer arrives.
        assertTrue(TestSupport.waitFor(() -> ad(main) != null));
        // The image URL is built on the server's base URL, so the check holds whatever port the
        // server uses.
        assertEquals(StandInServer.get().baseUrl() + "files/img/splash.png", ad(main).getImgurl());
        // Each waitFor round idles the looper for 50 ms of simulated time, which lets the splash
        // countdown run out.
        assertTrue("countdown ends in the tabs", TestSupport.waitFor(() -> tabs.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, splash.getVisibility());
        // mainTabEnum is static, so it shows the last tab chosen anywhere in the process.
        assertEquals(MainTabEnum.HOME, JLCMainActivity.mainTabEnum);
        assertTrue(main.findViewById(R.id.home_tv).isSelected());

        LoginActivity login = login(main, "demo", "demo123");
        // The device number in Settings must equal the one on the server's user record, which
        // proves the login sent it and the app kept it.
        assertTrue("login records the device", TestSupport.waitFor(() -> Settings.getDeviceNum().equals(TestSupport.store().user("demo").device)));
        assertEquals("demo", Settings.getUserId());
        assertTrue(login.isFinishing());
    }

    /** 登录页：勾选协议、输入用户名和密码、点登录（用户的做法） */
    private static LoginActivity login(android.content.Context from, String user, String password) {
        // This LoginActivity is not held by the test, so tearDown leaves it alone.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(from, LoginActivity.class)).setup().get();
        ((CheckBox) login.findViewById(R.id.cb_off)).setChecked(true);
        ((EditText) login.findViewById(R.id.editTextUsername)).setText(user);
        ((EditText) login.findViewById(R.id.editTextPassword)).setText(password);
        // 防重复点击的上次时间是静态的，会从前一个测试留下
        ReflectionHelpers.setStaticField(com.drasalin.jyddz.util.ClickUtil.class, "sLastClickTime", -1L);
        // Clicked after the debounce time is cleared, so the click cannot be dropped as a repeat.
        login.findViewById(R.id.buttonLogin).performClick();
        return login;
    }

    @Test
    public void wrongPasswordIsRefusedWithServerMessage() {
        LoginActivity login = login(app, "demo", "wrong-pass");
        // The refusal reaches the user as a toast carrying the server's message text.
        assertTrue(TestSupport.waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(Settings.isLogin());
        assertFalse(login.isFinishing());
        // The login button must be enabled again after the failure so the user can retry.
        assertTrue(login.findViewById(R.id.buttonLogin).isEnabled());
    }
}
