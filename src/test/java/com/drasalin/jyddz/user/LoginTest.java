/*
 * Runs the three login paths through their real screens: password login on LoginActivity, SMS-code
 * login on VercodeLoginActivity, and WeChat sign-in, which sends an unknown openid to
 * BindUserNameActivity first and logs in directly once the openid is bound. Users, sent codes and
 * bound openids live in TestSupport.store(), which the tests read back to check what reached the
 * server. setUp logs out, turns the request log on and resets ClickUtil's last-click time so each
 * test starts logged out and its first click is not dropped.
 */
package com.drasalin.jyddz.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.TestSupport;
import com.drasalin.jyddz.home.ArticleDetailWebActivity;
import com.drasalin.jyddz.user.newlogin.BindUserNameActivity;
import com.drasalin.jyddz.user.newlogin.NewUserIndustryActivity;
import com.drasalin.jyddz.user.newlogin.VercodeLoginActivity;
import com.drasalin.jyddz.util.BLog;
import com.drasalin.jyddz.util.ClickUtil;
import com.drasalin.jyddz.util.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** Login by password or SMS code (after the agreement tick) and WeChat sign-in with first-time binding. */
@RunWith(com.drasalin.jyddz.server.ServerTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() {
        // Logs out first, so no screen here sees a user left logged in by an earlier test.
        Settings.logout();
        BLog.forceOpenLog = true; // the request log shows each URL sent
        // External storage is reported as mounted for code that checks its state.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // the fake clock restarts each test while ClickUtil's last-click time lives on
        ReflectionHelpers.setStaticField(ClickUtil.class, "sLastClickTime", -1L);
    }

    @Test
    public void passwordLoginAfterAgreementTick() {
        TestSupport.store().addUser("pwduser", "secret1", null);
        // The url and title extras make the login screen go on to that article once the login
        // succeeds, as checked at the end.
        Intent gated = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("url", "http://x/a.html").putExtra("title", "文章");
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class, gated).setup();
        LoginActivity login = screen.get();
        type(login, "pwduser", "secret1");
        login.findViewById(R.id.buttonLogin).performClick();
        // Without the agreement tick the first click does not log in; the agreement popup shows
        // instead.
        assertFalse(Settings.isLogin());

        PopupWindow agreement = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup's agree button ticks the agreement box and goes on with the login.
        agreement.getContentView().findViewById(R.id.btn_dialog_yinsi).performClick();
        assertTrue(((CheckBox) login.findViewById(R.id.cb_off)).isChecked());
        // one main-looper task at a time, so that the finished screen is destroyed before the trial check answers
        for (long end = System.currentTimeMillis() + 10_000; !Settings.isLogin() && System.currentTimeMillis() < end; ) shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals("pwduser", Settings.getUserId());
        assertTrue(login.isFinishing());
        // The logged uservalidate request must not show the password in its URL, which is why
        // setUp turns the request log on.
        TestSupport.assertUrlsHide("uservalidate", "secret1");
        // The finished screen is destroyed here, before the trial check's answer arrives.
        screen.pause().stop().destroy();
        List<String> started = new ArrayList<>(); // the linked article, then the trial picker once the trial check answers
        assertTrue(TestSupport.waitFor(() -> {
            // Every started intent is drained on each poll; their order is not fixed, so the final
            // check only asks that both screens were started.
            for (Intent i; (i = shadowOf(login).getNextStartedActivity()) != null; ) started.add(i.getComponent().getClassName());
            return started.size() == 2;
        }));
        assertTrue(started.contains(ArticleDetailWebActivity.class.getName()) && started.contains(NewUserIndustryActivity.class.getName()));
    }

    @Test
    public void smsCodeLogin() {
        String phone = "13900000101";
        VercodeLoginActivity login = Robolectric.buildActivity(VercodeLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.editTextUsername)).setText(phone);
        login.findViewById(R.id.code_btn).performClick();
        // The server stores the code it sent to the phone, which the test then types in as a user
        // would.
        assertTrue(TestSupport.waitFor(() -> TestSupport.store().lastCode(phone) != null));

        ((EditText) login.findViewById(R.id.editTextPassword)).setText(TestSupport.store().lastCode(phone));
        // Clicking the box ticks the agreement, without which the login does not go ahead.
        login.findViewById(R.id.cb_off).performClick();
        login.findViewById(R.id.buttonLogin).performClick();
        assertTrue(TestSupport.waitFor(Settings::isLogin));
        assertEquals(phone, Settings.getUserId());
        assertTrue(login.isFinishing());
    }

    @Test
    public void wechatFirstSignInBindsUsernameThenLogsIn() {
        TestSupport.store().addUser("wxuser", "secret1", null);
        // The WeChat sign-in in this test uses this property as the openid, as the openid extra
        // checked below shows.
        System.setProperty("jyddz.wechat.openid", "openid-wxuser");
        try {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            login.findViewById(R.id.cb_off).performClick();
            login.findViewById(R.id.iv_wx_login).performClick();
            assertTrue(TestSupport.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null));
            Intent bind = shadowOf(login).getNextStartedActivity();
            assertEquals(BindUserNameActivity.class.getName(), bind.getComponent().getClassName());
            // The openid is still unknown, so the login screen opens the bind screen with it
            // instead of logging in.
            assertEquals("openid-wxuser", bind.getStringExtra("openid"));

            BindUserNameActivity binder = Robolectric.buildActivity(BindUserNameActivity.class, bind).setup().get();
            type(binder, "wxuser", "secret1");
            binder.findViewById(R.id.buttonBind).performClick();
            assertTrue(TestSupport.waitFor(Settings::isLogin));
            // Binding saves the openid on wxuser's record in the store.
            assertEquals("openid-wxuser", TestSupport.store().user("wxuser").openid);
            // The wxBindUserName request URL must not reveal the password.
            TestSupport.assertUrlsHide("wxBindUserName", "secret1");

            Settings.logout();
            LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
            again.findViewById(R.id.cb_off).performClick();
            again.findViewById(R.id.iv_wx_login).performClick();
            // The openid is now bound, so the second WeChat sign-in logs in at once with no bind
            // screen.
            assertTrue(TestSupport.waitFor(Settings::isLogin));
            assertEquals("wxuser", Settings.getUserId());
            assertTrue(again.isFinishing());
        } finally {
            // Clearing the property in finally keeps it from reaching later tests, even when an
            // assertion fails.
            System.clearProperty("jyddz.wechat.openid");
        }
    }

    /**
     * Both login screens and the bind screen use the same ids for the name and password fields, so
     * one helper fills them all.
     */
    private static void type(Activity screen, String name, String pwd) {
        ((EditText) screen.findViewById(R.id.editTextUsername)).setText(name);
        ((EditText) screen.findViewById(R.id.editTextPassword)).setText(pwd);
    }
}
