/*
 * Searches through HomeProductSearchActivity as an analyst who is paid for industry "001". A 原油
 * hit starts the article web screen with productid 001001 and the article's full title. A 甲醇 hit
 * starts nothing and shows a dialog holding btn_queding. The private search helper types a word,
 * fires the keyboard's search action and waits until the expected text shows. A second activity
 * built from the same intent then lists both words as history, latest first.
 */
package com.drasalin.jyddz.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Global search: results of a keyword, permitted articles open, others get the no-permission prompt; history kept. */
@RunWith(com.drasalin.jyddz.server.ServerTestRunner.class)
public class GlobalSearchTest {

    /**
     * Sets the text, then fires IME_ACTION_SEARCH as the keyboard would. Only then is the
     * composite fragment looked up and the wait run on its whole view's text. The result list is
     * returned so the caller can tap a row.
     */
    private static RecyclerView search(HomeProductSearchActivity a, String word, String expect) {
        EditText et = a.findViewById(R.id.search_et);
        et.setText(word);
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        HomeProductSearchCompositeFragment f = Views.find(a.getSupportFragmentManager(), HomeProductSearchCompositeFragment.class);
        RecyclerView rv = f.requireView().findViewById(R.id.rv_info);
        assertTrue(TestSupport.waitFor(() -> Views.texts(f.requireView()).contains(expect)));
        return rv;
    }

    @Test
    public void globalSearch_resultsOpenOnlyPermittedArticles_historyKept() throws Exception {
        // The store is reset so the search history and paid status start from the store's base
        // state.
        TestSupport.store().reset();
        TestSupport.store().makePaid("analyst", 30, "001");
        Views.signIn("analyst");
        Intent in = new Intent().putExtra("industry_id", "-1").putExtra("industry_name", "综合");
        HomeProductSearchActivity a = Robolectric.buildActivity(HomeProductSearchActivity.class, in).setup().get();

        RecyclerView rv = search(a, "原油", "华东原油到港量回升");
        // This hit belongs to a product of paid industry 001, so tapping it must start an
        // activity.
        Views.clickRow(rv, "华东原油到港量回升");
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ArticleDetailWebActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url").contains("productid=001001"));
        assertEquals("华东原油到港量回升 炼厂开工小幅提高", next.getStringExtra("title"));

        rv = search(a, "甲醇", "西北甲醇装置重启");
        // The first 甲醇 result is tapped by position; this product lies outside the paid industry.
        Views.clickRow(rv, 0);
        // No activity starts; the no-permission dialog with its confirm button shows instead.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_queding));

        HomeProductSearchActivity again = Robolectric.buildActivity(HomeProductSearchActivity.class, in).setup().get();
        // Views.texts joins shown texts with "|", so a list beginning 甲醇|原油| proves both searches
        // were kept, the later one first.
        assertTrue(Views.texts(again.findViewById(R.id.container_rv)).startsWith("甲醇|原油|"));
    }
}
