/*
 * Opens IndustryHomeActivity for 能源 (product id 001) twice after a store reset. As demo, tapping
 * the first article of the first product shows a dialog with btn_queding and starts nothing. As
 * analyst, made paid for 001, tapping the same article starts ArticleDetailWebActivity for article
 * 5001. The openEnergy helper waits for the product list and checks the tab order. It hands back
 * the activity through a one-element array, because its return value is already the list.
 */
package com.drasalin.jyddz.home;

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
import com.drasalin.jyddz.newversion.sylist.IndustryHomeActivity;
import com.drasalin.jyddz.newversion.sylist.ProductBarFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Industry home: a tab per product of the industry, each a list of its articles; only a permitted product's article opens. */
@RunWith(com.drasalin.jyddz.server.ServerTestRunner.class)
public class IndustryHomeTest {

    @Before
    public void reset() throws Exception {
        // Runs before each test, so paid status starts from the store's base state and analyst
        // becomes paid only inside the test.
        TestSupport.store().reset();
    }

    /**
     * out[0] receives the activity so the caller can read its shadow's started intents.
     */
    private static RecyclerView openEnergy(IndustryHomeActivity[] out) {
        IndustryHomeActivity a = Robolectric.buildActivity(IndustryHomeActivity.class,
                new Intent().putExtra("title", "能源").putExtra("info_product_id", "001")).setup().get();
        out[0] = a;
        // The product bar fragment, its view and its adapter all appear asynchronously. Each is
        // null-checked inside the poll, which ends once the list has at least one item.
        assertTrue(TestSupport.waitFor(() -> {
            ProductBarFragment f = Views.find(a.getSupportFragmentManager(), ProductBarFragment.class);
            RecyclerView rv = f == null || f.getView() == null ? null : f.getView().findViewById(R.id.productbar_rv);
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0;
        }));
        // The product tabs must open in the order 原油, 成品油, 液化天然气.
        assertTrue(Views.texts(a.findViewById(R.id.container_ll)).startsWith("原油|成品油|液化天然气|"));
        return Views.find(a.getSupportFragmentManager(), ProductBarFragment.class).requireView().findViewById(R.id.productbar_rv);
    }

    @Test
    public void industryHome_productTabsListArticles_onlyPermittedOpen() {
        Views.signIn("demo");
        IndustryHomeActivity[] a = new IndustryHomeActivity[1];
        RecyclerView rv = openEnergy(a);
        Views.clickRow(rv, 0);
        // The list must still show the article after demo's tap.
        assertTrue(Views.texts(rv).contains("华东原油到港量回升"));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertNotNull(d.findViewById(R.id.btn_queding));
        // demo's tap starts no activity; the dialog with its confirm button is the only result.
        assertNull(shadowOf(a[0]).getNextStartedActivity());

        TestSupport.store().makePaid("analyst", 30, "001");
        Views.signIn("analyst");
        rv = openEnergy(a);
        // Tapping by text keeps the check independent of the article's row position.
        Views.clickRow(rv, "华东原油到港量回升");
        Intent next = shadowOf(a[0]).getNextStartedActivity();
        assertEquals(com.drasalin.jyddz.home.ArticleDetailWebActivity.class.getName(), next.getComponent().getClassName());
        // The started web page must be article 5001, the one the search test also opens.
        assertTrue(next.getStringExtra("url").contains("content_label?id=5001"));
    }
}
