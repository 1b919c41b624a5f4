/*
 * Searches one product's articles by title and shows the results in a paged list, marking articles
 * the user has already opened. Every text change copies the search field into mWord. The keyboard
 * search action, the search button, pull-to-refresh and load-more all go through onSearchClick,
 * which checks the word and then calls getSearchList. mPageIndex decides whether a response
 * replaces the list, is appended to it or ends paging, and it is stepped back when a later page
 * fails or the word is empty. Read state is loaded from a database table into mHaveReadList once
 * in onCreate; each first tap on an article adds to both.
 */
package com.drasalin.jyddz.home.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.bean.InfoArticleBean;
import com.drasalin.jyddz.bean.InfoHaveReadBean;
import com.drasalin.jyddz.database.InfoHaveReadBeanDao;
import com.drasalin.jyddz.home.ArticleDetailWebHAActivity;
import com.drasalin.jyddz.util.Constant;
import com.drasalin.jyddz.util.DatabaseUtil;
import com.drasalin.jyddz.util.DialogUtil;
import com.drasalin.jyddz.util.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;

import java.util.Date;
import java.util.List;

public class InfoSearchActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.search_et)
    EditText mSearchEt;
    @BindView(R.id.refresher)
    SmartRefreshLayout mRefresher;
    @BindView(R.id.search_rv)
    RecyclerView mSearchRv;

    /**
     * 1-based page number requested by getSearchList; it is raised by onLoadMoreRequested and
     * lowered when that page fails or cannot be requested.
     */
    private int mPageIndex = 1;

    /**
     * Mirrors the search field's text through onEditTextChanged and is what the request actually
     * sends.
     */
    private String mWord;
    private String mProductId;
    private String mProductName;
    /**
     * Taken from the "info" extra; only the value "1" lets a tapped article open.
     */
    private String mInfoPermission;
    private int mSearchType;

    private String mAppId;
    private String mIndustryId;
    private String mIndustryName;

    private InfoListAdapter mAdapter;
    private InfoHaveReadBeanDao mHaveReadInfoDao;
    /**
     * In-memory copy of the read-article table. It is loaded once and extended on each first tap,
     * so new results can be marked without querying the database again.
     */
    private List<InfoHaveReadBean> mHaveReadList;
    private Disposable mSearchRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        mProductId = intent.getStringExtra("product_id");
        mProductName = intent.getStringExtra("product_name");
        mInfoPermission = intent.getStringExtra("info");
        mSearchType = intent.getIntExtra("in_search_type", 3);
        mAppId = intent.getStringExtra("app_id");
        mIndustryId = intent.getStringExtra("industry_id");
        mIndustryName = intent.getStringExtra("industry_name");

        mRefresher.setEnableLoadMore(false);
        // Refresh reruns the current word from page 1, so the results replace the list.
        mRefresher.setOnRefreshListener(refreshLayout -> {
            mPageIndex = 1;
            onSearchClick();
        });

        mSearchRv.setLayoutManager(new LinearLayoutManager(this));
        mSearchRv.addOnItemTouchListener(new OnInfoItemClickListener());

        mSearchEt.setHint("在" + mProductName + "中按标题搜索文章");

        // All read records are loaded here before any search can run, and getSearchList depends on
        // this list being filled.
        mHaveReadInfoDao = DatabaseUtil.getHaveReadInfoDao();
        mHaveReadList = mHaveReadInfoDao.queryBuilder().build().list();
        mSearchEt.requestFocus();
        // The keyboard's search action starts a new search at page 1; returning true consumes the
        // action, and any other action is left to the default handling.
        mSearchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mPageIndex = 1;
                onSearchClick();
                return true;
            }
            return false;
        });
    }

    @OnTextChanged(value = R.id.search_et,
            callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onEditTextChanged(CharSequence text) {
        // Runs on every change, including the setText(null) in clear, which leaves mWord empty.
        mWord = text.toString();
    }

    @OnClick(R.id.clear_iv)
    void clear() {
        // Dropping the adapter and detaching it from the list means the next result builds a new
        // adapter instead of appending to the cleared one.
        mSearchEt.setText(null);
        mAdapter = null;
        mPageIndex = 1;
        mSearchRv.setAdapter(null);
        mRefresher.finishRefresh();
    }

    @OnClick(R.id.search_tv)
    void onSearchButtonClick() {
        mPageIndex = 1;
        onSearchClick();
    }

    void onSearchClick() {
        // With no word there is nothing to request. If a load-more led here (page above 1), the
        // counter is stepped back and the footer is marked failed, so a later retry asks for the
        // same page again.
        if (TextUtils.isEmpty(mWord)) {
            ToastUtil.show(InfoSearchActivity.this, "请输入关键词");
            mRefresher.finishRefresh();
            if (mPageIndex > 1) {
                mPageIndex--;
                if (mAdapter != null) {
                    mAdapter.loadMoreFail();
                }
            }
        } else {
            // Only a fresh search shows the loading indicator; later pages use the adapter's
            // footer. Both response branches call hideLoading.
            if (mPageIndex == 1) {
                showLoading();
            }
            InputMethodManager imm =
                    (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // The soft keyboard is hidden only when the field has text, using the window token of
            // the view that currently has focus.
            if (!TextUtils.isEmpty(mSearchEt.getText())) {
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
            getSearchList();
        }
    }

    private void getSearchList() {
        mSearchRequest = HomeApi.getInfoSearchList(mProductId, mWord, mPageIndex)
                .subscribe(articles -> {
                    if (articles != null && articles.size() > 0) {
                        // Marks articles already present in mHaveReadList before they are shown.
                        DatabaseUtil.handleHaveReadList(mHaveReadList, articles);
                        // The first non-empty result builds the adapter, and
                        // disableLoadMoreIfNotFullPage stops load-more when the first page does
                        // not fill the screen.
                        if (mAdapter == null) {
                            mAdapter = new InfoListAdapter(articles);
                            mAdapter.setOnLoadMoreListener(this, mSearchRv);
                            mAdapter.disableLoadMoreIfNotFullPage(mSearchRv);
                            mRefresher.finishRefresh();
                            mSearchRv.setAdapter(mAdapter);
                        } else {
                            if (mPageIndex == 1) {
                                mAdapter.setNewData(articles);
                                mRefresher.finishRefresh();
                            } else {
                                mAdapter.addData(articles);
                                mAdapter.loadMoreComplete();
                            }
                        }
                    } else {
                        // An empty page 1 means no matches. An empty later page means the results
                        // are exhausted, and loadMoreEnd stops further load-more calls.
                        if (mPageIndex == 1) {
                            ToastUtil.show(InfoSearchActivity.this, getString(R.string.no_data));
                            mRefresher.finishRefresh();
                        } else {
                            ToastUtil.show(InfoSearchActivity.this, getString(R.string.no_more_data));
                            if (mAdapter != null) {
                                mAdapter.loadMoreEnd();
                            }
                        }
                    }
                    hideLoading();
                }, throwable -> {
                    RetrofitUtil.checkException(InfoSearchActivity.this, throwable);
                    // On failure, undo this request: stop the refresh spinner for page 1, or step
                    // the page back. For example, a failed page 2 returns the counter to 1, so the
                    // next load-more asks for page 2 again.
                    if (mPageIndex == 1) {
                        mRefresher.finishRefresh();
                    } else {
                        mPageIndex--;
                        if (mAdapter != null) {
                            mAdapter.loadMoreFail();
                        }
                    }
                    hideLoading();
                });
    }

    @Override
    public void onLoadMoreRequested() {
        mPageIndex++;
        // Load-more goes through onSearchClick, so the empty-word check also applies to later
        // pages.
        onSearchClick();
    }

    private class OnInfoItemClickListener extends OnItemClickListener {

        @Override
        public void onSimpleItemClick(final BaseQuickAdapter adapter, View view,
                                      int position) {

            InfoArticleBean article = (InfoArticleBean) adapter.getItem(position);
            if (article != null) {
                if (mInfoPermission != null && mInfoPermission.equals("1")) {
                    Intent intent =
                            new Intent(InfoSearchActivity.this, ArticleDetailWebHAActivity.class);
                    // The detail screen receives the article, product, app and industry ids, and a
                    // URL built from the article id, the product id and the shared detail
                    // parameters.
                    intent.putExtra("article_id", String.valueOf(article.getArticleid()));
                    intent.putExtra("product_id", mProductId);
                    intent.putExtra("product_name", mProductName);
                    intent.putExtra("app_id", mAppId);
                    intent.putExtra("industry_id", mIndustryId);
                    intent.putExtra("industry_name", mIndustryName);

                    intent.putExtra("title", article.getArticletitle());
                    intent.putExtra("url",
                            Constant.BASE_SAFE_URL + "app/info/" + "content_label" +
                                    "?id="
                                    + article.getArticleid() + "&productid=" + mProductId
                                    + RetrofitUtil.getDetailParams());
                    intent.putExtra("title", article.getArticletitle());
                    startActivity(intent);
                    // On an article's first open, it is flagged and only its row is redrawn, and a
                    // record with the article id and the current time is added to both the
                    // in-memory list and the database, so the two stay in step.
                    if (!article.isHaveRead()) {
                        article.setHaveRead(true);
                        adapter.notifyItemChanged(position);
                        InfoHaveReadBean readInfo =
                                new InfoHaveReadBean(null, article.getArticleid(),
                                        new Date());
                        mHaveReadList.add(readInfo);
                        mHaveReadInfoDao.insert(readInfo);
                    }
                } else {
                    // Without permission, a dialog sized to the display width is shown instead of
                    // opening the article.
                    DialogUtil
                            .showNoPermissionAlertRank(InfoSearchActivity.this,
                                    InfoSearchActivity.this.getWindowManager()
                                            .getDefaultDisplay()
                                            .getWidth());
                }
            }
        }
    }

    @OnClick(R.id.back_iv)
    void back() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("资讯搜索页");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("资讯搜索页");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the latest search subscription is held, so only that one is disposed here.
        if (mSearchRequest != null && !mSearchRequest.isDisposed()) {
            mSearchRequest.dispose();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info_search;
    }
}
