/*
 * Shows one PDF attachment inside the app. The link and an optional title come from the intent
 * extras. Once write-storage permission is granted, it downloads the PDF under a name derived from
 * the link and renders it in a horizontally paged PDF view. A loading indicator covers the gap
 * between the download starting and the view finishing or failing to load. A title-bar button
 * switches between portrait and landscape, and onDestroy pauses the download whose id was saved
 * when it started.
 */
package com.drasalin.jyddz.home.strategy;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.base.VbBaseActivity;
import com.drasalin.jyddz.databinding.ActivityStrategyAttachmentBinding;
import com.drasalin.jyddz.util.DownloadUtil;
import com.drasalin.jyddz.util.Md5Util;
import com.drasalin.jyddz.util.ToastUtil;
import com.liulishuo.filedownloader.FileDownloader;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

public class StrategyAttachmentActivity extends VbBaseActivity<ActivityStrategyAttachmentBinding> {

    /**
     * Intent extra key for the attachment link. The link must end in ".pdf" (case-sensitive, so
     * "a.PDF" is refused) or no download starts.
     */
    public static final String PDF_URL = "PDF_URL";
    /**
     * Intent extra key for an optional title; when it is missing or empty, the title layout keeps
     * whatever title it already had.
     */
    public static final String PDF_TITLE = "PDFTitle";

    /**
     * Stays 0 until DownloadUtil.downloadFile returns an id; onDestroy pauses the task only when
     * this is non-zero.
     */
    private int mDownloadId;    // 下载任务id
    private String mPdfUrl; // pdf 链接

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be read before downloadPdf runs, because the permission callback validates and
        // downloads this field.
        mPdfUrl = getIntent().getStringExtra(PDF_URL);
        if (!TextUtils.isEmpty(getIntent().getStringExtra(PDF_TITLE))){
            viewBinding.titleLayout.setTitle(getIntent().getStringExtra(PDF_TITLE));
        }

        viewBinding.titleLayout.showFuncIv(R.drawable.icon_hv);

        downloadPdf();
    }

    /**
     * 下载pdf文件
     */
    private void downloadPdf() {
        checkRuntimePermission(new String[]{ Manifest.permission.WRITE_EXTERNAL_STORAGE}, new BaseActivity.RuntimePermissionListener() {
            @Override
            public void onRuntimePermissionGranted() {
                if (TextUtils.isEmpty(mPdfUrl) || !mPdfUrl.endsWith(".pdf")) {
                    ToastUtil.show(StrategyAttachmentActivity.this, "格式错误");
                    return;
                }

                // The matching hideLoading happens in the PDF view's onLoad or onError callback,
                // not here.
                showLoading();

                // The trimmed link is hashed, so the same link, even with surrounding spaces,
                // always maps to the same local file name.
                String fileName = Md5Util.md5(mPdfUrl.trim()) + ".pdf";
                // The completion callback gets the finished task, and its path is the file handed
                // to the PDF view.
                mDownloadId = DownloadUtil.downloadFile(StrategyAttachmentActivity.this, mPdfUrl, fileName, task -> {
                    File file = new File(task.getPath());
                    setPdfView(file);
                });
            }

            @Override
            public void onRuntimePermissionDenied() {
                ToastUtil.show(StrategyAttachmentActivity.this, "拒绝该权限将无法查看详情");
            }
        });
    }

    /**
     * 设置pdf
     */
    private void setPdfView(File file) {
        // Horizontal swiping with page snap and page fling moves one whole page per gesture.
        // onLoad and onError both end the loading started in downloadPdf, and onError also tells
        // the user the PDF failed to load.
        viewBinding.pdf.fromFile(file)
                .onLoad(nbPages -> {
                    // loaded
                    hideLoading();
                })
                .defaultPage(0) // set the default page to open
                .swipeHorizontal(true) // set pdf scroll horizontal
                .pageSnap(true) // snap pages to screen boundaries
                .autoSpacing(true) // add dynamic spacing to fit each page on its own on the screen
                .pageFling(true) // make a fling change only a single page like ViewPager
                .onError(t -> {
                            hideLoading();
                            ToastUtil.show(StrategyAttachmentActivity.this, "加载pdf失败");
                        }) // show all errors
                .enableAntialiasing(true) // 启用抗锯齿
                .load();

        // Zoom limits are set on the view after load() is called on the builder: at most 5x, with
        // 2.5x as the middle level.
        viewBinding.pdf.setMaxZoom(5f);
        viewBinding.pdf.setMidZoom(2.5f);
    }

    @Override
    protected void initListener() {
        viewBinding.titleLayout.getFuncIv().setOnClickListener(view -> {
            // Any orientation other than portrait (landscape or undefined) switches back to
            // portrait.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and end for analytics are paired between onResume and onPause under the same
        // page name.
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
        if (mDownloadId != 0){
            FileDownloader.getImpl().pause(mDownloadId);
        }
    }
}
