/*
 * Displays one web page in a WebView, taking its address and header title from the launching
 * intent, with the share and text-size icons hidden. Leaving by the back icon or the system back
 * key posts a sticky StartTimerEvent when the IS_HOME extra is true. Umeng page start and end are
 * reported while the screen is visible.
 */
package com.drasalin.jyddz.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.util.LogUtil;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

public class AdWebActivity extends BaseActivity {
    @BindView(R.id.share_iv)
    ImageView mShareIv;
    @BindView(R.id.text_size_iv)
    ImageView mTextSizeIv;
    @BindView(R.id.root_view)
    LinearLayout mRootView;
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.title_tv)
    TextView textView;

    /**
     * Extra key; when it is true, EventBus keeps the sticky event posted on exit, so a subscriber
     * that registers later still receives it.
     */
    public static final String IS_HOME = "isHome";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ad_web;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mShareIv.setVisibility(View.GONE);
        mTextSizeIv.setVisibility(View.GONE);

        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        String title = intent.getStringExtra("title");

        textView.setText(title);
        WebSettings webSettings = SettingForArticleWebView.setSettings(this, mWebView);
        // These are set after the shared settings call, so these two values hold here whatever
        // that call applied.
        webSettings.setDomStorageEnabled(true);
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        LogUtil.e("url --> " + url);
        mWebView.setVisibility(View.VISIBLE);
        mWebView.loadUrl(url);
    }

    @OnClick(R.id.back_iv)
    public void back() {
        // The back icon finishes at once, without stepping through WebView history as the system
        // back key does.
        if (getIntent().getBooleanExtra(IS_HOME, false)) {
            EventBus.getDefault().postSticky(new EventBusBaseBean.StartTimerEvent());
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // System back first walks back through pages visited inside the WebView and only leaves
        // the screen once no history remains.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            if (getIntent().getBooleanExtra(IS_HOME, false)) {
                EventBus.getDefault().postSticky(new EventBusBaseBean.StartTimerEvent());
            }
            super.onBackPressed();

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("广告web页");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("广告web页");
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from mRootView before destroy so it is out of the view hierarchy
        // when its resources are released.
        mRootView.removeView(mWebView);
        mWebView.destroy();
        super.onDestroy();
    }
}
