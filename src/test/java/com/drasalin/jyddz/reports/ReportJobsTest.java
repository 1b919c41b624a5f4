/*
 * Drives the reports tab of HomeReportFragment, the strategy screens and the PDF viewer through
 * their own views under Robolectric, checking what each screen loads and which activity it starts
 * next. Each test first sets server state through TestSupport.store(), such as which products a
 * user has paid for, then borrows NewsFlashJobsTest's helpers: host puts a fragment into an
 * activity, open launches an activity from an intent, and texts turns a view's texts into one
 * string with each text followed by '|', as the expected values show. setUp runs
 * NewsFlashJobsTest's setup so both classes start from the same state, and tearDown drains the
 * main looper after every test.
 */
package com.drasalin.jyddz.reports;

import static com.drasalin.jyddz.flash.NewsFlashJobsTest.clickIn;
import static com.drasalin.jyddz.flash.NewsFlashJobsTest.host;
import static com.drasalin.jyddz.flash.NewsFlashJobsTest.open;
import static com.drasalin.jyddz.flash.NewsFlashJobsTest.row;
import static com.drasalin.jyddz.flash.NewsFlashJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.TestSupport;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.common.CommonWebActivity;
import com.drasalin.jyddz.flash.NewsFlashJobsTest;
import com.drasalin.jyddz.home.ArticleDetailWebActivity;
import com.drasalin.jyddz.home.strategy.StrategyActivity;
import com.drasalin.jyddz.home.strategy.StrategyProductActivity;
import com.drasalin.jyddz.newversion.reportlist.HomeReportFragment;
import com.drasalin.jyddz.newversion.reportlist.MoreStrategyActivity;
import com.drasalin.jyddz.newversion.reportlist.SpecialReportWebActivity;
import com.drasalin.jyddz.newversion.reportlist.TimeReportFragment;
import com.drasalin.jyddz.newversion.reportlist.TimeReportPdfActivity;
import com.drasalin.jyddz.server.ServerTestRunner;
import com.drasalin.jyddz.server.StandInServer;
import com.liulishuo.filedownloader.services.FileDownloadService;

import java.io.File;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Reports and strategy jobs (JOBS.md section 5), each through the screen the app opens. */
@RunWith(ServerTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ReportJobsTest {
    /**
     * The Robolectric application, used to build intents, read string resources and reach its
     * shadow for popups, permissions and service bindings.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // A throwaway NewsFlashJobsTest instance only serves to run its setup; any exception it
        // throws fails the test before it starts.
        new NewsFlashJobsTest().setUp();
    }

    @After
    public void tearDown() {
        // Runs every task still queued on the main looper, so callbacks posted late by this test's
        // screens run now rather than being left pending.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the list row showing the text (lists that listen with an item touch listener). */
    public static void tap(RecyclerView rv, String text) {
        View row = row(rv, text);
        // The touch point is the row's centre in the RecyclerView's own coordinates; for example,
        // a row at y=200 that is 80 high is hit at y=240, and getX/getY include any translation of
        // the row.
        float x = row.getX() + row.getWidth() / 2f, y = row.getY() + row.getHeight() / 2f;
        // A DOWN and then an UP at the same point, 10 ms apart, is read as a plain tap and not a
        // long press; these lists react to touches, so performClick on the row would not reach
        // them.
        rv.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Jumps the pager straight to the page without animation, so the page's fragment is created at
     * once; the pages follow the tab order checked in the first test, with 0 for period reports, 1
     * for strategies, 2 for special reports and 3 for custom reports.
     */
    private AppCompatActivity reportsTab(int page) {
        AppCompatActivity a = host(HomeReportFragment.newInstance(2));
        ((ViewPager2) a.findViewById(R.id.report_vp_three)).setCurrentItem(page, false);
        return a;
    }

    @Test
    public void reportsTabLoadsPeriodReportPageForPermittedUser() {
        // Makes demo a paying user of product 001001, which the period-report page needs before it
        // loads.
        TestSupport.store().makePaid("demo", 30, "001001");
        AppCompatActivity a = reportsTab(0);
        assertTrue(texts(a.findViewById(R.id.report_tab_three)).contains("时段报告|交易策略|专项报告|定制报告|"));
        // The WebView only exists once the page is built and gets its URL later, so the wait
        // checks both before the URL is read.
        assertTrue(TestSupport.waitFor(() -> a.findViewById(R.id.webView) != null && shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadedUrl() != null));
        WebView web = a.findViewById(R.id.webView);
        String url = shadowOf(web).getLastLoadedUrl();
        // The URL must target the report list page on StandInServer and carry the user id; passing
        // it as the message shows the loaded URL if the check fails.
        assertTrue(url, url.startsWith(StandInServer.get().baseUrl() + "app/html/page/reportListHomeV2?") && url.contains("userid=demo"));
    }

    @Test
    public void homeStrategiesTabPerPermittedProductAndDragOrder() {
        // With two paid products the strategies tab shows one tab per product, 001001 first as 原油
        // and 002001 second as 甲醇.
        TestSupport.store().makePaid("demo", 30, "001001", "002001");
        AppCompatActivity a = reportsTab(1);
        assertTrue(TestSupport.waitFor(() -> texts(a.findViewById(R.id.time_strategy_tab)).equals("原油|甲醇|")));
        // The tab view is kept so that its order can be read again after MoreStrategyActivity
        // reorders the products.
        View tabs = a.findViewById(R.id.time_strategy_tab);
        assertTrue(TestSupport.waitFor(() -> texts(a.findViewById(R.id.article_rv)).contains("原油日度策略：逢低做多")));

        a.findViewById(R.id.time_strategy_iv_menu).performClick();
        // Robolectric only records started activities, so the intent is taken from the shadow and
        // launched by hand.
        MoreStrategyActivity more = open(MoreStrategyActivity.class, shadowOf(a).getNextStartedActivity());
        RecyclerView rv = more.findViewById(R.id.rv_more_industry);
        // The adapter's drag callbacks are called directly, in the order a drag produces them:
        // start on the second row, move it onto the first, then end.
        BaseItemDraggableAdapter<?, ?> adapter = (BaseItemDraggableAdapter<?, ?>) rv.getAdapter();
        RecyclerView.ViewHolder first = rv.findViewHolderForAdapterPosition(0), second = rv.findViewHolderForAdapterPosition(1);
        adapter.onItemDragStart(second);          // drag 甲醇 before 原油
        adapter.onItemDragMoving(second, first);
        adapter.onItemDragEnd(second);
        // The home tab strip must take on the order set in the other activity; the wait allows for
        // it not arriving at once.
        assertTrue(TestSupport.waitFor(() -> texts(tabs).equals("甲醇|原油|")));
    }

    @Test
    public void specialReportsOpenAndCustomReportRequestIsStored() {
        // No products are paid for here, yet the special reports page still lists rows.
        AppCompatActivity a = reportsTab(2);
        assertTrue(TestSupport.waitFor(() -> a.findViewById(R.id.container_rv) != null && ((RecyclerView) a.findViewById(R.id.container_rv)).getChildCount() > 0));
        RecyclerView rv = a.findViewById(R.id.container_rv);
        // The row's title is read before the click so it can be compared with the title extra of
        // the started intent.
        String title = ((android.widget.TextView) rv.getChildAt(0).findViewById(R.id.title_tv)).getText().toString();
        rv.getChildAt(0).performClick();
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(SpecialReportWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(title, web.getStringExtra("title"));
        assertTrue(web.getStringExtra("url").contains("app/info/reportinfo/reportcontent?id="));

        ((ViewPager2) a.findViewById(R.id.report_vp_three)).setCurrentItem(3, false);
        // Page 3, the custom report form, is built only once the pager reaches it, so the wait is
        // for its submit button.
        assertTrue(TestSupport.waitFor(() -> a.findViewById(R.id.tv_submit) != null));
        ((EditText) a.findViewById(R.id.ed_phone)).setText("1380000");
        ((EditText) a.findViewById(R.id.ed_explain)).setText("需要甲醇出口月报");
        a.findViewById(R.id.tv_submit).performClick();
        // A 7-digit phone is refused with the wrong_phone_number toast; get(0) below only holds
        // the second submission if this refused one stored nothing.
        assertEquals(app.getString(R.string.wrong_phone_number), ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.ed_phone)).setText("13800000001");
        a.findViewById(R.id.tv_submit).performClick();
        assertTrue(TestSupport.waitFor(() -> !TestSupport.store().reportRequests().isEmpty()));
        Map<String, String> req = TestSupport.store().reportRequests().get(0);
        // The stored request carries the type value the form sends, the user id and the typed text
        // unchanged.
        assertEquals("702", req.get("type"));
        assertEquals("demo", req.get("userid"));
        assertEquals("需要甲醇出口月报", req.get("content"));
        // The success toast comes after the server answers, so it is waited for rather than read
        // at once.
        assertTrue(TestSupport.waitFor(() -> "提交成功!".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void periodReportsTabPerProductOpenPdf() {
        TestSupport.store().makePaid("demo", 30, "001001");
        // The period-report fragment is hosted on its own with null arguments instead of through
        // the home pager.
        AppCompatActivity a = host(TimeReportFragment.newInstance(null, null));
        // Only 001001 is paid for, so only its tab 原油 shows.
        assertTrue(TestSupport.waitFor(() -> texts(a.findViewById(R.id.time_report_tab)).equals("原油|")));
        RecyclerView rv = a.findViewById(R.id.container_rv);
        assertTrue(TestSupport.waitFor(() -> texts(rv).contains("原油日报")));
        // Reports of the unpaid product 甲醇 must not appear in the list.
        assertFalse(texts(rv).contains("甲醇日报"));
        clickIn(rv, "原油周报", 0);
        Intent pdf = shadowOf(a).getNextStartedActivity();
        assertEquals(TimeReportPdfActivity.class.getName(), pdf.getComponent().getClassName());
        // The PDF address is StandInServer's base URL plus the report's file path, passed under
        // TimeReportPdfActivity.PDF_URL.
        assertEquals(StandInServer.get().baseUrl() + "files/report/7004.pdf", pdf.getStringExtra(TimeReportPdfActivity.PDF_URL));
        EventBus.getDefault().post(new EventBusBaseBean.MoreTimeReportEvent());
        // Right after a MoreTimeReportEvent is posted on the default bus, the tabs still show only
        // 原油.
        assertEquals("原油|", texts(a.findViewById(R.id.time_report_tab)));
    }

    @Test
    public void strategiesPickProductThenColumnListsOpenPdfOrArticle() {
        TestSupport.store().makePaid("demo", 30, "001001", "002001");
        // The product picker is opened on its own, with no extras in its intent.
        StrategyProductActivity pick = open(StrategyProductActivity.class, new Intent(app, StrategyProductActivity.class));
        RecyclerView products = pick.findViewById(R.id.product_rv);
        assertTrue(TestSupport.waitFor(() -> texts(products).equals("原油|甲醇|")));
        // Once the products are listed, the latest dialog the screen showed must already be
        // closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        clickIn(products, "原油", 0);
        Intent chosen = shadowOf(pick).getNextStartedActivity();
        assertEquals(StrategyActivity.class.getName(), chosen.getComponent().getClassName());

        StrategyActivity s = open(StrategyActivity.class, chosen);
        // The strategy screen for 原油 shows two columns, daily and weekly.
        assertTrue(TestSupport.waitFor(() -> texts(s.findViewById(R.id.tab_layout)).equals("日度策略|周度策略|")));
        RecyclerView list = s.findViewById(R.id.article_rv);
        assertTrue(TestSupport.waitFor(() -> texts(list).contains("原油日度策略：区间操作")));
        // Tapping the 区间操作 entry opens ArticleDetailWebActivity for content id 9002.
        tap(list, "原油日度策略：区间操作");
        Intent article = shadowOf(s).getNextStartedActivity();
        assertEquals(ArticleDetailWebActivity.class.getName(), article.getComponent().getClassName());
        assertTrue(article.getStringExtra("url").contains("app/tradingstrategy/content?id=9002"));
        tap(list, "原油日度策略：逢低做多");
        // The PDF entry starts its activity only later, so the wait is for a started intent before
        // it is taken.
        assertTrue(TestSupport.waitFor(() -> shadowOf(s).peekNextStartedActivity() != null));
        Intent pdf = shadowOf(s).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), pdf.getComponent().getClassName());
        // A PDF strategy opens in CommonWebActivity through a pdfview page whose URL includes the
        // PDF path strategy/9001.pdf.
        assertTrue(pdf.getStringExtra("url"), pdf.getStringExtra("url").contains("pdfview?code=jyclpdfview") && pdf.getStringExtra("url").contains("strategy/9001.pdf"));

        s.findViewById(R.id.title_rl).performClick();   // the title's dropdown switches the product
        // Position 1 of the dropdown list is the second product, 甲醇, so the list and the title
        // switch to it.
        com.drasalin.jyddz.home.Screens.tap(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.spinner_rv), 1);
        assertTrue(TestSupport.waitFor(() -> texts(s.findViewById(R.id.article_rv)).contains("甲醇日度策略：观望")));
        assertEquals("甲醇|", texts(s.findViewById(R.id.title_tv)));
    }

    @Test
    public void pdfViewerDownloadsPdfAndTurnsLandscape() {
        // Storage write permission is granted up front so the viewer can save the download.
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Robolectric binds no services by itself: hand it the downloader's service as Android would.
        Class<FileDownloadService.SeparateProcessService> svc = FileDownloadService.SeparateProcessService.class;
        // The service is built and created before the viewer opens, so its binder is registered by
        // the time the downloader binds to it.
        shadowOf(app).setComponentNameAndServiceForBindService(new android.content.ComponentName(app, svc),
                Robolectric.buildService(svc).create().get().onBind(new Intent(app, svc)));
        String url = StandInServer.get().baseUrl() + "files/report/7003.pdf";
        TimeReportPdfActivity v = open(TimeReportPdfActivity.class, new Intent(app, TimeReportPdfActivity.class)
                .putExtra(TimeReportPdfActivity.PDF_URL, url).putExtra("title_name", "原油日报"));
        File dir = v.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS);
        // The expected file is named by the MD5 of the URL plus .pdf in the external Downloads
        // folder, or in files/Download when there is no external folder.
        File file = new File(dir != null ? dir : new File(v.getFilesDir(), "Download"), com.drasalin.jyddz.util.Md5Util.md5(url) + ".pdf");
        // The download runs in the background, so the test waits until the file has content.
        assertTrue(TestSupport.waitFor(() -> file.length() > 0));
        v.findViewById(R.id.func_iv).performClick();
        // The func_iv button turns the viewer to landscape.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, v.getRequestedOrientation());
    }
}
