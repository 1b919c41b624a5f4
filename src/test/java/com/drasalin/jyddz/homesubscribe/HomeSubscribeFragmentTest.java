/*
 * Opens the main screen as a user paid for two products, switches to the subscribe tab, and checks
 * that each product gets one page and that grant flags lock entry icons. Before launch, the
 * store's grant for 001001 is edited to price "0". As a result, that page's data-centre icon shows
 * a no-permission dialog instead of starting an activity. page searches the child fragments of
 * each added top-level fragment for the HomeSubscribeVpFragment whose product_id argument matches
 * and whose view exists.
 */
package com.drasalin.jyddz.homesubscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.drasalin.jyddz.JLCMainActivity;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.TestSupport;
import com.drasalin.jyddz.home.Screens;
import com.drasalin.jyddz.homeproduct.ProductTimeReportActivity;
import com.drasalin.jyddz.server.Store;
import com.drasalin.jyddz.util.SharedPreferencesUtil;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(com.drasalin.jyddz.server.ServerTestRunner.class)
public class HomeSubscribeFragmentTest {

    @After
    public void close() {
        Screens.closeAll();
    }

    /**
     * Returns null until the pager has built that product's page and its view, so callers poll it.
     */
    private static HomeSubscribeVpFragment page(JLCMainActivity main, String product) {
        // Fragments that are not added are skipped because getChildFragmentManager throws on a
        // fragment not attached to a host.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            for (Fragment c : f.isAdded() ? f.getChildFragmentManager().getFragments() : java.util.List.<Fragment>of())
                if (c instanceof HomeSubscribeVpFragment && product.equals(c.requireArguments().getString("product_id")) && c.getView() != null)
                    return (HomeSubscribeVpFragment) c;
        return null;
    }

    /** 订阅：每个已开通产品一页；app/info/user_fun_area 的 price 为 "0" 时数据中心入口上锁（弹无权限框），report 为 "1" 时可进周期报告 */
    @Test
    public void subscribeTabPagesEntitledProductsWithFlagLocks() {
        Screens.paidUser("tdSub", "001001", "002001");
        // The grant objects are changed in place in the store, so the flag is what the server
        // reports when the screen asks.
        for (Store.Grant g : TestSupport.store().user("tdSub").grants) if (g.product.equals("001001")) g.flags.put("price", "0");
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesUtil.setGuideSp(app, true);
        SharedPreferencesUtil.setPrivacy(app, true);
        JLCMainActivity main = Screens.open(JLCMainActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).putExtra("push", "1"));
        main.findViewById(R.id.subscribe_tv).performClick();
        assertTrue(TestSupport.waitFor(() -> main.findViewById(R.id.subscribe_tab) != null
                && ((TabLayout) main.findViewById(R.id.subscribe_tab)).getTabCount() == 2));
        TabLayout products = main.findViewById(R.id.subscribe_tab);
        // Tab order follows the product order given to paidUser: 001001 first, then 002001.
        assertEquals("原油", products.getTabAt(0).getText().toString());
        assertEquals("甲醇", products.getTabAt(1).getText().toString());
        // Waits for both the page and its data-centre icon to be visible before clicking it.
        assertTrue(TestSupport.waitFor(() -> page(main, "001001") != null && page(main, "001001").getView().findViewById(R.id.iv_jgzx).getVisibility() == View.VISIBLE));
        View root = page(main, "001001").getView();
        assertTrue(TestSupport.waitFor(() -> ((TabLayout) root.findViewById(R.id.tab_layout)).getTabCount() > 0));
        root.findViewById(R.id.iv_jgzx).performClick();
        Dialog alert = ShadowDialog.getLatestDialog();
        // btn_quxiao marks the dialog as the no-permission prompt. The null next activity shows
        // the locked icon navigated nowhere.
        assertTrue(alert.isShowing() && alert.findViewById(R.id.btn_quxiao) != null);
        assertNull(shadowOf(main).getNextStartedActivity());
        alert.dismiss();
        // The report entry on the same page still opens the period report, carrying product_id
        // 001001.
        root.findViewById(R.id.iv_sdbg).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductTimeReportActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("001001", next.getStringExtra("product_id"));
    }
}
