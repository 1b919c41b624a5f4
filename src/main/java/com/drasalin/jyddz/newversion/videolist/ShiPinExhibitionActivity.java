/*
 * Shows the full exhibition list with page-by-page loading and pull-to-refresh. mPageIndex drives
 * both: refresh resets it to 1, and onLoadMoreRequested increments it before calling the shared
 * getExhibitList. The response handler creates the adapter on the first data, replaces its data
 * for page 1 and appends later pages; an empty page ends loading, and a failure rolls the index
 * back. Tapping a row opens that exhibition in a web page.
 */
package com.drasalin.jyddz.newversion.videolist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.ExhibitionApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.bean.ExhibitionBean;
import com.drasalin.jyddz.exhibition.ExhibitionAdapter;
import com.drasalin.jyddz.home.ArticleDetailWebActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class ShiPinExhibitionActivity extends BaseActivity implements
    BaseQuickAdapter.RequestLoadMoreListener {

  @BindView(R.id.recyclerView)
  RecyclerView mRecyclerView;
  @BindView(R.id.refresher)
  SmartRefreshLayout mRefresher;

  private Disposable mGetExhibitRequest;
  private ExhibitionAdapter mAdapter;
  /**
   * Page number of the latest request, starting at 1.
   */
  private int mPageIndex = 1;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initData();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_shi_pin_exhibition;
  }

  private void initData() {
    // The refresh layout's own load-more is off; paging comes from the adapter's load-more
    // listener.
    mRefresher.setEnableLoadMore(false);
    mRefresher.setOnRefreshListener(refreshlayout -> {
      mPageIndex = 1;
      getExhibitList();
    });

    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mRecyclerView.addOnItemTouchListener(new OnExhibitionItemClickListener());

    getExhibitList();
  }

  private void getExhibitList() {
    // Only the first page shows the full loading indicator; later pages rely on the adapter's
    // footer.
    if (mPageIndex == 1) {
      showLoading();
    }

    mGetExhibitRequest = ExhibitionApi.getExhibitList(mPageIndex)
        .subscribe(new Consumer<List<ExhibitionBean>>() {
          @Override
          public void accept(List<ExhibitionBean> exhibitionBeans) throws Exception {
            if (exhibitionBeans != null && !exhibitionBeans.isEmpty()) {
              // The first non-empty response creates the adapter and attaches the load-more
              // listener to it.
              if (mAdapter == null) {
                mAdapter = new ExhibitionAdapter(exhibitionBeans);
                mAdapter.setOnLoadMoreListener(ShiPinExhibitionActivity.this, mRecyclerView);
                //判断是否应启用加载更多的功能
                mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                mRecyclerView.setAdapter(mAdapter);
                mRefresher.finishRefresh();
              } else {
                // Page 1 after a refresh replaces all rows, and any later page is appended.
                if (mPageIndex == 1) {
                  mAdapter.setNewData(exhibitionBeans);
                  mRefresher.finishRefresh();
                } else {
                  mAdapter.addData(exhibitionBeans);
                  mAdapter.loadMoreComplete();
                }
              }
            } else {
              // Empty result: page 1 shows a toast, and later pages tell the adapter there is
              // nothing more to load.
              mRefresher.finishRefresh();
              if (mPageIndex == 1) {
                Toast.makeText(ShiPinExhibitionActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
              } else {
                mAdapter.loadMoreEnd();
              }
            }

            hideLoading();
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable e) throws Exception {
            RetrofitUtil.checkException(ShiPinExhibitionActivity.this, e);
            hideLoading();
            mRefresher.finishRefresh();
            // Rollback example: a failed page 3 sets mPageIndex back to 2, so the next
            // onLoadMoreRequested asks for page 3 again.
            if (mPageIndex > 1 && mAdapter != null) {
              mPageIndex -= 1;
              mAdapter.loadMoreFail();
            }
          }
        });
  }

  private class OnExhibitionItemClickListener extends OnItemClickListener {

    @Override
    public void onSimpleItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view,
        int position) {
      // Reads the row from mAdapter, which is the adapter attached to mRecyclerView.
      ExhibitionBean bean = (ExhibitionBean) mAdapter.getItem(position);
      Intent intent = new Intent(ShiPinExhibitionActivity.this, ArticleDetailWebActivity.class);
      if (bean != null) {
        intent.putExtra("url", bean.getMeetingurl());
        intent.putExtra("title", bean.getTitle());
        intent.putExtra("exhibition_share", true);
      }
      startActivity(intent);
    }
  }

  @Override
  public void onLoadMoreRequested() {
    mPageIndex += 1;
    getExhibitList();
  }

  @Override
  protected void onDestroy() {
    // Cancels a pending page request when the screen is destroyed.
    if (mGetExhibitRequest != null && !mGetExhibitRequest.isDisposed()) {
      mGetExhibitRequest.dispose();
    }
    super.onDestroy();
  }
}
