/*
 * Shows paginated search results of news flashes for the keyword, product ids and date range
 * passed in the launching intent. onCreate reads the extras and wires the search box, the list,
 * pull-to-refresh and load-more to initData, which requests one page from HomeApi and either
 * replaces or extends the shared list before giving it to the adapter. pageindex is the shared
 * page cursor: a new search and refresh reset it to 1, and load-more increments it. An empty first
 * page shows a centered placeholder as the adapter's empty view, while an empty later page only
 * shows a toast. onDestroy disposes the pending request and calls destroySpeech on the adapter.
 */
package com.drasalin.jyddz.home.messageflash;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.VbBaseActivity;
import com.drasalin.jyddz.bean.NewsFlashInfoBean;
import com.drasalin.jyddz.databinding.ActivityFlashSearchNextBinding;
import com.drasalin.jyddz.util.ToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pelvador.uilibs.util.emoji.KeyBoardManager;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 搜索结果
 */
public class FlashSearchNextActivity extends VbBaseActivity<ActivityFlashSearchNextBinding> {

    private FlashSearchAdapter mHomeNewsAdapter;
    private List<NewsFlashInfoBean> list;
    /**
     * One-based page number. initData copies it into a final local before the request, so the
     * callback knows which page it asked for.
     */
    private int pageindex = 1;
    private Disposable mSearchListRequest;
    /**
     * keys is replaced whenever the user submits a new search. The other three filters stay as the
     * intent gave them for the life of the screen.
     */
    private String keys,startTime,endTime,product_ids;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        keys=getIntent().getStringExtra("keys");
        startTime=getIntent().getStringExtra("startTime");
        endTime=getIntent().getStringExtra("endTime");
        product_ids=getIntent().getStringExtra("product_ids");
        Log.v("woshiyigeid",product_ids);
        viewBinding.searchEt.setText(keys);
        viewBinding.searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled and consumed. Returning false for
                // other actions leaves them to the default handling.
                if (i== EditorInfo.IME_ACTION_SEARCH){//判断是否是搜索键
                    keys=textView.getText().toString();
                    KeyBoardManager.closeKeyboard(viewBinding.searchEt, getBaseContext());
                    // Clearing the list and resetting to page 1 makes the new keyword's first page
                    // replace the old results instead of being appended to them.
                    list.clear();
                    pageindex = 1;
                    initData();
                    mHomeNewsAdapter.notifyDataSetChanged();
                    return true;
                }
                return false;
            }
        });
        viewBinding.rvSearch.setLayoutManager(new LinearLayoutManager(getBaseContext(), RecyclerView.VERTICAL, false));
        list = new ArrayList<>();
        mHomeNewsAdapter = new FlashSearchAdapter(list,keys, this);
        viewBinding.rvSearch.setAdapter(mHomeNewsAdapter);
        // The first fetch runs only after the adapter is set, because the response callback writes
        // into mHomeNewsAdapter.
        initData();
        viewBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageindex = 1;
                initData();
                // The refresh indicator is finished right away, not when the response arrives.
                viewBinding.refresh.finishRefresh();
            }
        });
        viewBinding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moving to the next page before the request makes the callback append the results
                // rather than replace them.
                pageindex++;
                initData();
                viewBinding.refresh.finishLoadMore();
            }
        });

    }
    private void initData() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());
        String str = formatter.format(curDate);
        // The callback must use this snapshot and not pageindex, which a later refresh or
        // load-more may change before the response arrives.
        final int page = pageindex;
        // Only a page-1 request cancels the one before it, so a stale response cannot overwrite a
        // new search or refresh. Load-more only replaces the reference.
        if (page == 1 && mSearchListRequest != null) {
            mSearchListRequest.dispose();
        }
        mSearchListRequest = HomeApi.getNewsFlashSearch(keys,product_ids,startTime,endTime,page)
                .subscribe(new Consumer<List<NewsFlashInfoBean>>() {
                    @Override
                    public void accept(List<NewsFlashInfoBean> homeNewsInfoBeans) throws Exception {
                        if (!homeNewsInfoBeans.isEmpty()) {
                            if (page == 1) {
                                // Page 1 swaps in the response list itself, and later pages append
                                // to it. For example, pages of 10 and then 10 items leave 20 in
                                // the list.
                                list = homeNewsInfoBeans;
                            } else {
                                list.addAll(homeNewsInfoBeans);
                            }
                            mHomeNewsAdapter.setNewData(list);
                        } else {
                            // An empty page after the first means there is nothing further to
                            // load.
                            if (page > 1) {
                                ToastUtil.show(FlashSearchNextActivity.this, getString(R.string.no_more_data));
                            } else {
                                TextView textView = new TextView(FlashSearchNextActivity.this);
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                textView.setText("暂无数据");
                                textView.setGravity(Gravity.CENTER);
                                textView.setLayoutParams(layoutParams);
                                mHomeNewsAdapter.setEmptyView(textView);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        RetrofitUtil.checkException(FlashSearchNextActivity.this, throwable);
                    }
                });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSearchListRequest != null) {
            mSearchListRequest.dispose();
        }
        if(mHomeNewsAdapter!=null){
            mHomeNewsAdapter.destroySpeech();
        }
    }

    @Override
    protected void initListener() {
        // The cancel text closes the screen.
        viewBinding.searchQuxiaoTv.setOnClickListener(view -> finish());
    }
}
