/*
 * Shows one report PDF. It reads the URL and title from the intent, asks for storage write
 * permission, downloads the file under a name derived from the URL, and loads it into a PDFView
 * with horizontal, page-snapping swipes. A title-bar button switches orientation, and
 * onConfigurationChanged resizes the viewer from the display size captured in getWidth. Analytics
 * page start and end calls are paired in onResume and onPause, and onDestroy pauses any download
 * that was started.
 */
package com.drasalin.jyddz.newversion.reportlist;

import android.Manifest;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.barteksc.pdfviewer.PDFView;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.util.DensityUtil;
import com.drasalin.jyddz.util.DownloadUtil;
import com.drasalin.jyddz.util.LogUtil;
import com.drasalin.jyddz.util.Md5Util;
import com.drasalin.jyddz.util.ScreenUtil;
import com.drasalin.jyddz.util.ToastUtil;
import com.drasalin.jyddz.widget.TitleLayout;
import com.liulishuo.filedownloader.FileDownloader;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

public class TimeReportPdfActivity extends BaseActivity {

    /**
     * Intent extra key for the PDF URL, as set by TimeReportVpFragment.
     */
    public static final String PDF_URL = "PDF_URL";
    @BindView(R.id.pdf)
    PDFView mPdfView;
    @BindView(R.id.title)
    TitleLayout mTlayout;

    private String mPdfUrl;
    /**
     * Id returned by DownloadUtil; 0 means no download was started, for example after a denied
     * permission or a rejected URL.
     */
    private int mDownloadId;
    /**
     * Real display size in pixels, read once in onCreate and used for later layout changes.
     */
    private int windowWidth;
    private int windowHeight;
    private String mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mPdfUrl = getIntent().getStringExtra(PDF_URL);
        // "title_name" is the same extra key that TimeReportVpFragment puts the report title
        // under.
        mTitle = getIntent().getStringExtra("title_name");
        mTlayout.setTitle(mTitle);
        mTlayout.showFuncIv(R.drawable.icon_hv);
        downloadPdf();
        getWidth();
    }

    private void downloadPdf() {
        checkRuntimePermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new RuntimePermissionListener() {
            @Override
            public void onRuntimePermissionGranted() {
                // The URL must be non-empty and end exactly with ".pdf", case-sensitive; otherwise
                // only a toast is shown and the loading indicator never appears.
                if (TextUtils.isEmpty(mPdfUrl) || !mPdfUrl.endsWith(".pdf")) {
                    ToastUtil.show(TimeReportPdfActivity.this, "格式错误");
                    return;
                }
                showLoading();
                // The MD5 of the trimmed URL makes the local name depend only on the URL, so
                // "a.pdf " and "a.pdf" map to the same file.
                String name = Md5Util.md5(mPdfUrl.trim()) + ".pdf";
                mDownloadId = DownloadUtil.downloadFile(TimeReportPdfActivity.this, mPdfUrl, name, task -> {
                    // The finished task's path is loaded straight into the viewer.
                    File file = new File(task.getPath());
                    setPdfView(file);
                });
            }

            @Override
            public void onRuntimePermissionDenied() {
                ToastUtil.show(TimeReportPdfActivity.this, "拒绝该权限将无法查看详情");
            }
        });
    }

    private void setPdfView(File file) {
        // Loading is hidden on either load or error, which closes the showLoading call made before
        // the download.
        mPdfView.fromFile(file)
                .onLoad(nbPages -> hideLoading())
                .defaultPage(0)
                .swipeHorizontal(true)
                .pageSnap(true)
                .autoSpacing(true)
                .pageFling(true)
                .onError(t -> {
                    ToastUtil.show(TimeReportPdfActivity.this, "加载PDF文件失败");
                    hideLoading();
                })
                .enableAntialiasing(true)
                .load();
        // 最大缩放比（双击）
        mPdfView.setMaxZoom(5.0f);
        mPdfView.setMidZoom(2.5f);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("交易策略附件展示页");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("交易策略附件展示页");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops an unfinished download when the screen closes.
        if (mDownloadId != 0) {
            FileDownloader.getImpl().pause(mDownloadId);
        }
    }

    @OnClick(R.id.func_iv)
    void switchLandscape() { //切换横竖屏
        // Any orientation other than portrait switches back to portrait.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//横屏
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//竖屏
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = newConfig.orientation;//竖屏--1, 横屏--2
        ViewGroup.LayoutParams layoutParams = mPdfView.getLayoutParams();
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // The landscape width is the longer screen side minus the status bar height plus 42,
            // converted as dp. The height treats windowWidth as the short side, which holds when
            // the size was captured in portrait.
            layoutParams.width = Math.max(windowWidth, windowHeight) - DensityUtil.dp2px(this, ScreenUtil.getStatusBarHeight(this) + 42);
            layoutParams.height = windowWidth - DensityUtil.dp2px(this, 42);
        } else {
            // Portrait keeps the full width and takes 42dp off the height.
            layoutParams.width = windowWidth;
            layoutParams.height = windowHeight - DensityUtil.dp2px(this, 42);
        }
        mPdfView.setLayoutParams(layoutParams);
    }

    private void getWidth() {
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics gives the full display size, including areas taken by system bars.
        wm.getDefaultDisplay().getRealMetrics(dm);
        windowWidth = dm.widthPixels;
        windowHeight = dm.heightPixels;
        LogUtil.d("heightPixels----" + windowWidth + "-----" + windowHeight);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_time_report_pdf;
    }
}
