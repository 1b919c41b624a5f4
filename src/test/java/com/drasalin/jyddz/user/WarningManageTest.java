package com.drasalin.jyddz.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.TestSupport;
import com.drasalin.jyddz.server.Store;
import com.drasalin.jyddz.util.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** Price alerts: the user's alerts are listed; delete (confirmed) removes one on the server and in the list. */
@RunWith(com.drasalin.jyddz.server.ServerTestRunner.class)
public class WarningManageTest {

    @Test
    public void priceAlertsListedAndDeleted() {
        Store.User u = TestSupport.store().addUser("warnuser", "secret1", null);
        u.warnings.add(warning("w1", "铜价"));
        u.warnings.add(warning("w2", "铝价"));
        Settings.logout(); // signIn leaves a cached user id from an earlier test
        TestSupport.signIn("warnuser");

        WarningManageActivity screen = Robolectric.buildActivity(WarningManageActivity.class).setup().get();
        RecyclerView rv = screen.findViewById(R.id.recyclerView);
        assertTrue(TestSupport.waitFor(() -> rv.getAdapter() != null && rv.findViewHolderForAdapterPosition(1) != null));
        View first = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("铜价", ((TextView) first.findViewById(R.id.name_tv)).getText().toString());
        assertEquals("90", ((TextView) first.findViewById(R.id.low_price_tv)).getText().toString());

        first.findViewById(R.id.delete_tv).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ArrayList<View> ok = new ArrayList<>();
        confirm.getWindow().getDecorView().findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        ok.stream().filter(v -> "确定".contentEquals(((TextView) v).getText())).findFirst().get().performClick();
        assertTrue(TestSupport.waitFor(() -> u.warnings.size() == 1));
        // the list then reloads from page 1 through the refresh layout, which takes its own time
        assertTrue(TestSupport.waitFor(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 1));
        assertEquals("w2", u.warnings.get(0).get("id"));
    }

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
