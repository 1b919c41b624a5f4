/*
 * Shows a paged, pull-to-refresh list of exhibitions and opens a tapped one in
 * ArticleDetailWebActivity. Refresh and the empty-view tap set mPageIndex to 1, the adapter's
 * load-more raises it, and both then call getExhibitList. Its handlers read mPageIndex to decide
 * whether to replace, append or end the list. The adapter is created only when the first non-empty
 * page arrives.
 */
package com.drasalin.jyddz.exhibition;

import android.content.Intent;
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
import com.drasalin.jyddz.api.ExhibitionApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseFragment;
import com.drasalin.jyddz.bean.ExhibitionBean;
import com.drasalin.jyddz.home.ArticleDetailWebActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class ExhibitionFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Page to request next; it is stepped back after a failed load-more so a retry asks for the
     * same page.
     */
    private int mPageIndex = 1;

    private Disposable mGetExhibitRequest;//获取展会的请求

    private ExhibitionAdapter mAdapter;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresher)
    SmartRefreshLayout mRefresher;
    @BindView(R.id.empty_view_simple)
    LinearLayout mEmptyView;
    @BindView(R.id.msg_tv)
    TextView mEmptyText;
    public ExhibitionFragment() {
        // Required empty public constructor
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exhibition;
    }

    @Override
    protected void initData() {
        // The layout's own load-more stays off because paging is driven by the adapter's load-more
        // listener.
        mRefresher.setEnableLoadMore(false);
        mRefresher.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPageIndex = 1;
                getExhibitList();
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addOnItemTouchListener(new OnExhibitionItemClickListener());
        getExhibitList();
    }

    private void getExhibitList(){
        mGetExhibitRequest = ExhibitionApi.getExhibitList(mPageIndex).subscribe(new Consumer<List<ExhibitionBean>>() {
            @Override
            public void accept(List<ExhibitionBean> exhibitionBeans) throws Exception {
                // A null or empty page 1 means there are no exhibitions at all, so the list gives
                // way to the tap-to-retry empty view; on a later page it only ends load-more.
                if (exhibitionBeans == null || exhibitionBeans.size() <= 0){
                    if (mPageIndex ==1){
                        mRefresher.finishRefresh();
                        mRecyclerView.setVisibility(View.GONE);
                        mEmptyView.setVisibility(View.VISIBLE);
                        mEmptyText.setText("暂无数据，请点击重试");
                    }else{
                        //加载更多数据的时候，没有更多数据了。。
                        mAdapter.loadMoreEnd();
                    }
                }else{
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mEmptyView.setVisibility(View.GONE);
                    // The first non-empty response creates the adapter and hooks its load-more to
                    // this fragment; disableLoadMoreIfNotFullPage keeps load-more from firing when
                    // that page does not fill the screen.
                    if (mAdapter == null){
                        mAdapter = new ExhibitionAdapter(exhibitionBeans);
                        mAdapter.setOnLoadMoreListener(ExhibitionFragment.this,mRecyclerView);
                        mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                        mRecyclerView.setAdapter(mAdapter);
                        mRefresher.finishRefresh();
                    }else {
                        // Page 1 here means a refresh and replaces the rows; a higher page is
                        // appended and its load-more footer is reset.
                        if (mPageIndex == 1){
                            mAdapter.setNewData(exhibitionBeans);
                            mRefresher.finishRefresh();
                        }else {
                            mAdapter.addData(exhibitionBeans);
                            mAdapter.loadMoreComplete();
                        }
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                RetrofitUtil.checkException(getActivity(),throwable);
                // A failed first page is shown the same way as an empty one.
                if (mPageIndex == 1){
                    mRecyclerView.setVisibility(View.GONE);
                    mEmptyView.setVisibility(View.VISIBLE);
                    mEmptyText.setText("暂无数据，请点击重试");
                    mRefresher.finishRefresh();
                }else {
                    // Undoes the increment from onLoadMoreRequested: if page 3 fails, the index
                    // drops back to 2, and the next load-more raises it to 3 and requests that
                    // page again.
                    mPageIndex--;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    private class OnExhibitionItemClickListener extends OnItemClickListener {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            // getItem yields null for a position with no item, and then the intent is started
            // without extras.
            ExhibitionBean exhibitionBean =  mAdapter.getItem(position);
            Intent intent = new Intent(getActivity(),ArticleDetailWebActivity.class);
            if (exhibitionBean != null) {
                intent.putExtra("url", exhibitionBean.getMeetingurl());
                intent.putExtra("title", exhibitionBean.getTitle());
                intent.putExtra("exhibition_share",true);
            }
            startActivity(intent);
        }
    }
    @OnClick(R.id.empty_view_simple)
    void refreshVideoData(){
        // autoRefresh fires the listener set in initData, which resets to page 1 and reloads.
        mRefresher.autoRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
        mPageIndex++;
        getExhibitList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the latest request still pending so its handlers do not touch this fragment's
        // views after destruction.
        if (mGetExhibitRequest != null && !mGetExhibitRequest.isDisposed()){
            mGetExhibitRequest.dispose();
        }
    }
}
