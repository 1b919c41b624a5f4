/*
 * Each test seeds a user in the server Store, signs in through open() and builds the profile
 * screen. It then acts on that screen and checks both the screen and the same Store.User object
 * afterwards. The first test starts from a bound account and unbinds it through a confirm dialog.
 * The second follows the password row into the change-password screen and types the code the Store
 * recorded for the phone.
 */
package com.drasalin.jyddz.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.TestSupport;
import com.drasalin.jyddz.server.Store;
import com.drasalin.jyddz.util.BLog;
import com.drasalin.jyddz.util.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Profile (account, WeChat unbind) and Phone and password (change password by code), opened from the profile. */
@RunWith(com.drasalin.jyddz.server.ServerTestRunner.class)
public class ProfileTest {

    @Test
    public void profileShowsAccountAndUnbindsWechat() {
        Store.User u = TestSupport.store().addUser("profuser", "secret1", "13900000303");
        // An openid gives the account a bound start, and the test expects the unbind to set it
        // back to null.
        u.openid = "openid-profuser";
        UserInfoActivity profile = open("profuser");
        TextView wx = profile.findViewById(R.id.wx_password_tv);
        assertTrue(TestSupport.waitFor(() -> "已绑定".contentEquals(wx.getText())));
        assertEquals("profuser", ((TextView) profile.findViewById(R.id.username_tv)).getText().toString());
        // This only checks that some phone text replaced the unbound label, not its masked form.
        assertNotEquals("未绑定", ((TextView) profile.findViewById(R.id.service_phone_tv)).getText().toString());

        // Tapping the WeChat row opens a confirm dialog, and its btn_queding button carries out
        // the unbind.
        wx.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_queding).performClick();
        assertTrue(TestSupport.waitFor(() -> "未绑定".contentEquals(wx.getText())));
        assertNull(u.openid);
    }

    @Test
    public void passwordChangedByCodeFromProfile() {
        String phone = "13900000404";
        BLog.forceOpenLog = true; // the request log shows each URL sent
        Store.User u = TestSupport.store().addUser("pwdchange", "secret1", phone);
        String oldPassword = u.password;
        UserInfoActivity profile = open("pwdchange");
        // The loaded content is awaited so the password row is tapped only once the profile has
        // its data, including the phone it passes on as phone_num.
        assertTrue(TestSupport.waitFor(() -> profile.findViewById(R.id.llContent).isShown()));
        profile.findViewById(R.id.change_password_tv).performClick();
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(phone, next.getStringExtra("phone_num"));

        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class, next).setup().get();
        screen.findViewById(R.id.code_btn).performClick();
        // Unlike the phone-change screens, this code button first shows a dialog that must be
        // confirmed before any code is recorded.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_queding).performClick();
        assertTrue(TestSupport.waitFor(() -> TestSupport.store().lastCode(phone) != null));
        ((EditText) screen.findViewById(R.id.code_et)).setText(TestSupport.store().lastCode(phone));
        ((EditText) screen.findViewById(R.id.new_pwd_et)).setText("newpass9");
        ((EditText) screen.findViewById(R.id.confirm_pwd_et)).setText("newpass9");
        screen.findViewById(R.id.post_btn).performClick();
        assertTrue(TestSupport.waitFor(screen::isFinishing));
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // This only requires the stored value to differ from the old one; it is not compared with
        // newpass9 itself.
        assertNotEquals(oldPassword, u.password);
        // This reads the request log turned on above, checking it for the editpwd request and the
        // new password.
        TestSupport.assertUrlsHide("editpwd", "newpass9");
    }

    /**
     * Signs the given user in afresh and returns the profile after Robolectric setup has created,
     * started and resumed it.
     */
    private static UserInfoActivity open(String userId) {
        Settings.logout(); // signIn leaves a cached user id from an earlier test
        TestSupport.signIn(userId);
        return Robolectric.buildActivity(UserInfoActivity.class).setup().get();
    }
}
