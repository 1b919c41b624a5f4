/*
 * Checks that dragging a row on NavigationSettingActivity reorders the home tabs and saves the
 * order for the signed-in user in the local database. The drag is replayed as raw touch events on
 * the RecyclerView, with the fake clock moved on between them so the long press and each move step
 * are seen as they would be on a device. The order is then read back three ways: from the list on
 * screen, from the saved record, and from a freshly opened screen.
 */
package com.drasalin.jyddz.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.TestSupport;
import com.drasalin.jyddz.util.DatabaseUtil;
import com.drasalin.jyddz.util.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.time.Duration;

/** Home tab order: long-press and drag a tab row; the new order is saved for the user and shown next time. */
@RunWith(com.drasalin.jyddz.server.ServerTestRunner.class)
public class NavigationSettingTest {

    @Test
    public void homeTabOrderDraggedAndSavedPerUser() {
        Settings.logout(); // signIn leaves a cached user id from an earlier test
        TestSupport.signIn("demo");
        // Deleting every saved order makes the screen start from the default tab order.
        DatabaseUtil.getNaSettingSortBeanDao().deleteAll();
        RecyclerView rv = open();
        assertEquals("综合,快讯,报告,会议,直播", names(rv));

        View from = rv.getChildAt(0), to = rv.getChildAt(2);
        // The drag starts at the centre of row 0, in RecyclerView coordinates.
        float x = from.getWidth() / 2f, y = from.getTop() + from.getHeight() / 2f;
        // The drag ends 2 px past the centre of row 2, so the row passes that centre and moves
        // into its place.
        float endY = to.getTop() + to.getHeight() / 2f + 2;
        long down = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        idle(1000); // long press starts the drag
        // Moving 4 px at a time with 20 ms idles lets the list swap rows one step at a time
        // instead of jumping.
        for (float cy = y; cy <= endY; cy += 4) {
            rv.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, cy, 0));
            idle(20);
        }
        rv.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, endY, 0));
        idle(1000);

        assertEquals("快讯,报告,综合,会议,直播", names(rv));
        // The saved record lists each tab's original index in its new place: 快讯 was 1, 报告 was 2,
        // 综合 was 0.
        assertEquals("1,2,0,3,4", DatabaseUtil.getNaSettingSortBeanDao().load("demo11").getSort());
        // A new screen reads the saved order, so it shows the dragged order too.
        assertEquals("快讯,报告,综合,会议,直播", names(open()));
    }

    /**
     * Opens the setting screen and idles 100 ms so the list is laid out before its rows are read.
     */
    private static RecyclerView open() {
        RecyclerView rv = Robolectric.buildActivity(NavigationSettingActivity.class).setup().get().findViewById(R.id.rv_na_setting);
        idle(100);
        return rv;
    }

    /**
     * Joins the tab names of all rows with commas, in adapter order; it needs every row to have a
     * view holder.
     */
    private static String names(RecyclerView rv) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            TextView name = rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_name);
            b.append(i == 0 ? "" : ",").append(name.getText());
        }
        return b.toString();
    }

    /**
     * Moves the fake clock on by the given milliseconds, running every main-looper task that falls
     * due.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
