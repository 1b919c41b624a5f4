/*
 * Four independent tests each start from freshUser and a screen built directly with Robolectric.
 * Most of them read screen text through ScreenText's shown() and compare it by contains. They
 * cover the list opening the watch screen with the webinar's watchId, and the watch screen's
 * detail and chat tabs. They also cover booking a preview and the live-platform login, where the
 * Store's private liveUsers map is read and edited by reflection. The @After method drains the
 * main looper after each test.
 */
package com.drasalin.jyddz.video.live;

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
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.TestSupport;
import com.drasalin.jyddz.base.BaseApplication;
import com.drasalin.jyddz.newversion.videolist.ShiPinLiveActivity;
import com.drasalin.jyddz.server.Store;
import com.drasalin.jyddz.util.PelvadorLoginUtil;
import com.drasalin.jyddz.util.Settings;
import com.pelvador.business.ChatServer;
import com.pelvador.business.PelvadorSDK;
import com.pelvador.uilibs.Param;
import com.pelvador.uilibs.chat.MessageChatData;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Live tab, watch screen, preview booking and the live-platform account. */
@RunWith(com.drasalin.jyddz.server.ServerTestRunner.class)
public class LiveTest {

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void liveTabListsWebinarsAndOpensLive() {
        freshUser("t_livetab");
        Activity a = Robolectric.buildActivity(ShiPinLiveActivity.class).setup().get();
        ViewGroup rv = a.findViewById(R.id.container_rv);
        // The list fills after a load, so its text is polled. Each expected string joins a row's
        // texts with a pipe.
        assertTrue(TestSupport.waitFor(() -> shown(rv).contains("直播|原油市场午间直播|")));
        assertTrue(shown(rv).contains("预告|"));
        row(rv, "原油市场午间直播").performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(WatchActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("601", ((Param) next.getSerializableExtra("param")).watchId);
    }

    @Test
    public void watchShowsWebinarDetail() {
        freshUser("t_watch");
        // The watch screen is given the application's Param with watchId set to 601, plus subject,
        // description and start time as plain extras.
        Param param = BaseApplication.getInstance().getParam();
        param.watchId = "601";
        Intent intent = new Intent().putExtra("param", param).putExtra("type", 1).putExtra("subject", "原油市场午间直播")
                .putExtra("desc", "分析师解读当日原油行情。").putExtra("start_time", "2026-01-01 10:00");
        Activity a = Robolectric.buildActivity(WatchActivity.class, intent).setup().get();
        a.findViewById(R.id.rb_detail).performClick();
        assertTrue(TestSupport.waitFor(() -> shown(a.findViewById(R.id.contentDetail)).contains("原油市场午间直播")));
        assertTrue(shown(a.findViewById(R.id.contentDetail)).contains("直播中"));

        // a room message shows in the chat, and clearing the chat empties the list
        a.findViewById(R.id.rb_chat).performClick();
        // The chat tab's fragment is looked up by its container id after the tap that shows it.
        ChatFragment chat = (ChatFragment) ((FragmentActivity) a).getSupportFragmentManager().findFragmentById(R.id.contentChat);
        ChatServer.ChatInfo message = new ChatServer.ChatInfo();
        message.event = ChatServer.EVENT_CHAT;
        message.nick_name = "访客";
        message.text = "早盘走强";
        // A chat event is handed straight to the fragment as MessageChatData.
        chat.notifyDataChangedChat2(MessageChatData.from(message));
        ViewGroup list = chat.getView().findViewById(R.id.chat_rv);
        assertTrue(TestSupport.waitFor(() -> shown(list).contains("早盘走强")));
        chat.clearChatData();
        assertTrue(TestSupport.waitFor(() -> !shown(list).contains("早盘走强")));
    }

    @Test
    public void livePreviewBooksWebinar() {
        Store.User u = freshUser("t_preview");
        // The webinar id goes in as an int extra, while the Store is expected to record the
        // booking as the string 602.
        Activity a = Robolectric.buildActivity(LiveIntroductActivity.class, new Intent().putExtra("webinar_id", 602)).setup().get();
        View root = a.getWindow().getDecorView();
        assertTrue(TestSupport.waitFor(() -> shown(root).contains("甲醇季度展望") && shown(root).contains("立即预约")));
        a.findViewById(R.id.tv_subscribe_now).performClick();
        // The label change is awaited first, then the toast and the Store booking are checked.
        assertTrue(TestSupport.waitFor(() -> "已预约".contentEquals(((TextView) a.findViewById(R.id.tv_subscribe_now)).getText())));
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        assertTrue(u.bookings.contains("602"));
    }

    @Test
    public void liveAccountRegistersUserOnLivePlatform() throws Exception {
        freshUser("t_liveacct");
        // liveUsers is private in Store, so reflection reads the map of live-platform accounts
        // keyed by user id.
        java.lang.reflect.Field f = Store.class.getDeclaredField("liveUsers");
        f.setAccessible(true);
        Map<String, Map<String, String>> live = (Map<String, Map<String, String>>) f.get(TestSupport.store());
        // 首次登录：直播账号不存在，注册后登录
        PelvadorLoginUtil.getInstance(BaseApplication.getInstance()).initLiveData();
        assertTrue(TestSupport.waitFor(() -> "t_liveacct".equals(PelvadorSDK.getUserId())));
        assertTrue(live.containsKey("t_liveacct"));
        // 密码不正确：更新直播账号后登录
        PelvadorSDK.logout();
        // Setting pass to old makes the stored password differ. After the second initLiveData, the
        // test expects it rewritten to t_liveacct, the same string as the user id.
        live.get("t_liveacct").put("pass", "old");
        PelvadorLoginUtil.getInstance(BaseApplication.getInstance()).initLiveData();
        assertTrue(TestSupport.waitFor(() -> "t_liveacct".equals(PelvadorSDK.getUserId())));
        assertEquals("t_liveacct", live.get("t_liveacct").get("pass"));
    }
}
