/*
 * Shows one search results list whose content depends on the type argument: type 1 shows products,
 * and any other value, including the default 0 when no arguments are set, shows articles. The
 * activity supplies the keyword through isRefreshData or setKeyword. setKeyword resets to page 1,
 * cancels a running request and clears both lists, then getData asks for the page. In both modes
 * later pages are appended to page 1, and the adapter's load-more footer is driven by
 * loadMoreComplete, loadMoreEnd and loadMoreFail. Only the article adapter is given this fragment
 * as its load-more listener, so onLoadMoreRequested advances the page only in article mode.
 */
package com.drasalin.jyddz.home;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseLazyFragment;
import com.drasalin.jyddz.bean.HomeSearchBean;
import com.drasalin.jyddz.bean.InfoHaveReadBean;
import com.drasalin.jyddz.util.DatabaseUtil;
import com.drasalin.jyddz.util.OnlineParamsUtil;
import com.drasalin.jyddz.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class HomeProductSearchInfoFragment extends BaseLazyFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.product_rv)
    RecyclerView productRv;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    /**
     * Cast from the context in onAttach, so the host must be HomeProductSearchActivity.
     */
    private HomeProductSearchActivity searchActivity;
    /**
     * Read from the arguments in onCreate; 1 means products and anything else means articles.
     */
    private int fragmentType;
    private String keyWord = "";
    private SearchProductAdapter searchProductAdapter;
    private SearchInfoAdapter searchInfoAdapter;
    private int mPageIndex = 1;

    private final List<HomeSearchBean.ArticlelistBean> listArticle = new ArrayList<>();
    private final List<HomeSearchBean.ProductlistBean> listProduct = new ArrayList<>();
    private Disposable mProductRequest;
    private List<InfoHaveReadBean> mHaveReadList;

    /**
     * Stores the type in the arguments bundle so that it is restored along with the fragment.
     */
    public static HomeProductSearchInfoFragment newInstance(int type) {
        HomeProductSearchInfoFragment fragment = new HomeProductSearchInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("fragmentType", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_product_search_info;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            fragmentType = getArguments().getInt("fragmentType");
        }
        mHaveReadList = DatabaseUtil.getHaveReadInfoDao().queryBuilder().build().list();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        searchActivity = (HomeProductSearchActivity) context;
    }

    @Override
    protected void initData() {
        if (fragmentType == 1) {
            //数据
            productRv.setLayoutManager(new LinearLayoutManager(getActivity()));
            searchProductAdapter = new SearchProductAdapter(searchActivity, listProduct);
            productRv.setAdapter(searchProductAdapter);
            searchProductAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (searchActivity != null && listProduct.size() > position) {
                        searchActivity.productJump(listProduct.get(position));
                    }
                }
            });
        } else {
            //资讯
            productRv.setLayoutManager(new LinearLayoutManager(getActivity()));
            searchInfoAdapter = new SearchInfoAdapter(getActivity(), listArticle);
            productRv.setAdapter(searchInfoAdapter);
            // Registers onLoadMoreRequested with the article adapter for this RecyclerView; the
            // product adapter gets no such listener.
            searchInfoAdapter.setOnLoadMoreListener(this, productRv);
            searchInfoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (searchActivity != null && listArticle.size() > position) {
                        // Passes 2 as the third argument, where the composite fragment passes 1.
                        searchActivity.infoJump(listArticle.get(position), position, 2);
                    }
                }
            });
        }
    }

    public void setKeyword(String keyWord) {
        this.keyWord = keyWord;
        mPageIndex = 1;
        // Cancelling first keeps a late response for the old keyword from refilling the lists that
        // were just cleared.
        if (mProductRequest != null && !mProductRequest.isDisposed()) {
            mProductRequest.dispose();
            hideLoading();
        }
        listArticle.clear();
        listProduct.clear();
        // With an empty or null keyword, the cleared lists are redrawn empty and no request is
        // made; otherwise the first page is fetched right away.
        if (TextUtils.isEmpty(keyWord)) {
            if (searchProductAdapter != null) {
                searchProductAdapter.notifyDataSetChanged();
            }
            if (searchInfoAdapter != null) {
                searchInfoAdapter.notifyDataSetChanged();
            }
        } else {
            getData();
        }
    }

    /**
     * Redraws one article row after it has been opened; positions out of range are ignored.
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
        // TextUtils.equals accepts null on either side, so comparing a null keyword with the
        // current one does not throw.
        if (!TextUtils.equals(keyWord, keyword)) {
            setKeyword(keyword);
        }
    }

    public void getData() {
        // Only the first page shows the blocking spinner.
        if (mPageIndex == 1) {
            showLoading();
        }
        mProductRequest = HomeApi.getHomeSearchList(OnlineParamsUtil.getInfoProductIds(), keyWord, mPageIndex, "20")
                .subscribe(homeSearchBean -> {
                    hideLoading();
                    if (fragmentType == 1) {
                        if (homeSearchBean.getProductlist() != null && !homeSearchBean.getProductlist().isEmpty()) {
                            // Page 1 replaces the list and later pages append to it: 20 products
                            // followed by 12 more give 32 rows.
                            if (mPageIndex == 1) {
                                listProduct.clear();
                            }
                            listProduct.addAll(homeSearchBean.getProductlist());
                            if (searchProductAdapter != null) {
                                searchProductAdapter.setKeyWord(keyWord);
                                searchProductAdapter.notifyDataSetChanged();
                                searchProductAdapter.loadMoreComplete();
                            }
                        } else {
                            // An empty page shows the no-more-data toast and ends load-more, even
                            // when it is page 1 and the list is empty.
                            ToastUtil.show(getActivity(), getString(R.string.no_more_data));
                            if (searchProductAdapter != null) {
                                searchProductAdapter.loadMoreEnd();
                            }
                        }
                        // The empty view takes the place of the list whenever the product list is
                        // empty after the response.
                        if (listProduct.isEmpty()) {
                            llEmpty.setVisibility(View.VISIBLE);
                            productRv.setVisibility(View.GONE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                            productRv.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (homeSearchBean.getArticlelist() != null && !homeSearchBean.getArticlelist().isEmpty()) {
                            if (mPageIndex == 1) {
                                listArticle.clear();
                            }
                            // The read records loaded in onCreate are passed along with the new
                            // articles before those articles are added to the list.
                            DatabaseUtil.homeSearchHaveReadList(mHaveReadList, homeSearchBean.getArticlelist());
                            listArticle.addAll(homeSearchBean.getArticlelist());
                            if (searchInfoAdapter != null) {
                                searchInfoAdapter.setKeyWord(keyWord);
                                searchInfoAdapter.notifyDataSetChanged();
                                searchInfoAdapter.loadMoreComplete();
                            }
                        } else {
                            ToastUtil.show(getActivity(), getString(R.string.no_more_data));
                            if (searchInfoAdapter != null) {
                                searchInfoAdapter.loadMoreEnd();
                            }
                        }
                        if (listArticle.isEmpty()) {
                            llEmpty.setVisibility(View.VISIBLE);
                            productRv.setVisibility(View.GONE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                            productRv.setVisibility(View.VISIBLE);
                        }
                    }
                }, throwable -> {
                    hideLoading();
                    // Only a failed later page is rolled back, so the retry asks for the same
                    // page; a failed page 1 leaves the footer as it is. Only the article adapter
                    // is told that the load failed.
                    if (mPageIndex > 1) {
                        mPageIndex--;
                        if (searchInfoAdapter != null) {
                            searchInfoAdapter.loadMoreFail();
                        }
                    }
                    RetrofitUtil.checkException(requireContext(), throwable);
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mProductRequest != null && !mProductRequest.isDisposed()) {
            mProductRequest.dispose();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        mPageIndex++;
        getData();
    }
}
