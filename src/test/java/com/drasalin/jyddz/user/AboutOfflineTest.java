/*
 * Opens AboutActivity and OfflineActivity under Robolectric and checks what each one shows, which
 * screen it starts next and, for the offline screen, how the login state changes.
 */
package com.drasalin.jyddz.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.TestSupport;
import com.drasalin.jyddz.common.CommonWebActivity;
import com.drasalin.jyddz.util.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** About (version, agreement links) and Signed out here (OfflineActivity), both opened through VbBaseActivity. */
@RunWith(com.drasalin.jyddz.server.ServerTestRunner.class)
public class AboutOfflineTest {

    @Test
    public void aboutShowsVersionAndOpensAgreement() throws Exception {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        String version = about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName;
        // A blank versionName would make the label test below pass too easily, so it is ruled out
        // first.
        assertFalse(version.isEmpty());
        // The label is 'V', then versionName, then two spaces; for example 1.2.3 shows as 'V1.2.3
        // '.
        assertEquals("V" + version + "  ", ((TextView) about.findViewById(R.id.version_tv)).getText().toString());
        assertFalse(((TextView) about.findViewById(R.id.copyright_tv)).getText().toString().isEmpty());

        about.findViewById(R.id.service_agreement).performClick();
        Intent next = shadowOf(about).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), next.getComponent().getClassName());
        // Only the scheme of the agreement link is checked, so the link's address may change
        // without breaking this test.
        assertTrue(next.getStringExtra("url").startsWith("http"));
    }

    @Test
    public void signedOutHereClearsLoginAndOffersLogin() {
        Settings.logout(); // signIn leaves a cached user id from an earlier test
        TestSupport.signIn("demo");
        OfflineActivity offline = Robolectric.buildActivity(OfflineActivity.class).setup().get();
        // Opening the signed-out screen by itself keeps the user logged in; only its login button
        // logs out.
        assertTrue(Settings.isLogin());

        offline.findViewById(R.id.login_tv).performClick();
        assertFalse(Settings.isLogin());
        assertEquals(LoginActivity.class.getName(), shadowOf(offline).getNextStartedActivity().getComponent().getClassName());
        // The button logs out, starts LoginActivity and closes the signed-out screen, all in one
        // click.
        assertTrue(offline.isFinishing());
    }
}
