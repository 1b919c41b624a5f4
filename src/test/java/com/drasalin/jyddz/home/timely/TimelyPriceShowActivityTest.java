/*
 * Checks the two real-time price screens opened from the home futures strip. The first test passes
 * comma-separated contract codes in three extras and checks that the server's contract names come
 * back in the same order. The second opens the product picker as a paid user and toggles its edit
 * mode. Screens.closeAll runs after each test.
 */
package com.drasalin.jyddz.home.timely;

import static com.drasalin.jyddz.home.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.TestSupport;
import com.drasalin.jyddz.home.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(com.drasalin.jyddz.server.ServerTestRunner.class)
public class TimelyPriceShowActivityTest {

    @After
    public void close() {
        Screens.closeAll();
    }

    /** 实时期货（首页期货条打开）：所选合约、收盘价三格与推荐合约按首页传来的代码向服务端取价 */
    @Test
    public void realTimeFuturesShowChosenContracts() {
        // Three code lists: three real-time codes become three rows, three closing-price codes
        // fill three fixed name slots, and two recommended codes become two rows.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), TimelyPriceShowActivity.class)
                .putExtra("real_time_future_codes", "SC0,MA0,M0").putExtra("closing_price_future_codes", "FU0,BU0,C0")
                .putExtra("recommend_future_codes", "TA0,EG0").putExtra("industry_id", "001");
        TimelyPriceShowActivity a = Screens.open(TimelyPriceShowActivity.class, in);
        RecyclerView real = a.findViewById(R.id.real_time_rv), recommend = a.findViewById(R.id.recommend_rv);
        assertTrue(TestSupport.waitFor(() -> real.getAdapter() != null && recommend.getAdapter() != null));
        // Rows follow the code order in the extra: SC0, MA0 and M0 give 原油主力, 甲醇主力 and 豆粕主力, in
        // that order.
        assertEquals(List.of("原油主力", "甲醇主力", "豆粕主力"), texts(real, R.id.name_tv));
        assertEquals(List.of("PTA主力", "乙二醇主力"), texts(recommend, R.id.name_tv));
        // Closing codes FU0, BU0 and C0 land in wti_name_tv, brent_name_tv and sc_name_tv
        // respectively, whatever the slot ids say. The wait is on the third slot; the other two
        // are then read directly.
        assertTrue(TestSupport.waitFor(() -> "玉米主力".equals(((TextView) a.findViewById(R.id.sc_name_tv)).getText().toString())));
        assertEquals("燃油主力", ((TextView) a.findViewById(R.id.wti_name_tv)).getText().toString());
        assertEquals("沥青主力", ((TextView) a.findViewById(R.id.brent_name_tv)).getText().toString());
    }

    /** 实时价格选品（首页期货条的设置打开）：点编辑进入编辑状态，键变为完成 */
    @Test
    public void editButtonEntersEditing() {
        Screens.paidUser("tdTimelyEdit");
        Intent in = new Intent(RuntimeEnvironment.getApplication(), TimelyProductActivity.class).putExtra("industry_id", "001").putExtra("component", "Future");
        TimelyProductActivity a = Screens.open(TimelyProductActivity.class, in);
        assertTrue(TestSupport.waitFor(() -> ((RecyclerView) a.findViewById(R.id.selected_rv)).getAdapter() != null));
        TextView edit = a.findViewById(R.id.selected_edit_tv);
        edit.performClick();
        // After one click on edit, the same view's label reads 完成.
        assertEquals("完成", edit.getText().toString());
    }
}
