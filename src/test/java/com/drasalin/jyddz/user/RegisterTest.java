/*
 * A single test drives RegisterActivity after a logout. It enters a phone, requests a code and
 * waits for the countdown to lock the code button. It then sends the screen to the background and
 * back, and moves the main looper clock on until the button unlocks, before registering with the
 * recorded code. Finally it checks the Store for a user with that phone and the request log for
 * the password.
 */
package com.drasalin.jyddz.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.TestSupport;
import com.drasalin.jyddz.util.BLog;
import com.drasalin.jyddz.util.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Register: a phone code is sent, then the account is created on the server with that phone. */
@RunWith(com.drasalin.jyddz.server.ServerTestRunner.class)
public class RegisterTest {

    @Test
    public void registerByPhoneCode() {
        String phone = "13900000505";
        Settings.logout();
        BLog.forceOpenLog = true; // the request log shows each URL sent
        Application app = RuntimeEnvironment.getApplication();
        // These are granted on the shadow application before the screen is built, so the screen
        // finds them already held.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        ActivityController<RegisterActivity> c = Robolectric.buildActivity(RegisterActivity.class,
                new Intent(app, RegisterActivity.class).putExtra("type", "register")).setup();
        RegisterActivity screen = c.get();
        ((EditText) screen.findViewById(R.id.editTextPhone)).setText(phone);
        screen.findViewById(R.id.verifyBtn).performClick();
        assertTrue(TestSupport.waitFor(() -> TestSupport.store().lastCode(phone) != null));
        assertTrue(TestSupport.waitFor(() -> !screen.findViewById(R.id.verifyBtn).isClickable())); // counting down
        c.pause().stop().restart().resume(); // the user reads the SMS elsewhere and comes back
        // idleFor moves the main looper clock 61 seconds ahead. Any countdown of up to a minute
        // posted there therefore finishes without real waiting, and the button must be clickable
        // again right after.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(screen.findViewById(R.id.verifyBtn).isClickable());

        ((EditText) screen.findViewById(R.id.editTextVerify)).setText(TestSupport.store().lastCode(phone));
        ((EditText) screen.findViewById(R.id.editTextPassword)).setText("regpass9");
        screen.findViewById(R.id.buttonRegister).performClick();
        assertTrue(TestSupport.waitFor(screen::isFinishing));
        assertEquals("恭喜您注册成功", ShadowToast.getTextOfLatestToast());
        // The Store is looked up by phone, so a user whose mobile is that phone must exist.
        assertNotNull(TestSupport.store().user(phone));
        assertEquals(phone, TestSupport.store().user(phone).mobile);
        TestSupport.assertUrlsHide("userregister", "regpass9");
        c.pause().stop().destroy();
    }
}
