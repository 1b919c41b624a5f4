/*
 * Checks the price page of the follow tab from start to finish. A paid user with two followed
 * prices stored on the server opens the main screen, switches to the follow tab's second tab,
 * enters edit mode, ticks the first row and confirms the unfollow. The list on screen and the
 * server's record must both drop to the remaining price. Screens helpers open the activity and lay
 * out the list, and closeAll runs after the test.
 */
package com.drasalin.jyddz.attentionnew;

import static com.drasalin.jyddz.home.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drasalin.jyddz.JLCMainActivity;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.TestSupport;
import com.drasalin.jyddz.home.Screens;
import com.drasalin.jyddz.util.SharedPreferencesUtil;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Set;

@RunWith(com.drasalin.jyddz.server.ServerTestRunner.class)
public class ConcernPriceFragmentTest {

    @After
    public void close() {
        // Closes every screen the test opened so none outlasts it.
        Screens.closeAll();
    }

    /** 关注 → 价格：列出服务端记下的关注价格；编辑中勾选一项、取消关注并确认后服务端只剩另一项 */
    @Test
    public void concernTabUnfollowsSelectedPrices() {
        Screens.paidUser("tdConcern", "001001");
        // The follows go straight into the server's store, so the list the app loads must show
        // both.
        TestSupport.store().user("tdConcern").priceFollows.addAll(List.of("1001", "1003"));
        Application app = RuntimeEnvironment.getApplication();
        // Guide and privacy are marked done so the launch is not sent to the guide or consent
        // screens.
        SharedPreferencesUtil.setGuideSp(app, true);
        SharedPreferencesUtil.setPrivacy(app, true);
        JLCMainActivity main = Screens.open(JLCMainActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).putExtra("push", "1"));
        main.findViewById(R.id.attention_tv).performClick();
        // The fragment must be attached and have its view created before its list can be looked
        // up.
        assertTrue(TestSupport.waitFor(() -> Screens.fragment(main, ConcernPriceFragment.class) != null
                && Screens.fragment(main, ConcernPriceFragment.class).getView() != null));
        ((TabLayout) main.findViewById(R.id.home_concern_tab)).getTabAt(1).select();
        RecyclerView rv = Screens.fragment(main, ConcernPriceFragment.class).getView().findViewById(R.id.recyclerView);
        // The list loads from the server, so the wait covers both the adapter being set and both
        // rows appearing.
        assertTrue(TestSupport.waitFor(() -> rv.getAdapter() != null && texts(rv, R.id.itemTitle).size() == 2));
        assertEquals(List.of("布伦特", "胜利原油"), texts(rv, R.id.itemTitle));
        View edit = main.findViewById(R.id.text_edit);
        assertTrue(TestSupport.waitFor(() -> edit.getVisibility() == View.VISIBLE));
        edit.performClick();
        View ok = main.findViewById(R.id.tv_ok);   // the 全选/完成 bar shows on screen, under the pager
        assertTrue(TestSupport.waitFor(() -> ok.getGlobalVisibleRect(new Rect())));
        // Taken right after the edit click, the latest dialog is the bottom bar that edit mode
        // opens.
        Dialog bottom = ShadowDialog.getLatestDialog();
        // Screens.layout lays out the list before reading child 0, the first row, 布伦特.
        Screens.layout(rv).getChildAt(0).performClick();
        Screens.layout(rv); // the list redraws with the row ticked
        // The bar's cancel button opens the unfollow confirmation, which becomes the latest
        // dialog.
        bottom.findViewById(R.id.tv_cancel).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_confirm).performClick();
        // The row leaves the list as soon as the user confirms, before the server's record
        // changes.
        assertEquals(List.of("胜利原油"), texts(rv, R.id.itemTitle));
        assertTrue(TestSupport.waitFor(() -> TestSupport.store().user("tdConcern").priceFollows.size() == 1));
        // Only 1003 is left, so the ticked first row stood for 1001.
        assertEquals(Set.of("1003"), TestSupport.store().user("tdConcern").priceFollows);
    }
}
