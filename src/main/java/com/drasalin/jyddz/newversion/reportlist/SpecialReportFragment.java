/*
 * Loads a paged list of special reports into a vertical list, with pull-to-refresh, load-more
 * paging, a retrying no-network placeholder and tap-through to a web page. Every load goes through
 * getFDData, which reads the shared mPageIndex. Refresh and placeholder taps reset it to 1,
 * load-more increments it, and a failed later page decrements it again. The adapter is created on
 * the first non-empty response; after that a page-1 result replaces its data and later pages
 * append to it. The loading indicator is toggled only when currentShow says this fragment is the
 * visible tab.
 */
package com.drasalin.jyddz.newversion.reportlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drasalin.jyddz.JLCMainActivity;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.VbBaseFragment;
import com.drasalin.jyddz.bean.SpecialReportBean;
import com.drasalin.jyddz.databinding.FragmentSpecialReportBinding;
import com.drasalin.jyddz.home.MainTabEnum;
import com.drasalin.jyddz.newversion.HomeLayerFragment;
import com.drasalin.jyddz.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class SpecialReportFragment extends VbBaseFragment<FragmentSpecialReportBinding> implements BaseQuickAdapter.RequestLoadMoreListener {

    private int mPageSize = 20; //每页加载条数
    private int mPageIndex = 1; //起始页数，从1开始
    private Disposable mFDDisposable;
    private SpecialReportDataListAdapter mAdapter;
    /**
     * This fragment's position among its parent's tabs, taken from the bundle written by
     * getInstance. It stays -1 when there are no arguments.
     */
    private int inParentIndex = -1;

    public static SpecialReportFragment getInstance(int index) {
        SpecialReportFragment specialReportFragment = new SpecialReportFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        specialReportFragment.setArguments(bundle);
        return specialReportFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            inParentIndex = getArguments().getInt("index");
        }
    }

    @Override
    protected void initData() {
        getFDData();
    }

    private void getFDData() {
        viewBinding.layoutNoNet.placeholderRl.setVisibility(View.GONE);
        // The full-screen loading indicator is used only for first-page loads; later pages rely on
        // the adapter's load-more footer.
        if (mPageIndex == 1 && currentShow()) {
            showLoading();
        }

        // Cancels any request still in flight, so an older response cannot land after a newer one,
        // for example when a refresh starts during a load-more.
        if (mFDDisposable != null && !mFDDisposable.isDisposed()) {
            mFDDisposable.dispose();
        }
        mFDDisposable = HomeApi.getReportZxList(mPageSize, mPageIndex).subscribe(list -> {
            if (list == null || list.isEmpty()) {
                // An empty first page only shows a toast, and any rows the adapter already holds
                // are left as they are.
                if (mPageIndex == 1) {
                    ToastUtil.show(getActivity(), getString(R.string.no_data));
                } else {
                    if (mAdapter != null) {
                        mAdapter.loadMoreEnd();
                    }
                }
            } else {
                // The adapter does not exist until some data arrives. Until then, the loadMoreEnd
                // and loadMoreFail calls are skipped by their null checks.
                if (mAdapter == null) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                    viewBinding.containerRv.setLayoutManager(linearLayoutManager);
                    mAdapter = new SpecialReportDataListAdapter(list);
                    mAdapter.setOnLoadMoreListener(this, viewBinding.containerRv);
                    viewBinding.containerRv.setAdapter(mAdapter);
                    mAdapter.setOnItemClickListener((adapter, view, position) -> {
                        // The item is read from the adapter's data at click time, so the position
                        // matches the list as it stands after any appends.
                        SpecialReportBean item = (SpecialReportBean) adapter.getData().get(position);
                        if (item != null) {
                            Intent intent = new Intent();
                            intent.setClass(requireActivity(), SpecialReportWebActivity.class);
                            // The detail-parameter string is appended directly to the item's info
                            // url.
                            intent.putExtra("url", item.getInfourl() + RetrofitUtil.getDetailParams());
                            intent.putExtra("title", item.getReportTitle());
                            startActivity(intent);
                        }
                    });
                } else {
                    if (mPageIndex == 1) {
                        mAdapter.setNewData(list);
                    } else {
                        mAdapter.addData(list);
                        mAdapter.loadMoreComplete();
                    }
                }
            }
            if (viewBinding.refresh.isRefreshing()) {
                viewBinding.refresh.finishRefresh();
            }
            if (currentShow()) {
                hideLoading();
            }
        }, e -> {
            // The placeholder appears only when there are no rows to show; if rows already exist,
            // a failure keeps the list visible.
            viewBinding.layoutNoNet.placeholderRl.setVisibility(mAdapter == null || mAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
            // Rolls back the increment made by onLoadMoreRequested so the page can be retried. For
            // example, if page 3 fails the index returns to 2, and the next load-more asks for 3
            // again.
            if (mPageIndex > 1) {
                mPageIndex--;
                if (mAdapter != null) {
                    mAdapter.loadMoreFail();
                }
            }
            if (viewBinding.refresh.isRefreshing()) {
                viewBinding.refresh.finishRefresh();
            }
            if (currentShow()) {
                hideLoading();
            }
        });
    }


    @Override
    protected void initListener() {
        // The refresh layout's own load-more is turned off, because paging is driven by the
        // adapter's load-more listener instead.
        viewBinding.refresh.setEnableLoadMore(false);
        viewBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mPageIndex = 1;
            getFDData();
        });
        viewBinding.layoutNoNet.placeholderRl.setOnClickListener(v -> {
            mPageIndex = 1;
            getFDData();
        });
    }


    @Override
    public void onLoadMoreRequested() {
        mPageIndex++;
        getFDData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mFDDisposable != null && !mFDDisposable.isDisposed()) {
            mFDDisposable.dispose();
        }
    }

    /**
     * True only when the home tab is active, the parent report fragment is current in
     * HomeLayerFragment, and this fragment is current in HomeReportFragment. All three values are
     * static fields read from those classes.
     */
    private boolean currentShow() {
        return HomeLayerFragment.currentIndex == HomeReportFragment.inParentIndex
                && HomeReportFragment.currentIndex == inParentIndex
                && JLCMainActivity.mainTabEnum == MainTabEnum.HOME;
    }
}
