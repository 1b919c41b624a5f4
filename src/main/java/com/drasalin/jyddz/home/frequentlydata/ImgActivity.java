/*
 * Shows one report image with zoom. Glide downloads the URL as a Bitmap, and saveBitmap writes it
 * as a JPEG into a cache folder named after the URL's MD5. A WebView then shows that local file
 * inside a small HTML page, which provides pinch zoom. The same Bitmap is kept in mBitmap for
 * sharing. The empty view appears when there is no URL, when the image fails to load, or when
 * writing the file throws.
 */
package com.drasalin.jyddz.home.frequentlydata;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.util.LogUtil;
import com.drasalin.jyddz.util.Md5Util;
import com.drasalin.jyddz.util.ShareUtil;
import com.drasalin.jyddz.util.SysInfoUtil;
import com.drasalin.jyddz.util.ToastUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImgActivity extends BaseActivity {

    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    private String mTitle;
    private String mUrl;
    @BindView(R.id.empty_ll)
    LinearLayout mEmptyLl;
    private Bitmap mBitmap;
    private File file = null;
    private String mFilePath;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_img;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These keys match the extras set by FrequentlyDataSearchActivity when a result is tapped.
        mUrl = getIntent().getStringExtra("url");
        mTitle = getIntent().getStringExtra("title_name");
        mTitleTv.setText(mTitle);
        if (TextUtils.isEmpty(mUrl)) {
            mEmptyLl.setVisibility(View.VISIBLE);
        } else {
            mEmptyLl.setVisibility(View.GONE);
            WebSettings webSettings = mWebView.getSettings();
            webSettings.setSupportZoom(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setJavaScriptEnabled(true);//启用支持JavaScript
            webSettings.setBuiltInZoomControls(true);//显示放大缩小
            webSettings.setDisplayZoomControls(false);
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);//使用缓存
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            webSettings.setAllowFileAccess(true);        //设置可以访问文件
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setDomStorageEnabled(true);//启用DOM存储
            webSettings.setBlockNetworkImage(false);//不阻止加载网络图片
            mWebView.setWebChromeClient(new WebChromeClient());
            //显示加载进度条
            showLoading();
            //加载图片
            Glide.with(this)
                    .asBitmap()
                    .load(mUrl)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            //关闭加载进度条
                            hideLoading();
                            // Kept for onShareClick. It stays null until this callback runs.
                            mBitmap = resource;
                            //保存图片文件
                            saveBitmap(ImgActivity.this, resource, Md5Util.md5(mUrl) + ".jpg");
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            hideLoading();
                            mEmptyLl.setVisibility(View.VISIBLE);
                        }
                    });
        }
    }

    /**
     * Makes sure the cache folder exists, then either shows an existing file at the derived path
     * or writes the Bitmap there first. In both cases the WebView is loaded from that file's path.
     */
    public void saveBitmap(Context context, Bitmap mBitmap, String fileName) {
        File file=null;
        //1.确保创建本地文件夹
        File fileDir = SysInfoUtil.getDiskCacheDir("frequently");
        if (!fileDir.exists()){
            fileDir.mkdirs();
        }
        //2.生成文件路径
        String path = fileDir.getPath() + "/" + fileName;
        LogUtil.e("file path -->"+path);
        file = new File(path);
        //3.判断文件是否存在,若没有则写入,然后在webView中显示文件
        if (file.exists()){
            mWebView.loadDataWithBaseURL("", getHtmlData("file://" + path), "text/html", "utf-8", "");
        }else {
            FileOutputStream fOut = null;
            try {
                fOut = new FileOutputStream(file);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // The quality of 100 keeps the JPEG at maximum quality. The whole compressed
                // buffer is then written in one call.
                mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                fOut.write(baos.toByteArray());
            } catch (Exception e) {
                e.printStackTrace();
                // After a failure the stream is closed here and fOut is set to null, so the
                // finally block neither closes it again nor loads the page. The partial file is
                // deleted and the empty view is shown.
                if (fOut != null) {
                    try {
                        fOut.close();
                    } catch (IOException ignored) {
                    }
                    fOut = null;
                }
                file.delete();
                mEmptyLl.setVisibility(View.VISIBLE);
            } finally {
                if (fOut != null) {
                    try {
                        fOut.close();
                        // The page loads after close so the file is complete on disk. It is
                        // skipped when the file could not be opened, written or closed.
                        mWebView.loadDataWithBaseURL("", getHtmlData("file://" + path), "text/html", "utf-8", "");
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A failed close deletes the file, so a later visit writes it again
                        // instead of showing an incomplete file.
                        file.delete();
                    }
                }
            }
        }
    }

    /**
     * Wraps a single image URL in a full HTML page. The viewport allows zoom from 1x to 3x, and
     * the style stretches the image to the page width with auto height and no margins.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0,maximum-scale=3.0,minimum-scale=1.0,user-scalable=yes\"> " +
                "<style>img{max-width: 100%; width:100%; height:auto;}" +
                "*{margin:0px;}" +
                "</style>" +
                "</head>";
        return "<html>" + head + "<body style=\"text-align: center; background-color: null; vertical-align: top;\"><div>" +
                "<img width=\"100%\" height=\"auto\" src=\"" + bodyHTML + "\"/>" +
                "</div></body></html>";
    }

    @OnClick(R.id.share_tv)
    public void onShareClick() {
        if (TextUtils.isEmpty(mUrl)) {
            ToastUtil.show(this,"暂无数据,无法分享");
        } else {
            // This branch checks only mUrl. mBitmap is whatever Glide has delivered so far.
            ShareUtil.shareIamge(this, mBitmap);
        }
    }

    @OnClick(R.id.back_iv)
    public void onBackClick() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            // Child views are removed before destroy so the WebView is torn down with nothing
            // attached.
            mWebView.removeAllViews();
            mWebView.destroy();
        }
    }
}
