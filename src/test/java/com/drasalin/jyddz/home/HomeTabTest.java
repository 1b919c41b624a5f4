/*
 * Opens the main activity with push=1 as demo and inspects the home layer and the dashboard
 * fragments, plus the industry list screens. Fragments are found through Views.find, and lists are
 * laid out and tapped through Views.rows and clickRow. Async loads are awaited with
 * TestSupport.waitFor, and started intents are read from the shadow activity. The tab-order test
 * writes a sort row into the database before opening main and deletes the rows at its end. The
 * drag test needs the order saved by one MoreIndustryActivity to be read by a second one.
 */
package com.drasalin.jyddz.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasalin.jyddz.JLCMainActivity;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.TestSupport;
import com.drasalin.jyddz.bean.NaSettingSortBean;
import com.drasalin.jyddz.home.frequentlydata.FrequentlyTabDataActivity;
import com.drasalin.jyddz.home.messageflash.MessageFlashActivity;
import com.drasalin.jyddz.flash.NewsFlashJobsTest;
import com.drasalin.jyddz.home.map.MapProductActivity;
import com.drasalin.jyddz.newversion.HomeLayerFragment;
import com.drasalin.jyddz.newversion.sylist.HomeSyFragment;
import com.drasalin.jyddz.newversion.sylist.IndustryHomeActivity;
import com.drasalin.jyddz.newversion.sylist.MoreIndustryActivity;
import com.drasalin.jyddz.util.DatabaseUtil;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Home shell, dashboard and industry order: the home tab as the main screen opens it. */
@RunWith(com.drasalin.jyddz.server.ServerTestRunner.class)
public class HomeTabTest {

    @Before
    public void signIn() {
        // Views.signIn logs out first, because Settings keeps the previous test's user in memory.
        Views.signIn("demo");
    }

    private static JLCMainActivity openMain() {
        // Every main-screen test opens JLCMainActivity the same way, with the push extra set to
        // "1".
        return Robolectric.buildActivity(JLCMainActivity.class, new Intent().putExtra("push", "1")).setup().get();
    }

    @Test
    public void homeShell_tabsInUserOrder_lotteryOpensDraw() {
        // The row must exist before the activity opens, so that the home layer reads it while
        // building its tabs; the order asserted below is what this row yields.
        DatabaseUtil.getNaSettingSortBeanDao().insert(new NaSettingSortBean("demo11", "2,0"));
        JLCMainActivity main = openMain();
        HomeLayerFragment home = Views.find(main.getSupportFragmentManager(), HomeLayerFragment.class);
        TabLayout tabs = home.requireView().findViewById(R.id.home_container_tab);
        // Tabs and the lottery icon both arrive asynchronously. Clicking chouiv before it is
        // assigned would throw, so the wait covers both.
        assertTrue(TestSupport.waitFor(() -> tabs.getTabCount() == 5 && home.chouiv != null));
        StringBuilder order = new StringBuilder();
        for (int i = 0; i < 5; i++) order.append(tabs.getTabAt(i).getText()).append(',');
        assertEquals("报告,综合,快讯,会议,直播,", order.toString());

        home.chouiv.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ChouJiangActivity.class.getName(), next.getComponent().getClassName());
        // The lottery URL must carry the signed-in user's name.
        assertTrue(next.getStringExtra("chouurl").contains("lottery?uname=demo"));
        // Clears the inserted rows so that later tests build the home tabs without them.
        DatabaseUtil.getNaSettingSortBeanDao().deleteAll();
    }

    @Test
    public void dashboard_showsIndustriesAndNews_industryOpensItsHome() {
        JLCMainActivity main = openMain();
        // The dashboard fragment may not exist yet, so the lookup is repeated inside each poll.
        assertTrue(TestSupport.waitFor(() -> {
            HomeSyFragment sy = Views.find(main.getSupportFragmentManager(), HomeSyFragment.class);
            return sy != null && sy.getView() != null && Views.texts(sy.getView()).contains("华东原油到港量回升");
        }));
        View sy = Views.find(main.getSupportFragmentManager(), HomeSyFragment.class).requireView();
        // Views.texts joins shown texts with "|", so this checks the three industries appear
        // together in this order.
        assertTrue(Views.texts(sy).contains("能源|化工|农产品"));
        sy.findViewById(R.id.frequently_data_look_all_tv).performClick();
        assertEquals(FrequentlyTabDataActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Row 1 of the industry strip must open the industry home for product id 001.
        Views.clickRow(sy.findViewById(R.id.home_tab_rv), 1);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(IndustryHomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("001", next.getStringExtra("info_product_id"));

        RecyclerView nav = sy.findViewById(R.id.navigation_rv);
        // The rows are also passed as the failure message, so a mismatch shows what the list
        // actually held.
        assertTrue(Views.rows(nav), Views.rows(nav).contains("快讯|长快讯|"));
        Views.clickRow(nav, 2);
        next = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageFlashActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("lsms", next.getStringExtra("have_lsms"));
        View map = sy.findViewById(R.id.map_iv);   // the map tile leads to the price map
        assertTrue(map.isShown());
        map.performClick();
        // The map tap starts its activity after a delay. The test peeks without consuming until
        // the intent exists, then takes it.
        assertTrue(TestSupport.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null));
        assertEquals(MapProductActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // an industry page of 综合 (HomeCommonFragment) builds the flash strip and goes on to the price block
        View common = NewsFlashJobsTest.host(HomeCommonFragment.newInstance("", "001", "016001", null)).findViewById(R.id.container_ll);
        // Both the flash strip and the data list are built asynchronously, so the wait needs both
        // views present.
        assertTrue(TestSupport.waitFor(() -> common.findViewById(R.id.news_flash_ll) != null && common.findViewById(R.id.data_rv) != null));
    }

    @Test
    public void industryOrder_dragIsKeptForNextVisit() {
        HomeIndustryActivity industries = Robolectric.buildActivity(HomeIndustryActivity.class).setup().get();
        TextView edit = industries.findViewById(R.id.selected_edit_tv);
        // Waits for the selected list's adapter, so the edit tap acts on a loaded screen.
        assertTrue(TestSupport.waitFor(() -> ((RecyclerView) industries.findViewById(R.id.selected_rv)).getAdapter() != null));
        edit.performClick();   // the first tap starts editing
        assertEquals("完成", edit.getText().toString());

        MoreIndustryActivity first = Robolectric.buildActivity(MoreIndustryActivity.class).setup().get();
        RecyclerView rv = first.findViewById(R.id.rv_more_industry);
        // Three industries must load before the default order is checked and a drag is made.
        assertTrue(TestSupport.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 3));
        assertTrue(Views.texts(rv).startsWith("能源|化工|农产品"));

        // 长按拖动：能源 拖到 农产品 之后
        Views.clickRow(rv, 0);
        // The adapter is cast to the draggable base adapter so the drag callbacks can be driven
        // directly. Start, moving from position 0 onto 2, then end stand in for a long-press drag
        // and leave 能源 last.
        com.chad.library.adapter.base.BaseItemDraggableAdapter<?, ?> adapter = (com.chad.library.adapter.base.BaseItemDraggableAdapter<?, ?>) rv.getAdapter();
        RecyclerView.ViewHolder from = rv.findViewHolderForAdapterPosition(0);
        adapter.onItemDragStart(from);
        adapter.onItemDragMoving(from, rv.findViewHolderForAdapterPosition(2));
        adapter.onItemDragEnd(from);

        // A new activity must read back the order saved by the drag, not the default one.
        MoreIndustryActivity again = Robolectric.buildActivity(MoreIndustryActivity.class).setup().get();
        RecyclerView rv2 = again.findViewById(R.id.rv_more_industry);
        assertTrue(TestSupport.waitFor(() -> rv2.getAdapter() != null && rv2.getAdapter().getItemCount() == 3));
        // clickRow lays the list out through rows, so its rows exist before their texts are read;
        // it also taps row 0.
        Views.clickRow(rv2, 0);
        assertTrue(Views.texts(rv2), Views.texts(rv2).startsWith("化工|农产品|能源"));
    }
}
