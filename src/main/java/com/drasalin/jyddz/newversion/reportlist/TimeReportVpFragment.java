/*
 * One pager page listing the reports of one category, with pull-to-refresh and load-more driven by
 * the adapter; tapping a row opens TimeReportPdfActivity with the row's PDF URL and title.
 * getFDData requests page mPageIndex at 20 items per page. The first non-empty response creates
 * the adapter and its listeners, and later responses replace the list on page 1 or append to it.
 * mPageIndex is shared state: refresh resets it to 1, load-more raises it, and a failed load-more
 * lowers it again.
 */
package com.drasalin.jyddz.newversion.reportlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseLazyFragment;
import com.drasalin.jyddz.bean.InfoHaveReadBean;
import com.drasalin.jyddz.bean.ReportValidproductVpBean;
import com.drasalin.jyddz.database.InfoHaveReadBeanDao;
import com.drasalin.jyddz.util.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class TimeReportVpFragment extends BaseLazyFragment {
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.container_rv)
    RecyclerView mContainerRv;
    /**
     * Read from the "industry_id" argument set by newInstance; stays null if the fragment has no
     * arguments.
     */
    private String mIndustryId;
    private TimeReportDataListAdapter mAdapter;
    private Disposable mFDDisposable;
    private int mPageSize = 20;
    /**
     * Pages are numbered from 1; page 1 means replace, and higher pages mean append.
     */
    private int mPageIndex = 1;
    private InfoHaveReadBeanDao mHaveReadInfoDao;
    private List<InfoHaveReadBean> mHaveReadList;

    public static TimeReportVpFragment newInstance(String industryId) {
        TimeReportVpFragment fragment = new TimeReportVpFragment();
        Bundle args = new Bundle();
        args.putString("industry_id", industryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mIndustryId = getArguments().getString("industry_id");
        }
    }

    @Override
    protected void initData() {
        getFDData();
        // The refresh layout's own load-more is switched off because the adapter's load-more
        // listener does the paging.
        mRefresh.setEnableLoadMore(false);
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 before fetching makes the success branch replace the list instead
                // of appending.
                mPageIndex = 1;
                getFDData();
            }
        });
    }

    private void getFDData() {
        mFDDisposable = HomeApi.getReportValidproductVp(mIndustryId, mPageSize, mPageIndex).subscribe(new Consumer<List<ReportValidproductVpBean>>() {
            @Override
            public void accept(List<ReportValidproductVpBean> reportValidproductVpBeans) throws Exception {
                if (reportValidproductVpBeans != null && reportValidproductVpBeans.size() > 0) {
                    // The adapter is created only once, from the first non-empty response, and all
                    // later data goes through setNewData or addData.
                    if (mAdapter == null) {
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                        mContainerRv.setLayoutManager(layoutManager);
                        mAdapter = new TimeReportDataListAdapter(reportValidproductVpBeans);
                        mContainerRv.setAdapter(mAdapter);
                        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                            @Override
                            public void onLoadMoreRequested() {
                                // Advances the page before the request; the error callback rolls
                                // it back if the request fails.
                                mPageIndex++;
                                getFDData();
                            }
                        }, mContainerRv);
                        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // The row is read from the adapter's current data, so positions
                                // stay valid after appends.
                                ReportValidproductVpBean bean = (ReportValidproductVpBean) adapter.getData().get(position);
                                if (bean != null) {
                                    Intent intent = new Intent(getActivity(), TimeReportPdfActivity.class);
                                    intent.putExtra(TimeReportPdfActivity.PDF_URL, bean.getPdfurl());
                                    intent.putExtra("title_name", bean.getReportTitle());
                                    startActivity(intent);
                                }
                            }
                        });
                    } else {
                        // Page 1 replaces the whole list; later pages append and mark the
                        // load-more as done.
                        if (mPageIndex == 1) {
                            mAdapter.setNewData(reportValidproductVpBeans);
                            mRefresh.finishRefresh();
                        } else {
                            mAdapter.addData(reportValidproductVpBeans);
                            mAdapter.loadMoreComplete();
                        }
                    }
                } else {
                    // An empty page 1 only shows a toast and leaves any rows already shown in
                    // place.
                    if (mPageIndex == 1) {
                        ToastUtil.show(getActivity(), getString(R.string.no_data));
                        mRefresh.finishRefresh();
                    } else {
                        ToastUtil.show(getActivity(), getString(R.string.no_more_data));
                        if (mAdapter != null) {
                            // loadMoreEnd stops the adapter from requesting further pages.
                            mAdapter.loadMoreEnd();
                        }
                    }
                }
                // Runs on every success path, including the first load, which has no other
                // finishRefresh call.
                if (mRefresh != null) {
                    mRefresh.finishRefresh();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                RetrofitUtil.checkException(getActivity(), throwable);
                // A failed load-more undoes the increment, so a retry asks for the same page: if
                // page 3 fails, the index returns to 2 and the next load-more requests 3 again. A
                // failed page 1 leaves the index at 1.
                if (mPageIndex > 1) {
                    mPageIndex--;
                    if (mAdapter != null) {
                        mAdapter.loadMoreFail();
                    }
                }
                if (mRefresh != null) {
                    mRefresh.finishRefresh();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Disposed before super so a late response does not reach views that are being destroyed.
        if (mFDDisposable != null && !mFDDisposable.isDisposed()) {
            mFDDisposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_time_report_vp;
    }
}
