/*
 * Shows a pull-to-refresh, paged list of report entries for one industry, whose id comes from the
 * launching intent. getFDData fetches the page at mPageIndex and does one of three things: it
 * builds the adapter on the first non-empty result, replaces the list on page 1, or appends later
 * pages. Pull-to-refresh resets the page to 1, and the adapter's load-more listener advances it.
 * Read state is shared between the in-memory mHaveReadList and the database DAO. Both are updated
 * when an unread row is first opened.
 */
package com.drasalin.jyddz.home.frequentlydata;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.bean.FrequentlyDataBean;
import com.drasalin.jyddz.bean.InfoHaveReadBean;
import com.drasalin.jyddz.database.InfoHaveReadBeanDao;
import com.drasalin.jyddz.util.DatabaseUtil;
import com.drasalin.jyddz.util.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.Date;
import java.util.List;

public class FrequentlyDataActivity extends BaseActivity {

    @BindView(R.id.container_rv)
    RecyclerView mContainerRv;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;

    /**
     * The request in flight. It is disposed before each new fetch and in onDestroy, so an older
     * response cannot update the list afterwards.
     */
    private Disposable mFDDisposable;
    private String mIndustryId;
    private FrequentlyDataListAdapter mAdapter;
    /**
     * mPageIndex is 1-based. Refresh sets it to 1, load-more increments it, and a failed load-more
     * decrements it again.
     */
    private int mPageSize = 20, mPageIndex = 1;
    private InfoHaveReadBeanDao mHaveReadInfoDao;
    /**
     * Read records loaded from the DAO in onCreate and extended in memory on each first click, so
     * later pages can be matched without querying again.
     */
    private List<InfoHaveReadBean> mHaveReadList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // May be null if the extra is absent; it is passed to the API unchanged.
        mIndustryId = getIntent().getStringExtra("industry_id");
        getFDData();
        // The refresh layout's own load-more is off because paging is driven by the adapter's
        // load-more listener.
        mRefresh.setEnableLoadMore(false);
        mRefresh.setOnRefreshListener(refreshLayout -> {
            mPageIndex = 1;
            getFDData();
        });
        mHaveReadInfoDao = DatabaseUtil.getHaveReadInfoDao();
        mHaveReadList = mHaveReadInfoDao.queryBuilder().build().list();
    }

    private void getFDData() {
        // Cancelling the previous request keeps, for example, a slow page-2 load from appending
        // after a refresh has already replaced the list.
        if (mFDDisposable != null && !mFDDisposable.isDisposed()) {
            mFDDisposable.dispose();
        }
        mFDDisposable = HomeApi.getFrequentlyDataReport(mIndustryId, mPageSize, mPageIndex, "").subscribe(fdList -> {
            if (fdList != null && fdList.size() > 0) {
                // Read flags are applied to the fresh page against the known read records before
                // it is shown.
                DatabaseUtil.handleFrequentlyHaveReadList(mHaveReadList, fdList);
                // Only the first non-empty response creates the adapter, so the layout manager and
                // listeners are attached exactly once.
                if (mAdapter == null) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                            LinearLayoutManager.VERTICAL, false);
                    mContainerRv.setLayoutManager(layoutManager);
                    mAdapter = new FrequentlyDataListAdapter(fdList);
                    mContainerRv.setAdapter(mAdapter);
                    mAdapter.setOnLoadMoreListener(() -> {
                        mPageIndex++;
                        getFDData();
                    }, mContainerRv);
                    mAdapter.setOnItemClickListener((adapter, view, position) -> {
                        FrequentlyDataBean frequentlyDataBean = (FrequentlyDataBean) adapter.getData().get(position);
                        if (frequentlyDataBean != null) {
                            // Only the first open of an entry records it, stamped with the current
                            // time, in both the memory list and the database. Reopening adds no
                            // duplicates.
                            if (!frequentlyDataBean.isHaveRead()) {
                                frequentlyDataBean.setHaveRead(true);
                                adapter.notifyItemChanged(position);
                                InfoHaveReadBean infoHaveReadBean = new InfoHaveReadBean(null, frequentlyDataBean.getReportId(), new Date());
                                mHaveReadList.add(infoHaveReadBean);
                                mHaveReadInfoDao.insert(infoHaveReadBean);
                            }
                            Intent intent = new Intent(FrequentlyDataActivity.this, ImgActivity.class);
                            intent.putExtra("url", frequentlyDataBean.getReportFilePath());
                            intent.putExtra("title_name", frequentlyDataBean.getReportTitle());
                            startActivity(intent);
                        }
                    });
                } else {
                    // Page 1 means a refresh, so the data is replaced. For example, page 2 after
                    // load-more is appended and the load-more footer is reset.
                    if (mPageIndex == 1) {
                        mAdapter.setNewData(fdList);
                        mRefresh.finishRefresh();
                    } else {
                        mAdapter.addData(fdList);
                        mAdapter.loadMoreComplete();
                    }
                }
            } else {
                // Empty on page 1 means nothing to show. Empty on a later page means the list is
                // exhausted, so load-more is ended.
                if (mPageIndex == 1) {
                    ToastUtil.show(this, getString(R.string.no_data));
                    mRefresh.finishRefresh();
                } else {
                    ToastUtil.show(this, getString(R.string.no_more_data));
                    if (mAdapter != null) mAdapter.loadMoreEnd();
                }
            }
            if (mRefresh != null) {
                mRefresh.finishRefresh();
            }
        }, (e) -> {
            // The refresh indicator is reset here. A failed load-more restores the page index
            // and marks the adapter's load-more as failed so it can be retried.
            RetrofitUtil.checkException(this, e);
            // For example, a failed request for page 3 sets mPageIndex back to 2, so the retry
            // asks for page 3 again.
            if (mPageIndex > 1) {
                mPageIndex--;
                if (mAdapter != null) mAdapter.loadMoreFail();
            }
            if (mRefresh != null) {
                mRefresh.finishRefresh();
            }
        });
    }

    /**
     * Opens the search screen scoped to the same industry id.
     */
    @OnClick(R.id.search_iv)
    public void onSearchClick() {
        Intent intent = new Intent(this, FrequentlyDataSearchActivity.class);
        intent.putExtra("industry_id",mIndustryId);
        startActivity(intent);
    }

    @OnClick(R.id.back_iv)
    public void onBackClick() {
        onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fundamental_data;
    }

    /**
     * Disposing here stops a pending response from touching views after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mFDDisposable != null && !mFDDisposable.isDisposed()) {
            mFDDisposable.dispose();
        }
    }
}
