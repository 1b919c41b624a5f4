/*
 * Lists the earlier articles tied to the article and product passed in the intent, page by page,
 * and opens a tapped one in ArticleDetailWebHAActivity. The ids of already-read articles are
 * loaded once from the local database into mHaveReadList, and each fetched page is matched against
 * that list to mark read rows. Opening an unread article adds it both to the list and to the
 * database, so later pages and future visits show it as read. pageIndex names the next page to
 * fetch and is raised only after a non-empty page arrives.
 */
package com.drasalin.jyddz.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.AttentionApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.bean.ArticleHistoryBean;
import com.drasalin.jyddz.bean.InfoHaveReadBean;
import com.drasalin.jyddz.database.InfoHaveReadBeanDao;
import com.drasalin.jyddz.util.Constant;
import com.drasalin.jyddz.util.DatabaseUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Date;
import java.util.List;

public class ArticleDetailHistoryActivity extends BaseActivity {
    @BindView(R.id.history_rv)
    RecyclerView mHistoryRv;

    private ArticleDetailHistroyAdapter mAdapter;
    private String mArticleId;
    private int pageIndex = 1;
    private int pageSize = 10;
    private String mProductId;//产品id
    private String mProductName;//产品名称
    private String mAppId;
    private String mIndustryId;//行业id
    private String mIndustryName;//行业名称
    private Disposable mHistoryDisposable;

    @BindView(R.id.empty_view)
    TextView mEmptyView;

    private List<InfoHaveReadBean> mHaveReadList;
    private InfoHaveReadBeanDao mHaveReadInfoDao;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail_history;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mArticleId = getIntent().getStringExtra("article_id");
        mProductId = getIntent().getStringExtra("product_id");
        mProductName = getIntent().getStringExtra("product_name");
        mAppId = getIntent().getStringExtra("app_id");
        mIndustryId =getIntent().getStringExtra("industry_id");
        mIndustryName = getIntent().getStringExtra("industry_name");
        mHaveReadInfoDao = DatabaseUtil.getHaveReadInfoDao();
        // Read history is loaded into memory before the first request so the result handler can
        // mark rows without further queries.
        mHaveReadList = mHaveReadInfoDao.queryBuilder().build().list();
        getArticleHistroyList();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        mHistoryRv.setLayoutManager(layoutManager);
    }

    private void getArticleHistroyList(){
        mHistoryDisposable = AttentionApi.getArticleHistroyList(mArticleId,mProductId,pageIndex,pageSize).subscribe(new Consumer<List<ArticleHistoryBean>>() {
            @Override
            public void accept(List<ArticleHistoryBean> articleHistoryBeans) throws Exception {
                // No data for page 1 means there is no history at all, so the empty view is shown;
                // on later pages it ends load-more.
                if (articleHistoryBeans == null || articleHistoryBeans.isEmpty()){//请求到数据为空
                    if (pageIndex == 1){
                        showEmptyView();
                    }else if (mAdapter != null){
                        mAdapter.loadMoreEnd();
                    }
                }else {//请求到数据不为空
                    for (ArticleHistoryBean historyBean : articleHistoryBeans) {
                        // Each fetched item is checked against every read record, stopping at the
                        // first match; ids are compared as text through String.valueOf.
                        for (InfoHaveReadBean readBean : mHaveReadList) {
                            if (String.valueOf(historyBean.getInfoId()).equals(String.valueOf(readBean.getInfoId()))) {
                                historyBean.setHaveRead(true);
                                break;
                            }
                        }
                    }
                    // Because the index is raised only on success, a failed or empty request
                    // leaves it unchanged and a retry asks for the same page: after a full first
                    // page it becomes 2, and if page 2 fails, the next load-more requests 2 again.
                    pageIndex++;
                    if (mAdapter == null) {
                        mAdapter = new ArticleDetailHistroyAdapter(articleHistoryBeans);
                        mHistoryRv.setAdapter(mAdapter);
                    } else {
                        mAdapter.addData(articleHistoryBeans);
                        mAdapter.loadMoreComplete();
                    }
                    // The click and load-more listeners are set again after every successful page;
                    // each call replaces the previous one on the same adapter.
                    mAdapter.setOnItemClickListener((adapter, view, position) -> {
                        ArticleHistoryBean articleHistoryBean = mAdapter.getItem(position);
                        if (articleHistoryBean != null) {
                            Intent intent = new Intent(ArticleDetailHistoryActivity.this,ArticleDetailWebHAActivity.class);
                            // The detail URL is the base address plus the content path, the
                            // article id and the shared detail parameters; the context ids this
                            // screen received are passed on unchanged.
                            intent.putExtra("url",Constant.BASE_SAFE_URL+"app/info/content_label?id="+articleHistoryBean.getInfoId()+ RetrofitUtil.getDetailParams());
                            intent.putExtra("article_id",String.valueOf(articleHistoryBean.getInfoId()));
                            intent.putExtra("product_id",mProductId);
                            intent.putExtra("product_name",mProductName);
                            intent.putExtra("app_id",mAppId);
                            intent.putExtra("industry_id",mIndustryId);
                            intent.putExtra("industry_name",mIndustryName);
                            intent.putExtra("title",articleHistoryBean.getTitle());
                            startActivity(intent);
                            // An article is marked only once: the row is redrawn in the read
                            // colour, and the new record goes into mHaveReadList and the database
                            // so a page loaded later also shows it as read.
                            if (!articleHistoryBean.isHaveRead()){
                                articleHistoryBean.setHaveRead(true);
                                adapter.notifyItemChanged(position);
                                InfoHaveReadBean haveReadBean = new InfoHaveReadBean(null,articleHistoryBean.getInfoId(),new Date());
                                mHaveReadList.add(haveReadBean);
                                mHaveReadInfoDao.insert(haveReadBean);
                            }
                        }
                    });
                    mAdapter.setOnLoadMoreListener(() -> getArticleHistroyList(),mHistoryRv);
                }
            }
        },e -> {
            RetrofitUtil.checkException(ArticleDetailHistoryActivity.this,e);
            // Before the adapter exists there is no load-more footer to mark as failed, so a
            // failed first page only goes through checkException.
            if (mAdapter != null)
                mAdapter.loadMoreFail();
        });
    }

    private void showEmptyView(){
        mEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHistoryDisposable != null && !mHistoryDisposable.isDisposed()){
            mHistoryDisposable.dispose();
        }
    }

    /**
     * Renders a row with the title and creation time, drawing the title in lightTextColor for read
     * articles and baseTextColor otherwise.
     */
    private static class ArticleDetailHistroyAdapter extends BaseQuickAdapter<ArticleHistoryBean, BaseViewHolder>{

        public ArticleDetailHistroyAdapter(List<ArticleHistoryBean> data) {
            super(R.layout.adapter_info_list, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ArticleHistoryBean item) {
            helper.setText(R.id.title_tv,item.getTitle())
                    .setText(R.id.time_tv,item.getCtime())
                    .setTextColor(R.id.title_tv,item.isHaveRead()?mContext.getResources().getColor(R.color.lightTextColor):mContext.getResources().getColor(R.color.baseTextColor));
        }
    }
}
