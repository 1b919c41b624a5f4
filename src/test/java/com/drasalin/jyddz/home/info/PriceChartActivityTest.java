/*
 * Opens the price chart screen that a price alert push leads to and checks that the header, the
 * six-month curve and the list view agree. It also checks that a chart tap starts the landscape
 * screen.
 */
package com.drasalin.jyddz.home.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.TestSupport;
import com.drasalin.jyddz.home.Screens;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(com.drasalin.jyddz.server.ServerTestRunner.class)
public class PriceChartActivityTest {

    @After
    public void close() {
        Screens.closeAll();
    }

    /** 价格预警推送打开的走势页：头部取服务端的最新价，近 6 个月日价画成曲线、也可切成列表；点曲线进全屏 */
    @Test
    public void pushedPriceChartShowsSixMonths() {
        Screens.paidUser("tdChart", "001");
        Intent in = new Intent(RuntimeEnvironment.getApplication(), PriceChartActivity.class)
                .putExtra("product_id", "001001").putExtra("index_id", "1001");
        PriceChartActivity a = Screens.open(PriceChartActivity.class, in);
        LineChart chart = a.findViewById(R.id.chart_view);
        // The wait covers both the chart data and the name, since they may arrive in separate
        // replies.
        assertTrue(TestSupport.waitFor(() -> chart.getData() != null && "布伦特".equals(((TextView) a.findViewById(R.id.name_tv)).getText().toString())));
        String price = ((TextView) a.findViewById(R.id.price_tv)).getText().toString();
        int n = chart.getData().getDataSetByIndex(0).getEntryCount();
        // The header price must equal the last chart point within 0.001.
        assertEquals(Float.parseFloat(price), chart.getData().getDataSetByIndex(0).getEntryForIndex(n - 1).getY(), 0.001);
        // Six months is about 26 weeks × 5 = 130 working days, so 110 to 140 points leaves room
        // for holidays and month lengths.
        assertTrue("about 6 months of working days: " + n, n > 110 && n < 140);
        a.findViewById(R.id.show_list_btn).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.price_list_ll).getVisibility());
        // List mode shows one row per chart point.
        assertEquals(n, ((RecyclerView) a.findViewById(R.id.price_rv)).getAdapter().getItemCount());
        // onChartClicked is called directly instead of simulating a touch on the chart.
        a.onChartClicked();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PriceLandscapeActivity.class.getName(), next.getComponent().getClassName());
    }
}
