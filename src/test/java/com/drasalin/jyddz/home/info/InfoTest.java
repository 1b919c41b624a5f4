/*
 * Tests the article list and article search for a product the user has paid for. Both screens are
 * built directly with Robolectric, and results come from the test server, so assertions poll the
 * visible text. The list test also picks a calendar date and checks the intent it sends to search,
 * and the search test opens search with that same info value.
 */
package com.drasalin.jyddz.home.info;

import static com.drasalin.jyddz.ScreenText.freshUser;
import static com.drasalin.jyddz.ScreenText.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.TestSupport;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Info list of a permitted product and article search. */
@RunWith(com.drasalin.jyddz.server.ServerTestRunner.class)
public class InfoTest {

    @After
    public void idle() {
        // Drains the main looper after each test so work posted late does not run inside the next
        // test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void infoListShowsProductArticles() {
        freshUser("t_infolist");
        // Paid access is for product "001001", the product the intents ask for.
        TestSupport.store().makePaid("t_infolist", 30, "001001");
        Intent intent = new Intent().putExtra("product_id", "001001").putExtra("product_name", "原油").putExtra("type", 3);
        InfoListActivity a = Robolectric.buildActivity(InfoListActivity.class, intent).setup().get();
        View root = a.getWindow().getDecorView();
        // The section header and today's article both load asynchronously.
        assertTrue(TestSupport.waitFor(() -> shown(root).contains("市场动态")));
        assertTrue(TestSupport.waitFor(() -> shown(root).contains("华东原油到港量回升")));

        // 日历选昨天：只列出昨天的文章
        a.findViewById(R.id.calendar_iv).performClick();
        java.util.Calendar yesterday = java.util.Calendar.getInstance();
        yesterday.add(java.util.Calendar.DAY_OF_MONTH, -1);
        // onDateSelected is called directly with a null widget and selected=true, as a pick in the
        // calendar would do.
        a.onDateSelected(null, CalendarDay.from(yesterday), true);
        // Yesterday's article must appear and today's must disappear, so the list is filtered
        // rather than appended.
        assertTrue(TestSupport.waitFor(() -> shown(root).contains("南港炼化计划月底检修") && !shown(root).contains("华东原油到港量回升")));
        a.findViewById(R.id.search_rl).performClick(); // 搜索页凭 info 放行文章
        assertEquals("1", shadowOf(a).getNextStartedActivity().getStringExtra("info"));
    }

    @Test
    public void articleSearchFindsKeywordInProduct() {
        freshUser("t_search");
        TestSupport.store().makePaid("t_search", 30, "001001");
        // The search screen gets info "1", the same value the list screen sends.
        Intent intent = new Intent().putExtra("product_id", "001001").putExtra("product_name", "原油").putExtra("info", "1");
        Activity a = Robolectric.buildActivity(InfoSearchActivity.class, intent).setup().get();
        ((EditText) a.findViewById(R.id.search_et)).setText("检修");
        a.findViewById(R.id.search_tv).performClick();
        View rv = a.findViewById(R.id.search_rv);
        assertTrue(TestSupport.waitFor(() -> shown(rv).contains("南港炼化计划月底检修")));
        // Only articles containing the keyword may be listed.
        assertFalse(shown(rv).contains("到港量回升"));
    }
}
