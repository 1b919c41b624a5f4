/*
 * Shows a product column's reports as a paged list with pull-to-refresh and adapter-driven
 * load-more, following the same page-counter flow as the article list. getReportList creates the
 * adapter on the first non-empty page, then replaces rows on page 1 and appends them for later
 * pages. A tapped report opens either an attachment viewer or a web detail page, depending on its
 * content value and the info permission passed in.
 */
package com.drasalin.jyddz.homeproduct;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.drasalin.jyddz.JLCMainActivity;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.VbBaseFragment;
import com.drasalin.jyddz.bean.ReportBean;
import com.drasalin.jyddz.databinding.FragmentInfoListBinding;
import com.drasalin.jyddz.home.ArticleDetailWebActivity;
import com.drasalin.jyddz.home.MainTabEnum;
import com.drasalin.jyddz.home.info.InfoReportAdapter;
import com.drasalin.jyddz.home.strategy.StrategyAttachmentActivity;
import com.drasalin.jyddz.util.Constant;
import com.drasalin.jyddz.util.DialogUtil;
import com.drasalin.jyddz.util.ScreenUtil;
import com.drasalin.jyddz.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;

public class AllInfoReportFragment extends VbBaseFragment<FragmentInfoListBinding> implements BaseQuickAdapter.RequestLoadMoreListener {

    private String mProductId;
    private String mProductName;
    private int mColumnId;

    private int mPageIndex = 1;
    private InfoReportAdapter mReportAdapter;
    private Disposable mReportListRequest;
    private String mInfoPermission;

    /**
     * Stores the values in the argument Bundle; onCreate reads the product, column and permission
     * keys back from it.
     */
    public static AllInfoReportFragment getInstance(String productId, String productName, int columnId, boolean isPermission, String permission) {
        AllInfoReportFragment fragment = new AllInfoReportFragment();
        Bundle args = new Bundle();
        args.putString("product_id", productId);
        args.putString("product_name", productName);
        args.putInt("column_id", columnId);
        args.putBoolean("is_permission", isPermission);
        args.putString("infoPermission", permission);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mProductId = getArguments().getString("product_id");
            mProductName = getArguments().getString("product_name");
            mColumnId = getArguments().getInt("column_id");
            mInfoPermission = getArguments().getString("infoPermission");
        }
    }

    @Override
    protected void initData() {
        // The refresh layout's own load-more is turned off, because paging is driven by the
        // adapter's load-more footer through onLoadMoreRequested.
        viewBinding.refresher.setEnableLoadMore(false);
        viewBinding.refresher.setOnRefreshListener(l -> {
            mPageIndex = 1;
            getReportList();
        });
        viewBinding.infoRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.infoRv.addOnItemTouchListener(new OnInfoItemClickListener());
        getReportList();
    }

    private void getReportList() {
        viewBinding.layoutNoNet.placeholderRl.setVisibility(View.GONE);
        // The spinner is only shown for page 1 and only while JLCMainActivity's current tab is
        // SUBSCRIBE; unlike the article list, the host activity is not checked.
        if (mPageIndex == 1 && JLCMainActivity.mainTabEnum == MainTabEnum.SUBSCRIBE) {
            showLoading();
        }
        mReportListRequest = HomeApi.getReportList(mProductId, String.valueOf(mColumnId), mPageIndex)
                .subscribe(reportBeans -> {
                    if (!reportBeans.isEmpty()) {
                        // The first non-empty page builds the adapter, registers load-more and
                        // disables it if the rows do not fill the screen. After that, page 1
                        // replaces the rows and later pages append them.
                        if (mReportAdapter == null) {
                            mReportAdapter = new InfoReportAdapter(reportBeans);
                            mReportAdapter.setOnLoadMoreListener(this, viewBinding.infoRv);
                            mReportAdapter.disableLoadMoreIfNotFullPage(viewBinding.infoRv);
                            viewBinding.infoRv.setAdapter(mReportAdapter);
                            viewBinding.infoRv.scrollToPosition(0);
                        } else {
                            if (mPageIndex == 1) {
                                mReportAdapter.setNewData(reportBeans);
                            } else {
                                mReportAdapter.addData(reportBeans);
                                mReportAdapter.loadMoreComplete();
                            }
                        }
                    } else {
                        // An empty page 1 only shows a toast and leaves any rows already listed.
                        // An empty later page ends load-more.
                        if (mPageIndex == 1) {
                            ToastUtil.show(getActivity(), getString(R.string.no_data));
                        } else {
                            mReportAdapter.loadMoreEnd();
                        }
                    }
                    if (JLCMainActivity.mainTabEnum == MainTabEnum.SUBSCRIBE) {
                        hideLoading();
                    }
                    if (viewBinding.refresher.isRefreshing()) {
                        viewBinding.refresher.finishRefresh();
                    }
                }, e -> {
                    // The placeholder is shown only when no reports are on screen.
                    viewBinding.layoutNoNet.placeholderRl.setVisibility(mReportAdapter == null || mReportAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                    if (JLCMainActivity.mainTabEnum == MainTabEnum.SUBSCRIBE) {
                        hideLoading();
                    }
                    if (viewBinding.refresher.isRefreshing()) {
                        viewBinding.refresher.finishRefresh();
                    }
                    // Steps back so the next load-more asks for the failed page again. For
                    // example, a failure on page 3 leaves mPageIndex at 2, and the next
                    // onLoadMoreRequested asks for 3 again.
                    if (mPageIndex > 1) {
                        mPageIndex--;
                    }
                    // After the step back, mPageIndex is always at least 1, so loadMoreFail runs
                    // whenever an adapter exists, including after a failed page-1 refresh.
                    if (mPageIndex >= 1 && mReportAdapter != null) {
                        mReportAdapter.loadMoreFail();
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        mPageIndex++;
        getReportList();
    }

    @Override
    protected void initListener() {
        viewBinding.layoutNoNet.placeholderRl.setOnClickListener(view -> {
            // Unlike the article list, a placeholder tap restarts from page 1.
            mPageIndex = 1;
            getReportList();
        });
    }

    private class OnInfoItemClickListener extends OnItemClickListener {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            ReportBean reportBean = (ReportBean) adapter.getItem(position);
            if (reportBean != null) {
                if(mInfoPermission.equals("1")) {
                    Intent intent = new Intent();
                    // 0 为附件
                    if ("0".equals(reportBean.getContent())) {
                        intent.setClass(requireActivity(), StrategyAttachmentActivity.class);
                        intent.putExtra("PDF_URL", reportBean.getPath());
                    } else {
                        intent.setClass(requireActivity(), ArticleDetailWebActivity.class);
                        intent.putExtra("url", Constant.BASE_SAFE_URL + "app/info/reportinfo/reportcontent?id="
                                + reportBean.getReportId() + "&productid=" + mProductId + RetrofitUtil.getDetailParams());
                        intent.putExtra("title", reportBean.getReportTitle());
                    }
                    startActivity(intent);
                }else{
                    DialogUtil.showNoPermissionAlertRank(getActivity(), ScreenUtil.getScreenWidth(getActivity()));
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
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
        // Resets paging and drops the adapter so a re-created view starts at page 1 with a new
        // adapter. It also disposes the pending request so its callback cannot reach the destroyed
        // binding.
        mPageIndex = 1;
        mReportAdapter = null;
        if (mReportListRequest != null && !mReportListRequest.isDisposed()) {
            mReportListRequest.dispose();
        }
    }
}
