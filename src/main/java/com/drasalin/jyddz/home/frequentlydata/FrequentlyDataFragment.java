/*
 * Fragment version of the paged report list, created through newInstance with an industry id in
 * its arguments. The read records are loaded in onCreate. Loading starts in initData, after the
 * lazy base class calls it. getFDData fetches mPageIndex and either builds the adapter, replaces
 * the data on page 1 or appends later pages. It shows the base class's loading indicator for
 * first-page requests only and hides it in both callbacks.
 */
package com.drasalin.jyddz.home.frequentlydata;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseLazyFragment;
import com.drasalin.jyddz.bean.FrequentlyDataBean;
import com.drasalin.jyddz.bean.InfoHaveReadBean;
import com.drasalin.jyddz.database.InfoHaveReadBeanDao;
import com.drasalin.jyddz.util.DatabaseUtil;
import com.drasalin.jyddz.util.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.Date;
import java.util.List;

public class FrequentlyDataFragment extends BaseLazyFragment {

    @BindView(R.id.container_rv)
    RecyclerView mContainerRv;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;

    private String mIndustryId;
    private FrequentlyDataListAdapter mAdapter;
    /**
     * mPageIndex is 1-based. It is reset by refresh, advanced by the adapter's load-more and
     * stepped back when a load-more fails.
     */
    private int mPageSize = 20, mPageIndex = 1;
    /**
     * The current request. It is disposed before a new fetch and in onDestroyView.
     */
    private Disposable mFDDisposable;
    private InfoHaveReadBeanDao mHaveReadInfoDao;
    /**
     * In-memory read records shared with DatabaseUtil and extended on the first open of each
     * entry.
     */
    private List<InfoHaveReadBean> mHaveReadList;

    /**
     * The id is stored in the arguments bundle, so onCreate reads it back from there.
     */
    public static FrequentlyDataFragment newInstance(String param1) {
        FrequentlyDataFragment fragment = new FrequentlyDataFragment();
        Bundle args = new Bundle();
        args.putString("industry_id", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the id stays null and is sent to the API as is.
        if (getArguments() != null) {
            mIndustryId = getArguments().getString("industry_id");
        }
        mHaveReadInfoDao = DatabaseUtil.getHaveReadInfoDao();
        mHaveReadList = mHaveReadInfoDao.queryBuilder().build().list();
    }

    @Override
    protected void initData() {
        getFDData();
        // Refresh-layout load-more is off because the adapter drives paging through its own
        // load-more listener.
        mRefresh.setEnableLoadMore(false);
        mRefresh.setOnRefreshListener(refreshLayout -> {
            mPageIndex = 1;
            getFDData();
        });
    }

    private void getFDData() {
        // The blocking loading view appears only for first-page loads. Load-more relies on the
        // adapter's footer instead.
        if (mPageIndex == 1) {
            showLoading();
        }
        // Disposing the old request prevents its late result from overwriting or duplicating newer
        // data.
        if (mFDDisposable != null && !mFDDisposable.isDisposed()) {
            mFDDisposable.dispose();
        }
        mFDDisposable = HomeApi.getFrequentlyDataReport(mIndustryId, mPageSize, mPageIndex, "").subscribe(frequentlyDataBeans -> {
            hideLoading();
            if (frequentlyDataBeans != null && !frequentlyDataBeans.isEmpty()) {
                DatabaseUtil.handleFrequentlyHaveReadList(mHaveReadList, frequentlyDataBeans);
                // The adapter and its listeners are set up once, on the first non-empty response.
                // Later pages reuse it.
                if (mAdapter == null) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),
                            LinearLayoutManager.VERTICAL, false);
                    mContainerRv.setLayoutManager(linearLayoutManager);
                    mAdapter = new FrequentlyDataListAdapter(frequentlyDataBeans);
                    mContainerRv.setAdapter(mAdapter);
                    mAdapter.setOnLoadMoreListener(() -> {
                        mPageIndex++;
                        getFDData();
                    }, mContainerRv);
                    mAdapter.setOnItemClickListener((adapter, view, position) -> {
                        FrequentlyDataBean frequentlyDataBean = (FrequentlyDataBean) adapter.getData().get(position);
                        if (frequentlyDataBean != null) {
                            // The read state is written once per entry, to both the memory list
                            // and the DAO. The row is then redrawn in its read colour.
                            if (!frequentlyDataBean.isHaveRead()) {
                                frequentlyDataBean.setHaveRead(true);
                                adapter.notifyItemChanged(position);
                                InfoHaveReadBean infoHaveReadBean = new InfoHaveReadBean(null, frequentlyDataBean.getReportId(), new Date());
                                mHaveReadList.add(infoHaveReadBean);
                                mHaveReadInfoDao.insert(infoHaveReadBean);
                            }
                            Intent intent = new Intent(getActivity(), ImgActivity.class);
                            intent.putExtra("url", frequentlyDataBean.getReportFilePath());
                            intent.putExtra("title_name", frequentlyDataBean.getReportTitle());
                            startActivity(intent);
                        }
                    });
                } else {
                    // For example, page 1 replaces the whole list, while page 2 or later is
                    // appended and the footer is cleared.
                    if (mPageIndex == 1) {
                        mAdapter.setNewData(frequentlyDataBeans);
                        mRefresh.finishRefresh();
                    } else {
                        mAdapter.addData(frequentlyDataBeans);
                        mAdapter.loadMoreComplete();
                    }
                }
            } else {
                if (mPageIndex == 1) {
                    ToastUtil.show(getActivity(), getString(R.string.no_data));
                    mRefresh.finishRefresh();
                } else {
                    // An empty later page marks the end of the list, with no toast here.
                    if (mAdapter != null) mAdapter.loadMoreEnd();

                }
            }
            if (mRefresh != null) {
                mRefresh.finishRefresh();
            }
        }, (e) -> {
            RetrofitUtil.checkException(getActivity(), e);
            hideLoading();
            // For example, if page 4 fails, mPageIndex returns to 3 and the adapter offers a retry
            // that requests page 4 again.
            if (mPageIndex > 1) {
                mPageIndex--;
                if (mAdapter != null) mAdapter.loadMoreFail();
            }
            if (mRefresh != null) {
                mRefresh.finishRefresh();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_frequently_list;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mFDDisposable != null && !mFDDisposable.isDisposed()) {
            mFDDisposable.dispose();
        }
    }
}
