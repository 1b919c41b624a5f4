/*
 * Follows a signed-in new user through NewUserIndustryActivity: the screen loads the industries,
 * refuses to go on with none chosen, takes a choice from its dialog and starts the free trial on
 * the server. The test then hosts TimeReportFragment to show that the trial opens period reports,
 * ending with a click that starts TimeReportPdfActivity. The Store.User returned by addUser is
 * kept so the trial flag and grants the server sets can be read straight from it.
 */
package com.drasalin.jyddz.user;

import static com.drasalin.jyddz.flash.NewsFlashJobsTest.clickIn;
import static com.drasalin.jyddz.flash.NewsFlashJobsTest.host;
import static com.drasalin.jyddz.flash.NewsFlashJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.TestSupport;
import com.drasalin.jyddz.newversion.reportlist.TimeReportFragment;
import com.drasalin.jyddz.newversion.reportlist.TimeReportPdfActivity;
import com.drasalin.jyddz.server.Store;
import com.drasalin.jyddz.user.newlogin.NewUserIndustryActivity;
import com.drasalin.jyddz.util.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** New-user trial: pick an industry in the picker and start its free trial on the server; its period reports open. */
@RunWith(com.drasalin.jyddz.server.ServerTestRunner.class)
public class NewUserTrialTest {

    @Test
    public void newUserPicksIndustryAndStartsTrial() {
        // The user record is kept so the test can read the trial flag and grants the server writes
        // into it.
        Store.User u = TestSupport.store().addUser("trialuser", "secret1", null);
        Settings.logout(); // signIn leaves a cached user id from an earlier test
        TestSupport.signIn("trialuser");
        NewUserIndustryActivity screen = Robolectric.buildActivity(NewUserIndustryActivity.class).setup().get();
        // The screen shows the user id of the signed-in user.
        assertEquals("trialuser", ((TextView) screen.findViewById(R.id.phone_tv)).getText().toString());
        // The industry list is private, so reflection reads it; the wait lasts until the server's
        // industries have loaded.
        assertTrue(TestSupport.waitFor(() -> !((List<?>) ReflectionHelpers.getField(screen, "mIndustryList")).isEmpty()));
        // Until a choice is made the label shows the 关注行业 placeholder.
        assertEquals("关注行业", ((TextView) screen.findViewById(R.id.industry_tv)).getText().toString());
        screen.findViewById(R.id.next_btn).performClick(); // nothing chosen yet: no trial asked for
        assertEquals("请选择行业！", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();

        // The icon opens the chooser dialog; its confirm button takes the selection as it stands,
        // which changes the label.
        screen.findViewById(R.id.iv_dialog).performClick();
        ArrayList<View> buttons = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(buttons, "确定", View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();
        assertNotEquals("关注行业", ((TextView) screen.findViewById(R.id.industry_tv)).getText().toString());

        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife lets the next click through once the looper ran
        screen.findViewById(R.id.next_btn).performClick();
        assertTrue(TestSupport.waitFor(screen::isFinishing));
        // Finishing the screen means the server marked the trial as used and granted at least one
        // product.
        assertTrue(u.appTrialUsed);
        assertFalse(u.grants.isEmpty());

        // 试阅含时段报告：能源的试阅列出原油的报告，点开一份
        AppCompatActivity reports = host(TimeReportFragment.newInstance(null, null));
        // The trial's grant is enough for 原油's reports to be listed.
        assertTrue(TestSupport.waitFor(() -> texts(reports.findViewById(R.id.container_rv)).contains("原油日报")));
        RecyclerView rv = reports.findViewById(R.id.container_rv);
        // Clicking the report opens the PDF viewer, as for a paying user.
        clickIn(rv, "原油日报", 0);
        assertEquals(TimeReportPdfActivity.class.getName(), shadowOf(reports).getNextStartedActivity().getComponent().getClassName());
    }
}
