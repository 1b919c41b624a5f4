/*
 * Shows a paged list of strategy articles for one product and column, fetched through HomeApi.
 * Pull-to-refresh resets the page to 1, and the adapter's load-more request advances it, with a
 * rollback if that request fails. Tapping an item shows a no-permission alert, or branches on the
 * item's attachments: one PDF opens a server-resolved web page, one other file is downloaded and
 * opened, and any other case opens the article detail page. The loading indicator is shown only
 * while this fragment is the visible one. onDestroyView disposes both pending requests and pauses
 * the last download.
 */
package com.drasalin.jyddz.home.strategy;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.drasalin.jyddz.JLCMainActivity;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.api.UserApi;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.base.VbBaseFragment;
import com.drasalin.jyddz.bean.StrategyListBean;
import com.drasalin.jyddz.common.CommonWebActivity;
import com.drasalin.jyddz.databinding.FragmentStrategyListBinding;
import com.drasalin.jyddz.home.ArticleDetailWebActivity;
import com.drasalin.jyddz.home.MainTabEnum;
import com.drasalin.jyddz.newversion.HomeLayerFragment;
import com.drasalin.jyddz.newversion.reportlist.HomeReportFragment;
import com.drasalin.jyddz.newversion.reportlist.StrategyFragment;
import com.drasalin.jyddz.user.WebPageEnum;
import com.drasalin.jyddz.util.Constant;
import com.drasalin.jyddz.util.DialogUtil;
import com.drasalin.jyddz.util.DownloadUtil;
import com.drasalin.jyddz.util.Md5Util;
import com.drasalin.jyddz.util.ToastUtil;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class StrategyListFragment extends VbBaseFragment<FragmentStrategyListBinding> implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * These come from the argument bundle in initData; without a bundle they stay null, with false
     * for mIsPermission and -1 for inParentIndex.
     */
    private String mProductId;
    private String mProductName;
    private String mColumnId;
    /**
     * When false, every tap shows the no-permission alert instead of opening anything.
     */
    private boolean mIsPermission;  // 是否有权限

    /**
     * Page numbers start at 1. The number is raised before a load-more request and lowered again
     * if that request fails.
     */
    private int mPageNo = 1;
    private StrategyListAdapter mAdapter;
    private Disposable mRequest;
    private Disposable mUseHelpRequest;
    private int mDownloadId;    // 下载任务id
    /**
     * This fragment's position inside StrategyFragment, compared with
     * StrategyFragment.currentIndex in currentShow.
     */
    private int inParentIndex = -1;

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mProductId = bundle.getString("product_id");
            mProductName = bundle.getString("product_name");
            mColumnId = bundle.getString("column_id");
            mIsPermission = bundle.getBoolean("is_permission");
            inParentIndex = bundle.getInt("index");
        }
        viewBinding.refresher.setOnRefreshListener(refreshLayout -> {
            // Dropping the in-flight request keeps a late load-more response from being applied
            // after the page has been reset to 1.
            if (mRequest != null && !mRequest.isDisposed()) {
                mRequest.dispose();
            }
            mPageNo = 1;
            getArticleList();
        });
        // The refresh layout's own load-more is off; paging is driven by the adapter's load-more
        // listener instead.
        viewBinding.refresher.setEnableLoadMore(false);

        viewBinding.articleRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.articleRv.addOnItemTouchListener(new OnArticleItemClickListener());

        getArticleList();
    }

    private void getArticleList() {
        // The full-screen loading is used only for page 1 and only when visible; later pages rely
        // on the adapter's load-more indicator.
        boolean isFirst = (mPageNo == 1);
        if (currentShow()&isFirst){
            showLoading();
        }

        // Each call overwrites mRequest, so only the latest request can be disposed by refresh or
        // by onDestroyView.
        mRequest = HomeApi.getStrategyInfoList(mProductId, mColumnId, mPageNo)
                .subscribe(articleList -> {
                    if (viewBinding.refresher.isRefreshing()) {
                        viewBinding.refresher.finishRefresh();
                    }
                    if (mAdapter == null) {
                        mAdapter = new StrategyListAdapter(articleList);
                        mAdapter.setOnLoadMoreListener(this, viewBinding.articleRv);
                        // Called after the load-more listener is set, this turns load-more off
                        // when the first page does not fill the list.
                        mAdapter.disableLoadMoreIfNotFullPage(viewBinding.articleRv);
                        viewBinding.articleRv.setAdapter(mAdapter);
                    } else {
                        // 如果是第一页，则替换旧数据
                        if (mPageNo == 1) {
                            mAdapter.setNewData(articleList);
                        } else {
                            // 没有更多
                            if (articleList.isEmpty()) {
                                mAdapter.loadMoreEnd();
                            } else {
                                // 上拉加载更多成功
                                mAdapter.addData(articleList);
                                mAdapter.loadMoreComplete();
                            }
                        }
                    }
                    if (currentShow()){
                        hideLoading();
                    }
                }, throwable -> {
                    if (currentShow()){
                        hideLoading();
                    }
                    RetrofitUtil.checkException(getActivity(), throwable);
                    // Page 1 failures only stop the refresh animation. For a later page the
                    // counter rolls back: if page 2 fails, mPageNo returns to 1, so the next
                    // load-more asks for page 2 again.
                    if (mPageNo == 1) {
                        viewBinding.refresher.finishRefresh();
                    } else {
                        mPageNo--;
                        mAdapter.loadMoreFail();
                    }
                });
    }

    private boolean currentShow(){
        // True only when every enclosing level's selected index equals the index of the container
        // leading to this fragment, and the main tab is HOME. This keeps fragments that are off
        // screen from showing or hiding the loading.
        return HomeLayerFragment.currentIndex == HomeReportFragment.inParentIndex
                && HomeReportFragment.currentIndex == StrategyFragment.inParentIndex
                && StrategyFragment.currentIndex == inParentIndex
                && JLCMainActivity.mainTabEnum == MainTabEnum.HOME;

    }

    @Override
    public void onLoadMoreRequested() {
        // The page number is raised before the request; the error handler in getArticleList lowers
        // it again on failure.
        mPageNo++;
        getArticleList();
    }

    private class OnArticleItemClickListener extends OnItemClickListener {

        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            StrategyListBean item = (StrategyListBean) adapter.getItem(position);
            if (item != null) {
                if (mIsPermission) {
                    List<String> annexUrls = item.getAnnesUrls();
                    // Only exactly one attachment takes the direct path. A null list, an empty
                    // list or several attachments open the detail page, which receives the list.
                    if (annexUrls != null && annexUrls.size() == 1) {
                        String annex = annexUrls.get(0);
                        if (annex.endsWith(".pdf")) {
                            // The web page is built from the item's PDF URL list, not from the
                            // single attachment link checked above.
                            getWebUrl(WebPageEnum.STRATEGY_PDF, item.getInfoTitle(), item.getPdfUrls());
                        } else {
                            downloadAttachment(annex);
                        }
                    } else {
                        Intent intent = new Intent(getActivity(), ArticleDetailWebActivity.class);
                        // The detail URL combines the safe base URL, the article id, the product
                        // id passed as classid, and the shared detail parameters.
                        intent.putExtra("url", Constant.BASE_SAFE_URL + "app/tradingstrategy/content?id=" + item.getInfoId() + "&classid="+ mProductId + RetrofitUtil.getDetailParams());
                        intent.putExtra("title", item.getInfoTitle());
                        Bundle bundle = new Bundle();
                        bundle.putStringArrayList("attachment_urls", (ArrayList<String>) annexUrls);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                } else {
                    DialogUtil.showNoPermissionAlert(getActivity());
                }
            }
        }
    }

    /**
     *  跳转到对应的网页
     */
    private void getWebUrl(WebPageEnum webPageEnum, String title, String urlSuffix){
        mUseHelpRequest = UserApi.getWebUrl(webPageEnum.getCode())
                .subscribe(useHelpUrlApiResult -> {
                    Intent intent = new Intent(requireActivity(), CommonWebActivity.class);
                    // The server-returned prefix is joined with the suffix, and the fragment adds
                    // PDF open parameters that ask the viewer to hide its toolbar and navigation
                    // pane.
                    intent.putExtra("url", useHelpUrlApiResult.getResult() + urlSuffix + "#toolbar=0&navpanes=0");
                    intent.putExtra("title", title);
                    intent.putExtra("sourcePage",webPageEnum.getCode());
                    startActivity(intent);
                }, throwable -> RetrofitUtil.checkException(getActivity(), throwable));
    }

    /**
     * 下载附件
     */
    private void downloadAttachment(String annesUrl) {
        checkRuntimePermission(new String[]{ Manifest.permission.WRITE_EXTERNAL_STORAGE}, new BaseActivity.RuntimePermissionListener() {
            @Override
            public void onRuntimePermissionGranted() {
                // The local name is the hash of the trimmed link plus the extension after the last
                // dot of the last path segment. For example, "report.v2.docx" keeps ".docx". A
                // segment with no dot, or no segment at all, gets no extension.
                String lastSegment = Uri.parse(annesUrl.trim()).getLastPathSegment();
                int dot = lastSegment == null ? -1 : lastSegment.lastIndexOf(".");
                String fileName = Md5Util.md5(annesUrl.trim()) + (dot < 0 ? "" : lastSegment.substring(dot));
                // Each tap replaces mDownloadId, so onDestroyView can pause only the most recent
                // download.
                mDownloadId = DownloadUtil.downloadFile(getActivity(), annesUrl, fileName, new DownloadUtil.OnDownloadFileListener() {
                    @Override
                    public void onComplete(BaseDownloadTask task) {
                        File file = new File(task.getPath());
                        DownloadUtil.openFile(getActivity(), file);
                    }
                });
            }

            @Override
            public void onRuntimePermissionDenied() {
                ToastUtil.show(getActivity(), "拒绝该权限将无法查看详情");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The analytics page name includes the product name; a missing name makes it "交易策略页 null".
        MobclickAgent.onPageStart("交易策略页 " + mProductName);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("交易策略页 " + mProductName);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The download is paused and both subscriptions are disposed here, so no callback touches
        // viewBinding after the view is gone.
        if (mDownloadId != 0){
            FileDownloader.getImpl().pause(mDownloadId);
        }
        if (mRequest != null && !mRequest.isDisposed()) {
            mRequest.dispose();
        }
        if (mUseHelpRequest != null && !mUseHelpRequest.isDisposed()){
            mUseHelpRequest.dispose();
        }
    }
}
