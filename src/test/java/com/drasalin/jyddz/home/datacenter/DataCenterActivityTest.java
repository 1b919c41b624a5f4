/*
 * Robolectric tests, run under the project's server test runner, that open the data center screen
 * for a paid user and check what loads from the server. open builds the launch intent and tabs
 * reads the tab titles back. Content arrives asynchronously, so each test polls with
 * TestSupport.waitFor before making exact assertions. After each test every opened screen is
 * closed so nothing carries into the next one.
 */
package com.drasalin.jyddz.home.datacenter;

import static com.drasalin.jyddz.home.Screens.find;
import static com.drasalin.jyddz.home.Screens.fragment;
import static com.drasalin.jyddz.home.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.TestSupport;
import com.drasalin.jyddz.home.Screens;
import com.drasalin.jyddz.home.info.InfoPriceFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(com.drasalin.jyddz.server.ServerTestRunner.class)
public class DataCenterActivityTest {

    @After
    public void close() {
        // Runs after every test, pass or fail, so activities opened through Screens do not leak
        // between tests.
        Screens.closeAll();
    }

    static DataCenterActivity open(String user) {
        // The user is granted the same product id that the intent carries.
        Screens.paidUser(user, "001001");
        Intent in = new Intent(RuntimeEnvironment.getApplication(), DataCenterActivity.class).putExtra("product_id", "001001")
                .putExtra("product_name", "原油").putExtra("industry_id", "001");
        return Screens.open(DataCenterActivity.class, in);
    }

    static List<String> tabs(DataCenterActivity a) {
        TabLayout tl = find(a.getWindow().getDecorView(), TabLayout.class);
        List<String> out = new ArrayList<>();
        // String.valueOf turns a null tab text into "null" instead of throwing, so a missing title
        // fails the list comparison rather than crashing.
        for (int i = 0; i < tl.getTabCount(); i++) out.add(String.valueOf(tl.getTabAt(i).getText()));
        return out;
    }

    /** 数据中心：只列该产品有数据的栏目（价格、船货、装置、估价、指数），标题为产品名 */
    @Test
    public void dataCentreShowsProductDataTabs() {
        DataCenterActivity a = open("tdCentre");
        // Tabs are filled only after the server replies, so the test waits for at least one before
        // comparing the full list in order.
        assertTrue(TestSupport.waitFor(() -> tabs(a).size() > 0));
        assertEquals(List.of("价格", "船货", "装置", "估价", "指数"), tabs(a));
        assertEquals("原油", ((TextView) a.findViewById(R.id.title_tv)).getText().toString());
        assertTrue(TestSupport.waitFor(() -> a.findViewById(R.id.view_pager).getHeight() > 0)); // 水印盖在页面上，不占掉它
    }

    /** 今日价格表（数据中心的价格栏）：选择器逐级选栏目，行取自服务端；换栏目换行；点行进价格详情 */
    @Test
    public void dataTablesFollowThePickers() {
        DataCenterActivity a = open("tdTables");
        // The price fragment is attached only after the tabs load, so the lookup returns null
        // until then.
        assertTrue(TestSupport.waitFor(() -> fragment(a, InfoPriceFragment.class) != null));
        View f = fragment(a, InfoPriceFragment.class).getView();
        RecyclerView rows = f.findViewById(R.id.row_rv);
        // The contains check acts only as the wait condition; the exact two-row list is asserted
        // on the next line.
        assertTrue(TestSupport.waitFor(() -> texts(rows, 0).contains("布伦特")));
        assertEquals(List.of("布伦特", "WTI"), texts(rows, 0));
        assertEquals("品名", ((TextView) f.findViewById(R.id.head_tv)).getText().toString());
        // Child 1 of the flex layout is the second picker level, which starts on the value
        // asserted below.
        TextView second = ((ViewGroup) f.findViewById(R.id.flex_layout)).getChildAt(1).findViewById(R.id.spinner_tv);
        assertEquals("国际原油", second.getText().toString());
        second.performClick();
        // The latest popup is the one opened by the click; choosing child 1 of its rv_rank list
        // switches the rows to another column.
        RecyclerView choices = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_rank);
        Screens.layout(choices).getChildAt(1).performClick();
        assertTrue(TestSupport.waitFor(() -> texts(rows, 0).contains("胜利原油")));
        assertEquals(List.of("胜利原油", "大庆原油"), texts(rows, 0));
        // Tapping row 1 of ["胜利原油", "大庆原油"] must start the price detail with index_id "1004".
        Screens.tap(rows, 1);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(DataCenterPriceChartActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1004", next.getStringExtra("index_id"));
    }
}
