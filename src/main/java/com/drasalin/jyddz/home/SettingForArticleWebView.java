/*
 * Configures a WebView for article pages inside a BaseActivity: it sets zoom, JavaScript, viewport
 * and text size options, then installs a chrome client and a view client. The view client shows
 * the activity's loading indicator when a page starts and hides it when the page finishes or
 * fails, and the chrome client also hides it once progress passes 50. Neither touches the
 * indicator when the host is JLCMainActivity or is finishing. URL loads stay in the same view,
 * except tel: links and .pdf links, which start other activities, and two helpers map a stored
 * text size to a WebSettings size and build a javascript: callback URL.
 */
package com.drasalin.jyddz.home;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.drasalin.jyddz.JLCMainActivity;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.home.strategy.StrategyAttachmentActivity;
import com.drasalin.jyddz.util.LogUtil;
import com.drasalin.jyddz.util.SharedPreferencesUtil;

/**
 * Holds only static helpers and keeps no state, so each setSettings call replaces whatever chrome
 * and view clients the WebView had before.
 */
public class SettingForArticleWebView {
    /**
     * 设置 WebView
     *
     * @param context
     * @param web
     */
    public static WebSettings setSettings(final BaseActivity context, WebView web) {
        // This variant always drives the loading indicator, and it also pins text zoom at 100
        // percent before the stored text size is applied.
        WebSettings settings = web.getSettings();
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //设置密码不保存
        settings.setSavePassword(false);
        settings.setSaveFormData(false);
        settings.setJavaScriptEnabled(true); //设置支持Javascript
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);  //设置显示缩放按钮
        settings.setDisplayZoomControls(false);//不显示webView缩放按钮
        settings.setJavaScriptCanOpenWindowsAutomatically(true); //JS在HTML里面设置的window.open有效
        settings.setUseWideViewPort(true); //设置此属性，h5的界面根据屏幕进行缩放
        // Wide viewport plus overview mode lays the page out at its declared viewport width and
        // starts it zoomed out to fit the screen.
        settings.setLoadWithOverviewMode(true);//webview加载页面自适应屏幕
        settings.setTextZoom(100);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        /**
         * 添加WebView支持不显示悬浮滚动条
         * 默认不显示滚动条
         */
        web.setVerticalScrollBarEnabled(false);
        web.setHorizontalScrollBarEnabled(false);
        //设置触摸焦点起作用
        web.setFocusable(true);

        // The size saved in preferences goes through setArticleTextSize, so any stored value it
        // does not recognise falls back to NORMAL.
        settings.setTextSize(setArticleTextSize(SharedPreferencesUtil.getCurrentTextSize(context)));

        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                //不处理
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Hiding the indicator at 50 percent shows a partly rendered page early; the main
                // activity is left alone, and a finishing activity is skipped so hideLoading is
                // not called on a closing window.
                if (!(context instanceof JLCMainActivity)) {
                    if (newProgress > 50 && !context.isFinishing()) {
                        context.hideLoading();
                    }
                }
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // The page's alert text appears in a native dialog with an empty title; because it
                // cannot be cancelled, the only way out is OK, which calls result.confirm() and
                // lets the script continue.
                AlertDialog.Builder dialog = new AlertDialog.Builder(context);
                dialog.setTitle("");
                dialog.setMessage(message);
                dialog.setPositiveButton(android.R.string.ok, (dialog1, which) -> result.confirm());
                dialog.setCancelable(false);
                dialog.create().show();
                // Returning true tells WebView the alert was handled here, so WebView does not
                // show its own dialog as well.
                return true;
            }
        });

        web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                LogUtil.d("onPageStarted-------------------", url);
                if (!(context instanceof JLCMainActivity) && !context.isFinishing()) {
                    // A page start whose URL contains JLC_Industry_App does not show the
                    // indicator, but the finish and error callbacks still call hideLoading for it.
                    if (!url.contains("JLC_Industry_App")) {
                        context.showLoading();
                    }
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // This overload and the next cover the request-based error callback used on newer
                // Android versions and the errorCode form used on older ones; both only end the
                // loading state.
                super.onReceivedError(view, request, error);
                if (!(context instanceof JLCMainActivity) && !context.isFinishing()) {
                    context.hideLoading();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (!(context instanceof JLCMainActivity) && !context.isFinishing()) {
                    context.hideLoading();
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                // HTTP error statuses can arrive for any resource on the page, not only the main
                // document, so the indicator may close before the page has finished.
                super.onReceivedHttpError(view, request, errorResponse);
                if (!(context instanceof JLCMainActivity) && !context.isFinishing()) {
                    context.hideLoading();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (!(context instanceof JLCMainActivity) && !context.isFinishing()) {
                    context.hideLoading();
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Returns the default, so every request goes through WebView's normal network
                // loading.
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //拦截拨打电话URL的请求，防止走Http请求
                if (url.startsWith("tel:")) {
                    // A tel: URL is handed to whatever app handles ACTION_VIEW for it, and
                    // returning true keeps the WebView from trying to load it.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    context.startActivity(intent);
                    return true;
                }
                // The match is case-sensitive and runs on the whole URL, so a.pdf opens
                // StrategyAttachmentActivity with the URL in the PDF_URL extra, while a.PDF or
                // a.pdf?x=1 falls through to loadUrl.
                if (url.endsWith(".pdf")) {
                    Intent intent = new Intent(context, StrategyAttachmentActivity.class);
                    intent.putExtra("PDF_URL", url);
                    context.startActivity(intent);
                    return true;
                }
                // Every other URL is loaded in this same WebView instead of an outside browser;
                // returning true after loadUrl stops WebView from also starting the load itself.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load of that resource, and the user is not
                // asked about it.
                handler.cancel();
            }
        });
        return settings;
    }

    /**
     * Same setup as the two-argument form, but every showLoading and hideLoading call depends on
     * hasLoading, so false leaves the activity's indicator untouched; text zoom is not pinned to
     * 100 here.
     */
    public static WebSettings setSettings(final BaseActivity context, WebView web, boolean hasLoading) {
        WebSettings settings = web.getSettings();
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //设置密码不保存
        settings.setSavePassword(false);
        settings.setSaveFormData(false);
        settings.setJavaScriptEnabled(true); //设置支持Javascript
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);  //设置显示缩放按钮
        settings.setDisplayZoomControls(false);//不显示webView缩放按钮
        settings.setJavaScriptCanOpenWindowsAutomatically(true); //JS在HTML里面设置的window.open有效
        settings.setUseWideViewPort(true); //设置此属性，h5的界面根据屏幕进行缩放
        settings.setLoadWithOverviewMode(true);//webview加载页面自适应屏幕
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        /**
         * 添加WebView支持不显示悬浮滚动条
         * 默认不显示滚动条
         */
        web.setVerticalScrollBarEnabled(false);
        web.setHorizontalScrollBarEnabled(false);
        //设置触摸焦点起作用
        web.setFocusable(true);

        settings.setTextSize(setArticleTextSize(SharedPreferencesUtil.getCurrentTextSize(context)));

        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                //不处理
            }

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                // The anonymous clients capture hasLoading, so the choice made at setup holds for
                // as long as these clients stay on the WebView.
                if (hasLoading) {
                    if (!(context instanceof JLCMainActivity)) {
                        if (newProgress > 50 && !context.isFinishing()) {
                            context.hideLoading();
                        }
                    }
                }
            }

            @Override
            public boolean onJsAlert(WebView webView, String url, String message, final JsResult
                    result) {
                // Same non-cancellable alert as in the first variant, written with an anonymous
                // listener instead of a lambda.
                AlertDialog.Builder dialog = new AlertDialog.Builder(context);
                dialog.setTitle("");
                dialog.setMessage(message);
                dialog.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener
                        () {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                });
                dialog.setCancelable(false);
                dialog.create().show();
                return true;
            }
        });

        web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                super.onPageStarted(webView, url, favicon);
                LogUtil.d("onPageStarted-------------------", url);
                if (hasLoading) {
                    if (!(context instanceof JLCMainActivity) && !context.isFinishing()) {
                        if (!url.contains("JLC_Industry_App")) {
                            context.showLoading();
                        }
                    }
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError
                    error) {
                super.onReceivedError(view, request, error);
                // With hasLoading false, this and the error and finish callbacks below do nothing
                // beyond the base WebViewClient behavior.
                if (hasLoading) {
                    if (!(context instanceof JLCMainActivity) && !context.isFinishing()) {
                        context.hideLoading();
                    }
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String
                    failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (hasLoading) {
                    if (!(context instanceof JLCMainActivity) && !context.isFinishing()) {
                        context.hideLoading();
                    }
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request,
                                            WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                if (hasLoading) {
                    if (!(context instanceof JLCMainActivity) && !context.isFinishing()) {
                        context.hideLoading();
                    }
                }
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                if (hasLoading) {
                    if (!(context instanceof JLCMainActivity) && !context.isFinishing()) {
                        context.hideLoading();
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                //拦截拨打电话URL的请求，防止走Http请求
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    context.startActivity(intent);
                    return true;
                }
                if (url.endsWith(".pdf")) {
                    Intent intent = new Intent(context, StrategyAttachmentActivity.class);
                    intent.putExtra("PDF_URL", url);
                    context.startActivity(intent);
                    return true;
                }
                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                sslErrorHandler.cancel();
            }
        });
        return settings;
    }

    //文章详情WebView大小
    public static WebSettings.TextSize setArticleTextSize(int textSizeRrsId) {
        // Maps the stored size to a WebSettings level, for example 22 gives LARGER; only 14, 18,
        // 20, 22 and 26 are recognised, and any other value, such as 16, gives NORMAL, the same as
        // 20.
        switch (textSizeRrsId) {
            case 14:
                return WebSettings.TextSize.SMALLEST;
            case 18:
                return WebSettings.TextSize.SMALLER;
            case 20:
                return WebSettings.TextSize.NORMAL;
            case 22:
                return WebSettings.TextSize.LARGER;
            case 26:
                return WebSettings.TextSize.LARGEST;
            default:
                return WebSettings.TextSize.NORMAL;
        }
    }

    /**
     * 详情返回给前端的Callback
     *
     * @return
     */
    public static String getJsCallBack(String callbackData) {
        // Builds a javascript: URL for loadUrl, with callbackData escaped and placed between single quotes.
        // For example, "ok" gives "javascript:window.appInst.callbackHandler('ok')".
        String escaped = String.valueOf(callbackData).replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r")
                .replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
        // String.valueOf turns a null callbackData into the text null, so a null argument still
        // produces a call that passes the string 'null'.
        return "javascript:window.appInst.callbackHandler('" + escaped + "')";
    }
}
