/*
 * Shows strategy product tabs for a logged-in user. It fetches the product list from HomeApi and
 * orders it by a per-user sort record read from the local database. The ordered list feeds a
 * ViewPager2 of StrategyListFragment pages, linked to a TabLayout. When logged out, a login prompt
 * replaces the tabs; an empty result shows an empty view, and a failed fetch shows a tappable
 * retry placeholder. Login, logout and column-management events from EventBus re-run this setup,
 * while the static indexes limit loading-indicator changes to when this fragment is the visible
 * one.
 */
package com.drasalin.jyddz.newversion.reportlist;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;
import com.drasalin.jyddz.JLCMainActivity;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.base.VbBaseFragment;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.StrategyProductBean;
import com.drasalin.jyddz.bean.StrategyProductSortBean;
import com.drasalin.jyddz.database.StrategyProductSortBeanDao;
import com.drasalin.jyddz.databinding.FragmentStrategyBinding;
import com.drasalin.jyddz.home.MainTabEnum;
import com.drasalin.jyddz.home.strategy.StrategyListFragment;
import com.drasalin.jyddz.newversion.HomeLayerFragment;
import com.drasalin.jyddz.user.LoginActivity;
import com.drasalin.jyddz.util.DatabaseUtil;
import com.drasalin.jyddz.util.DialogUtil;
import com.drasalin.jyddz.util.OnlineParamsUtil;
import com.drasalin.jyddz.util.ScreenUtil;
import com.drasalin.jyddz.util.Settings;
import com.drasalin.jyddz.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 报告 —— 策略
 */
public class StrategyFragment extends VbBaseFragment<FragmentStrategyBinding> {
    /**
     * Filled only by initView while logged in; when logged out, the previous query result, or
     * null, is reused.
     */
    private List<StrategyProductSortBean> mColumSortList;//栏目顺序
    /**
     * Raw product list from the latest successful fetch, cleared before each refill.
     */
    private final List<StrategyProductBean> mProductList = new ArrayList<>();
    /**
     * The pager adapter and the tab text callback hold this same list object, so what they show
     * changes whenever it is cleared or refilled.
     */
    private final List<StrategyProductBean> mColumnList = new ArrayList<>();//排序后的产品列表
    private FrequentlyListPagerAdapter mPagerAdapter;
    private Disposable mProductRequest;
    private StrategyProductSortBeanDao mColumSortDao;
    /**
     * Static, so shared by every instance: reset in initData and updated by the page-change
     * callback with the selected tab position.
     */
    public static int currentIndex = 0;
    /**
     * Copied from the "index" argument and compared with HomeReportFragment.currentIndex in
     * canHandleLoading.
     */
    public static int inParentIndex = -1; // 记录在父布局中的第几个 防止兄弟 fragment 干扰

    /**
     * Stores the fragment's position in its parent under "index", which initData later copies into
     * inParentIndex.
     */
    public static StrategyFragment getInstance(int index) {
        StrategyFragment fragment = new StrategyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The DAO is fetched once; initView skips the sort query while it is null.
        mColumSortDao = DatabaseUtil.getStrategyProductSortBeanDao();
    }

    @Override
    protected void initData() {
        // A freshly initialised fragment starts on its first tab.
        currentIndex = 0;
        if (getArguments() != null) {
            inParentIndex = getArguments().getInt("index");
        }
        initStatus();
    }
    private void initStatus() {
        //是否登录
        if (Settings.isLogin()) {
            // Emptied before refetching; initView refills it when the request succeeds.
            mColumnList.clear();
            viewBinding.timeStrategyTab.setVisibility(View.VISIBLE);
            viewBinding.timeStrategyVp.setVisibility(View.VISIBLE);
            viewBinding.timeStrategyIvMenu.setVisibility(View.VISIBLE);
            viewBinding.layoutLogin.llLogin.setVisibility(View.GONE);
            viewBinding.layoutEmpty.llEmpty.setVisibility(View.GONE);
            initTab();
        }else {
            viewBinding.timeStrategyTab.setVisibility(View.GONE);
            viewBinding.timeStrategyVp.setVisibility(View.GONE);
            viewBinding.timeStrategyIvMenu.setVisibility(View.GONE);
            viewBinding.layoutEmpty.llEmpty.setVisibility(View.GONE);
            viewBinding.layoutLogin.llLogin.setVisibility(View.VISIBLE);
            viewBinding.layoutNoNet.placeholderRl.setVisibility(View.GONE);
            // Loading is hidden only when this fragment is the page the user is on, so a hidden
            // sibling does not dismiss another page's indicator.
            if (canHandleLoading()) {
                hideLoading();
            }
        }
    }

    /**
     * True only when the main tab is HOME, the home layer's selected page is the report fragment's
     * slot, and the report's selected page is this fragment's slot. For example, with
     * inParentIndex 2, the report fragment's currentIndex must also be 2.
     */
    public boolean canHandleLoading() {
        return JLCMainActivity.mainTabEnum == MainTabEnum.HOME &&
                HomeLayerFragment.currentIndex == HomeReportFragment.inParentIndex &&
                HomeReportFragment.currentIndex == inParentIndex;
    }
    /**
     * Delivered on the main thread, so it can touch views; it re-runs the visibility and fetch
     * logic and refreshes an adapter built earlier.
     */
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
    /**
     * 更多 栏目 事件
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoreStrategyEvent(EventBusBaseBean.MoreStrategyEvent event) {
        // initView builds a new adapter from the stored sort order, so the notify acts on that new
        // adapter.
        initView();
        mPagerAdapter.notifyDataSetChanged();
    }

    //拨打客服电话
    public void onKfClick() {
        // Without CALL_PHONE, a dialog explaining the purpose is shown first, and its confirm
        // action starts the runtime permission request; with it, the dialer opens directly.
        String[] phonePermission = new String[]{Manifest.permission.CALL_PHONE};
        List<String> permissionList = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(requireActivity(), phonePermission[0]) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(phonePermission[0]);
        }
        if (!permissionList.isEmpty()) {
            DialogUtil.showPolicyInfoDialog("申请通话权限目的", "用于拨打客服电话场景", getActivity(), ScreenUtil.getScreenWidth(getActivity()), ScreenUtil.getScreenHeight(getActivity()), () -> checkRuntimePermission(phonePermission, new BaseActivity.RuntimePermissionListener() {
                @Override
                public void onRuntimePermissionGranted() {
                    // An empty customer-service number leaves the user where they are; ACTION_DIAL
                    // only fills in the dialer and does not place the call.
                    if (!TextUtils.isEmpty(Settings.getKfTel())) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Settings.getKfTel()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }
                @Override
                public void onRuntimePermissionDenied() {
                    ToastUtil.show(getActivity(), getString(R.string.phone_permission_denied_hint));
                }
            })).show();
        } else {
            if (!TextUtils.isEmpty(Settings.getKfTel())) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Settings.getKfTel()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
    }
    /**
     * 策略产品列表
     */
    private void initTab() {
        // The product ids come from online parameters; the success path either builds the tabs or
        // shows the empty view, and the error path shows the retry placeholder.
        mProductRequest = HomeApi.getStrategyProductList(OnlineParamsUtil.getStrategyProductIds())
                .subscribe(list -> {
                            mProductList.clear();
                            // A null or empty result is treated as "no products" and leads to the
                            // empty view.
                            if (list != null && !list.isEmpty()) {
                                mProductList.addAll(list);
                                initView();
                            } else {
                                showEmptyView();
                            }
                        },
                        e -> {
                            if (canHandleLoading()) {
                                hideLoading();
                            }
                            // The placeholder's click listener in initListener reruns initStatus
                            // to retry.
                            viewBinding.layoutNoNet.placeholderRl.setVisibility(View.VISIBLE);
                        });

    }

    /**
     * Hides the tabs, pager, menu and login prompt so that only the empty view with its
     * customer-service link remains.
     */
    private void showEmptyView() {
        if (canHandleLoading()) {
            hideLoading();
        }
        viewBinding.layoutEmpty.llEmpty.setVisibility(View.VISIBLE);
        viewBinding.timeStrategyTab.setVisibility(View.GONE);
        viewBinding.timeStrategyVp.setVisibility(View.GONE);
        viewBinding.timeStrategyIvMenu.setVisibility(View.GONE);
        viewBinding.layoutLogin.llLogin.setVisibility(View.GONE);
    }

    private void initView() {
        viewBinding.layoutNoNet.placeholderRl.setVisibility(View.GONE);
        if (Settings.isLogin()) {
            if (mColumSortDao != null) {
                // The sort record key is the user id followed by "90"; for user id "123" the key
                // is "12390".
                mColumSortList = mColumSortDao.queryBuilder().where(StrategyProductSortBeanDao.Properties.SortId.eq(Settings.getUserId() + "90")).list();
            }
        }
        List<StrategyProductBean> resultList = new ArrayList<>();
        // With no stored order, the tabs keep the server's order.
        if (mColumSortList == null || mColumSortList.isEmpty()) {
            mColumnList.clear();
            mColumnList.addAll(mProductList);
        } else {
            // Each record's comma-separated ids are walked in order, and every product with a
            // matching id is appended. For example, sort "5,2" with products [2,5,7] gives [5,2];
            // an id listed twice adds that product twice.
            for (StrategyProductSortBean columnsPersistenceBean : mColumSortList) {//栏目顺序
                String[] sortArray = columnsPersistenceBean.getSort().split(",");
                for (String tag : sortArray) {
                    for (StrategyProductBean domain : mProductList) {
                        if (String.valueOf(domain.getId()).equals(tag)) {
                            resultList.add(domain);
                        }
                    }
                }
            }
            // 追加未在排序记录中的产品
            for (StrategyProductSortBean columnsPersistenceBean : mColumSortList) {
                String[] sortArray = columnsPersistenceBean.getSort().split(",");
                List<String> sortList2 = Arrays.asList(sortArray);
                for (StrategyProductBean domain : mProductList) {
                    if (!sortList2.contains(String.valueOf(domain.getId()))) {
                        resultList.add(domain);
                    }
                }
            }
            //排序  获得最终的栏目list
            if (!mColumnList.isEmpty()) {
                mColumnList.clear();
            }
            mColumnList.addAll(resultList);
        }
        // A new adapter is created on every call, wrapping mColumnList itself.
        mPagerAdapter = new FrequentlyListPagerAdapter(getChildFragmentManager(), getLifecycle(), mColumnList);
        viewBinding.timeStrategyVp.setAdapter(mPagerAdapter);
        //记录当前选中的页
        viewBinding.timeStrategyVp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentIndex = position;
            }
        });
        // Tab labels are read from mColumnList by position, so the list must stay in step with the
        // adapter.
        new TabLayoutMediator(viewBinding.timeStrategyTab, viewBinding.timeStrategyVp, (tab, position) -> tab.setText(mColumnList.get(position).getName())).attach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing stops a late response from touching the view binding after the view is gone.
        if (mProductRequest != null && !mProductRequest.isDisposed()) {
            mProductRequest.dispose();
        }
    }
    /**
     * 登录
     */
    public void onClickLogin() {
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }
    /**
     * 更多 栏目管理
     */
    public void onClickMenu() {
        if (Settings.isLogin()) {
            Intent mIntent = new Intent(getActivity(), MoreStrategyActivity.class);
            // The list is passed as a Serializable extra, which works because mColumnList is an
            // ArrayList.
            mIntent.putExtra("list", (Serializable) mColumnList);
            startActivity(mIntent);
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    @Override
    protected void initListener() {
        viewBinding.layoutLogin.kxTvLogin.setOnClickListener(v -> onClickLogin());

        viewBinding.timeStrategyIvMenu.setOnClickListener(v -> onClickMenu());

        viewBinding.layoutEmpty.tvKf.setOnClickListener(v -> onKfClick());

        // Shows loading before retrying the whole login-dependent setup.
        viewBinding.layoutNoNet.placeholderRl.setOnClickListener(v -> {
            showLoading();
            initStatus();
        });
    }


    /**
     * Creates one StrategyListFragment per product and passes the product's data as arguments.
     */
    private static class FrequentlyListPagerAdapter extends FragmentStateAdapter {
        private final List<StrategyProductBean> listdata;

        public FrequentlyListPagerAdapter(FragmentManager fm, final Lifecycle lifecycle, List<StrategyProductBean> listdata) {
            super(fm, lifecycle);
            // Stores the caller's list by reference, so the item count follows later changes to
            // it.
            this.listdata = listdata;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            Fragment fragment = new StrategyListFragment();
            Bundle bundle = new Bundle();
            // Pages are keyed by getClassid, while the tab ordering in initView matches products
            // by getId.
            bundle.putString("product_id", listdata.get(position).getClassid());
            // Every page gets the same fixed column id.
            bundle.putString("column_id", "010");
            bundle.putString("product_name", listdata.get(position).getName());
            bundle.putBoolean("is_permission", true);
            bundle.putInt("index", position);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getItemCount() {
            return listdata.size();
        }
    }

}
