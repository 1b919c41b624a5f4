package com.drasalin.jyddz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.drasalin.jyddz.bean.AdBean;
import com.drasalin.jyddz.home.GuideActivity;
import com.drasalin.jyddz.home.MainTabEnum;
import com.drasalin.jyddz.server.ServerTestRunner;
import com.drasalin.jyddz.server.StandInServer;
import com.drasalin.jyddz.user.LoginActivity;
import com.drasalin.jyddz.util.Settings;
import com.drasalin.jyddz.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** Start: splash ad and countdown, then the tabs (or the guide on first run); login records the device. */
@RunWith(ServerTestRunner.class)
public class StartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestSupport.store().reset();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    private JLCMainActivity launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(JLCMainActivity.class, launcher).setup().get();
    }

    private static AdBean ad(JLCMainActivity main) {
        try {
            java.lang.reflect.Field f = JLCMainActivity.class.getDeclaredField("mAdBean");
            f.setAccessible(true);
            return (AdBean) f.get(main);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void startShowsAdThenTabsAndLoginRecordsDevice() {
        SharedPreferencesUtil.setGuideSp(app, true);     // 引导页已看过（GuideActivity 这样记下）
        JLCMainActivity main = launch();
        View splash = main.findViewById(R.id.splash_rl), tabs = main.findViewById(R.id.main_rl);
        assertTrue(TestSupport.waitFor(() -> ad(main) != null));
        assertEquals(StandInServer.get().baseUrl() + "files/img/splash.png", ad(main).getImgurl());
        assertEquals(View.VISIBLE, splash.getVisibility());
        assertTrue("countdown ends in the tabs", TestSupport.waitFor(() -> tabs.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, splash.getVisibility());
        assertEquals(MainTabEnum.HOME, JLCMainActivity.mainTabEnum);
        assertTrue(main.findViewById(R.id.home_tv).isSelected());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(main, LoginActivity.class)).setup().get();
        ((android.widget.CheckBox) login.findViewById(R.id.cb_off)).setChecked(true);
        ((android.widget.EditText) login.findViewById(R.id.edit_text_username)).setText("demo");
        ((android.widget.EditText) login.findViewById(R.id.edit_text_password)).setText("demo123");
        login.findViewById(R.id.button_login).performClick();
        assertTrue("login records the device", TestSupport.waitFor(() -> Settings.getDeviceNum().equals(TestSupport.store().user("demo").device)));
        assertEquals("demo", Settings.getUserId());
        assertTrue(login.isFinishing());
    }

    @Test
    public void firstRunCountdownOpensGuide() {
        JLCMainActivity main = launch();
        assertTrue(TestSupport.waitFor(() -> {
            Intent next = shadowOf(main).peekNextStartedActivity();
            return next != null && GuideActivity.class.getName().equals(next.getComponent().getClassName());
        }));
        assertEquals(View.VISIBLE, main.findViewById(R.id.splash_rl).getVisibility());
    }
}
