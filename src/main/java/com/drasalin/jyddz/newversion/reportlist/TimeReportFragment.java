/*
 * Shows report categories as a tabbed pager when the user is logged in, and a login prompt when
 * they are not. initData calls initStatus, which sets which views are visible and, when logged in,
 * starts initTab's category request. The request's success callback refills mList and calls
 * initView, which derives mColumnList from mList and the stored sort records, then rebuilds the
 * pager adapter on that list. Login, logout and MoreTimeReportEvent bus events repeat these steps.
 * mColumnList is shared by reference with the adapter and is sent to the menu screen.
 */
package com.drasalin.jyddz.newversion.reportlist;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.VbBaseFragment;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.ReportValidproductBean;
import com.drasalin.jyddz.bean.ReportValidproductSortBean;
import com.drasalin.jyddz.database.ReportValidproductSortBeanDao;
import com.drasalin.jyddz.databinding.FragmentTimeReportBinding;
import com.drasalin.jyddz.user.LoginActivity;
import com.drasalin.jyddz.util.DatabaseUtil;
import com.drasalin.jyddz.util.Settings;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TimeReportFragment extends VbBaseFragment<FragmentTimeReportBinding> {
    /**
     * Pending category request from initTab, disposed in onDestroyView so its callbacks stop after
     * the view is gone.
     */
    private Disposable mHomeIndustryDataRequest;
    private ReportValidproductSortBeanDao mColumSortDao;
    /**
     * Reloaded in initView only while logged in, so when logged out the records from the last load
     * stay in use.
     */
    private List<ReportValidproductSortBean> mColumSortList;
    /**
     * Null until the first successful initView, which is why the login and logout handlers check
     * it; every initView call replaces it.
     */
    private FrequentlyListPagerAdapter mPagerAdapter;

    public static TimeReportFragment newInstance(String param1, String param2) {
        TimeReportFragment fragment = new TimeReportFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken once here, before initData runs; initView skips the query if this is null.
        mColumSortDao = DatabaseUtil.getReportValidproductSortBeanDao();
    }

    @Override
    protected void initData() {
        viewBinding.timeReportTab.setSelectedTabIndicatorHeight(0); // 去掉滑动指示线
        initStatus();
    }

    private void initStatus() {
        if (Settings.isLogin()) {
            // The current adapter holds this same list, so clearing it here makes the
            // notifyDataSetChanged in onLoginEvent drop every page until new data arrives.
            if (mColumnList != null && !mColumnList.isEmpty()) {
                mColumnList.clear();
            }
            viewBinding.timeReportTab.setVisibility(View.VISIBLE);
            viewBinding.timeReportVp.setVisibility(View.VISIBLE);
            viewBinding.timeReportIvMenu.setVisibility(View.VISIBLE);
            viewBinding.layoutLogin.llLogin.setVisibility(View.GONE);
            viewBinding.layoutEmpty.llEmpty.setVisibility(View.GONE);
            viewBinding.placeholderIv.setVisibility(View.VISIBLE);
            // The animated placeholder stays visible until either request callback hides it.
            Glide.with(getActivity()).asGif().load((R.drawable.home_placeholdre_anim)).into(viewBinding.placeholderIv);
            initTab();
        } else {
            viewBinding.timeReportTab.setVisibility(View.GONE);
            viewBinding.timeReportVp.setVisibility(View.GONE);
            viewBinding.timeReportIvMenu.setVisibility(View.GONE);
            viewBinding.layoutLogin.llLogin.setVisibility(View.VISIBLE);
            viewBinding.layoutEmpty.llEmpty.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(EventBusBaseBean.LoginEvent event) {
        initStatus();
        if (mPagerAdapter != null) {
            mPagerAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(EventBusBaseBean.LogoutEvent event) {
        initStatus();
        if (mPagerAdapter != null) {
            mPagerAdapter.notifyDataSetChanged();
        }
    }

    public void onKfClick() {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent intentPhone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Settings.getKfTel()));
        intentPhone.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intentPhone);
    }

    /**
     * mList keeps the server's order; mColumnList is the display order built from it by initView.
     */
    private final List<ReportValidproductBean> mList = new ArrayList<>();
    private final List<ReportValidproductBean> mColumnList = new ArrayList<>();

    private void initTab() {
        mHomeIndustryDataRequest = HomeApi.getReportValidproduct().subscribe(new Consumer<List<ReportValidproductBean>>() {
            @Override
            public void accept(List<ReportValidproductBean> reportValidproductBeans) throws Exception {
                viewBinding.placeholderIv.setVisibility(View.GONE);
                if (!mList.isEmpty()) {
                    mList.clear();
                }

                if (reportValidproductBeans != null && !reportValidproductBeans.isEmpty()) {
                    mList.addAll(reportValidproductBeans);
                    initView();
                } else {
                    showEmptyView();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                viewBinding.placeholderIv.setVisibility(View.GONE);
                RetrofitUtil.checkException(getActivity(), throwable);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoreTimeReportEvent(EventBusBaseBean.MoreTimeReportEvent event) {
        initView();
        mPagerAdapter.notifyDataSetChanged();
    }

    private void showEmptyView() {
        viewBinding.layoutEmpty.llEmpty.setVisibility(View.VISIBLE);
        viewBinding.timeReportTab.setVisibility(View.GONE);
        viewBinding.timeReportVp.setVisibility(View.GONE);
        viewBinding.timeReportIvMenu.setVisibility(View.GONE);
        viewBinding.layoutLogin.llLogin.setVisibility(View.GONE);
    }

    /**
     * Orders categories by the user's sort record. With mList ids 1,2,3,4 and a record "3,1", the
     * first pass adds 3 then 1, and the second adds the unlisted 2 and 4 in server order, giving
     * tabs 3,1,2,4.
     */
    private void initView() {
        viewBinding.timeReportTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        if (Settings.isLogin()) {
            if (mColumSortDao != null) {
                // Records are matched on a SortId built from the user id followed by "91".
                mColumSortList = mColumSortDao.queryBuilder().where(ReportValidproductSortBeanDao.Properties.SortId.eq(Settings.getUserId() + "91")).list();
            }
        }
        List<ReportValidproductBean> tempList = new ArrayList<>();
        if (mColumSortList != null && !mColumSortList.isEmpty()) {
            for (ReportValidproductSortBean bean : mColumSortList) {
                String[] sorts = bean.getSort().split(",");
                for (String sort : sorts) {
                    for (ReportValidproductBean reportValidproductBean : mList) {
                        // Ids are compared as strings against the comma-split tokens; a token with
                        // no matching category adds nothing.
                        if (String.valueOf(reportValidproductBean.getId()).equals(sort)) {
                            tempList.add(reportValidproductBean);
                        }
                    }
                }
            }
            // Second pass appends every category that the record does not name, keeping mList's
            // order.
            for (ReportValidproductSortBean bean : mColumSortList) {
                String[] sorts = bean.getSort().split(",");
                List list = Arrays.asList(sorts);
                for (ReportValidproductBean reportValidproductBean : mList) {
                    if (!list.contains(String.valueOf(reportValidproductBean.getId()))) {
                        tempList.add(reportValidproductBean);
                    }
                }
            }
            if (mColumnList != null && !mColumnList.isEmpty()) {
                mColumnList.clear();
            }
            mColumnList.addAll(tempList);
        } else {
            // With no sort records, the tabs follow the server's order.
            mColumnList.clear();
            mColumnList.addAll(mList);
        }
        // The child fragment manager ties the page fragments to this fragment; a limit of 1 keeps
        // one page on each side alive.
        mPagerAdapter = new FrequentlyListPagerAdapter(getChildFragmentManager(), mColumnList);
        viewBinding.timeReportVp.setAdapter(mPagerAdapter);
        viewBinding.timeReportVp.setOffscreenPageLimit(1);
        // Tabs are rebuilt from the adapter's getPageTitle values.
        viewBinding.timeReportTab.setupWithViewPager(viewBinding.timeReportVp);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mHomeIndustryDataRequest != null && !mHomeIndustryDataRequest.isDisposed()) {
            mHomeIndustryDataRequest.dispose();
        }
    }

    public void onClickLogin() {
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }

    @Override
    protected void initListener() {
        viewBinding.layoutLogin.kxTvLogin.setOnClickListener(view -> {
            onClickLogin();
        });
        viewBinding.timeReportIvMenu.setOnClickListener(view -> {
            onClickMenu();
        });
        viewBinding.layoutEmpty.tvKf.setOnClickListener(view -> {
            onKfClick();
        });
    }

    public void onClickMenu() {
        if (Settings.isLogin()) {
            Intent intent = new Intent(getActivity(), MoreTimeReportActivity.class);
            // mColumnList is an ArrayList, so the cast holds, but every ReportValidproductBean in
            // it must be serializable for the extra to be written.
            intent.putExtra("list", (Serializable) mColumnList);
            startActivity(intent);
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    /**
     * Pager adapter with one TimeReportVpFragment per category in the list it is given, titled by
     * the category name.
     */
    private static class FrequentlyListPagerAdapter extends FragmentStatePagerAdapter {
        private final List<ReportValidproductBean> listdata;

        private FrequentlyListPagerAdapter(FragmentManager fm, List<ReportValidproductBean> listdata) {
            super(fm);
            this.listdata = listdata;
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets only the category id; the page fetches its own data.
            return TimeReportVpFragment.newInstance(listdata.get(position).getId());
        }

        @Override
        public int getCount() {
            return listdata.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return listdata.get(position).getName();
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes notifyDataSetChanged destroy and recreate every page,
            // so the pages always match the current list.
            return POSITION_NONE;
        }

        @Override
        public Parcelable saveState() {
            // No adapter state goes into the saved state, so after a restore the pages are built
            // fresh from the list.
            return null;
        }
    }
}
