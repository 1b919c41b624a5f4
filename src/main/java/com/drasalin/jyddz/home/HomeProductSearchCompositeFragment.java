/*
 * Shows one keyword search split into two sections, matching products and matching articles, both
 * filled from a single paged search request. The hosting activity passes the keyword through
 * isRefreshData or setKeyword. setKeyword resets paging, cancels any request in flight and clears
 * both lists before getData asks for page 1. Each response replaces the product list but appends
 * to the article list, so loading more grows only the article section, while products show
 * whatever the latest page returned. After every successful response the visibility of both
 * section headers, both lists and the empty view is worked out again, and item clicks are handed
 * to the activity for navigation.
 */
package com.drasalin.jyddz.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseLazyFragment;
import com.drasalin.jyddz.bean.HomeSearchBean;
import com.drasalin.jyddz.bean.InfoHaveReadBean;
import com.drasalin.jyddz.util.DatabaseUtil;
import com.drasalin.jyddz.util.LogUtil;
import com.drasalin.jyddz.util.OnlineParamsUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class HomeProductSearchCompositeFragment extends BaseLazyFragment {

    @BindView(R.id.rv_product)
    RecyclerView rvProduct;
    @BindView(R.id.title_info)
    TextView titleInfo;
    @BindView(R.id.title_about_product)
    TextView titleAboutProduct;
    @BindView(R.id.rv_info)
    RecyclerView rvInfo;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    /**
     * Set in onAttach by casting the context, so the fragment only works inside
     * HomeProductSearchActivity; any other host throws ClassCastException there.
     */
    private HomeProductSearchActivity searchActivity;
    private String keyWord = "";
    private SearchProductAdapter searchProductAdapter;
    private SearchInfoAdapter searchInfoAdapter;
    /**
     * One-based page number sent with each search. Load-more raises it, and a failed request
     * lowers it again so the same page is asked for next time.
     */
    private int mPageIndex = 1;

    private final List<HomeSearchBean.ArticlelistBean> listArticle = new ArrayList<>();
    private final List<HomeSearchBean.ProductlistBean> listProduct = new ArrayList<>();
    /**
     * The latest search subscription, kept so that a new keyword or view teardown can cancel it
     * before its callback touches cleared lists or released views.
     */
    private Disposable mProductRequest;
    /**
     * Read records loaded once in onCreate and passed, with each page of articles, to DatabaseUtil
     * before the articles are shown.
     */
    private List<InfoHaveReadBean> mHaveReadList;

    public static HomeProductSearchCompositeFragment newInstance() {
        return new HomeProductSearchCompositeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_product_search_composite;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHaveReadList = DatabaseUtil.getHaveReadInfoDao().queryBuilder().build().list();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        searchActivity = (HomeProductSearchActivity) context;
    }

    @Override
    protected void initData() {

        //数据
        rvProduct.setLayoutManager(new LinearLayoutManager(getActivity()));
        searchProductAdapter = new SearchProductAdapter(getActivity(), listProduct);
        rvProduct.setAdapter(searchProductAdapter);
        searchProductAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (searchActivity != null && listProduct.size() > position) {
                searchActivity.productJump(listProduct.get(position));
            }
        });

        //资讯
        rvInfo.setLayoutManager(new LinearLayoutManager(getActivity()));
        searchInfoAdapter = new SearchInfoAdapter(getActivity(), listArticle);
        rvInfo.setAdapter(searchInfoAdapter);
        // Pull-to-refresh is off; only the load-more gesture is used, and it pages articles.
        smartRefresh.setEnableRefresh(false);
        // The indicator is finished as soon as the request starts, not when the response arrives.
        // A later page with no articles switches the footer to its no-more-data state.
        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            mPageIndex++;
            getData();
            if (smartRefresh != null) {
                smartRefresh.finishLoadMore(true);
            }
        });
        searchInfoAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (searchActivity != null && listArticle.size() > position) {
                // The third argument is 1 here, where HomeProductSearchInfoFragment passes 2.
                searchActivity.infoJump(listArticle.get(position), position, 1);
            }
        });
    }

    public void setKeyword(String keyword) {
        this.keyWord = keyword;
        mPageIndex = 1;
        // Disposing the old request keeps a slow response for the previous keyword from filling
        // the lists after they are cleared. hideLoading is called here because that response would
        // otherwise have been the one to hide the spinner.
        if (mProductRequest != null && !mProductRequest.isDisposed()) {
            mProductRequest.dispose();
            hideLoading();
        }
        if (smartRefresh != null) {
            // Turns load-more back on after a previous keyword ran out of articles.
            smartRefresh.setNoMoreData(false);
        }
        listArticle.clear();
        listProduct.clear();
        LogUtil.e("setKeyword---------");
        // The titleInfo check skips the request while the views are not yet bound, so a keyword
        // set before initData is stored but not fetched here. An empty keyword only clears the
        // lists and does not notify the adapters.
        if (!keyword.isEmpty() && titleInfo != null) {
            titleInfo.setVisibility(View.GONE);
            rvInfo.setVisibility(View.GONE);
            titleAboutProduct.setVisibility(View.GONE);
            rvProduct.setVisibility(View.GONE);
            getData();
        }
    }

    /**
     * Called after an article is opened so that its row is redrawn; positions past the end of the
     * list are ignored.
     */
    public void refreshHaveRead(int position) {
        if (searchInfoAdapter != null && position < listArticle.size()) {
            searchInfoAdapter.notifyItemChanged(position);
        }
    }

    /**
     * 刷新数据
     */
    public void isRefreshData(String keyword) {
        // Keeps the current results when the same keyword arrives again. For example, "steel"
        // followed by "steel" does nothing, while "steel" followed by "iron" starts again at page
        // 1.
        if (!keyWord.equals(keyword)) {
            setKeyword(keyword);
        }
    }

    public void getData() {
        // The blocking spinner appears only for the first page; later pages rely on the load-more
        // footer.
        if (mPageIndex == 1) {
            showLoading();
        }
        // Page size is fixed at 20, and the same call returns both products and articles for the
        // keyword.
        mProductRequest = HomeApi.getHomeSearchList(OnlineParamsUtil.getInfoProductIds(), keyWord, mPageIndex, "20")
                .subscribe(homeSearchBean -> {
                    hideLoading();
                    // Products are cleared on every response. On page 2 the product section
                    // therefore shows only page 2's products, or is hidden if page 2 has none.
                    listProduct.clear();
                    if (homeSearchBean.getProductlist() != null && !homeSearchBean.getProductlist().isEmpty()) {
                        listProduct.addAll(homeSearchBean.getProductlist());
                        if (searchProductAdapter != null) {
                            searchProductAdapter.setKeyWord(keyWord);
                            searchProductAdapter.notifyDataSetChanged();
                        }
                    }
                    if (homeSearchBean.getArticlelist() != null && !homeSearchBean.getArticlelist().isEmpty()) {
                        // Articles build up across pages: page 1 with 20 articles followed by page
                        // 2 with 5 gives 25 rows.
                        if (mPageIndex == 1) {
                            listArticle.clear();
                        }
                        DatabaseUtil.homeSearchHaveReadList(mHaveReadList, homeSearchBean.getArticlelist());
                        listArticle.addAll(homeSearchBean.getArticlelist());
                        if (searchInfoAdapter != null) {
                            searchInfoAdapter.setKeyWord(keyWord);
                            searchInfoAdapter.notifyDataSetChanged();
                        }
                    } else if (smartRefresh != null) {
                        smartRefresh.finishLoadMoreWithNoMoreData();
                    }
                    if (!listArticle.isEmpty()) {
                        titleInfo.setVisibility(View.VISIBLE);
                        rvInfo.setVisibility(View.VISIBLE);
                    } else {
                        titleInfo.setVisibility(View.GONE);
                        rvInfo.setVisibility(View.GONE);
                    }
                    if (!listProduct.isEmpty()) {
                        titleAboutProduct.setVisibility(View.VISIBLE);
                        rvProduct.setVisibility(View.VISIBLE);
                    } else {
                        titleAboutProduct.setVisibility(View.GONE);
                        rvProduct.setVisibility(View.GONE);
                    }

                    // When neither section has rows, the refresh layout that holds both lists is
                    // hidden and the empty view takes its place.
                    if (listArticle.isEmpty() && listProduct.isEmpty()) {
                        llEmpty.setVisibility(View.VISIBLE);
                        smartRefresh.setVisibility(View.GONE);
                    } else {
                        llEmpty.setVisibility(View.GONE);
                        smartRefresh.setVisibility(View.VISIBLE);
                    }

                }, throwable -> {
                    // Stepping back means the next load-more asks again for the page that failed;
                    // the page never drops below 1.
                    if (mPageIndex > 1) {
                        mPageIndex--;
                    }
                    RetrofitUtil.checkException(requireContext(), throwable);
                    hideLoading();
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here stops the callbacks from using views after they are released.
        if (mProductRequest != null && !mProductRequest.isDisposed()) {
            mProductRequest.dispose();
        }
    }
}
