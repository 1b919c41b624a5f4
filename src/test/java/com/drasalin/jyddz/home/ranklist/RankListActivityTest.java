/*
 * Tests the rankings screen for a user paid for only one product. The test checks that the six
 * main items are listed and that tapping a row starts the price detail only for a permitted
 * product. For any other product, a no-permission dialog opens and nothing is started.
 */
package com.drasalin.jyddz.home.ranklist;

import static com.drasalin.jyddz.home.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.TestSupport;
import com.drasalin.jyddz.home.Screens;
import com.drasalin.jyddz.home.datacenter.DataCenterPriceChartActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Set;

@RunWith(com.drasalin.jyddz.server.ServerTestRunner.class)
public class RankListActivityTest {

    @After
    public void close() {
        Screens.closeAll();
    }

    /** 涨跌排行（主力榜）：列出各产品的主力品种；点已开通产品的行进价格详情，未开通的弹出无权限（拨热线）框 */
    @Test
    public void rankingsOpenChartsOnlyForPermittedProducts() {
        Screens.paidUser("tdRank", "001001");
        // No intent extras are needed to open the rankings.
        RankListActivity a = Screens.open(RankListActivity.class, null);
        assertTrue(TestSupport.waitFor(() -> Screens.fragment(a, MoreRankListFragment.class) != null));
        RecyclerView rv = Screens.fragment(a, MoreRankListFragment.class).getView().findViewById(R.id.rv_rank);
        assertTrue(TestSupport.waitFor(() -> rv.getAdapter() != null && texts(rv, R.id.tv_name).size() == 6));
        List<String> names = texts(rv, R.id.tv_name);
        // The test compares the names as a set because the ranking order is not asserted.
        assertEquals(Set.of("布伦特", "92#汽油", "甲醇", "玉米", "豆粕", "国内原油价格指数"), Set.copyOf(names));
        Screens.tap(rv, names.indexOf("甲醇"));
        Dialog alert = ShadowDialog.getLatestDialog();
        assertNotNull(alert);
        assertTrue(alert.isShowing() && alert.findViewById(R.id.btn_quxiao) != null);
        // No activity is started while the dialog is showing.
        assertNull(shadowOf(a).getNextStartedActivity());
        // Confirming dismisses the dialog before the next row is tapped.
        alert.findViewById(R.id.btn_queding).performClick();
        Screens.tap(rv, names.indexOf("布伦特"));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(DataCenterPriceChartActivity.class.getName(), next.getComponent().getClassName());
        // Tapping "布伦特" passes index_id "1001" to the price detail.
        assertEquals("1001", next.getStringExtra("index_id"));
    }
}
