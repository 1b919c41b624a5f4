/*
 * Shows a logged-in user's subscribed information products as a ViewPager2 with tabs; otherwise it
 * shows a login prompt, an empty layout or a no-network placeholder. initData sizes the status-bar
 * spacer and calls getLogin, which requests the product tree through HomeApi. getTabData flattens
 * that tree into beanList, and initTab orders beanList into mColumnList using the user's saved
 * sort record before binding it to the adapter and TabLayout. EventBus events for login, logout,
 * refresh and sort changes rerun this path, while a calendar dialog posts date-range search events
 * tagged with a pager position.
 */
package com.drasalin.jyddz.homesubscribe;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.drasalin.jyddz.JLCMainActivity;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.base.BaseApplication;
import com.drasalin.jyddz.base.VbBaseFragment;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.InfoProductBean;
import com.drasalin.jyddz.bean.InfoProductSortBean;
import com.drasalin.jyddz.database.InfoProductSortBeanDao;
import com.drasalin.jyddz.databinding.FragmentHomeSubscribeBinding;
import com.drasalin.jyddz.home.MainTabEnum;
import com.drasalin.jyddz.homeproduct.AllMoreProductActivity;
import com.drasalin.jyddz.user.LoginActivity;
import com.drasalin.jyddz.util.CalendarUtil;
import com.drasalin.jyddz.util.DatabaseUtil;
import com.drasalin.jyddz.util.OnlineParamsUtil;
import com.drasalin.jyddz.util.ScreenUtil;
import com.drasalin.jyddz.util.Settings;
import com.drasalin.jyddz.util.ToastUtil;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeSubscribeFragment extends VbBaseFragment<FragmentHomeSubscribeBinding> implements OnDateSelectedListener {

    /**
     * Recreated by every initTab call, so it stays null until the first non-empty response;
     * updateUI checks for that.
     */
    private TabMoRenAdapter mPagerAdapter;
    /**
     * Kept so the previous mediator can be detached before a new one is bound to the same
     * TabLayout and pager.
     */
    private TabLayoutMediator mTabMediator;
    private AlertDialog mCalendarAlert;
    /**
     * Set as yyyy-MM-dd by onDateSelected, and set to empty strings by the back-to-today button.
     */
    private String mSelectDate; // 选择日期
    private String mSelectEndDate; // 选择截止日期

    /**
     * Assigned only from HomeSubCalendarEvent, not from pager swipes, and forwarded in every
     * InfoCalendarSearchEvent.
     */
    private int mViewPagerPosition; // 当前选中的栏目

    /**
     * Flat product list from the last non-empty response; each entry is a new bean holding only
     * name, id and appid.
     */
    private final List<InfoProductBean> beanList = new ArrayList<>();
    private InfoProductSortBeanDao mColumSortDao;
    /**
     * Sort records for the current user, queried in initTab only while logged in.
     */
    private List<InfoProductSortBean> mColumSortList;

    /**
     * Ordered tab list. The adapter, the tab titles and AllMoreProductActivity all use this same
     * instance, so it is cleared and refilled rather than replaced.
     */
    private final List<InfoProductBean> mColumnList = new ArrayList<>();

    /**
     * Disposed in onDestroyView so the response callback does not run against a view that no
     * longer exists.
     */
    private Disposable mProductListRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mColumSortDao = DatabaseUtil.getInfoProductSortBeanDao();
    }

    @Override
    protected void initData() {


        // Every showLoading and hideLoading call in this class is guarded by this
        // selected-main-tab check.
        if (Settings.isLogin() && JLCMainActivity.mainTabEnum == MainTabEnum.SUBSCRIBE) {
            showLoading();
        }

        // The spacer view takes the status bar's height at full width, pushing the content below
        // the status bar.
        ViewGroup.LayoutParams rlp = viewBinding.viewStatusBar.getLayoutParams();
        rlp.height = ScreenUtil.getStatusBarHeight(BaseApplication.getInstance());
        rlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        viewBinding.viewStatusBar.setLayoutParams(rlp);

        // Both header icons start hidden; getTabData shows them only after a non-empty product
        // list arrives.
        viewBinding.subscribeMenuIv.setVisibility(View.GONE);
        viewBinding.subscribeCalendarIv.setVisibility(View.GONE);

        getLogin();
    }

    /**
     * Logged in, clears the old tabs and fetches new ones. Logged out, hides tabs, pager, menu and
     * empty layout and shows the login layout, but keeps the adapter and lists.
     */
    private void getLogin() {
        if (Settings.isLogin()) {
            if (mColumnList != null && !mColumnList.isEmpty()) {
                mColumnList.clear();
            }

            if (JLCMainActivity.mainTabEnum == MainTabEnum.SUBSCRIBE) {
                showLoading();
            }

            getTabData();

        } else {
            viewBinding.subscribeCalendarIv.setVisibility(View.GONE);
            viewBinding.layoutLogin.llLogin.setVisibility(View.VISIBLE);
            viewBinding.subscribeMenuIv.setVisibility(View.GONE);
            viewBinding.subscribeTab.setVisibility(View.GONE);
            viewBinding.subscribeVp.setVisibility(View.GONE);
            viewBinding.layoutEmpty.llEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Asks for CALL_PHONE, then opens the dialer prefilled with the stored service number. An
     * empty number does nothing, and a denial shows a toast.
     */
    public void onKfClick() {
        checkRuntimePermission(new String[]{Manifest.permission.CALL_PHONE},
                new BaseActivity.RuntimePermissionListener() {
                    @Override
                    public void onRuntimePermissionGranted() {
                        if (!TextUtils.isEmpty(Settings.getKfTel())) {
                            Intent intent = new Intent(Intent.ACTION_DIAL,
                                    Uri.parse("tel:" + Settings.getKfTel()));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onRuntimePermissionDenied() {
                        ToastUtil.show(getActivity(), getString(R.string.phone_permission_denied_hint));
                    }
                });
    }

    /**
     * Hides the pager and title bar. A tap on the placeholder restores them and retries through
     * getLogin; the listener is set again on each failure.
     */
    private void showNoNetView() {
        viewBinding.subscribeVp.setVisibility(View.GONE);
        viewBinding.homeTitleRl.setVisibility(View.GONE);
        viewBinding.layoutNoNet.placeholderRl.setVisibility(View.VISIBLE);
        viewBinding.layoutNoNet.placeholderRl.setOnClickListener(view -> {
            viewBinding.subscribeVp.setVisibility(View.VISIBLE);
            viewBinding.homeTitleRl.setVisibility(View.VISIBLE);
            viewBinding.layoutNoNet.placeholderRl.setVisibility(View.GONE);

            getLogin();
        });
    }

    public void onLoginClick() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        startActivity(intent);
    }

    private void getTabData() {
        // Hidden before the request so a retry does not leave the placeholder over fresh content.
        viewBinding.layoutNoNet.placeholderRl.setVisibility(View.GONE);
        mProductListRequest = HomeApi.getInfoProductTreeListDistinct(OnlineParamsUtil.getInfoProductIds())
                .subscribe(productTreeBeans -> {
                    // Non-empty: beanList is rebuilt in group order. For example, groups holding 3
                    // and 2 products give five entries, the first group's three first.
                    if (productTreeBeans != null && !productTreeBeans.isEmpty()) {
                        if (!beanList.isEmpty()) {
                            beanList.clear();
                        }
                        viewBinding.subscribeCalendarIv.setVisibility(View.VISIBLE);
                        viewBinding.layoutEmpty.llEmpty.setVisibility(View.GONE);

                        viewBinding.layoutLogin.llLogin.setVisibility(View.GONE);
                        viewBinding.subscribeMenuIv.setVisibility(View.VISIBLE);
                        viewBinding.subscribeCalendarIv.setVisibility(View.VISIBLE);
                        viewBinding.subscribeTab.setVisibility(View.VISIBLE);
                        viewBinding.subscribeVp.setVisibility(View.VISIBLE);

                        for (int i = 0; i < productTreeBeans.size(); i++) {
                            List<InfoProductBean> lostData = productTreeBeans.get(i).getInfolist();
                            for (int j = 0; j < lostData.size(); j++) {
                                InfoProductBean ipb = new InfoProductBean();
                                ipb.setProductname(lostData.get(j).getProductname());
                                ipb.setProductid(lostData.get(j).getProductid());
                                ipb.setAppid(lostData.get(j).getAppid());

                                beanList.add(ipb);

                            }
                        }

                        initTab();

                    } else {
                        if (JLCMainActivity.mainTabEnum == MainTabEnum.SUBSCRIBE) {
                            hideLoading();
                        }
                        viewBinding.layoutEmpty.llEmpty.setVisibility(View.VISIBLE);
                        viewBinding.layoutLogin.llLogin.setVisibility(View.GONE);
                        viewBinding.subscribeMenuIv.setVisibility(View.GONE);
                        viewBinding.subscribeTab.setVisibility(View.GONE);
                        viewBinding.subscribeVp.setVisibility(View.GONE);
                    }
                }, throwable -> {
                    if (JLCMainActivity.mainTabEnum == MainTabEnum.SUBSCRIBE) {
                        hideLoading();
                    }
                    showNoNetView();
                });
    }

    /**
     * Builds mColumnList from beanList in the user's saved order. For example, beanList ids
     * 1,2,3,4 with sort "3,1" give 3,1 from the first pass and 2,4 from the second, so the tabs
     * read 3,1,2,4. Ids in the record that match no product are ignored.
     */
    private void initTab() {
        if (!mColumnList.isEmpty()) {
            mColumnList.clear();
        }

        viewBinding.subscribeTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        if (Settings.isLogin()) {
            if (mColumSortDao != null) {
                // Records are keyed by the user id followed by the fixed suffix shown.
                mColumSortList = mColumSortDao.queryBuilder()
                        .where(InfoProductSortBeanDao.Properties.SortId.eq(Settings.getUserId() + "93")).list();
            }
        }

        List<InfoProductBean> list = new ArrayList<>();

        if (mColumSortList != null && !mColumSortList.isEmpty()) {
            for (InfoProductSortBean InfoProductSort : mColumSortList) {
                // Ids are compared as exact strings, so a value with spaces around it such as " 1"
                // matches no product.
                String[] useIds = InfoProductSort.getSort().split(",");

                for (String useId : useIds) {
                    for (InfoProductBean infoProductBean : beanList) {
                        if (String.valueOf(infoProductBean.getProductid()).equals(useId)) {
                            list.add(infoProductBean);
                        }
                    }
                }
            }

            // Appends, in beanList order, every product that this record's id list leaves out.
            for (InfoProductSortBean infoProductSortBean : mColumSortList) {
                String[] idAll = infoProductSortBean.getSort().split(",");
                List<String> idList = Arrays.asList(idAll);
                for (InfoProductBean infoProductBean : beanList) {
                    if (!idList.contains(String.valueOf(infoProductBean.getProductid()))) {
                        list.add(infoProductBean);
                    }
                }
            }

            // With several records, the same bean objects can be added more than once; distinct()
            // keeps the first occurrence of each.
            List<InfoProductBean> latestAllTabList = list.stream().distinct().collect(Collectors.toList());
            mColumnList.addAll(latestAllTabList);

        } else {
            // With no saved order, the tabs follow the server order.
            mColumnList.addAll(beanList);
        }

        // A new adapter on ViewPager2 replaces the old one, and its pages are rebuilt from
        // position 0 of mColumnList. The offscreen limit keeps one page alive on each side.
        mPagerAdapter = new TabMoRenAdapter(getChildFragmentManager(), getLifecycle(), mColumnList);
        viewBinding.subscribeVp.setAdapter(mPagerAdapter);
        viewBinding.subscribeVp.setOffscreenPageLimit(1);
        // TabLayoutMediator.attach needs the pager's adapter to be set already, so the adapter is
        // assigned above before the new mediator attaches.
        if (mTabMediator != null) {
            mTabMediator.detach();
        }
        mTabMediator = new TabLayoutMediator(viewBinding.subscribeTab, viewBinding.subscribeVp,
                (tab, position) -> {
                    // Titles are read from mColumnList by position, so the list must match the
                    // adapter's item count while tabs are attached.
                    tab.setText(mColumnList.get(position).getProductname());
                });
        mTabMediator.attach();
        if (JLCMainActivity.mainTabEnum == MainTabEnum.SUBSCRIBE) {
            hideLoading();
        }
    }

    /**
     * A sort change rebuilds the tabs from the cached beanList with no network call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAllMoreProductEvent(EventBusBaseBean.AllMoreProductEvent allMoreProductEvent) {
        initTab();
        mPagerAdapter.notifyDataSetChanged();
    }

    /**
     * Without a threadMode, EventBus uses its default POSTING mode, delivering this on the thread
     * that posted it; the pager jumps to the given page.
     */
    @Subscribe
    public void onAllMoreProductPosEvent(EventBusBaseBean.AllMoreProductPosEvent allMoreProductPosEvent) {
        int pos = allMoreProductPosEvent.getPos();
        viewBinding.subscribeVp.setCurrentItem(pos);
    }

    @Subscribe
    public void onHomeSubCalendarEvent(EventBusBaseBean.HomeSubCalendarEvent homeMainCalendarEvent) {
        boolean isShowCalendar = homeMainCalendarEvent.getIsShow();
        mViewPagerPosition = homeMainCalendarEvent.getPos();
        if (isShowCalendar) {
            viewBinding.subscribeCalendarIv.setVisibility(View.VISIBLE);
        } else {
            viewBinding.subscribeCalendarIv.setVisibility(View.GONE);
        }
    }

    /**
     * Login, refresh and logout events all funnel into updateUI on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(EventBusBaseBean.LoginEvent loginEvent) {
        updateUI();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshHomeKtsyEvent(EventBusBaseBean.refreshHomeKtsyEvent refreshHomeKtsyEvent) {
        updateUI();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LogoutEvent(EventBusBaseBean.LogoutEvent logoutEvent) {
        updateUI();
    }

    /**
     * When logged in, getLogin clears mColumnList first, so notifying the old adapter makes
     * getItemCount return 0 and the pager shows no pages until initTab runs on the response.
     */
    public void updateUI() {
        getLogin();
        if (mPagerAdapter != null) {
            mPagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initListener() {
        viewBinding.layoutEmpty.tvKf.setOnClickListener(view -> onKfClick());
        viewBinding.layoutLogin.kxTvLogin.setOnClickListener(view -> onLoginClick());
        viewBinding.subscribeCalendarIv.setOnClickListener(view -> {
            // The dialog is built on the first tap and reused after that, so later taps only show
            // it again, keeping its last selected date.
            if (mCalendarAlert == null) {
                mCalendarAlert = new AlertDialog.Builder(requireContext()).create();
                mCalendarAlert.setCanceledOnTouchOutside(true);
                mCalendarAlert.show();
                // The window's content is set after show(), replacing the dialog's default layout
                // with the calendar view.
                Window window = mCalendarAlert.getWindow();
                if (window != null) {
                    window.setGravity(Gravity.CENTER);
                    window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    // 设置弹窗内容
                    @SuppressLint("InflateParams") View contentView = View.inflate(getActivity(), R.layout.dialog_calendar, null);
                    window.setContentView(contentView);

                    MaterialCalendarView calendarView = contentView.findViewById(R.id.calendar_view);
                    initCalendar(calendarView);

                    TextView backTodayTv = contentView.findViewById(R.id.back_today_tv);
                    backTodayTv.setVisibility(View.VISIBLE);
                    // Resets the calendar to today, clears both dates to empty strings and posts
                    // them with the stored pager position before closing.
                    backTodayTv.setOnClickListener(view1 -> {
                        if (mCalendarAlert.isShowing()) {
                            mSelectDate = "";
                            mSelectEndDate = "";
                            calendarView.setSelectedDate(new Date());
                            calendarView.setCurrentDate(new Date());
                            EventBus.getDefault().post(new EventBusBaseBean.InfoCalendarSearchEvent(mSelectDate, mSelectEndDate, mViewPagerPosition));
                            mCalendarAlert.dismiss();
                        }
                    });
                }
            } else {
                mCalendarAlert.show();
            }
        });
        // mColumnList is an ArrayList, so the Serializable cast holds; the tab list is passed to
        // AllMoreProductActivity under the key "list".
        viewBinding.subscribeMenuIv.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), AllMoreProductActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("list", (Serializable) mColumnList);
            intent.putExtras(bundle);
            startActivity(intent);
        });
    }

    /**
     * Setting today as the maximum date blocks future days, and today starts selected. The title
     * uses the year-month pattern shown, and selections go to this fragment's onDateSelected.
     */
    private void initCalendar(MaterialCalendarView calendarView) {
        Date currentDate = new Date();
        calendarView.state().edit()
                .setMaximumDate(currentDate)
                .commit();
        calendarView.setSelectedDate(currentDate);

        calendarView.setDateTextAppearance(R.style.CalendarDateText);
        calendarView.setWeekDayTextAppearance(R.style.CalendarWeekDayText);
        // Seven labels replace the library's weekday names, one for each column.
        calendarView.setWeekDayLabels(new CharSequence[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"});
        calendarView.setTitleFormatter(day -> {
            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月", Locale.getDefault());
            return format.format(day.getDate());
        });
        calendarView.setOnDateChangedListener(this);

    }

    /**
     * A pick becomes a one-day range: the start is the chosen day, and the end comes from
     * CalendarUtil.getNextDay, both as yyyy-MM-dd. The dialog closes before the search event is
     * posted with mViewPagerPosition.
     */
    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
        mSelectDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date.getDate());
        mSelectEndDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(CalendarUtil.getNextDay(date.getDate()));
        mCalendarAlert.dismiss();
        EventBus.getDefault().post(new EventBusBaseBean.InfoCalendarSearchEvent(mSelectDate, mSelectEndDate, mViewPagerPosition));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the pending product request is cancelled; the dialog and adapter fields are left as
        // they are.
        if (mProductListRequest != null && !mProductListRequest.isDisposed()) {
            mProductListRequest.dispose();
        }
    }

    /**
     * Holds the caller's list reference rather than a copy, so refilling mColumnList changes
     * getItemCount on the next notify.
     */
    private static class TabMoRenAdapter extends FragmentStateAdapter {

        private final List<InfoProductBean> listdata;

        public TabMoRenAdapter(FragmentManager fragment, Lifecycle lifecycle, List<InfoProductBean> tablist) {
            super(fragment, lifecycle);
            this.listdata = tablist;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return HomeSubscribeVpFragment.getInstance(listdata.get(position).getProductid(),
                    listdata.get(position).getProductname(),
                    listdata.get(position).getAppid());
        }

        @Override
        public int getItemCount() {
            return listdata.size();
        }
    }

}
