/*
 * Shows one category's videos as a paged list. The type id from the arguments selects the
 * category; pull-to-refresh loads page 1, and the adapter's load-more requests the following
 * pages. getVideoList is the single request path, and mPageIndex, shared by refresh, load-more and
 * the callbacks, decides whether a result replaces the list or is appended. Tapping a row opens
 * VideoActivity with that video's address and title, and the type name labels the analytics page.
 */
package com.drasalin.jyddz.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.api.VideoApi;
import com.drasalin.jyddz.base.BaseFragment;
import com.drasalin.jyddz.bean.VideoListBean;
import com.drasalin.jyddz.util.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class VideoListFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.refresher)
    SmartRefreshLayout mRefresher;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.empty_view_simple)
    LinearLayout mEmptyView;
    @BindView(R.id.msg_tv)
    TextView mEmptyText;
    private String mTypeId;
    private String mTypeName;
    /**
     * The 1-based page number for the next request: reset to 1 on refresh, raised by load-more,
     * and stepped back when a later page fails.
     */
    private int mPageIndex = 1;
    /**
     * Created on the first non-empty result and set back to null in onDestroyView, so a recreated
     * view builds a fresh adapter on its first load.
     */
    private VideoListAdapter mAdapter;
    private List<VideoListBean> mVideoList;
    private Disposable mGetVideoListRequest;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_list;
    }

    @Override
    protected void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mTypeId = arguments.getString("type_id");
            mTypeName = arguments.getString("type_name");
        }
        // Paging is driven by the adapter's load-more, so the refresh layout handles only the
        // pull-down.
        mRefresher.setEnableLoadMore(false);
        mRefresher.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPageIndex = 1;
                getVideoList();
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addOnItemTouchListener(new OnVideoItemClickListener());

        // Posting defers the automatic refresh until the layout has been laid out; the refresh
        // then goes through the listener above, which loads page 1.
        mRefresher.post(new Runnable() {
            @Override
            public void run() {
                mRefresher.autoRefresh();
            }
        });
    }

    private void getVideoList() {
        mGetVideoListRequest = VideoApi.getVideoList(mTypeId, mPageIndex)
                .subscribe(new Consumer<List<VideoListBean>>() {
                    @Override
                    public void accept(List<VideoListBean> list) throws Exception {
                        if (list != null && list.size() > 0) {
                            mRecyclerView.setVisibility(View.VISIBLE);
                            mEmptyView.setVisibility(View.GONE);

                            mVideoList = list;
                            if (mAdapter == null) {
                                mAdapter = new VideoListAdapter(mVideoList);
                                mAdapter.setOnLoadMoreListener(VideoListFragment.this, mRecyclerView);
                                // Turns load-more off when the first page does not fill the
                                // screen, so a short list does not ask for page 2 on its own.
                                mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                                mRecyclerView.setAdapter(mAdapter);
                                mRecyclerView.scrollToPosition(0);
                                mRefresher.finishRefresh();
                            } else {
                                // A page-1 result after a refresh replaces the rows; any higher
                                // page is appended and ends the load-more spinner.
                                if (mPageIndex == 1) {
                                    mAdapter.setNewData(mVideoList);
                                    mRefresher.finishRefresh();
                                } else {
                                    mAdapter.addData(mVideoList);
                                    mAdapter.loadMoreComplete();
                                }
                            }
                        } else {
                            // An empty page 1 shows the retry view, while an empty later page
                            // marks the end so load-more stops asking; both cases also show the
                            // no-more-data toast.
                            if (mPageIndex == 1) {
                                mRefresher.finishRefresh();
                                mRecyclerView.setVisibility(View.GONE);
                                mEmptyView.setVisibility(View.VISIBLE);
                                mEmptyText.setText("暂无数据，请点击重试");
                            } else {
                                mAdapter.loadMoreEnd();
                            }

                            ToastUtil.show(getActivity(), getString(R.string.no_more_data));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        RetrofitUtil.checkException(getActivity(), throwable);
                        if (mPageIndex == 1) {
                            mRefresher.finishRefresh();
                            mRecyclerView.setVisibility(View.GONE);
                            mEmptyView.setVisibility(View.VISIBLE);
                            mEmptyText.setText("暂无数据，请点击重试");
                        } else {
                            // Worked example: if loading page 3 fails, the index drops back to 2,
                            // so the next load-more retry asks for page 3 again.
                            mPageIndex--;
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }

    @OnClick(R.id.empty_view_simple)
    void refreshVideoData() {
        // Goes through the refresh layout rather than calling getVideoList directly, so the
        // listener's reset to page 1 also applies.
        mRefresher.autoRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request so that getVideoList asks for the next page; the error
        // callback undoes the increase on failure.
        mPageIndex++;
        getVideoList();
    }

    private class OnVideoItemClickListener extends OnItemClickListener {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            // getItem can return null for a position outside the data, and the check below skips
            // that case.
            VideoListBean videoData = (VideoListBean) adapter.getItem(position);
            if (videoData != null) {
                Intent intent = new Intent(getActivity(), VideoActivity.class);
                intent.putExtra("url", videoData.getVideoUrl());
                intent.putExtra("title", videoData.getTitle());
                startActivity(intent);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with the page-end call in onPause to mark the visible period, labelled with this
        // category's name.
        MobclickAgent.onPageStart("视频-" + mTypeName);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("视频-" + mTypeName);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting here means a view recreated later starts again from page 1 with a new adapter.
        mPageIndex = 1;
        mAdapter = null;
        if (mGetVideoListRequest != null && !mGetVideoListRequest.isDisposed()) {
            mGetVideoListRequest.dispose();
        }
    }
}
