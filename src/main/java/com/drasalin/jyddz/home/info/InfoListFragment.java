/*
 * Shows one pageable list of information articles for a single ViewPager tab and opens an article
 * when it is tapped. onCreate reads the filter arguments and loads the stored read records;
 * initData registers for EventBus events, wires pull-to-refresh and triggers the first refresh.
 * Each load goes through getInfoArticleList, which cancels any pending request, fetches page
 * mPageIndex with the current product, column, area and date filters, flags read articles, and
 * then replaces or appends adapter data. Area and calendar events update the filters and refresh
 * only the tab whose position matches.
 */
package com.drasalin.jyddz.home.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseLazyFragment;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.InfoArticleBean;
import com.drasalin.jyddz.bean.InfoHaveReadBean;
import com.drasalin.jyddz.database.InfoHaveReadBeanDao;
import com.drasalin.jyddz.home.ArticleDetailWebHAActivity;
import com.drasalin.jyddz.util.Constant;
import com.drasalin.jyddz.util.DatabaseUtil;
import com.drasalin.jyddz.util.DialogUtil;
import com.drasalin.jyddz.util.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 资讯列表页面
 */

public class InfoListFragment extends BaseLazyFragment implements BaseQuickAdapter.RequestLoadMoreListener{

    @BindView(R.id.refresher)
    SmartRefreshLayout mRefresher;
    @BindView(R.id.info_rv)
    RecyclerView mInfoRv;
    /**
     * Start empty, not null, until the arguments or a calendar event set them. They are passed to
     * the request as they stand.
     */
    private String mSelectDate = "",mSelectEndDate = "";
    private String mProductId;//产品线id
    private String mProductName;//产品线名称
    private int mColumnId;//栏目id
    /**
     * Stays null until an InfoAreaSelectEvent for this tab arrives, and is passed to the request
     * as it stands.
     */
    private String mAreaId;//区域分类id
    /**
     * 1-based page number. It is reset to 1 by pull refresh and by onDestroyView, incremented
     * by load-more, and stepped back when that load-more fails.
     */
    private int mPageIndex = 1;
    private InfoListAdapter mInfoAdapter;
    /**
     * Decides whether a tap opens the article or shows the no-permission dialog.
     */
    private boolean mIsPermission;//是否有权限
    /**
     * Events carry a pager position, and this fragment handles only those equal to this value.
     */
    private int mViewPagerPosition;//ViewPager下标
    private int mType;//页面模块
    private String mAppId;//应用id
    private String mIndustryId;//行业id
    private String mIndustryName;//行业名称
    private ArrayList<String> mPermissionIds; //权限id列表
    private int mColumnType;//栏目类型

    /**
     * Holds the in-flight list request. Each load disposes the previous one, so a late response
     * for old filters or an old page cannot overwrite newer results.
     */
    private Disposable mInfoListRequest;
    private InfoHaveReadBeanDao mHaveReadInfoDao;
    /**
     * Loaded from the database once in onCreate and appended to on each first read. It is handed
     * to DatabaseUtil.handleHaveReadList for every non-empty page.
     */
    private List<InfoHaveReadBean> mHaveReadList;//已读列表
    private String mInfoPermission;//权限

    /**
     * The bundle keys written here must match those read back in onCreate; renaming one side only
     * leaves that field at its default.
     */
    public static InfoListFragment getInstance(String selectDate, String selectEndDate, String productId, String productName,int columnId, int viewPagerPosition,String appId,String industryId, String industryName,boolean isPermission,int type,ArrayList<String> permissionIds, int columnType) {
        InfoListFragment fragment = new InfoListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("select_date", selectDate);
        bundle.putString("select_end_date", selectEndDate);
        bundle.putString("product_id",productId);
        bundle.putString("product_name",productName);
        bundle.putInt("column_id",columnId);
        bundle.putBoolean("is_permission",isPermission);
        bundle.putInt("view_pager_position",viewPagerPosition);
        bundle.putInt("type_module",type);
        bundle.putString("app_id",appId);
        bundle.putString("industry_name",industryName);
        bundle.putString("industry_id",industryId);
        bundle.putStringArrayList("permission_ids",permissionIds);
        bundle.putInt("column_type",columnType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        // Load-more is driven by the adapter's RequestLoadMoreListener, so the refresh layout
        // handles only pull-down refresh.
        mRefresher.setEnableLoadMore(false);
        mRefresher.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull refresh always restarts from the first page, which makes the success
                // handler replace the adapter data instead of appending to it.
                mPageIndex = 1;
                getInfoArticleList();
            }
        });
        mInfoRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mInfoRv.addOnItemTouchListener(new OnInfoItemClickListener());

        // autoRefresh is posted so it runs after layout, and it fires the refresh listener above,
        // which performs the first load. mRefresher is checked because the view binding's unbind
        // sets it to null if the view is gone before the runnable runs.
        mRefresher.post(new Runnable() {
            @Override
            public void run() {
                if(mRefresher != null)
                    mRefresher.autoRefresh();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_info_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments every filter keeps its field default, so mColumnType stays 0 rather
        // than the 1 used when only that key is missing.
        Bundle bundle = getArguments();
        if(bundle != null){
            mSelectDate = bundle.getString("select_date", "");
            mSelectEndDate = bundle.getString("select_end_date", "");
            mProductId = bundle.getString("product_id");
            mProductName = bundle.getString("product_name");
            mColumnId = bundle.getInt("column_id");
            mIsPermission = bundle.getBoolean("is_permission");
            mViewPagerPosition = bundle.getInt("view_pager_position");
            mType = bundle.getInt("type_module");
            mAppId = bundle.getString("app_id");
            mIndustryId = bundle.getString("industry_id");
            mIndustryName = bundle.getString("industry_name");
            mPermissionIds = bundle.getStringArrayList("permission_ids");
            mColumnType = bundle.getInt("column_type", 1);
        }

        mHaveReadInfoDao = DatabaseUtil.getHaveReadInfoDao();
        // Reads the whole read-history table when the fragment is created.
        mHaveReadList = mHaveReadInfoDao.queryBuilder().build().list();
    }

    /**
     * 资讯区域选择  获取区域id
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void infoAreaSelectEvent(EventBusBaseBean.InfoAreaSelectEvent event){
        // Every tab's fragment receives the event, and the position check makes only the matching
        // tab refresh.
        if(mViewPagerPosition == event.getViewPagerPosition()){
            mAreaId = event.getAreacategory().getAreaClassId();
            if(mRefresher != null)
                mRefresher.autoRefresh();
        }
    }

    /**
     * 资讯类型-选择年月日  获取时间
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void infoSelectDataEvent(EventBusBaseBean.InfoCalendarSearchEvent event){
        if(mViewPagerPosition == event.getViewPagerPosition()){
            // Both dates replace those from the arguments and are sent unchanged in the next
            // request through the refresh listener.
            mSelectDate = event.getDate();
            mSelectEndDate = event.getEndDate();
            if(mRefresher != null)
                mRefresher.autoRefresh();
        }
    }

    /**
     * 获取资讯文章列表
     */
    private void getInfoArticleList(){
        // Cancelling the previous request keeps only the latest call's result, for example a pull
        // refresh started while page 3 is still loading.
        if(mInfoListRequest != null && !mInfoListRequest.isDisposed()){
            mInfoListRequest.dispose();
        }
        mInfoListRequest = HomeApi.getInfoArticleList(mProductId,String.valueOf(mColumnId),mAreaId,mSelectDate,mSelectEndDate,mPageIndex)
                .subscribe(
                new Consumer<List<InfoArticleBean>>() {
                    @Override
                    public void accept(List<InfoArticleBean> infoArticleBeans) throws Exception {
                        // A non-empty page first gets its read flags from the stored history. The
                        // adapter is created only when none exists, which happens on the first
                        // successful load and again after onDestroyView.
                        if(infoArticleBeans.size()>0){
                            DatabaseUtil.handleHaveReadList(mHaveReadList,infoArticleBeans);
                            if(mInfoAdapter == null){
                                mInfoAdapter = new InfoListAdapter(infoArticleBeans);
                                mInfoAdapter.setOnLoadMoreListener(InfoListFragment.this,mInfoRv);
                                // If the first page does not fill the RecyclerView, load-more
                                // stays off, so a short list never asks for page 2.
                                mInfoAdapter.disableLoadMoreIfNotFullPage(mInfoRv);
                                mInfoRv.setAdapter(mInfoAdapter);
                                mInfoRv.scrollToPosition(0);
                                mRefresher.finishRefresh();
                            }else {
                                // Page 1 replaces the rows, as after a refresh or a filter change.
                                // Later pages are appended and the load-more footer is closed.
                                if(mPageIndex == 1){
                                    mInfoAdapter.setNewData(infoArticleBeans);
                                    mRefresher.finishRefresh();
                                }
                                else{
                                    mInfoAdapter.addData(infoArticleBeans);
                                    mInfoAdapter.loadMoreComplete();
                                }
                            }
                        }else {
                            //第一页数据为空
                            if(mPageIndex == 1){
                                ToastUtil.show(getActivity(),getString(R.string.no_data));
                                if(mInfoAdapter != null)
                                    mInfoAdapter.setNewData(new ArrayList<InfoArticleBean>());
                                mRefresher.finishRefresh();
                            }else {
                                ToastUtil.show(getActivity(),getString(R.string.no_more_data));
                                if(mInfoAdapter != null)
                                    mInfoAdapter.loadMoreEnd();
                            }
                        }
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        RetrofitUtil.checkException(getActivity(), throwable);
                        if(mPageIndex == 1){
                            mRefresher.finishRefresh();
                        }else {
                            // onLoadMoreRequested advanced the page before the call. For example,
                            // a failed request for page 3 leaves mPageIndex at 2, so the next
                            // load-more retries page 3.
                            mPageIndex--;
                            if(mInfoAdapter != null)
                                mInfoAdapter.loadMoreFail();
                        }
                    }
                }
        );
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is raised before the request, and the error handler steps it back if the
        // request fails.
        mPageIndex++;
        getInfoArticleList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The analytics page name includes the product name, so each product is counted as its own
        // page; onPause ends the same name.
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
        // Pairs with the registration in initData, so no events reach this fragment while it has
        // no views.
        EventBus.getDefault().unregister(this);
        mPageIndex = 1;
        // Dropping the adapter makes the next successful load build a new one for the new
        // RecyclerView. Disposing the request stops its callbacks from touching views that are
        // gone.
        mInfoAdapter = null;
        if(mInfoListRequest != null && !mInfoListRequest.isDisposed()){
            mInfoListRequest.dispose();
        }
    }

    /**
     * Added as an item touch listener on the RecyclerView, so it works with whichever adapter is
     * currently attached.
     */
    private class OnInfoItemClickListener extends OnItemClickListener{
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            // getItem can return null for a position with no data, hence the check.
            InfoArticleBean infoArticleBean = (InfoArticleBean) adapter.getItem(position);
            if(infoArticleBean != null){
                if(mIsPermission){
                    //有权限查看
                    Intent intent = new Intent(getActivity(), ArticleDetailWebHAActivity.class);
                    // The detail screen gets a URL built from the article id, plus the product,
                    // app and industry context this tab was created with.
                    intent.putExtra("url",  Constant.BASE_SAFE_URL + "app/info/content_label?id=" + infoArticleBean.getArticleid() + RetrofitUtil.getDetailParams());
                    intent.putExtra("article_id",String.valueOf(infoArticleBean.getArticleid()));
                    intent.putExtra("product_id",mProductId);
                    intent.putExtra("product_name",mProductName);
                    intent.putExtra("app_id", mAppId);
                    intent.putExtra("industry_id",mIndustryId);
                    intent.putExtra("industry_name",mIndustryName);
                    intent.putExtra("title",infoArticleBean.getArticletitle());
                    startActivity(intent);

                    // An article is marked read only once. Its row is redrawn in the lighter
                    // colour, and the record is added to mHaveReadList so later pages see it. The
                    // record is also inserted through the DAO, so onCreate loads it again next
                    // time.
                    if(!infoArticleBean.isHaveRead()){
                        infoArticleBean.setHaveRead(true);
                        adapter.notifyItemChanged(position);
                        InfoHaveReadBean infoHaveReadBean = new InfoHaveReadBean(null,infoArticleBean.getArticleid(),new Date());
                        mHaveReadList.add(infoHaveReadBean);
                        mHaveReadInfoDao.insert(infoHaveReadBean);
                    }
                }else {
                    // Without permission a dialog is shown instead, sized using the display width.
                    DialogUtil.showNoPermissionAlertRank(getActivity(),getActivity().getWindowManager().getDefaultDisplay().getWidth());
                }
            }
        }
    }
}
