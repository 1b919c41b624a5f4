/*
 * Shows one product column's articles as a paged list with pull-to-refresh and load-more.
 * Arguments from getInstance are read in onCreate, and all read-history rows are loaded once into
 * mHaveReadList. getInfoArticleList builds or updates the adapter from each page; refresh, area
 * and date events reset to page 1, and load-more steps the page forward. Opening an article
 * records it as read in both the cached list and the database, so later pages are matched against
 * that history.
 */
package com.drasalin.jyddz.homeproduct;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.drasalin.jyddz.JLCMainActivity;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.VbBaseFragment;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.InfoArticleBean;
import com.drasalin.jyddz.bean.InfoHaveReadBean;
import com.drasalin.jyddz.database.InfoHaveReadBeanDao;
import com.drasalin.jyddz.databinding.FragmentInfoListBinding;
import com.drasalin.jyddz.home.ArticleDetailWebHAActivity;
import com.drasalin.jyddz.home.MainTabEnum;
import com.drasalin.jyddz.home.info.InfoListAdapter;
import com.drasalin.jyddz.util.Constant;
import com.drasalin.jyddz.util.DatabaseUtil;
import com.drasalin.jyddz.util.DialogUtil;
import com.drasalin.jyddz.util.ScreenUtil;
import com.drasalin.jyddz.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class AllInfoListFragment extends VbBaseFragment<FragmentInfoListBinding> implements BaseQuickAdapter.RequestLoadMoreListener {

    private String mAppId, mIndustryId, mIndustryName;

    private String mProductId;
    private String mProductName;
    private int mColumnId;
    private String mSelectDate = "";
    private String mSelectEndDate = "";
    private int mPageIndex = 1;
    private int mViewPagerPosition;
    private int mColumnType;
    private InfoListAdapter mInfoAdapter;
    private Disposable mInfoListRequest;

    private String mAreaId;

    private InfoHaveReadBeanDao mHaveReadInfoDao;
    private List<InfoHaveReadBean> mHaveReadList;

    private String mInfoPermission;

    /**
     * Packs all the values into the fragment's argument Bundle so they survive re-creation. Keys
     * must match the ones onCreate reads back; a key spelled differently there silently falls back
     * to the default.
     */
    public static AllInfoListFragment getInstance(String date, String endDate, String productId, String productName,
                                                  int columnId, int viewPagerPosition, String appId,String industryId, String industryName,
                                                  boolean isPermission, int isModule, ArrayList<String> permissionlist, int columnType, String infoPermission,int position) {
        AllInfoListFragment fragment = new AllInfoListFragment();
        Bundle args = new Bundle();
        args.putString("select_date", date);
        args.putString("select_end_date", endDate);
        args.putString("product_id", productId);
        args.putString("product_name", productName);
        args.putInt("column_id", columnId);
        args.putBoolean("is_permission", isPermission);
        args.putInt("view_pager_position", viewPagerPosition);
        args.putInt("type_module", isModule);
        args.putString("app_id", appId);
        args.putString("industry_name", industryName);
        args.putString("industry_id", industryId);
        args.putStringArrayList("permission_ids", permissionlist);
        args.putInt("column_type", columnType);
        args.putString("infoPermission", infoPermission);
        args.putInt("index", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Arguments are only absent if the fragment was built without getInstance; the fields then
        // keep their initial values (empty dates, page 1).
        if (args != null) {
            mSelectDate = args.getString("select_date", "");
            mSelectEndDate = args.getString("select_end_date", "");
            mProductId = args.getString("product_id");
            mProductName = args.getString("product_name");
            mColumnId = args.getInt("column_id");
            mViewPagerPosition = args.getInt("view_pager_position");
            mAppId = args.getString("app_id");
            mIndustryId = args.getString("industry_id");
            mIndustryName = args.getString("industry_name");
            // column_type defaults to 1 when it was never put into the Bundle.
            mColumnType =  args.getInt("column_type",1);
            mInfoPermission = args.getString("infoPermission");
        }
        // The whole read-history table is read synchronously here and kept in memory.
        // onSimpleItemClick appends to this list and the table together, so they stay in step for
        // the fragment's lifetime.
        mHaveReadInfoDao = DatabaseUtil.getHaveReadInfoDao();
        mHaveReadList = mHaveReadInfoDao.queryBuilder().build().list();
    }

    @Override
    protected void initData() {
        // A pull-to-refresh always restarts from page 1, so the next result replaces the adapter
        // data instead of appending to it.
        viewBinding.refresher.setOnRefreshListener(l -> {
            mPageIndex = 1;
            getInfoArticleList();
        });
        viewBinding.infoRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The click listener is attached to the RecyclerView, not to an adapter, so it keeps
        // working after onDestroyView drops the adapter and a new one is created.
        viewBinding.infoRv.addOnItemTouchListener(new OnInfoItemClickListener());
        getInfoArticleList();

    }



    @Subscribe
    public void infoAreaSelectEvent(EventBusBaseBean.InfoAreaSelectEvent areaSelectEvent) {
        if (mViewPagerPosition == areaSelectEvent.getViewPagerPosition()) {
            mAreaId = areaSelectEvent.getAreacategory().getAreaClassId();
            mPageIndex = 1;
            getInfoArticleList();
        }
    }

    @Subscribe
    public void infoSelectDataEvent(EventBusBaseBean.InfoCalendarSearchEvent mCalendarSearchEvent) {

        if (mViewPagerPosition == mCalendarSearchEvent.getViewPagerPosition()) {
            mSelectDate = mCalendarSearchEvent.getDate();
            mSelectEndDate = mCalendarSearchEvent.getEndDate();
            mPageIndex = 1;
            getInfoArticleList();
        }
    }

    /**
     * True only when the hosting activity is JLCMainActivity; the loading-indicator checks below
     * depend on it.
     */
    private boolean isMain() {
        return getActivity() instanceof JLCMainActivity;
    }

    private void getInfoArticleList() {
        viewBinding.layoutNoNet.placeholderRl.setVisibility(View.GONE);
        // Any request still in flight is cancelled first, so an older page cannot land after a
        // newer one, for example a load-more result arriving after a refresh.
        if (mInfoListRequest != null && !mInfoListRequest.isDisposed()) {
            mInfoListRequest.dispose();
        }
        // && binds tighter than ||, so the spinner shows on page 1 when the host is not
        // JLCMainActivity, or when it is and its current tab is SUBSCRIBE. Inside JLCMainActivity
        // on any other tab, page 1 loads without a spinner.
        if (mPageIndex == 1 && (isMain() && JLCMainActivity.mainTabEnum == MainTabEnum.SUBSCRIBE || !isMain())) {
            showLoading();
        }
        mInfoListRequest = HomeApi.getInfoArticleList(mProductId, String.valueOf(mColumnId), mAreaId, mSelectDate, mSelectEndDate, mPageIndex)
                .subscribe(infoArticleList -> {
                    if (!infoArticleList.isEmpty()) {
                        // The cached read history and the new page are passed to
                        // DatabaseUtil.handleHaveReadList before the rows reach the adapter.
                        DatabaseUtil.handleHaveReadList(mHaveReadList, infoArticleList);
                        // The first non-empty result creates the adapter, whatever the page
                        // number. It also registers this fragment for load-more and turns
                        // load-more off when the first page does not fill the screen.
                        if (mInfoAdapter == null) {
                            mInfoAdapter = new InfoListAdapter(infoArticleList);
                            mInfoAdapter.setOnLoadMoreListener(this, viewBinding.infoRv);
                            mInfoAdapter.disableLoadMoreIfNotFullPage(viewBinding.infoRv);
                            viewBinding.infoRv.setAdapter(mInfoAdapter);
                            viewBinding.infoRv.scrollToPosition(0);
                        } else {
                                // With an adapter already present, page 1 (refresh, filter change
                                // or first load) replaces the rows, while a higher page appends
                                // them and closes the load-more footer.
                                if (mPageIndex == 1) {
                                    mInfoAdapter.setNewData(infoArticleList);

                                } else {
                                    mInfoAdapter.addData(infoArticleList);
                                    mInfoAdapter.loadMoreComplete();
                                }
                        }
                    } else {
                        // An empty page 1 shows a toast and clears any rows already in the
                        // adapter. An empty later page means the list has ended, so the end footer
                        // is shown.
                        if (mPageIndex == 1) {
                            ToastUtil.show(getActivity(), getString(R.string.no_data));
                            if (mInfoAdapter != null) {
                                mInfoAdapter.setNewData(new ArrayList<>());
                            }
                        } else {
                            if (mInfoAdapter != null) {
                                mInfoAdapter.loadMoreEnd();
                            }
                        }
                    }
                    // Runs on every success path, including empty pages, so the refresh header
                    // never stays open.
                    if (viewBinding.refresher.isRefreshing()) {
                        viewBinding.refresher.finishRefresh();
                    }
                    // Same condition as the showLoading call above, so hide is only called where
                    // show could have been.
                    if (isMain() && JLCMainActivity.mainTabEnum == MainTabEnum.SUBSCRIBE || !isMain()) {
                        hideLoading();
                    }
                }, e -> {
                    // The no-network placeholder appears only when nothing is on screen. A failed
                    // load-more leaves the rows already shown visible.
                    viewBinding.layoutNoNet.placeholderRl.setVisibility(mInfoAdapter == null || mInfoAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                    if (isMain() && JLCMainActivity.mainTabEnum == MainTabEnum.SUBSCRIBE || !isMain()) {
                        hideLoading();
                    }
                    if (viewBinding.refresher.isRefreshing()) {
                        viewBinding.refresher.finishRefresh();
                    }
                    // Only a failed later page marks load-more as failed. mPageIndex steps back
                    // so the retry requests the failed page again.
                    if (mPageIndex > 1 && mInfoAdapter != null) {
                        mPageIndex--;
                        mInfoAdapter.loadMoreFail();
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        mPageIndex++;
        getInfoArticleList();
    }

    @Override
    protected void initListener() {
        // A retry reuses the current mPageIndex instead of resetting it.
        viewBinding.layoutNoNet.placeholderRl.setOnClickListener(view -> getInfoArticleList());
    }

    private class OnInfoItemClickListener extends OnItemClickListener {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            InfoArticleBean infoArticleBean = (InfoArticleBean) adapter.getItem(position);
            if (infoArticleBean != null) {
                if(mInfoPermission.equals("1")) {
                    Intent intent = new Intent(getActivity(),ArticleDetailWebHAActivity.class);
                    // The detail URL joins the base address, the content path, the article id and
                    // RetrofitUtil.getDetailParams().
                    intent.putExtra("url", Constant.BASE_SAFE_URL + "app/info/content_label?id=" + infoArticleBean.getArticleid() + RetrofitUtil.getDetailParams());
                    intent.putExtra("article_id", String.valueOf(infoArticleBean.getArticleid()));
                    intent.putExtra("product_id", mProductId);
                    intent.putExtra("product_name", mProductName);
                    intent.putExtra("app_id", mAppId);
                    intent.putExtra("industry_id",mIndustryId);
                    intent.putExtra("industry_name",mIndustryName);
                    intent.putExtra("title", infoArticleBean.getArticletitle());
                    intent.putExtra("canChangeScreen", true);
                    startActivity(intent);
                    // Marks the article read only the first time it is opened. It sets the flag
                    // and redraws that row, then adds the record to the in-memory history and the
                    // database, so later loads see it through mHaveReadList.
                    if (!infoArticleBean.isHaveRead()) {
                        infoArticleBean.setHaveRead(true);
                        adapter.notifyItemChanged(position);
                        InfoHaveReadBean haveReadBean = new InfoHaveReadBean(null, infoArticleBean.getArticleid(), new Date());
                        mHaveReadList.add(haveReadBean);
                        mHaveReadInfoDao.insert(haveReadBean);
                    }
                }else{
                    DialogUtil.showNoPermissionAlertRank(getActivity(), ScreenUtil.getScreenWidth(getActivity()));
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name is a fixed label plus the product name; onPause uses the same string so
        // the start and end calls pair up.
        MobclickAgent.onPageStart("资讯列表页 " + mProductName);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("资讯列表页 " + mProductName);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is gone, so the next view starts over. Nulling the adapter makes the first
        // result after re-creation build and attach a fresh one, and the in-flight request is
        // disposed so its callback cannot touch the old binding.
        mPageIndex = 1;
        mInfoAdapter = null;
        if (mInfoListRequest != null && !mInfoListRequest.isDisposed()) {
            mInfoListRequest.dispose();
        }
    }
}
