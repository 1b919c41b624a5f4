/*
 * Shows the user's price warnings as a paged list, loading one page per request through
 * UserApi.getWarningList and switching between the list, an empty view and a no-network
 * placeholder. mPageIndex is the shared cursor. Pull-to-refresh, a tap on the placeholder and a
 * WarningRefreshEvent from the event bus reset it to 1, while the adapter's load-more callback
 * increments it, and every path then calls getWarningList. Each call disposes the previous
 * subscription, so at most one request is pending. Tapping a row opens PriceWarningActivity with
 * that row's fields as extras.
 */
package com.drasalin.jyddz.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.drasalin.jyddz.api.UserApi;
import com.drasalin.jyddz.base.VbBaseActivity;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.WarningBean;
import com.drasalin.jyddz.databinding.ActivityWarningManageBinding;
import com.drasalin.jyddz.home.info.PriceWarningActivity;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.Subscribe;

public class WarningManageActivity extends VbBaseActivity<ActivityWarningManageBinding> implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Created on the first non-empty page and null until then; the error path checks for null
     * before reading its data.
     */
    private WarningManageAdapter mAdapter;
    /**
     * Kept so that a newer request or onDestroy can dispose the pending one.
     */
    private Disposable mGetWarningListRequest;
    /**
     * 1-based page for the next request: page 1 replaces the list, a higher page appends to it.
     */
    private int mPageIndex = 1;

    public WarningManageActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Row taps are caught by a touch listener on the RecyclerView rather than by an adapter
        // callback.
        viewBinding.recyclerView.addOnItemTouchListener(new OnWarningItemClickListener());
        // With splitting off, two rows cannot take separate touches at once, so simultaneous taps
        // cannot open two screens.
        viewBinding.recyclerView.setMotionEventSplittingEnabled(false);
        getWarningList();
    }

    /**
     * A non-empty page builds the adapter, replaces its data (page 1) or appends to it (later
     * pages). An empty page shows the empty view on page 1 and otherwise ends load-more.
     */
    private void getWarningList() {
        // The full-screen loading indicator is shown only for page 1, since later pages use the
        // adapter's load-more footer.
        if (mPageIndex == 1) {
            showLoading();
        }
        viewBinding.layoutNoNet.placeholderRl.setVisibility(View.GONE);
        // Disposing the older request stops a slow earlier response from overwriting the page
        // asked for now.
        if (mGetWarningListRequest != null && !mGetWarningListRequest.isDisposed()) {
            mGetWarningListRequest.dispose();
        }
        mGetWarningListRequest = UserApi.getWarningList(mPageIndex).subscribe(list -> {
            if (list != null && !list.isEmpty()) {
                viewBinding.llContent.setVisibility(View.VISIBLE);
                viewBinding.emptyView.llParent.setVisibility(View.GONE);
                if (mAdapter == null) {
                    mAdapter = new WarningManageAdapter(list, this);
                    mAdapter.setOnLoadMoreListener(this, viewBinding.recyclerView);
                    // If the first page does not fill the screen, load-more stays off, so
                    // onLoadMoreRequested is not fired for a short single page.
                    mAdapter.disableLoadMoreIfNotFullPage(viewBinding.recyclerView);
                    viewBinding.recyclerView.setAdapter(mAdapter);
                } else if (mPageIndex == 1) {
                    mAdapter.setNewData(list);
                } else {
                    mAdapter.addData(list);
                    mAdapter.loadMoreComplete();
                }
            } else {
                if (mPageIndex == 1) {
                    viewBinding.llContent.setVisibility(View.GONE);
                    viewBinding.emptyView.llParent.setVisibility(View.VISIBLE);
                    viewBinding.emptyView.msgTv.setText("暂无数据");
                } else {
                    // An empty later page means there are no more rows, so this stops further
                    // load-more callbacks.
                    mAdapter.loadMoreEnd();
                }
            }
            if (viewBinding.refresher.isRefreshing()) {
                viewBinding.refresher.finishRefresh();
            }
            hideLoading();
        }, e -> {
            viewBinding.emptyView.llParent.setVisibility(View.GONE);
            hideLoading();
            // The placeholder appears only when nothing was loaded before; rows that are already
            // shown stay visible after a failure.
            viewBinding.layoutNoNet.placeholderRl.setVisibility((mAdapter == null || mAdapter.getData().isEmpty()) ? View.VISIBLE : View.GONE);
            viewBinding.llContent.setVisibility((mAdapter != null && !mAdapter.getData().isEmpty()) ? View.VISIBLE : View.GONE);
            if (viewBinding.refresher.isRefreshing()) {
                viewBinding.refresher.finishRefresh();
            }
            // A failed later page rolls the index back: if page 3 fails, mPageIndex returns to 2,
            // so the next load-more asks for page 3 again.
            if (mPageIndex > 1) {
                mPageIndex--;
                mAdapter.loadMoreFail();
            }
        });
    }

    @Override
    protected void initListener() {
        viewBinding.refresher.setOnRefreshListener(refreshLayout -> {
            mPageIndex = 1;
            getWarningList();
        });
        viewBinding.layoutNoNet.placeholderRl.setOnClickListener(v -> {
            mPageIndex = 1;
            getWarningList();
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // The index is advanced before fetching, and the error path undoes this if the request
        // fails.
        mPageIndex++;
        getWarningList();
    }

    /**
     * Posted by WarningManageAdapter after a delete. Paging restarts from page 1 so the list
     * matches the server after the removal.
     */
    @Subscribe
    public void refreshWarningList(EventBusBaseBean.WarningRefreshEvent event) {
        mPageIndex = 1;
        getWarningList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing here keeps a late response from touching views after the activity is
        // destroyed.
        if (mGetWarningListRequest != null && !mGetWarningListRequest.isDisposed()) {
            mGetWarningListRequest.dispose();
        }
    }

    private class OnWarningItemClickListener extends OnItemClickListener {

        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            WarningBean bean = (WarningBean) adapter.getItem(position);
            // A null item is ignored, and no screen is opened.
            if (bean != null) {
                Intent intent = new Intent(WarningManageActivity.this, PriceWarningActivity.class);
                intent.putExtra("product_name", bean.getIndexName());
                intent.putExtra("product_price", bean.getPrice());
                intent.putExtra("product_id", bean.getProductId());
                intent.putExtra("index_id", bean.getIndexId());
                startActivity(intent);
            }
        }
    }
}
