/*
 * Drives the trial-subscription path against the test server: picking products in
 * SubscribeInfoProductActivity, committing a one-item order in MyOrderActivity, then confirming it
 * in TryConfirmActivity. The helper order builds the extras MyOrderActivity reads. commitOrder
 * runs that screen and returns the intent its commit button starts, so a test can hand it straight
 * to the confirm screen. Assertions check both the visible text and the server's Store.User
 * record: orders keyed by order number, and the grants list. Each test uses its own user name,
 * passed to freshUser.
 */
package com.drasalin.jyddz.home.subscribe;

import static com.drasalin.jyddz.ScreenText.freshUser;
import static com.drasalin.jyddz.ScreenText.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.TestSupport;
import com.drasalin.jyddz.bean.TryBean;
import com.drasalin.jyddz.server.Store;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Trial pickers → MyOrderActivity → TryConfirmActivity: the server grants one trial per product. */
@RunWith(com.drasalin.jyddz.server.ServerTestRunner.class)
public class TrialFlowTest {

    /**
     * After each test the main looper is drained, so main-thread work queued by the last click
     * runs before the next test starts.
     */
    @After
    public void idle() { // ButterKnife 的防抖开关要等主线程的下一轮才重新打开
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds the intent MyOrderActivity expects: type 3 and an "order_list" holding one TryBean
     * marked selected.
     */
    private static Intent order(String id, String name, String price) {
        TryBean b = new TryBean();
        b.setProductId(id);
        b.setName(name);
        b.setPrice(price);
        b.setSelect(true);
        List<TryBean> list = new ArrayList<>();
        list.add(b);
        // The ArrayList is cast to Serializable so that putExtra picks the Serializable overload
        // and the list travels as one extra.
        return new Intent().putExtra("type", 3).putExtra("order_list", (Serializable) list);
    }

    /** MyOrderActivity's commit: the server stores the order, the confirm screen is opened with its number. */
    private static Intent commitOrder(String id, String name, String price) {
        Activity a = Robolectric.buildActivity(MyOrderActivity.class, order(id, name, price)).setup().get();
        RecyclerView rv = a.findViewById(R.id.product_rv);
        // Rows fill in asynchronously. This wait's result is not asserted; the text checks that
        // follow fail if no rows ever appeared.
        TestSupport.waitFor(() -> rv.getChildCount() > 0);
        assertTrue(shown(a.getWindow().getDecorView()).contains("原价：" + price));
        // The row text joins name and price with "|", so the PTA order must show "PTA|2680元".
        assertTrue(shown(rv).contains(name + "|" + price + "元"));
        a.findViewById(R.id.commit_btn).performClick();
        // A one-element array lets the lambda store the started intent, because lambdas can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent from Robolectric's queue, so the copy saved
        // inside the condition is the only one kept.
        assertTrue(TestSupport.waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null));
        return next[0];
    }

    @Test
    public void trialPickers() {
        freshUser("t_pick");
        Activity a = Robolectric.buildActivity(SubscribeInfoProductActivity.class, new Intent().putExtra("type", 3)).setup().get();
        RecyclerView child = a.findViewById(R.id.child_rv);
        assertTrue(TestSupport.waitFor(() -> shown(child).contains("原油")));
        assertTrue(shown(a.findViewById(R.id.parent_rv)).contains("化工"));
        // Ticking the first child row's box should raise the selection count in cnt_tv from
        // nothing to "1".
        child.getChildAt(0).findViewById(R.id.check_box).performClick();
        TestSupport.waitFor(() -> "1".contentEquals(((TextView) a.findViewById(R.id.cnt_tv)).getText()));
        assertEquals("1", ((TextView) a.findViewById(R.id.cnt_tv)).getText().toString());
        // func_iv moves on to MyOrderActivity with the selected items, and the first one is
        // product "001001".
        a.findViewById(R.id.func_iv).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MyOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("001001", ((List<TryBean>) next.getSerializableExtra("order_list")).get(0).getProductId());
    }

    /** 策略的选品（策略页的购买键打开）：点产品名开该产品的策略页，类型为 6 */
    @Test
    public void strategyPickerOpensProductStrategy() {
        freshUser("t_strategy");
        // Type 9 with an empty permission_ids list opens the picker in its strategy mode rather
        // than the trial mode of type 3.
        Intent in = new Intent().putExtra("type", 9).putStringArrayListExtra("permission_ids", new ArrayList<>());
        Activity a = Robolectric.buildActivity(SubscribeInfoProductActivity.class, in).setup().get();
        RecyclerView child = a.findViewById(R.id.child_rv);
        assertTrue(TestSupport.waitFor(() -> child.getChildCount() > 0));
        // The click goes on the name, not the checkbox: the name opens the product's strategy page
        // instead of toggling selection.
        child.getChildAt(0).findViewById(R.id.name_tv).performClick();
        assertEquals(6, shadowOf(a).getNextStartedActivity().getIntExtra("type", 0));
    }

    @Test
    public void orderCreatesServerOrder() {
        Store.User u = freshUser("t_order");
        Intent next = commitOrder("002002", "PTA", "2680");
        assertEquals(TryConfirmActivity.class.getName(), next.getComponent().getClassName());
        // The server keeps the order's product ids under the order number handed to the confirm
        // screen, so looking it up gives exactly ["002002"].
        assertEquals(List.of("002002"), u.orders.get(next.getStringExtra("order_number")));
    }

    @Test
    public void trialConfirmGrantsOneTrialPerProduct() {
        Store.User u = freshUser("t_confirm");
        Activity c = Robolectric.buildActivity(TryConfirmActivity.class, commitOrder("001003", "液化天然气", "2980")).setup().get();
        RecyclerView rv = c.findViewById(R.id.order_rv);
        assertTrue(TestSupport.waitFor(() -> shown(rv).contains("液化天然气")));
        c.findViewById(R.id.confirm_btn).performClick();
        // A successful confirm finishes the screen, and the toast says the trial succeeded.
        assertTrue(TestSupport.waitFor(() -> c.isFinishing()));
        assertEquals("试阅成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, u.grants.size());
        // Exactly one grant is recorded, flagged as a trial, for product 001003.
        assertTrue(u.grants.get(0).trial && "001003".equals(u.grants.get(0).product));

        // 每个产品只能试阅一次：第二次下单时该产品不可勾选，确认被拒绝
        Activity again = Robolectric.buildActivity(TryConfirmActivity.class, commitOrder("001003", "液化天然气", "2980")).setup().get();
        RecyclerView rv2 = again.findViewById(R.id.order_rv);
        assertTrue(TestSupport.waitFor(() -> rv2.getChildCount() > 0));
        // can_not_try_tv becomes visible on the row once that product already has a trial.
        assertEquals(View.VISIBLE, rv2.getChildAt(0).findViewById(R.id.can_not_try_tv).getVisibility());
        again.findViewById(R.id.confirm_btn).performClick();
        assertEquals("请选择可试阅产品", ShadowToast.getTextOfLatestToast());
        // The grant count stays at 1, so the refused confirm added nothing on the server.
        assertEquals(1, u.grants.size());
    }
}
