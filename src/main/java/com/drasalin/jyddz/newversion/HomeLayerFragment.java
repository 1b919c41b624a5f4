/*
 * Builds the home screen: a tab strip bound to a ViewPager2 of five content columns, optionally
 * reordered by a per-user sort record read from a local DAO when the user is logged in. initData
 * sizes the status-bar spacer, builds the tabs through initTab and initView, and starts two
 * requests: an industry list used by the search button, and online parameters whose Index_Tools
 * JSON describes a lottery overlay shown only inside a start/end time window. EventBus handlers
 * rebuild the tabs when the login state changes, jump to the 快讯 tab, and show either a
 * notification-permission prompt or an update check. onStop removes the overlay when the app
 * process leaves the foreground, and onStart re-adds it on return.
 */
package com.drasalin.jyddz.newversion;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.drasalin.jyddz.JLCMainActivity;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.RemovableView;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.api.UserApi;
import com.drasalin.jyddz.base.BaseApplication;
import com.drasalin.jyddz.base.VbBaseFragment;
import com.drasalin.jyddz.bean.ChouBean;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.IndustryBean;
import com.drasalin.jyddz.bean.NaSettingSortBean;
import com.drasalin.jyddz.bean.NaviSettingBean;
import com.drasalin.jyddz.database.NaSettingSortBeanDao;
import com.drasalin.jyddz.databinding.FragmentHomeLayerBinding;
import com.drasalin.jyddz.home.ChouJiangActivity;
import com.drasalin.jyddz.home.HomeProductSearchActivity;
import com.drasalin.jyddz.newversion.kxlist.HomeKxFragment;
import com.drasalin.jyddz.newversion.reportlist.HomeReportFragment;
import com.drasalin.jyddz.newversion.sylist.HomeSyFragment;
import com.drasalin.jyddz.newversion.videolist.HomeVideoFragment;
import com.drasalin.jyddz.user.LoginActivity;
import com.drasalin.jyddz.util.CheckUpdateUtil;
import com.drasalin.jyddz.util.DatabaseUtil;
import com.drasalin.jyddz.util.OtherUtil;
import com.drasalin.jyddz.util.ScreenUtil;
import com.drasalin.jyddz.util.Settings;
import com.drasalin.jyddz.util.SharedPreferencesUtil;
import com.drasalin.jyddz.util.ViewPagerUtils;
import com.drasalin.jyddz.video.live.LiveFragment;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeLayerFragment extends VbBaseFragment<FragmentHomeLayerBinding> {
    /**
     * Static, so it is shared by every instance; initData and initView reset it to 0 and the
     * page-change callback sets it to the selected position.
     */
    public static int currentIndex;
    /**
     * Filled by getIndustryData; onHomeSearchClick reads only the first element.
     */
    private final List<IndustryBean> mIndustryList = new ArrayList<>();
    /**
     * Default tab definitions (name plus tab id); the tab id picks the page fragment in
     * TabPagerAdapter, and initView reorders these same objects into mColumnList.
     */
    private final List<NaviSettingBean> stringArrayList = new ArrayList<>();
    public RemovableView chouiv;
    /**
     * Root of the lottery overlay; it stays null until getChouJiang adds it, and it is replaced on
     * each later call.
     */
    private ConstraintLayout inflate;
    private Disposable mGetOnlineParamsRequest;
    /**
     * Last parsed lottery config, kept so onStart can show the overlay again without another
     * request.
     */
    private ChouBean ltb;
    /**
     * Text of the most recently selected tab; the search click reads it at click time.
     */
    private String tabname;
    private boolean isPrivacy = false;

    /**
     * Starts true so the first onStart does not redraw the overlay; onStop then sets it from
     * isRunningForeground.
     */
    public boolean isForeground = true;
    private Disposable mHomeIndustryDataRequest;
    private NaSettingSortBeanDao mSortDao;
    private List<NaSettingSortBean> mColumSortList;
    /**
     * The same list instance is handed to the adapter and read by the tab-label lambda, so
     * initView clears and refills it before binding a new adapter.
     */
    private final List<NaviSettingBean> mColumnList = new ArrayList<>();
    /**
     * Kept, along with the mediator, so initView can unregister and detach the previous binding
     * before rebinding; otherwise each rebuild would stack another callback.
     */
    private ViewPager2.OnPageChangeCallback mPageChangeCallback;
    private TabLayoutMediator mTabLayoutMediator;

    public static HomeLayerFragment newInstance() {
        return new HomeLayerFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Obtained once here; initView skips the sort lookup while this is null.
        mSortDao = DatabaseUtil.getNaSettingSortBeanDao();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_layer;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        currentIndex = 0;
        // The spacer takes the status bar's height at full width, so the header content starts
        // below the status bar.
        ViewGroup.LayoutParams layoutParams = viewBinding.viewStatusBar.getLayoutParams();
        layoutParams.height = ScreenUtil.getStatusBarHeight(BaseApplication.getInstance());
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        viewBinding.viewStatusBar.setLayoutParams(layoutParams);
        // Tabs are built first; the two requests after it run independently and only fill fields
        // read later.
        initTab();
        getIndustryData();
        getOnlineParams();
    }

    private void getOnlineParams() {
        // Index_Tools is a JSON string inside the response, parsed into ChouBean and stored in
        // ltb. If it is absent, Gson returns null and getChouJiang does nothing.
        mGetOnlineParamsRequest = UserApi.getOnlineParams()
                .subscribe(bean -> {
                            String index_tools = bean.getIndex_Tools();
                            ltb = new Gson().fromJson(index_tools, ChouBean.class);
                            getChouJiang(ltb);
                        }
                        , e -> RetrofitUtil.checkException(BaseApplication.getInstance(), e));

    }

    /**
     * 抽奖
     */
    private void getChouJiang(ChouBean bean) {
        // A missing config, or a date that fails to parse (which leaves start or end null),
        // returns without touching the overlay.
        if (bean == null) return;
        Date datatime = new Date();
        Date start = null;
        Date end = null;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        //try catch为捕获异常
        try {
            start = simpleDateFormat.parse(bean.getStartdate());
            end = simpleDateFormat.parse(bean.getEnddate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (start == null || end == null) return;
        // The overlay shows only while start < now < end, strictly; if now equals start, the
        // difference is 0, which is not > 0, so the overlay is removed instead.
        if (!(datatime.getTime() - start.getTime() > 0) ||
                !(end.getTime() - datatime.getTime() > 0)) {
            viewBinding.rlDiyi.removeView(inflate);
            return;
        }
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        );
        inflate = (ConstraintLayout) getLayoutInflater().inflate(R.layout.text_choujiang, null);
        chouiv = (RemovableView) inflate.getViewById(R.id.chou_iv);
        // The second argument is the child index; MATCH_PARENT equals -1, which appends the
        // overlay as the last child so it draws above the rest of rlDiyi.
        viewBinding.rlDiyi.addView(inflate, ViewGroup.LayoutParams.MATCH_PARENT, relativeParams);
        chouiv.setOnClickListener(v -> {
            if (Settings.isLogin()) {
                Intent intentchou = new Intent(getActivity(), ChouJiangActivity.class);
                // The query is appended directly to pageurl, so pageurl must already end with "?"
                // or "&"; for example a URL ending in "?" gives "...?uname=<id>&mp=<phone>".
                intentchou.putExtra("chouurl", bean.getPageurl() + "uname=" + Settings.getUserId() + "&mp=" + Settings.getUserphone());
                startActivity(intentchou);
            } else {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        });

    }

    /**
     * 判断App是否在前台
     */
    public boolean isRunningForeground() {
        // Returns true when any running process with this app's process name has foreground
        // importance, so covering the fragment with another screen of the same app still counts as
        // foreground.
        ActivityManager activityManager = (ActivityManager) requireActivity().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcessInfos = activityManager.getRunningAppProcesses();
        String packageName = requireActivity().getApplicationInfo().processName;
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcessInfos) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && appProcess.processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    private void initTab() {
        viewBinding.homeContainerTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Guards tabs without text, since the switch compares on the label string.
                if (tab == null || tab.getText() == null) return;
                tabname = tab.getText().toString();
                // 快讯 shows both the calendar and search icons, 综合 shows only search, and every
                // other tab hides both; only 快讯 posts TabChangeEvent(true).
                switch (tabname) {
                    case "快讯":
                        viewBinding.homeCalendarIv.setVisibility(View.VISIBLE);
                        viewBinding.homeSearchIv.setVisibility(View.VISIBLE);
                        EventBus.getDefault().post(new EventBusBaseBean.TabChangeEvent(true));
                        break;
                    case "综合":
                        viewBinding.homeSearchIv.setVisibility(View.VISIBLE);
                        viewBinding.homeCalendarIv.setVisibility(View.GONE);
                        EventBus.getDefault().post(new EventBusBaseBean.TabChangeEvent(false));
                        break;
                    default:
                        viewBinding.homeSearchIv.setVisibility(View.GONE);
                        viewBinding.homeCalendarIv.setVisibility(View.GONE);
                        EventBus.getDefault().post(new EventBusBaseBean.TabChangeEvent(false));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The ids "0" to "4" match the switch cases in TabPagerAdapter.createFragment; "0" falls
        // to its default branch.
        stringArrayList.add(new NaviSettingBean("综合", "0"));
        stringArrayList.add(new NaviSettingBean("快讯", "1"));
        stringArrayList.add(new NaviSettingBean("报告", "2"));
        stringArrayList.add(new NaviSettingBean("会议", "3"));
        stringArrayList.add(new NaviSettingBean("直播", "4"));
        initView();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeLayerEvent(EventBusBaseBean.HomeLayerEvent event) {
        initView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(EventBusBaseBean.LoginEvent event) {
        initView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LogoutEvent(EventBusBaseBean.LogoutEvent event) {
        initView();
    }

    private void initView() {
        ViewPagerUtils.setTouchSlop(viewBinding.homeVp);
        // The adapter is replaced below, so the tracked page starts again from the first position.
        currentIndex = 0;
        mColumnList.clear();
        // Clearing the previous result means a logged-out user, whose lookup is skipped, falls
        // through to the default order.
        if (mColumSortList != null) mColumSortList.clear();
        viewBinding.homeContainerTab.setTabMode(TabLayout.MODE_FIXED);
        //判断执行有无登录还是注销
        if (Settings.isLogin() && mSortDao != null) {
            // The record key is the user id with "11" appended as text; user id 42 gives "4211".
            mColumSortList = mSortDao.queryBuilder().where(NaSettingSortBeanDao.Properties.SortId.eq(Settings.getUserId() + "11")).list();
        }

        //判断是否排序
        final List<NaviSettingBean> newlist = new ArrayList<>();
        // Each record's sort is a comma-separated list of tab ids. Matching tabs are added in the
        // listed order, then any tab not listed is added in default order; for example "1,0" gives
        // 快讯, 综合, 报告, 会议, 直播. Ids with no matching tab are ignored.
        if (mColumSortList != null && !mColumSortList.isEmpty()) {
            for (NaSettingSortBean bean : mColumSortList) {
                for (String id : bean.getSort().split(",")) {
                    for (NaviSettingBean dataBean : stringArrayList) {
                        if (String.valueOf(dataBean.getTabid()).equals(id)) newlist.add(dataBean);
                    }
                }
            }
            for (NaSettingSortBean sortBean : mColumSortList) {
                List<String> strings = Arrays.asList(sortBean.getSort().split(","));
                for (NaviSettingBean bean1 : stringArrayList) {
                    if (strings.contains(String.valueOf(bean1.getTabid()))) {
                        continue;
                    }
                    newlist.add(bean1);
                }
            }
            mColumnList.addAll(newlist);
        } else {
            mColumnList.addAll(stringArrayList);
        }

        // Detaching the old mediator and unregistering the old callback before setting a new
        // adapter keeps only one binding active on the pager.
        if (mPageChangeCallback != null) viewBinding.homeVp.unregisterOnPageChangeCallback(mPageChangeCallback);
        if (mTabLayoutMediator != null) mTabLayoutMediator.detach();
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager(), getLifecycle(), mColumnList);
        viewBinding.homeVp.setAdapter(tabPagerAdapter);
        // Keeps one page on each side of the current page alive.
        viewBinding.homeVp.setOffscreenPageLimit(1);
        mPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentIndex = position;
            }
        };
        viewBinding.homeVp.registerOnPageChangeCallback(mPageChangeCallback);
        mTabLayoutMediator = new TabLayoutMediator(viewBinding.homeContainerTab, viewBinding.homeVp,
                (tab, position) -> tab.setText(mColumnList.get(position).getTabname()));
        mTabLayoutMediator.attach();

        viewBinding.homeSearchIv.setOnClickListener(v ->
                onHomeSearchClick(tabname)
        );
        viewBinding.homeCalendarIv.setOnClickListener(v -> EventBus.getDefault().post(new EventBusBaseBean.ClickCalendarEvent()));
    }

    private void getIndustryData() {
        // Results are appended to the existing list; errors go to the shared exception handler.
        mHomeIndustryDataRequest = HomeApi.getHomeIndustryData()
                .subscribe(mIndustryList::addAll,
                        e -> RetrofitUtil.checkException(getActivity(), e));
    }

    public void onHomeSearchClick(String name) {
        // The analytics event is logged on every click, even when nothing else happens.
        MobclickAgent.onEvent(getActivity(), "Search_Index", OtherUtil.getMobclickAgentParams());
        if (name.equals("综合")) {
            // Does nothing until the industry request has returned at least one item. A logged-in
            // user opens product search seeded with the first industry; otherwise the login screen
            // opens.
            if (!mIndustryList.isEmpty()) {
                Intent intent;
                if (Settings.isLogin()) {
                    intent = new Intent(getActivity(), HomeProductSearchActivity.class);
                    intent.putExtra("industry_id", mIndustryList.get(0).getInfoProductId());
                    intent.putExtra("industry_name", mIndustryList.get(0).getProductTitle());
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                }
                startActivity(intent);
            }
        } else if (name.equals("快讯")) {
            // The 快讯 search is left to whichever subscriber handles ClickSearchEvent; any other
            // tab name only logs the event.
            EventBus.getDefault().post(new EventBusBaseBean.ClickSearchEvent());
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void privacyPolicyClick(EventBusBaseBean.clickPrivacyEvent event) {
        // Only sets the flag; nothing shown here reads it.
        isPrivacy = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void kxClick(EventBusBaseBean.clickKxEvent event) {
        // Falls back to index 1, the 快讯 position in the default order, when the list is empty or
        // has no 快讯 tab.
        int i = 1;
        if (!mColumnList.isEmpty()) {
            for (NaviSettingBean bean : mColumnList) {
                if (bean.getTabname().equals("快讯")) {
                    i = mColumnList.indexOf(bean);
                    break;
                }
            }
        }
        viewBinding.homeVp.setCurrentItem(i);
    }

    /**
     * Being sticky, the last PushEvent posted is still delivered when this subscriber registers
     * after it was posted.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPushEvent(EventBusBaseBean.PushEvent event) {
        // Runs 100 ms later on the main thread. The loop does not break, so the last 快讯 match
        // wins; the default list has only one.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            for (int j = 0; j < mColumnList.size(); j++) {
                if (mColumnList.get(j).getTabname().equals("快讯")) {
                    viewBinding.homeVp.setCurrentItem(j);
                }
            }
        }, 100);
    }

    private Dialog mDialog;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void checkNotification(EventBusBaseBean.CheckNotificationEvent evnet) {
        boolean homeTabGuide = SharedPreferencesUtil.getHomeTabGuide(requireActivity());
        // Nothing happens until the home-tab guide flag is set.
        if (homeTabGuide) {
            boolean pushState = SharedPreferencesUtil.getPushState();
            long checkPushTime = SharedPreferencesUtil.getCheckPushTime();
            // 1000*60*60*24 = 86,400,000 ms (24 hours), which fits in an int; the prompt appears
            // at most once per 24 hours while push is off.
            boolean check = System.currentTimeMillis() - checkPushTime > 1000 * 60 * 60 * 24;
            if (!pushState && check) {
                View view =
                        LayoutInflater.from(getActivity()).inflate(R.layout.dialog_notification_permission, null, false);
                view.findViewById(R.id.notify_btn).setOnClickListener(v -> {
                    notityJumpTo();
                    mDialog.dismiss();
                });
                mDialog = new AlertDialog.Builder(requireActivity(), R.style.CustomDialog)
                        .setView(view)
                        .setCancelable(true)
                        .create();
                mDialog.setCanceledOnTouchOutside(true);
                mDialog.show();
                // The time is recorded only when the prompt is shown. On that call the update
                // check in the else branch is skipped.
                SharedPreferencesUtil.setCheckPushTime(System.currentTimeMillis());
            } else {
                CheckUpdateUtil.checkUpdate(getActivity(), (isForced, info) -> {
                    // Assumes the host activity is JLCMainActivity; the null check covers a
                    // fragment that is no longer attached.
                    JLCMainActivity parentActivity = (JLCMainActivity) getActivity();
                    if (parentActivity != null) {
                        parentActivity.updateNewVersion(isForced, info);
                    }
                });
            }
        }
    }

    private void notityJumpTo() {
        Intent intent = new Intent();
        // Both branches open the same settings action. API 26 and later identify the app by the
        // package extra, while older versions read the "app_package" and "app_uid" extras.
        if (Build.VERSION.SDK_INT >= 26) {
            // android 8.0引导
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", requireActivity().getPackageName());
        } else {
            // android 8.0以下
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", requireActivity().getPackageName());
            intent.putExtra("app_uid", requireActivity().getApplicationInfo().uid);
        }
        startActivity(intent);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing stops pending responses from reaching callbacks that use viewBinding after the
        // view is gone.
        if (mGetOnlineParamsRequest != null && !mGetOnlineParamsRequest.isDisposed()) {
            mGetOnlineParamsRequest.dispose();
        }
        if (mHomeIndustryDataRequest != null && !mHomeIndustryDataRequest.isDisposed()) {
            mHomeIndustryDataRequest.dispose();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        //判断首页时是否在前台
        if (!isForeground) {
            getChouJiang(ltb);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removes the overlay only when the whole app process is no longer foreground, not when
        // another screen of this app covers it.
        isForeground = isRunningForeground();
        //移除
        if (!isForeground) {
            viewBinding.rlDiyi.removeView(inflate);
        }
    }

    /**
     * Holds a reference to the caller's list instead of a copy, so getItemCount reflects later
     * changes to it.
     */
    private static class TabPagerAdapter extends FragmentStateAdapter {
        private final List<NaviSettingBean> tabList;

        public TabPagerAdapter(@NonNull FragmentManager fragmentManager,
                               @NonNull Lifecycle lifecycle,
                               List<NaviSettingBean> tabList) {
            super(fragmentManager, lifecycle);
            this.tabList = tabList;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Maps the tab id to a page type and passes the pager position along; id "0" and any
            // unknown id fall to the default branch.
            String tabid = tabList.get(position).getTabid();
            Fragment fragment;
            switch (tabid) {
                case "1":
                    fragment = HomeKxFragment.newInstance(position);
                    break;
                case "2":
                    fragment = HomeReportFragment.newInstance(position);
                    break;
                case "3":
                    fragment = HomeVideoFragment.newInstance(position);
                    break;
                case "4":
                    fragment = LiveFragment.newInstance(position);
                    break;
                default:
                    fragment = HomeSyFragment.newInstance(position);
            }
            return fragment;

        }

        @Override
        public int getItemCount() {
            return tabList.size();
        }
    }
}
