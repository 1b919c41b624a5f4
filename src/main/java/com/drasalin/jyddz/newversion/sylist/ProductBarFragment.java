/*
 * Shows a paged, pull-to-refresh list of report items for one industry and opens a web detail
 * screen when an item is tapped. onCreate reads the arguments and loads the stored read history
 * once. initData starts the first fetch and wires the refresh gesture. getPBData creates the
 * adapter on the first non-empty page; after that, mPageIndex decides whether a response replaces
 * the list or is appended to it. Only one request is tracked at a time, in mFDDisposable, which is
 * disposed on refresh and when the view is destroyed.
 */
package com.drasalin.jyddz.newversion.sylist;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseLazyFragment;
import com.drasalin.jyddz.bean.InfoHaveReadBean;
import com.drasalin.jyddz.bean.ProductBarBean;
import com.drasalin.jyddz.database.InfoHaveReadBeanDao;
import com.drasalin.jyddz.home.ArticleDetailWebActivity;
import com.drasalin.jyddz.home.ArticleDetailWebHAActivity;
import com.drasalin.jyddz.util.Constant;
import com.drasalin.jyddz.util.DatabaseUtil;
import com.drasalin.jyddz.util.DialogUtil;
import com.drasalin.jyddz.util.ScreenUtil;
import com.drasalin.jyddz.util.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.Date;
import java.util.List;

public class ProductBarFragment extends BaseLazyFragment{
    @BindView(R.id.productbar_rv) RecyclerView productbarRv;
    @BindView(R.id.refresh) SmartRefreshLayout mRefresh;

    private ProductBarListAdapter mAdapter;

    /**
     * Page size sent with every request. mPageIndex starts at 1, and 1 always means a first load
     * or a refresh; load-more raises it and a failed load-more lowers it again.
     */
    private int mPageSize = 20;
    private int mPageIndex = 1;
    private String mIndustryId;
    private String mProductId;
    private String mProductName;
    private String mAppId;
    private String mIndustryName;
    /**
     * Defaults to 1 when the argument is absent; only the value 2 selects the detail screen that
     * receives the product and industry extras.
     */
    private int mColumnType;

    private Disposable mFDDisposable;
    private InfoHaveReadBeanDao mHaveReadInfoDao;
    /**
     * Read history loaded once in onCreate and appended on each first tap, so it stays in step
     * with the rows inserted through mHaveReadInfoDao without querying again.
     */
    private List<InfoHaveReadBean> mHaveReadList;
    /**
     * When false, tapping an item only shows the no-permission dialog and never opens a detail
     * screen.
     */
    private boolean isClick;



    /**
     * The argument keys written here must match the ones read back in onCreate.
     */
    public static ProductBarFragment newInstance(String industryId,int columnType,String productId,String productName,String appId,String industryName,boolean isClick){
        ProductBarFragment fragment = new ProductBarFragment();
        Bundle args = new Bundle();
        args.putString("industry_id",industryId);
        args.putInt("column_type",columnType);
        args.putString("product_id",productId);
        args.putString("product_name",productName);
        args.putString("app_id", appId);
        args.putString("industry_name",industryName);
        args.putBoolean("isClick",isClick);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null){
            mIndustryId = getArguments().getString("industry_id");
            mColumnType = getArguments().getInt("column_type",1);
            mProductId = getArguments().getString("product_id");
            mProductName = getArguments().getString("product_name");
            mAppId = getArguments().getString("app_id");
            mIndustryName = getArguments().getString("industry_name");
            isClick = getArguments().getBoolean("isClick");
        }

        mHaveReadInfoDao = DatabaseUtil.getHaveReadInfoDao();
        // Loaded before initData runs, so the first page can already be passed along with the read
        // history.
        mHaveReadList = mHaveReadInfoDao.queryBuilder().build().list();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_bar;
    }

    @Override
    protected void initData() {
        productbarRv.setNestedScrollingEnabled(true);
        getPBData();
        // The layout's own load-more is turned off because paging is driven by the adapter's
        // load-more listener.
        mRefresh.setEnableLoadMore(false);
        mRefresh.setOnRefreshListener(refreshLayout -> {
            // Cancels any request still running, so that a late response for an older page cannot
            // arrive after the index has been reset to 1.
            if (mFDDisposable != null && !mFDDisposable.isDisposed()) {
                mFDDisposable.dispose();
            }
            mPageIndex = 1;
            getPBData();
        });
    }

    private void getPBData() {
        // The full loading indicator appears only for the first page; later pages rely on the
        // adapter's load-more footer.
        if (mPageIndex == 1){
            showLoading();
        }

        mFDDisposable = HomeApi.getProductBarDataReport(mIndustryId, mPageSize, mPageIndex)
                .subscribe(productBarBeans -> {
                    hideLoading();
                    if (productBarBeans != null && !productBarBeans.isEmpty()) {
                        // Each non-empty page is handed to DatabaseUtil.handleList together with
                        // the cached read list before it is shown.
                        DatabaseUtil.handleList(mHaveReadList,productBarBeans);
                        // The adapter and both listeners are created only once, on the first
                        // non-empty response. If the first page is empty, the list has no adapter
                        // until a refresh returns data.
                        if (mAdapter == null) {
                            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false){
                                @Override
                                public boolean canScrollVertically() {
                                    return true;
                                }
                            };
                            productbarRv.setLayoutManager(layoutManager);
                            mAdapter = new ProductBarListAdapter(productBarBeans);
                            productbarRv.setAdapter(mAdapter);
                            mAdapter.setOnLoadMoreListener(() -> {
                                // For example, page 2 becomes 3 here; if that request fails, the
                                // error branch sets it back to 2, so the next load-more asks for
                                // page 3 again.
                                mPageIndex++;
                                getPBData();
                            }, productbarRv);

                            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                                ProductBarBean productBarBean = (ProductBarBean) adapter.getData().get(position);
                                if (!isClick){
                                    DialogUtil.showNoPermissionAlertRank(getActivity(), ScreenUtil.getScreenWidth(getActivity()));
                                }else {
                                    // A row is written only on the first tap of an unread item;
                                    // later taps skip the insert, so this path never stores the
                                    // same item twice.
                                    if (productBarBean != null && !productBarBean.isHaveRead()) {
                                        productBarBean.setHaveRead(true);
                                        adapter.notifyItemChanged(position);
                                        InfoHaveReadBean infoHaveReadBean = new InfoHaveReadBean(null,productBarBean.getReportId(),new Date());
                                        mHaveReadList.add(infoHaveReadBean);
                                        mHaveReadInfoDao.insert(infoHaveReadBean);

                                    }

                                    // Type 2 passes the article id, product, industry and title as
                                    // separate extras. Every other type puts the product id into
                                    // the URL query instead.
                                    if (mColumnType == 2){
                                        Intent intent = new Intent(getActivity(), ArticleDetailWebHAActivity.class);
                                        intent.putExtra("url",Constant.BASE_SAFE_URL + "app/info/content_label?id="
                                                + productBarBean.getArticleid()+ RetrofitUtil.getDetailParams());
                                        intent.putExtra("article_id",String.valueOf(productBarBean.getArticleid()));
                                        intent.putExtra("product_id",mProductId);
                                        intent.putExtra("product_name",mProductName);
                                        intent.putExtra("app_id",mAppId);
                                        intent.putExtra("industry_id",mIndustryId);
                                        intent.putExtra("industry_name",mIndustryName);
                                        intent.putExtra("title",productBarBean.getArticletitle());
                                        intent.putExtra("canChangeScreen",true);
                                        startActivity(intent);
                                    }else {
                                        Intent intent = new Intent(getActivity(), ArticleDetailWebActivity.class);
                                        intent.putExtra("url",Constant.BASE_SAFE_URL + "app/info/content_label?id="
                                                + productBarBean.getArticleid()+"&productid=" + mProductId + RetrofitUtil.getDetailParams());
                                        intent.putExtra("title",productBarBean.getArticletitle());
                                        startActivity(intent);
                                    }
                                }

                                });



                        } else {
                            // Reaching this point with index 1 means a refresh, so the existing
                            // rows are replaced rather than appended to.
                            if (mPageIndex == 1) {
                                mAdapter.setNewData(productBarBeans);
                                mRefresh.finishRefresh();
                            } else {
                                mAdapter.addData(productBarBeans);
                                mAdapter.loadMoreComplete();
                            }
                        }

                    } else {
                        // An empty first page shows a toast; an empty later page tells the adapter
                        // that there is no more data.
                        if (mPageIndex == 1) {
                            ToastUtil.show(getActivity(), getString(R.string.no_data));
                            mRefresh.finishRefresh();
                        } else {
                            if (mAdapter != null){
                                mAdapter.loadMoreEnd();
                            }
                        }
                    }

                    if(mRefresh !=null){
                        mRefresh.finishRefresh();
                    }
                }, throwable -> {
                    RetrofitUtil.checkException(getActivity(),throwable);
                    hideLoading();
                    // Only load-more failures undo the page increment. A failed first page leaves
                    // the index at 1 and the adapter untouched.
                    if (mPageIndex > 1 && mAdapter != null) {
                        mPageIndex--;
                        mAdapter.loadMoreFail();
                    }
                    if(mRefresh !=null){
                        mRefresh.finishRefresh();
                    }
                });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the pending callback from touching the RecyclerView or refresh layout after their
        // views are gone.
        if(mFDDisposable != null && !mFDDisposable.isDisposed()){
            mFDDisposable.dispose();
        }
    }
}
