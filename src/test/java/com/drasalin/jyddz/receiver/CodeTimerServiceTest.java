/*
 * Drives the verification-code button. With a phone number entered and the agreement box ticked,
 * tapping send makes the server record a code and the activity start CodeTimerService. The test
 * starts that service itself and advances the main looper's clock to watch the label count down
 * and reset.
 */
package com.drasalin.jyddz.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.TestSupport;
import com.drasalin.jyddz.user.newlogin.VercodeLoginActivity;
import com.drasalin.jyddz.util.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** The send-code button counts down from the service's broadcasts and comes back after 60 s. */
@RunWith(com.drasalin.jyddz.server.ServerTestRunner.class)
public class CodeTimerServiceTest {

    @Test
    public void sendCodeStartsCountdownOnButton() {
        Settings.logout();
        // ButterKnife 的防抖开关是静态的；前一个测试若在点击后没跑主线程，它会一直关着
        ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        VercodeLoginActivity login = Robolectric.buildActivity(VercodeLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.editTextUsername)).setText("13800000001");
        ((CheckBox) login.findViewById(R.id.cb_off)).setChecked(true);
        TextView code = login.findViewById(R.id.code_btn);
        code.performClick();
        Intent[] service = new Intent[1];
        // Robolectric only records started services, so the captured intent is used to build and
        // start CodeTimerService by hand.
        assertTrue(TestSupport.waitFor(() -> (service[0] = shadowOf(login).getNextStartedService()) != null));
        // The server has stored a code for the number typed above.
        assertTrue(TestSupport.store().lastCode("13800000001") != null);
        // startCommand passes flags 0 and start id 1, which runs the service's countdown.
        Robolectric.buildService(CodeTimerService.class, service[0]).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(code.isEnabled());
        // After 2 s the label reads like "58s": the pattern 5\ds accepts 50 to 59 seconds left.
        assertTrue(code.getText().toString(), code.getText().toString().matches("5\\ds"));
        // Another 60 s carries the clock past the end of the countdown, which re-enables the
        // button and sets its retry label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(code.isEnabled());
        assertEquals("重新获取", code.getText().toString());
    }
}
