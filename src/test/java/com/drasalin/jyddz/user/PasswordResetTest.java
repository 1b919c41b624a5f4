/*
 * Resets a password by phone code on ChangePwdActivity: the phone bound to the user is found, a
 * confirm dialog must be accepted before the code is sent, and the new password typed twice is
 * stored. The Store.User from addUser is kept so its password can be compared before and after,
 * and the request log lets the test check that the new password never appears in a request URL.
 */
package com.drasalin.jyddz.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.TestSupport;
import com.drasalin.jyddz.server.Store;
import com.drasalin.jyddz.user.newlogin.ChangePwdActivity;
import com.drasalin.jyddz.util.BLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Password reset: the bound phone is found, the code is sent after the confirm dialog, and the new password is stored. */
@RunWith(com.drasalin.jyddz.server.ServerTestRunner.class)
public class PasswordResetTest {

    @Test
    public void passwordResetByBoundPhoneCode() {
        String phone = "13900000202";
        // The request log is turned on so the check at the end can read the URLs sent.
        BLog.forceOpenLog = true; // the request log shows each URL sent
        Store.User u = TestSupport.store().addUser("resetuser", "secret1", phone);
        // The old password is copied now, because the reset changes the password held on u.
        String oldPassword = u.password;
        ChangePwdActivity screen = Robolectric.buildActivity(ChangePwdActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.editText_username)).setText(phone);
        screen.findViewById(R.id.code_btn).performClick();
        // The dialog appears once the server has answered for the typed phone, so it is waited
        // for.
        assertTrue(TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The dialog's text includes a service phone number.
        assertTrue(((TextView) confirm.findViewById(R.id.tv_xs)).getText().toString().contains("400-800-1234"));
        confirm.findViewById(R.id.btn_queding).performClick();
        // The code is sent only after the dialog is confirmed; the server stores it for the test
        // to read.
        assertTrue(TestSupport.waitFor(() -> TestSupport.store().lastCode(phone) != null));

        ((EditText) screen.findViewById(R.id.editText_code)).setText(TestSupport.store().lastCode(phone));
        ((EditText) screen.findViewById(R.id.editText_password)).setText("newpass9");
        ((EditText) screen.findViewById(R.id.editText_password_next)).setText("newpass9");
        screen.findViewById(R.id.button_ok).performClick();
        assertTrue(TestSupport.waitFor(screen::isFinishing));
        // On success the screen closes with a toast asking the user to log in again.
        assertEquals("密码修改成功，请重新登录", ShadowToast.getTextOfLatestToast());
        // The stored password changed; the test checks only that it differs from the old one.
        assertNotEquals(oldPassword, u.password);
        // The resetpwd request URL must not show the new password.
        TestSupport.assertUrlsHide("resetpwd", "newpass9");
    }
}
