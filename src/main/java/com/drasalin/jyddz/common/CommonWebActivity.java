/*
 * Shows a web page in a WebView, taking its address and an optional title from the launching
 * Intent's Common.URL and Common.TITLE extras. In initListener, the SOURCE extra picks the
 * title-bar button. The STARTED page gets a help button that fetches an address through UserApi
 * and opens it in a new instance of this activity. PDF pages get an icon that flips the
 * orientation. Back walks the WebView history before closing, and onDestroy disposes the help
 * request and tears down the WebView.
 */
package com.drasalin.jyddz.common;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.api.UserApi;
import com.drasalin.jyddz.base.VbBaseActivity;
import com.drasalin.jyddz.databinding.ActivityCommonWebBinding;
import com.drasalin.jyddz.home.SettingForArticleWebView;
import com.drasalin.jyddz.user.WebPageEnum;
import com.drasalin.jyddz.util.ClickUtil;
import com.drasalin.jyddz.util.LogUtil;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;

public class CommonWebActivity extends VbBaseActivity<ActivityCommonWebBinding> {

    /**
     * A missing extra is null and matches no branch, because equals is called on the enum code
     * rather than on this value.
     */
    public static final String SOURCE = "sourcePage";
    /**
     * Only the latest help request is kept; each tap replaces the reference, and onDestroy
     * disposes whichever one is held.
     */
    private Disposable mUseHelpRequest;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String url = intent.getStringExtra(Common.URL);
        String title = intent.getStringExtra(Common.TITLE);
        // A null title leaves whatever title the layout already shows.
        if (title != null) {
            viewBinding.titleLayout.setTitle(title);
        }
        // Settings are applied before loadUrl so that the first page load already runs with DOM
        // storage enabled.
        SettingForArticleWebView.setSettings(this, viewBinding.webView).setDomStorageEnabled(true);
        LogUtil.e("url --> " + url);
        viewBinding.webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (viewBinding.webView.canGoBack()) {
            viewBinding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("普通web页");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("普通web页");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        if (mUseHelpRequest != null && !mUseHelpRequest.isDisposed()) {
            mUseHelpRequest.dispose();
        }
        // The WebView is detached from its parent before destroy, and both steps run before
        // super.onDestroy.
        viewBinding.rootView.removeView(viewBinding.webView);
        viewBinding.webView.destroy();
        super.onDestroy();
    }

    @Override
    protected void initListener() {
        String source = getIntent().getStringExtra(SOURCE);
        if (WebPageEnum.STARTED.getCode().equals(source)) {
            viewBinding.titleLayout.getFuncBtn().setVisibility(View.VISIBLE);
            viewBinding.titleLayout.getFuncBtn().setText("使用帮助");
            viewBinding.titleLayout.getFuncBtn().setTextColor(getResources().getColor(R.color.attention_empty_text));
            ClickUtil.applySingleDebouncing(viewBinding.titleLayout.getFuncBtn(), 1000, v -> {
                getWebUrl(WebPageEnum.HELP);
            });

        }
        if (WebPageEnum.PDF.getCode().equals(source)||WebPageEnum.STRATEGY_PDF.getCode().equals(source)) {
            viewBinding.titleLayout.showFuncIv(R.drawable.icon_hv);
            viewBinding.titleLayout.getFuncIv().setOnClickListener(v -> {
                // Each tap asks for the opposite of the current orientation: portrait goes to
                // landscape, and any other state goes to portrait.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            });
        }
    }

    private void getWebUrl(WebPageEnum wpe) {
        // The new instance gets no SOURCE extra, so it shows neither extra button; failures go to
        // RetrofitUtil.checkException.
        mUseHelpRequest = UserApi.getWebUrl(wpe.getCode()).subscribe((bean) -> {
            Intent intent = new Intent(CommonWebActivity.this, CommonWebActivity.class);
            intent.putExtra(Common.URL, bean.getResult());
            intent.putExtra(Common.TITLE, wpe.getTitle());
            startActivity(intent);
        }, e -> {
            RetrofitUtil.checkException(CommonWebActivity.this, e);
        });
    }
}
