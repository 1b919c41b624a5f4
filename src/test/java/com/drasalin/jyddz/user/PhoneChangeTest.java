/*
 * One test walks three screens in order: profile, then the old-phone check, then the new-phone
 * bind. Each screen is built by Robolectric from the intent the previous one started, which next()
 * takes and checks. sendCode types the codes the server Store recorded, not fixed ones. At the end
 * the test reads the same Store.User and the profile's phone view again to see the change.
 */
package com.drasalin.jyddz.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.TestSupport;
import com.drasalin.jyddz.server.Store;
import com.drasalin.jyddz.util.OtherUtil;
import com.drasalin.jyddz.util.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Phone change from the profile: the old phone is verified by code, then a new phone is bound by code. */
@RunWith(com.drasalin.jyddz.server.ServerTestRunner.class)
public class PhoneChangeTest {

    @Test
    public void oldPhoneVerifiedThenNewPhoneBound() {
        String oldPhone = "13900000606", newPhone = "13900000607";
        Store.User u = TestSupport.store().addUser("phonechange", "secret1", oldPhone);
        Settings.logout();
        TestSupport.signIn("phonechange");
        ActivityController<UserInfoActivity> pc = Robolectric.buildActivity(UserInfoActivity.class).setup();
        UserInfoActivity profile = pc.get();
        TextView phoneTv = profile.findViewById(R.id.service_phone_tv);
        // The profile loads the phone after setup, so the masked old phone is awaited before its
        // row is tapped.
        assertTrue(TestSupport.waitFor(() -> OtherUtil.getSecrecyPhone(oldPhone).contentEquals(phoneTv.getText())));
        phoneTv.performClick();

        ActivityController<ChangePhoneNumActivity> vc = Robolectric.buildActivity(ChangePhoneNumActivity.class,
                next(profile, ChangePhoneNumActivity.class)).setup();
        ChangePhoneNumActivity verify = vc.get();
        String code = sendCode(verify, oldPhone);
        ((EditText) verify.findViewById(R.id.code_et)).setText(code);
        verify.findViewById(R.id.next_btn).performClick();
        // Finishing is awaited before next() reads the intent the verify screen started, so the
        // bind screen is built only after the code was accepted.
        assertTrue(TestSupport.waitFor(verify::isFinishing));

        ActivityController<BindPhoneNumActivity> bc = Robolectric.buildActivity(BindPhoneNumActivity.class,
                next(verify, BindPhoneNumActivity.class)).setup();
        BindPhoneNumActivity bind = bc.get();
        ((EditText) bind.findViewById(R.id.phone_num_et)).setText(newPhone);
        ((EditText) bind.findViewById(R.id.code_et)).setText(sendCode(bind, newPhone));
        bind.findViewById(R.id.bind_btn).performClick();
        assertTrue(TestSupport.waitFor(bind::isFinishing));
        assertEquals(newPhone, u.mobile);
        // The profile is never destroyed while the other screens run, so this same phoneTv must
        // show the masked new phone once it reloads.
        assertTrue(TestSupport.waitFor(() -> OtherUtil.getSecrecyPhone(newPhone).contentEquals(phoneTv.getText())));
        // Screens are torn down newest first: bind, then verify, then profile.
        for (ActivityController<?> c : new ActivityController<?>[]{bc, vc, pc}) c.pause().stop().destroy();
    }

    /**
     * Takes the next intent the given activity started from its shadow, which removes it from the
     * queue, and asserts that it targets the expected class. If nothing was started, the null
     * makes getComponent throw.
     */
    private static Intent next(Activity from, Class<?> expected) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    /**
     * Serves both the verify and bind screens, since both use code_btn. It waits until lastCode
     * for that phone is non-null, then returns the latest code.
     */
    private static String sendCode(Activity screen, String phone) {
        screen.findViewById(R.id.code_btn).performClick();
        assertTrue(TestSupport.waitFor(() -> TestSupport.store().lastCode(phone) != null));
        return TestSupport.store().lastCode(phone);
    }
}
