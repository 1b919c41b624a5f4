/*
 * Walks the price comparison flow from a loaded price detail. The detail screen starts the item
 * picker, the picker starts the multi-line chart, and each next screen is opened from the intent
 * the previous one recorded. The test checks that the locked current item plus one extra pick
 * yield exactly two chart lines.
 */
package com.drasalin.jyddz.home.datacenter;

import static com.drasalin.jyddz.home.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.TestSupport;
import com.drasalin.jyddz.home.Screens;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(com.drasalin.jyddz.server.ServerTestRunner.class)
public class PriceCompareTest {

    @After
    public void close() {
        Screens.closeAll();
    }

    /** 价格对比（价格详情的“价格比较”）：当前品种锁定选中，再勾一项，查看曲线画出两条线 */
    @Test
    public void priceCompareDrawsChosenItems() {
        Screens.paidUser("tdCompare", "001001");
        Intent in = new Intent(RuntimeEnvironment.getApplication(), DataCenterPriceChartActivity.class)
                .putExtra("product_id", "001001").putExtra("index_id", "1003");
        DataCenterPriceChartActivity chart = Screens.open(DataCenterPriceChartActivity.class, in);
        // The comparison button is pressed only once the detail chart has loaded.
        assertTrue(TestSupport.waitFor(() -> ((LineChart) chart.findViewById(R.id.chart_view)).getData() != null));
        chart.findViewById(R.id.tv_jgbj).performClick();
        // The picker is opened from the exact intent the detail screen started, so it receives
        // whatever extras that screen passed.
        DataCenterPriceMultiItemActivity pick = Screens.open(DataCenterPriceMultiItemActivity.class, shadowOf(chart).getNextStartedActivity());
        RecyclerView items = pick.findViewById(R.id.item_rv);
        assertTrue(TestSupport.waitFor(() -> items.getAdapter() != null));
        List<String> names = texts(items, R.id.name_tv);
        // Four candidate items are expected in the picker.
        assertEquals(4, names.size());
        // Picks the first row that is not the locked item: if "胜利原油" is at 0 the other is 1,
        // otherwise it is 0.
        int other = names.indexOf("胜利原油") == 0 ? 1 : 0;
        Screens.layout(items).getChildAt(other).performClick();
        Screens.layout(items).getChildAt(names.indexOf("胜利原油")).performClick(); // 锁定项点了也不取消
        pick.findViewById(R.id.func_btn).performClick();
        // Idling the main looper runs the work posted by the confirm click before the started
        // activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(pick).getNextStartedActivity();
        assertEquals(DataCenterPriceMultiLineActivity.class.getName(), next.getComponent().getClassName());
        DataCenterPriceMultiLineActivity lines = Screens.open(DataCenterPriceMultiLineActivity.class, next);
        BarLineChartBase<?> c = lines.findViewById(R.id.chart_view);
        assertTrue(TestSupport.waitFor(() -> c.getData() != null));
        // Exactly two lines means the locked item and the one extra pick; their label order is not
        // fixed, so the labels are checked with containsAll.
        assertEquals(2, c.getData().getDataSetCount());
        assertTrue(List.of(c.getData().getDataSetByIndex(0).getLabel(), c.getData().getDataSetByIndex(1).getLabel())
                .containsAll(List.of("胜利原油", names.get(other))));
    }
}
