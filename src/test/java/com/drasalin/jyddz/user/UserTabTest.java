/*
 * A user without a phone is seeded with one push setting and signed in. JLCMainActivity is then
 * opened and switched to the Me tab, whose view userTab() finds among the fragments. The test
 * checks the switches against the Store.User push map before and after tapping them. It then logs
 * out and expects Settings and the Store device to be cleared, and the header to fall back to the
 * sign-in label.
 */
package com.drasalin.jyddz.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.drasalin.jyddz.JLCMainActivity;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.TestSupport;
import com.drasalin.jyddz.server.Store;
import com.drasalin.jyddz.util.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Me tab inside the main screen: account header, hotline, push switches saved on the server, logout. */
@RunWith(com.drasalin.jyddz.server.ServerTestRunner.class)
public class UserTabTest {

    @Test
    public void meTabPushSwitchesAndLogout() {
        Store.User u = TestSupport.store().addUser("meuser", "secret1", null);
        // Key 4 belongs to the info switch, so 0 here makes it start unselected. The flash switch,
        // key 2, is expected to start selected.
        u.push.put("4", "0");
        Settings.logout(); // signIn leaves a cached user id from an earlier test
        TestSupport.signIn("meuser");
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), JLCMainActivity.class).putExtra("push", "1");
        JLCMainActivity main = Robolectric.buildActivity(JLCMainActivity.class, launch).setup().get();
        main.findViewById(R.id.user_tv).performClick();
        View tab = userTab(main);
        TextView phone = tab.findViewById(R.id.phone_tv);
        View info = tab.findViewById(R.id.info_pushControl), flash = tab.findViewById(R.id.flash_pushControl);
        assertEquals("meuser", ((TextView) tab.findViewById(R.id.userName)).getText().toString());
        // The hotline text must start with a digit, go on with digits or hyphens and end with one
        // space.
        assertTrue(TestSupport.waitFor(() -> !info.isSelected() && flash.isSelected() && phone.getText().toString().matches("\\d[\\d-]+ ")));

        info.performClick();
        flash.performClick();
        assertTrue(TestSupport.waitFor(() -> "1".equals(u.push.get("4")) && "0".equals(u.push.get("2"))));
        assertTrue(info.isSelected());
        assertFalse(flash.isSelected());

        tab.findViewById(R.id.logout_btn).performClick();
        assertTrue(TestSupport.waitFor(() -> !Settings.isLogin()));
        assertNull(u.device);
        assertTrue(TestSupport.waitFor(() -> "登录 / 注册".equals(((TextView) tab.findViewById(R.id.userName)).getText().toString())));
        assertEquals(View.GONE, tab.findViewById(R.id.logout_btn).getVisibility());
    }

    /**
     * Returns the view of the first UserFragment in the main activity's fragment manager, or fails
     * the test with an AssertionError if there is none. The waitFor result is ignored, since its
     * condition is always true.
     */
    private static View userTab(JLCMainActivity main) {
        TestSupport.waitFor(() -> true);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserFragment) return f.getView();
        }
        throw new AssertionError("no me tab");
    }
}
