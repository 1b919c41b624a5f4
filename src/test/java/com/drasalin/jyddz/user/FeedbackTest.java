package com.drasalin.jyddz.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.TestSupport;
import com.drasalin.jyddz.util.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Feedback: content and contact phone reach the server; a bad phone is refused. */
@RunWith(com.drasalin.jyddz.server.ServerTestRunner.class)
public class FeedbackTest {

    @Test
    public void feedbackSendsContentAndPhone() {
        Settings.logout(); // signIn leaves a cached user id from an earlier test
        TestSupport.signIn("analyst");
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.feed_content_et)).setText("希望增加夜盘数据");
        ((EditText) screen.findViewById(R.id.editTextPhone)).setText("12345");
        screen.findViewById(R.id.postBtn).performClick();
        assertEquals(screen.getString(R.string.wrong_phone_number), ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife lets the next click through once the looper ran
        ((EditText) screen.findViewById(R.id.editTextPhone)).setText("13800000002");
        screen.findViewById(R.id.postBtn).performClick();
        assertTrue(TestSupport.waitFor(screen::isFinishing));
        assertTrue(TestSupport.store().feedback().stream().anyMatch(f -> "analyst".equals(f.get("userid"))
                && "希望增加夜盘数据".equals(f.get("content")) && "13800000002".equals(f.get("mobileno"))));
    }
}
