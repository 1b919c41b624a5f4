/*
 * Shows a paged list of reports for one product and column, with pull-to-refresh and load-more
 * paging. getInstance packs the arguments, onCreate reads them back, and initData wires the
 * refresh and item-tap listeners and then fetches page 1. getReportList is the single fetch path.
 * The shared page counter mPageIndex decides whether a response replaces the list, is appended to
 * it or ends paging, and a failed later page steps the counter back. Tapping a report opens a PDF
 * viewer or a web detail page when the permission flag is set, and otherwise shows a no-permission
 * dialog.
 */
package com.drasalin.jyddz.home.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseLazyFragment;
import com.drasalin.jyddz.bean.ReportBean;
import com.drasalin.jyddz.home.ArticleDetailWebActivity;
import com.drasalin.jyddz.home.strategy.StrategyAttachmentActivity;
import com.drasalin.jyddz.util.Constant;
import com.drasalin.jyddz.util.DialogUtil;
import com.drasalin.jyddz.util.ScreenUtil;
import com.drasalin.jyddz.util.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;

public class InfoReportFragment extends BaseLazyFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.refresher)
    SmartRefreshLayout mRefresher;
    @BindView(R.id.info_rv)
    RecyclerView mReportRv;

    /**
     * 1-based page number that getReportList requests; it is raised before each load-more request
     * and lowered again if that request fails.
     */
    private int mPageIndex = 1;
    private String mProductId;
    private String mProductName;
    /**
     * Read from the "is_permission" argument and checked on every item tap to choose between
     * opening a report and showing the no-permission dialog.
     */
    private boolean mIsPermission;
    private int mColumnId;

    private String mInfoPermission;
    /**
     * Created on the first non-empty response and null before that. onDestroyView sets it back to
     * null, so the first response after the view is recreated builds a new adapter.
     */
    private InfoReportAdapter mReportAdapter;

    /**
     * Holds only the most recent subscription, because each fetch overwrites it; onDestroyView
     * disposes that one alone.
     */
    private Disposable mReportListRequest;

    /**
     * The Bundle keys written here must match the ones onCreate reads.
     */
    public static InfoReportFragment getInstance(String productId, String productName, int columnId,
                                                 boolean isPermission) {
        InfoReportFragment sfi = new InfoReportFragment();
        Bundle b = new Bundle();
        b.putString("product_id", productId);
        b.putString("product_name", productName);
        b.putInt("column_id", columnId);
        b.putBoolean("is_permission", isPermission);
        sfi.setArguments(b);
        return sfi;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, such as when the fragment is not built through getInstance, the
        // fields keep their defaults: null ids, column 0 and no permission.
        Bundle b = getArguments();
        if (b != null) {
            mProductId = b.getString("product_id");
            mProductName = b.getString("product_name");
            mColumnId = b.getInt("column_id");
            mIsPermission = b.getBoolean("is_permission");
        }
    }

    @Override
    protected void initData() {
        // Paging is driven by the adapter's load-more footer (onLoadMoreRequested), so the refresh
        // layout only handles pull-down refresh.
        mRefresher.setEnableLoadMore(false);
        // A refresh restarts at page 1, so the response replaces the whole list through setNewData
        // instead of being appended.
        mRefresher.setOnRefreshListener(refreshLayout -> {
            mPageIndex = 1;
            getReportList();
        });

        mReportRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mReportRv.addOnItemTouchListener(new OnInfoItemClickListener());

        getReportList();
    }

    private void getReportList() {
        mReportListRequest =
                HomeApi.getReportList(mProductId, String.valueOf(mColumnId), mPageIndex)
                        .subscribe(reportBeans -> {
                            if (!reportBeans.isEmpty()) {
                                if (mReportAdapter == null) {
                                    mReportAdapter = new InfoReportAdapter(reportBeans);
                                    mReportAdapter.setOnLoadMoreListener(this, mReportRv);
                                    // When the first page does not fill the screen, this stops the
                                    // adapter from firing onLoadMoreRequested right away for a
                                    // list that already has everything.
                                    mReportAdapter.disableLoadMoreIfNotFullPage(mReportRv);
                                    mReportRv.setAdapter(mReportAdapter);
                                    mReportRv.scrollToPosition(0);
                                    mRefresher.finishRefresh();
                                } else {
                                    // Page 1 with an existing adapter means a refresh, so the data
                                    // is replaced. A later page is appended and its load-more
                                    // footer is closed.
                                    if (mPageIndex == 1) {
                                        mReportAdapter.setNewData(reportBeans);
                                        mRefresher.finishRefresh();
                                    } else {
                                        mReportAdapter.addData(reportBeans);
                                        mReportAdapter.loadMoreComplete();
                                    }
                                }
                            } else {
                                // An empty page 1 means there is nothing to show. An empty later
                                // page means the last page was passed, and loadMoreEnd stops
                                // further load-more calls.
                                if (mPageIndex == 1) {
                                    ToastUtil.show(getActivity(), getString(R.string.no_data));
                                    mRefresher.finishRefresh();
                                } else {
                                    ToastUtil.show(getActivity(), getString(R.string.no_more_data));
                                    mReportAdapter.loadMoreEnd();
                                }
                            }
                        }, throwable -> {
                            // On failure, undo this request's effect: stop the refresh spinner for
                            // page 1, or step the page back. For example, a failed page 3 returns
                            // mPageIndex to 2, so the next load-more asks for page 3 again.
                            RetrofitUtil.checkException(getActivity(), throwable);
                            if (mPageIndex == 1) {
                                mRefresher.finishRefresh();
                            } else {
                                mPageIndex--;
                                if (mReportAdapter != null) {
                                    mReportAdapter.loadMoreFail();
                                }
                            }
                        });
    }

    @Override
    public void onLoadMoreRequested() {
        // getReportList reads the field, so it must be raised first; after page 1 has loaded, the
        // next request asks for page 2.
        mPageIndex++;
        getReportList();
    }

    private class OnInfoItemClickListener extends OnItemClickListener {

        @Override
        public void onSimpleItemClick(final BaseQuickAdapter adapter, View view,
                                      int position) {
            // The tapped item comes from the adapter passed to the callback; a null item is
            // ignored.
            ReportBean report = (ReportBean) adapter.getItem(position);
            if (report != null) {
                if (mIsPermission) {
                    Intent intent = new Intent();
                    // A content value of "0" marks the report as an attachment, which opens in the
                    // attachment viewer using its path. Any other value opens a web page whose URL
                    // carries the report id, the product id and the shared detail parameters.
                    if ("0".equals(report.getContent())) {
                        intent.setClass(requireActivity(), StrategyAttachmentActivity.class);
                        intent.putExtra("PDF_URL", report.getPath());
                    } else {
                        intent.setClass(requireActivity(), ArticleDetailWebActivity.class);
                        intent.putExtra("url", Constant.BASE_SAFE_URL + "app/info/reportinfo/reportcontent"
                                + "?id="
                                + report.getReportId() + "&productid=" + mProductId
                                + RetrofitUtil.getDetailParams());
                        intent.putExtra("title", report.getReportTitle());
                    }
                    startActivity(intent);
                } else {
                    // Without permission, a dialog sized to the screen width is shown instead of
                    // opening the report.
                    DialogUtil.showNoPermissionAlertRank(getActivity(),
                            ScreenUtil.getScreenWidth(getActivity()));
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name includes the product name; onPause must pass the same string so the start
        // and end events pair up.
        MobclickAgent.onPageStart("报告列表页 " + mProductName);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("报告列表页 " + mProductName);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resets the paging state with the view, so a recreated view starts again from page 1 with
        // a new adapter instead of appending to an old one.
        mPageIndex = 1;
        mReportAdapter = null;
        if (mReportListRequest != null && !mReportListRequest.isDisposed()) {
            mReportListRequest.dispose();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_info_list;
    }
}
