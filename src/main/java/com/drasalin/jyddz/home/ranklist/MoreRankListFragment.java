/*
 * Shows one paged ranking list for the type passed to newInstance, with pull-to-refresh, load-more
 * and a title button that opens a product picker. Loading runs as a chain.
 * getPermissionProductList fetches the products the user may open into mPermissionIds, then calls
 * initList, which requests page mPageIndex of the ranking filtered by infoProductId and type.
 * Picker choices and login changes arrive as EventBus events and restart that chain at page 1. Row
 * taps check mPermissionIds before opening a chart screen chosen by the row's data type, and
 * onDestroyView disposes every pending request.
 */
package com.drasalin.jyddz.home.ranklist;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseFragment;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.IndustryBean;
import com.drasalin.jyddz.bean.InfoProductBean;
import com.drasalin.jyddz.bean.RankListBean;
import com.drasalin.jyddz.home.datacenter.DataCenterExponentPriceChartActivity;
import com.drasalin.jyddz.home.datacenter.DataCenterPriceChartActivity;
import com.drasalin.jyddz.home.info.EvaluateChartActivity;
import com.drasalin.jyddz.util.DialogUtil;
import com.drasalin.jyddz.util.OnlineParamsUtil;
import com.drasalin.jyddz.util.ScreenUtil;
import com.drasalin.jyddz.util.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页-排行榜跳转的列表
 */
public class MoreRankListFragment extends BaseFragment {

    @BindView(R.id.rv_rank)
    RecyclerView rvRank;
    @BindView(R.id.refresher)
    SmartRefreshLayout mRefresher;
    @BindView(R.id.tv1)
    TextView tv1;

    /**
     * Page requested by initList, starting at 1. Load-more increments it before the request, and a
     * failed request on a later page steps it back so a retry asks for the same page again.
     */
    private int mPageIndex = 1;
    /**
     * Created on the first page response in initList rather than in initData, and cleared in
     * onDestroyView so a rebuilt view gets a new adapter.
     */
    private MoreRankListAdapter mInfoAdapter;
    /**
     * Ranking type from the arguments. It is sent with every list request and used to ignore
     * picker events meant for other lists.
     */
    private int type;
    /**
     * Kept, like the next two, so a pending request can be disposed on refresh or when the view is
     * destroyed.
     */
    private Disposable mRankListRequest;
    private Disposable mProductPermissionRequest;
    private Disposable mHomeIndustryDataRequest;
    /**
     * Product class ids the user may open, emptied and refilled by each getPermissionProductList
     * call; row taps whose product class id is not in here show the no-permission dialog.
     */
    private final ArrayList<String> mPermissionIds = new ArrayList<>();
    /**
     * Filled once from getHomeIndustryData in onCreate and handed to the picker; it is still empty
     * if the picker opens before that request returns or after it fails.
     */
    private final List<IndustryBean> mIndustryList = new ArrayList<>();
    /**
     * Product filter sent with each ranking request; it stays "-1" until a picker event for this
     * type sets a chosen id.
     */
    private String infoProductId = "-1";

    public MoreRankListFragment() {
        // Required empty public constructor
    }

    /**
     * Stores type in the arguments so it survives fragment recreation; onCreate reads it back.
     */
    public static MoreRankListFragment newInstance(int type) {
        MoreRankListFragment fragment = new MoreRankListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        // Runs once per fragment instance, not once per view, so the picker list is not fetched
        // again when the view is rebuilt.
        getIndustryData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onDestroyView unregisters, so a view rebuilt without a new onCreate registers here
        // again; the check avoids a second registration on first creation, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_more_rank_list;
    }

    @Override
    protected void initData() {
        // The first page loads only after the permission list arrives, because
        // getPermissionProductList calls initList on success.
        getPermissionProductList();

        //设置刷新和加载监听
        mRefresher.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Cancel a page still in flight so its late result cannot overwrite the refreshed
                // list.
                if (null != mRankListRequest && !mRankListRequest.isDisposed()) {
                    mRankListRequest.dispose();
                }
                mPageIndex = 1;
                getPermissionProductList();
                // The indicator closes at once; the rows themselves update when the chained
                // requests finish.
                mRefresher.finishRefresh();
            }
        });
        mRefresher.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advance before requesting; if the request fails, initList steps mPageIndex back.
                mPageIndex++;
                initList();
                mRefresher.finishLoadMore();
            }
        });

        //设置事件监听
        rvRank.addOnItemTouchListener(new OnRankItemClickListener());
    }

    private void getIndustryData() {
        mHomeIndustryDataRequest = HomeApi.getHomeIndustryData()
                .subscribe(list -> mIndustryList.addAll(list), throwable -> {
                    RetrofitUtil.checkException(getActivity(), throwable);
                });
    }

    /**
     * Requests 20 rows of page mPageIndex. Page 1 replaces the adapter contents and later pages
     * append: after a refresh mPageIndex is 1 and setNewData swaps the rows, then one load-more
     * makes it 2 and addData appends the new rows.
     */
    private void initList() {
        if (mPageIndex == 1) {
            showLoading();
        }

        // Only a first-page request cancels the previous one; load-more requests leave earlier
        // ones running.
        if (mPageIndex == 1 && null != mRankListRequest && !mRankListRequest.isDisposed()) {
            mRankListRequest.dispose();
        }
        mRankListRequest = HomeApi.getHomeRankList(infoProductId, mPageIndex, "20", type)
                .subscribe(rankListBean -> {
                    hideLoading();
                    List<RankListBean.DataBean> list = rankListBean.getData();
                    if (list == null || list.isEmpty()) {
                        // An empty later page means the end was reached; the rows already shown
                        // are kept.
                        if (mPageIndex > 1) {
                            ToastUtil.show(getActivity(), getString(R.string.no_more_data));
                        } else {
                            //展示一个空白view
                            if (mInfoAdapter == null) {
                                rvRank.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                                mInfoAdapter = new MoreRankListAdapter(new ArrayList<>());
                                rvRank.setAdapter(mInfoAdapter);
                            } else {
                                // Clear the old rows so the empty view below becomes visible.
                                mInfoAdapter.setNewData(new ArrayList<>());
                            }
                            TextView emptyView = new TextView(getActivity());
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                            );
                            emptyView.setText("暂无数据");
                            emptyView.setGravity(Gravity.CENTER);
                            emptyView.setLayoutParams(layoutParams);
                            mInfoAdapter.setEmptyView(emptyView);
                        }
                    } else {
                        if (mInfoAdapter == null) {
                            rvRank.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                            // The first non-empty response builds the adapter from that list,
                            // whatever the page number.
                            mInfoAdapter = new MoreRankListAdapter(list);
                            rvRank.setAdapter(mInfoAdapter);
                        } else {
                            if (mPageIndex == 1) {
                                mInfoAdapter.setNewData(rankListBean.getData());
                            } else {
                                mInfoAdapter.addData(rankListBean.getData());
                            }
                        }
                    }
                    hideLoading();
                }, throwable -> {
                    hideLoading();
                    // Undo the load-more increment; page 1 is never lowered.
                    if (mPageIndex > 1) {
                        mPageIndex--;
                    }
                    RetrofitUtil.checkException(getActivity(), throwable);
                });
    }

    /**
     * Login can change which products are allowed, so the permission list and then the first page
     * are fetched again.
     */
    @Subscribe
    public void onLoginEvent(EventBusBaseBean.LoginEvent loginEvent) {
        mPageIndex = 1;
        getPermissionProductList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRankSelectEvent(EventBusBaseBean.InfoRankSelectEvent event) {
        IndustryBean bean = event.getInfoProductBean();
        String title = bean.getProductTitle();
        String id = bean.getInfoProductId();

        // Every list fragment receives the event; only the one whose type matches updates its
        // filter and title.
        if (event.getType() != type) {
            return;
        }
        this.infoProductId = id;
        tv1.setText(title);
        mPageIndex = 1;
        initList();
    }

    /**
     * Clears and refetches the allowed product ids, then loads the list on success. On failure
     * initList is not called, so the list keeps its previous rows.
     */
    private void getPermissionProductList() {
        hideLoading();
        if (!mPermissionIds.isEmpty()) {
            mPermissionIds.clear();
        }
        mProductPermissionRequest = HomeApi.getInfoProductList(OnlineParamsUtil.getInfoProductIds())
                .subscribe(infoProductBeans -> {
                    for (InfoProductBean infoProductBean : infoProductBeans) {
                        mPermissionIds.add(infoProductBean.getProductid());
                    }
                    initList();
                }, throwable -> {
                    hideLoading();
                    RetrofitUtil.checkException(getActivity(), throwable);
                });
    }

    private class OnRankItemClickListener extends OnItemClickListener {

        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            Intent intent;
            RankListBean.DataBean bean = (RankListBean.DataBean) adapter.getItem(position);
            // An empty permission list blocks every row, for example before the first permission
            // response or after it failed.
            if (mPermissionIds.isEmpty() || !mPermissionIds.contains(bean.getProductclassid())) {
                DialogUtil.showNoPermissionAlertRank(getActivity(), ScreenUtil.getScreenWidth(getActivity()));
            } else {
                // Data types other than "1", "3" and "4" open nothing.
                if (bean.getDatatype() == null || bean.getDatatype().isEmpty()) return;
                switch (bean.getDatatype()) {
                    case "1":
                        intent = new Intent(getActivity(), DataCenterPriceChartActivity.class);
                        intent.putExtra("product_id", bean.getProductclassid());
                        intent.putExtra("index_id", bean.getItemid());
                        intent.putExtra("jgyj", "");
                        startActivity(intent);
                        break;
                    case "3":
                        intent = new Intent(getActivity(), DataCenterExponentPriceChartActivity.class);
                        intent.putExtra("product_id", bean.getProductclassid());
                        intent.putExtra("index_id", bean.getItemid());
                        startActivity(intent);
                        break;
                    case "4":
                        intent = new Intent(getActivity(), EvaluateChartActivity.class);
                        intent.putExtra("item_class_id", bean.getClassid());
                        intent.putExtra("item_data_id", bean.getItemid());
                        intent.putExtra("product_id", bean.getProductclassid());
                        startActivity(intent);
                        break;
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Resetting the page and the adapter makes the next initList start over at page 1 and bind
        // a new adapter to the rebuilt RecyclerView.
        mPageIndex = 1;
        mInfoAdapter = null;
        if (null != mRankListRequest && !mRankListRequest.isDisposed()) {
            mRankListRequest.dispose();
        }
        if (null != mProductPermissionRequest && !mProductPermissionRequest.isDisposed()) {
            mProductPermissionRequest.dispose();
        }
        if (null != mHomeIndustryDataRequest && !mHomeIndustryDataRequest.isDisposed()) {
            mHomeIndustryDataRequest.dispose();
        }
    }

    /**
     * Opens the product picker; the user's choice comes back as an InfoRankSelectEvent carrying
     * this type.
     */
    @OnClick(R.id.tv1)
    public void onClick() {
        DialogUtil.showRankPopupWindow(getActivity(), tv1, mIndustryList, type);
    }
}
