/*
 * Lists timed reports for the product given in the "product_id" and "product_name" intent extras,
 * twenty per page, and opens a tapped report in TimeReportPdfActivity. getFDData fetches page
 * mPageIndex. The first non-empty response creates the adapter along with its load-more and click
 * listeners. Later responses either replace the data (page 1, from pull-to-refresh) or append to
 * it (later pages). mPageIndex is the shared state: refresh resets it to 1, load-more raises it
 * and a failure lowers it back. onDestroy disposes any pending request.
 */
package com.drasalin.jyddz.homeproduct;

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
import com.drasalin.jyddz.bean.ReportValidproductVpBean;
import com.drasalin.jyddz.newversion.reportlist.TimeReportDataListAdapter;
import com.drasalin.jyddz.newversion.reportlist.TimeReportPdfActivity;
import com.drasalin.jyddz.util.ToastUtil;
import com.drasalin.jyddz.widget.TitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class AllProductTimeReportActivity extends BaseActivity {

    @BindView(R.id.title)
    TitleLayout title;
    @BindView(R.id.container_rv)
    RecyclerView mContainerRv;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    private String mProductId;
    private String mProductName;
    private Disposable mFDDisposable;
    private TimeReportDataListAdapter mAdapter;
    /**
     * The same page size is sent with every request, and the page index starts at 1.
     */
    private int mPageSize = 20;
    private int mPageIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_product_time_report;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mProductId = getIntent().getStringExtra("product_id");
        mProductName = getIntent().getStringExtra("product_name");
        // The product name becomes the title text.
        title.setTitle(mProductName);
        initData();
    }

    @Override
    protected void onDestroy() {
        if (mFDDisposable != null) {
            mFDDisposable.dispose();
        }
        super.onDestroy();
    }

    private void initData() {
        getFDData();
        // Pull-up loading on the refresh layout is turned off; later pages are requested only
        // through the adapter's load-more listener.
        mRefresh.setEnableLoadMore(false);
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting the index to 1 makes the response replace the list instead of being
                // appended to it.
                mPageIndex = 1;
                getFDData();
            }
        });
    }


    /*
	 * 定时报告
	 */
    private void getFDData( ) {
        // Each call disposes and replaces mFDDisposable, so the field holds only the latest request.
        if (mFDDisposable != null) {
            mFDDisposable.dispose();
        }
        mFDDisposable = HomeApi.getReportValidproductVp(mProductId, mPageSize,mPageIndex).subscribe(new Consumer<List<ReportValidproductVpBean>>() {
            @Override
            public void accept(List<ReportValidproductVpBean> reportValidproductVpBeans) throws Exception {

                if (reportValidproductVpBeans != null && reportValidproductVpBeans.size() > 0) {
                    // The adapter and its listeners are created once, on the first non-empty page,
                    // and only the else branch runs after that. If page 1 comes back empty, no
                    // adapter exists until a refresh returns data.
                    if (mAdapter == null) {
                        LinearLayoutManager layoutManager = new LinearLayoutManager(AllProductTimeReportActivity.this, LinearLayoutManager.VERTICAL, false);
                        mContainerRv.setLayoutManager(layoutManager);

                        mAdapter = new TimeReportDataListAdapter(reportValidproductVpBeans);
                        mContainerRv.setAdapter(mAdapter);
                        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                            @Override
                            public void onLoadMoreRequested() {
                                // The page index is increased before the request is made. The
                                // error path lowers it again.
                                mPageIndex++;

                                getFDData();
                            }
                        }, mContainerRv);

                        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // The item comes from the adapter's own data, which holds every
                                // page loaded so far.
                                ReportValidproductVpBean reportValidproductVpBean = (ReportValidproductVpBean) adapter.getData().get(position);
                                if (reportValidproductVpBean != null){
                                    Intent intent = new Intent(AllProductTimeReportActivity.this, TimeReportPdfActivity.class);
                                    // The report's PDF address and title go to the viewer as the
                                    // "PDF_URL" and "title_name" extras.
                                    intent.putExtra("PDF_URL", reportValidproductVpBean.getPdfurl());
                                    intent.putExtra("title_name", reportValidproductVpBean.getReportTitle());
                                    startActivity(intent);

                                }

                            }
                        });
                    } else {
                        // On page 1, for example after a refresh, the new items replace the old
                        // ones. On page 3 they are appended after the 40 items from pages 1 and 2
                        // (when those pages were full), and the load-more spinner is cleared.
                        if (mPageIndex == 1) {
                            mAdapter.setNewData(reportValidproductVpBeans);
                            mRefresh.finishRefresh();
                        } else {
                            mAdapter.addData(reportValidproductVpBeans);
                            mAdapter.loadMoreComplete();
                        }
                    }
                } else {
                    // An empty page 1 shows the no-data message. An empty later page shows the
                    // no-more-data message and tells the adapter that loading has ended.
                    if (mPageIndex == 1) {
                        ToastUtil.show(AllProductTimeReportActivity.this, getString(R.string.no_data));
                        mRefresh.finishRefresh();
                    } else {
                        ToastUtil.show(AllProductTimeReportActivity.this, getString(R.string.no_more_data));
                        if (mAdapter != null) {
                            mAdapter.loadMoreEnd();
                        }
                    }
                }
                // Stops the refresh indicator after every success, which also covers the
                // first-page branch that never calls finishRefresh itself.
                if (mRefresh != null){
                    mRefresh.finishRefresh();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // On failure the refresh indicator is stopped, and a failed later page is
                // reported to the adapter so that it can be requested again.
                RetrofitUtil.checkException(AllProductTimeReportActivity.this, throwable);
                // For example, a failed request for page 3 sets mPageIndex back to 2, so the next
                // load-more asks for page 3 again. A failure on page 1 leaves the index unchanged.
                if (mPageIndex > 1) {
                    mPageIndex--;
                    mAdapter.loadMoreFail();
                }
                if (mRefresh != null){
                    mRefresh.finishRefresh();
                }
            }
        });
    }
}
