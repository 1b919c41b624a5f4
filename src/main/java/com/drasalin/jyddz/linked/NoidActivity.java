/*
 * Shows a web page whose url and title come from the intent extras, with the share, text-size and
 * landscape buttons hidden. Back navigation walks the WebView history before leaving, and the
 * WebView is detached and destroyed along with the activity.
 */
package com.drasalin.jyddz.linked;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.home.SettingForArticleWebView;
import com.drasalin.jyddz.util.LogUtil;

/**
 * 无权限页面：显示"url"网页，标题取"title"
 */
public class NoidActivity extends BaseActivity {
    WebView webView;
    RelativeLayout rootView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_noid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        String title = intent.getStringExtra("title");
        ((TextView) findViewById(R.id.title_tv)).setText(title);
        // 无分享、字号、横屏按钮
        findViewById(R.id.share_iv).setVisibility(View.GONE);
        findViewById(R.id.text_size_iv).setVisibility(View.GONE);
        findViewById(R.id.iv_landscape).setVisibility(View.GONE);
        // Applies the shared article WebView settings, then turns on DOM storage on top of them.
        WebSettings webSettings = SettingForArticleWebView.setSettings(this, webView);
        webSettings.setDomStorageEnabled(true);
        LogUtil.e("url --> " + url);
        webView.loadUrl(url);
    }

    public void back() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history first; only on the first page does it close the
        // activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Removed from its parent before destroy, so the destroyed WebView is no longer part of
        // the view tree.
        rootView.removeView(webView);
        webView.destroy();
        super.onDestroy();
    }
}
