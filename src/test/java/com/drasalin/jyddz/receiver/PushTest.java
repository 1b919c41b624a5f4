/*
 * Feeds JPush broadcasts straight into JGPushReceiver and checks what comes out. deliver builds
 * the intent with the action, a JSON extra whose type field picks the target, and an optional
 * alert. For a received message, the test reads the posted notification and the intent inside its
 * PendingIntent. For a tapped notification, tap fakes a running task so the receiver starts
 * MainActivity, builds that activity, and returns the first screen it starts other than
 * JLCMainActivity. Each test begins with the user signed in.
 */
package com.drasalin.jyddz.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;


import com.drasalin.jyddz.JLCMainActivity;
import com.drasalin.jyddz.MainActivity;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.TestSupport;
import com.drasalin.jyddz.bean.PushBean;
import com.drasalin.jyddz.home.ArticleDetailWebActivity;
import com.drasalin.jyddz.home.info.PriceChartActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** Push: a JPush message becomes a notification; a tapped notification opens the screen of its type. */
@RunWith(com.drasalin.jyddz.server.ServerTestRunner.class)
public class PushTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        TestSupport.signIn("demo");
    }

    /** Delivers a JPush broadcast to the app's receiver, as the JPush SDK does. */
    private void deliver(String action, String alert, String extra) {
        Intent intent = new Intent(action).putExtra("cn.jpush.android.EXTRA", extra);
        // The alert is added only when given; the plain message case passes null and relies on the
        // JSON title and description.
        if (alert != null) intent.putExtra("cn.jpush.android.ALERT", alert);
        new JGPushReceiver().onReceive(app, intent);
    }

    /** Taps the notification while the app runs: the receiver starts MainActivity, which routes the push. */
    private Intent tap(String alert, String extra) {
        // A running task whose top activity is JLCMainActivity makes the receiver see the app as
        // already running.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, JLCMainActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        deliver("cn.jpush.android.intent.NOTIFICATION_OPENED", alert, extra);
        // The receiver starts MainActivity through the Application context, so the started intent
        // is read from the application's shadow.
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity m = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        assertTrue(m.isFinishing());
        // Drains the queue of MainActivity's started intents, skipping JLCMainActivity. Returns
        // null if nothing else was started.
        for (Intent next; (next = shadowOf(m).getNextStartedActivity()) != null; ) {
            if (!JLCMainActivity.class.getName().equals(next.getComponent().getClassName())) return next;
        }
        return null;
    }

    @Test
    public void push_messageShownAsNotification() {
        deliver("cn.jpush.android.intent.MESSAGE_RECEIVED", null,
                "{\"type\":\"InfoNotice\",\"infoId\":\"42\",\"title\":\"原油日评\",\"description\":\"今日油价上涨\"}");
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification is posted, titled and described from the JSON fields.
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("原油日评", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("今日油价上涨", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // getSavedIntent returns the intent wrapped in the notification's PendingIntent, that is,
        // what a tap would launch.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(ArticleDetailWebActivity.class.getName(), open.getComponent().getClassName());
        // The parsed push is passed whole as a PushBean under PUSH_CONTENT; infoId "42" comes from
        // the JSON.
        assertEquals("42", ((PushBean) open.getSerializableExtra(PushBean.PUSH_CONTENT)).getInfoId());
        ArticleDetailWebActivity page = Robolectric.buildActivity(ArticleDetailWebActivity.class, open).setup().get();
        assertTrue(shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl().contains("app/info/content_label?id=42"));
    }

    @Test
    public void push_tapOpensPriceChartForWarnAndArticleForInfo() {
        // A "warn" push maps columnId to product_id and classId to index_id on the price chart.
        Intent chart = tap("铜价突破预警线", "{\"type\":\"warn\",\"columnId\":\"001002\",\"classId\":\"1001\"}");
        assertNotNull(chart);
        assertEquals(PriceChartActivity.class.getName(), chart.getComponent().getClassName());
        assertEquals("001002", chart.getStringExtra("product_id"));
        assertEquals("1001", chart.getStringExtra("index_id"));

        Intent article = tap("原油日评", "{\"type\":\"InfoNotice\",\"infoId\":\"42\"}");
        assertNotNull(article);
        assertEquals(ArticleDetailWebActivity.class.getName(), article.getComponent().getClassName());
        assertTrue(article.getStringExtra("url").contains("app/info/content_label?id=42"));
        // The article title comes from the notification alert, not the JSON.
        assertEquals("原油日评", article.getStringExtra("title"));
    }
}
