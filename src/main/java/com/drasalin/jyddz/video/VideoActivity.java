/*
 * Plays one video whose address and title come from the launching intent, using a player view with
 * a standard controller and an Ijk-based engine. onCreate first warns about mobile data or a
 * missing connection, then reads the extras, and only then starts playback. After that the player
 * is resumed, paused and released along with the activity, and back presses go to the player
 * first. The title-bar button shares the same address and title.
 */
package com.drasalin.jyddz.video;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.util.NetUtil;
import com.drasalin.jyddz.util.ShareUtil;
import com.drasalin.jyddz.util.ToastUtil;
import com.drasalin.jyddz.widget.TitleLayout;
import com.umeng.analytics.MobclickAgent;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.ijk.IjkPlayerFactory;
import xyz.doikki.videoplayer.player.VideoView;

public class VideoActivity extends BaseActivity {
    @BindView(R.id.title_layout)
    TitleLayout mTitleLayout;
    @BindView(R.id.video_view)
    VideoView mVideoView;
    /**
     * Both stay empty strings until initData overwrites them with the intent extras, which sets
     * them to null when an extra is absent.
     */
    private String mVideoUrl = "";
    private String mTitle = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initNet();

        initData();

        // Only a null address, as left by a missing "url" extra, skips player setup and shows an
        // error toast instead.
        if (mVideoUrl == null) {
            ToastUtil.show(this, "视频地址错误");
        } else {
            initVideoView();
        }
    }

    /**
     * The two checks run independently, so when both conditions hold the user gets both toasts in
     * turn.
     */
    private void initNet() {
        if (!NetUtil.isWifiNet(this)) {
            ToastUtil.show(this, "您当前未连接WiFi，将会消耗您的流量");
        }

        if (!NetUtil.isNetConnect(this)) {
            ToastUtil.show(this, getString(R.string.no_internet));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video;
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Must run before the null check in onCreate, which reads the value set here to decide
            // whether to build the player.
            mVideoUrl = intent.getStringExtra("url");
            mTitle = intent.getStringExtra("title");
            mTitleLayout.setTitle(mTitle);
        }
    }

    private void initVideoView() {
        mVideoView.setUrl(mVideoUrl);
        StandardVideoController controller = new StandardVideoController(this);
        controller.addDefaultControlComponent("", false);
        mVideoView.setVideoController(controller);
        // The engine factory is set before start so that playback runs on that engine.
        mVideoView.setPlayerFactory(IjkPlayerFactory.create());
        mVideoView.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVideoView != null) {
            mVideoView.release();
        }
    }

    @OnClick(R.id.func_iv)
    public void share() {
        ShareUtil.share(this, mVideoUrl, mTitle, getString(R.string.share_title));
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("视频播放页面");
        MobclickAgent.onResume(this);
        // Counterpart to the pause in onPause, so playback halts while the activity is in the
        // background and continues when it returns.
        mVideoView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("视频播放页面");
        MobclickAgent.onPause(this);
        mVideoView.pause();
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first; only when it does not handle the press itself does
        // the normal handling finish the activity.
        if (!mVideoView.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
