/*
 * Checks the meetings fragment and the video list against the test server. The fragment, hosted in
 * a bare activity, must show an exhibition and a hot video title, and its exhibition link must
 * open ShiPinExhibitionActivity, whose list is then checked. In the video test, the first list
 * item's URL and title are handed to VideoActivity the way a tap would, after a media info
 * provider is set so the shadow player can accept the source.
 */
package com.drasalin.jyddz.newversion.videolist;

import static com.drasalin.jyddz.ScreenText.freshUser;
import static com.drasalin.jyddz.ScreenText.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.TestSupport;
import com.drasalin.jyddz.bean.VideoListBean;
import com.drasalin.jyddz.video.VideoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Meetings tab (ad, exhibitions, hot videos) and the paged video list with its player. */
@RunWith(com.drasalin.jyddz.server.ServerTestRunner.class)
public class MeetingVideoTest {

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void meetingsShowExhibitionsAndVideos() {
        freshUser("t_meet");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeVideoFragment()).commitNow();
        View root = host.getWindow().getDecorView();
        assertTrue(TestSupport.waitFor(() -> shown(root).contains("第十届能源产业链大会")));
        assertTrue(shown(root).contains("如何查看价格走势"));
        // tv_exhibition opens the exhibition list; its started intent is reused to build that
        // screen.
        host.findViewById(R.id.tv_exhibition).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ShiPinExhibitionActivity.class.getName(), next.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(ShiPinExhibitionActivity.class, next).setup().get();
        assertTrue(TestSupport.waitFor(() -> shown(list.getWindow().getDecorView()).contains("华东化工市场年会")));
    }

    @Test
    public void videosListAndPlay() {
        freshUser("t_video");
        Activity a = Robolectric.buildActivity(ShiPinVideoActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        assertTrue(TestSupport.waitFor(() -> shown(rv).contains("如何查看价格走势")));
        // The item is read from the adapter rather than the row text, since the row does not show
        // the video URL.
        VideoListBean first = (VideoListBean) ((BaseQuickAdapter) rv.getAdapter()).getItem(0);
        Intent play = new Intent().putExtra("url", first.getVideoUrl()).putExtra("title", first.getTitle());
        // MediaInfo takes duration and preparation delay in milliseconds: 60 000 ms long, ready at
        // once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0)); // 模拟器里的媒体时长
        Activity v = Robolectric.buildActivity(VideoActivity.class, play).setup().get();
        assertTrue(shown(v.getWindow().getDecorView()).contains("如何查看价格走势"));
        // The player shows the data-usage warning under the test environment's network state, and
        // the test expects it.
        assertTrue(ShadowToast.showedToast("您当前未连接WiFi，将会消耗您的流量"));
    }
}
