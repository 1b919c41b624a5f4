/*
 * Opens each dashboard tool directly with the extras the app would pass, then waits on its async
 * loads. The tools are the market calendar, price map, futures quotes, market hub and frequent
 * data. The private tabs helper joins tab titles with trailing commas, so whole tab rows compare
 * as one string. The frequent-data test first builds the main activity and waits until
 * OnlineParamsUtil's high report reads as text starting with "[". Only then is the frequent-data
 * screen opened and its tabs checked.
 */
package com.drasalin.jyddz.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasalin.jyddz.JLCMainActivity;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.TestSupport;
import com.drasalin.jyddz.home.calendar.CalendarActivity;
import com.drasalin.jyddz.home.frequentlydata.FrequentlyDataFragment;
import com.drasalin.jyddz.home.frequentlydata.FrequentlyTabDataActivity;
import com.drasalin.jyddz.home.frequentlydata.ImgActivity;
import com.drasalin.jyddz.home.future.FutureActivity;
import com.drasalin.jyddz.home.future.FutureFragment;
import com.drasalin.jyddz.home.map.MapActivity;
import com.drasalin.jyddz.home.market.MarketActivity;
import com.drasalin.jyddz.server.StandInServer;
import com.drasalin.jyddz.util.OnlineParamsUtil;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.Calendar;

/** The dashboard's tools: calendar, price map, futures, market hub, frequent data. */
@RunWith(com.drasalin.jyddz.server.ServerTestRunner.class)
public class ToolsTest {

    private static String tabs(TabLayout t) {
        StringBuilder sb = new StringBuilder();
        // Each title is followed by a comma, so three tabs give "a,b,c," and an empty layout gives
        // "".
        for (int i = 0; i < t.getTabCount(); i++) sb.append(t.getTabAt(i).getText()).append(',');
        return sb.toString();
    }

    @Test
    public void marketCalendar_showsTodaysEventAndTurnsMonth() {
        Views.signIn("demo");
        CalendarActivity a = Robolectric.buildActivity(CalendarActivity.class, new Intent().putExtra("industry_id", "001")).setup().get();
        android.widget.LinearLayout box = a.findViewById(R.id.container_ll);
        // Events arrive asynchronously. The first child of container_ll is expected to be a
        // WebView, whose loaded data must mention the day's event.
        assertTrue(TestSupport.waitFor(() -> box.getChildCount() > 0));
        assertTrue(shadowOf((WebView) box.getChildAt(0)).getLastLoadDataWithBaseURL().data.contains("原油库存数据发布"));
        // The expected header is derived from today plus one month. Calendar.MONTH counts from 0,
        // hence the +1 in the format. From month index 11, adding one rolls to index 0 of the next
        // year, which prints as 01月.
        Calendar next = Calendar.getInstance();
        next.add(Calendar.MONTH, 1);
        a.findViewById(R.id.right_iv).performClick();
        // The condition is true at once, so this only gives TestSupport's wait loop one pass
        // before the header is read.
        TestSupport.waitFor(() -> true);
        assertEquals(String.format("%d年%02d月", next.get(Calendar.YEAR), next.get(Calendar.MONTH) + 1),
                ((TextView) a.findViewById(R.id.cur_date_tv)).getText().toString());
    }

    @Test
    public void priceMap_opensFirstMapOfChosenProducts() {
        Views.signIn("demo");
        String url = StandInServer.get().baseUrl() + "app/map/page";
        MapActivity a = Robolectric.buildActivity(MapActivity.class, new Intent().putExtra("product_ids", "001002,002001")
                .putExtra("map_url", url).putExtra("map_chart_url", url)).setup().get();
        TextView name = a.findViewById(R.id.map_selector);
        // The map name is filled in asynchronously; the first map of these products must be
        // 成品油批发价格地图.
        assertTrue(TestSupport.waitFor(() -> "成品油批发价格地图".equals(name.getText().toString())));
        // startsWith allows further query parameters after mobile=1&mapId=1.
        assertTrue(shadowOf((WebView) a.findViewById(R.id.web_view)).getLastLoadedUrl().startsWith(url + "?mobile=1&mapId=1"));
    }

    @Test
    public void futuresQuotes_tabPerExchange() {
        // Opened without signing in; the quotes must still load.
        FutureActivity a = Robolectric.buildActivity(FutureActivity.class).setup().get();
        TabLayout t = a.findViewById(R.id.tab_layout);
        assertTrue(TestSupport.waitFor(() -> t.getTabCount() == 3));
        assertEquals("上期所,大商所,郑商所,", tabs(t));
        // The futures fragment and its left list appear asynchronously, so the lookup is repeated
        // inside each poll until a row shows 原油主力.
        assertTrue(TestSupport.waitFor(() -> {
            FutureFragment f = Views.find(a.getSupportFragmentManager(), FutureFragment.class);
            return f != null && f.getView() != null && Views.rows(f.getView().findViewById(R.id.left_rv)).contains("原油主力");
        }));
    }

    @Test
    public void marketHub_columnTabsOfProduct() {
        Views.signIn("demo");
        // The activity gets the same product and industry extras as the other product screens; its
        // title must come from product_name.
        MarketActivity a = Robolectric.buildActivity(MarketActivity.class, new Intent().putExtra("product_id", "001001")
                .putExtra("product_name", "原油").putExtra("app_id", "001001").putExtra("industry_id", "001").putExtra("industry_name", "能源")).setup().get();
        TabLayout t = a.findViewById(R.id.tab_layout);
        assertTrue(TestSupport.waitFor(() -> t.getTabCount() > 0));
        // The tab string is also the failure message; only the first three column tabs are fixed.
        assertTrue(tabs(t), tabs(t).startsWith("市场动态,企业资讯,政策法规,"));
        assertEquals("原油", ((TextView) a.findViewById(R.id.title_tv)).getText().toString());
    }

    @Test
    public void frequentData_industryTabsListReports_tapOpensImage() {
        Views.signIn("demo");
        // The main activity is built but not kept; the test only needs the high report that
        // follows from its start-up.
        Robolectric.buildActivity(JLCMainActivity.class, new Intent().putExtra("push", "1")).setup();
        assertTrue(TestSupport.waitFor(() -> OnlineParamsUtil.getHigh_Report().startsWith("[")));
        FrequentlyTabDataActivity a = Robolectric.buildActivity(FrequentlyTabDataActivity.class).setup().get();
        assertEquals("综合,能源,化工,农产品,", tabs(a.findViewById(R.id.frequently_tab)));
        assertTrue(TestSupport.waitFor(() -> {
            FrequentlyDataFragment f = Views.find(a.getSupportFragmentManager(), FrequentlyDataFragment.class);
            return f != null && f.getView() != null && Views.texts(f.getView()).contains("原油价格日数据");
        }));
        // Taken after the wait, when the fragment and its list are known to exist.
        RecyclerView rv = Views.find(a.getSupportFragmentManager(), FrequentlyDataFragment.class).requireView().findViewById(R.id.container_rv);
        // Laying the list out makes row 0 a child view, so its time_tv color can be read.
        Views.rows(rv);   // 今天发布的标红
        assertEquals(a.getColor(R.color.base_red), ((TextView) rv.getChildAt(0).findViewById(R.id.time_tv)).getCurrentTextColor());
        Views.clickRow(rv, 0);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ImgActivity.class.getName(), next.getComponent().getClassName());
        // The row tap starts ImgActivity with a URL ending in -full.png.
        assertTrue(next.getStringExtra("url").endsWith("-full.png"));
    }
}
