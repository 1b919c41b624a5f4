/*
 * The alerts load through Rx on io and answer on the main thread. The test therefore installs a
 * schedule handler that counts tasks scheduled but not yet finished. It joins that count with the
 * main looper, pending layout and adapter updates into one settled check. Two alerts from
 * warning() are listed, and the first is deleted through its confirm dialog. The test waits until
 * the Store holds one alert and the screen has settled again, then removes the handler and checks
 * that the adapter holds only w2.
 */
package com.drasalin.jyddz.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.TestSupport;
import com.drasalin.jyddz.bean.WarningBean;
import com.drasalin.jyddz.server.Store;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

/** Price alerts: the user's alerts are listed; a confirmed delete removes one on the server and, once reloaded, in the list. */
@RunWith(com.drasalin.jyddz.server.ServerTestRunner.class)
public class WarningManageTest {

    @Test
    public void priceAlertsListedAndDeleted() {
        // Rx tasks scheduled and not yet run: the requests on io and their answers on the main thread
        AtomicInteger pending = new AtomicInteger();
        // Each task is counted when scheduled and uncounted in finally after it runs, so a task
        // that throws still lowers the count.
        RxJavaPlugins.setScheduleHandler(run -> {
            pending.incrementAndGet();
            return () -> {
                try {
                    run.run();
                } finally {
                    pending.decrementAndGet();
                }
            };
        });
        Store.User u = TestSupport.store().addUser("warnuser", "secret1", null);
        u.warnings.add(warning("w1", "铜价"));
        u.warnings.add(warning("w2", "铝价"));
        TestSupport.signIn("warnuser");

        WarningManageActivity screen = Robolectric.buildActivity(WarningManageActivity.class).setup().get();
        RecyclerView rv = screen.findViewById(R.id.recyclerView);
        // every answer in: nothing scheduled, nothing due on the main looper, no layout (which may ask for the next page) to come
        BooleanSupplier settled = () -> pending.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle()
                && !screen.getWindow().getDecorView().isLayoutRequested() && !rv.hasPendingAdapterUpdates();
        assertTrue(TestSupport.waitFor(settled));
        View first = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("铜价", ((TextView) first.findViewById(R.id.name_tv)).getText().toString());
        // 90 is the lowPrice that warning() puts in every alert.
        assertEquals("90", ((TextView) first.findViewById(R.id.low_price_tv)).getText().toString());

        first.findViewById(R.id.delete_tv).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ArrayList<View> ok = new ArrayList<>();
        confirm.getWindow().getDecorView().findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText also returns views whose text only contains the search text, so the
        // list is filtered for an exact match. get() throws if nothing matches.
        ok.stream().filter(v -> "确定".contentEquals(((TextView) v).getText())).findFirst().get().performClick();
        assertTrue(TestSupport.waitFor(() -> u.warnings.size() == 1 && settled.getAsBoolean()));
        // Putting null back takes the counting wrapper off any later Rx scheduling.
        RxJavaPlugins.setScheduleHandler(null);

        assertEquals("w2", u.warnings.get(0).get("id"));
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // Joining the ids gives exactly w2 only when one item is left; two items would give w1,w2
        // or w2,w1.
        assertEquals("w2", adapter.getData().stream().map(w -> ((WarningBean) w).getId()).collect(Collectors.joining(",")));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_content).getVisibility());
        assertTrue(rv.isShown());
    }

    /**
     * Builds one alert as the string map Store.User keeps, with fixed prices and indexId derived
     * from the id, so w1 gets idx-w1.
     */
    private static Map<String, String> warning(String id, String name) {
        Map<String, String> w = new HashMap<>();
        w.put("id", id);
        w.put("indexId", "idx-" + id);
        w.put("indexName", name);
        w.put("productId", "p");
        w.put("price", "100");
        w.put("lowPrice", "90");
        w.put("highPrice", "110");
        return w;
    }
}
