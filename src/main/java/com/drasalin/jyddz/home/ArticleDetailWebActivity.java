/*
 * Displays a web article in two WebViews. The visible webView loads the plain URL; the invisible
 * webCover loads the same URL with extra query parameters and is handed to the screenshot share.
 * Title-bar buttons toggle orientation, open a text-size popup, share, and list attachments for
 * download. The page talks back through the "AndroidWebView" bridge, which sends image lists,
 * image taps, related-article taps and signed-event requests. Replies are sent to both views
 * through loadJS. mUrl and mTitle are shared state: a related-article tap overwrites them, and
 * share reads them. getContentImgs must run before getContentImgIndex can open the image viewer.
 */
package com.drasalin.jyddz.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.base.VbBaseActivity;
import com.drasalin.jyddz.bean.WebImageBean;
import com.drasalin.jyddz.databinding.ActivityArticleDetailWebBinding;
import com.drasalin.jyddz.home.strategy.StrategyAttachmentActivity;
import com.drasalin.jyddz.util.Constant;
import com.drasalin.jyddz.util.DialogUtil;
import com.drasalin.jyddz.util.DownloadUtil;
import com.drasalin.jyddz.util.LogUtil;
import com.drasalin.jyddz.util.Md5Util;
import com.drasalin.jyddz.util.ShareUtil;
import com.drasalin.jyddz.util.SharedPreferencesUtil;
import com.drasalin.jyddz.util.ToastUtil;
import com.drasalin.jyddz.web.DispatchEventUtils;
import com.drasalin.jyddz.widget.CustomPopWindow;
import com.drasalin.jyddz.widget.HorizontalScrollBall;
import com.liulishuo.filedownloader.FileDownloader;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ArticleDetailWebActivity extends VbBaseActivity<ActivityArticleDetailWebBinding> {
    private WebSettings mWebSettings;
    private String mUrl, mTitle;
    private ArrayList<String> mAttachmentUrlList;
    /**
     * Stays 0 until an attachment download starts, so onDestroy only pauses a download when one
     * was started.
     */
    private int mDownloadId;
    private boolean mFromExhibition = false;
    /**
     * Null until the page calls getContentImgs, so image taps that arrive earlier are ignored.
     */
    private List<WebImageBean> mWebImageList;

    private DispatchEventUtils dispatchEventUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dispatchEventUtils = DispatchEventUtils.getInstance(this);

        viewBinding.titleRl.ivLandscape.setVisibility(View.VISIBLE);

        Intent intent = getIntent();
        mUrl = intent.getStringExtra("url");
        mTitle = intent.getStringExtra("title");

        // This one flag decides the share mode, the fixed text size, and whether the overlay
        // layout is inserted.
        mFromExhibition = intent.getBooleanExtra("exhibition_share", false);

        LogUtil.e("mUrl --> " + mUrl);

        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            mAttachmentUrlList = bundle.getStringArrayList("attachment_urls");
            // The download button appears only when the extras carry a non-empty attachment list;
            // otherwise it keeps its layout visibility.
            if (mAttachmentUrlList != null && !mAttachmentUrlList.isEmpty()) {
                viewBinding.downloadBtn.setVisibility(View.VISIBLE);
            }
        }
        viewBinding.webCover.getSettings().setJavaScriptEnabled(true);
        viewBinding.webCover.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Below Android O the cover view renders with a software layer instead of a hardware
            // one.
            viewBinding.webCover.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        SettingForArticleWebView.setSettings(this, viewBinding.webCover);
        // Parameters are appended with "&", so mUrl must already carry a query string. For
        // example, "a?id=3" becomes "a?id=3&download=2&shareflag=1&img=1&appkey=…".
        viewBinding.webCover.loadUrl(mUrl + "&download=2&shareflag=1&img=1&appkey=YOUR_APP_KEY");
        LogUtil.d(mUrl + "&download=2&shareflag=1&img=1&appkey=YOUR_APP_KEY");

        viewBinding.webView.setBackgroundColor(0);
        // The cover still loads while invisible, because share_screenshot later receives it.
        viewBinding.webCover.setVisibility(View.INVISIBLE);
        // The returned settings are kept so the text-size popup can change webView's size later
        // without looking them up again.
        mWebSettings = SettingForArticleWebView.setSettings(this, viewBinding.webView);
        mWebSettings.setDomStorageEnabled(true);
        if (mFromExhibition) {
            // 来自展会的文章, 设置字体大小
            mWebSettings.setTextSize(SettingForArticleWebView.setArticleTextSize(1));
        }
        // Only webView exposes the bridge; the page in webCover cannot call these methods.
        viewBinding.webView.addJavascriptInterface(new JavaScriptBridge(), "AndroidWebView");

        viewBinding.webView.loadUrl(mUrl);

        if (!mFromExhibition) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            ConstraintLayout insertView = (ConstraintLayout) getLayoutInflater().inflate(R.layout.text_shsh, null);
            // Index 0 adds the inflated layout as the first child, so it draws beneath every
            // existing child of rootView.
            viewBinding.rootView.addView(insertView, 0, params);
        }
    }


    //分享
    public void share() {
        if (mFromExhibition) {
            // Exhibition articles share the plain URL; all others share the cover's parameterised
            // URL together with the cover view.
            ShareUtil.share(this, mUrl, mTitle, mTitle);
        } else {
            ShareUtil.share_screenshot(this, mUrl + "&download=2&shareflag=1&appkey=YOUR_APP_KEY",
                    mTitle, mTitle, viewBinding.webCover);
        }
    }

    //选择字体大小
    public void chooseTextSize() {
        showWebPopupWindow(this);
    }

    private void popOutShadow(final PopupWindow popupWindow) {
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the whole activity window to 70% while the popup is shown. The dismiss listener
        // below restores full opacity. It replaces any dismiss listener set earlier on the popup.
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp12 = getWindow().getAttributes();
            lp12.alpha = 1f;
            getWindow().setAttributes(lp12);
        });
    }

    //popup window
    public void showWebPopupWindow(final Activity context) {
        //基于popupwindow的自定义的弹出菜单
        final PopupWindow showPopupWindow = new CustomPopWindow(context);
        showPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        showPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        showPopupWindow.setOutsideTouchable(true);
        showPopupWindow.setFocusable(true);
        showPopupWindow.setBackgroundDrawable(AppCompatResources.getDrawable(this, R.drawable.special_pop_bg));
        View view = View.inflate(context, R.layout.popup_seekbar, null);
        view.measure(0, 0);
        HorizontalScrollBall scrollBall = view.findViewById(R.id.scrollBall);
        scrollBall.setOnTextSizeChangeListener(textSizeId -> {
            Log.d("ArticleDetail", "textSize is : " + textSizeId);
            // Each change is saved first, then applied to webView. The page's getPannelHeight is
            // run afterwards through post, so it goes through the view's message queue after this
            // callback.
            SharedPreferencesUtil.setCurrentTextSize(context, textSizeId);
            mWebSettings.setTextSize(SettingForArticleWebView.setArticleTextSize(textSizeId));
            viewBinding.webView.post(() -> viewBinding.webView.loadUrl("javascript:getPannelHeight()"));
        });
        showPopupWindow.setContentView(view);
        showPopupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popOutShadow(showPopupWindow);
    }

    public void showAttachmentAlert() {
        DialogUtil.showListAlertDialog(
                this,
                8, new BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_dialog_attachment, mAttachmentUrlList) {
                    @Override
                    protected void convert(@NonNull BaseViewHolder holder, String url) {
                        // Labels follow list order, from "附件1" upward, using the adapter position
                        // plus one.
                        holder.setText(R.id.tv, "附件" + (holder.getBindingAdapterPosition() + 1));
                    }
                },
                position -> {
                    String annesUrl = mAttachmentUrlList.get(position);
                    // Empty entries in the attachment list are ignored when tapped.
                    if (!TextUtils.isEmpty(annesUrl)) {
                        downloadAttach(annesUrl);
                    }
                });
    }

    private void downloadAttach(final String annesUrl) {
        // The match is case-sensitive, so a URL ending in ".PDF" takes the download branch instead
        // of the PDF viewer.
        if (annesUrl.endsWith(".pdf")) {
            // 打开PDF
            Intent intent = new Intent(this, StrategyAttachmentActivity.class);
            intent.putExtra("PDF_URL", annesUrl);
            startActivity(intent);
        } else {
            checkRuntimePermission(
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    new BaseActivity.RuntimePermissionListener() {
                        @Override
                        public void onRuntimePermissionGranted() {
                            //生成32位的MD5文件名
                            String path = Uri.parse(annesUrl.trim()).getPath();
                            String suffix = "";
                            // The dot must come after the last slash, or a dot in a directory name
                            // would be taken as the extension. "/files/report.docx" gives ".docx".
                            // "/v1.2/file" has its dot at 3 and slash at 5, so the suffix stays
                            // empty.
                            if (path != null && path.lastIndexOf('.') > path.lastIndexOf('/')) {
                                suffix = path.substring(path.lastIndexOf('.'));
                            }
                            // The name comes from the trimmed URL, so the same URL always maps to
                            // the same file name.
                            String md5NameWithSuffix = Md5Util.md5(annesUrl.trim()) + suffix;
                            // Each new download overwrites the id, so onDestroy pauses only the
                            // most recent one.
                            mDownloadId = DownloadUtil.downloadFile(ArticleDetailWebActivity.this, annesUrl, md5NameWithSuffix, task -> {
                                File file = new File(task.getPath());
                                DownloadUtil.openFile(ArticleDetailWebActivity.this, file);
                            });
                        }

                        @Override
                        public void onRuntimePermissionDenied() {
                            ToastUtil.show(ArticleDetailWebActivity.this, "拒绝该权限将无法查看详情");
                        }
                    });
        }
    }

    @Override
    protected void initListener() {
        viewBinding.downloadBtn.setOnClickListener(v -> showAttachmentAlert());
        viewBinding.titleRl.backIv.setOnClickListener(v -> back());
        viewBinding.titleRl.textSizeIv.setOnClickListener(v -> chooseTextSize());
        viewBinding.titleRl.shareIv.setOnClickListener(v -> share());
        viewBinding.titleRl.ivLandscape.setOnClickListener(v -> toggleOrientation());
    }

    public void toggleOrientation() {
        // The choice follows the current configuration, so each tap flips between portrait and
        // landscape.
        boolean isPortrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;

        if (isPortrait) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        }
    }

    private void loadJS(JSONObject json) {
        // Bridge methods are not called on the UI thread, so both WebView calls are posted to it.
        // Each view gets the same JSON, wrapped by getJsCallBack.
        runOnUiThread(() -> {
            viewBinding.webView.loadUrl(SettingForArticleWebView.getJsCallBack(json.toString()));
            viewBinding.webCover.loadUrl(SettingForArticleWebView.getJsCallBack(json.toString()));
        });

    }

    public void back() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back steps through webView's history first and leaves the activity only when there is
        // none.
        if (viewBinding.webView.canGoBack()) {
            viewBinding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("文章详情页");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("文章详情页");
    }

    @Override
    protected void onDestroy() {
        if (mDownloadId != 0) {
            FileDownloader.getImpl().pause(mDownloadId);
        }
        // webView is detached from rootView before it is destroyed; webCover is destroyed while
        // still attached.
        viewBinding.rootView.removeView(viewBinding.webView);
        viewBinding.webView.destroy();
        viewBinding.webCover.destroy();
        super.onDestroy();
    }

    private class JavaScriptBridge {
        @JavascriptInterface
        public void getContentImgs(final String[] webImgs) {
            // Each call replaces the whole list, parsing every JSON string into a WebImageBean.
            mWebImageList = new ArrayList<>();
            for (String webImgJson : webImgs) {
                WebImageBean webImageBean = new Gson().fromJson(webImgJson, WebImageBean.class);
                mWebImageList.add(webImageBean);
            }
        }

        @JavascriptInterface
        public void getContentImgIndex(String imgIndex) {
            LogUtil.e("--获取h5页面中点击的图片下标--> " + imgIndex);
            if (mWebImageList != null && !mWebImageList.isEmpty() && !TextUtils.isEmpty(imgIndex)) {
                Intent intent = new Intent(ArticleDetailWebActivity.this, WebImageActivity.class);
                intent.putExtra(WebImageActivity.IMG_LIST, (Serializable) mWebImageList);
                // imgIndex must be a decimal integer, or parseInt throws. The value is passed on
                // without a range check against the list size.
                intent.putExtra(WebImageActivity.IMG_INDEX, Integer.parseInt(imgIndex));
                startActivity(intent);
            }
        }

        @JavascriptInterface
        public void getRelationalInfo(String[] msg) {
            LogUtil.e("--获取h5页面中点击的相关文章-->" + Arrays.toString(msg));
            // msg[0]:标题,msg[1]:文章id,msg[2]:产品id
            final String url = Constant.BASE_SAFE_URL + "app/info/content_label?productid=" + msg[2] + "&id=" + msg[1] + RetrofitUtil.getDetailParams();
            // Posting to the main looper is needed because both WebViews may only be touched on
            // the UI thread, and this method runs off it.
            Handler handler = new Handler(ArticleDetailWebActivity.this.getMainLooper());
            handler.post(() -> {
                // Updating mUrl and mTitle makes a later share use the related article rather than
                // the first one.
                mUrl = url;
                mTitle = msg[0];
                viewBinding.webCover.loadUrl(mUrl + "&download=2&shareflag=1&img=1&appkey=YOUR_APP_KEY");
                viewBinding.webView.loadUrl(url); // 当前页面重新打开

            });

        }

        @JavascriptInterface
        public void dispatchEvent(String origin) {
            // Starts as an empty object, so an unknown code or bad JSON still produces a reply of
            // "{}".
            JSONObject jsonObject = new JSONObject();
            try {
                JSONObject object = new JSONObject(origin);
                int code = object.getInt("code");
                // 1001: 请求签名
                if (code == 1001) {
                    String scheme = object.getString("data");
                    // Only code 1001 is handled: the "data" string and the whole request go to
                    // getSign, and its result becomes the reply.
                    jsonObject = dispatchEventUtils.getSign(object, scheme);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A reply is sent on every call, including after a parse failure, so the page always
            // receives a callback.
            loadJS(jsonObject);
        }
    }
}
