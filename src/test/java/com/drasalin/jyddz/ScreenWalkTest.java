/*
 * Walks the app by real touch events on a fixed 360 × 740 dp screen with native graphics. Each tap
 * dispatches a down and an up at the target's centre through the root view and checks that the
 * target received the touch. After each screen change, checkScreen walks the window's view tree.
 * It flags content views that are 0 px or outside the root outside scrolling containers, then
 * fully visible views wholly covered by a later view. Every activity built is kept for tearDown.
 */
package com.drasalin.jyddz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterViewAnimator;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drasalin.jyddz.home.info.InfoProductActivity;
import com.drasalin.jyddz.server.ServerTestRunner;
import com.drasalin.jyddz.user.LoginActivity;
import com.drasalin.jyddz.util.Settings;
import com.drasalin.jyddz.util.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The way in by touch from the first screen on a 360 x 740 dp phone: privacy consent, the home tab,
 * sign-in from its data centre, the five tabs signed in, then the data centre's product list. On each
 * screen no text, picture or control is 0 px, off the screen or covered whole, and each tap lands on
 * the view it aims at.
 */
@RunWith(ServerTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<?>> started = new ArrayList<>();

    @After
    public void tearDown() {
        for (ActivityController<?> c : started) c.pause().stop().destroy();
    }

    @Test
    public void walkFromStart() throws Exception {
        // A clean start: empty store, signed out, guide seen but privacy not yet given, so the
        // privacy dialog follows the splash.
        TestSupport.store().reset();
        Settings.logout();
        SharedPreferencesUtil.setGuideSp(app, true);
        SharedPreferencesUtil.setPrivacy(app, false);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);   // the login needs it
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<JLCMainActivity> c = Robolectric.buildActivity(JLCMainActivity.class, launcher).setup();
        started.add(c);
        JLCMainActivity main = c.get();

        assertTrue("privacy dialog after the splash", TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog privacy = ShadowDialog.getLatestDialog();
        View dialogRoot = privacy.getWindow().getDecorView();
        checkScreen("privacy dialog", dialogRoot);
        tap(dialogRoot.findViewById(R.id.confirm_tv));
        assertFalse(privacy.isShowing());
        assertTrue(SharedPreferencesUtil.getPrivacy(app));

        View root = main.getWindow().getDecorView();
        checkScreen("home tab", root);

        // While signed out, the data centre entry leads to LoginActivity.
        tap(firstWithText(root, "数据中心"));
        Activity login = follow(main, LoginActivity.class);
        checkScreen("sign-in", login.getWindow().getDecorView());
        ((EditText) login.findViewById(R.id.editTextUsername)).setText("demo");
        ((EditText) login.findViewById(R.id.editTextPassword)).setText("demo123");
        tap(login.findViewById(R.id.cb_off));
        tap(login.findViewById(R.id.buttonLogin));
        assertTrue("signed in", TestSupport.waitFor(Settings::isLogin));

        // The tab order ends on home_tv, so the data centre tap after the loop is on the home tab
        // again. Each tab is settled before it is checked, so its server data is on screen.
        for (int id : new int[]{R.id.product_tv, R.id.subscribe_tv, R.id.attention_tv, R.id.user_tv, R.id.home_tv}) {
            View tab = root.findViewById(id);
            tap(tab);
            assertTrue(tab.isSelected());
            settle();
            // The screen label in failures is the tab's resource entry name.
            checkScreen(app.getResources().getResourceEntryName(id), root);
        }

        tap(firstWithText(root, "数据中心"));
        Activity products = follow(main, InfoProductActivity.class);   // no product chosen yet: pick one first
        checkScreen("data centre's products", products.getWindow().getDecorView());
    }

    /** Lets the screen take the stand-in's answers. */
    private static void settle() {
        // Waits two seconds of wall-clock time through TestSupport.waitFor; the condition is time,
        // not any screen state.
        long end = System.currentTimeMillis() + 2000;
        TestSupport.waitFor(() -> System.currentTimeMillis() > end);
    }

    private Activity follow(Activity from, Class<? extends Activity> cls) {
        Intent[] next = new Intent[1];
        // Takes the first started activity, demands that it is exactly cls, then builds it through
        // setup with that same intent.
        TestSupport.waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertNotNull(cls.getSimpleName() + " not started", next[0]);
        assertEquals(cls.getName(), next[0].getComponent().getClassName());
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, next[0]).setup();
        started.add(c);
        settle();
        return c.get();
    }

    /** A finger down and up at the view's centre; the view itself must take it. */
    private static void tap(View target) {
        assertNotNull(target);
        int[] at = new int[2];
        target.getLocationInWindow(at);
        // A tap needs a non-zero view whose centre lies within the root's width and height.
        assertTrue(name(target) + " is 0 px", target.getWidth() > 0 && target.getHeight() > 0);
        float x = at[0] + target.getWidth() / 2f, y = at[1] + target.getHeight() / 2f;
        View rootView = target.getRootView();
        assertTrue(name(target) + " off the screen", x < rootView.getWidth() && y < rootView.getHeight());
        boolean[] reached = new boolean[1];
        // The probe returns false, so the view's own touch handling, click included, still runs.
        // It only records that the event was routed to this view, and it stays unset when another
        // view takes the touch first.
        View.OnTouchListener probe = (v, e) -> {
            reached[0] = true;
            return false;
        };
        target.setOnTouchListener(probe);
        long now = SystemClock.uptimeMillis();
        rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Both events share one down time, with the up 50 ms later, so the pair forms a single
        // gesture.
        rootView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        target.setOnTouchListener(null);
        assertTrue(name(target) + " not reached by a touch", reached[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));   // a person's pace: the app drops taps within 1 s
    }

    private static View firstWithText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        // Searches depth-first in child order through visible views only, and matches the whole
        // text exactly.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = firstWithText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Every shown view with content lies within the screen (or within a scrolling view), is not 0 px,
     * and nothing drawn after it covers it whole.
     */
    private static void checkScreen(String screen, View root) {
        List<String> faults = new ArrayList<>();
        List<View> drawn = new ArrayList<>();
        // check fills drawn in pre-order, parents before children and earlier siblings before
        // later ones, and that order is taken as drawing order.
        check(root, root.getWidth(), root.getHeight(), false, faults, drawn);
        for (int i = 0; i < drawn.size(); i++) {
            View v = drawn.get(i);
            Rect shown = new Rect();
            // Only views that show content and are visible whole are tested for cover; clipped or
            // partly hidden ones are skipped.
            if (!shows(v) || !v.getGlobalVisibleRect(shown) || shown.width() < v.getWidth() || shown.height() < v.getHeight()) continue;
            for (View over : drawn.subList(i + 1, drawn.size())) {
                Rect r = new Rect();
                // A later view covers v when it is not inside v, is not a page of the same
                // flipper, has a background or content, and its visible rect holds v's whole
                // visible rect. Only the first cover of each view is reported.
                if (!isAncestor(v, over) && !sameFlipper(v, over) && (over.getBackground() != null || shows(over))
                        && over.getGlobalVisibleRect(r) && r.contains(shown)) {
                    faults.add(name(v) + " covered by " + name(over));
                    break;
                }
            }
        }
        if (!faults.isEmpty()) fail(screen + ": " + faults);
    }

    /** Pages of a flipper lie on one another by design, and fade into each other. */
    private static boolean sameFlipper(View v, View over) {
        for (Object p = over.getParent(); p instanceof View; p = ((View) p).getParent()) {
            // Only the nearest flipper above over counts, and v must lie inside that same flipper.
            if (p instanceof AdapterViewAnimator || p instanceof ViewAnimator) return isAncestor((View) p, v);
        }
        return false;
    }

    private static boolean isAncestor(View ancestor, View v) {
        // A view counts as its own ancestor, since the walk starts at v itself.
        for (Object p = v; p instanceof View; p = ((View) p).getParent()) if (p == ancestor) return true;
        return false;
    }

    /** A text, a picture or a control: what a user reads or taps. */
    private static boolean shows(View v) {
        // Text views count when they have text or are clickable, image views when they have a
        // drawable, and other leaf views when clickable. A ViewGroup never counts, even when
        // clickable.
        return v instanceof TextView ? ((TextView) v).getText().length() > 0 || v.isClickable()
                : v instanceof ImageView ? ((ImageView) v).getDrawable() != null
                : !(v instanceof ViewGroup) && v.isClickable();
    }

    private static void check(View v, int width, int height, boolean scrolled, List<String> faults, List<View> drawn) {
        // Views that are not VISIBLE are skipped with their whole subtree and never enter drawn.
        if (v.getVisibility() != View.VISIBLE) return;
        drawn.add(v);
        if (shows(v)) {
            int[] at = new int[2];
            v.getLocationInWindow(at);
            // A zero size is reported first. Off-screen is judged against the root's size in
            // window coordinates, and only outside scrolling containers.
            if (v.getWidth() == 0 || v.getHeight() == 0) faults.add(name(v) + " 0 px");
            else if (!scrolled && (at[0] < 0 || at[1] < 0 || at[0] + v.getWidth() > width || at[1] + v.getHeight() > height)) faults.add(name(v) + " off the screen");
        }
        // Once inside a scrolling view, every descendant is exempt from the off-screen check.
        // WebView is matched by class-name suffix.
        boolean scrolls = scrolled || v instanceof ScrollView || v instanceof HorizontalScrollView || v instanceof NestedScrollView
                || v instanceof AbsListView || v instanceof RecyclerView || v instanceof ViewPager || v.getClass().getName().endsWith("WebView");
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) check(((ViewGroup) v).getChildAt(i), width, height, scrolls, faults, drawn);
        }
    }

    private static String name(View v) {
        // App ids above the threshold are shown by their resource entry name and others by class
        // name; text views also add their text.
        String id = v.getId() != View.NO_ID && v.getId() > 0x7f000000 ? v.getResources().getResourceEntryName(v.getId()) : v.getClass().getSimpleName();
        return v instanceof TextView && ((TextView) v).getText().length() > 0 ? id + " '" + ((TextView) v).getText() + "'" : id;
    }
}
