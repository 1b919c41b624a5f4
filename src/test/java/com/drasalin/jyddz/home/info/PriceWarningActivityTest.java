/*
 * Tests the price alert screen against a warning already stored for the user. It checks that the
 * screen loads the stored thresholds, refuses a low price above the high price, and updates the
 * stored warning instead of adding a new one.
 */
package com.drasalin.jyddz.home.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.TestSupport;
import com.drasalin.jyddz.home.Screens;
import com.drasalin.jyddz.server.Store;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(com.drasalin.jyddz.server.ServerTestRunner.class)
public class PriceWarningActivityTest {

    @After
    public void close() {
        Screens.closeAll();
    }

    /** 价格预警（由价格详情打开）：低价高于高价被拦下，合法的高低价存到服务端后页面关闭 */
    @Test
    public void priceAlertSavesThresholds() {
        Screens.paidUser("tdWarn", "001001");
        Store.User u = TestSupport.store().user("tdWarn");
        // The Map.of entries are copied into a HashMap because Map.of is immutable and the stored
        // warning is later expected to hold new values.
        u.warnings.add(new HashMap<>(Map.of("id", "1", "indexId", "1001", "lowPrice", "60", "highPrice", "99")));
        Intent in = new Intent(RuntimeEnvironment.getApplication(), PriceWarningActivity.class).putExtra("product_name", "布伦特")
                .putExtra("product_price", "82.40").putExtra("product_id", "001001").putExtra("index_id", "1001");
        PriceWarningActivity a = Screens.open(PriceWarningActivity.class, in);
        EditText low = a.findViewById(R.id.low_price_et);
        // The screen fills the low field from the stored warning, here "60".
        assertTrue(TestSupport.waitFor(() -> "60".equals(low.getText().toString())));
        low.setText("3.4");
        low.getText().append("1.2");
        // Appending "1.2" would give "3.41.2" with two decimal points; the field keeps "3.4".
        assertEquals("3.4", low.getText().toString());
        low.setText("90");
        ((EditText) a.findViewById(R.id.high_price_et)).setText("80");
        a.findViewById(R.id.func_btn).performClick();
        // A low of 90 above a high of 80 is refused with a toast and nothing is saved.
        assertEquals("低预警价不能高于高预警价", ShadowToast.getTextOfLatestToast());
        low.setText("70");
        a.findViewById(R.id.func_btn).performClick();
        assertTrue(TestSupport.waitFor(a::isFinishing));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // There is still one warning, so the save updated the existing entry with 70 and 80.
        assertEquals(1, u.warnings.size());
        assertEquals("70", u.warnings.get(0).get("lowPrice"));
        assertEquals("80", u.warnings.get(0).get("highPrice"));
    }
}
