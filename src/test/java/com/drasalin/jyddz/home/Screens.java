/*
 * Shared helpers for the price/data and subscription tests. paidUser creates a user only on first
 * use and signs them in. open starts activities and records their controllers in a static list,
 * which closeAll tears down. find, fragment, texts and tap walk views, fragments and lists. texts
 * and tap first lay a RecyclerView out on a fixed 480 by 3000 area, so that its rows exist as
 * child views. Since the list is static, it keeps growing until closeAll runs.
 */
package com.drasalin.jyddz.home;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drasalin.jyddz.TestSupport;
import com.drasalin.jyddz.util.Settings;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** 价格与数据、订阅与关注各测试共用：付费用户登录、找视图、读列表、点行 */
public final class Screens {
    private Screens() {
    }

    /** 新建（首次）并登录一个对 products 付费的用户；products 为空则是无权限用户 */
    public static void paidUser(String user, String... products) {
        // Only a user missing from the store is created and made paid. An existing user keeps
        // whatever products it had, so a later call with other products changes nothing.
        if (TestSupport.store().user(user) == null) {
            TestSupport.store().addUser(user, "pw123456", null);
            if (products.length > 0) TestSupport.store().makePaid(user, 30, products);
        }
        TestSupport.signIn(user);
        // Settings is set directly as well as through TestSupport.signIn.
        Settings.setUserId(user); // Settings 缓存着上一个测试的 userid
    }

    /**
     * Static, so it is shared by every test in the run; closeAll is the only place it is emptied.
     */
    private static final List<ActivityController<?>> started = new ArrayList<>();

    /** 如应用那样带 intent 启动页面；测试后 closeAll 关掉（注销 EventBus） */
    public static <A extends Activity> A open(Class<A> type, Intent intent) {
        // setup takes the activity through create, start and resume to visible; the controller is
        // kept so closeAll can finish the lifecycle.
        ActivityController<A> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        return c.get();
    }

    public static void closeAll() {
        // Runs pause, stop, destroy for each controller in start order, then clears the list so
        // the next test starts empty.
        for (ActivityController<?> c : started) c.pause().stop().destroy();
        started.clear();
    }

    /**
     * Depth-first and pre-order: v itself is returned if it matches, otherwise the first match
     * among its children in index order. For example, a row holding a TextView title inside a
     * layout returns that title. Non-ViewGroups without a match yield null.
     */
    public static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), type);
            if (t != null) return t;
        }
        return null;
    }

    /**
     * Searches only the activity's top fragments and their direct children, not deeper levels.
     * Child managers are read only for added fragments, since an unattached fragment's
     * getChildFragmentManager throws.
     */
    public static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            for (Fragment c : f.isAdded() ? f.getChildFragmentManager().getFragments() : new ArrayList<Fragment>())
                if (type.isInstance(c)) return type.cast(c);
        }
        return null;
    }

    public static RecyclerView layout(RecyclerView rv) {
        // Both sizes are EXACTLY 480 by 3000 pixels, so only rows fitting into 3000 pixels become
        // children and are visible to texts and tap.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 3000);
        return rv;
    }

    /** 列表各行（按 id 取的、否则第一个非空）文字 */
    public static List<String> texts(RecyclerView rv, int id) {
        List<String> out = new ArrayList<>();
        layout(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View c = rv.getChildAt(i);
            // An id of 0 means "no id": the first TextView found depth-first in the row is used
            // instead.
            TextView t = id == 0 ? find(c, TextView.class) : c.findViewById(id);
            // Rows whose chosen TextView is missing or empty add nothing, so out can be shorter
            // than the child count.
            if (t != null && t.getText().length() > 0) out.add(t.getText().toString());
        }
        return out;
    }

    /** 像手指一样轻点第 i 行（列表的点击监听是触摸监听） */
    public static void tap(RecyclerView rv, int i) {
        // i indexes the laid-out child views, not adapter positions; the two differ once the list
        // is scrolled.
        View c = layout(rv).getChildAt(i);
        float x = c.getLeft() + c.getWidth() / 2f, y = c.getTop() + c.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the row's centre, 20 ms apart, with no meta state, go through the
        // list's touch handling as a finger tap would.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0));
    }
}
