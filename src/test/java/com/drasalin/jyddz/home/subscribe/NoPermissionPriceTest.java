/*
 * Opens the trial preview screen with is_permission set to false or true and compares what the
 * price table shows. open builds the intent, priceTab selects the price tab and waits for rows,
 * and row reads the first row's cells. Without permission every cell is masked and tapping a row
 * opens a dialog whose positive button closes the page. With permission the same cells show
 * numbers.
 */
package com.drasalin.jyddz.home.subscribe;

import static com.drasalin.jyddz.home.Screens.find;
import static com.drasalin.jyddz.home.Screens.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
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
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(com.drasalin.jyddz.server.ServerTestRunner.class)
public class NoPermissionPriceTest {

    @After
    public void close() {
        Screens.closeAll();
    }

    /** 试阅选择页点产品打开的预览页的价格栏（选择页按权限列表传 is_permission）；返回价格表的数据列表 */
    private static RecyclerView priceTab(TryDetailActivity a) {
        TabLayout tl = find(a.getWindow().getDecorView(), TabLayout.class);
        assertTrue(TestSupport.waitFor(() -> tl.getTabCount() > 0));
        // Scans every tab for the price title and selects it; if several matched, the last match
        // would end up selected.
        for (int i = 0; i < tl.getTabCount(); i++) if ("价格".equals(String.valueOf(tl.getTabAt(i).getText()))) tl.getTabAt(i).select();
        // The fragment exists before its view does, so the test waits for both.
        assertTrue(TestSupport.waitFor(() -> fragment(a, InfoPriceFragment.class) != null && fragment(a, InfoPriceFragment.class).getView() != null));
        RecyclerView data = fragment(a, InfoPriceFragment.class).getView().findViewById(R.id.data_rv);
        assertTrue(TestSupport.waitFor(() -> data.getAdapter() != null && data.getAdapter().getItemCount() > 0));
        return data;
    }

    /** 价格表第一行的各格文字 */
    private static List<String> row(RecyclerView data) {
        // Lays out the list and reads the data_ll cells of its first row; each cell is expected to
        // be a TextView.
        ViewGroup cells = Screens.layout(data).getChildAt(0).findViewById(R.id.data_ll);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < cells.getChildCount(); i++) out.add(((TextView) cells.getChildAt(i)).getText().toString());
        return out;
    }

    private static TryDetailActivity open(boolean permitted) {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), TryDetailActivity.class).putExtra("product_id", "001001")
                .putExtra("product_name", "原油").putExtra("industry_id", "001001").putExtra("is_permission", permitted).putExtra("type", 3);
        return Screens.open(TryDetailActivity.class, in);
    }

    /** 无权限：价格格子显示 "**"，点行弹出无权限提示（客服电话、试阅），试阅关闭页面 */
    @Test
    public void noPermissionHidesPricesAndAlerts() {
        // The user is granted no products.
        Screens.paidUser("tdNoPerm");
        TryDetailActivity a = open(false);
        RecyclerView data = priceTab(a);
        List<String> cells = row(data);
        // allMatch is true on an empty list, so the isEmpty check stops an empty row from passing
        // as masked.
        assertTrue(cells.toString(), !cells.isEmpty() && cells.stream().allMatch("**"::equals));
        Screens.tap(data, 0);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(d != null && d.isShowing());
        String message = ((TextView) d.findViewById(android.R.id.message)).getText().toString();
        // The message only has to start with the no_permission string, so extra text after it is
        // allowed.
        assertTrue(message, message.startsWith(a.getString(R.string.no_permission)));
        assertEquals("试阅", d.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button ends the preview screen.
        assertTrue(TestSupport.waitFor(a::isFinishing));
    }

    /** 付费用户：同一格子显示价格 */
    @Test
    public void paidUserSeesPrices() {
        Screens.paidUser("tdPaidPrice", "001001");
        RecyclerView data = priceTab(open(true));
        List<String> cells = row(data);
        // The pattern [-\d.]+ accepts cells such as "82.40" or "-1.5", and no cell may still be
        // "**".
        assertTrue(cells.toString(), cells.stream().anyMatch(t -> t.matches("[-\\d.]+")) && !cells.contains("**"));
    }
}
