/*
 * Binds ArticleDetailWebHAActivity's view fields and click methods to views in a layout, and
 * clears them again in unbind. The one-argument constructor uses the window's decor view as the
 * source. The two-argument form looks up each id, fails if a required view is missing, assigns the
 * fields and attaches listeners that call the activity's handler methods. Each view that gets a
 * listener is also kept here so unbind can remove the listener. unbind may run once; a second call
 * throws IllegalStateException.
 */
package com.drasalin.jyddz.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.TitleLayout;

public class ArticleDetailWebHAActivity_ViewBinding implements Unbinder {
    private ArticleDetailWebHAActivity target;

    private View downloadBtnView;
    private View funcIvView;
    private View shareTvView;
    private View wordTvView;
    private View historyTvView;
    private View backIvView;

    public ArticleDetailWebHAActivity_ViewBinding(ArticleDetailWebHAActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ArticleDetailWebHAActivity_ViewBinding(final ArticleDetailWebHAActivity target, View source) {
        this.target = target;

        target.mAttentionTv = Utils.findRequiredViewAsType(source, R.id.attention_tv, "field 'mAttentionTv'", TextView.class);
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", RelativeLayout.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);

        View view;
        // download_btn both fills a field and triggers showAttachmentAlert, so it is looked up
        // once and then cast to Button.
        view = Utils.findRequiredView(source, R.id.download_btn, "field 'mDownloadBtn' and method 'showAttachmentAlert'");
        target.mDownloadBtn = Utils.castView(view, R.id.download_btn, "field 'mDownloadBtn'", Button.class);
        downloadBtnView = view;
        // The listener ignores further clicks, on any view using this listener type, until the
        // main thread runs the queued re-enable.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showAttachmentAlert();
            }
        });

        target.webCover = Utils.findRequiredViewAsType(source, R.id.web_cover, "field 'webCover'", WebView.class);
        target.mTlayout = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTlayout'", TitleLayout.class);

        // func_iv, share_tv, word_tv, history_tv and back_iv only have click methods; no activity
        // field holds them.
        view = Utils.findRequiredView(source, R.id.func_iv, "method 'switchLandscape'");
        funcIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.switchLandscape();
            }
        });

        view = Utils.findRequiredView(source, R.id.share_tv, "method 'share'");
        shareTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.share();
            }
        });

        view = Utils.findRequiredView(source, R.id.word_tv, "method 'chooseTextSize'");
        wordTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseTextSize();
            }
        });

        view = Utils.findRequiredView(source, R.id.history_tv, "method 'showHistroy'");
        historyTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showHistroy();
            }
        });

        view = Utils.findRequiredView(source, R.id.back_iv, "method 'back'");
        backIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        ArticleDetailWebHAActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAttentionTv = null;
        target.mRootView = null;
        target.mWebView = null;
        target.mDownloadBtn = null;
        target.webCover = null;
        target.mTlayout = null;

        // Listeners are removed before the references are dropped, so the views stop calling into
        // a released activity.
        downloadBtnView.setOnClickListener(null);
        downloadBtnView = null;
        funcIvView.setOnClickListener(null);
        funcIvView = null;
        shareTvView.setOnClickListener(null);
        shareTvView = null;
        wordTvView.setOnClickListener(null);
        wordTvView = null;
        historyTvView.setOnClickListener(null);
        historyTvView = null;
        backIvView.setOnClickListener(null);
        backIvView = null;
    }
}
