/*
 * Exercises the news flash jobs through the screens the app opens for them: the flash tab, the
 * flash hub, long flashes, the trial cart, search, read-aloud, collecting and sharing. Each test
 * starts from a reset server store with the demo user signed in. It opens an activity with open()
 * or hosts a tab fragment in Host, then waits on server answers with TestSupport.waitFor. The
 * texts, allRows and row helpers flatten visible text so a test can find rows by content and click
 * inside them. The h1600dp qualifier gives a tall screen, so more rows are laid out at once.
 */
package com.drasalin.jyddz.flash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.TestSupport;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.bean.NewsFlashInfoBean;
import com.drasalin.jyddz.database.NewsFlashInfoBeanDao;
import com.drasalin.jyddz.home.ArticleDetailWebActivity;
import com.drasalin.jyddz.home.messageflash.FlashSearchActivity;
import com.drasalin.jyddz.home.messageflash.FlashSearchNextActivity;
import com.drasalin.jyddz.home.messageflash.LongMessageFlashTryActivity;
import com.drasalin.jyddz.home.messageflash.MessageFlashActivity;
import com.drasalin.jyddz.home.messageflash.NewsFlashSearchActivity;
import com.drasalin.jyddz.home.subscribe.MyOrderActivity;
import com.drasalin.jyddz.home.subscribe.SubscribeSmsProductActivity;
import com.drasalin.jyddz.newversion.kxlist.HomeKxFragment;
import com.drasalin.jyddz.server.ServerTestRunner;
import com.drasalin.jyddz.util.DatabaseUtil;
import com.drasalin.jyddz.util.OnlineParamsUtil;
import com.drasalin.jyddz.util.SharedPreferencesUtil;
import com.iflytek.cloud.SpeechUtility;

import org.greenrobot.greendao.query.QueryBuilder;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** News flash jobs (JOBS.md section 4), each through the screen the app opens. */
@RunWith(ServerTestRunner.class)
@Config(qualifiers = "h1600dp")
public class NewsFlashJobsTest {
    /**
     * The Robolectric application, used for intents, preferences and the popup-window shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // ButterKnife's debounce flag is a private static field, so it is reset by reflection
        // before each test.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);     // a click guard an earlier test left closed
        // Reset comes before signIn, which marks the user online in the fresh store.
        TestSupport.store().reset();
        TestSupport.signIn("demo");
    }

    @After
    public void tearDown() {
        // Running the looper once more lets any pending re-enable of the click guard happen before
        // the next test.
        shadowOf(Looper.getMainLooper()).idle();     // lets ButterKnife's click guard open again
    }

    /** All visible texts under the view, each followed by '|'. */
    public static String texts(View v) {
        // A null or non-visible view adds nothing, so hidden sections never count as shown.
        if (v == null || v.getVisibility() != View.VISIBLE) return "";
        // A TextView ends the walk for that branch; its children are not read.
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        // Walks the children depth-first in child order, so the string keeps the on-screen order
        // of the labels.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /** The texts of every row of the list, laid out at its full length as a scroll through it shows them. */
    static String allRows(RecyclerView rv) {
        if (rv == null) return "";
        // An unspecified height lets the list lay out every row instead of only those that fit, at
        // an exact width of 1080.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return texts(rv);
    }

    /** The list row that shows the text. */
    public static View row(RecyclerView rv, String text) {
        // Only attached children are searched, so the row must already be laid out.
        for (int i = 0; i < rv.getChildCount(); i++) if (texts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
        throw new AssertionError("no row " + text + " in " + texts(rv));
    }

    /** Clicks the view with the id (0: the row itself) inside the list row that shows the text. */
    public static void clickIn(RecyclerView rv, String text, int id) {
        View row = row(rv, text);
        (id == 0 ? row : row.findViewById(id)).performClick();
    }

    /**
     * Loops for ms of wall-clock time, and each pass moves the looper's clock 50 ms; the simulated
     * time therefore depends on how many passes fit into that wall time.
     */
    public static void run(long ms) {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /**
     * The activity is left resumed, and no test here destroys it.
     */
    public static <T extends Activity> T open(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i).setup().get();
    }

    public static String next(Activity a) {
        // Peek leaves the intent in the queue, unlike getNextStartedActivity.
        Intent i = shadowOf(a).peekNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    /** A plain screen of the app's own kind (BaseActivity) to hold a tab fragment, as its tab host does. */
    public static class Host extends BaseActivity {
        @Override
        protected int getLayoutId() {
            return -1;
        }
    }

    public static AppCompatActivity host(Fragment f) {
        // setup() runs the Host through resume before the fragment is added.
        AppCompatActivity a = Robolectric.buildActivity(Host.class).setup().get();
        // commitNow adds the fragment at once, into the activity's root content frame, so its
        // views exist when host returns.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return a;
    }

    /** The flash tab with the first tab's flashes on screen. */
    private AppCompatActivity flashTab() {
        AppCompatActivity a = host(HomeKxFragment.newInstance(1));
        // The failure message carries what the tab shows and the latest toast, to tell an empty
        // tab from an error.
        boolean shown = TestSupport.waitFor(() -> texts(a.findViewById(R.id.cl)).contains("山东地炼原油采购增加"));
        assertTrue(texts(a.findViewById(R.id.cl)) + ShadowToast.getTextOfLatestToast(), shown);
        return a;
    }

    @Test
    public void flashTabShowsPermittedColumnsWithTheirFlashesAndAd() {
        // The demo user is made paid before the tab loads, so the flash columns are permitted.
        TestSupport.store().makePaid("demo", 30, "016001");
        AppCompatActivity a = flashTab();
        String shown = texts(a.findViewById(R.id.cl));
        // The column titles must appear in this order, and the methanol column must be absent.
        assertTrue(shown, shown.contains("全部|原油快讯|成品油快讯|天然气快讯|"));
        assertFalse(shown, shown.contains("甲醇快讯"));
        assertTrue(shown.contains("华东92#汽油批发价上调"));
        // The ad image arrives after the flashes, so it gets its own wait.
        assertTrue("ad overlay", TestSupport.waitFor(() -> a.findViewById(R.id.chou_iv) != null));
        a.findViewById(R.id.kx_iv_menu).performClick();
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        // The menu popup lists four entries, matching the four column titles asserted above.
        assertEquals(4, ((RecyclerView) popup.findViewById(R.id.rv_rank)).getAdapter().getItemCount());
    }

    @Test
    public void flashTabWithoutPermissionOffersSupport() {
        // No makePaid call here, so the demo user stays unpaid and the tab offers the support
        // button instead of the pager.
        AppCompatActivity a = host(HomeKxFragment.newInstance(1));
        assertTrue(TestSupport.waitFor(() -> a.findViewById(R.id.tv_kf).isShown()));
        assertEquals(View.GONE, a.findViewById(R.id.kx_vp).getVisibility());
    }

    @Test
    public void flashHubShowsFlashesByTimeAndByProduct() {
        TestSupport.store().makePaid("demo", 30, "016001");
        MessageFlashActivity a = open(MessageFlashActivity.class, new Intent(app, MessageFlashActivity.class).putExtra("have_lsms", "sms"));
        // allRows lays out the whole list, so a flash below the screen edge still counts.
        assertTrue(TestSupport.waitFor(() -> allRows(a.findViewById(R.id.time_rv)).contains("布伦特原油亚盘小幅上涨")));
        assertFalse(allRows(a.findViewById(R.id.time_rv)).contains("太仓甲醇"));
        ((ViewPager) a.findViewById(R.id.view_pager)).setCurrentItem(1);
        assertTrue(TestSupport.waitFor(() -> texts(a.findViewById(R.id.product_rv)).contains("天然气快讯")));
        a.findViewById(R.id.try_iv).performClick();
        assertEquals(SubscribeSmsProductActivity.class.getName(), next(a));
    }

    @Test
    public void longFlashesListByDateAndOpenDetail() {
        TestSupport.store().makePaid("demo", 30, "016001", "032011");
        MessageFlashActivity a = open(MessageFlashActivity.class, new Intent(app, MessageFlashActivity.class).putExtra("have_lsms", "lsms"));
        ((ViewPager) a.findViewById(R.id.news_vp)).setCurrentItem(1);
        RecyclerView rv = a.findViewById(R.id.color_rv);
        // The failure message includes the pager's texts and the adapter, to show what loaded.
        assertTrue(texts(a.findViewById(R.id.news_vp)) + rv.getAdapter(), TestSupport.waitFor(() -> texts(rv).contains("原油早间综述")));
        assertFalse(texts(rv).contains("甲醇早间综述"));
        // Clicks the detail view inside the row, not the row itself.
        clickIn(rv, "原油早间综述", R.id.detail);
        // getNextStartedActivity removes the intent, so later checks start from an empty queue.
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(ArticleDetailWebActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra("url").contains("app/lsms/content?id=8101"));
    }

    @Test
    public void longFlashTrialPutsTickedProductsIntoCart() {
        LongMessageFlashTryActivity a = open(LongMessageFlashTryActivity.class, new Intent(app, LongMessageFlashTryActivity.class)
                .putExtra("PRODUCT_IDS", OnlineParamsUtil.getLsmsProductIds()));
        RecyclerView rv = a.findViewById(R.id.product_rv);
        assertTrue(TestSupport.waitFor(() -> texts(rv).contains("能源深度")));
        // With nothing ticked, the cart click starts no screen and shows a toast instead.
        a.findViewById(R.id.order_cart_rl).performClick();   // empty cart: no order
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("请选择产品", ShadowToast.getTextOfLatestToast());
        clickIn(rv, "能源深度", R.id.check_box);
        TextView count = a.findViewById(R.id.cart_count_tv);
        // The count updates through the adapter, so the test waits for it.
        assertTrue(TestSupport.waitFor(() -> "2".contentEquals(count.getText())));
        a.findViewById(R.id.order_cart_rl).performClick();
        Intent order = shadowOf(a).getNextStartedActivity();
        assertEquals(MyOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(8, order.getIntExtra("type", 0));
        assertEquals(2, ((List<?>) order.getSerializableExtra("order_list")).size());
    }

    @Test
    public void flashSearchByKeywordHistoryAndCalendarDay() {
        TestSupport.store().makePaid("demo", 30, "016001");
        Intent in = new Intent(app, FlashSearchActivity.class).putExtra("product_ids", OnlineParamsUtil.getSmsProductIds());
        FlashSearchActivity s = open(FlashSearchActivity.class, in);
        // Lets the screen's startup work and server answers finish before typing.
        run(1500);
        EditText et = s.findViewById(R.id.search_et);
        et.setText("原油");
        // Triggers the keyboard's search action, the same path as pressing search on the soft
        // keyboard.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent next = shadowOf(s).getNextStartedActivity();
        // The search window starts six days back, so it covers today and the six days before it.
        assertEquals(LocalDate.now().minusDays(6).toString(), next.getStringExtra("startTime"));
        // Robolectric records the started intent but does not open the result screen, so the test
        // opens it with that intent.
        FlashSearchNextActivity r = open(FlashSearchNextActivity.class, next);
        assertTrue(TestSupport.waitFor(() -> texts(r.findViewById(R.id.rv_search)).contains("原油期货夜盘高开")));
        assertFalse(texts(r.findViewById(R.id.rv_search)).contains("汽油"));

        FlashSearchActivity again = open(FlashSearchActivity.class, in);
        ((ViewGroup) again.findViewById(R.id.search_flow)).getChildAt(0).performClick();
        assertEquals("原油", shadowOf(again).getNextStartedActivity().getStringExtra("keys"));

        NewsFlashSearchActivity c = open(NewsFlashSearchActivity.class, new Intent(app, NewsFlashSearchActivity.class)
                .putExtra("send_type", "sms").putExtra("product_ids", OnlineParamsUtil.getSmsProductIds()));
        // This screen opens a calendar dialog by itself, so the test waits for it to show.
        assertTrue(TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        // The calendar view's second child is taken as the month grid to tap.
        tapToday(((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.calendarView)).getChildAt(1));
        assertTrue(texts(c.getWindow().getDecorView()) + ShadowToast.getTextOfLatestToast(), TestSupport.waitFor(() -> texts(c.findViewById(R.id.info_rv)).contains("布伦特原油亚盘小幅上涨")));
        // A flash found by the keyword search must be absent from the chosen day's list.
        assertFalse(texts(c.findViewById(R.id.info_rv)).contains("原油期货夜盘高开"));
    }

    /** Taps today's cell in the calendar's month grid (6 weeks of 7 days, Sunday first). */
    private static void tapToday(View month) {
        // Draws the grid once into an off-screen bitmap so it has rendered before the touches.
        month.draw(new Canvas(Bitmap.createBitmap(month.getWidth(), month.getHeight(), Bitmap.Config.ARGB_8888)));
        java.util.Calendar c = java.util.Calendar.getInstance();
        // Zero-based cell index: today's day minus one plus the weekday offset of the 1st; for
        // example, the 10th in a month whose 1st is a Wednesday gives 9 + 3 = 12.
        int i = c.get(java.util.Calendar.DAY_OF_MONTH) - 1;
        c.set(java.util.Calendar.DAY_OF_MONTH, 1);
        i += c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        // Index 12 gives column 5 and row 1, so x = 5.5 × width / 7 and y = 1.5 × height / 6, the
        // centre of that cell.
        float x = (i % 7 + 0.5f) * month.getWidth() / 7, y = (i / 7 + 0.5f) * month.getHeight() / 6;
        // Down and then up at the same point, 10 ms apart, makes a tap.
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void readAloudSpeaksFlashesAfterPrivacyConsent() throws Exception {
        // Clears SpeechUtility's static instance so the speech engine starts out not created.
        java.lang.reflect.Field f = SpeechUtility.class.getDeclaredField("sUtility");
        f.setAccessible(true);
        f.set(null, null);
        // Privacy is not agreed yet, so tapping speak must only show the not-started toast.
        SharedPreferencesUtil.setPrivacy(app, false);
        TestSupport.store().makePaid("demo", 30, "016001");
        RecyclerView rv = flashTab().findViewById(R.id.rv_kx);
        rv.getChildAt(0).findViewById(R.id.speak_iv).performClick();
        assertEquals("语音模块未启动", ShadowToast.getTextOfLatestToast());

        SharedPreferencesUtil.setPrivacy(app, true);
        // The same row is tapped again once privacy is agreed.
        rv.getChildAt(0).findViewById(R.id.speak_iv).performClick();
        // The adapter's data list holds the row beans, which carry the speaking state.
        List<?> rows = ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
        NewsFlashInfoBean first = (NewsFlashInfoBean) rows.get(0), second = (NewsFlashInfoBean) rows.get(1);
        // Status 1 marks the flash being read; when it completes it returns to 0 and the next
        // row's status becomes 1.
        assertTrue("begin", TestSupport.waitFor(() -> first.getSpeakStatus() == 1));
        assertTrue("completion moves on", TestSupport.waitFor(() -> first.getSpeakStatus() == 0 && second.getSpeakStatus() == 1));
    }

    @Test
    public void collectStarSavesFlashLocally() {
        TestSupport.store().makePaid("demo", 30, "016001");
        RecyclerView rv = flashTab().findViewById(R.id.rv_kx);
        clickIn(rv, "山东地炼原油采购增加", R.id.collect_iv);
        // The query matches the saved flash by user id and flash id 8002 in the local collect
        // table.
        QueryBuilder<NewsFlashInfoBean> saved = DatabaseUtil.getNewsFlashCollectDao().queryBuilder()
                .where(NewsFlashInfoBeanDao.Properties.UserId.eq("demo"), NewsFlashInfoBeanDao.Properties.Id.eq(8002L));
        assertEquals("山东地炼原油采购增加", saved.build().unique().getTitle());
        // The star's selected state updates after the save, so it is awaited.
        assertTrue(TestSupport.waitFor(() -> row(rv, "山东地炼原油采购增加").findViewById(R.id.collect_iv).isSelected()));
        run(600);                                         // the star takes one click per 500 ms
        clickIn(rv, "山东地炼原油采购增加", R.id.collect_iv);
        // A second click after the debounce window removes the local copy.
        assertEquals(0, saved.build().list().size());
    }

    @Test
    public void shareAsPictureDrawsCardAndOpensShareSheet() {
        TestSupport.store().addUser("sharer", "pw123456", "13900000009");
        // A user added just for this test is signed in, in place of demo.
        TestSupport.signIn("sharer");
        TestSupport.store().makePaid("sharer", 30, "016001");
        AppCompatActivity a = flashTab();
        clickIn(a.findViewById(R.id.rv_kx), "山东地炼原油采购增加", R.id.share_iv);
        // The share picture is built before the chooser starts, so the test waits for the intent.
        assertTrue(TestSupport.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null));
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The chooser wraps a send intent carrying an image stream.
        assertEquals("image/*", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
