/*
 * Shows the upcoming-broadcast page for the webinar id passed in the intent. onCreate starts two
 * independent requests. One loads the details, fills the title, time, cover and HTML description,
 * and starts a countdown to the start time. The other loads the subscriber count and the user's
 * own subscription state. Subscribing requires login and reloads that state on success. Both
 * requests share one CompositeDisposable, which onDestroy clears along with the timer.
 */
package com.drasalin.jyddz.video.live;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.drasalin.jyddz.api.LiveApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.VbBaseActivity;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.LiveListContent2Bean;
import com.drasalin.jyddz.databinding.ActivityLiveIntroductBinding;
import com.drasalin.jyddz.user.LoginActivity;
import com.drasalin.jyddz.util.Settings;
import com.drasalin.jyddz.util.ShareUtil;
import com.drasalin.jyddz.util.ToastUtil;
import com.drasalin.jyddz.widget.TagTextView;

import io.reactivex.disposables.CompositeDisposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 直播预告：倒计时、简介、预约
 */
public class LiveIntroductActivity extends VbBaseActivity<ActivityLiveIntroductBinding> {

    private String mShare;
    private String mWebinarId;
    /**
     * Set only when the details request succeeds; until then share clicks do nothing.
     */
    private LiveListContent2Bean mLive;
    private CountDownTimer mTimer;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding.titleTv.setText("直播预告");
        // Uses the share prefix that initListener reads from the intent; an empty value hides the
        // share button.
        viewBinding.shareIv.setVisibility(TextUtils.isEmpty(mShare) ? View.GONE : View.VISIBLE);
        getLiveInfo();
        getSubscribeNum();
    }

    @Override
    protected void initListener() {
        mShare = getIntent().getStringExtra("pelvador_share");
        // A missing extra becomes the string "0", and that string is what the requests send.
        mWebinarId = String.valueOf(getIntent().getIntExtra("webinar_id", 0));
        viewBinding.backIv.setOnClickListener(v -> finish());
        viewBinding.shareIv.setOnClickListener(v -> {
            if (mLive != null) {
                // The link is the prefix and the id joined with nothing between them; for example,
                // a prefix ending in "id=" with id 42 gives "...id=42".
                ShareUtil.share(this, mShare + mWebinarId, mLive.getSubject(), mLive.getDesc());
            }
        });
        viewBinding.tvSubscribeNow.setOnClickListener(v -> subscribe());
    }

    /**
     * 直播信息
     */
    private void getLiveInfo() {
        showLoading();
        mDisposables.add(LiveApi.getLiveInfo(mWebinarId).subscribe(o -> {
            hideLoading();
            Gson gson = new Gson();
            // Writing the untyped response back to JSON and parsing it again maps it onto the
            // bean's fields.
            mLive = gson.fromJson(gson.toJson(o), LiveListContent2Bean.class);
            viewBinding.tvIntroductTitle.setTagsIndex(TagTextView.TAGS_INDEX_AT_END);
            viewBinding.tvIntroductTitle.setTagTextSize(10);
            viewBinding.tvIntroductTitle.setTagTextColor("#ffffff");
            viewBinding.tvIntroductTitle.setSingleTagAndContent("预告", mLive.getSubject());
            viewBinding.tvIntroductTime.setText(mLive.getStart_time());
            if (!TextUtils.isEmpty(mLive.getImg_url())) {
                Glide.with(this).load(mLive.getImg_url()).into(viewBinding.thumbIv);
            }
            WebSettings webSettings = viewBinding.webIntroductContent.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            // The injected style stretches images to the view width and removes margins; a null
            // description gives an empty body.
            String html = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"><style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style></head><body>"
                    + (mLive.getDesc() == null ? "" : mLive.getDesc()) + "</body></html>";
            viewBinding.webIntroductContent.loadDataWithBaseURL("https://webhost.net", html, "text/html", "UTF-8", null);
            startCountDown(mLive.getStart_time());
        }, throwable -> {
            hideLoading();
            RetrofitUtil.checkException(this, throwable);
        }));
    }

    /**
     * 距开始时间倒计时，结束时通知列表进入直播
     */
    private void startCountDown(String startTime) {
        long left;
        try {
            // The start time must match year-month-day hour:minute. A null or unparseable value
            // returns here, leaving the countdown text unchanged.
            left = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(startTime).getTime() - System.currentTimeMillis();
        } catch (ParseException | NullPointerException e) {
            return;
        }
        // If the start time has already passed, the about-to-start text is shown and no timer is
        // created.
        if (left <= 0) {
            viewBinding.countDownTv.setText("即将开始");
            return;
        }
        mTimer = new CountDownTimer(left, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds are split into days, hours, minutes and seconds; 90061 s shows as
                // 1天01时01分01秒.
                long s = millisUntilFinished / 1000;
                viewBinding.countDownTv.setText(String.format(Locale.getDefault(), "%d天%02d时%02d分%02d秒",
                        s / 86400, s % 86400 / 3600, s % 3600 / 60, s % 60));
            }

            @Override
            public void onFinish() {
                viewBinding.countDownTv.setText("直播已开始");
                // Posted once when the timer runs out. It carries the loaded broadcast's subject,
                // start time and description, plus the webinar id.
                EventBusBaseBean.LiveSubscribeCountDownEvent event = new EventBusBaseBean.LiveSubscribeCountDownEvent();
                event.setSubject(mLive.getSubject());
                event.setStart_time(mLive.getStart_time());
                event.setDesc(mLive.getDesc());
                event.setWebinar_id(mWebinarId);
                EventBus.getDefault().post(event);
            }
        }.start();
    }

    /**
     * 预约人数和本人预约状态
     */
    private void getSubscribeNum() {
        mDisposables.add(LiveApi.getLiveSubscribeNum(mWebinarId, Settings.getUserId()).subscribe(bean -> {
            viewBinding.subscribeNumTv.setText(bean.getSubscribecount() + "人已预约");
            // A user status of 1 counts as subscribed and disables the button; any other value
            // enables it.
            boolean subscribed = bean.getUserstatus() == 1;
            viewBinding.tvSubscribeNow.setText(subscribed ? "已预约" : "立即预约");
            viewBinding.tvSubscribeNow.setEnabled(!subscribed);
        }, throwable -> RetrofitUtil.checkException(this, throwable)));
    }

    private void subscribe() {
        // Users who are not logged in go to the login screen, and the subscription is not sent.
        if (!Settings.isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        String nickname = Settings.getUser() == null ? "" : Settings.getUser().getNickname();
        mDisposables.add(LiveApi.liveSubscribe(mWebinarId, Settings.getUserId(), nickname, Settings.getUserphone(), "")
                .subscribe(success -> {
                    if (success) {
                        ToastUtil.show(this, "预约成功");
                        // Reloading the state updates the count and switches the button to
                        // subscribed. A false result does nothing.
                        getSubscribeNum();
                    }
                }, throwable -> RetrofitUtil.checkException(this, throwable)));
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer and clearing the subscriptions stops ticks and late responses from
        // updating views after destroy.
        if (mTimer != null) {
            mTimer.cancel();
        }
        mDisposables.clear();
        super.onDestroy();
    }
}
