/*
 * Shows a paged ranking of price changes for one ranking type, where tapping a row opens a chart
 * screen only when the row's product is among the permitted products. Loading is chained:
 * getPermissionProductList fetches the permitted product ids and, only on success, calls initList,
 * which requests a page and creates, replaces or extends the adapter. Pull-to-refresh, login
 * events and product picks from the popup all reset mPageIndex to 1 before reloading, while
 * load-more raises it. EventBus delivers login and rank-selection events, and onDestroyView
 * unregisters and disposes every pending request.
 */
package com.drasalin.jyddz.home.ranklist;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseFragment;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.IndustryBean;
import com.drasalin.jyddz.bean.InfoProductBean;
import com.drasalin.jyddz.bean.PriceAmplitudeBean;
import com.drasalin.jyddz.home.datacenter.DataCenterExponentPriceChartActivity;
import com.drasalin.jyddz.home.datacenter.DataCenterPriceChartActivity;
import com.drasalin.jyddz.home.info.EvaluateChartActivity;
import com.drasalin.jyddz.util.DialogUtil;
import com.drasalin.jyddz.util.OnlineParamsUtil;
import com.drasalin.jyddz.util.ScreenUtil;
import com.drasalin.jyddz.util.ToastUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 更多---涨跌幅榜
 */
public class MorePriceAmplitudeFragment extends BaseFragment {

    @BindView(R.id.refresher)
    SmartRefreshLayout mRefresher;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.rv_rank)
    RecyclerView rvRank;
    /**
     * Created on the first response in initList and set to null in onDestroyView, so a rebuilt
     * view gets a fresh adapter on its new RecyclerView.
     */
    private MorePriceAmplitudeAdapter mInfoAdapter;
    /**
     * The page last requested, starting at 1. Load-more raises it before the request, and a failed
     * later page lowers it back so the next load-more asks for the same page again.
     */
    private int mPageIndex = 1;
    private Disposable mRankListRequest;
    private Disposable mHomeIndustryDataRequest;
    private Disposable mProductPermissionRequest;
    /**
     * The ranking type read from the arguments; it is passed to the rank request and used to
     * ignore selection events meant for another instance.
     */
    private int type;
    /**
     * Product ids the user may open; cleared and refilled by getPermissionProductList and checked
     * on every row tap.
     */
    private final ArrayList<String> mPermissionIds = new ArrayList<>();
    private final List<IndustryBean> mIndustryList = new ArrayList<>();
    /**
     * The product filter sent with each rank request; it keeps its default until a product is
     * picked in the popup.
     */
    private String infoProductId = "-1";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_more_price_amplitude;
    }

    /**
     * The position is stored under "type" in the arguments so it survives fragment recreation and
     * is read back in onCreate.
     */
    public static MorePriceAmplitudeFragment newInstance(int position) {
        MorePriceAmplitudeFragment fragment = new MorePriceAmplitudeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        // Industry entries are fetched once here and appended to mIndustryList, which feeds the
        // popup opened from tv1.
        getIndustryData();
    }

    private void getIndustryData() {
        mHomeIndustryDataRequest = HomeApi.getHomeIndustryData().subscribe(
                industryBeans -> mIndustryList.addAll(industryBeans), throwable -> RetrofitUtil.checkException(getActivity(), throwable));
    }

    @Override
    protected void initData() {
        // EventBus throws when the same subscriber registers twice, so registering here is guarded
        // against the onCreate registration and still restores it after onDestroyView has
        // unregistered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        getPermissionProductList();
        //刷新加载
        mRefresher.setRefreshFooter(new ClassicsFooter(requireActivity()));
        // Refresh goes through the permission request again rather than straight to initList, so
        // the permitted ids are current before page 1 reloads.
        mRefresher.setOnRefreshListener(refreshLayout -> {
            mPageIndex = 1;
            getPermissionProductList();
            mRefresher.finishRefresh();
        });
        // Load-more skips the permission refetch and asks for the next page with the current
        // filter and type.
        mRefresher.setOnLoadMoreListener(refreshLayout -> {
            mPageIndex++;
            initList();
            mRefresher.finishLoadMore();
        });
        rvRank.addOnItemTouchListener(new OnRankItemClickListener());
    }

    private void initList() {
        if (mPageIndex == 1) {
            showLoading();
        }
        // Disposing an unfinished earlier request on page 1 keeps a late response from a previous
        // filter or refresh from overwriting the new list.
        if (mPageIndex == 1 && mRankListRequest != null && !mRankListRequest.isDisposed()) {
            mRankListRequest.dispose();
        }
        // Requests 20 rows per page for the current product filter and ranking type.
        mRankListRequest = HomeApi.getHomeRankList2(infoProductId, mPageIndex, "20", type)
                .subscribe(priceAmplitudeBean -> {
                    hideLoading();
                    List<PriceAmplitudeBean.DataBean> data = priceAmplitudeBean.getData();
                    if (data == null || data.isEmpty()) {
                        // An empty later page marks the end of the list: a toast is shown and the
                        // rows already loaded stay.
                        if (mPageIndex > 1) {
                            ToastUtil.show(getActivity(), getString(R.string.no_more_data));
                            return;
                        }

                        TextView emptyView = new TextView(getActivity());
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                        emptyView.setText("暂无数据");
                        emptyView.setGravity(Gravity.CENTER);
                        emptyView.setLayoutParams(params);
                        // the first page may be empty before any adapter exists
                        if (mInfoAdapter == null) {
                            rvRank.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                            mInfoAdapter = new MorePriceAmplitudeAdapter(new ArrayList<>(), getActivity());
                            rvRank.setAdapter(mInfoAdapter);
                        } else {
                            // A refresh that comes back empty clears the old rows, so the empty
                            // view is shown instead of stale data.
                            mInfoAdapter.setNewData(new ArrayList<>());
                        }
                        mInfoAdapter.setEmptyView(emptyView);
                    } else {
                        if (mInfoAdapter == null) {
                            rvRank.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                            mInfoAdapter = new MorePriceAmplitudeAdapter(data, getActivity());
                            rvRank.setAdapter(mInfoAdapter);
                        } else if (mPageIndex == 1) {
                            mInfoAdapter.setNewData(priceAmplitudeBean.getData());
                        } else {
                            mInfoAdapter.addData(priceAmplitudeBean.getData());
                        }
                    }
                }, throwable -> {
                    hideLoading();
                    // Undoes the increment from load-more. Page 1 is never lowered, so mPageIndex
                    // stays at least 1.
                    if (mPageIndex > 1) {
                        mPageIndex--;
                    }
                    RetrofitUtil.checkException(getActivity(), throwable);
                });
    }

    /* ------------------------------ 点击事件 ------------------------------ */

    private class OnRankItemClickListener extends OnItemClickListener {

        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            PriceAmplitudeBean.DataBean dataBean = (PriceAmplitudeBean.DataBean) adapter.getItem(position);
            // A tap opens a chart only when the row's product class id is among the permitted ids.
            // An empty id list, as before the permission request succeeds or after it fails,
            // always leads to the no-permission dialog.
            if (!mPermissionIds.isEmpty() && mPermissionIds.contains(dataBean.getProductclassid())) {
                //切换数据
                if (dataBean.getDatatype() != null && !dataBean.getDatatype().isEmpty()) {
                    // The data type picks the screen: "1" opens DataCenterPriceChartActivity, "3"
                    // opens DataCenterExponentPriceChartActivity, and "4" opens
                    // EvaluateChartActivity with class and item ids. Any other type does nothing.
                    switch (dataBean.getDatatype()) {
                        case "1":
                            Intent intent = new Intent(getActivity(), DataCenterPriceChartActivity.class);
                            intent.putExtra("product_id", dataBean.getProductclassid());
                            intent.putExtra("index_id", dataBean.getItemid());
                            intent.putExtra("jgyj", "");
                            startActivity(intent);
                            break;
                        case "3":
                            Intent intent3 = new Intent(getActivity(), DataCenterExponentPriceChartActivity.class);
                            intent3.putExtra("product_id", dataBean.getProductclassid());
                            intent3.putExtra("index_id", dataBean.getItemid());
                            startActivity(intent3);
                            break;
                        case "4":
                            Intent intent2 = new Intent(getActivity(), EvaluateChartActivity.class);
                            intent2.putExtra("item_class_id", dataBean.getClassid());
                            intent2.putExtra("item_data_id", dataBean.getItemid());
                            intent2.putExtra("product_id", dataBean.getProductclassid());
                            startActivity(intent2);
                            break;
                    }
                }
            } else {
                DialogUtil.showNoPermissionAlertRank(getActivity(), ScreenUtil.getScreenWidth(getActivity()));
            }
        }
    }

    /* ------------------------------ 权限管理 ------------------------------ */

    @Subscribe
    public void onLoginEvent(EventBusBaseBean.LoginEvent event) {
        // A login can change which products are permitted, so the ids are refetched and the list
        // reloads from page 1.
        mPageIndex = 1;
        getPermissionProductList();
    }

    private void getPermissionProductList() {
        // The loading shown here stays up through the chained initList and is hidden by whichever
        // handler ends the chain.
        showLoading();
        // The ids are cleared before the request, so until it succeeds every row tap shows the
        // no-permission dialog.
        if (!mPermissionIds.isEmpty()) {
            mPermissionIds.clear();
        }

        String infoProductIds = OnlineParamsUtil.getInfoProductIds();
        mProductPermissionRequest = HomeApi.getInfoProductList(infoProductIds)
                .subscribe(infoProductBeans -> {
                    for (InfoProductBean item : infoProductBeans) {
                        mPermissionIds.add(item.getProductid());
                    }
                    // The list loads only after the ids are in, so a permission failure also
                    // leaves the list unloaded.
                    initList();
                }, throwable -> {
                    hideLoading();
                    RetrofitUtil.checkException(getActivity(), throwable);
                });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRankSelectEvent(EventBusBaseBean.InfoRankSelectEvent event) {
        IndustryBean infoProductBean = event.getInfoProductBean();
        String title = infoProductBean.getProductTitle();
        String id = infoProductBean.getInfoProductId();
        // Every registered instance receives each selection event, so one whose type differs from
        // this fragment's is ignored and only the matching instance reloads.
        if (event.getType() != type) {
            return;
        }
        infoProductId = id;
        tv1.setText(title);
        // A new product filter restarts at page 1, which makes initList replace the rows rather
        // than append to them.
        mPageIndex = 1;
        initList();
    }

    @OnClick(R.id.tv1)
    public void onClick() {
        // The popup is built from mIndustryList, which stays empty until the request from onCreate
        // succeeds.
        DialogUtil.showRankPopupWindow(getActivity(), tv1, mIndustryList, type);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        EventBus.getDefault().unregister(this);
        mPageIndex = 1;
        // Dropping the adapter makes the next initList build one for the new RecyclerView, since
        // the old adapter belongs to the destroyed view.
        mInfoAdapter = null;

        // All three requests are disposed so that no callback reaches views that are gone.
        if (mRankListRequest != null && !mRankListRequest.isDisposed()) {
            mRankListRequest.dispose();
        }

        if (mHomeIndustryDataRequest != null && !mHomeIndustryDataRequest.isDisposed()) {
            mHomeIndustryDataRequest.dispose();
        }

        if (mProductPermissionRequest != null && !mProductPermissionRequest.isDisposed()) {
            mProductPermissionRequest.dispose();
        }
    }
}
