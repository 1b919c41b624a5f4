/*
 * One test signs in as demo, fills the collect table with three rows of its own and opens
 * UserCollectActivity. It then taps the collect icon twice, each time idling the main looper
 * before checking both the adapter and the database. The two demo rows set the order and display
 * format to check, while the analyst row must neither show nor be removed.
 */
package com.drasalin.jyddz.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.TestSupport;
import com.drasalin.jyddz.bean.NewsFlashInfoBean;
import com.drasalin.jyddz.database.NewsFlashInfoBeanDao;
import com.drasalin.jyddz.util.DatabaseUtil;
import com.drasalin.jyddz.util.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Collected flashes: the signed-in user's saved flashes, newest first; un-collecting deletes the row. */
@RunWith(com.drasalin.jyddz.server.ServerTestRunner.class)
public class UserCollectTest {

    @Test
    public void collectedFlashesListAndUncollect() {
        Settings.logout(); // signIn leaves a cached user id from an earlier test
        TestSupport.signIn("demo");
        NewsFlashInfoBeanDao dao = DatabaseUtil.getNewsFlashCollectDao();
        // Emptying the table first makes the counts below depend only on the three rows inserted
        // here.
        dao.deleteAll();
        dao.insert(new NewsFlashInfoBean(null, 11, "旧快讯", "2024-05-01 09:30", "demo", 1000, "t"));
        dao.insert(new NewsFlashInfoBean(null, 12, "新快讯", "2024-05-02 10:15", "demo", 2000, "t"));
        dao.insert(new NewsFlashInfoBean(null, 13, "别人的", "2024-05-02 11:00", "analyst", 3000, "t"));

        UserCollectActivity screen = Robolectric.buildActivity(UserCollectActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = screen.findViewById(R.id.recyclerView);
        assertEquals(2, rv.getAdapter().getItemCount());
        View first = rv.findViewHolderForAdapterPosition(0).itemView;
        // The year is dropped and the date and time are joined by three spaces. Row 12 is expected
        // first, since it is the later of demo's two rows by both its time text and its numeric
        // field.
        assertEquals("05-02   10:15", ((TextView) first.findViewById(R.id.pubDate)).getText().toString());
        // The content is shown with two full-width spaces in front.
        assertEquals("　　新快讯", ((TextView) first.findViewById(R.id.content)).getText().toString());

        first.findViewById(R.id.collect_iv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals(0, dao.queryBuilder().where(NewsFlashInfoBeanDao.Properties.Id.eq(12)).count());

        // With row 12 gone, position 0 now holds the older demo row, 11.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.collect_iv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.empty_view_simple).getVisibility());
        assertEquals(1, dao.count());
        // Only the analyst row is left, so un-collecting touched no other user's row.
        assertTrue(dao.queryBuilder().where(NewsFlashInfoBeanDao.Properties.Id.eq(13)).count() == 1);
    }
}
