/*
 * Covers the product tab fragment, a product's home screen, reordering its column tabs, and the
 * period report page. Each test first has makePaid grant its user product 001001. Fragments are
 * hosted in a bare AppCompatActivity at android.R.id.content. Text checks read shown on a view
 * subtree, and the position of titles within that text is taken as their on-screen order. find
 * walks the view tree depth-first to reach the report WebView.
 */
package com.drasalin.jyddz.homeproduct;

import static com.drasalin.jyddz.ScreenText.freshUser;
import static com.drasalin.jyddz.ScreenText.row;
import static com.drasalin.jyddz.ScreenText.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.TestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Product tab, product home and its period reports. */
@RunWith(com.drasalin.jyddz.server.ServerTestRunner.class)
public class ProductTabTest {

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void productTabShowsSubscribedGroupAndOpensProduct() {
        freshUser("t_ptab");
        TestSupport.store().makePaid("t_ptab", 30, "001001");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views can be found right after
        // this call.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeProductFragment()).commitNow();
        ViewGroup child = host.findViewById(R.id.child_rv);
        assertTrue(TestSupport.waitFor(() -> shown(child).contains("原油")));
        // The parent list shows a subscribed group, and the child list starts on that group: it
        // shows 原油 but not PTA.
        assertTrue(shown(host.findViewById(R.id.parent_rv)).contains("已订阅|"));
        assertTrue(!shown(child).contains("PTA"));
        // row picks the parent row whose text contains 化工. Clicking it switches the child list to
        // that group, which brings PTA in.
        row((ViewGroup) host.findViewById(R.id.parent_rv), "化工").performClick();
        assertTrue(TestSupport.waitFor(() -> shown(child).contains("PTA")));
    }

    @Test
    public void productHomeShowsColumnsArticlesAndReportIcon() {
        freshUser("t_phome");
        TestSupport.store().makePaid("t_phome", 30, "001001");
        Intent intent = new Intent().putExtra("product_id", "001001").putExtra("product_name", "原油").putExtra("type", 3);
        Activity a = Robolectric.buildActivity(AllProductInfoListActivity.class, intent).setup().get();
        View root = a.getWindow().getDecorView();
        assertTrue(TestSupport.waitFor(() -> shown(root).contains("华东原油到港量回升")));
        assertTrue(shown(root).contains("市场动态") && shown(root).contains("政策法规"));
        // iv_sdbg opens the period report screen for the same product.
        a.findViewById(R.id.iv_sdbg).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ProductTimeReportActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void reorderColumnTabsReordersProductHome() {
        freshUser("t_reorder");
        TestSupport.store().makePaid("t_reorder", 30, "001001");
        Intent intent = new Intent().putExtra("product_id", "001001").putExtra("product_name", "原油").putExtra("type", 3);
        Activity home = Robolectric.buildActivity(AllProductInfoListActivity.class, intent).setup().get();
        View root = home.getWindow().getDecorView();
        assertTrue(TestSupport.waitFor(() -> shown(root).contains("企业资讯")));
        // The default order puts 市场动态 before 企业资讯.
        assertTrue(shown(root).indexOf("市场动态") < shown(root).indexOf("企业资讯"));
        home.findViewById(R.id.order_iv).performClick();
        // The intent started by order_iv is used as-is to build the sort screen, so it carries
        // whatever the product home put in it.
        Activity sort = Robolectric.buildActivity(AllMoreTabActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView rv = sort.findViewById(R.id.rv_more_industry);
        // At least two rows are needed before view holders for positions 0 and 1 can be fetched.
        TestSupport.waitFor(() -> rv.getChildCount() > 1);
        // 用户把第二个栏目拖到第一位
        BaseItemDraggableAdapter<?, ?> adapter = (BaseItemDraggableAdapter<?, ?>) rv.getAdapter();
        RecyclerView.ViewHolder first = rv.findViewHolderForAdapterPosition(0), second = rv.findViewHolderForAdapterPosition(1);
        // Calling start, moving and end in that order replays a drag of the second row onto the
        // first. The product home, still alive, must then show the new order.
        adapter.onItemDragStart(second);
        adapter.onItemDragMoving(second, first);
        adapter.onItemDragEnd(second);
        // The >= 0 guard matters: without it, a missing title's -1 would pass the less-than test.
        assertTrue(TestSupport.waitFor(() -> shown(root).indexOf("企业资讯") >= 0 && shown(root).indexOf("企业资讯") < shown(root).indexOf("市场动态")));
    }

    @Test
    public void periodReportsOpenProductReportPage() {
        freshUser("t_period");
        TestSupport.store().makePaid("t_period", 30, "001001");
        Intent intent = new Intent().putExtra("product_id", "001001").putExtra("product_name", "原油");
        Activity a = Robolectric.buildActivity(ProductTimeReportActivity.class, intent).setup().get();
        assertTrue(shown(a.getWindow().getDecorView()).contains("原油"));
        WebView[] web = new WebView[1];
        // The WebView is looked up again on every poll because it may be added after setup. The
        // condition holds only once it exists and has loaded a URL.
        assertTrue(TestSupport.waitFor(() -> (web[0] = find(a.getWindow().getDecorView())) != null && shadowOf(web[0]).getLastLoadedUrl() != null));
        // The loaded URL carries the product as a productid query parameter.
        assertTrue(shadowOf(web[0]).getLastLoadedUrl().contains("productid=001001"));
    }

    /**
     * Depth-first search that returns the first WebView found under v, or null if there is none.
     */
    private static WebView find(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = find(((ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }
}
