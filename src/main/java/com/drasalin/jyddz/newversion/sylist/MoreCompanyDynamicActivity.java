/*
 * Shows the full list of company news items in a pull-to-refresh list and opens a tapped item as a
 * web page. onCreate wires the refresh layout so that every refresh, including the automatic first
 * one, runs setList. setList fetches the list, then rebuilds the RecyclerView's layout manager and
 * adapter and attaches the click handler. mRequest holds the fetch so onDestroy can dispose it.
 */
package com.drasalin.jyddz.newversion.sylist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.bean.HomeCompanyDynamicBean;
import com.drasalin.jyddz.home.ArticleDetailWebActivity;
import com.drasalin.jyddz.util.Constant;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 查看更多企业动态
 */
public class MoreCompanyDynamicActivity extends BaseActivity {

    @BindView(R.id.rv_dt)//企业动态
    RecyclerView mRv;
    @BindView(R.id.refresh)//刷新
    SmartRefreshLayout mRefresh;

    /**
     * Holds the most recent list fetch; onDestroy disposes it if it is still running.
     */
    private Disposable mRequest;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_company_dynamic;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loading more is turned off, so the list only changes through a full refresh.
        mRefresh.setEnableLoadMore(false);
        mRefresh.setOnRefreshListener(refreshLayout -> setList());
        showLoading();
        // autoRefresh fires the listener set above, so the first fetch takes the same path as a
        // manual pull.
        mRefresh.autoRefresh();
    }

    private void setList() {
        showLoading();
        mRequest = HomeApi.getHomeDtList().subscribe(new Consumer<List<HomeCompanyDynamicBean>>() {
            @Override
            public void accept(List<HomeCompanyDynamicBean> list) throws Exception {
                // Both the success and error callbacks end the refresh animation and hide the
                // loading view, so neither stays on screen after a reply.
                mRefresh.finishRefresh();
                hideLoading();
                mRv.setLayoutManager(new LinearLayoutManager(MoreCompanyDynamicActivity.this));
                // A new adapter is built from each reply, so a refresh replaces the whole list
                // instead of appending to it.
                MoreCompanyDynamicAdapter adapter = new MoreCompanyDynamicAdapter(list);
                mRv.setAdapter(adapter);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        HomeCompanyDynamicBean bean = (HomeCompanyDynamicBean) adapter.getItem(position);
                        Intent intent = new Intent(MoreCompanyDynamicActivity.this, ArticleDetailWebActivity.class);
                        // The detail URL joins the base address, this item's id and the extra
                        // parameters from RetrofitUtil.getDetailParams; the title travels as a
                        // separate extra.
                        intent.putExtra("url", Constant.BASE_SAFE_URL+"app/info/conmanyinfocontent?productid=-1&id="+bean.getId()+RetrofitUtil.getDetailParams());
                        intent.putExtra("title", bean.getTitle());
                        startActivity(intent);
                    }
                });
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                mRefresh.finishRefresh();
                hideLoading();
                RetrofitUtil.checkException(MoreCompanyDynamicActivity.this, e);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mRequest!=null&&!mRequest.isDisposed()){
            mRequest.dispose();
        }
    }
}
