/*
 * Searches videos by keyword, shows the results page by page, and opens a tapped result in
 * VideoActivity. A search button tap stores the trimmed words and resets to page 1.
 * Pull-to-refresh reloads page 1 of the last stored words, and the adapter's load-more step raises
 * the page. All three lead into searchVideoList, which shares mWords, mPageNo, mAdapter and
 * mSearchVideoRequest with them. Clearing the input drops the adapter, so the next result builds a
 * fresh one.
 */
package com.drasalin.jyddz.video;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.api.VideoApi;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.bean.VideoListBean;
import com.drasalin.jyddz.util.NetUtil;
import com.drasalin.jyddz.util.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 视频搜索页面
 */

public class VideoSearchActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.search_et)
    EditText mSearchEt;
    @BindView(R.id.video_rv)
    RecyclerView mVideoRv;
    @BindView(R.id.refresher)
    SmartRefreshLayout mRefresher;

    private Disposable mSearchVideoRequest;
    /**
     * Page for the next request, starting at 1. Load-more raises it, search and refresh reset it
     * to 1, and a failed later page steps it back.
     */
    private int mPageNo = 1;
    private VideoListAdapter mAdapter;
    /**
     * Last submitted keywords; pull-to-refresh reuses these instead of re-reading the text box.
     */
    private String mWords = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter's load-more drives paging, so the refresh layout handles only the pull-down.
        mRefresher.setEnableLoadMore(false);
        mRefresher.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPageNo = 1;

                searchVideoList();
            }
        });

        mVideoRv.setLayoutManager(new LinearLayoutManager(this));
        mVideoRv.addOnItemTouchListener(new OnVideoItemClickListener());
    }

    /**
     * Every branch below must end either the refresh or the load-more, or its indicator stays
     * visible. Each call disposes and replaces mSearchVideoRequest, so only the latest request
     * is ever running.
     */
    private void searchVideoList() {
        if (mSearchVideoRequest != null && !mSearchVideoRequest.isDisposed()) {
            mSearchVideoRequest.dispose();
        }
        mSearchVideoRequest = VideoApi.searchVideoInfo(mWords, mPageNo)
                .subscribe(new Consumer<List<VideoListBean>>() {
                    @Override
                    public void accept(List<VideoListBean> videoBeanList) throws Exception {
                        if (videoBeanList != null && videoBeanList.size() > 0) {
                            // The first non-empty result creates the adapter and registers this
                            // activity for load-more on the list. It also turns load-more off if
                            // the first page does not fill the screen.
                            if (mAdapter == null) {
                                mAdapter = new VideoListAdapter(videoBeanList);
                                mAdapter.setOnLoadMoreListener(VideoSearchActivity.this, mVideoRv);
                                mAdapter.disableLoadMoreIfNotFullPage(mVideoRv);
                                mVideoRv.setAdapter(mAdapter);
                                mRefresher.finishRefresh();
                            } else {
                                if (mPageNo == 1) {
                                    mAdapter.setNewData(videoBeanList);
                                    mRefresher.finishRefresh();
                                } else {
                                    mAdapter.addData(videoBeanList);
                                    mAdapter.loadMoreComplete();
                                }
                            }
                        } else {
                            // An empty page 1 only stops the refresh spinner. An empty later page
                            // marks the list as fully loaded, so load-more stops asking.
                            if (mPageNo == 1) {
                                mRefresher.finishRefresh();
                            } else {
                                mAdapter.loadMoreEnd();
                            }
                            ToastUtil.show(VideoSearchActivity.this, getString(R.string.no_more_data));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        RetrofitUtil.checkException(VideoSearchActivity.this, throwable);

                        // A page 1 failure only ends the refresh; a later page switches the
                        // adapter to its failed load-more state and steps the page back so a
                        // retry asks for the same page.
                        if (mPageNo == 1) {
                            mRefresher.finishRefresh();
                        } else {
                            mAdapter.loadMoreFail();
                            mPageNo--;
                        }
                    }
                });
    }

    /**
     * Item 点击监听器
     */
    private class OnVideoItemClickListener extends OnItemClickListener {
        /**
         * Reads the row from the adapter by position and passes its video url and title as the
         * "url" and "title" extras. A null row opens nothing.
         */
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            VideoListBean videoListBean = (VideoListBean) adapter.getItem(position);
            if (videoListBean != null) {
                Intent intent = new Intent(VideoSearchActivity.this, VideoActivity.class);
                intent.putExtra("url", videoListBean.getVideoUrl());
                intent.putExtra("title", videoListBean.getTitle());
                startActivity(intent);
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // For example, with page 2 shown, this asks for page 3. If that fails, the error handler
        // puts mPageNo back to 2, so the next load-more asks for page 3 again.
        mPageNo++;

        searchVideoList();
    }

    @OnClick(R.id.clear_iv)
    public void clearInput() {
        mSearchEt.setText("");

        // Cancels an in-flight search so its result cannot refill the list after clearing, and
        // ends any refresh it was showing.
        if (mSearchVideoRequest != null && !mSearchVideoRequest.isDisposed()) {
            mSearchVideoRequest.dispose();
        }
        mRefresher.finishRefresh();

        // With no adapter, the next successful search goes through the create branch, which sets
        // up load-more again.
        mAdapter = null;
        mVideoRv.setAdapter(null);
    }

    @OnClick(R.id.search_tv)
    public void searchVideo() {
        String words = mSearchEt.getText().toString().trim();
        // Blank or whitespace-only input, or no network connection, shows a toast and sends
        // nothing. mWords and mPageNo stay unchanged.
        if (!TextUtils.isEmpty(words)) {
            if (NetUtil.isNetConnect(this)) {
                mWords = words;
                mPageNo = 1;

                searchVideoList();
            } else {
                ToastUtil.show(this, getString(R.string.no_internet));
            }
        } else {
            ToastUtil.show(this, "请输入关键字");
        }
    }

    @OnClick(R.id.back_iv)
    public void back() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Page start and resume here pair with page end and pause in onPause, under the same page
        // name, for analytics.
        MobclickAgent.onPageStart("视频搜索");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd("视频搜索");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Disposing stops the request callbacks from touching views and the adapter after the
        // activity is gone.
        if (mSearchVideoRequest != null && !mSearchVideoRequest.isDisposed()) {
            mSearchVideoRequest.dispose();
        }
    }
}
