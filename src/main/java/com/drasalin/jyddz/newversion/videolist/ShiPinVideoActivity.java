/*
 * Shows a paged video list: pull-to-refresh resets to page 1, and the adapter's load-more callback
 * moves to the next page, both through getVideoList. The first successful response creates the
 * adapter. After that, page 1 replaces the adapter's data and later pages are appended. An empty
 * later page ends load more, and a failed later page steps the index back so that page is asked
 * for again. Tapping a row opens VideoActivity with the row's url and title.
 */
package com.drasalin.jyddz.newversion.videolist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.api.VideoApi;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.bean.VideoListBean;
import com.drasalin.jyddz.util.ToastUtil;
import com.drasalin.jyddz.video.VideoActivity;
import com.drasalin.jyddz.video.VideoListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 视频列表
 */
public class ShiPinVideoActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresher)
    SmartRefreshLayout mRefresher;
    /**
     * 当前页的索引
     */
    private int mPageIndex = 1;
    private VideoListAdapter mAdapter;
    /**
     * Holds only the last page received, not the whole list.
     */
    private List<VideoListBean> mVideoList;
    private Disposable mGetVideoListRequest;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shi_pin_video;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    private void initData() {
        // The refresh layout's own load more is turned off; paging comes from the adapter's
        // load-more listener instead.
        mRefresher.setEnableLoadMore(false);
        mRefresher.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPageIndex = 1;
                getVideoList();
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addOnItemTouchListener(new OnVideoItemClickListener());
        getVideoList();
    }

    private void getVideoList() {
        // Only the first page shows the loading indicator; later pages use the adapter's load-more
        // footer.
        if (mPageIndex == 1) showLoading();
        // The first argument is fixed as "0003", and the page index at the time of the call picks
        // the page.
        mGetVideoListRequest = VideoApi.getVideoList("0003", mPageIndex)
                .subscribe(new Consumer<List<VideoListBean>>() {
                    @Override
                    public void accept(List<VideoListBean> data) throws Exception {
                        // An empty later page can only follow a load-more request from the
                        // adapter, so mAdapter already exists there.
                        if (data == null || data.size() <= 0) {
                            mRefresher.finishRefresh();
                            if (mPageIndex == 1) {
                                ToastUtil.show(ShiPinVideoActivity.this, getString(R.string.no_data));
                            } else {
                                mAdapter.loadMoreEnd();
                            }
                            ToastUtil.show(ShiPinVideoActivity.this, getString(R.string.no_more_data));
                        } else {
                            mVideoList = data;
                            if (mAdapter == null) {
                                mAdapter = new VideoListAdapter(mVideoList);
                                // disableLoadMoreIfNotFullPage keeps load more from firing when
                                // the first page does not fill the screen.
                                mAdapter.setOnLoadMoreListener(ShiPinVideoActivity.this, mRecyclerView);
                                mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                                mRecyclerView.setAdapter(mAdapter);
                                mRecyclerView.scrollToPosition(0);
                                mRefresher.finishRefresh();
                            } else {
                                // Once the adapter exists, a refresh replaces its data. A later
                                // page is appended instead, and loadMoreComplete resets the footer
                                // so the next load more can fire.
                                if (mPageIndex == 1) {
                                    mAdapter.setNewData(mVideoList);
                                    mRefresher.finishRefresh();
                                } else {
                                    mAdapter.addData(mVideoList);
                                    mAdapter.loadMoreComplete();
                                }
                            }
                        }
                        hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mRefresher.finishRefresh();
                        // For example, if page 3 fails, mPageIndex drops back to 2, so the next
                        // load more asks for page 3 again.
                        if (mPageIndex > 1) {
                            mPageIndex--;
                            mAdapter.loadMoreFail();
                        }
                        hideLoading();
                        RetrofitUtil.checkException(ShiPinVideoActivity.this, throwable);
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        mPageIndex++;
        getVideoList();
    }

    @Override
    protected void onDestroy() {
        // Disposes the pending list request if it has not finished, so its consumers are not
        // called after the screen is gone.
        super.onDestroy();
        mPageIndex = 1;
        mAdapter = null;
        if (mGetVideoListRequest != null && !mGetVideoListRequest.isDisposed()) {
            mGetVideoListRequest.dispose();
        }
    }

    /**
     * 视频列表的条目点击事件
     */
    private class OnVideoItemClickListener extends OnItemClickListener {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Rows for which the adapter returns a null item are ignored.
            VideoListBean item = (VideoListBean) adapter.getItem(position);
            if (item != null) {
                Intent intent = new Intent(ShiPinVideoActivity.this, VideoActivity.class);
                intent.putExtra("url", item.getVideoUrl());
                intent.putExtra("title", item.getTitle());
                startActivity(intent);
            }
        }
    }

}
