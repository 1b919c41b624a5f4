/*
 * Runs a keyword search over frequently-updated data reports and lists the results in pages of 20,
 * with pull-to-refresh and adapter-driven load-more. Typing only stores the keyword in mWord; a
 * search runs when the keyboard search action fires, on pull-to-refresh, or when the adapter asks
 * for more. Each of these goes through onSearchClick, which checks the keyword and then calls
 * getSearchList. mPageIndex and mAdapter are the shared state: page 1 creates or replaces the
 * list, and later pages append to it. Tapping a result opens ImgActivity with the report's file
 * path and title.
 */
package com.drasalin.jyddz.home.frequentlydata;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.bean.FrequentlyDataBean;
import com.drasalin.jyddz.util.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Implements the adapter's load-more callback, so paging is driven by the list adapter rather than
 * by the refresh layout.
 */
public class FrequentlyDataSearchActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.fd_search_et)
    EditText mSearchEt;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.fd_search_rv)
    RecyclerView mSearchRv;
    private FrequentlyDataListAdapter mAdapter;
    //搜索请求
    private Disposable mSearchRequest;
    //搜索关键字
    private String mWord;
    //当前页的个数
    private int mPageSize=20;
    //当前页数
    private int mPageIndex=1;
    //搜索行业id
    private String mIndustryId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fundamental_data_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FrequentlyTabDataActivity passes "-1" here from its search button. The value is
        // forwarded unchanged to the report request.
        mIndustryId = getIntent().getStringExtra("industry_id");
        // The refresh layout handles only pull-down. The next page is requested through the
        // adapter's load-more listener, which is registered once results arrive.
        mRefresh.setEnableLoadMore(false);//禁用加载更多
        //下拉刷新,搜索
        mRefresh.setOnRefreshListener(refreshLayout -> {
            mPageIndex = 1;
            onSearchClick();
        });
        // The keyboard search action (IME_ACTION_SEARCH) starts a fresh search from page 1 and
        // consumes the event. Any other editor action returns false so default handling continues.
        mSearchRv.setLayoutManager(new LinearLayoutManager(this));
        mSearchEt.setHint("请输入关键字搜索");
        mSearchEt.requestFocus();
        mSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mPageIndex = 1;
                    onSearchClick();
                    return true;
                }
                return false;
            }
        });
    }

    @OnTextChanged(value = R.id.fd_search_et, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onEditTextChanged(CharSequence text) {
        // Keeps mWord in step with every keystroke. A search reads mWord rather than the field
        // itself.
        mWord = text.toString();
    }

    @OnClick(R.id.fd_clear_iv)
    void clear() {
        mSearchEt.setText(null);
        // Dropping the adapter makes the next successful result build a new adapter and register
        // its listeners again, instead of reusing the cleared one.
        mAdapter = null;
        mSearchRv.setAdapter(null);
        mRefresh.finishRefresh();
    }

    /**
     * 执行搜索
     */
    private void onSearchClick() {
        // An empty keyword shows a toast and only ends the refresh animation. No request is sent,
        // and the current list stays as it is.
        if (TextUtils.isEmpty(mWord)) {
            ToastUtil.show(this,"请输入关键词");
            mRefresh.finishRefresh();
        } else {
            final InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // The keyboard is hidden only when the field has text and the input method is active.
            // The window token is taken from the view that currently has focus.
            if (!TextUtils.isEmpty(mSearchEt.getText()) && imm.isActive()) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);//隐藏输入法
            }
            getSearchList();
        }
    }

    private void getSearchList() {
        // The loading indicator appears only for the first page. Later pages rely on the adapter's
        // load-more footer instead.
        if (mPageIndex==1){
            showLoading();
        }
        mSearchRequest = HomeApi.getFrequentlyDataReport(mIndustryId,mPageSize,mPageIndex,mWord)
                .subscribe(new Consumer<List<FrequentlyDataBean>>() {
                    @Override
                    public void accept(List<FrequentlyDataBean> frequentlyDataBeans) throws Exception {
                        // A null or empty response is handled in the else branch below as "no
                        // data" or "no more data", depending on the page.
                        if (frequentlyDataBeans!=null&&frequentlyDataBeans.size()>0){
                            // The adapter is created on the first non-empty result after the
                            // screen opens or after clear(). Every later response updates this
                            // same adapter.
                            if (mAdapter==null){
                                //9.创建及填充列表
                                mAdapter = new FrequentlyDataListAdapter(frequentlyDataBeans);
                                // Load-more is tied to mSearchRv. When it fires,
                                // onLoadMoreRequested asks for the next page.
                                mAdapter.setOnLoadMoreListener(FrequentlyDataSearchActivity.this,mSearchRv);
                                //10.刷新成功完成刷新布局
                                mRefresh.finishRefresh();
                                //11.将列表放入Rv中
                                mSearchRv.setAdapter(mAdapter);
                                //12.列表中的条目点击事件预览详细
                                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        //获取当前点击的数据源实体
                                        FrequentlyDataBean bean=(FrequentlyDataBean)adapter.getData().get(position);
                                        if (bean!=null){
                                            //跳转至预览详情
                                            Intent intent = new Intent(FrequentlyDataSearchActivity.this, ImgActivity.class);
                                            intent.putExtra("url", bean.getReportFilePath());
                                            intent.putExtra("title_name",bean.getReportTitle());
                                            startActivity(intent);
                                        }
                                    }
                                });
                            }else {
                                // Page 1 replaces the data, for a new search or a refresh. Higher
                                // pages append to the list and end the load-more footer state.
                                if (mPageIndex==1){
                                    //覆盖原数据
                                    mAdapter.setNewData(frequentlyDataBeans);
                                    //刷新成功,完成刷新布局
                                    mRefresh.finishRefresh();
                                }else {
                                    //添加新数据
                                    mAdapter.addData(frequentlyDataBeans);
                                    //加载更多完成
                                    mAdapter.loadMoreComplete();
                                }
                            }
                        }else {
                            // An empty first page means the keyword matched nothing. An empty
                            // later page triggers loadMoreEnd, which stops further load-more
                            // requests for this list.
                            if (mPageIndex==1){
                                ToastUtil.show(FrequentlyDataSearchActivity.this,getString(R.string.no_data));
                                mRefresh.finishRefresh();
                            }else {
                                ToastUtil.show(FrequentlyDataSearchActivity.this,getString(R.string.no_more_data));
                                if (mAdapter!=null){
                                    mAdapter.loadMoreEnd();
                                }
                            }
                        }
                        hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        RetrofitUtil.checkException(FrequentlyDataSearchActivity.this, throwable);
                        // If a later page fails, the index is decremented so a retry asks for the
                        // same page again. For example, a failure on page 3 sets the index back to
                        // 2, and the next load-more requests page 3 again.
                        if (mPageIndex==1){
                            mRefresh.finishRefresh();
                        }else {
                            mPageIndex--;
                            if (mAdapter!=null){
                                mAdapter.loadMoreFail();
                            }
                        }
                        hideLoading();
                    }
                });
    }

    //加載更多
    @Override
    public void onLoadMoreRequested() {
        // The next page uses whatever mWord holds now. It goes through the same empty-keyword
        // check as a new search.
        mPageIndex++;
        onSearchClick();
    }

    @OnClick(R.id.back_iv)
    void back() {
        onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("基本面高频搜索页"); //统计页面
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("基本面高频搜索页"); // 保证 onPageEnd 在 onPause 之前调
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mSearchRequest holds the request started by the latest getSearchList call. It is
        // disposed here so its callbacks do not run against this activity's views after it is
        // destroyed.
        if (mSearchRequest!=null&&!mSearchRequest.isDisposed()){
            mSearchRequest.dispose();
        }
    }
}
