/*
 * Loads the URL from the "chouurl" extra into a WebView that uses the shared article WebView
 * settings, and tears the WebView down when the activity is destroyed.
 */
package com.drasalin.jyddz.home;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.base.BaseActivity;

public class ChouJiangActivity extends BaseActivity {
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.ll_web)
    LinearLayout llWeb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String chouurl = intent.getStringExtra("chouurl");
        SettingForArticleWebView.setSettings(this, webView);
        webView.loadUrl(chouurl);

    }

    @Override
    protected void onDestroy() {
        // Removes the WebView from its parent layout before destroying it and before the
        // activity's own teardown.
        llWeb.removeView(webView);
        webView.destroy();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chou_jiang;
    }
}
