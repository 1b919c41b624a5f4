/*
 * The test signs in a seeded user, opens the profile, taps the cancellation row and builds
 * WriteoffActivity from the intent the profile started. The latest dialog is kept from before any
 * tap as a marker. That shows a refused apply opens no dialog, while an accepted one opens a new
 * one.
 */
package com.drasalin.jyddz.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.TestSupport;
import com.drasalin.jyddz.util.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Account cancellation from the profile: applying needs the agreement tick, then the confirm dialog shows. */
@RunWith(com.drasalin.jyddz.server.ServerTestRunner.class)
public class WriteoffTest {

    @Test
    public void cancellationAppliedAfterAgreementTick() {
        TestSupport.store().addUser("writeoff", "secret1", "13900000808");
        Settings.logout();
        TestSupport.signIn("writeoff");
        ActivityController<UserInfoActivity> pc = Robolectric.buildActivity(UserInfoActivity.class).setup();
        UserInfoActivity profile = pc.get();
        assertTrue(TestSupport.waitFor(() -> profile.findViewById(R.id.llContent).isShown()));
        profile.findViewById(R.id.writeoff_rl).performClick();
        // The profile finishes on this tap at once, with no wait, as it hands over to the
        // cancellation screen.
        assertTrue(profile.isFinishing());
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(WriteoffActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<WriteoffActivity> wc = Robolectric.buildActivity(WriteoffActivity.class, next).setup();
        WriteoffActivity screen = wc.get();
        // This may be null if no dialog has been shown yet; assertSame and assertNotSame still
        // compare it as expected.
        Dialog before = ShadowDialog.getLatestDialog();
        screen.findViewById(R.id.btn_apply).performClick();
        TestSupport.waitFor(() -> true);
        assertEquals("请勾选示例平台注销协议！", ShadowToast.getTextOfLatestToast());
        assertSame(before, ShadowDialog.getLatestDialog());

        // Ticking cb_off is the only change between the refused apply and the accepted one.
        screen.findViewById(R.id.cb_off).performClick();
        screen.findViewById(R.id.btn_apply).performClick();
        TestSupport.waitFor(() -> true);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotSame(before, confirm);
        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.btn_queding).performClick();
        assertFalse(confirm.isShowing());
        // Both screens are destroyed, the cancellation screen first.
        wc.pause().stop().destroy();
        pc.pause().stop().destroy();
    }
}
