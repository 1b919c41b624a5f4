/*
 * Builds a home page hosted inside a tabbed parent. Three requests run in parallel (industry tabs,
 * home modules, news list), and each records a flag: 0 pending, 1 non-empty data, -1 failed or
 * empty. dataMerge waits until no flag is 0. It then either rebuilds the scroll container, one
 * inflated section per module in the order held by indexMap, or shows a no-network placeholder.
 * The real-time price section seeds and reads the user's selected codes from a greenDAO table and
 * refreshes every 60 seconds while resumed; event-bus subscribers reload the trial overlay, guides
 * and prices.
 */
package com.drasalin.jyddz.newversion.sylist;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.coorchice.library.SuperTextView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.drasalin.jyddz.JLCMainActivity;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.api.UserApi;
import com.drasalin.jyddz.base.BaseBean;
import com.drasalin.jyddz.base.VbBaseFragment;
import com.drasalin.jyddz.bean.AdBean;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.HomeCompanyDynamicBean;
import com.drasalin.jyddz.bean.HomeDataBean;
import com.drasalin.jyddz.bean.HomeMapCalendarBean;
import com.drasalin.jyddz.bean.HomeNavBean;
import com.drasalin.jyddz.bean.HomePriceBean;
import com.drasalin.jyddz.bean.IndustryBean;
import com.drasalin.jyddz.bean.InfoArticleBean;
import com.drasalin.jyddz.bean.InfoHaveReadBean;
import com.drasalin.jyddz.bean.InfoProductBean;
import com.drasalin.jyddz.bean.MapUrlBean;
import com.drasalin.jyddz.bean.RankListBean;
import com.drasalin.jyddz.bean.RecommendFutureBean;
import com.drasalin.jyddz.bean.SaveProductInfoBean;
import com.drasalin.jyddz.bean.SelectedProductBean;
import com.drasalin.jyddz.bean.SmsBean;
import com.drasalin.jyddz.bean.StrategyProductBean;
import com.drasalin.jyddz.bean.TimelyPriceBean;
import com.drasalin.jyddz.database.InfoHaveReadBeanDao;
import com.drasalin.jyddz.database.SelectedProductBeanDao;
import com.drasalin.jyddz.databinding.FragmentHomeSyBinding;
import com.drasalin.jyddz.home.AdWebActivity;
import com.drasalin.jyddz.home.ArticleDetailWebActivity;
import com.drasalin.jyddz.home.HomeNavAdapter;
import com.drasalin.jyddz.home.HomeNewsFlashAdapter;
import com.drasalin.jyddz.home.HomePriceDataAdapter;
import com.drasalin.jyddz.home.HomePriceDataRowAdapter;
import com.drasalin.jyddz.home.MainTabEnum;
import com.drasalin.jyddz.home.NewsListAdapter;
import com.drasalin.jyddz.home.calendar.CalendarActivity;
import com.drasalin.jyddz.home.datacenter.DataCenterActivity;
import com.drasalin.jyddz.home.datacenter.DataCenterPriceChartActivity;
import com.drasalin.jyddz.home.frequentlydata.FrequentlyTabDataActivity;
import com.drasalin.jyddz.home.info.InfoListActivity;
import com.drasalin.jyddz.home.info.InfoProductActivity;
import com.drasalin.jyddz.home.map.MapActivity;
import com.drasalin.jyddz.home.map.MapProductActivity;
import com.drasalin.jyddz.home.messageflash.MessageFlashActivity;
import com.drasalin.jyddz.home.ranklist.PriceAmplitudeFragment;
import com.drasalin.jyddz.home.ranklist.RankListActivity;
import com.drasalin.jyddz.home.ranklist.RankListFragment;
import com.drasalin.jyddz.home.strategy.StrategyActivity;
import com.drasalin.jyddz.home.strategy.StrategyProductActivity;
import com.drasalin.jyddz.home.timely.TimelyPriceAdapter;
import com.drasalin.jyddz.home.timely.TimelyPriceShowActivity;
import com.drasalin.jyddz.home.timely.TimelyProductActivity;
import com.drasalin.jyddz.newversion.HomeLayerFragment;
import com.drasalin.jyddz.newversion.RemovableView2;
import com.drasalin.jyddz.user.LoginActivity;
import com.drasalin.jyddz.user.newlogin.NewUserIndustryActivity;
import com.drasalin.jyddz.util.CacheUtil;
import com.drasalin.jyddz.util.ClickAdapterViewFlipper;
import com.drasalin.jyddz.util.Constant;
import com.drasalin.jyddz.util.DatabaseUtil;
import com.drasalin.jyddz.util.DensityUtil;
import com.drasalin.jyddz.util.DialogUtil;
import com.drasalin.jyddz.util.GuideUtil;
import com.drasalin.jyddz.util.LogUtil;
import com.drasalin.jyddz.util.OnlineParamsUtil;
import com.drasalin.jyddz.util.OtherUtil;
import com.drasalin.jyddz.util.ScreenUtil;
import com.drasalin.jyddz.util.Settings;
import com.drasalin.jyddz.util.SharedPreferencesUtil;
import com.drasalin.jyddz.util.WebViewUtils;
import com.drasalin.jyddz.widget.AdGalleryView;
import com.drasalin.jyddz.widget.DividerItemDecoration;
import com.drasalin.jyddz.widget.TipsPop;
import com.drasalin.jyddz.widget.pageralayout.PagerGridLayoutManager;
import com.drasalin.jyddz.widget.pageralayout.PagerGridSnapHelper;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Implements the pager-grid page listener so that the paged real-time price list can report its
 * current page; the page index is mirrored in the dot indicators held in dotViews.
 */
public class HomeSyFragment extends VbBaseFragment<FragmentHomeSyBinding> implements PagerGridLayoutManager.PageListener {

    private TextView tv_dt;
    private TextView mUpdateTime;
    private ClickAdapterViewFlipper mNewsFlashAvf;
    private AdGalleryView mBanner;
    private LinearLayout mBannerPointLl;
    private TextView mHeadTv;
    private RecyclerView mRowRv;
    private TextView mPriceDataExpandTv;
    private LinearLayout mFieldLl;
    private RecyclerView mDataRv;
    private RecyclerView mTimelyPriceRv;
    private TimelyPriceAdapter mTimelyPriceAdapter;
    private RecyclerView mNavigationRv;
    private RecyclerView mNewsRv;
    private TabLayout rankTab;
    private ViewPager2 rankViewPager;

    /**
     * Position of this page in the parent pager, read from the "index" argument; it stays -1 if no
     * arguments were set. currentShow compares it with HomeLayerFragment.currentIndex to decide
     * whether loading UI should be shown.
     */
    public int inParentIndex = -1;
    /**
     * Module list from the home request. A module's index j is also its key in indexMap. It is
     * only replaced by a non-empty response, so an empty reply leaves the previous list in place.
     */
    private List<HomeDataBean> mHomeDataList;
    private List<IndustryBean> mIndustryList;
    /**
     * Request handles kept so that onDestroyView can dispose any still running; each field holds
     * only the most recent subscription of its kind.
     */
    private Disposable mHomeDataRequest;
    private Disposable mNewsListRequest;
    private Disposable mMapUrlRequest;
    private Disposable mTimelyPriceRequest;
    private Disposable mHomeIndustryDataRequest;

    private Disposable mHomeTrialRequest;
    private ImageView mMapIv;
    private ImageView mCalendarIv;
    /**
     * Map page URLs, fetched lazily by getMapUrl the first time the map entry is tapped and then
     * reused by onMapClick.
     */
    private String mMapUrl;
    private String mMapChartUrl;
    private String mLabel;
    /**
     * Component type used as the DataType filter for stored selections and sent with price
     * requests; onCreate sets it from online params and setTimelyPriceData overwrites it with the
     * real-time section's component.
     */
    private String mComponent;
    private List<SelectedProductBean> mSelectedProductList;
    private List<InfoArticleBean> mNewsDataList;
    private List<InfoHaveReadBean> mHaveReadList;
    /**
     * Final list that is cleared and refilled in place, so the banner click listener registered in
     * setAdList always indexes the latest ads.
     */
    private final List<AdBean> mAdList = new ArrayList<>();
    private Disposable mTimerDisposable;
    private OnDataItemClickListener mOnDataItemClickListener;
    private HomePriceDataRowAdapter mRowAdapter;
    private HomePriceDataAdapter<String> mDataAdapter;
    /**
     * Shared by setTimelyPriceData, onPageSelect, addOrRemoveViews and refreshTimelyPriceData; the
     * dot count and the selected page are both derived from its size.
     */
    private List<TimelyPriceBean> tpList;

    /**
     * Fixed industry id sent with the home, news and timely requests and used as the Industry
     * filter on stored selections; getHomeData filters on the same literal.
     */
    private final String mIndustryId = "-1";
    private SelectedProductBeanDao mSelectedProductDao;
    private InfoHaveReadBeanDao mHaveReadInfoDao;

    /**
     * One dot per page of three real-time prices, rebuilt by addOrRemoveViews whenever the price
     * list changes size.
     */
    private ImageView[] dotViews;

    private LinearLayout img_ll;
    private HomeTabAdapter mAdapter;
    private RecyclerView homeTabRv;
    private ImageView iv_frequently;
    private ImageView iv_cyl;
    BasePopupView basePopupView;

    private ConstraintLayout inflate;
    public RemovableView2 chouiv;
    /**
     * Comma-joined selectedId values of the stored selections for this industry and component, or
     * empty when none are stored; an empty value makes setTimelyPriceData seed default selections.
     */
    private String futuresCodes;
    /**
     * Comma-joined code ids from the closing-price bar, forwarded to TimelyPriceShowActivity
     * together with futuresCodes.
     */
    private String mClosingPriceCodes;
    /**
     * Recommendation item list for the first industry tab, picked in getIndustryRecommendData by
     * matching product titles.
     */
    private String mRecommendFuture;
    /**
     * Readiness flags for the home, news and industry requests: 0 means still waiting, 1 means a
     * non-empty list arrived, -1 means a failure or an empty list. refreshData resets all three to
     * 0.
     */
    private int isHomeDataReadied = 0;
    private int isNewsDataReadied = 0;
    private int isRvDataReadied = 0;
    private List<RecommendFutureBean> mRecommendFutureList = new ArrayList<>();
    private Disposable mRecommendDisposable;
    /**
     * Section plan rebuilt on each successful merge: key -1 maps to the industry tab strip, keys
     * 0..n-1 map to module components, and the next free key maps to the news list. initView
     * visits the keys in the map's iteration order.
     */
    private Map<Integer, String> indexMap;
    private Disposable mProductPermissionRequest;
    /**
     * Ids of info products the user may access, passed to every rank page fragment; the list is
     * cleared and refilled in place rather than replaced.
     */
    private final ArrayList<String> mPermissionIds = new ArrayList<>();


    /**
     * Stores the parent position under "index"; onCreate reads it back into inParentIndex.
     */
    public static HomeSyFragment newInstance(int index) {
        HomeSyFragment fragment = new HomeSyFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Loads the component type, the DAOs and the read-article rows once per fragment instance.
     * getHomeData, refreshTimelyPriceData and the news click handler all rely on the DAOs fetched
     * here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mComponent = OnlineParamsUtil.getFutrureType();
        mHaveReadInfoDao = DatabaseUtil.getHaveReadInfoDao();
        // Read-article rows are loaded once into memory; the news click handler appends new rows
        // both here and in the table, so later rebuilds still see them.
        mHaveReadList = mHaveReadInfoDao.queryBuilder().build().list();
        mSelectedProductDao = DatabaseUtil.getSelectedProductBeanDao();
        if (getArguments() != null) {
            inParentIndex = getArguments().getInt("index");
        }
    }

    /**
     * 添加首页试用入口
     */
    private void initAddSy() {
        // Asks the server about the user's trial. On success it replaces any previous trial
        // overlay on rlDiyi with a fresh full-size one; on error it removes the overlay. A tap on
        // the overlay repeats the check for logged-in users and opens NewUserIndustryActivity on
        // success, or removes the overlay on failure; logged-out users are sent to login.
        mHomeTrialRequest = UserApi.homecheckusertrial(Settings.getUserId())
                .subscribe(new Consumer<BaseBean<String>>() {
                    @Override
                    public void accept(BaseBean<String> stringBaseBean) throws Exception {
                        // The overlay fills rlDiyi so that its floating view can be placed
                        // anywhere over the page.
                        RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                        LayoutInflater inflater = getLayoutInflater();
                        ((FragmentHomeSyBinding)viewBinding).rlDiyi.removeView(inflate);
                        // The previous overlay was removed just before, so repeated successful
                        // checks (login, refresh and trial events all call this) replace the
                        // overlay instead of stacking copies.
                        inflate = (ConstraintLayout) inflater.inflate(R.layout.text_choujiang2, null);
                        chouiv = (RemovableView2) inflate.getViewById(R.id.chou_iv);
                        ((FragmentHomeSyBinding)viewBinding).rlDiyi.addView(inflate, layoutParam);
                        chouiv.setOnClickListener(v -> {
                            if (Settings.isLogin()) { //判断是否登录
                                // Reuses the same field, so onDestroyView disposes only this
                                // latest check and not the outer one.
                                mHomeTrialRequest = UserApi.homecheckusertrial(Settings.getUserId())
                                        .subscribe(new Consumer<BaseBean<String>>() {
                                            @Override
                                            public void accept(BaseBean<String> stringBaseBean) throws Exception {
                                                Intent intent = new Intent(getActivity(), NewUserIndustryActivity.class);
                                                startActivity(intent);

                                            }
                                        }, new Consumer<Throwable>() {
                                            @Override
                                            public void accept(Throwable throwable) throws Exception {
                                                // A failed re-check reports the error and drops the
                                                // overlay, so the entry disappears until the next
                                                // successful check.
                                                RetrofitUtil.checkException(getActivity(), throwable);
                                                ((FragmentHomeSyBinding)viewBinding).rlDiyi.removeView(inflate);
                                            }
                                        });

                            } else {
                                startActivity(new Intent(getActivity(), LoginActivity.class));
                            }
                        });

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        ((FragmentHomeSyBinding)viewBinding).rlDiyi.removeView(inflate);
                    }
                });
    }

    /**
     * Refills mPermissionIds from the info-product request. The list is emptied first, so between
     * the call and the response it stays empty; the ids are appended in response order.
     */
    private void getPermissionProductList() {
        if (!mPermissionIds.isEmpty()) {
            mPermissionIds.clear();
        }
        mProductPermissionRequest = HomeApi.getInfoProductList(OnlineParamsUtil.getInfoProductIds()).subscribe(new Consumer<List<InfoProductBean>>() {
            @Override
            public void accept(List<InfoProductBean> infoProductBeans) throws Exception {
                for (InfoProductBean bean : infoProductBeans) {
                    mPermissionIds.add(bean.getProductid());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                RetrofitUtil.checkException(getActivity(), throwable);
            }
        });
    }

    /**
     * The industry list must exist before refreshData, because the industry callback clears and
     * fills it and the recommendation callback reads it.
     */
    @Override
    protected void initData() {
        mIndustryList = new ArrayList<>();
        refreshData();
    }

    /**
     * Shows the loading view only when this page is the visible home tab and at least one of the
     * three requests has not answered yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void checkNotification(EventBusBaseBean.CheckNotificationEvent event) {
        if (isHomeDataReadied == 0 || isNewsDataReadied == 0 || isRvDataReadied == 0) {
            if (currentShow()) {
                showLoading();
            }
        }
    }

    /**
     * Flags are reset before any request starts, so dataMerge waits for all three new answers. The
     * timer is closed here and is restarted only when the real-time section is rebuilt.
     */
    private void refreshData() {
        isHomeDataReadied = 0;
        isNewsDataReadied = 0;
        isRvDataReadied = 0;
        getBasicData();
        closeTimer();
        getIndustryRecommendData();
    }

    /**
     * True only when the parent pager shows this page and the main activity's current tab is HOME;
     * loading UI is toggled only in that case.
     */
    private boolean currentShow() {
        return HomeLayerFragment.currentIndex == inParentIndex && JLCMainActivity.mainTabEnum == MainTabEnum.HOME;
    }

    /**
     * Loading is shown only for the visible page and only when SharedPreferencesUtil.getPrivacy is
     * true. Permission ids and the trial overlay are requested for logged-in users only, while the
     * home data is always requested.
     */
    private void getBasicData() {
        if (currentShow()) {
            if (SharedPreferencesUtil.getPrivacy(requireContext())) {
                showLoading();
            }
        }
        if (Settings.isLogin()) {
            getPermissionProductList();
            initAddSy();
        }

        getHomeData();
    }

    /**
     * Picks the recommendation list for the first industry tab. It runs in parallel with the
     * industry request, so when mIndustryList is still empty nothing is selected and
     * mRecommendFuture keeps its previous value. If several recommendations share the title, the
     * last one in the response wins.
     */
    private void getIndustryRecommendData() {
        mRecommendDisposable = HomeApi.getRecommendFutureList().subscribe(new Consumer<List<RecommendFutureBean>>() {
            @Override
            public void accept(List<RecommendFutureBean> recommendFutureBeans) throws Exception {
                mRecommendFutureList = recommendFutureBeans;
                if (mIndustryList != null && !mIndustryList.isEmpty()) {
                    IndustryBean bean = mIndustryList.get(0);
                    bean.setSelected(true);
                    for (RecommendFutureBean recommendBean : mRecommendFutureList) {
                        if (recommendBean.getProduct_title().equals(bean.getProductTitle())) {
                            mRecommendFuture = recommendBean.getRecommend_itemlist();
                        }
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                RetrofitUtil.checkException(getActivity(), throwable);
            }
        });
    }

    /**
     * Builds futuresCodes from the stored selections and then starts the industry, module and news
     * requests at once. Each callback sets its flag and calls dataMerge, so only the last of the
     * three to answer lets the page be built.
     */
    private void getHomeData() {
        QueryBuilder<SelectedProductBean> queryBuilder = mSelectedProductDao.queryBuilder();
        // The literal here equals mIndustryId, so these are the same rows that
        // refreshTimelyPriceData reads.
        mSelectedProductList = queryBuilder.where(SelectedProductBeanDao.Properties.Industry.eq("-1")
                , SelectedProductBeanDao.Properties.DataType.eq(mComponent)).build().list();
        if (mSelectedProductList == null || mSelectedProductList.isEmpty()) {
            futuresCodes = "";
        } else {
            // Rows are keyed by their pos, so a later row with the same pos replaces an earlier
            // one. For example, rows (pos 0, A), (pos 1, B), (pos 0, C) leave C and B, which are
            // joined in the map's iteration order with a comma.
            Map<Integer, SelectedProductBean> selectedProductMap = new HashMap<>();
            for (int i = 0; i < mSelectedProductList.size(); i++) {
                SelectedProductBean selectedProductBean = mSelectedProductList.get(i);
                selectedProductMap.put(selectedProductBean.getPos(), selectedProductBean);
            }
            Collection<SelectedProductBean> beanCollection = selectedProductMap.values();
            List<SelectedProductBean> selectedProductList = new ArrayList<>();
            for (SelectedProductBean bean : beanCollection) {
                selectedProductList.add(bean);
            }
            StringBuilder builder = new StringBuilder();
            for (int j = 0; j < selectedProductList.size(); j++) {
                SelectedProductBean data = selectedProductList.get(j);
                // The separator goes only between items, so three codes give "A,B,C" with no
                // trailing comma.
                if (j == selectedProductList.size() - 1) {
                    builder.append(data.getSelectedId());
                } else {
                    builder.append(data.getSelectedId());
                    builder.append(",");
                }
            }
            futuresCodes = builder.toString();
        }
        mHomeIndustryDataRequest = HomeApi.getHomeIndustryData().subscribe(new Consumer<List<IndustryBean>>() {
            @Override
            public void accept(List<IndustryBean> list) throws Exception {
                // The list is cleared even on an empty reply, so stale tabs never survive; an
                // empty reply sets the flag to -1, which blocks the full rebuild.
                mIndustryList.clear();
                if (list != null && !list.isEmpty()) {
                    mIndustryList.addAll(list);
                }
                isRvDataReadied = list != null && !list.isEmpty() ? 1 : -1;
                dataMerge();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                isRvDataReadied = -1;
                showExceptionView(throwable);
            }
        });
        // An empty futuresCodes is sent when nothing is stored; setTimelyPriceData then seeds up
        // to six default selections from the reply.
        mHomeDataRequest = HomeApi.getHomeDataList(mIndustryId, mIndustryId, futuresCodes, mComponent)
                .subscribe(new Consumer<List<HomeDataBean>>() {
                    @Override
                    public void accept(List<HomeDataBean> list) throws Exception {
                        // Only a non-empty reply replaces mHomeDataList; the flag still moves to
                        // -1 on empty, so dataMerge will not build from the stale list.
                        if (list != null && !list.isEmpty()) {
                            mHomeDataList = list;
                        }
                        isHomeDataReadied = list != null && !list.isEmpty() ? 1 : -1;
                        dataMerge();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        isHomeDataReadied = -1;
                        showExceptionView(throwable);
                    }
                });
        // The news list follows the same rule as the module list: only a non-empty reply replaces
        // mNewsDataList, and the flag becomes 1 or -1.
        mNewsListRequest = HomeApi.getNewsList(mIndustryId).subscribe(new Consumer<List<InfoArticleBean>>() {
            @Override
            public void accept(List<InfoArticleBean> list) throws Exception {
                if (list != null && !list.isEmpty()) {
                    mNewsDataList = list;
                }
                isNewsDataReadied = list != null && !list.isEmpty() ? 1 : -1;
                dataMerge();

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                isNewsDataReadied = -1;
                showExceptionView(throwable);
            }
        });
    }

    /**
     * The throwable is not inspected here; the caller has already set its flag to -1, and this
     * only re-runs the merge check so that a failed request still counts as answered.
     */
    private void showExceptionView(Throwable throwable) {
        dataMerge();
    }

    /**
     * Gate run after each of the three answers. It returns while any flag is 0. Once all have
     * answered, it ends a pull-to-refresh and then rebuilds the page only if all three succeeded;
     * otherwise it keeps what is on screen and hides loading.
     */
    private void dataMerge() {
        if (isHomeDataReadied == 0 || isNewsDataReadied == 0 || isRvDataReadied == 0) {
            return;
        }
        // The pull-to-refresh spinner is finished whether the round succeeded or failed, as soon
        // as the last request answers.
        if (((FragmentHomeSyBinding)viewBinding).refresh.isRefreshing()) {
            ((FragmentHomeSyBinding)viewBinding).refresh.finishRefresh();
        }
        boolean isDataReadied = isHomeDataReadied == 1
                && isNewsDataReadied == 1 && isRvDataReadied == 1;
        if (isDataReadied) {
            // Example: with three modules whose components are FocusImg, Sms and Price, the map
            // becomes {-1: home_rv, 0: FocusImg, 1: Sms, 2: Price}, and the news list takes key 4
            // because the map size is 4.
            indexMap = new HashMap<>();
            indexMap.put(-1, "home_rv");
            for (int j = 0; j < mHomeDataList.size(); j++) {
                String title = mHomeDataList.get(j).getComponent();
                indexMap.put(j, title);
            }
            // Using the current size as the key keeps the news entry off every module index; with
            // n modules it lands on key n+1.
            indexMap.put(indexMap.size(), "jsd");
            ((FragmentHomeSyBinding)viewBinding).containerLl.removeAllViews();
            // The container was emptied first, so a refresh rebuilds every section once instead of
            // appending duplicates.
            initView();
            ((FragmentHomeSyBinding)viewBinding).layoutNoNet.placeholderRl.setVisibility(View.GONE);
        } else {
            // On failure, content that is already on screen stays; the placeholder appears only
            // when nothing has been built yet.
            if (((FragmentHomeSyBinding)viewBinding).containerLl.getChildCount() == 0) {
                showNoNetView();
            }
            if (currentShow()) {
                hideLoading();
            }
        }
    }

    /**
     * Shows the placeholder; a tap hides it, makes the scroller visible again and starts a full
     * reload through refreshData.
     */
    private void showNoNetView() {
        ((FragmentHomeSyBinding)viewBinding).layoutNoNet.placeholderRl.setVisibility(View.VISIBLE);
        ((FragmentHomeSyBinding)viewBinding).layoutNoNet.placeholderRl.setOnClickListener(v -> {
            ((FragmentHomeSyBinding)viewBinding).scroller.setVisibility(View.VISIBLE);
            ((FragmentHomeSyBinding)viewBinding).layoutNoNet.placeholderRl.setVisibility(View.GONE);
            refreshData();
        });
    }

    /**
     * Inflates one section per indexMap entry, appends it to the container and fills it through
     * the matching set method with the entry's key as the module index. Components not named in
     * the switch add nothing. Afterwards it hides loading and either shows the guide or posts a
     * notification check.
     */
    private void initView() {
        for (Integer key : indexMap.keySet()) {
            switch (indexMap.get(key)) {
                case "Future":
                case "FutureClose":
                    // Both component names share the real-time price layout; setTimelyPriceData
                    // later stores the actual name in mComponent.
                    View timelyPriceView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_home_timely_price, null, false);
                    SuperTextView tv_timely_price_menu = timelyPriceView.findViewById(R.id.timely_price_menu);
                    ImageView ivTips = timelyPriceView.findViewById(R.id.ivTips);
                    // The tips popup is built once and re-shown on later taps; it anchors to the
                    // icon and is shifted 17 dp down and 5 dp left.
                    timelyPriceView.findViewById(R.id.ivTips).setOnClickListener(view -> {
                        if (basePopupView != null) {
                            basePopupView.show();
                        } else {
                            basePopupView = new XPopup.Builder(getContext())
                                    .atView(ivTips)
                                    .hasShadowBg(false)
                                    .offsetY(DensityUtil.dp2px(requireActivity(), 17))
                                    .offsetX(DensityUtil.dp2px(requireActivity(), -5))
                                    .asCustom(new TipsPop(requireContext()))
                                    .show();
                        }
                    });

                    // img_ll and mTimelyPriceRv must be assigned before setTimelyPriceData, which
                    // configures the list and builds the page dots inside img_ll.
                    img_ll = timelyPriceView.findViewById(R.id.img_ll);
                    mTimelyPriceRv = timelyPriceView.findViewById(R.id.timely_price_rv);
                    tv_timely_price_menu.setOnClickListener(v -> onTimelyPriceClick());
                    ((FragmentHomeSyBinding)viewBinding).containerLl.addView(timelyPriceView);
                    setTimelyPriceData(key);
                    break;
                case "Price":
                    View priceListView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_home_price_data, null, false);
                    // These fields must be set before setPriceData, which wires both lists, the
                    // header cell and the update time.
                    mHeadTv = priceListView.findViewById(R.id.head_tv);
                    mRowRv = priceListView.findViewById(R.id.row_rv);
                    mFieldLl = priceListView.findViewById(R.id.field_ll);
                    mDataRv = priceListView.findViewById(R.id.data_rv);
                    mUpdateTime = priceListView.findViewById(R.id.price_data_update_time_tv);
                    mPriceDataExpandTv = priceListView.findViewById(R.id.price_data_expand_tv);
                    mPriceDataExpandTv.setOnClickListener(v -> onHomePriceDataExpandClick());
                    ((FragmentHomeSyBinding)viewBinding).containerLl.addView(priceListView);
                    setPriceData(key);
                    break;
                case "FutureBar":
                    View closingPriceView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_home_closing_price, null, false);
                    // The closing-price bar gets 13 dp side margins and no vertical margin; the
                    // other sections keep their layout defaults.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.leftMargin = DensityUtil.dp2px(requireActivity(), 13);
                    layoutParams.rightMargin = DensityUtil.dp2px(requireActivity(), 13);
                    layoutParams.topMargin = 0;
                    layoutParams.bottomMargin = 0;
                    closingPriceView.setLayoutParams(layoutParams);
                    ((FragmentHomeSyBinding)viewBinding).containerLl.addView(closingPriceView);
                    setClosingPriceData(key, closingPriceView);
                    break;
                case "CompanyDynamic":
                    View dtView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_home_dt_list, null, false);
                    TextView more = dtView.findViewById(R.id.more_menu);
                    // tv_dt is assigned before setDtData, which writes the first company item into
                    // it.
                    tv_dt = dtView.findViewById(R.id.tv_dt);
                    more.setOnClickListener(v -> onHomeDtClick());

                    ((FragmentHomeSyBinding)viewBinding).containerLl.addView(dtView);
                    setDtData(key);
                    break;
                case "Report":
                    // This section only links to the full data page; no module data is bound to
                    // it.
                    View frequentlyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_home_frequently_data, null, false);
                    TextView frequentlyDataLook = frequentlyView.findViewById(R.id.frequently_data_look_all_tv);
                    frequentlyDataLook.setOnClickListener(v -> onFrequentlyDataLookClick());
                    ((FragmentHomeSyBinding)viewBinding).containerLl.addView(frequentlyView);
                    break;
                case "Map_Calinder":
                    // Map and calendar entries plus two more entries, each captioned with today's
                    // date; setQuotations may swap their images for server images.
                    View quotationsView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_home_quotations, null, false);
                    mMapIv = quotationsView.findViewById(R.id.map_iv);
                    mCalendarIv = quotationsView.findViewById(R.id.calendar_iv);
                    iv_frequently = quotationsView.findViewById(R.id.iv_frequently);
                    iv_cyl = quotationsView.findViewById(R.id.iv_cyl);

                    TextView tv_map = quotationsView.findViewById(R.id.tv_map);
                    TextView tv_calendar = quotationsView.findViewById(R.id.tv_calendar);
                    TextView tv_frequently = quotationsView.findViewById(R.id.tv_frequently);
                    TextView tv_cyl = quotationsView.findViewById(R.id.tv_cyl);
                    // The pattern gives the month and the day as two digits each, separated by a
                    // hyphen.
                    SimpleDateFormat sdf = new SimpleDateFormat("MM-dd", Locale.CHINA);
                    String time = sdf.format(new Date());

                    tv_map.setText(time);
                    tv_calendar.setText(time);
                    tv_frequently.setText(time);
                    tv_cyl.setText(time);

                    iv_frequently.setOnClickListener(v -> onFrequentlyDataLookClick());
                    mMapIv.setOnClickListener(v -> onMapClick());
                    mCalendarIv.setOnClickListener(v -> onCalendarClick());
                    iv_cyl.setOnClickListener(v -> onCylClick());
                    ((FragmentHomeSyBinding)viewBinding).containerLl.addView(quotationsView);
                    setQuotations(key);
                    break;
                case "FocusImg":
                    View bannerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_home_banner, null, false);
                    // The banner and its dot row are stored in fields because setAdList starts the
                    // gallery with both.
                    mBanner = bannerView.findViewById(R.id.banner);
                    mBannerPointLl = bannerView.findViewById(R.id.point_ll);
                    ((FragmentHomeSyBinding)viewBinding).containerLl.addView(bannerView);
                    setBannerData(key);
                    break;
                case "FunctionArea":
                    View navigationView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_home_navigation, null, false);
                    mNavigationRv = navigationView.findViewById(R.id.navigation_rv);
                    ((FragmentHomeSyBinding)viewBinding).containerLl.addView(navigationView);
                    setNavigationData(key);
                    break;
                case "Sms":
                    View newsFlashView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_home_news_flash, null, false);
                    // Stored in a field so that onResume and onPause can start and stop the
                    // flipping.
                    mNewsFlashAvf = newsFlashView.findViewById(R.id.news_flash_avf);
                    ((FragmentHomeSyBinding)viewBinding).containerLl.addView(newsFlashView);
                    setNewsFlashData(key);
                    break;
                case "jsd":
                    // Not taken from the module list: the section uses the separate news request,
                    // and its flag being 1 guarantees mNewsDataList is non-null here.
                    View jsdView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_home_jsd, null, false);
                    mNewsRv = jsdView.findViewById(R.id.news_rv);
                    ((FragmentHomeSyBinding)viewBinding).containerLl.addView(jsdView);
                    setJSDNewsData(mNewsDataList);
                    break;
                case "PriceRanking":
                    View rankListView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_home_ranking_list, null, false);
                    View viewMore = rankListView.findViewById(R.id.view2);
                    viewMore.setOnClickListener(v -> onRankListMore());
                    rankTab = rankListView.findViewById(R.id.rank_tab);
                    // The previous pager, if any, is detached from its adapter before the field
                    // points at the newly inflated pager.
                    if (rankViewPager != null) {
                        rankViewPager.setAdapter(null);
                    }
                    rankViewPager = rankListView.findViewById(R.id.rank_view_pager);
                    ((FragmentHomeSyBinding)viewBinding).containerLl.addView(rankListView);
                    setRankingList(key);
                    break;
                case "home_rv":
                    // Tab strip for industries; the menu opens MoreIndustryActivity for logged-in
                    // users and login otherwise.
                    View rvView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_home_rv, null, false);
                    homeTabRv = rvView.findViewById(R.id.home_tab_rv);
                    View iv_menu = rvView.findViewById(R.id.home_iv_menu);
                    iv_menu.setOnClickListener(v -> {
                        if (Settings.isLogin()) { //判断是否登录
                            Intent intent = new Intent(getActivity(), MoreIndustryActivity.class);
                            startActivity(intent);
                        } else {
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        }

                    });
                    ((FragmentHomeSyBinding)viewBinding).containerLl.addView(rvView);

                    // mIndustryList is non-empty here because the rebuild only runs when the
                    // industry flag is 1, which setRvData needs for its first item.
                    setRvData(mIndustryList);
                    break;
                default:
                    break;
            }
        }


        // Loading was shown by getBasicData for the visible page only, so it is hidden under the
        // same condition.
        if (currentShow()) {
            hideLoading();
        }
        // After privacy has been accepted the three-step guide runs, and the notification check is
        // posted at the end of that chain; otherwise the check is posted right away.
        if (isPrivacy) {
            onShowGuide();
        } else {
            EventBus.getDefault().post((new EventBusBaseBean.CheckNotificationEvent()));
        }
    }

    /**
     * Set only by privacyPolicyClick and never reset in this class, so once true every later
     * rebuild shows the guide.
     */
    private boolean isPrivacy = false;

    /**
     * If the page is already built the guide is shown now; otherwise initView shows it when the
     * next successful rebuild finishes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void privacyPolicyClick(EventBusBaseBean.clickPrivacyEvent event) {
        isPrivacy = true;
        boolean isDataReadied = isHomeDataReadied == 1
                && isNewsDataReadied == 1 && isRvDataReadied == 1;
        if (isDataReadied) {
            onShowGuide();
        }
    }

    /**
     * Opens the full ranking list for logged-in users, and the login screen otherwise.
     */
    public void onRankListMore() {
        if (Settings.isLogin()) { //判断是否登录
            Intent intent = new Intent(getActivity(), RankListActivity.class);
            startActivity(intent);
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }


    }

    /**
     * Opens the company-dynamic list with no extras.
     */
    private void onHomeDtClick() {
        Intent intent = new Intent(getActivity(), MoreCompanyDynamicActivity.class);
        startActivity(intent);
    }

    private void setDtData(int key) {
        List<HomeCompanyDynamicBean> companyList = new ArrayList<>();
        // The module's datalist holds generic objects, so each one is written back to JSON with
        // Gson and read again as the target bean; the other set methods convert their items the
        // same way.
        List<Object> list = mHomeDataList.get(key).getDatalist();//格式化成list
        for (Object o : list) {
            HomeCompanyDynamicBean bean;
            Gson gson = new Gson();
            bean = gson.fromJson(gson.toJson(o), HomeCompanyDynamicBean.class);
            companyList.add(bean);
        }
        // Only the first item is shown and linked, so this section expects a non-empty datalist.
        tv_dt.setText(companyList.get(0).getTitle());
        tv_dt.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), ArticleDetailWebActivity.class);
            // The detail URL joins the base URL, the company path with the first item's id, and
            // the shared detail parameters.
            intent.putExtra("url", Constant.BASE_SAFE_URL + "app/info/conmanyinfocontent?productid=-1&id=" + companyList.get(0).getId()
                    + RetrofitUtil.getDetailParams());
            intent.putExtra("title", companyList.get(0).getTitle());
            startActivity(intent);
        });
    }


    /**
     * Builds the horizontal industry tabs. When saved tabs exist, the first server industry is
     * placed in front of them, e.g. server [X, Y] and saved [P, Q] give X, P, Q; otherwise the
     * full server list is used. A tap on position 0 is ignored, and any other tap opens that
     * industry's page for logged-in users.
     */
    private void setRvData(List<IndustryBean> list) {

        // The saved list is fetched fresh here and mutated by the add, so the stored copy is not
        // used directly as the adapter data source.
        List<IndustryBean> dataList = SharedPreferencesUtil.getDataList(requireActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);

        homeTabRv.setLayoutManager(linearLayoutManager);
        if (dataList != null && !dataList.isEmpty()) {
            dataList.add(0, list.get(0));
            mAdapter = new HomeTabAdapter(dataList);
        } else {
            mAdapter = new HomeTabAdapter(list);
        }
        homeTabRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Position 0 is always the first server industry, which stands for this page itself,
            // so tapping it does nothing.
            if (position == 0) {
                return;
            }
            if (Settings.isLogin()) {
                //跳转到分区首页
                IndustryBean bean = (IndustryBean) adapter.getData().get(position);
                Intent intent = new Intent(getActivity(), IndustryHomeActivity.class);
                intent.putExtra("title", bean.getProductTitle());
                intent.putExtra("info_product_id", bean.getInfoProductId());
                startActivity(intent);
            } else {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }

        });

    }

    //排行榜
    private void setRankingList(int key) {
        // Converts each ranking entry, then builds a pager with one page per entry and tabs titled
        // from the same entries.
        List<RankListBean> rankList = new ArrayList<>();
        List<Object> list = mHomeDataList.get(key).getDatalist();//格式化成list
        for (Object o : list) {
            RankListBean bean;
            Gson gson = new Gson();
            bean = gson.fromJson(gson.toJson(o), RankListBean.class);
            rankList.add(bean);
        }

        // The adapter is built on the child fragment manager and this fragment's view lifecycle. Tab
        // titles come from the same list by position, so tab count and page count always match.
        RankListPagerAdapter viewPagerAdapter = new RankListPagerAdapter(getChildFragmentManager(), getViewLifecycleOwner().getLifecycle(), rankList);
        // Keeps one page on each side alive, so moving between neighbouring ranking tabs does not
        // recreate their fragments.
        rankViewPager.setOffscreenPageLimit(1);
        rankViewPager.setAdapter(viewPagerAdapter);
        // Each tab takes its title from rankList at the same position the adapter uses to build
        // that page.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(rankTab, rankViewPager, (tab, position) -> {
            tab.setText(rankList.get(position).getTitle());
        });
        tabLayoutMediator.attach();
    }

    /**
     * Derives the page count by rounding the size up to whole pages of three, then marks only the
     * selected page's dot. For example, 7 items give 7 / 3 = 2 with remainder 1, so 3 pages;
     * selecting page 1 darkens dot 1 and greys dots 0 and 2.
     */
    @Override
    public void onPageSelect(int pageIndex) {
        int pageSize = 0;
        // dotViews was built by addOrRemoveViews from the same tpList with the same formula, so
        // every index used here exists.
        if (tpList.size() % 3 != 0) {
            pageSize = tpList.size() / 3 + 1;
        } else {
            pageSize = tpList.size() / 3;
        }
        for (int i = 0; i < pageSize; i++) {
            if (pageIndex == i) {//当前页的点被选中
                dotViews[i].setSelected(true);
                dotViews[i].setImageResource(R.drawable.icon_hei);
            } else {//其他点不被选中
                dotViews[i].setSelected(false);
                dotViews[i].setImageResource(R.drawable.icon_hui);
            }
        }

    }


    /**
     * Left empty; the dot count is derived from tpList in addOrRemoveViews instead of from this
     * callback.
     */
    @Override
    public void onPageSizeChanged(int pageSize) {
    }

    /**
     * A pull reloads the whole page through refreshData, and dataMerge ends the spinner once the
     * three answers are in; loading more pages is turned off because the page has no paging.
     */
    @Override
    protected void initListener() {
        ((FragmentHomeSyBinding)viewBinding).refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData();
            }
        });
        ((FragmentHomeSyBinding)viewBinding).refresh.setEnableLoadMore(false);
    }

    /**
     * Fills the three fixed rows of the closing-price bar with the first three items, showing each
     * row only when it has data, and colours each change by status. Every item's code id,
     * including any beyond three, goes into mClosingPriceCodes.
     */
    private void setClosingPriceData(int key, View itemView) {
        TextView wtiNameTv = itemView.findViewById(R.id.wti_name_tv);
        TextView wtiPriceTv = itemView.findViewById(R.id.wti_price_tv);
        TextView wtiChangeTv = itemView.findViewById(R.id.wti_change_tv);

        TextView brentNameTv = itemView.findViewById(R.id.brent_name_tv);
        TextView brentPriceTv = itemView.findViewById(R.id.brent_price_tv);
        TextView brentChangeTv = itemView.findViewById(R.id.brent_change_tv);

        TextView scNameTv = itemView.findViewById(R.id.sc_name_tv);
        TextView scPriceTv = itemView.findViewById(R.id.sc_price_tv);
        TextView scChangeTv = itemView.findViewById(R.id.sc_change_tv);

        // A local list; the field of the same name used by the real-time section is left
        // untouched.
        List<TimelyPriceBean> tpList = new ArrayList<>();
        List<Object> list = mHomeDataList.get(key).getDatalist();//格式化成list
        for (Object o : list) {
            TimelyPriceBean bean;
            Gson gson = new Gson();
            String jsonStr = gson.toJson(o);
            bean = gson.fromJson(jsonStr, TimelyPriceBean.class);

            tpList.add(bean);
        }


        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < tpList.size(); i++) {
            TimelyPriceBean data = tpList.get(i);
            // The comma goes only between codes, so three items give "a,b,c".
            if (i == tpList.size() - 1) {
                builder.append(data.getCode_id());
            } else {
                builder.append(data.getCode_id());
                builder.append(",");
            }
            if (i == 0) {
                wtiNameTv.setVisibility(View.VISIBLE);
                wtiPriceTv.setVisibility(View.VISIBLE);
                wtiChangeTv.setVisibility(View.VISIBLE);
                wtiNameTv.setText(data.getTradeShtName());
                wtiPriceTv.setText(data.getPrice());
                wtiChangeTv.setText(data.getChange());
                wtiChangeTv.setTextColor(getUpDownTextColor(data.getStatus()));
            } else if (i == 1) {
                brentNameTv.setVisibility(View.VISIBLE);
                brentPriceTv.setVisibility(View.VISIBLE);
                brentChangeTv.setVisibility(View.VISIBLE);
                brentNameTv.setText(data.getTradeShtName());
                brentPriceTv.setText(data.getPrice());
                brentChangeTv.setText(data.getChange());
                brentChangeTv.setTextColor(getUpDownTextColor(data.getStatus()));
            } else if (i == 2) {
                scNameTv.setVisibility(View.VISIBLE);
                scPriceTv.setVisibility(View.VISIBLE);
                scChangeTv.setVisibility(View.VISIBLE);
                scNameTv.setText(data.getTradeShtName());
                scPriceTv.setText(data.getPrice());
                scChangeTv.setText(data.getChange());
                scChangeTv.setTextColor(getUpDownTextColor(data.getStatus()));
            }
        }
        mClosingPriceCodes = builder.toString();
    }

    /**
     * Status 1 maps to the red colour, -1 to the green colour, and any other value to the base
     * text colour.
     */
    private int getUpDownTextColor(int status) {
        int color;
        if (status == 1) {
            color = getResources().getColor(R.color.home_data_text_red_color);
        } else if (status == -1) {
            color = getResources().getColor(R.color.home_data_text_green_color);
        } else {
            color = getResources().getColor(R.color.baseTextColor);
        }
        return color;
    }

    /**
     * Replaces the four entry images with server images only when exactly four entries arrive, in
     * the order frequently-used data, map, calendar, industry chain; any other count keeps the
     * layout images. Glide shows the local image when the load fails or the URL is null.
     */
    private void setQuotations(int key) {
        List<HomeMapCalendarBean> quotations = new ArrayList<>();
        List<Object> list = mHomeDataList.get(key).getDatalist();//格式化成list
        for (Object o : list) {
            HomeMapCalendarBean bean;
            Gson gson = new Gson();
            bean = gson.fromJson(gson.toJson(o), HomeMapCalendarBean.class);
            quotations.add(bean);
        }
        if (quotations.size() == 4) {
            Glide.with(getActivity())
                    .load(quotations.get(0).getImg())
                    .error(R.drawable.jbgpsj_iv)
                    .fallback(R.drawable.jbgpsj_iv)
                    .into(iv_frequently);
            Glide.with(getActivity())
                    .load(quotations.get(1).getImg())
                    .error(R.drawable.map_iv)
                    .fallback(R.drawable.map_iv)
                    .into(mMapIv);
            Glide.with(getActivity())
                    .load(quotations.get(2).getImg())
                    .error(R.drawable.calendar_iv)
                    .fallback(R.drawable.calendar_iv)
                    .into(mCalendarIv);
            Glide.with(getActivity())
                    .load(quotations.get(3).getImg())
                    .error(R.drawable.cylsj_iv)
                    .fallback(R.drawable.cylsj_iv)
                    .into(iv_cyl);
        }
    }

    /**
     * Wires a frozen first-column list (mRowRv) beside a table list (mDataRv). Both get the same
     * scroll, touch, divider and click listeners, then the first datalist item is read as a
     * HomePriceBean for the update time and table content.
     */
    private void setPriceData(int key) {
        // With splitting off, a second finger is not dispatched to a different child while the
        // first is still down.
        mDataRv.setMotionEventSplittingEnabled(false);
        OnDataRvScrollListener scrollListener = new OnDataRvScrollListener(mRowRv, mDataRv);
        OnScrollTouchListener touchListener = new OnScrollTouchListener(mRowRv, mDataRv);
        // The click listener is created once and reused by later rebuilds; it reads rows from
        // whichever mDataAdapter is current.
        if (mOnDataItemClickListener == null) {
            mOnDataItemClickListener = new OnDataItemClickListener();
        }
        DividerItemDecoration divider = new DividerItemDecoration(requireActivity());
        mRowRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public void onMeasure(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state, int widthSpec, int heightSpec) {
                super.onMeasure(recycler, state, widthSpec, heightSpec);
                List<int[]> list = new ArrayList<>();
                for (int i = 0; i < mRowRv.getChildCount(); i++) {
                    View child = findViewByPosition(i); //findViewByPosition只能在layout之后调用
                    measureChild(child, widthSpec, heightSpec);
                    int childWidth = child.getMeasuredWidth(); //子View宽度
                    int childHeight = child.getMeasuredHeight(); //子View高度
                    int[] itemWH = {childWidth, childHeight};
                    list.add(itemWH);
                }
                LogUtil.d("----------获取recyclerview的子view宽高-------");
            }
        });
        mRowRv.addOnScrollListener(scrollListener);
        mRowRv.setOnTouchListener(touchListener);
        mRowRv.addItemDecoration(divider);
        mRowRv.addOnItemTouchListener(mOnDataItemClickListener);

        // The table list does not scroll vertically by itself; vertical gestures are handled by
        // the first-column list.
        mDataRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public void onMeasure(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state, int widthSpec, int heightSpec) {
                super.onMeasure(recycler, state, widthSpec, heightSpec);
                List<int[]> list = new ArrayList<>();
                for (int i = 0; i < mDataRv.getChildCount(); i++) {
                    View child = findViewByPosition(i); //findViewByPosition只能在layout之后调用
                    measureChild(child, widthSpec, heightSpec);
                    int childWidth = child.getMeasuredWidth(); //子View宽度
                    int childHeight = child.getMeasuredHeight(); //子View高度
                    int[] itemWH = {childWidth, childHeight};
                    list.add(itemWH);
                }
                LogUtil.d("----------获取recyclerview的子view宽高-------");
            }

        });
        mDataRv.addOnScrollListener(scrollListener);
        mDataRv.setOnTouchListener(touchListener);
        mDataRv.addItemDecoration(divider);
        mDataRv.addOnItemTouchListener(mOnDataItemClickListener);
        // Only the first datalist entry is read; it holds headers, row data and the end date for
        // the whole table.
        Object obj = mHomeDataList.get(key).getDatalist().get(0);
        HomePriceBean bean;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(obj);
        bean = gson.fromJson(jsonStr, HomePriceBean.class);
        mUpdateTime.setText(bean.getEndDate());
        setDataList(bean);
    }

    /**
     * Splits the header maps into one frozen column and the remaining columns. Column width is the
     * screen width divided by the header count, capped at five columns: on a 1080 px screen, 4
     * headers give 270 px each and 8 headers give 216 px, so the table then runs wider than the
     * screen. The headers list must be non-empty.
     */
    private void setDataList(HomePriceBean bean) {
        int rule = bean.getHeaders().size();
        int columnWidth = rule > 5 ? ScreenUtil.getScreenWidth(getActivity()) / 5 :
                ScreenUtil.getScreenWidth(getActivity()) / rule;
        Map<String, String> head = bean.getHeaders().get(0);
        Set<String> keys = head.keySet();
        List<String> keyList = new ArrayList<>(keys);
        // The frozen column's key is whichever key the first header map's key set yields first;
        // rows without that key add no cell to the frozen column.
        String headKey = keyList.get(0);
        mHeadTv.setMinWidth(columnWidth);
        mHeadTv.setMaxWidth(columnWidth);
        mHeadTv.setText(head.get(headKey));
        List<String> rowDataList = new ArrayList<>();
        for (Map<String, String> tempMap : bean.getVoData()) {
            if (tempMap.containsKey(headKey)) {
                String value = tempMap.get(headKey);
                rowDataList.add(value);
            }
        }
        mRowAdapter = new HomePriceDataRowAdapter(rowDataList, columnWidth);
        mRowRv.setAdapter(mRowAdapter);
        // Old title cells are removed before every key except headKey, across all header maps,
        // becomes a fixed-width title cell of up to two lines.
        mFieldLl.removeAllViews();
        for (Map<String, String> fieldMap : bean.getHeaders()) {
            for (String key : fieldMap.keySet()) {
                if (!key.equals(headKey)) {
                    TextView fieldTv = new TextView(getActivity());
                    fieldTv.setLayoutParams(new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                    fieldTv.setBackgroundColor(getResources().getColor(R.color.home_data_title_bg_color));
                    fieldTv.setGravity(Gravity.CENTER);
                    // getDimension returns pixels while this setTextSize overload takes sp, so the
                    // value is converted first.
                    fieldTv.setTextSize(DensityUtil.px2sp(requireActivity(), requireActivity().getResources().getDimension(R.dimen.home_data_text_size)));
                    fieldTv.setTextColor(requireActivity().getResources().getColor(R.color.base_white));
                    fieldTv.setMaxLines(2);
                    fieldTv.setEllipsize(TextUtils.TruncateAt.END);
                    fieldTv.setMinWidth(columnWidth);
                    fieldTv.setMaxWidth(columnWidth);
                    mFieldLl.addView(fieldTv);
                    String value = fieldMap.get(key);
                    fieldTv.setText(value);
                }
            }
        }
        List<Map<String, String>> headList = bean.getHeaders();
        // The table adapter gets all rows with the headers and headKey so that it can skip the
        // frozen column, plus the same width so the cells line up with the titles.
        mDataAdapter = new HomePriceDataAdapter<>(bean.getVoData(), headList, headKey, true, columnWidth);
        mDataRv.setAdapter(mDataAdapter);
    }

    /**
     * Marks already-read articles from the in-memory rows, caches the list and binds it. A tap
     * opens the article and, if it was unread, flags it, redraws that row and records a new read
     * row both in memory and in the table, so later rebuilds keep the mark.
     */
    private void setJSDNewsData(List<InfoArticleBean> newsList) {
        DatabaseUtil.handleHaveReadList(mHaveReadList, newsList);
        CacheUtil.setHomeNewsListCache(newsList);
        mNewsRv.setNestedScrollingEnabled(false);
        mNewsRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mNewsRv.addItemDecoration(new DividerItemDecoration(requireContext()));
        NewsListAdapter adapter = new NewsListAdapter(newsList);
        // Footer views are removed so the section ends at its last article.
        adapter.removeAllFooterView();
        mNewsRv.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            InfoArticleBean bean = (InfoArticleBean) adapter1.getItem(position);
            if (bean != null) {
                Intent intent = new Intent(getActivity(), ArticleDetailWebActivity.class);
                intent.putExtra("url", Constant.BASE_SAFE_URL + "app/wxinfo/content?productid=-1&id="
                        + bean.getArticleid() + RetrofitUtil.getDetailParams());
                intent.putExtra("title", bean.getArticletitle());
                startActivity(intent);
                if (!bean.isHaveRead()) {
                    bean.setHaveRead(true);
                    adapter.notifyItemChanged(position);
                    InfoHaveReadBean data = new InfoHaveReadBean(null,
                            bean.getArticleid(), new Date());
                    mHaveReadList.add(data);
                    mHaveReadInfoDao.insert(data);
                }
            }
        });
    }



    /**
     * Converts the module items, sets up a paged grid whose dot math assumes three items per page,
     * and binds the adapter. When no selections are stored it seeds up to six of them from this
     * reply, and it finally starts the 60-second refresh.
     */
    private void setTimelyPriceData(int key) {
        tpList = new ArrayList<>();
        // From here on mComponent is this section's component, so the DAO queries and price
        // requests that follow use it.
        mComponent = mHomeDataList.get(key).getComponent();
        List<Object> list = mHomeDataList.get(key).getDatalist();//格式化成list
        for (Object o : list) {
            TimelyPriceBean bean;
            Gson gson = new Gson();
            String jsonStr = gson.toJson(o);
            bean = gson.fromJson(jsonStr, TimelyPriceBean.class);
            tpList.add(bean);
        }


        PagerGridLayoutManager layoutManager = new PagerGridLayoutManager(
                1, 3, 1);
        // Page changes are reported to onPageSelect, which moves the highlighted dot.
        layoutManager.setPageListener(this);
        mTimelyPriceRv.setLayoutManager(layoutManager);

        PagerGridSnapHelper pageSnapHelper = new PagerGridSnapHelper();
        pageSnapHelper.attachToRecyclerView(mTimelyPriceRv);

        addOrRemoveViews(tpList);

        // The dots are shown only when there is more than one page of three items, e.g. 4 items
        // give 2 pages.
        if (tpList.size() > 3) {
            img_ll.setVisibility(View.VISIBLE);
        } else {
            img_ll.setVisibility(View.GONE);
        }

        mTimelyPriceRv.setMotionEventSplittingEnabled(false);
        mTimelyPriceAdapter = new TimelyPriceAdapter(tpList);

        mTimelyPriceRv.setAdapter(mTimelyPriceAdapter);
        mTimelyPriceAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (Settings.isLogin()) {
                Intent intent = new Intent(getActivity(), TimelyPriceShowActivity.class);
                // The detail screen gets the real-time, closing-price and recommended codes
                // together with the industry id, all as they are at tap time.
                intent.putExtra("real_time_future_codes", futuresCodes);
                intent.putExtra("closing_price_future_codes", mClosingPriceCodes);
                intent.putExtra("recommend_future_codes", mRecommendFuture);
                intent.putExtra("industry_id", mIndustryId);
                startActivity(intent);
            } else {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        });

        // Runs only when no selections are stored for this industry and component, so a user's own
        // choices are never overwritten.
        if (TextUtils.isEmpty(futuresCodes)) {
            if (list != null && !list.isEmpty()) {
                List<SelectedProductBean> selectedProducts = new ArrayList<>();
                for (int j = 0; j < 6; j++) {
                    if (tpList.size() > j) {
                        TimelyPriceBean timelyPriceBean = tpList.get(j);
                        SelectedProductBean selectedProduct = new SelectedProductBean();
                        // The row id joins the code, a fixed marker and the component: code X with
                        // component Future gives "X--1-Future".
                        selectedProduct.setMyId(timelyPriceBean.getCode_id() + "--1-" + mComponent);
                        selectedProduct.setSelectedId(timelyPriceBean.getCode_id());
                        selectedProduct.setPos(j);
                        selectedProduct.setIndustry(mIndustryId);
                        selectedProduct.setDataType(mComponent);
                        selectedProducts.add(selectedProduct);
                    }
                }
                // All seeded rows go in one transaction; futuresCodes stays empty for this round
                // and is built from these rows by the next query.
                mSelectedProductDao.insertInTx(selectedProducts);
            }

        }
        startTimelyPriceTimer();
    }

    /**
     * Rebuilds the dot row for the given list: the page count is the size rounded up to whole
     * pages of three, and only the first dot starts dark and selected. An empty list produces no
     * dots; 4 items produce 2.
     */
    private void addOrRemoveViews(List<TimelyPriceBean> tpList) {
        if (img_ll != null) {
            img_ll.removeAllViews();
        }

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins are raw pixel values, not converted from dp, so the dot spacing varies with
        // screen density.
        layoutParams.leftMargin = 10;
        layoutParams.rightMargin = 10;
        layoutParams.topMargin = 0;
        layoutParams.bottomMargin = 0;

        int pageSize = 0;
        if (tpList.size() % 3 != 0) {
            pageSize = tpList.size() / 3 + 1;
        } else {
            pageSize = tpList.size() / 3;
        }
        dotViews = new ImageView[pageSize];
        for (int i = 0; i < dotViews.length; i++) {
            ImageView imageView = new ImageView(getActivity());
            imageView.setLayoutParams(layoutParams);
            imageView.setImageResource(R.drawable.icon_hui);
            imageView.setSelected(i == 0);
            dotViews[i] = imageView;

            dotViews[0].setImageResource(R.drawable.icon_hei);
            img_ll.addView(imageView);
        }

    }

    /**
     * Closes any running timer first, so at most one interval drives refreshes. The first tick
     * comes 60 seconds after start; ticks arrive on RxJava's computation scheduler because no
     * scheduler is given.
     */
    private void startTimelyPriceTimer() {
        closeTimer();
        mTimerDisposable = Observable.interval(60, TimeUnit.SECONDS).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                refreshTimelyPriceData();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // An error ends the polling; it restarts on the next onResume or section rebuild.
                closeTimer();
            }
        });
    }

    /**
     * Repeated calls do nothing once the timer is null or disposed; onPause, refreshData and
     * startTimelyPriceTimer all rely on this.
     */
    private void closeTimer() {
        if (mTimerDisposable != null && !mTimerDisposable.isDisposed()) {
            mTimerDisposable.dispose();
        }
    }

    /**
     * Binds the flash messages to the flipper and starts it. A tap sends logged-out users to
     * login; otherwise it shows the tapped message's title and body in a dialog as wide as the
     * screen.
     */
    private void setNewsFlashData(int key) {
        List<SmsBean> dataList = new ArrayList<>();
        List<Object> list = mHomeDataList.get(key).getDatalist();//格式化成list
        for (Object o : list) {
            SmsBean smsBean;
            Gson gson = new Gson();
            smsBean = gson.fromJson(gson.toJson(o), SmsBean.class);
            dataList.add(smsBean);
        }

        HomeNewsFlashAdapter adapter = new HomeNewsFlashAdapter(getActivity(), dataList);
        mNewsFlashAvf.setAdapter(adapter);
        mNewsFlashAvf.startFlipping();
        mNewsFlashAvf.setOnItemClickListener((parent, view, position, id) -> {
            if (!Settings.isLogin()) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
                return;
            }
            SmsBean bean = (SmsBean) adapter.getItem(position);
            if (bean != null) {
                DialogUtil.NewsFlashDialog(getActivity(),
                        ScreenUtil.getScreenWidth(getActivity()),
                        bean.getTitle(),
                        bean.getMsg());
            }
        });
    }

    /**
     * Lays out all navigation items in a single grid row, since the span count equals the item
     * count (5 items give 5 columns). A tap switches on the item's type, records it in mLabel,
     * sends an analytics event and opens the matching screen; types not listed do nothing.
     */
    private void setNavigationData(int key) {
        List<HomeNavBean> dataList = new ArrayList<>();
        List<Object> list = mHomeDataList.get(key).getDatalist();//格式化成list
        for (Object o : list) {
            HomeNavBean navBean;
            Gson gson = new Gson();
            navBean = gson.fromJson(gson.toJson(o), HomeNavBean.class);
            dataList.add(navBean);
        }

        mNavigationRv.setNestedScrollingEnabled(false);
        mNavigationRv.setLayoutManager(new GridLayoutManager(getActivity(), list.size()));
        HomeNavAdapter adapter = new HomeNavAdapter(dataList);
        mNavigationRv.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The chosen product and strategy are read at tap time, so a choice made on another
            // screen applies to the next tap without a rebuild.
            SaveProductInfoBean productInfoBean = SharedPreferencesUtil.getChooseProduct();
            StrategyProductBean strategyProductBean = SharedPreferencesUtil.getChooseStrategyProduct();
            switch (mLabel = dataList.get(position).getType()) {
                case "data":
                    MobclickAgent.onEvent(getActivity(), "DataCenter_Index", OtherUtil.getMobclickAgentParams());
                    if (Settings.isLogin()) { //判断是否登录
                        Intent intent = new Intent();
                        // Without a chosen product, the product picker opens with a type code for
                        // the data centre; otherwise the product's id, name, app id and industry
                        // are passed straight to the data centre.
                        if (productInfoBean == null) {
                            intent.setClass(requireActivity(), InfoProductActivity.class);
                            intent.putExtra("type", 5);
                        } else {
                            intent.setClass(requireActivity(), DataCenterActivity.class);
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
                case "sms":
                case "lsms":
                    MobclickAgent.onEvent(getActivity(), "Sms_Index", OtherUtil.getMobclickAgentParams());
                    if (Settings.isLogin()) { //判断是否登录
                        Intent intent = new Intent();
                        // Both message types open the same screen; the tapped type is passed along
                        // so the screen can tell them apart.
                        intent.putExtra("have_lsms", mLabel);
                        intent.setClass(requireActivity(), MessageFlashActivity.class);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    }
                    break;
                case "report":
                    MobclickAgent.onEvent(getActivity(), "ProductInfo_Index", OtherUtil.getMobclickAgentParams());
                    if (Settings.isLogin()) { //判断是否登录
                        Intent intent = new Intent();
                        // The report and info entries follow the same picker-or-list rule, each
                        // passing its own type code in both branches.
                        if (productInfoBean == null) {
                            intent.setClass(requireActivity(), InfoProductActivity.class);
                            intent.putExtra("type", 23);
                        } else {
                            intent.setClass(requireActivity(), InfoListActivity.class);
                            intent.putExtra("product_id", productInfoBean.getProductId());
                            intent.putExtra("product_name", productInfoBean.getProductName());
                            intent.putExtra("app_id", productInfoBean.getAppId());
                            intent.putExtra("industry_id", productInfoBean.getIndustryId());
                            intent.putExtra("industry_name", productInfoBean.getIndustryName());
                            intent.putExtra("type", 23);
                        }
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    }
                    break;
                case "info":
                    MobclickAgent.onEvent(getActivity(), "ViewPoint_Index", OtherUtil.getMobclickAgentParams());
                    if (Settings.isLogin()) { //判断是否登录
                        Intent intent = new Intent();
                        if (productInfoBean == null) {
                            intent.setClass(requireActivity(), InfoProductActivity.class);
                            intent.putExtra("type", 3);
                        } else {
                            intent.setClass(requireActivity(), InfoListActivity.class);
                            intent.putExtra("product_id", productInfoBean.getProductId());
                            intent.putExtra("product_name", productInfoBean.getProductName());
                            intent.putExtra("app_id", productInfoBean.getAppId());
                            intent.putExtra("industry_id", productInfoBean.getIndustryId());
                            intent.putExtra("industry_name", productInfoBean.getIndustryName());
                            intent.putExtra("type", 3);
                        }
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    }
                    break;
                case "strategy":
                    MobclickAgent.onEvent(getActivity(), "Strategy_Index", OtherUtil.getMobclickAgentParams());
                    if (Settings.isLogin()) { //判断是否登录
                        Intent intent = new Intent();
                        // Strategy uses its own saved choice; without one, the strategy picker
                        // opens instead of the strategy list.
                        if (strategyProductBean == null) {
                            intent.setClass(requireActivity(), StrategyProductActivity.class);
                        } else {
                            intent.setClass(requireActivity(), StrategyActivity.class);
                            intent.putExtra("product_id", strategyProductBean.getClassid());
                            intent.putExtra("product_name", strategyProductBean.getName());
                            intent.putExtra("type", 9);
                        }
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    }
                    break;
            }
        });
    }

    /**
     * Refills the shared ad list from the module, caches it and starts the banner with it.
     */
    private void setBannerData(int key) {
        mAdList.clear();
        List<Object> list = mHomeDataList.get(key).getDatalist();//格式化成list
        for (Object o : list) {
            AdBean bean;
            Gson gson = new Gson();
            bean = gson.fromJson(gson.toJson(o), AdBean.class);
            mAdList.add(bean);
        }
        CacheUtil.setHomeAdListCache(mAdList);
        setAdList(mAdList);
    }

    /**
     * Shows the banner and its dots and sets the click handler, then starts the gallery with a
     * 3000 ms interval when at least one ad bean is present; null beans are skipped. A tap opens
     * the ad only when its link passes WebViewUtils.URLValidator, then logs an analytics event
     * with the ad title.
     */
    private void setAdList(List<AdBean> adList) {
        mBanner.setVisibility(View.VISIBLE);
        mBannerPointLl.setVisibility(View.VISIBLE);
        mBanner.setOnGalleryItemClickListener(position -> {
            AdBean bean = mAdList.get(position);
            String url = bean.getLinkurl();
            if (!WebViewUtils.URLValidator(url)) {
                return;
            }
            Intent intent = new Intent(getActivity(), AdWebActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", bean.getTitle());
            startActivity(intent);

            Map<String, String> params = OtherUtil.getMobclickAgentParams();
            params.put("title", bean.getTitle());
            params.put("industryId", "全部");
            MobclickAgent.onEvent(getActivity(), "AD_Index_Slideshow_Location", params);
        });

        List<String> imageUrlList = new ArrayList<>();
        if (adList != null && !adList.isEmpty()) {
            for (int i = 0; i < adList.size(); i++) {
                AdBean bean = adList.get(i);
                if (bean != null) {
                    imageUrlList.add(bean.getImgurl());
                }
            }
        }
        if (!imageUrlList.isEmpty()) {
            mBanner.start(getActivity(), imageUrlList, 3000, mBannerPointLl,
                    R.drawable.dot_focused, R.drawable.dot_normal);
        }
    }

    /**
     * Fetches both map URLs and, when the map URL is non-empty, calls onMapClick again, so a first
     * tap fetches and then opens; an empty URL ends there instead of looping.
     */
    private void getMapUrl() {
        mMapUrlRequest = HomeApi.getMapUrl().subscribe(new Consumer<MapUrlBean>() {
            @Override
            public void accept(MapUrlBean bean) throws Exception {
                mMapUrl = bean.getMapurl();
                mMapChartUrl = bean.getHistoryurl();
                if (!TextUtils.isEmpty(mMapUrl)) {
                    onMapClick();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                RetrofitUtil.checkException(getActivity(), throwable);
            }
        });
    }

    /**
     * The button's current text acts as the state: when it shows the expand label, it switches to
     * the collapse label and up arrow and expands both adapters; otherwise it does the reverse. It
     * does nothing until both adapters exist.
     */
    private void onHomePriceDataExpandClick() {
        if (mRowAdapter == null || mDataAdapter == null) {
            return;
        }
        if (mPriceDataExpandTv.getText().equals("展开")) {
            mPriceDataExpandTv.setText("收起");
            mPriceDataExpandTv.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.home_price_data_expand_up, 0);
            mRowAdapter.toggleExpand(true);
            mDataAdapter.toggleExpand(true);
        } else {
            mPriceDataExpandTv.setText("展开");
            mPriceDataExpandTv.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.home_price_data_expand_down, 0);
            mRowAdapter.toggleExpand(false);
            mDataAdapter.toggleExpand(false);
        }
    }

    /**
     * Opens the frequently-used data screen for this page's industry id; both the look-all link
     * and the quotation icon use it.
     */
    private void onFrequentlyDataLookClick() {
        MobclickAgent.onEvent(getActivity(), "HF_Index", OtherUtil.getMobclickAgentParams());
        if (Settings.isLogin()) {
            Intent intent = new Intent(getActivity(), FrequentlyTabDataActivity.class);
            intent.putExtra("industry_id", mIndustryId);
            startActivity(intent);
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    /**
     * Passes the current mComponent, so the product screen edits the same selection rows that the
     * home list reads.
     */
    private void onTimelyPriceClick() {
        MobclickAgent.onEvent(getActivity(), "Future_Index", OtherUtil.getMobclickAgentParams());
        if (Settings.isLogin()) {
            Intent intent = new Intent(getActivity(), TimelyProductActivity.class);
            intent.putExtra("industry_id", mIndustryId);
            intent.putExtra("component", mComponent);
            startActivity(intent);
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    /**
     * For logged-in users this posts a click event to the event bus instead of opening a screen
     * here.
     */
    private void onNewsFlashLlClick() {
        if (Settings.isLogin()) {
            EventBus.getDefault().post(new EventBusBaseBean.clickKxEvent());
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    /**
     * With a URL already known, it opens the map directly when product ids are saved, or the
     * product picker when none are; both get the two URLs. Without a URL it fetches one first
     * through getMapUrl.
     */
    private void onMapClick() {
        MobclickAgent.onEvent(getActivity(), "Maps_Index", OtherUtil.getMobclickAgentParams());
        if (Settings.isLogin()) {
            if (!TextUtils.isEmpty(mMapUrl)) {
                String productIds = SharedPreferencesUtil.getMapSelectProductIds();
                Intent intent = new Intent();
                if (TextUtils.isEmpty(productIds)) {
                    intent.setClass(requireActivity(), MapProductActivity.class);
                } else {
                    intent.setClass(requireActivity(), MapActivity.class);
                    intent.putExtra("product_ids", productIds);
                }
                intent.putExtra("map_url", mMapUrl);
                intent.putExtra("map_chart_url", mMapChartUrl);
                startActivity(intent);
            } else {
                getMapUrl();
            }
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    /**
     * Passes a fixed industry id to the calendar, not mIndustryId.
     */
    private void onCalendarClick() {
        MobclickAgent.onEvent(getActivity(), "Calendars_Index", OtherUtil.getMobclickAgentParams());
        if (Settings.isLogin()) {
            Intent intent = new Intent(getActivity(), CalendarActivity.class);
            intent.putExtra("industry_id", "001");
            startActivity(intent);
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    /**
     * Opens a fixed data page inside AdWebActivity for logged-in users.
     */
    private void onCylClick() {
        if (Settings.isLogin()) {
            Intent intent = new Intent(getActivity(), AdWebActivity.class);
            intent.putExtra("url", "http://www.industry-data.example/cylhq/data?type=1");
            intent.putExtra("title", "产业链数据图谱");
            startActivity(intent);
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }


    /**
     * Trial-status changes posted elsewhere re-run the overlay check.
     */
    @Subscribe
    public void refreshHomeKtsyEvent(EventBusBaseBean.refreshHomeKtsyEvent event) {
        initAddSy();
    }

    @Subscribe
    public void addHomeKtsyEvent(EventBusBaseBean.addHomeKtsyEvent event) {
        initAddSy();
    }

    /**
     * After login, the permission ids and the trial overlay are loaded, as getBasicData does for
     * users who are already logged in.
     */
    @Subscribe
    public void onLoginEvent(EventBusBaseBean.LoginEvent event) {
        getPermissionProductList();
        initAddSy();

    }

    /**
     * Being sticky, the event is delivered even if it was posted before this subscriber
     * registered; removing it afterwards stops it from being delivered again on later
     * registrations.
     */
    @Subscribe(sticky = true)
    public void onTimelyPriceEvent(EventBusBaseBean.TimelyPriceEvent event) {
        refreshTimelyPriceData();
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Rebuilds the tab strip after the industry choices change, in the same shape as setRvData:
     * the first server industry followed by the saved list. The tab adapter must already exist and
     * mIndustryList must be non-empty.
     */
    @Subscribe
    public void onMoreIndustryEvent(EventBusBaseBean.MoreIndustryEvent event) {
        List<IndustryBean> dataList = SharedPreferencesUtil.getDataList(requireActivity());

        dataList.add(0, mIndustryList.get(0));
        mAdapter.setNewData(dataList);


    }

    /**
     * Shows the tab, industry and bottom guides one after another, each started from the previous
     * one's callback; after the last, it stores the guide flag and posts the notification check.
     */
    public void onShowGuide() {
        GuideUtil.showGuide(getActivity(),
                GuideUtil.GUIDE_TYPE.HOME_TAB, () -> GuideUtil.showGuide(getActivity(),
                        GuideUtil.GUIDE_TYPE.HOME_INDUSTRY, () -> GuideUtil.showGuide(getActivity(),
                                GuideUtil.GUIDE_TYPE.HOME_BOTTOM, () -> {
                                    SharedPreferencesUtil.setHomeTabGuide(requireActivity(), true);
                                    EventBus.getDefault().post(new EventBusBaseBean.CheckNotificationEvent());
                                }
                        )
                )
        );
    }

    /**
     * Rebuilds futuresCodes from the stored selections for the current mComponent and requests
     * fresh prices. The reply replaces the adapter data, refills tpList in place and rebuilds the
     * dots. Errors are ignored, so a failed tick leaves the old prices and the timer keeps
     * running.
     */
    private void refreshTimelyPriceData() {
        QueryBuilder<SelectedProductBean> queryBuilder = mSelectedProductDao.queryBuilder();
        mSelectedProductList = queryBuilder.where(SelectedProductBeanDao.Properties.Industry.eq(mIndustryId),
                SelectedProductBeanDao.Properties.DataType.eq(mComponent)).build().list();
        if (mSelectedProductList == null || mSelectedProductList.isEmpty()) {
            futuresCodes = "";
        } else {
            // Same pos-keyed rule as getHomeData: the last row stored for a position wins.
            Map<Integer, SelectedProductBean> selectedProductMap = new HashMap<>();
            for (int i = 0; i < mSelectedProductList.size(); i++) {
                SelectedProductBean selectedProductBean = mSelectedProductList.get(i);
                selectedProductMap.put(selectedProductBean.getPos(), selectedProductBean);
            }
            Collection<SelectedProductBean> beanCollection = selectedProductMap.values();
            List<SelectedProductBean> selectedProductList = new ArrayList<>();
            for (SelectedProductBean bean : beanCollection) {
                selectedProductList.add(bean);
            }
            StringBuilder builder = new StringBuilder();
            for (int j = 0; j < selectedProductList.size(); j++) {
                SelectedProductBean data = selectedProductList.get(j);
                if (j == selectedProductList.size() - 1) {
                    builder.append(data.getSelectedId());
                } else {
                    builder.append(data.getSelectedId());
                    builder.append(",");
                }
            }
            futuresCodes = builder.toString();
        }
        LogUtil.d("futuresCodes-------"+futuresCodes);
        mTimelyPriceRequest = HomeApi.getTimelyPriceData(futuresCodes, mComponent)
                .subscribe(new Consumer<List<TimelyPriceBean>>() {
                    @Override
                    public void accept(List<TimelyPriceBean> list) throws Exception {
                        mTimelyPriceAdapter.setNewData(list);
                        // tpList is refilled rather than replaced, so onPageSelect and
                        // addOrRemoveViews count the new items.
                        if (tpList != null && !tpList.isEmpty()) {
                            tpList.clear();
                        }
                        if (tpList != null) {
                            tpList.addAll(list);
                        }
                        addOrRemoveViews(tpList);

                        // As in setTimelyPriceData, the dots stay visible only while there is more
                        // than one page of three.
                        if (list.size() > 3) {
                            img_ll.setVisibility(View.VISIBLE);
                        } else {
                            img_ll.setVisibility(View.GONE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * Restarts flipping and, once the home list exists and a selection query has run, the price
     * timer stopped in onPause. If any request is still pending, loading is shown again for the
     * visible page when getPrivacy is true.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mNewsFlashAvf != null) {
            mNewsFlashAvf.startFlipping();
        }
        if (mHomeDataList != null && mSelectedProductList != null) {
            startTimelyPriceTimer();
        }
        if (isHomeDataReadied == 0 || isNewsDataReadied == 0 || isRvDataReadied == 0) {
            if (currentShow()) {
                if (SharedPreferencesUtil.getPrivacy(requireContext())) {
                    showLoading();
                }
            }
        }
    }

    /**
     * Stops flipping and polling while the page is not in front; onResume starts both again.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mNewsFlashAvf != null) {
            mNewsFlashAvf.stopFlipping();
        }
        closeTimer();
    }

    /**
     * Closes the cache and disposes every request still running, so no callback touches the
     * binding after the view is gone; the price timer is stopped in onPause.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        CacheUtil.close();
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
        if (null != mRecommendDisposable && !mRecommendDisposable.isDisposed()) {
            mRecommendDisposable.dispose();
        }
        if (null != mHomeIndustryDataRequest && !mHomeIndustryDataRequest.isDisposed()) {
            mHomeIndustryDataRequest.dispose();
        }
        if (null != mHomeTrialRequest && !mHomeTrialRequest.isDisposed()) {
            mHomeTrialRequest.dispose();
        }
        if (null != mProductPermissionRequest && !mProductPermissionRequest.isDisposed()) {
            mProductPermissionRequest.dispose();
        }
    }

    /**
     * Handles taps on either price list. The position is always looked up in mDataAdapter, so a
     * tap on the frozen column opens the same row's chart. The row map must carry productId and
     * itemId strings; logged-out users go to login.
     */
    private class OnDataItemClickListener extends OnItemClickListener {

        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            MobclickAgent.onEvent(getActivity(), "PriceList_Index", OtherUtil.getMobclickAgentParams());
            if (Settings.isLogin()) { //判断是否登录
                Map data = (Map) mDataAdapter.getItem(position);
                if (data != null) {
                    Intent intent = new Intent(getActivity(), DataCenterPriceChartActivity.class);
                    intent.putExtra("product_id", (String) data.get("productId"));
                    intent.putExtra("index_id", (String) data.get("itemId"));
                    startActivity(intent);
                }
            } else {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        }
    }

    /**
     * Any touch on either list first stops a fling that is still settling on both, so a new
     * gesture does not fight leftover momentum. It returns false so the list still handles the
     * touch.
     */
    private static class OnScrollTouchListener implements View.OnTouchListener {
        private RecyclerView mRowRv;
        private RecyclerView mDataRv;

        public OnScrollTouchListener(RecyclerView rowRecyclerView, RecyclerView dataRecyclerView) {
            mRowRv = rowRecyclerView;
            mDataRv = dataRecyclerView;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (mDataRv.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING) {
                mDataRv.stopScroll();
            }
            if (mRowRv.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING) {
                mRowRv.stopScroll();
            }
            return false;
        }
    }

    /**
     * Forwards the vertical delta of the list being scrolled to the other list. The state check
     * stops the forwarded scroll from bouncing back: the list moved by scrollBy is normally idle,
     * so its own callback does not forward again.
     */
    private class OnDataRvScrollListener extends RecyclerView.OnScrollListener {

        private RecyclerView mRowRv;
        private RecyclerView mDataRv;

        public OnDataRvScrollListener(RecyclerView rowRecyclerView, RecyclerView dataRecyclerView) {
            mRowRv = rowRecyclerView;
            mDataRv = dataRecyclerView;
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                if (recyclerView.equals(mRowRv)) {
                    mDataRv.scrollBy(0, dy);
                } else {
                    mRowRv.scrollBy(0, dy);
                }
            }

        }
    }

    /**
     * Shows each industry's product title in the tab strip.
     */
    private static class HomeTabAdapter extends BaseQuickAdapter<IndustryBean, BaseViewHolder> {
        public HomeTabAdapter(List<IndustryBean> data) {
            super(R.layout.adapter_home_sy_tab_item, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, IndustryBean item) {
            holder.setText(R.id.name_tv, item.getProductTitle());
        }
    }

    /**
     * Creates one ranking page per entry. Type 4 entries get PriceAmplitudeFragment and every
     * other type gets RankListFragment; both receive the entry's data and mPermissionIds as it
     * stands when the page is created.
     */
    private class RankListPagerAdapter extends FragmentStateAdapter {
        private final List<RankListBean> listdata;

        public RankListPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<RankListBean> data) {
            super(fragmentManager, lifecycle);
            listdata = data;

        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            RankListBean rankListBean = listdata.get(position);
            List<RankListBean.DataBean> dataBeans = listdata.get(position).getData();
            Fragment fragment;
            if (rankListBean.getType() != 4) {
                fragment = RankListFragment.newInstance(dataBeans, mPermissionIds);
            } else {//	 振幅
                fragment = PriceAmplitudeFragment.newInstance(dataBeans, mPermissionIds);
            }
            return fragment;
        }

        @Override
        public int getItemCount() {
            return listdata.size();
        }
    }
}
