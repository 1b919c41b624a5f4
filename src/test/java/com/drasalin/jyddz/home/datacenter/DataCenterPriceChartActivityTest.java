/*
 * Opens the price detail screen for one index and checks that its header, chart and history list
 * agree with each other and with the server. It also checks the vertical placement of the
 * comparison labels and that tapping follow stores the follow in the test server's store.
 */
package com.drasalin.jyddz.home.datacenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(com.drasalin.jyddz.server.ServerTestRunner.class)
public class DataCenterPriceChartActivityTest {

    @After
    public void close() {
        Screens.closeAll();
    }

    /** 价格详情（由价格表点行打开）：名称、最新价、走势与历史列表来自服务端；点关注后服务端记下关注 */
    @Test
    public void priceDetailShowsHistoryAndFollows() {
        Screens.paidUser("tdDetail", "001001");
        Intent in = new Intent(RuntimeEnvironment.getApplication(), DataCenterPriceChartActivity.class)
                .putExtra("product_id", "001001").putExtra("index_id", "1003");
        DataCenterPriceChartActivity a = Screens.open(DataCenterPriceChartActivity.class, in);
        LineChart chart = a.findViewById(R.id.chart_view);
        // Chart data is set only after the history request returns.
        assertTrue(TestSupport.waitFor(() -> chart.getData() != null));
        assertEquals("胜利原油", ((TextView) a.findViewById(R.id.product_name_tv)).getText().toString());
        String price = ((TextView) a.findViewById(R.id.price_today_tv)).getText().toString();
        int n = chart.getData().getDataSetByIndex(0).getEntryCount();
        // The header price must match the last chart point within 0.5; for example, a header of
        // "82.40" passes against a last point of 82.1.
        assertEquals(Float.parseFloat(price), chart.getData().getDataSetByIndex(0).getEntryForIndex(n - 1).getY(), 0.5);
        // The history list may hold more rows than the chart has points, but never fewer.
        assertTrue(((RecyclerView) a.findViewById(R.id.container_rv)).getAdapter().getItemCount() >= n);
        // 较上日、较上周、较上月各在其涨跌值之上（整页摊开量）
        View page = (View) chart.getParent();
        // Measuring at exactly 480 by 5000 lays out the whole page at once, so every comparison
        // row has real coordinates even outside the visible area.
        page.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 480, 5000);
        // Each comparison label's bottom must equal the top of the value view under it, which
        // proves the label sits directly above that value.
        assertEquals(List.of(a.findViewById(R.id.compare_day).getBottom(), a.findViewById(R.id.compare_week).getBottom(), a.findViewById(R.id.compare_month).getBottom()),
                List.of(a.findViewById(R.id.tv_left).getTop(), a.findViewById(R.id.zhou_zd_tv).getTop(), a.findViewById(R.id.compare_week_tv).getTop()));
        TextView follow = a.findViewById(R.id.attention_tv);
        // Follow starts unselected and turns selected only after the server accepts the request.
        assertTrue(!follow.isSelected());
        follow.performClick();
        assertTrue(TestSupport.waitFor(follow::isSelected));
        assertEquals("关注成功!", ShadowToast.getTextOfLatestToast());
        // The store for user "tdDetail" must now list index "1003".
        assertTrue(TestSupport.store().user("tdDetail").priceFollows.contains("1003"));
    }
}
