/*
 * Shows one article in a WebView and lets a logged-in user follow or unfollow it, share a
 * screenshot, resize the text, flip the orientation, open the history and download attachments.
 * onCreate reads the intent extras and sets up two WebViews: the visible one, and a hidden one
 * that loads the same page with extra query parameters for share screenshots. It then calls
 * getContentArticleInfo, whose result fills mArticleBean, mArticleAttention and mUrl; the follow
 * toggle, share and attention display read these later. Page script calls the inner bridge to pass
 * image lists, open a tapped image, switch to a related article or ask for a signed payload, which
 * loadJS pushes back into both pages. onDestroy pauses any download, destroys both WebViews and
 * disposes the two network subscriptions.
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
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.AttentionApi;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.bean.ArticleBean;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.WebImageBean;
import com.drasalin.jyddz.home.strategy.StrategyAttachmentActivity;
import com.drasalin.jyddz.user.LoginActivity;
import com.drasalin.jyddz.util.ClickUtil;
import com.drasalin.jyddz.util.DialogUtil;
import com.drasalin.jyddz.util.DownloadUtil;
import com.drasalin.jyddz.util.LogUtil;
import com.drasalin.jyddz.util.Md5Util;
import com.drasalin.jyddz.util.Settings;
import com.drasalin.jyddz.util.ShareUtil;
import com.drasalin.jyddz.util.SharedPreferencesUtil;
import com.drasalin.jyddz.util.ToastUtil;
import com.drasalin.jyddz.web.DispatchEventUtils;
import com.drasalin.jyddz.widget.CustomPopWindow;
import com.drasalin.jyddz.widget.HorizontalScrollBall;
import com.drasalin.jyddz.widget.TitleLayout;
import com.liulishuo.filedownloader.FileDownloader;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文章详情（H5）
 */
public class ArticleDetailWebHAActivity extends BaseActivity {

    @BindView(R.id.attention_tv)
    TextView mAttentionTv;
    @BindView(R.id.root_view)
    RelativeLayout mRootView;
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.download_btn)
    Button mDownloadBtn;
    @BindView(R.id.web_cover)
    WebView webCover;
    @BindView(R.id.title)
    TitleLayout mTlayout;
    private String mUrl;
    private String mTitle;
    private String mProductId;
    private String mProductName;
    private String mIndustryId;
    private String mIndustryName;
    private String mArticleId;
    private String mAppId;
    /**
     * Attention state as a string: "0" means not followed, "1" followed and "-1" hidden; any other
     * value makes setArticleAttentionImgStatus fall back to the article's area and enterprise.
     */
    private String mArticleAttention;
    private ArticleBean mArticleBean;
    private ArrayList<String> mAttachmentUrlList;
    /**
     * Id of the latest attachment download; it stays 0 until a download starts, and onDestroy
     * pauses only a nonzero id.
     */
    private int mDownloadId;
    private WebSettings mWebSettings;
    /**
     * Filled by getContentImgs and read by getContentImgIndex; each getContentImgs call replaces
     * the whole list.
     */
    private List<WebImageBean> mWebImageList;
    private Disposable mInfoDisposable;
    private Disposable mAttentionDisposable;
    private DispatchEventUtils dispatchEventUtils;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail_web_ha;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dispatchEventUtils = DispatchEventUtils.getInstance(this);

        // Colour 0 is fully transparent, so whatever sits beneath the WebView in mRootView,
        // including the layout added at index 0 at the end of onCreate, can show through.
        mWebView.setBackgroundColor(0);
        //隐藏的 webview，分享截图时使用
        webCover.setVisibility(View.INVISIBLE);

        Intent intent = getIntent();
        mUrl = intent.getStringExtra("url");
        mArticleId = intent.getStringExtra("article_id");
        mTitle = intent.getStringExtra("title");
        mProductId = intent.getStringExtra("product_id");
        mIndustryId = intent.getStringExtra("industry_id");
        mProductName = intent.getStringExtra("product_name");
        mIndustryName = intent.getStringExtra("industry_name");
        mAppId = intent.getStringExtra("app_id");
        mTlayout.showFuncIv(R.drawable.icon_hv);
        LogUtil.e("mUrl --> " + mUrl);
        // The download button is made visible only when the attachment_urls list exists and is
        // non-empty; otherwise it keeps its layout default.
        Bundle extras = intent.getExtras();
        if (extras != null) {
            mAttachmentUrlList = extras.getStringArrayList("attachment_urls");
            if (mAttachmentUrlList != null && !mAttachmentUrlList.isEmpty()) {
                mDownloadBtn.setVisibility(View.VISIBLE);
            }
        }
        // Only on API levels below 26 does the hidden WebView draw through a software layer.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            webCover.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        //设置 WebView
        SettingForArticleWebView.setSettings(this, webCover, false);
        mWebSettings = SettingForArticleWebView.setSettings(this, mWebView);
        mWebSettings.setDomStorageEnabled(true);
        //设置 JS
        mWebView.addJavascriptInterface(new JavaScriptBridge(), "AndroidWebView");
        //获取详情信息
        getContentArticleInfo(mArticleId, mProductId);
        //设置 关注状态
        ClickUtil.applyGlobalDebouncing(mAttentionTv, 1000L, v -> setArticleAttention());
        //在最底层添加布局
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        ConstraintLayout layout = (ConstraintLayout) getLayoutInflater().inflate(R.layout.text_shsh, null);
        // Index 0 puts the inflated layout first among mRootView's children, so it is drawn
        // beneath all the others.
        mRootView.addView(layout, 0, lp);
    }

    @OnClick(R.id.func_iv)
    void switchLandscape() {
        // Any orientation other than portrait, including undefined, switches to portrait.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * 获取文章详情
     */
    public void getContentArticleInfo(String articleId, String productId) {
        if (Settings.isLogin()) {
            showLoading();
            mInfoDisposable = HomeApi.getContentArticleInfo(articleId, productId).subscribe(articleBean -> {
                        mArticleBean = articleBean;
                        // The state must be stored before setArticleAttentionImgStatus runs,
                        // because that method switches on it.
                        mArticleAttention = articleBean.getInfoAttentionState();
                        setArticleAttentionImgStatus();
                        mUrl = articleBean.getmUrl();
                        mWebView.loadUrl(mUrl);
                        webCover.loadUrl(mUrl + "&download=2&shareflag=1&img=1");
                    }, throwable -> {
                        RetrofitUtil.checkException(this, throwable);
                        hideLoading();
                    }
            );
        } else {
            Intent intent = new Intent(ArticleDetailWebHAActivity.this, LoginActivity.class);
            startActivity(intent);
        }
    }

    /**
     * 设置文章关注
     */
    public void setArticleAttention() {
        if (Settings.isLogin()) {
            showLoading();
            if (mArticleBean == null) {
                hideLoading();
                return;
            }
            mAttentionDisposable = AttentionApi.setArticleAttention(mProductId, mIndustryId, mProductName, mIndustryName, mAppId
                    , mArticleBean.getArticle().getEnterprise(), mArticleBean.getArticle().getArea(), mArticleId).subscribe(aBoolean -> {
                hideLoading();
                if (aBoolean) {
                    if ("0".equals(mArticleAttention)) {
                        mArticleAttention = "1";
                        ToastUtil.show(getBaseContext(), "关注成功");
                    } else {
                        mArticleAttention = "0";
                        ToastUtil.show(getBaseContext(), "取消关注");
                    }
                    // The event is posted sticky, so subscribers that register later still get the
                    // latest refresh event.
                    EventBus.getDefault().postSticky(new EventBusBaseBean.attentionRefreshEvent());
                    setArticleAttentionImgStatus();
                }
            }, throwable -> {
                RetrofitUtil.checkException(this, throwable);
                hideLoading();
            });
        } else {
            Intent intent = new Intent(ArticleDetailWebHAActivity.this, LoginActivity.class);
            startActivity(intent);
        }
    }

    /**
     * 分享
     */
    @OnClick(R.id.share_tv)
    public void share() {
        String mShareUrl = mUrl + "&download=2&shareflag=1";
        ShareUtil.share_screenshot(this, mShareUrl, mTitle, mTitle, webCover);
    }

    /**
     * 自定义文本大小
     */
    @OnClick(R.id.word_tv)
    public void chooseTextSize() {
        //展示PopupWindow
        showWebPopupWindow(this);
    }

    /**
     * pop out shadow
     */
    private void popOutShadow(final PopupWindow pop) {
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        pop.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp12 = getWindow().getAttributes();
            lp12.alpha = 1.0f;
            getWindow().setAttributes(lp12);
        });
    }

    /**
     * 展示 PopupWindow
     */
    public void showWebPopupWindow(Activity context) {
        PopupWindow pop = new CustomPopWindow(context);
        pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        pop.setBackgroundDrawable(AppCompatResources.getDrawable(this, R.drawable.special_pop_bg));
        View view = View.inflate(context, R.layout.popup_seekbar, null);
        // A measure spec of 0 means UNSPECIFIED, so the content reports its natural size before
        // the popup is shown.
        view.measure(0, 0);
        HorizontalScrollBall scrollBall = (HorizontalScrollBall) view.findViewById(R.id.scrollBall);
        scrollBall.setOnTextSizeChangeListener(current -> {
            SharedPreferencesUtil.setCurrentTextSize(context, current);
            mWebSettings.setTextSize(SettingForArticleWebView.setArticleTextSize(current));
            mWebView.post(() -> mWebView.loadUrl("javascript:getPannelHeight()"));
        });
        pop.setContentView(view);
        pop.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popOutShadow(pop);
    }

    /**
     * 浏览历史
     */
    @OnClick(R.id.history_tv)
    public void showHistroy() {

        Intent intent = new Intent(ArticleDetailWebHAActivity.this, ArticleDetailHistoryActivity.class);
        intent.putExtra("article_id", mArticleId);
        intent.putExtra("product_id", mProductId);
        intent.putExtra("product_name", mProductName);
        intent.putExtra("app_id", mAppId);
        intent.putExtra("industry_id", mIndustryId);
        intent.putExtra("industry_name", mIndustryName);
        startActivity(intent);
    }

    /**
     * 设置 文章关注状态
     */
    private void setArticleAttentionImgStatus() {
        switch (mArticleAttention) {
            case "0"://未关注
                mAttentionTv.setSelected(false);
                break;
            case "1"://已关注
                mAttentionTv.setSelected(true);
                break;
            case "-1"://不用关注
                mAttentionTv.setVisibility(View.GONE);
                break;
            default://其他情况
                if (TextUtils.isEmpty(mArticleBean.getArticle().getArea())
                        && TextUtils.isEmpty(mArticleBean.getArticle().getEnterprise())) {
                    mAttentionTv.setVisibility(View.GONE);
                } else {
                    mAttentionTv.setVisibility(View.VISIBLE);
                }
        }
    }

    /**
     * 下载附件
     */
    @OnClick({R.id.download_btn})
    public void showAttachmentAlert() {
        DialogUtil.showListAlertDialog(this, 8,
                new BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_dialog_attachment, mAttachmentUrlList) {
                    @Override
                    protected void convert(BaseViewHolder helper, String item) {
                        helper.setText(R.id.tv, "附件" + (helper.getAdapterPosition() + 1));
                    }
                },
                position -> {
                    String annesUrl = mAttachmentUrlList.get(position);
                    // Empty list entries are ignored when tapped.
                    if (!TextUtils.isEmpty(annesUrl)) {
                        downloadAttach(annesUrl);
                    }
                });
    }

    /**
     * A URL ending in ".pdf" (case-sensitive) opens in StrategyAttachmentActivity without asking
     * for any permission. Any other URL needs write-storage permission, then downloads and opens
     * the file when it finishes.
     */
    private void downloadAttach(final String annesUrl) {
        if (annesUrl.endsWith(".pdf")) {
            Intent intent = new Intent(this, StrategyAttachmentActivity.class);
            intent.putExtra("PDF_URL", annesUrl);
            startActivity(intent);
        } else {
            checkRuntimePermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    new RuntimePermissionListener() {
                        @Override
                        public void onRuntimePermissionGranted() {
                            String path = Uri.parse(annesUrl.trim()).getPath();
                            String suffix = "";
                            // A suffix is kept only when the last dot comes after the last slash.
                            // "/files/a.doc" gives ".doc", but for "/v1.2/file" the dot (index 3)
                            // comes before the slash (index 5), so no suffix is added. The MD5 of
                            // the trimmed URL means the same URL always maps to the same file
                            // name.
                            if (path != null && path.lastIndexOf('.') > path.lastIndexOf('/')) {
                                suffix = path.substring(path.lastIndexOf('.'));
                            }
                            String fileName = Md5Util.md5(annesUrl.trim()) + suffix;
                            // Only the most recent download id is kept, so onDestroy pauses just
                            // that one.
                            mDownloadId = DownloadUtil.downloadFile(ArticleDetailWebHAActivity.this, annesUrl, fileName,
                                    task -> {
                                        File file = new File(task.getPath());
                                        DownloadUtil.openFile(ArticleDetailWebHAActivity.this, file);
                                    });
                        }

                        @Override
                        public void onRuntimePermissionDenied() {
                            ToastUtil.show(ArticleDetailWebHAActivity.this, "拒绝该权限将无法查看详情");
                        }
                    });
        }
    }

    @OnClick(R.id.back_iv)
    public void back() {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name must match the one passed to onPageEnd in onPause, so the two calls pair
        // up.
        MobclickAgent.onPageStart("文章详情页(下面有按钮的)");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("文章详情页(下面有按钮的)");
    }

    @Override
    protected void onDestroy() {
        if (mDownloadId != 0) {
            FileDownloader.getImpl().pause(mDownloadId);
        }
        // Detaches the visible WebView from mRootView before destroying it. The network
        // subscriptions are disposed after super.onDestroy.
        mRootView.removeView(mWebView);
        mWebView.removeAllViews();
        mWebView.destroy();
        webCover.destroy();
        super.onDestroy();
        if (mInfoDisposable != null && !mInfoDisposable.isDisposed()) mInfoDisposable.dispose();
        if (mAttentionDisposable != null && !mAttentionDisposable.isDisposed())
            mAttentionDisposable.dispose();
    }

    // <editor-fold defaultState="collapsed" desc="JavaScriptBridge">
    private class JavaScriptBridge {

        /**
         * 获取到h5中所有图片地址
         **/
        @JavascriptInterface
        public void getContentImgs(String[] images) {
            // Each element is a JSON string that Gson parses into a WebImageBean, in page order.
            mWebImageList = new ArrayList<>();
            for (int i = 0; i < images.length; i++) {
                LogUtil.e("--获取h5页面中图片" + i + "--> " + images[i]);
                WebImageBean webImageBean = new Gson().fromJson(images[i], WebImageBean.class);
                mWebImageList.add(webImageBean);
            }
        }

        /**
         * 获取当前点击的图片下标
         **/
        @JavascriptInterface
        public void getContentImgIndex(String index) {
            LogUtil.e("--获取h5页面中点击的图片下标--> " + index);
            // Does nothing until getContentImgs has supplied images and the index is non-empty;
            // the index is 0-based, so "2" opens the third image.
            if (mWebImageList != null && !mWebImageList.isEmpty() && !TextUtils.isEmpty(index)) {
                Intent intent = new Intent(ArticleDetailWebHAActivity.this, WebImageActivity.class);
                intent.putExtra(WebImageActivity.IMG_LIST, (Serializable) mWebImageList);
                intent.putExtra(WebImageActivity.IMG_INDEX, Integer.parseInt(index));
                startActivity(intent);
            }
        }

        /**
         * 获取当前点击的 相关文章
         **/
        @JavascriptInterface
        public void getRelationalInfo(String[] relationalInfo) {
            LogUtil.e("--获取h5页面中点击的相关文章-->" + Arrays.toString(relationalInfo));
            // The expected order is [title, articleId, productId], and shorter arrays are ignored.
            // The fields are updated before reloading, so later history and follow calls use the
            // new article.
            if (relationalInfo.length < 3) return;
            mArticleId = relationalInfo[1];
            mProductId = relationalInfo[2];
            mTitle = relationalInfo[0];
            runOnUiThread(() -> getContentArticleInfo(relationalInfo[1], relationalInfo[2]));
        }

        @JavascriptInterface
        public void dispatchEvent(String json) {
            JSONObject jsonObject = new JSONObject();
            try {
                JSONObject jsonObject1 = new JSONObject(json);
                int code = jsonObject1.getInt("code");
                if (code == 1001) {
                    jsonObject = dispatchEventUtils.getSign(jsonObject1, jsonObject1.getString("data"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            loadJS(jsonObject);
        }
    }

    // 在主线程调用js
    private void loadJS(JSONObject jsonObject) {
        runOnUiThread(() -> {
            mWebView.loadUrl(SettingForArticleWebView.getJsCallBack(jsonObject.toString()));
            webCover.loadUrl(SettingForArticleWebView.getJsCallBack(jsonObject.toString()));
        });

    }
    // </editor-fold>
}
