/*
 * Builds the home screen from several independent network requests whose results land in shared
 * fields. initData starts up to four of them. The industry and recommendation callbacks each
 * append to a shared list and call mergeData, which rebuilds the tab grid and, the first time, the
 * pager whose pages come from those two lists. A promotion overlay sits in rlDiyi only while the
 * current time lies between the start and end dates from the online parameters. It is removed when
 * the app leaves the foreground and re-evaluated when the fragment starts again. EventBus events
 * refresh the permission ids and drive a notification prompt or an update check.
 */
package com.drasalin.jyddz.home;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.drasalin.jyddz.JLCMainActivity;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.RemovableView;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.api.UserApi;
import com.drasalin.jyddz.base.BaseApplication;
import com.drasalin.jyddz.base.BaseFragment;
import com.drasalin.jyddz.bean.ChouBean;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.IndustryBean;
import com.drasalin.jyddz.bean.InfoProductBean;
import com.drasalin.jyddz.bean.InfoProductHeaderBean;
import com.drasalin.jyddz.bean.OnlineParamsBean;
import com.drasalin.jyddz.bean.RecommendFutureBean;
import com.drasalin.jyddz.home.subscribe.SubscribeInfoProductActivity;
import com.drasalin.jyddz.user.LoginActivity;
import com.drasalin.jyddz.util.CheckUpdateUtil;
import com.drasalin.jyddz.util.LogUtil;
import com.drasalin.jyddz.util.OnlineParamsUtil;
import com.drasalin.jyddz.util.OtherUtil;
import com.drasalin.jyddz.util.Settings;
import com.drasalin.jyddz.util.SharedPreferencesUtil;
import com.drasalin.jyddz.widget.NoScrollViewPager;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeContainerFragment extends BaseFragment {

    @BindView(R.id.logo_iv)
    ImageView mLogoIv;
    @BindView(R.id.home_title_rl)
    RelativeLayout mHomeTitleRl;
    @BindView(R.id.home_tab)
    RecyclerView mHomeTabRv;
    @BindView(R.id.home_vp)
    NoScrollViewPager mHomeVp;
    @BindView(R.id.menu_iv)
    ImageView mMenuIv;
    @BindView(R.id.search_iv)
    ImageView mSearchIv;
    @BindView(R.id.tab_plus_iv)
    ImageView mTabPlusIv;
    @BindView(R.id.placeholder_iv)
    ImageView mPlaceHolderIv;
    @BindView(R.id.no_net_tv)
    TextView mNoNetTv;
    @BindView(R.id.placeholder_rl)
    RelativeLayout mPlaceHolderRl;
    @BindView(R.id.rl_diyi)
    RelativeLayout rlDiyi;
    @BindView(R.id.search_et)
    EditText mSearchEt;
    /**
     * Null until the first merge that has industries; initView uses that to choose between
     * attaching a new adapter and only notifying the existing one.
     */
    private HomePagerAdapter mPagerAdapter;
    private HomeTabAdapter mAdapter;
    /**
     * Handles for the four requests, kept so onDestroyView can dispose any that are still running;
     * getProductPermission and getIndustryData overwrite theirs when they run again.
     */
    private Disposable mProductRequest;
    private Disposable mHomeIndustryDataRequest;
    private Disposable mRecommendDisposable;
    private Disposable mGetOnlineParamsRequest;
    /**
     * Product ids gathered from every header's info list; cleared before each refill and handed to
     * the subscription screen by the menu button.
     */
    private ArrayList<String> mPermissionIds = new ArrayList<>();

    /**
     * Read by both the tab adapter and the pager adapter, so a tab index and a page index name the
     * same industry; filled only by appending in getIndustryData's success callback.
     */
    private List<IndustryBean> mIndustryList = new ArrayList<>();
    /**
     * Matched to industries by product title; when two entries share a title, the later one wins
     * in every lookup loop below.
     */
    private List<RecommendFutureBean> mRecommendFutureList = new ArrayList<>();

    private String mRecommendFuture;
    /**
     * Index of the last tapped tab; starts at 0 to match the first industry being preselected in
     * initView, and is read by the search button.
     */
    private int mPos = 0;
    private boolean isRecommendComplete = false;
    private boolean isIndustryComplete = false;

    /**
     * Last promotion settings parsed from the online parameters; while it is null, getChouJiang
     * does nothing.
     */
    private ChouBean chouBean;
    /**
     * Starts true, so the first onStart does not show the promotion; onStop sets it from
     * isRunningForeground, and onStart re-evaluates the promotion only once it has become false.
     */
    public boolean isForeground = true;

    private Dialog mDialog;

    private ConstraintLayout chouLayout;
    public RemovableView chouiv;


    /**
     * 静态构造方法
     */
    public static HomeContainerFragment newInstance() {
        return new HomeContainerFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_container;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered here so it pairs with the unregistration in onDestroyView; each time the view
        // is recreated, registration happens again.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    protected void initData() {
        // Permission ids are requested only for a logged-in user; the other three requests always
        // run and may finish in any order.
        if(Settings.isLogin())
            getProductPermission();
        getIndustryRecommendData();
        getIndustryData();
        getOnlineParams();
    }

    /**
     * 获取抽奖
     */
    private void getOnlineParams() {
        mGetOnlineParamsRequest = UserApi.getOnlineParams().subscribe(new Consumer<OnlineParamsBean>() {
            @Override
            public void accept(OnlineParamsBean onlineParamsBean) throws Exception {

                // Index_Tools holds a JSON string that is parsed a second time with Gson into the
                // promotion bean; a null string makes fromJson return null, and getChouJiang then
                // skips everything.
                String index_Tools = onlineParamsBean.getIndex_Tools();
                Gson gson = new Gson();
                chouBean = gson.fromJson(index_Tools, ChouBean.class);
                getChouJiang(chouBean);

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Failures only go to the shared exception helper; chouBean keeps its earlier
                // value.
                RetrofitUtil.checkException(BaseApplication.getInstance(), throwable);
            }
        });

    }

    /**
     * Shows the promotion overlay when now lies strictly between the parsed start and end dates;
     * otherwise removes the overlay held in chouLayout.
     */
    private void getChouJiang(ChouBean chouBean1) {

        if (chouBean1 != null) {
            //获取后台抽奖活动起始结束时间
            Date currentTime = new Date();
            // Both dates must match this exact pattern; a value with only a date part throws
            // ParseException, leaving that bound null, which keeps the overlay hidden.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date startTime = null;
            Date endTime = null;
            try {
                startTime = formatter.parse(chouBean1.getStartdate());
                endTime = formatter.parse(chouBean1.getEnddate());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            //判断是否在活动时间
            if (startTime != null && endTime != null
                    && currentTime.getTime() - (startTime.getTime()) > 0 && endTime.getTime() - currentTime.getTime() > 0) {

                RelativeLayout.LayoutParams clayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // Inflated without a parent, then attached to rlDiyi to fill it; the chou_iv view
                // inside it is the tap target.
                chouLayout = (ConstraintLayout) getLayoutInflater().inflate(R.layout.text_choujiang, null);
                chouiv = (RemovableView) chouLayout.getViewById(R.id.chou_iv);
                rlDiyi.addView(chouLayout, ViewGroup.LayoutParams.MATCH_PARENT, clayoutParams);
                chouiv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //用户是否登陆
                        if (Settings.isLogin()) {
                            Intent intentChouJiang = new Intent(getActivity(), ChouJiangActivity.class);
                            // The page URL is used as given, with the user id and phone appended
                            // as query parameters, so the configured URL must already end in a
                            // character they can follow, such as ? or &.
                            intentChouJiang.putExtra("chouurl", chouBean1.getPageurl() + "uname=" + Settings.getUserId() + "&mp=" + Settings.getUserphone());
                            Log.e("hhhhhhh", chouBean1.getPageurl() + "uname=" + Settings.getUserId() + "&mp=" + Settings.getUserphone());
                            startActivity(intentChouJiang);

                        } else {
                            // A user who is not logged in is sent to the login screen, and the
                            // overlay stays in place.
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        }
                    }
                });
            } else {
                //删除
                rlDiyi.removeView(chouLayout);
            }
        }

    }

    /**
     * 判断app进程是否在前台
     */
    public boolean isRunningForeground() {
        // Scans the running processes for this app's process name with foreground importance; any
        // lower importance counts as background.
        ActivityManager am = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : appProcesses) {
            if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && runningAppProcessInfo.processName.equals(getActivity().getApplicationInfo().processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取研报列表推荐数据
     */
    private void getIndustryRecommendData() {
        // Appends to the shared list and calls mergeData, so whichever of the two lists arrives
        // second triggers a rebuild that has both.
        mRecommendDisposable = HomeApi.getRecommendFutureList().subscribe(new Consumer<List<RecommendFutureBean>>() {
            @Override
            public void accept(List<RecommendFutureBean> data) throws Exception {
                isRecommendComplete = true;
                mRecommendFutureList.addAll(data);
                mergeData();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                isRecommendComplete = false;
                RetrofitUtil.checkException(getActivity(), throwable);
            }
        });
    }

    /**
     * 获取首页板块数据
     */
    private void getIndustryData() {
        // On success the industries are appended and the tabs rebuilt. A missing host or refused
        // connection swaps in the placeholder view, and any other error goes to the shared helper.
        mHomeIndustryDataRequest = HomeApi.getHomeIndustryData().subscribe(new Consumer<List<IndustryBean>>() {
            @Override
            public void accept(List<IndustryBean> data) throws Exception {
                isIndustryComplete = true;
                mIndustryList.addAll(data);
                mergeData();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                isIndustryComplete = false;
                if (throwable instanceof UnknownHostException) {
                    //木有网
                    showNoNetView();
                } else if (throwable instanceof ConnectException) {
                    //服务器挂了
                    showNoNetView();
                } else {
                    RetrofitUtil.checkException(getActivity(), throwable);
                }
            }
        });
    }

    /**
     * Called by both list callbacks. initView needs industries but accepts an empty recommendation
     * list, so the tabs appear once industries arrive and the pages are rebuilt when
     * recommendations come later.
     */
    private void mergeData() {
        initView();
    }

    private void initView() {
        // Nothing is built until at least one industry exists; the first one is marked selected on
        // every run.
        if (mIndustryList != null && mIndustryList.size() > 0) {
            IndustryBean bean = mIndustryList.get(0);
            bean.setSelected(true);
            for (RecommendFutureBean data : mRecommendFutureList) {
                if (data.getProduct_title().equals(bean.getProductTitle())) {
                    mRecommendFuture = data.getRecommend_itemlist();
                }
            }
            // Seven tabs per row; with more industries the grid wraps onto further rows.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 7, RecyclerView.VERTICAL, false);
            mHomeTabRv.setLayoutManager(gridLayoutManager);
            // A new tab adapter and click listener are made on every call, both reading the shared
            // mIndustryList.
            mAdapter = new HomeTabAdapter(mIndustryList);
            mHomeTabRv.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Every selection is cleared first, so after notifyDataSetChanged only the
                    // tapped tab shows the indicator.
                    for (IndustryBean bean : mIndustryList) {
                        bean.setSelected(false);
                    }
                    IndustryBean bean = mIndustryList.get(position);
                    bean.setSelected(true);
                    for (RecommendFutureBean data : mRecommendFutureList) {
                        if (data.getProduct_title().equals(bean.getProductTitle())) {
                            // Set before switching pages. Each page is built with its own
                            // industry's recommendation.
                            mRecommendFuture = data.getRecommend_itemlist();
                        }
                    }
                    adapter.notifyDataSetChanged();
                    // Passing false jumps without animation, so the pager lands straight on the
                    // page with the tab's index.
                    mHomeVp.setCurrentItem(position, false);
                    mPos = position;
                    // Analytics event carrying the tapped industry's id, added to the common
                    // params map.
                    Map<String, String> map = OtherUtil.getMobclickAgentParams();
                    map.put("industry", mIndustryList.get(position).getInfoProductId());
                    MobclickAgent.onEvent(getActivity(), "Industry_Index", map);
                }
            });
            if (mPagerAdapter == null) {
                mPagerAdapter = new HomePagerAdapter(getChildFragmentManager());
                mHomeVp.setAdapter(mPagerAdapter);
                // One page on each side is created ahead, each with its own industry's
                // recommendation.
                mHomeVp.setOffscreenPageLimit(1);
            } else {
                // Because getItemPosition returns POSITION_NONE, this rebuilds the existing pages,
                // so they pick up recommendations that arrived after the pager was created.
                mPagerAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Returns the items of the last entry whose title equals the industry's title, or null when
     * none match, as happens before the recommendations arrive.
     */
    private String getRecommendFuture(IndustryBean industry) {
        String recommend = null;
        for (RecommendFutureBean data : mRecommendFutureList) {
            if (data.getProduct_title().equals(industry.getProductTitle())) {
                recommend = data.getRecommend_itemlist();
            }
        }
        return recommend;
    }

    /**
     * Hides the tabs and pager behind a placeholder; a tap restores them and retries only the
     * industry request, and a further failure brings this view back.
     */
    private void showNoNetView() {
        mHomeTabRv.setVisibility(View.GONE);
        mTabPlusIv.setVisibility(View.GONE);
        mHomeVp.setVisibility(View.GONE);
        mPlaceHolderRl.setVisibility(View.VISIBLE);
        mNoNetTv.setVisibility(View.VISIBLE);
        Glide.with(getActivity()).load(R.drawable.no_network).into(mPlaceHolderIv);
        mPlaceHolderRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHomeTabRv.setVisibility(View.VISIBLE);
                mTabPlusIv.setVisibility(View.VISIBLE);
                mHomeVp.setVisibility(View.VISIBLE);
                mPlaceHolderRl.setVisibility(View.GONE);
                mNoNetTv.setVisibility(View.GONE);
                getIndustryData();
            }
        });
    }

    private void getProductPermission() {
        mProductRequest = HomeApi.getInfoProductTreeList(OnlineParamsUtil.getInfoProductIds()).subscribe(new Consumer<List<InfoProductHeaderBean>>() {
            @Override
            public void accept(List<InfoProductHeaderBean> infoProductHeaderBeans) throws Exception {
                // Cleared before the null check, so an empty or null response leaves no ids rather
                // than stale ones.
                mPermissionIds.clear();
                if (infoProductHeaderBeans != null && infoProductHeaderBeans.size() > 0) {
                    LogUtil.d("treeData--->", infoProductHeaderBeans.toString());
                    for (InfoProductHeaderBean bean : infoProductHeaderBeans) {
                        for (InfoProductBean data : bean.getInfolist()) {
                            mPermissionIds.add(data.getProductid());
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

    @OnClick(R.id.search_iv)
    public void onHomeSearchClick() {
        MobclickAgent.onEvent(getActivity(), "Search_Index", OtherUtil.getMobclickAgentParams());
        // The analytics event fires either way, but nothing opens until industries have loaded,
        // because mPos indexes into mIndustryList; the search screen gets the industry of the last
        // tapped tab.
        if (mIndustryList.size() > 0) {
            Intent intent;
            if (Settings.isLogin()) {
                intent = new Intent(getActivity(), HomeProductSearchActivity.class);
                intent.putExtra("industry_id", mIndustryList.get(mPos).getInfoProductId());
                intent.putExtra("industry_name", mIndustryList.get(mPos).getProductTitle());
            } else {
                intent = new Intent(getActivity(), LoginActivity.class);
            }
            startActivity(intent);
        }
    }

    @OnClick(R.id.menu_iv)
    public void onMenuClick() {
        Intent intent;
        // Logged-in users get the subscription screen with type 3 and the ids gathered so far, an
        // empty list if the tree request has not succeeded yet.
        if (Settings.isLogin()) {
            intent = new Intent(getActivity(), SubscribeInfoProductActivity.class);
            intent.putExtra("type", 3);
            intent.putStringArrayListExtra("permission_ids", mPermissionIds);
        } else {
            intent = new Intent(getActivity(), LoginActivity.class);
        }
        startActivity(intent);
    }

    /**
     * Both a trial success and a login refresh the permission ids, so the menu passes the new
     * entitlements.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTrySuccess(EventBusBaseBean.TrySuccessEvent event) {
        getProductPermission();
    }

    /**
     * No thread mode is given, so this runs on the posting thread; the request it starts reports
     * through the same callbacks as any other.
     */
    @Subscribe
    public void onLoginEvent(EventBusBaseBean.LoginEvent event) {
        getProductPermission();
    }

    /**
     * Picks one startup prompt: the guide if it has not been seen, else the notification prompt
     * while pushes are off and a day has passed since the last one, else an update check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void checkNotification(EventBusBaseBean.CheckNotificationEvent event) {
        if (!SharedPreferencesUtil.getHomeIndustryGuide(getActivity())) {
            EventBus.getDefault().post(new EventBusBaseBean.ShowGuideEvent());
        } else {
            boolean isOpen = SharedPreferencesUtil.getPushState();
            long lastCheckPushTime = SharedPreferencesUtil.getCheckPushTime();
            // 60 * 60 * 24 * 1000 is 86,400,000 ms, one day; a check stored 23 hours ago keeps the
            // prompt hidden and falls through to the update check.
            boolean isNeed = System.currentTimeMillis() - lastCheckPushTime > 60 * 60 * 24 * 1000;
            if (!isOpen && isNeed) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_notification_permission, null, false);
                Button notifyBtn = view.findViewById(R.id.notify_btn);
                // The listener reads mDialog when tapped, after the assignment below, so it
                // dismisses this dialog.
                notifyBtn.setOnClickListener(v -> {
                    notityJumpTo();
                    mDialog.dismiss();
                });
                mDialog = new AlertDialog
                        .Builder(getActivity(), R.style.CustomDialog)
                        .setView(view)
                        .setCancelable(true)
                        .create();
                mDialog.setCanceledOnTouchOutside(true);
                mDialog.show();
                // The time is stored when the prompt is shown, not when the user acts, so closing
                // it also starts the one-day wait.
                SharedPreferencesUtil.setCheckPushTime(System.currentTimeMillis());
            } else {
                // The callback hands the download URL and dialog to the host activity, cast to
                // JLCMainActivity, and is skipped when the fragment has no activity.
                CheckUpdateUtil.checkUpdate(getActivity(), (url, dialog) -> {
                    JLCMainActivity mainActivity = (JLCMainActivity) getActivity();
                    if (mainActivity != null) {
                        mainActivity.updateNewVersion(url, dialog);
                    }
                });
            }
        }
    }


    private void notityJumpTo() {
        // Opens the system notification settings for this app; from Android 8.0 the package goes
        // in EXTRA_APP_PACKAGE, while older versions get it in the app_package and app_uid extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//8.0及以上
            Intent intent = new Intent();
            intent.setAction(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, getActivity().getPackageName());
            startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.setAction(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", getActivity().getPackageName());
            intent.putExtra("app_uid", getActivity().getApplicationInfo().uid);
            startActivity(intent);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Disposing pending requests stops their callbacks from running against the destroyed
        // views.
        if (mProductRequest != null && !mProductRequest.isDisposed()) {
            mProductRequest.dispose();
        }
        if (mHomeIndustryDataRequest != null && !mHomeIndustryDataRequest.isDisposed()) {
            mHomeIndustryDataRequest.dispose();
        }
        if (mRecommendDisposable != null && !mRecommendDisposable.isDisposed()) {
            mRecommendDisposable.dispose();
        }
        if (mGetOnlineParamsRequest != null && !mGetOnlineParamsRequest.isDisposed()) {
            mGetOnlineParamsRequest.dispose();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        //切到前台展示抽奖
        if (isForeground == false) {
            Log.d("TAGhhhh", ">>>>>>>>>>>>>>>>>>>切到前台 activity process");
            getChouJiang(chouBean);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Checked at stop time: if another app has taken the foreground, the overlay is removed;
        // moving to another screen of this app keeps the process in the foreground, so the overlay
        // stays.
        boolean isRunningForeground = isRunningForeground();
        isForeground = isRunningForeground;
        if (isForeground == false) {
            Log.d("TAGhhhh", ">>>>>>>>>>>>>>>>>>>切到后台 activity process");
            //删除抽奖
            rlDiyi.removeView(chouLayout);
        }
    }


    /**
     * Fragment所对应的adapter
     */
    class HomePagerAdapter extends FragmentStatePagerAdapter {

        public HomePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets its industry's info and sms product ids and a recommendation looked
            // up by title when the page is created; the first argument is always empty.
            return HomeCommonFragment.newInstance("", mIndustryList.get(position).getInfoProductId(), mIndustryList.get(position).getSmsProductId(), getRecommendFuture(mIndustryList.get(position)));
        }

        @Override
        public int getCount() {
            // The count follows the shared list, so pages and tabs stay index-aligned.
            return mIndustryList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mIndustryList.get(position).getProductTitle();
        }

        //返回POSITION_NONE，数据刷新时重建页面
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Parcelable saveState() {
            return null;
        }
    }


    /**
     * Renders each industry as a title tab, showing the indicator and the primary color only on
     * the selected item.
     */
    private static class HomeTabAdapter extends BaseQuickAdapter<IndustryBean, BaseViewHolder> {

        public HomeTabAdapter(List<IndustryBean> data) {
            super(R.layout.adapter_home_tab_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, IndustryBean item) {
            helper.setText(R.id.name_tv, item.getProductTitle()).setVisible(R.id.indicator_iv, item.isSelected()).setTextColor(R.id.name_tv, item.isSelected() ? mContext.getResources().getColor(R.color.colorPrimary) : mContext.getResources().getColor(R.color.base_black));
        }
    }
}
