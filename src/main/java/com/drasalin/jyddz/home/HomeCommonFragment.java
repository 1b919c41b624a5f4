/*
 * Builds one column of the home screen from a server-driven list of blocks, each named by a
 * component string, and keeps its live price block updated. On first load or refresh, getHomeData
 * reads the saved futures selection from the database and then requests the home blocks and the
 * news list in parallel. dataMerge waits until both have arrived, maps each block index to its
 * component plus one trailing news entry, and initView inflates and fills one view per entry. The
 * setter methods turn each block's untyped data list into typed beans by a Gson round trip. Fields
 * such as mComponent, futuresCodes, mClosingPriceCodes and mLabel are shared between the builders,
 * the click handlers and the one-minute price timer, which the lifecycle methods start and stop.
 */
package com.drasalin.jyddz.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.coorchice.library.SuperTextView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseLazyFragment;
import com.drasalin.jyddz.bean.AdBean;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.FrequentlyDataBean;
import com.drasalin.jyddz.bean.HomeDataBean;
import com.drasalin.jyddz.bean.HomeMapCalendarBean;
import com.drasalin.jyddz.bean.HomeNavBean;
import com.drasalin.jyddz.bean.HomePriceBean;
import com.drasalin.jyddz.bean.InfoArticleBean;
import com.drasalin.jyddz.bean.InfoHaveReadBean;
import com.drasalin.jyddz.bean.InfoProductBean;
import com.drasalin.jyddz.bean.MapUrlBean;
import com.drasalin.jyddz.bean.PriceAmplitudeBean;
import com.drasalin.jyddz.bean.RankListBean;
import com.drasalin.jyddz.bean.SaveProductInfoBean;
import com.drasalin.jyddz.bean.SelectedProductBean;
import com.drasalin.jyddz.bean.SmsBean;
import com.drasalin.jyddz.bean.StrategyProductBean;
import com.drasalin.jyddz.bean.TimelyPriceBean;
import com.drasalin.jyddz.database.InfoHaveReadBeanDao;
import com.drasalin.jyddz.database.SelectedProductBeanDao;
import com.drasalin.jyddz.home.calendar.CalendarActivity;
import com.drasalin.jyddz.home.datacenter.DataCenterActivity;
import com.drasalin.jyddz.home.datacenter.DataCenterPriceChartActivity;
import com.drasalin.jyddz.home.frequentlydata.FrequentlyDataActivity;
import com.drasalin.jyddz.home.frequentlydata.ImgActivity;
import com.drasalin.jyddz.home.info.InfoListActivity;
import com.drasalin.jyddz.home.info.InfoProductActivity;
import com.drasalin.jyddz.home.map.MapActivity;
import com.drasalin.jyddz.home.map.MapProductActivity;
import com.drasalin.jyddz.home.messageflash.MessageFlashActivity;
import com.drasalin.jyddz.home.ranklist.PriceAmplitudeFragment;
import com.drasalin.jyddz.home.ranklist.RankListFragment;
import com.drasalin.jyddz.home.strategy.StrategyActivity;
import com.drasalin.jyddz.home.strategy.StrategyProductActivity;
import com.drasalin.jyddz.home.timely.TimelyPriceAdapter;
import com.drasalin.jyddz.home.timely.TimelyPriceShowActivity;
import com.drasalin.jyddz.home.timely.TimelyProductActivity;
import com.drasalin.jyddz.user.LoginActivity;
import com.drasalin.jyddz.util.CacheUtil;
import com.drasalin.jyddz.util.Constant;
import com.drasalin.jyddz.util.DatabaseUtil;
import com.drasalin.jyddz.util.DensityUtil;
import com.drasalin.jyddz.util.GuideUtil;
import com.drasalin.jyddz.util.LogUtil;
import com.drasalin.jyddz.util.OnlineParamsUtil;
import com.drasalin.jyddz.util.OtherUtil;
import com.drasalin.jyddz.util.ScreenUtil;
import com.drasalin.jyddz.util.Settings;
import com.drasalin.jyddz.util.SharedPreferencesUtil;
import com.drasalin.jyddz.widget.AdGalleryView;
import com.drasalin.jyddz.widget.DividerItemDecoration;
import com.drasalin.jyddz.widget.MyNestedScrollView;
import com.drasalin.jyddz.widget.RankViewPager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class HomeCommonFragment extends BaseLazyFragment implements AdGalleryView.OnGalleryItemClickListener {

    @BindView(R.id.placeholder_iv)
    ImageView mPlaceHolderIv;
    @BindView(R.id.placeholder_rl)
    RelativeLayout mPlaceHolderRl;
    @BindView(R.id.refresh)
    RefreshLayout mRefresh;
    @BindView(R.id.scroller)
    MyNestedScrollView mScroller;
    @BindView(R.id.container_ll)
    LinearLayout mContainerLl;
    @BindView(R.id.no_net_tv)
    TextView mNoNetTv;
    @BindView(R.id.rl_diyi)
    RelativeLayout rlDiyi;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; the bound view
     * fields must not be used after that unbind.
     */
    Unbinder unbinder;

    /**
     * Copied from the arguments in onCreate; in this class it appears only in the log line of the
     * sticky timely-price handler.
     */
    private String mColumnType;
    /**
     * Industry id from the arguments. It scopes the saved-selection queries, the home and news
     * requests and the seeded default selections, and it goes into the extras handed to detail
     * screens.
     */
    private String mIndustryId;
    private String mSmsId;
    /**
     * Passed straight through to TimelyPriceShowActivity as recommend_future_codes; nothing else
     * in this class reads it.
     */
    private String mRecommendFuture;

    private AdGalleryView mBanner;
    private LinearLayout mBannerPointLl;
    private ImageView mMapIv;
    private ImageView mCalendarIv;
    private LinearLayout mRowLl;
    private TextView mHeadTv;
    private RecyclerView mRowRv;
    private LinearLayout mFieldLl;
    private RecyclerView mDataRv;
    private TextView mUpdateTime;
    private TextView mPriceDataExpandTv;
    /**
     * Adapters of the price table's pinned column and its data columns. They are replaced on each
     * build and read by the expand button and the row click listener.
     */
    private HomePriceDataRowAdapter mRowAdapter;
    private HomePriceDataAdapter mDataAdapter;
    private TabLayout rank_tab;
    private PriceAmplitudeBean priceAmplitudeBean;
    private RankViewPager rank_view_pager;
    private TextView tv_rank_time;
    private RecyclerView mFrequentlyDataRv;
    private RecyclerView mTimelyPriceRv;
    /**
     * Replaced on each build and updated in place by refreshTimelyPriceData.
     */
    private TimelyPriceAdapter mTimelyPriceAdapter;
    private AdapterViewFlipper mNewsFlashAvf;
    private RecyclerView mNewsRv;
    private List<InfoArticleBean> mNewsDataList;
    private NewsListAdapter mHomeNewsAdapter;
    /**
     * Article read records loaded from the database in onCreate; article clicks append to this
     * list.
     */
    private List<InfoHaveReadBean> mHaveReadList;
    private InfoHaveReadBeanDao mHaveReadInfoDao;
    /**
     * Maps a block index in mHomeDataList to that block's component key, plus one extra key at the
     * end for the news block. Every successful dataMerge rebuilds it.
     */
    private Map<Integer, String> indexMap;
    private List<HomeDataBean> mHomeDataList;
    /**
     * Shared with both gallery click handlers, which index it by banner position; setBannerData
     * clears and refills it rather than replacing the list.
     */
    private List<AdBean> mAdList = new ArrayList<>();

    //跳转链接参数
    private String mLabel;//标签：研报-report，资讯-info，资讯快报-sms，数据-data


    /**
     * Latest result of the saved-selection query. onResume also treats a non-null value as one
     * sign that the page has loaded.
     */
    private List<SelectedProductBean> mSelectedProductList;
    private SelectedProductBeanDao mSelectedProductDao;

    private Handler mHandler = new Handler(Looper.getMainLooper());//主线程使用的handler，用于更新UI
    /**
     * Handle of the one-minute price poll; closeTimer disposes it and startTimelyPriceTimer
     * replaces it.
     */
    private Disposable mTimerDisposable;
    /**
     * Comma-joined futures codes of the saved selection for this industry and data type, rebuilt
     * by getHomeData and refreshTimelyPriceData. It is empty when nothing is saved, and that makes
     * setTimelyPriceData seed default selections.
     */
    private String futuresCodes;
    /**
     * Comma-joined codes of every closing-price entry. setClosingPriceData fills it, and a click
     * on a timely price item reads it.
     */
    private String mClosingPriceCodes;
    /**
     * Set by the privacy-policy event; onShowGuide shows the guide chain only after it has become
     * true.
     */
    private boolean isPrivacy = false;
    /**
     * Both flags must be true before dataMerge builds the page. Each request success sets one
     * flag, and each failure or pull-to-refresh clears it.
     */
    private boolean isHomeDataReadied = false;
    private boolean isNewsDataReadied = false;

    private RecyclerView mNavigationRv;
    /**
     * Product ids the logged-in user may access. getPermissionProductList appends to it, and it is
     * handed to every ranking page fragment.
     */
    private ArrayList<String> mPermissionIds = new ArrayList<>();
    /**
     * Starts from the online parameter in onCreate. setTimelyPriceData replaces it with the timely
     * price block's own component, so later queries and price requests use that value.
     */
    private String mComponent; //期货行情的数据类型
    private String mMapUrl; //地图页面接口
    private String mMapChartUrl; //地图大宗商品历史图表地址

    /**
     * Handles of in-flight requests, kept so onDestroyView can dispose them when the view goes
     * away.
     */
    private Disposable mNewsListRequest;
    private Disposable mHomeDataRequest;
    private Disposable mTimelyPriceRequest;
    private Disposable mMapUrlRequest;
    private Disposable mProductPermissionRequest;

    private OnDataItemClickListener mOnDataItemClickListener;//数据列表中的项点击监听

    /**
     * Arguments go into a Bundle so they survive fragment recreation; the keys must match the ones
     * onCreate reads back.
     */
    public static HomeCommonFragment newInstance(String columnType, String industryId, String smsId, String recommendFuture) {
        HomeCommonFragment fragment = new HomeCommonFragment();
        Bundle args = new Bundle();
        args.putString("column_type", columnType);
        args.putString("industry_id", industryId);
        args.putString("sms_id", smsId);
        args.putString("recommend_future", recommendFuture);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mColumnType = getArguments().getString("column_type");
            mIndustryId = getArguments().getString("industry_id");
            mSmsId = getArguments().getString("sms_id");
            mRecommendFuture = getArguments().getString("recommend_future");
        }
        // Initial data type for the saved-selection query; setTimelyPriceData may overwrite it
        // once the home blocks arrive.
        mComponent = OnlineParamsUtil.getFutrureType();

        mHaveReadInfoDao = DatabaseUtil.getHaveReadInfoDao();
        // Loaded once per fragment. Article clicks append to this list and insert into the table,
        // so the two stay in step without a re-query.
        mHaveReadList = mHaveReadInfoDao.queryBuilder().build().list();
        mSelectedProductDao = DatabaseUtil.getSelectedProductBeanDao();
        if (Settings.isLogin()) {//已登录才查询权限列表
            // Guests skip this request; onLoginEvent runs the same request after a login.
            getPermissionProductList();
        }
    }

    /**
     * 获取用户的有权限的产品列表，因为要缓存起来在排行榜中使用
     */
    private void getPermissionProductList() {
        // Each product returned adds its id to mPermissionIds. The list is not cleared first, so
        // each call appends to whatever earlier calls left.
        mProductPermissionRequest = (HomeApi.getInfoProductList(OnlineParamsUtil.getInfoProductIds())
                .subscribe(new Consumer<List<InfoProductBean>>() {
                    @Override
                    public void accept(List<InfoProductBean> infoProductBeans) throws Exception {
                        for (InfoProductBean productBean : infoProductBeans) {
                            mPermissionIds.add(productBean.getProductid());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors go to the shared Retrofit handler; mPermissionIds keeps its
                        // earlier contents.
                        RetrofitUtil.checkException(getActivity(), throwable);
                    }
                }));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_common;
    }

    @Override
    protected void initData() {
        // EventBus rejects registering a subscriber that is already registered, so this check
        // makes a repeated call harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The animated placeholder stays visible until initView hides it, which happens only after
        // both requests have succeeded.
        Glide.with(getActivity()).asGif().load(R.drawable.home_placeholdre_anim).into(mPlaceHolderIv);
        getHomeData();
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //清空数据后重新获取数据
                isHomeDataReadied = false;
                // Clearing both flags makes dataMerge wait for two fresh responses. Closing the
                // timer stops price polls against the old page until setTimelyPriceData starts a
                // new one.
                isNewsDataReadied = false;
                closeTimer();
                getHomeData();
                if (Settings.isLogin()) {/**已登录才查询权限列表*/
                    getPermissionProductList();
                }
            }
        });
    }

    /**
     * 获取首页接口数据
     */
    private void getHomeData() {
        // Reads every saved selection for this industry and data type; for example rows with pos
        // 0, pos 1 and a second pos 0.
        QueryBuilder<SelectedProductBean> builder = mSelectedProductDao.queryBuilder();
        builder.where(SelectedProductBeanDao.Properties.Industry.eq(mIndustryId), SelectedProductBeanDao.Properties.DataType.eq(mComponent));
        mSelectedProductList = builder.build().list();
        if (mSelectedProductList != null && mSelectedProductList.size() > 0) {
            //去掉重复数据
            Map<Integer, SelectedProductBean> map = new HashMap<>();
            // The map is keyed by pos, so a later row with the same pos overwrites an earlier one:
            // rows (pos 0, code A), (pos 1, code B), (pos 0, code C) keep only B and C.
            for (int i = 0; i < mSelectedProductList.size(); i++) {
                SelectedProductBean bean = mSelectedProductList.get(i);
                map.put(bean.getPos(), bean);
            }
            Collection<SelectedProductBean> values = map.values();
            Iterator iterator = values.iterator();
            List<SelectedProductBean> list = new ArrayList<>();
            while (iterator.hasNext()) {
                list.add((SelectedProductBean) iterator.next());
            }
            // Joins the codes with commas and no trailing comma, in the map's iteration order, so
            // codes B and C give a string such as B,C.
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < list.size(); i++) {
                SelectedProductBean productBean = list.get(i);
                if (i == list.size() - 1) {
                    sb.append(productBean.getSelectedId());
                } else {
                    sb.append(productBean.getSelectedId() + ",");
                }
            }
            futuresCodes = sb.toString();
        } else {
            futuresCodes = "";
        }
        // Home blocks and news list are requested at the same time. Whichever finishes second
        // passes the readiness check in dataMerge and builds the page.
        mHomeDataRequest = (HomeApi.getHomeDataList(mIndustryId, mSmsId, futuresCodes, mComponent)
                .subscribe(new Consumer<List<HomeDataBean>>() {
                    @Override
                    public void accept(List<HomeDataBean> list) throws Exception {
                        // A null or empty list leaves the flag false, so the page is not rebuilt
                        // and the old views stay.
                        if (list != null && list.size() > 0) {
                            mHomeDataList = list;
                            isHomeDataReadied = true;
                            dataMerge();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Host lookup and connection failures switch to the retry screen; any
                        // other error goes to the shared handler.
                        if (throwable instanceof UnknownHostException) {
                            showNoNetView();
                        } else if (throwable instanceof ConnectException) {//连接异常
                            showNoNetView();
                        } else {
                            RetrofitUtil.checkException(getActivity(), throwable);
                        }
                        if (mRefresh != null) {
                            mRefresh.finishRefresh();
                        }
                        // With the flag cleared, a later news success cannot build the page from
                        // this failed request.
                        isHomeDataReadied = false;
                    }
                }));
        mNewsListRequest = (HomeApi.getNewsList(mIndustryId)
                .subscribe(new Consumer<List<InfoArticleBean>>() {
                    @Override
                    public void accept(List<InfoArticleBean> infoArticleBeans) throws Exception {
                        if (infoArticleBeans != null && infoArticleBeans.size() > 0) {
                            mNewsDataList = infoArticleBeans;
                            isNewsDataReadied = true;
                            dataMerge();
                        }
                        // The news success stops the refresh spinner whether or not it got
                        // articles. The home success does not stop it, so that is left to this
                        // call or to setJSDNewsData.
                        mRefresh.finishRefresh(); //当快讯数据返回时刷新状态停止
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof UnknownHostException) {
                            showNoNetView();
                        } else if (throwable instanceof ConnectException) {//连接异常
                            showNoNetView();
                        } else {
                            RetrofitUtil.checkException(getActivity(), throwable);
                        }
                        if (mRefresh != null) {
                            mRefresh.finishRefresh();
                        }
                        isNewsDataReadied = false;
                    }
                }));
    }

    /**
     * 将首页接口数据和快讯数据合并
     */
    private void dataMerge() {
        // Runs from both success callbacks and builds the page only once the second of the two has
        // arrived.
        if (isHomeDataReadied && isNewsDataReadied) {
            indexMap = new HashMap<>();
            // Example: three blocks with components FocusImg, Future and Price give keys 0, 1 and
            // 2. The news block then takes key 3, because size() equals the next free index.
            for (int i = 0; i < mHomeDataList.size(); i++) {
                indexMap.put(i, mHomeDataList.get(i).getComponent());
            }
            indexMap.put(indexMap.size(), "jsd");//专门插入一条快讯数据
            // Removing the old views first keeps a refresh from stacking a second copy of every
            // block under the first.
            if (mContainerLl != null) {
                mContainerLl.removeAllViews();  //清空列表数据
            }
            initView();
        }
    }

    /**
     * 显示无网络连接布局
     */
    private void showNoNetView() {
        // Hides the content and reuses the placeholder area to show the no-network image and the
        // retry text.
        mScroller.setVisibility(View.GONE);
        mPlaceHolderRl.setVisibility(View.VISIBLE);//显示无网络布局
        mNoNetTv.setVisibility(View.VISIBLE);//显示重试文案提示
        Glide.with(getActivity()).load(R.drawable.no_network).into(mPlaceHolderIv);
        // A tap restores the content view and starts the refresh animation. That fires the
        // OnRefreshListener set in initData, which repeats both requests.
        mPlaceHolderRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mScroller.setVisibility(View.VISIBLE);
                mPlaceHolderRl.setVisibility(View.GONE);//隐藏无网络布局
                mNoNetTv.setVisibility(View.GONE);//隐藏重试文案提示
                mRefresh.autoRefresh();
            }
        });
    }

    /**
     * 开始初始化页面
     */
    private void initView() {
        // Each key is an index into mHomeDataList and is passed to the matching setter. The order
        // of blocks on screen follows the iteration order of this key set.
        Set<Integer> keySet = indexMap.keySet();
        Iterator<Integer> iterator = keySet.iterator();
        while (iterator.hasNext()) {
            Integer integer = iterator.next();
            String component = indexMap.get(integer);
            // Keys that match no case add no view. A null component would make this String switch
            // throw NullPointerException, so each block must carry a component.
            switch (component) {
                case "Report": //常用资源
                    // Each case inflates its block with no parent, adds it to the container and
                    // then fills it, so the setters run against views that are already attached.
                    View view_report = LayoutInflater.from(getActivity()).inflate(R.layout.layout_home_frequently_data, null, false);
                    mFrequentlyDataRv = view_report.findViewById(R.id.frequently_data_rv);
                    //点击查看全部
                    TextView look_tv = view_report.findViewById(R.id.frequently_data_look_all_tv);
                    look_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onFrequentlyDataLookClick();
                        }
                    });
                    mContainerLl.addView(view_report);//将首页白色模块添加到container列表中
                    setFrequentlyData(integer);
                    break;
                // Both component values share one layout; setTimelyPriceData later stores which of
                // the two arrived in mComponent.
                case "Future": //及时价格
                case "FutureClose": //及时价格
                    View view_timely_price = LayoutInflater.from(getActivity()).inflate(R.layout.layout_home_timely_price, null, false);
                    SuperTextView timely_price_menu = view_timely_price.findViewById(R.id.timely_price_menu);
                    mTimelyPriceRv = view_timely_price.findViewById(R.id.timely_price_rv);
                    timely_price_menu.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onTimelyPriceClick();
                        }
                    });
                    mContainerLl.addView(view_timely_price);//将首页白色模块添加到container列表中
                    setTimelyPriceData(integer);
                    break;
                case "FutureBar": //收盘价格
                    View view_closing_price = LayoutInflater.from(getActivity()).inflate(R.layout.layout_home_closing_price, null, false);
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; the block also gets a 13dp
                    // margin on the left and right.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
                    params.setMargins(DensityUtil.dp2px(getActivity(), 13), 0, DensityUtil.dp2px(getActivity(), 13), 0);
                    view_closing_price.setLayoutParams(params);
                    mContainerLl.addView(view_closing_price);//将首页白色模块添加到container列表中
                    setClosingPriceData(integer, view_closing_price);
                    break;
                case "PriceRanking": //排行榜单
                    View view_tab = LayoutInflater.from(getActivity()).inflate(R.layout.layout_home_ranking_list, null, false);
                    rank_tab = (TabLayout) view_tab.findViewById(R.id.rank_tab);
                    rank_view_pager = (RankViewPager) view_tab.findViewById(R.id.rank_view_pager);
                    mContainerLl.addView(view_tab);//将首页白色模块添加到container列表中
                    setRankingList(integer);
                    break;
                case "Map_Calinder": //报价
                    View view_quotations = LayoutInflater.from(getActivity()).inflate(R.layout.layout_home_quotations, null, false);
                    mMapIv = view_quotations.findViewById(R.id.map_iv);
                    mCalendarIv = view_quotations.findViewById(R.id.calendar_iv);
                    mMapIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onMapClick();
                        }
                    });
                    mCalendarIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onCalendarClick();
                        }
                    });
                    mContainerLl.addView(view_quotations);//将首页白色模块添加到container列表中
                    setQuotations(integer);
                    break;
                // The trailing entry added by dataMerge. It is built from the news list rather
                // than a home block, so its key is never used as an index.
                case "jsd": //滚动快讯
                    View view_jsd = LayoutInflater.from(getActivity()).inflate(R.layout.layout_home_jsd, null, false);
                    mNewsRv = view_jsd.findViewById(R.id.news_rv);
                    mContainerLl.addView(view_jsd);//将首页白色模块添加到container列表中
                    setJSDNewsData(mNewsDataList);
                    break;
                case "Price": //价格合集
                    View view_price = LayoutInflater.from(getActivity()).inflate(R.layout.layout_home_price_data, null, false);
                    mRowLl = view_price.findViewById(R.id.row_ll);
                    mHeadTv = view_price.findViewById(R.id.head_tv);
                    mRowRv = view_price.findViewById(R.id.row_rv);
                    mFieldLl = view_price.findViewById(R.id.field_ll);
                    mDataRv = view_price.findViewById(R.id.data_rv);
                    mUpdateTime = view_price.findViewById(R.id.price_data_update_time_tv);
                    mPriceDataExpandTv = view_price.findViewById(R.id.price_data_expand_tv);
                    mPriceDataExpandTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onHomePriceDataExpandClick();
                        }
                    });
                    mContainerLl.addView(view_price);//将首页白色模块添加到container列表中
                    setPriceData(integer);
                    break;
                case "FunctionArea": //功能区导航
                    View view_navigation = LayoutInflater.from(getActivity()).inflate(R.layout.layout_home_navigation, null, false);
                    mNavigationRv = view_navigation.findViewById(R.id.navigation_rv);
                    mContainerLl.addView(view_navigation);//将首页白色模块添加到container列表中
                    setNavigationData(integer);
                    break;
                case "Sms": //快讯广播条
                    View view_news_flash = LayoutInflater.from(getActivity()).inflate(R.layout.layout_home_news_flash, null, false);
                    mNewsFlashAvf = view_news_flash.findViewById(R.id.news_flash_avf);
                    LinearLayout news_flash_ll = view_news_flash.findViewById(R.id.news_flash_ll);
                    news_flash_ll.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onNewsFlashLlClick();
                        }
                    });
                    mContainerLl.addView(view_news_flash);//将首页白色模块添加到container列表中
                    setNewsFlashData(integer);
                    break;
                case "FocusImg": //轮播图
                    View view_banner = LayoutInflater.from(getActivity()).inflate(R.layout.layout_home_banner, null, false);
                    mBanner = (AdGalleryView) view_banner.findViewById(R.id.banner);
                    mBannerPointLl = (LinearLayout) view_banner.findViewById(R.id.point_ll);
                    mContainerLl.addView(view_banner);//将首页白色模块添加到container列表中
                    setBannerData(integer);
                    break;
            }
        }
        // Reached after every block has been added, so the placeholder disappears only once the
        // page is fully built.
        mPlaceHolderRl.setVisibility(View.GONE);//隐藏占位图
    }

    /**
     * 设置排名榜单
     *
     * @param integer
     */
    private void setRankingList(int integer) {
        // Each raw element is serialized back to JSON and parsed as RankListBean, because the
        // block's data list holds untyped objects.
        List<RankListBean> rankListBeans = new ArrayList<>();
        List rankdatas = mHomeDataList.get(integer).getDatalist();
        for (Object datalistBean : rankdatas) {
            Gson gson = new Gson();
            RankListBean listBean = gson.fromJson(gson.toJson(datalistBean), RankListBean.class);
            rankListBeans.add(listBean);
        }
        // Five or more tabs scroll sideways, while up to four share the width; for example three
        // tabs are laid out fixed.
        if (rankListBeans.size() > 4) {
            rank_tab.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            rank_tab.setTabMode(TabLayout.MODE_FIXED);
        }
        rank_view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Asks the pager for a new layout pass whenever another page is selected, so its
                // measured size can follow the new page.
                rank_view_pager.requestLayout();
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Kept in a field. The child fragment manager ties the page fragments to this fragment
        // rather than to the activity.
        mPagerAdapter = new RankListPagerAdapter(getChildFragmentManager(), rankListBeans);
        rank_view_pager.setAdapter(mPagerAdapter);
        // Keeps up to three pages on each side of the current one alive.
        rank_view_pager.setOffscreenPageLimit(3);
        rank_tab.setupWithViewPager(rank_view_pager);
    }

    /**
     * 设置收盘价格
     *
     * @param integer
     */
    private void setClosingPriceData(int integer, View view_closing_price) {
        TextView mWTIName = view_closing_price.findViewById(R.id.wti_name_tv);
        TextView mWTIPrice = view_closing_price.findViewById(R.id.wti_price_tv);
        TextView mWTIChange = view_closing_price.findViewById(R.id.wti_change_tv);
        TextView mBrentName = view_closing_price.findViewById(R.id.brent_name_tv);
        TextView mBrentPrice = view_closing_price.findViewById(R.id.brent_price_tv);
        TextView mBrentChange = view_closing_price.findViewById(R.id.brent_change_tv);
        TextView mSCName = view_closing_price.findViewById(R.id.sc_name_tv);
        TextView mSCPrice = view_closing_price.findViewById(R.id.sc_price_tv);
        TextView mSCChange = view_closing_price.findViewById(R.id.sc_change_tv);
        List<TimelyPriceBean> mTimelyPriceBeanList = new ArrayList<>();
        // Every entry is decoded, but only the first three fill the fixed WTI, Brent and SC slots;
        // any further entries only add their codes.
        List datalist = mHomeDataList.get(integer).getDatalist();
        for (Object mDatalistBean : datalist) {
            Gson gson = new Gson();
            TimelyPriceBean priceBean = gson.fromJson(gson.toJson(mDatalistBean), TimelyPriceBean.class);
            mTimelyPriceBeanList.add(priceBean);
        }
        StringBuilder sb = new StringBuilder();
        // Example: entries with codes a, b, c and d give the string a,b,c,d and fill the three
        // slots from a, b and c. Slots with no entry keep the visibility set in the layout.
        for (int i = 0; i < mTimelyPriceBeanList.size(); i++) {
            TimelyPriceBean priceBean = mTimelyPriceBeanList.get(i);
            if (i == mTimelyPriceBeanList.size() - 1) {
                sb.append(priceBean.getCode_id());
            } else {
                sb.append(priceBean.getCode_id() + ",");
            }
            switch (i) {
                case 0: //WTI
                    mWTIName.setVisibility(View.VISIBLE);
                    mWTIPrice.setVisibility(View.VISIBLE);
                    mWTIChange.setVisibility(View.VISIBLE);
                    mWTIName.setText(priceBean.getTradeShtName());
                    mWTIPrice.setText(priceBean.getPrice());
                    mWTIChange.setText(priceBean.getChange());
                    mWTIChange.setTextColor(getUpDownTextColor(priceBean.getStatus()));
                    break;
                case 1: //Brent
                    mBrentName.setVisibility(View.VISIBLE);
                    mBrentPrice.setVisibility(View.VISIBLE);
                    mBrentChange.setVisibility(View.VISIBLE);
                    mBrentName.setText(priceBean.getTradeShtName());
                    mBrentPrice.setText(priceBean.getPrice());
                    mBrentChange.setText(priceBean.getChange());
                    mBrentChange.setTextColor(getUpDownTextColor(priceBean.getStatus()));
                    break;
                case 2: //SC
                    mSCName.setVisibility(View.VISIBLE);
                    mSCPrice.setVisibility(View.VISIBLE);
                    mSCChange.setVisibility(View.VISIBLE);
                    mSCName.setText(priceBean.getTradeShtName());
                    mSCPrice.setText(priceBean.getPrice());
                    mSCChange.setText(priceBean.getChange());
                    mSCChange.setTextColor(getUpDownTextColor(priceBean.getStatus()));
                    break;
            }
        }
        // Read later by the timely price item click, so it does not matter whether this block
        // comes before or after the timely price block.
        mClosingPriceCodes = sb.toString();
    }

    /**
     * 根据涨跌状态返回对应的颜色值
     *
     * @param status
     * @return
     */
    private int getUpDownTextColor(int status) {
        // Status 1 maps to red, -1 maps to green, and any other value, such as 0, maps to the base
        // text color.
        if (status == 1) {//上涨
            return getResources().getColor(R.color.home_data_text_red_color);
        } else if (status == -1) {//下跌
            return getResources().getColor(R.color.home_data_text_green_color);
        } else {
            return getResources().getColor(R.color.baseTextColor);
        }
    }

    /**
     * 设置报价图片
     *
     * @param integer
     */
    private void setQuotations(int integer) {
        List<HomeMapCalendarBean> mapCalendarList = new ArrayList<>();
        List mapCalendardatas = mHomeDataList.get(integer).getDatalist();
        for (Object datalistBean : mapCalendardatas) {
            Gson gson = new Gson();
            HomeMapCalendarBean mapCalendarBean = gson.fromJson(gson.toJson(datalistBean), HomeMapCalendarBean.class);
            mapCalendarList.add(mapCalendarBean);
        }
        // One entry shows only the map image. Any other count shows both images and reads entries
        // 0 and 1, so that branch needs at least two entries.
        if (mapCalendarList.size() == 1) {
            mMapIv.setVisibility(View.VISIBLE);
            mCalendarIv.setVisibility(View.GONE);
            Glide.with(getActivity()).load(mapCalendarList.get(0).getImg()).into(mMapIv);
        } else {
            mMapIv.setVisibility(View.VISIBLE);
            mCalendarIv.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(mapCalendarList.get(0).getImg()).into(mMapIv);
            Glide.with(getActivity()).load(mapCalendarList.get(1).getImg()).into(mCalendarIv);
        }
    }

    /**
     * 设置价格合集行情数据
     *
     * @param integer
     */
    private void setPriceData(int integer) {
        //关闭行情数据列表触摸分发
        mDataRv.setMotionEventSplittingEnabled(false);

        //滚动监听，使行情数据列表可以同步滚动
        OnDataRvScrollListener scrollListener = new OnDataRvScrollListener(mRowRv, mDataRv);
        //触摸监听，使行情数据列表在触摸时停止惯性滚动
        OnScrollTouchListener scrollTouchListener = new OnScrollTouchListener(mRowRv, mDataRv);

        //仅第一次的时候才创建点击监听
        if (mOnDataItemClickListener == null) {
            // Created once and then shared by both price lists across rebuilds; at click time it
            // reads whichever mDataAdapter is current.
            mOnDataItemClickListener = new OnDataItemClickListener();
        }

        //两个列表共用同一个分割线
        DividerItemDecoration decoration = new DividerItemDecoration(getActivity());

        //测量行数据recyclerview中子view的宽高
        mRowRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
                super.onMeasure(recycler, state, widthSpec, heightSpec);
                List<int[]> listLocate = new ArrayList();//记录recyclerview中的子view的宽高
                for (int i = 0; i < mRowRv.getChildCount(); i++) {
                    View view = findViewByPosition(i);
                    measureChild(view, widthSpec, heightSpec);
                    int[] wh = new int[2];
                    wh[0] = view.getMeasuredWidth();//获取子view的宽
                    wh[1] = view.getMeasuredHeight();//获取子view的高
                    listLocate.add(wh);//保存子view的宽高的信息到list
                }
                LogUtil.d("----------获取recyclerview的子view宽高-------");
            }
        });

        // Both lists get the same scroll listener, touch listener, divider and click listener, so
        // a scroll, touch or tap on either list is handled for the pair.
        mRowRv.addOnScrollListener(scrollListener);
        mRowRv.setOnTouchListener(scrollTouchListener);
        mRowRv.addItemDecoration(decoration);
        mRowRv.addOnItemTouchListener(mOnDataItemClickListener);

        //测量数据recyclerview中子view的宽高，并关闭其垂直滚动
        LinearLayoutManager dataManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
                super.onMeasure(recycler, state, widthSpec, heightSpec);
                List<int[]> listLocate = new ArrayList();//记录recyclerview中的子view的宽高
                for (int i = 0; i < mDataRv.getChildCount(); i++) {
                    View view = findViewByPosition(i);
                    measureChild(view, widthSpec, heightSpec);
                    int[] wh = new int[2];
                    wh[0] = view.getMeasuredWidth();//获取子view的宽
                    wh[1] = view.getMeasuredHeight();//获取子view的高
                    listLocate.add(wh);//保存子view的宽高的信息到list
                }
                LogUtil.d("----------获取recyclerview的子view宽高-------");
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mDataRv.setLayoutManager(dataManager);

        mDataRv.addOnScrollListener(scrollListener);
        mDataRv.setOnTouchListener(scrollTouchListener);
        mDataRv.addItemDecoration(decoration);
        mDataRv.addOnItemTouchListener(mOnDataItemClickListener);

        //解析行情数据
        Object dataListBean = mHomeDataList.get(integer).getDatalist().get(0);
        // Only the first element of the block's data list is read; it carries the headers, the
        // rows and the update time for the whole table.
        Gson gson = new Gson();
        HomePriceBean homeDataBean = gson.fromJson(gson.toJson(dataListBean), HomePriceBean.class);
        mUpdateTime.setText(homeDataBean.getEndDate());
        setDataList(homeDataBean);
    }

    /**
     * 设置行情数据（多行）
     *
     * @param homePriceBean
     */
    private void setDataList(HomePriceBean homePriceBean) {

        int viewTotal = 0;

        // Column width is the screen width divided by the column count, capped at five columns: a
        // 1080px screen gives 360px for three headers and 216px for eight. The headers must not be
        // empty, because that divides by zero and the next step reads element 0.
        int columns = homePriceBean.getHeaders().size();
        if (columns > 5) {
            viewTotal = ScreenUtil.getScreenWidth(getActivity()) / 5;
        } else {
            viewTotal = ScreenUtil.getScreenWidth(getActivity()) / columns;
        }

        Map<String, String> firstMap = homePriceBean.getHeaders().get(0);//获取字段名集合中的第一个集合
        Set<String> set = firstMap.keySet();
        // The first key in the first header map's key-set order becomes firstKey; that column is
        // pinned on the left.
        List<String> setList = new ArrayList<>(set);
        String firstKey = setList.get(0);//获取第一个key，用于设置recyclerview的第一列数据（因为后面那部分数据是横向滑动的，会显示不全，所以需要设置第一列固定不动）

        //设置recyclerview第一列数据
        mHeadTv.setMinWidth(viewTotal);
        mHeadTv.setMaxWidth(viewTotal);
        mHeadTv.setText(firstMap.get(firstKey));//设置Head表头数据
        List<String> rowList = new ArrayList<>();//第一列recyclerview使用的数据
        // A row without firstKey adds nothing to the pinned column.
        for (Map<String, String> map : homePriceBean.getVoData()) {
            if (map.containsKey(firstKey)) {
                rowList.add(map.get(firstKey));
            }
        }
        mRowAdapter = new HomePriceDataRowAdapter(rowList, viewTotal);
        mRowRv.setAdapter(mRowAdapter);

        //设置表头
        mFieldLl.removeAllViews();
        // Header cells are rebuilt from scratch. Every key of every header map except firstKey
        // becomes one fixed-width cell of up to two lines, in map iteration order.
        for (Map<String, String> fieldMap : homePriceBean.getHeaders()) {
            for (String key : fieldMap.keySet()) {//遍历key
                if (!key.equals(firstKey)) {//剔除第一个key后才是后面数据对应的key
                    TextView headTv = new TextView(getActivity());
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    headTv.setLayoutParams(params);
                    headTv.setBackgroundColor(getResources().getColor(R.color.home_data_title_bg_color));//表头背景色
                    headTv.setGravity(Gravity.CENTER);
                    // getDimension returns pixels, while setTextSize with one argument takes sp,
                    // hence the conversion.
                    headTv.setTextSize(DensityUtil.px2sp(getActivity(), getActivity().getResources().getDimension(R.dimen.home_data_text_size)));
                    headTv.setTextColor(getActivity().getResources().getColor(R.color.base_white));
                    headTv.setMaxLines(2);
                    headTv.setEllipsize(TextUtils.TruncateAt.END);
                    headTv.setMinWidth(viewTotal);
                    headTv.setMaxWidth(viewTotal);
                    mFieldLl.addView(headTv);
                    headTv.setText(fieldMap.get(key));
                }
            }
        }
        //后面数据是横向滑动的，设置recyclerview其他列数据
        List<Map<String, String>> strList = homePriceBean.getVoData();
        List<Map<String, String>> headList = homePriceBean.getHeaders();
        // The data adapter gets the full rows and headers plus firstKey, and it receives the same
        // width value as the header cells.
        mDataAdapter = new HomePriceDataAdapter(strList, headList, firstKey, true, viewTotal);
        mDataRv.setAdapter(mDataAdapter);
    }

    /**
     * 设置快讯（首页的新闻列表）
     *
     * @param mNewsList
     */
    private void setJSDNewsData(List<InfoArticleBean> mNewsList) {
        // Passes the saved read-state list together with the fresh articles before anything is
        // displayed or cached.
        DatabaseUtil.handleHaveReadList(mHaveReadList, mNewsList);

        CacheUtil.setHomeNewsListCache(mNewsList);

        // Nested scrolling is turned off so the list moves with the outer scroll view instead of
        // scrolling on its own.
        mNewsRv.setNestedScrollingEnabled(false);
        mNewsRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mNewsRv.addItemDecoration(new DividerItemDecoration(getContext()));
        mHomeNewsAdapter = new NewsListAdapter(mNewsList);
        mHomeNewsAdapter.removeAllFooterView();
        mNewsRv.setAdapter(mHomeNewsAdapter);
        mHomeNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (Settings.isLogin()) {
                    InfoArticleBean itemBean = (InfoArticleBean) adapter.getItem(position);
                    if (itemBean != null) {
                        Intent intent = new Intent(getActivity(), ArticleDetailWebActivity.class);
                        // Builds the detail URL from the base address and the content path, with
                        // productid set to the industry id and id set to the article id, followed
                        // by the extra detail parameters.
                        String articleUrl = Constant.BASE_SAFE_URL + "app/wxinfo/content?productid=" + mIndustryId + "&id=" + itemBean.getArticleid() + RetrofitUtil.getDetailParams();
                        LogUtil.e("xyzxyzxyz11111" + articleUrl);
                        intent.putExtra("url", articleUrl);
                        intent.putExtra("title", itemBean.getArticletitle());
                        startActivity(intent);
                        //阅读之后改变阅读状态
                        if (!itemBean.isHaveRead()) {
                            // An article is marked only once. The flag is set, the row is redrawn,
                            // and the record goes into both the in-memory list and the table, so
                            // later loads see the article as read.
                            itemBean.setHaveRead(true);
                            adapter.notifyItemChanged(position);
                            InfoHaveReadBean info = new InfoHaveReadBean(null, itemBean.getArticleid(), new Date());
                            mHaveReadList.add(info);
                            mHaveReadInfoDao.insert(info);
                        }
                    }
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
            }
        });
        // Stops the refresh spinner again after the news block has been built.
        mRefresh.finishRefresh();
    }

    /**
     * 设置常用资源
     *
     * @param integer
     */
    private void setFrequentlyData(int integer) {
        List<FrequentlyDataBean> mFrequentlyList = new ArrayList<>();
        List datalist = mHomeDataList.get(integer).getDatalist();
        for (Object mDatalistBean : datalist) {
            Gson gson = new Gson();
            FrequentlyDataBean frequentlyDataBean = gson.fromJson(gson.toJson(mDatalistBean), FrequentlyDataBean.class);
            mFrequentlyList.add(frequentlyDataBean);
        }
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mFrequentlyDataRv.setLayoutManager(manager);
        FrequentlyDataAdapter frequentlyDataAdapter = new FrequentlyDataAdapter(mFrequentlyList);
        mFrequentlyDataRv.setAdapter(frequentlyDataAdapter);
        frequentlyDataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The analytics event is logged before the login check, so taps by guests are
                // counted too.
                MobclickAgent.onEvent(getActivity(), "HF_Index", OtherUtil.getMobclickAgentParams());
                if (Settings.isLogin()) {
                    // Reads the clicked bean from the adapter's current data.
                    FrequentlyDataBean frequentlyDataBean = (FrequentlyDataBean) adapter.getData().get(position);
                    Intent intent = new Intent(getActivity(), ImgActivity.class);
                    intent.putExtra("url", frequentlyDataBean.getReportFilePath());
                    intent.putExtra("title_name", frequentlyDataBean.getReportTitle());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 设置及时价格
     *
     * @param integer
     */
    private void setTimelyPriceData(int integer) {
        List<TimelyPriceBean> mTimelyPriceList = new ArrayList<>();
        // Overwrites the shared data type with this block's component. The refresh query, the
        // seeding below, the timer requests and the product screen then all use this value.
        mComponent = mHomeDataList.get(integer).getComponent();//及时价格的数据类型
        List datalist = mHomeDataList.get(integer).getDatalist();
        for (Object mDatalistBean : datalist) {
            Gson gson = new Gson();
            TimelyPriceBean timelyPriceBean = gson.fromJson(gson.toJson(mDatalistBean), TimelyPriceBean.class);
            mTimelyPriceList.add(timelyPriceBean);
        }
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mTimelyPriceRv.setLayoutManager(manager);
        mTimelyPriceRv.setMotionEventSplittingEnabled(false); //禁止滑动冲突
        mTimelyPriceAdapter = new TimelyPriceAdapter(mTimelyPriceList);
        mTimelyPriceRv.setAdapter(mTimelyPriceAdapter);
        mTimelyPriceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (Settings.isLogin()) {
                    Intent intent = new Intent(getActivity(), TimelyPriceShowActivity.class);
                    intent.putExtra("real_time_future_codes", futuresCodes);//从我的关注中获取的期货合约代码(用于及时价格)
                    intent.putExtra("closing_price_future_codes", mClosingPriceCodes);//从收盘价格中获取的期货合约代码(用于及时价格)
                    intent.putExtra("recommend_future_codes", mRecommendFuture);//首页接口返回的推荐期货合约(用于未登录人员查看的及时价格)
                    intent.putExtra("industry_id", mIndustryId);//行业id
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            }
        });
        // futuresCodes is empty only when getHomeData found no saved selection. In that case up to
        // six entries become the defaults: eight entries give rows with pos 0 to 5, and three
        // entries give pos 0 to 2.
        if (TextUtils.isEmpty(futuresCodes)) {
            if (datalist.size() > 0) {
                List<SelectedProductBean> list = new ArrayList<>();
                for (int i = 0; i < 6; i++) {
                    if (mTimelyPriceList.size() > i) {
                        TimelyPriceBean timelyPriceBean = mTimelyPriceList.get(i);
                        SelectedProductBean selectedProductBean = new SelectedProductBean();
                        selectedProductBean.setMyId(timelyPriceBean.getCode_id() + "-" + mIndustryId + "-" + mComponent);//由期货代码、行业、数据类型联合组成
                        selectedProductBean.setSelectedId(timelyPriceBean.getCode_id());//期货合约代码
                        // pos is the slot index that getHomeData and refreshTimelyPriceData use as
                        // the dedupe key.
                        selectedProductBean.setPos(i);
                        selectedProductBean.setIndustry(mIndustryId);
                        selectedProductBean.setDataType(mComponent);
                        list.add(selectedProductBean);
                    }
                }
                //保存前6个期货合约作为默认选中的合约
                mSelectedProductDao.insertInTx(list);
            }
        }
        //及时价格每分钟刷新一次
        startTimelyPriceTimer();
    }

    /**
     * 开始及时价格定时器
     */
    private void startTimelyPriceTimer() {
        // Closing first means repeated calls leave only one timer polling.
        closeTimer();
        // interval waits the full 60 seconds before its first tick, so the first refresh comes a
        // minute after the build. Any running timer is closed before mTimerDisposable is replaced.
        mTimerDisposable = (Observable.interval(60, TimeUnit.SECONDS)
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        refreshTimelyPriceData();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error ends the interval stream; polling resumes only through another
                        // startTimelyPriceTimer call.
                        closeTimer();
                    }
                }));
    }

    /**
     * 关闭及时价格定时器
     */
    private void closeTimer() {
        // Does nothing when no timer was started or it is already disposed. The disposed handle
        // stays in the field until the next start replaces it.
        if (mTimerDisposable != null && !mTimerDisposable.isDisposed()) {
            mTimerDisposable.dispose();
        }
    }

    /**
     * 设置新闻快讯（多条）
     *
     * @param integer
     */
    private void setNewsFlashData(int integer) {
        List<SmsBean> mSmsList = new ArrayList<>();
        List datalist = mHomeDataList.get(integer).getDatalist();
        for (Object mDatalistBean : datalist) {
            Gson gson = new Gson();
            SmsBean mSmsBean = gson.fromJson(gson.toJson(mDatalistBean), SmsBean.class);
            mSmsList.add(mSmsBean);
        }
        // Flipping starts here; onPause stops it and onResume starts it again.
        HomeNewsFlashAdapter mNewsFlashAdapter = new HomeNewsFlashAdapter(getActivity(), mSmsList);
        mNewsFlashAvf.setAdapter(mNewsFlashAdapter);
        mNewsFlashAvf.startFlipping();
    }

    /**
     * 设置首页功能区域导航
     *
     * @param integer
     */
    private void setNavigationData(int integer) {
        List<HomeNavBean> homeNavList = new ArrayList<>();
        List navdatas = mHomeDataList.get(integer).getDatalist();
        for (Object datalistBean : navdatas) {
            Gson gson = new Gson();
            HomeNavBean homeNavBean = gson.fromJson(gson.toJson(datalistBean), HomeNavBean.class);
            homeNavList.add(homeNavBean);
        }
        mNavigationRv.setNestedScrollingEnabled(false);
        // The span count equals the number of entries, so all items sit in one row.
        // GridLayoutManager rejects a span count below one, so this block needs at least one
        // entry.
        mNavigationRv.setLayoutManager(new GridLayoutManager(getActivity(), navdatas.size()));

        HomeNavAdapter navigationAdapter = new HomeNavAdapter(homeNavList);
        mNavigationRv.setAdapter(navigationAdapter);
        navigationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The saved product choices are read at click time, so a choice made elsewhere is
                // picked up without a rebuild.
                SaveProductInfoBean productInfoBean = SharedPreferencesUtil.getChooseProduct();//是否有选择产品
                StrategyProductBean strategyProductBean = SharedPreferencesUtil.getChooseStrategyProduct();
                // Stored in the field rather than a local, because onNewsFlashLlClick later sends
                // the last clicked type as have_lsms. A type that matches no case does nothing.
                mLabel = homeNavList.get(position).getType();
                switch (mLabel) {
                    case "sms":
                    case "lsms":
                        MobclickAgent.onEvent(getActivity(), "Sms_Index", OtherUtil.getMobclickAgentParams());
                        if (Settings.isLogin()) {
                            Intent intent = new Intent();
                            // sms and lsms share this branch; the exact type goes along as
                            // have_lsms.
                            intent.putExtra("have_lsms", mLabel);
                            intent.setClass(getActivity(), MessageFlashActivity.class);
                            startActivity(intent);
                        } else {
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        }
                        break;
                    case "report":
                        MobclickAgent.onEvent(getActivity(), "ProductInfo_Index", OtherUtil.getMobclickAgentParams());
                        if (Settings.isLogin()) {
                            Intent intent = new Intent();
                            // Without a saved product the user first picks one in
                            // InfoProductActivity. With one, the list screen opens directly with
                            // that product's ids and names.
                            if (productInfoBean == null) {
                                intent.setClass(getActivity(), InfoProductActivity.class);
                                intent.putExtra("type", 23);//研报日报标识
                            } else {
                                intent.setClass(getActivity(), InfoListActivity.class);
                                intent.putExtra("product_id", productInfoBean.getProductId());
                                intent.putExtra("product_name", productInfoBean.getProductName());
                                intent.putExtra("app_id", productInfoBean.getAppId());
                                intent.putExtra("industry_id", productInfoBean.getIndustryId());
                                intent.putExtra("industry_name", productInfoBean.getIndustryName());
                                intent.putExtra("type", 23);//研报日报标识
                            }
                            startActivity(intent);
                        } else {
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        }
                        break;
                    case "info":
                        MobclickAgent.onEvent(getActivity(), "ViewPoint_Index", OtherUtil.getMobclickAgentParams());
                        if (Settings.isLogin()) {
                            Intent intent = new Intent();
                            if (productInfoBean == null) {
                                intent.setClass(getActivity(), InfoProductActivity.class);
                                intent.putExtra("type", 3);//资讯标识
                            } else {
                                intent.setClass(getActivity(), InfoListActivity.class);
                                intent.putExtra("product_id", productInfoBean.getProductId());
                                intent.putExtra("product_name", productInfoBean.getProductName());
                                intent.putExtra("app_id", productInfoBean.getAppId());
                                intent.putExtra("industry_id", productInfoBean.getIndustryId());
                                intent.putExtra("industry_name", productInfoBean.getIndustryName());
                                intent.putExtra("type", 3);//资讯标识
                            }
                            startActivity(intent);
                        } else {
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        }
                        break;
                    case "data":
                        MobclickAgent.onEvent(getActivity(), "DataCenter_Index", OtherUtil.getMobclickAgentParams());
                        // In this case the intent is created before the login check, and the
                        // DataCenterActivity branch sends no type extra.
                        Intent intent = new Intent();
                        if (Settings.isLogin()) {
                            if (productInfoBean == null) {
                                intent.setClass(getActivity(), InfoProductActivity.class);
                                intent.putExtra("type", 5);//数据中心标识
                            } else {
                                intent.setClass(getActivity(), DataCenterActivity.class);
                                intent.putExtra("product_id", productInfoBean.getProductId());
                                intent.putExtra("product_name", productInfoBean.getProductName());
                                intent.putExtra("app_id", productInfoBean.getAppId());
                                intent.putExtra("industry_id", productInfoBean.getIndustryId());
                                intent.putExtra("industry_name", productInfoBean.getIndustryName());
                            }
                            startActivity(intent);
                        } else {
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        }
                        break;
                    case "strategy":
                        MobclickAgent.onEvent(getActivity(), "Strategy_Index", OtherUtil.getMobclickAgentParams());
                        if (Settings.isLogin()) {
                            Intent intent1 = new Intent();
                            // Strategy uses its own saved product. Without one the product picker
                            // opens; otherwise StrategyActivity gets the class id, the name and
                            // type 9.
                            if (strategyProductBean == null) {
                                intent1.setClass(getActivity(), StrategyProductActivity.class);
                            } else {
                                intent1.setClass(getActivity(), StrategyActivity.class);
                                intent1.putExtra("product_id", strategyProductBean.getClassid());
                                intent1.putExtra("product_name", strategyProductBean.getName());
                                intent1.putExtra("type", 9);
                            }
                            startActivity(intent1);
                        } else {
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 设置首页Banner
     *
     * @param integer
     */
    private void setBannerData(int integer) {
        // Cleared and refilled in place because both click handlers read this list through the
        // field.
        mAdList.clear();
        List datalist = mHomeDataList.get(integer).getDatalist();
        for (Object datalistBean : datalist) {
            Gson gson = new Gson();
            AdBean adBean = gson.fromJson(gson.toJson(datalistBean), AdBean.class);
            mAdList.add(adBean);
        }
        // The decoded list is cached through CacheUtil before it is displayed.
        CacheUtil.setHomeAdListCache(mAdList);
        setAdList(mAdList);
    }

    /**
     * 设置广告
     *
     * @param list
     */
    private void setAdList(List<AdBean> list) {
        mBanner.setVisibility(View.VISIBLE);
        mBannerPointLl.setVisibility(View.VISIBLE);
        // This listener does the same work as the fragment's own onGalleryItemClick: it opens the
        // ad link and logs the click with the ad title.
        mBanner.setOnGalleryItemClickListener(new AdGalleryView.OnGalleryItemClickListener() {
            @Override
            public void onGalleryItemClick(int position) {
                AdBean adBean = mAdList.get(position);
                Intent adIntent = new Intent(getActivity(), AdWebActivity.class);
                adIntent.putExtra("url", adBean.getLinkurl());
                startActivity(adIntent);
                Map<String, String> params = OtherUtil.getMobclickAgentParams();
                params.put("title", adBean.getTitle());
                MobclickAgent.onEvent(getActivity(), "AD_Index", params);
            }
        });
        List<String> adUrlList = new ArrayList<>();
        // Null beans are skipped when the image URLs are collected.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                AdBean adBean = list.get(i);
                if (adBean != null) {
                    adUrlList.add(adBean.getImgurl());
                }
            }
        }
        // The banner starts only when there is at least one image URL; with none it stays visible
        // but is not started.
        if (adUrlList.size() > 0) {
            mBanner.start(this.getActivity(), adUrlList, 3000, mBannerPointLl, R.drawable.dot_focused, R.drawable.dot_normal);
        }
    }

    /**
     * 获取地图和图表接口
     */
    private void getMapUrl() {
        // Fetches both URLs and stores them. A non-empty map URL re-runs onMapClick, which then
        // opens the map screen; an empty one ends the flow with no screen opened.
        mMapUrlRequest = (HomeApi.getMapUrl().subscribe(new Consumer<MapUrlBean>() {
            @Override
            public void accept(MapUrlBean mapUrlBean) throws Exception {
                mMapUrl = mapUrlBean.getMapurl();
                mMapChartUrl = mapUrlBean.getHistoryurl();
                if (!TextUtils.isEmpty(mMapUrl)) {
                    onMapClick();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                RetrofitUtil.checkException(getActivity(), throwable);
            }
        }));
    }

    /**
     * 价格合集行情数据展开按钮
     */
    private void onHomePriceDataExpandClick() {
        // Does nothing until the price block has created both adapters.
        if (mRowAdapter != null && mDataAdapter != null) {
            // The button's own text holds the expand state: while it reads 展开 a tap expands, and
            // otherwise a tap collapses. Both adapters are toggled together so the two lists
            // change in step.
            if (mPriceDataExpandTv.getText().equals("展开")) {
                mPriceDataExpandTv.setText("收起");
                mPriceDataExpandTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.home_price_data_expand_up, 0);
                mRowAdapter.toggleExpand(true);
                mDataAdapter.toggleExpand(true);
            } else {
                mPriceDataExpandTv.setText("展开");
                mPriceDataExpandTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.home_price_data_expand_down, 0);
                mRowAdapter.toggleExpand(false);
                mDataAdapter.toggleExpand(false);
            }
        }
    }

    /**
     * 广告点击回调
     *
     * @param position
     */
    @Override
    public void onGalleryItemClick(int position) {
        // Called when the fragment itself acts as the gallery listener; position indexes mAdList.
        AdBean adBean = mAdList.get(position);
        Intent adIntent = new Intent(getActivity(), AdWebActivity.class);
        adIntent.putExtra("url", adBean.getLinkurl());
        startActivity(adIntent);
        Map<String, String> params = OtherUtil.getMobclickAgentParams();
        params.put("title", adBean.getTitle());
        MobclickAgent.onEvent(getActivity(), "AD_Index", params);
    }

    /**
     * 点击常用资源的查看全部
     */
    private void onFrequentlyDataLookClick() {
        MobclickAgent.onEvent(getActivity(), "HF_Index", OtherUtil.getMobclickAgentParams());
        if (Settings.isLogin()) {
            Intent intent = new Intent(getActivity(), FrequentlyDataActivity.class);
            intent.putExtra("industry_id", mIndustryId);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
        }
    }

    /**
     * 点击及时价格
     */
    private void onTimelyPriceClick() {
        MobclickAgent.onEvent(getActivity(), "Future_Index", OtherUtil.getMobclickAgentParams());
        if (Settings.isLogin()) {
            Intent intent = new Intent(getActivity(), TimelyProductActivity.class);
            // mComponent here is the timely block's component once setTimelyPriceData has run, and
            // the online parameter value before that.
            intent.putExtra("industry_id", mIndustryId);
            intent.putExtra("component", mComponent);
            startActivity(intent);
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    /**
     * 点击新闻快讯广播条
     */
    private void onNewsFlashLlClick() {
        if (Settings.isLogin()) {
            Intent intent = new Intent();
            // mLabel holds the type of the last navigation item tapped, or null if no navigation
            // item has been tapped yet.
            intent.putExtra("have_lsms", mLabel);
            intent.setClass(getActivity(), MessageFlashActivity.class);
            startActivity(intent);
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    /**
     * 点击图表
     */
    private void onMapClick() {
        MobclickAgent.onEvent(getActivity(), "Maps_Index", OtherUtil.getMobclickAgentParams());
        if (Settings.isLogin()) {//登录状态
            // Three paths: guests go to login. Without a map URL it fetches one and comes back
            // here through getMapUrl. With a URL it opens the product picker when no product ids
            // are saved, or the map screen with those ids.
            if (!TextUtils.isEmpty(mMapUrl)) {
                String productIds = SharedPreferencesUtil.getMapSelectProductIds();//是否有选择产品
                Intent intent = new Intent();
                if (TextUtils.isEmpty(productIds)) {
                    intent.setClass(getActivity(), MapProductActivity.class);
                } else {
                    intent.setClass(getActivity(), MapActivity.class);
                    intent.putExtra("product_ids", productIds);
                }
                intent.putExtra("map_url", mMapUrl);
                intent.putExtra("map_chart_url", mMapChartUrl);
                startActivity(intent);
            } else {
                //先获取地图页面接口再调转
                getMapUrl();
            }
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    /**
     * 点击交易日历
     */
    private void onCalendarClick() {
        MobclickAgent.onEvent(getActivity(), "Calendars_Index", OtherUtil.getMobclickAgentParams());
        if (Settings.isLogin()) {//登录状态
            Intent intent = new Intent(getActivity(), CalendarActivity.class);
            intent.putExtra("industry_id", mIndustryId);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), LoginActivity.class);

            startActivity(intent);
        }
    }

    /**
     * 行情数据列表中item项的点击监听回调
     */
    private class OnDataItemClickListener extends OnItemClickListener {
        /**
         * One instance serves both price lists, and the row is read from mDataAdapter by position,
         * so a tap on the pinned column opens the same row as a tap on its data cells.
         */
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            MobclickAgent.onEvent(getActivity(), "PriceList_Index", OtherUtil.getMobclickAgentParams());
            if (Settings.isLogin()) {
                Map<String, String> item = (Map) mDataAdapter.getItem(position);
                if (item != null) {
                    Intent intent = new Intent(getActivity(), DataCenterPriceChartActivity.class);
                    intent.putExtra("product_id", item.get("productId"));
                    // productId and itemId come from the tapped row's map; jgyj is sent as an
                    // empty string.
                    intent.putExtra("jgyj", "");
                    intent.putExtra("index_id", item.get("itemId"));
                    startActivity(intent);
                }
            } else {
                Intent intent = new Intent(getActivity(), LoginActivity.class);

                startActivity(intent);
            }
        }
    }


    /**
     * 行情数据页面的左右两侧列表滚动
     */
    private class OnDataRvScrollListener extends RecyclerView.OnScrollListener {

        private RecyclerView mRowRv;
        private RecyclerView mDataRv;

        public OnDataRvScrollListener(RecyclerView rowRv, RecyclerView dataRv) {
            this.mRowRv = rowRv;
            this.mDataRv = dataRv;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            //只在列表自身滚动时让另一个列表滚动相同的距离
            if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                // The listener reacts only while its own list is dragging or settling. It moves
                // the other list with scrollBy, and while that list stays idle its callback skips
                // this branch, so the movement does not bounce back.
                if (recyclerView.equals(mRowRv)) {
                    mDataRv.scrollBy(0, dy);
                } else {
                    mRowRv.scrollBy(0, dy);
                }
            }
        }
    }

    /**
     * 行情数据页面的左右两侧列表触摸滚动
     */
    private class OnScrollTouchListener implements View.OnTouchListener {
        private RecyclerView mRowRv;
        private RecyclerView mDataRv;

        public OnScrollTouchListener(RecyclerView rowRv, RecyclerView dataRv) {
            this.mRowRv = rowRv;
            this.mDataRv = dataRv;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            //手指滑动的时候，停止滑动
            if (mDataRv.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING) {
                // Any touch on either list halts a fling that is still running in both lists, so
                // the two stop together.
                mDataRv.stopScroll();
            }
            if (mRowRv.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING) {
                mRowRv.stopScroll();
            }
            // Returning false leaves the event to the list's normal touch handling.
            return false;
        }
    }

    /**
     * Turns each ranking tab bean into one page fragment, created under the child fragment
     * manager.
     */
    private class RankListPagerAdapter extends FragmentStatePagerAdapter {
        private List<RankListBean> listdata;

        private RankListPagerAdapter(FragmentManager fm, List<RankListBean> listdata) {
            super(fm);
            this.listdata = listdata;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            RankListBean rankListBean = (RankListBean) listdata.get(position);
            List<RankListBean.DataBean> list = listdata.get(position).getData();
            // Tabs of type 4 use PriceAmplitudeFragment and all other types use RankListFragment;
            // both get the tab's data and the shared permission id list.
            if (rankListBean.getType() != 4) {
                fragment = RankListFragment.newInstance(list, mPermissionIds);
            } else {
                fragment = PriceAmplitudeFragment.newInstance(list, mPermissionIds);
            }

            return fragment;
        }

        @Override
        public int getCount() {
            return listdata.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return listdata.get(position).getTitle();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every page count as changed on notifyDataSetChanged, so the
            // pager destroys and recreates the fragments.
            return POSITION_NONE;
        }

        @Override
        public Parcelable saveState() {
            // Returning null means the adapter keeps no page fragment state across a save and
            // restore.
            return null;
        }
    }

    /**
     * Set by setRankingList each time the ranking block is built.
     */
    private RankListPagerAdapter mPagerAdapter;

    /**
     * 登录后重新获取有权限的产品列表
     */
    @Subscribe
    public void onLoginEvent(EventBusBaseBean.LoginEvent loginEvent) {
        // Runs on the posting thread, since no thread mode is given, and requests the permission
        // list again for the newly logged-in user.
        getPermissionProductList();
    }


    /**
     * 隐私政策被点击
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void privacyPolicyClick(EventBusBaseBean.clickPrivacyEvent event) {
        // Only sets the flag that onShowGuide checks.
        isPrivacy = true;
    }

    /**
     * 同意隐私引导后的广播事件
     *
     * @param event
     */
    @Subscribe
    public void onShowGuide(EventBusBaseBean.ShowGuideEvent event) {
        //显示引导页
        if (isPrivacy) {
            // Two guides run in order: first the industry guide, then, when it is dismissed, the
            // timely price guide. When that one closes, a CheckNotificationEvent is posted for the
            // next prompt.
            GuideUtil.showGuide(getActivity(), GuideUtil.GUIDE_TYPE.HOME_INDUSTRY, new GuideUtil.OnGuideDismissListener() {
                @Override
                public void onGuideDismiss() {//引导关闭后弹出下一个
                    GuideUtil.showGuide(getActivity(), GuideUtil.GUIDE_TYPE.HOME_TIMELY_PRICE, new GuideUtil.OnGuideDismissListener() {
                        @Override
                        public void onGuideDismiss() {//全部引导关闭后 弹出通知栏引导
                            //发送允许通知栏的引导
                            EventBus.getDefault().post(new EventBusBaseBean.CheckNotificationEvent());

                        }
                    });

                }
            });
        }
    }

    /**
     * 收到更新及时价格的事件后刷新及时价格数据
     */
    @Subscribe(sticky = true)
    public void onTimelyPriceEvent(EventBusBaseBean.TimelyPriceEvent timelyPriceEvent) {
        // The subscription is sticky, so an event posted before this fragment registered is
        // delivered at registration. Removing the event afterwards keeps later registrations from
        // receiving it again.
        LogUtil.d(mColumnType + "---------------收到更新及时价格的eventbus");
        refreshTimelyPriceData();
        EventBus.getDefault().removeStickyEvent(timelyPriceEvent);
    }

    /**
     * 更新及时价格数据
     */
    private void refreshTimelyPriceData() {
        // Uses the same query and pos dedupe as getHomeData, so a selection changed on another
        // screen is picked up before the prices are fetched.
        QueryBuilder<SelectedProductBean> builder = mSelectedProductDao.queryBuilder();
        builder.where(SelectedProductBeanDao.Properties.Industry.eq(mIndustryId), SelectedProductBeanDao.Properties.DataType.eq(mComponent));
        mSelectedProductList = builder.build().list();
        if (mSelectedProductList != null && mSelectedProductList.size() > 0) {
            //去掉重复数据
            Map<Integer, SelectedProductBean> map = new HashMap<>();
            for (int i = 0; i < mSelectedProductList.size(); i++) {
                SelectedProductBean bean = mSelectedProductList.get(i);
                map.put(bean.getPos(), bean);
            }
            Collection<SelectedProductBean> values = map.values();
            Iterator iterator = values.iterator();
            List<SelectedProductBean> list = new ArrayList<>();
            while (iterator.hasNext()) {
                list.add((SelectedProductBean) iterator.next());
            }
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < list.size(); i++) {
                SelectedProductBean productBean = list.get(i);
                if (i == list.size() - 1) {
                    sb.append(productBean.getSelectedId());
                } else {
                    sb.append(productBean.getSelectedId() + ",");
                }
            }
            futuresCodes = sb.toString();
        } else {
            futuresCodes = "";
        }
        // The response replaces the timely price adapter's data wholesale, so this needs the
        // adapter created in setTimelyPriceData.
        mTimelyPriceRequest = HomeApi.getTimelyPriceData(futuresCodes, mComponent)
                .subscribe(new Consumer<List<TimelyPriceBean>>() {
                    @Override
                    public void accept(List<TimelyPriceBean> timelyPriceBeans) throws Exception {
                        //App首页_及时价格
                        mTimelyPriceAdapter.setNewData(timelyPriceBeans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        RetrofitUtil.checkException(getActivity(), throwable);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        //快讯在可见时播放，不可见时停止
        if (mNewsFlashAvf != null) {
            mNewsFlashAvf.startFlipping();
        }
        // Restarts polling only after a home load has succeeded and the saved selection has been
        // queried, that is, once the page has data.
        if (mHomeDataList != null && mSelectedProductList != null) {
            startTimelyPriceTimer();//重新启动定时器
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //快讯在可见时播放，不可见时停止
        if (mNewsFlashAvf != null) {
            mNewsFlashAvf.stopFlipping();
        }
        // Polling stops while the fragment is paused; onResume starts it again.
        closeTimer();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initData.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        //关闭缓存
        CacheUtil.close();

        // Clears anything queued on the main-thread handler.
        mHandler.removeCallbacksAndMessages(null);

        // Disposing these drops callbacks that would otherwise touch views that are about to be
        // unbound.
        if (mNewsListRequest != null && !mNewsListRequest.isDisposed()) {
            mNewsListRequest.dispose();
        }
        if (mMapUrlRequest != null && !mMapUrlRequest.isDisposed()) {
            mMapUrlRequest.dispose();
        }
        if (mHomeDataRequest != null && !mHomeDataRequest.isDisposed()) {
            mHomeDataRequest.dispose();
        }
        if (mTimelyPriceRequest != null && !mTimelyPriceRequest.isDisposed()) {
            mTimelyPriceRequest.dispose();
        }
        // Unbinding comes after the disposals above.
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class creates the root view from getLayoutId, and binding fills the @BindView
        // fields from that view.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }
}
