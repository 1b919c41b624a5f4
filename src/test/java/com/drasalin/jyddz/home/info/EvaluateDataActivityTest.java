/*
 * Tests evaluation tables reached two ways. The first follows the user path from the data center's
 * evaluation tab through a group and a sub-table to the table screen and then to one item's
 * history chart, taking each next screen from the intent the previous one recorded. The second
 * hosts InfoEvaluateFragmentTest alone in a bare activity, selects down to the last picker level
 * and feeds scroll events by hand. It then checks that no further page is requested and that the
 * pickers and rows stay as they were.
 */
package com.drasalin.jyddz.home.info;

import static com.drasalin.jyddz.home.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.ScreenText;
import com.drasalin.jyddz.TestSupport;
import com.drasalin.jyddz.home.Screens;
import com.drasalin.jyddz.home.datacenter.DataCenterActivity;
import com.google.android.material.tabs.TabLayout;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(com.drasalin.jyddz.server.ServerTestRunner.class)
public class EvaluateDataActivityTest {

    @After
    public void close() {
        Screens.closeAll();
    }

    /** 估价（数据中心估价栏点分组、再点子表打开）：标题为分组·子表；表列出该子表的估价项；点一行进该项的估价走势（头部与历史曲线） */
    @Test
    public void evaluationTableOpensItemHistory() {
        Screens.paidUser("tdEval", "001001");
        DataCenterActivity d = Screens.open(DataCenterActivity.class, new Intent(RuntimeEnvironment.getApplication(), DataCenterActivity.class)
                .putExtra("product_id", "001001").putExtra("product_name", "原油").putExtra("industry_id", "001"));
        TabLayout tl = Screens.find(d.getWindow().getDecorView(), TabLayout.class);
        // At least four tabs are needed before index 3 can be selected.
        assertTrue(TestSupport.waitFor(() -> tl.getTabCount() > 3));
        tl.getTabAt(3).select(); // 估价
        // Both the fragment and its group adapter must exist before rows can be clicked.
        assertTrue(TestSupport.waitFor(() -> Screens.fragment(d, InfoEvaluate2Fragment.class) != null
                && ((RecyclerView) Screens.fragment(d, InfoEvaluate2Fragment.class).getView().findViewById(R.id.group_rv)).getAdapter() != null));
        RecyclerView groups = Screens.fragment(d, InfoEvaluate2Fragment.class).getView().findViewById(R.id.group_rv);
        // Clicking group 0 expands it; the child at position 1 is then the first sub-table, whose
        // click opens the table screen.
        Screens.layout(groups).getChildAt(0).performClick();
        Screens.layout(groups).getChildAt(1).performClick();
        EvaluateDataActivity a = Screens.open(EvaluateDataActivity.class, shadowOf(d).getNextStartedActivity());
        // The title joins the group and the sub-table with "·".
        assertEquals("原油估价·进口原油", ((TextView) a.findViewById(R.id.title_tv)).getText().toString());
        RecyclerView rows = a.findViewById(R.id.row_rv);
        assertTrue(TestSupport.waitFor(() -> rows.getAdapter() != null));
        assertEquals(List.of("阿曼原油到岸估价", "卡宾达原油到岸估价"), texts(rows, 0));
        assertEquals("品名", ((TextView) a.findViewById(R.id.head_tv)).getText().toString());
        Screens.tap(rows, 1);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(EvaluateChartActivity.class.getName(), next.getComponent().getClassName());
        // Tapping row 1, "卡宾达原油到岸估价", passes item_data_id "3002" to the chart screen.
        assertEquals("3002", next.getStringExtra("item_data_id"));

        EvaluateChartActivity chart = Screens.open(EvaluateChartActivity.class, next);
        LineChart lc = chart.findViewById(R.id.chart_view);
        assertTrue(TestSupport.waitFor(() -> lc.getData() != null));
        // More than 50 points shows that a long history was loaded, not just the latest value.
        assertTrue(lc.getData().getDataSetByIndex(0).getEntryCount() > 50);
        assertEquals("卡宾达原油到岸估价", ((TextView) chart.findViewById(R.id.name_tv)).getText().toString());
    }

    /** 估价表（栏目选择）：选到末级栏目后，数据列表滑到底不再翻页（栏目的数据一次取全），栏目选择与行保持原样 */
    @Test
    public void evaluationColumnListStaysOnScrollToEnd() {
        Screens.paidUser("tdEvalCol", "001001");
        // A bare AppCompatActivity hosts the fragment so nothing else on screen competes with it.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        InfoEvaluateFragmentTest f = InfoEvaluateFragmentTest.getInstance("001001", "原油", true);
        // commitNow attaches synchronously, so getView() is non-null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        ViewGroup spinners = f.getView().findViewById(R.id.flex_layout);
        RecyclerView rows = f.getView().findViewById(R.id.row_rv);
        RecyclerView data = f.getView().findViewById(R.id.data_rv);
        // Exactly one picker level exists before any choice is made.
        assertTrue(TestSupport.waitFor(() -> rows.getAdapter() != null && spinners.getChildCount() == 1));
        for (int level = 0; level < 2; level++) { // 分组，再其下第一个末级栏目
            spinners.getChildAt(level).findViewById(R.id.spinner_tv).performClick();
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            // Level 1 appears only after level 0 is chosen, so the loop must go in this order.
            Screens.layout((RecyclerView) popup.getContentView()).getChildAt(0).performClick();
        }
        assertTrue(TestSupport.waitFor(() -> texts(rows, 0).equals(List.of("阿曼原油到岸估价", "卡宾达原油到岸估价"))));

        // 如滑到底那样：向下滚动后停住，最后一项（尾部）可见
        RecyclerView.OnScrollListener scroll = ReflectionHelpers.getField(f, "mOnScrollListener");
        Screens.layout(data);
        // A downward move of 10 followed by IDLE imitates a scroll that stops at the end.
        scroll.onScrolled(data, 0, 10);
        scroll.onScrollStateChanged(data, RecyclerView.SCROLL_STATE_IDLE);
        // With no loading text shown, no further page was requested.
        assertFalse(ScreenText.shown(data).contains(f.getString(R.string.loading)));
        // The result is ignored on purpose: the wait only gives a late reload time to change the
        // pickers, and the next assertion checks the count stayed at 2.
        TestSupport.waitFor(() -> spinners.getChildCount() != 2);
        assertEquals(2, spinners.getChildCount());
        assertEquals(List.of("阿曼原油到岸估价", "卡宾达原油到岸估价"), texts(rows, 0));
    }
}
