package com.drasalin.jyddz.home.info;

import static com.drasalin.jyddz.home.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

import java.util.List;

@RunWith(com.drasalin.jyddz.server.ServerTestRunner.class)
public class EvaluateDataActivityTest {

    @After
    public void close() {
        Screens.closeAll();
    }

    /** 估价（估价栏点子表打开）：表列出该子表的估价项；点一行进该项的估价走势（头部与历史曲线） */
    @Test
    public void evaluationTableOpensItemHistory() {
        Screens.paidUser("tdEval", "001001");
        Intent in = new Intent(RuntimeEnvironment.getApplication(), EvaluateDataActivity.class).putExtra("column_id", "E11")
                .putExtra("column_name", "进口原油").putExtra("title_name", "进口原油").putExtra("product_id", "001001");
        EvaluateDataActivity a = Screens.open(EvaluateDataActivity.class, in);
        RecyclerView rows = a.findViewById(R.id.row_rv);
        assertTrue(TestSupport.waitFor(() -> rows.getAdapter() != null));
        assertEquals(List.of("阿曼原油到岸估价", "卡宾达原油到岸估价"), texts(rows, 0));
        assertEquals("品名", ((TextView) a.findViewById(R.id.head_tv)).getText().toString());
        Screens.tap(rows, 1);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(EvaluateChartActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3002", next.getStringExtra("item_data_id"));

        EvaluateChartActivity chart = Screens.open(EvaluateChartActivity.class, next);
        LineChart lc = chart.findViewById(R.id.chart_view);
        assertTrue(TestSupport.waitFor(() -> lc.getData() != null));
        assertTrue(lc.getData().getDataSetByIndex(0).getEntryCount() > 50);
        assertEquals("卡宾达原油到岸估价", ((TextView) chart.findViewById(R.id.name_tv)).getText().toString());
    }
}
