/*
 * Shows one product's subscription screen as a tab strip over a ViewPager2, with each tab being a
 * column fetched from the server. When the user is logged in, initData calls getUserFunArea, which
 * sets the two entry icons and the info permission flag, then calls getColumnList. getColumnList
 * orders the columns using a sort row saved per user and product, builds the pager adapter, links
 * the tabs and gives each tab a custom title view. Every page change and tab selection posts a
 * calendar event whose flag depends on the column type. The order button clears the saved sort row
 * and opens the tab editor, and its event reloads the columns.
 */
package com.drasalin.jyddz.homesubscribe;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.VbBaseFragment;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.InfoColumSortBean;
import com.drasalin.jyddz.bean.InfoColumnBean;
import com.drasalin.jyddz.bean.InfoProductBean;
import com.drasalin.jyddz.bean.InfoProductHeaderBean;
import com.drasalin.jyddz.database.InfoColumSortBeanDao;
import com.drasalin.jyddz.databinding.FragmentHomeSubscribeVpBinding;
import com.drasalin.jyddz.home.datacenter.DataCenterActivity;
import com.drasalin.jyddz.home.info.HomeInfoPriceFragment;
import com.drasalin.jyddz.home.info.InfoEvaluate2Fragment;
import com.drasalin.jyddz.home.info.InfoSearchActivity;
import com.drasalin.jyddz.homeproduct.AllInfoListFragment;
import com.drasalin.jyddz.homeproduct.AllInfoReportFragment;
import com.drasalin.jyddz.homeproduct.AllMoreTabActivity;
import com.drasalin.jyddz.homeproduct.ProductTimeReportActivity;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeSubscribeVpFragment extends VbBaseFragment<FragmentHomeSubscribeVpBinding> implements TabLayout.OnTabSelectedListener {

    /**
     * Set from the arguments in onCreate; when built through getInstance, the industry id and name
     * equal the product id and name.
     */
    private String mProductId, mProductName, mIndustryId,mIndustryName;
    /**
     * Rx subscriptions for the three requests, kept so onDestroyView can dispose any that are
     * still running.
     */
    private Disposable mProductRequest, mColumnRequest, mUserFunRequest;
    /**
     * Saved sort rows for the key of user id followed by product id; each row's sort value is a
     * comma-separated list of column ids that go first.
     */
    private List<InfoColumSortBean> mColumSortList;
    /**
     * Filled by getProductList with every product id in the product tree response and passed to
     * the default list pages.
     */
    private final ArrayList<String> mPermissionIds = new ArrayList<>();
    /**
     * True only when the fun-area response's info value is "1"; it and info are set before
     * getColumnList runs, so every page created by the adapter sees them.
     */
    private boolean mIsPermission;
    private String info;

    /**
     * Created again on each successful column load, so this always points at the adapter currently
     * on the pager.
     */
    private InfoPagerAdapter mPagerAdapter;
    /**
     * The ordered columns behind the tabs, the adapter and the page callbacks; it is cleared and
     * refilled in place on each successful load, so its reference never changes.
     */
    private final List<InfoColumnBean> mColumnList = new ArrayList<>();
    private int mViewPagerPosition = 0;
    private String mAppId;
    private InfoColumSortBeanDao mColumSortDao;
    /**
     * The mediator and page callback are kept so a reload can detach and unregister the old ones
     * before adding new ones; without that the tabs and calendar events would be handled twice.
     */
    private TabLayoutMediator mTabLayoutMediator;
    private ViewPager2.OnPageChangeCallback mPageChangeCallback;

    /**
     * Both the industry keys and the product keys get the same values, so a fragment built here
     * always has matching product and industry ids and names.
     */
    public static HomeSubscribeVpFragment getInstance(String productId, String productName, String appId) {
        HomeSubscribeVpFragment fragment = new HomeSubscribeVpFragment();
        Bundle bundle = new Bundle();
        bundle.putString("product_id", productId);
        bundle.putString("product_name", productName);
        bundle.putString("app_id", appId);
        bundle.putString("industry_name", productName);
        bundle.putString("industry_id", productId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mProductId = args.getString("product_id");
            mProductName = args.getString("product_name");
            mAppId = args.getString("app_id");
            mIndustryId = args.getString("industry_id");
            mIndustryName = args.getString("industry_name");
        }
    }

    @Override
    protected void initData() {
        // The DAO is taken before any request starts, because getColumnList only reads saved sort
        // rows when it is not null.
        mColumSortDao = DatabaseUtil.getInfoColumSortBeanDao();
        viewBinding.tabLayout.addOnTabSelectedListener(this);
        // Without a login no request is made, so the columns, the icons and the pager stay empty.
        if (Settings.isLogin()) {
            getUserFunArea();
        }
    }

    private void getUserFunArea() {
        // The placeholder stays visible and the search row ignores taps until the request succeeds
        // or fails; both handlers undo this.
        viewBinding.placeholderRl.setVisibility(View.VISIBLE);
        viewBinding.searchRl.setClickable(false);

        mUserFunRequest = HomeApi.getUserFunArea(mProductId)
                .subscribe(infoProductBean -> {
                    viewBinding.placeholderRl.setVisibility(View.GONE);
                    viewBinding.searchRl.setClickable(true);
                    String jgzx = infoProductBean.getPrice();
                    String sdbg = infoProductBean.getReport();
                    info = infoProductBean.getInfo();
                    mIsPermission = info.equals("1");
                    // Each flag maps "0" to a visible locked image and "1" to a visible open
                    // image, while any other value hides its icon.
                    if (jgzx.equals("0")) {
                        viewBinding.ivJgzx.setVisibility(View.VISIBLE);
                        viewBinding.ivJgzx.setImageResource(R.drawable.img_sjzx_no);
                    } else if (jgzx.equals("1")) {
                        viewBinding.ivJgzx.setVisibility(View.VISIBLE);
                        viewBinding.ivJgzx.setImageResource(R.drawable.img_sjzx_yes);
                    } else {
                        viewBinding.ivJgzx.setVisibility(View.GONE);
                    }
                    if (sdbg.equals("0")) {
                        viewBinding.ivSdbg.setVisibility(View.VISIBLE);
                        viewBinding.ivSdbg.setImageResource(R.drawable.all_product_sdbg_no);
                    } else if (sdbg.equals("1")) {
                        viewBinding.ivSdbg.setVisibility(View.VISIBLE);
                        viewBinding.ivSdbg.setImageResource(R.drawable.all_product_sdbg);
                    } else {
                        viewBinding.ivSdbg.setVisibility(View.GONE);
                    }
                    // The click listeners capture this response's flags: "1" opens the matching
                    // screen, "0" shows the no-permission dialog, and any other value makes a tap
                    // do nothing.
                    viewBinding.ivSdbg.setOnClickListener(v -> {
                        if (sdbg.equals("1")) {
                            startActivity(new Intent(getActivity(), ProductTimeReportActivity.class)
                                    .putExtra("product_id", mProductId)
                                    .putExtra("product_name", mProductName));
                        } else if (sdbg.equals("0")) {
                            DialogUtil.showNoPermissionAlertRank(getActivity(), ScreenUtil.getScreenWidth(getActivity()));
                        }
                    });
                    viewBinding.ivJgzx.setOnClickListener(v -> {
                        if (jgzx.equals("1")) {
                            //跳转到数据中心
                            startActivity(new Intent(getActivity(), DataCenterActivity.class)
                                    .putExtra("product_id", mProductId)
                                    .putExtra("product_name", mProductName)
                                    .putExtra("app_id", mAppId)
                                    .putExtra("industry_id", mIndustryId)
                                    .putExtra("industry_name", mIndustryName));
                        } else if (jgzx.equals("0")) {
                            DialogUtil.showNoPermissionAlertRank(getActivity(), ScreenUtil.getScreenWidth(getActivity()));
                        }
                    });

                    // Columns are loaded only after this response, so the pages always get the
                    // permission flag and info from it.
                    getColumnList();
                }, throwable -> {
                    viewBinding.placeholderRl.setVisibility(View.GONE);
                    viewBinding.searchRl.setClickable(true);
                    RetrofitUtil.checkException(getActivity(), throwable);
                });
    }

    private void getProductList() {
        // Sends the online-configured product ids, then adds every product id from each header's
        // list to mPermissionIds; ids are appended, so calling this again would add them twice.
        mProductRequest = HomeApi.getInfoProductTreeList(OnlineParamsUtil.getInfoProductIds())
                .subscribe(response -> {
                    if (response != null && !response.isEmpty()) {
                        for (InfoProductHeaderBean headerBean : response) {
                            List<InfoProductBean> beanList = headerBean.getInfolist();
                            for (InfoProductBean bean : beanList) {
                                mPermissionIds.add(bean.getProductid());
                            }
                        }
                    }
                }, throwable -> RetrofitUtil.checkException(getActivity(), throwable));
    }

    private void getColumnList() {
        // The lookup key joins the user id and product id as strings, the same key showOrderPopup2
        // deletes.
        if (Settings.isLogin() && mColumSortDao != null) {
            mColumSortList = mColumSortDao.queryBuilder()
                    .where(InfoColumSortBeanDao.Properties.SortId.eq(Settings.getUserId() + mProductId))
                    .list();
        }
        // An empty or null response leaves the current columns and pager untouched and only shows
        // the no-data toast.
        mColumnRequest = HomeApi.getInfoProductColumnList(mProductId, "", "400", "0", "0")
                .subscribe(response -> {
                    if (response != null && !response.isEmpty()) {
                        mColumnList.clear();
                        List<InfoColumnBean> topColumnList = new ArrayList<>();
                        // With one saved row whose sort is "12,7" and a response of columns 5, 7
                        // and 12, the first pass adds 12 then 7 in saved order, the second adds 5,
                        // giving tabs 12, 7, 5; saved ids absent from the response are skipped.
                        if (mColumSortList != null && !mColumSortList.isEmpty()) {
                            for (InfoColumSortBean field : mColumSortList) {
                                String[] columnIds = field.getSort().split(",");
                                for (String id : columnIds) {
                                    for (InfoColumnBean bean : response) {
                                        if (String.valueOf(bean.getColumnid()).equals(id)) {
                                            topColumnList.add(bean);
                                        }
                                    }
                                }
                            }
                            for (InfoColumSortBean bean : mColumSortList) {
                                List<String> topIdArray = Arrays.asList(bean.getSort().split(","));
                                for (InfoColumnBean infoColumnBean : response) {
                                    if (!topIdArray.contains(String.valueOf(infoColumnBean.getColumnid()))) {
                                        topColumnList.add(infoColumnBean);
                                    }
                                }
                            }
                            mColumnList.addAll(topColumnList);
                        } else {
                            mColumnList.addAll(response);
                        }
                        // Scrollable mode lets any number of columns fit the strip without
                        // squeezing.
                        viewBinding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                        mPagerAdapter = new InfoPagerAdapter(getChildFragmentManager(), getLifecycle());
                        viewBinding.viewPager.setAdapter(mPagerAdapter);
                        if (mTabLayoutMediator != null) {
                            mTabLayoutMediator.detach();
                        }
                        // The mediator builds one tab per adapter item and titles it with the
                        // column name, and attach creates the tabs that setTabCustomView then
                        // looks up by index.
                        mTabLayoutMediator = new TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager, (tab, position) ->
                                tab.setText(mColumnList.get(position).getColumnname()));
                        mTabLayoutMediator.attach();
                        if (mPageChangeCallback != null) {
                            viewBinding.viewPager.unregisterOnPageChangeCallback(mPageChangeCallback);
                        }
                        // The page index is stored before the calendar event is posted, because
                        // the event carries mViewPagerPosition rather than the argument.
                        mPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
                            @Override
                            public void onPageSelected(int position) {
                                super.onPageSelected(position);
                                mViewPagerPosition = position;
                                handleCalendarIv(position);
                            }
                        };
                        viewBinding.viewPager.registerOnPageChangeCallback(mPageChangeCallback);
                        // This must follow attach, as getTabAt returns null before the mediator
                        // has made the tabs, and the loop then skips them.
                        setTabCustomView();
                    } else {
                        ToastUtil.show(getActivity(), getString(R.string.no_data));
                    }
                }, throwable -> RetrofitUtil.checkException(getActivity(), throwable));

    }

    /**
     * Runs index by index over mColumnList, whose order matches the tabs the mediator made for the
     * same adapter.
     */
    private void setTabCustomView() {
        for (int i = 0; i < mColumnList.size(); i++) {
            InfoColumnBean bean = mColumnList.get(i);
            TabLayout.Tab tab = viewBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                View customView = View.inflate(getActivity(), R.layout.layout_info_tab, null);
                TextView tabTitleTv = customView.findViewById(R.id.tab_tv);
                final List areaList = bean.getAreacategory();
                // A column with area categories gets a two-space prefix and a down arrow; tapping
                // it moves the pager to that page and opens the area popup for that index.
                if (areaList != null && !areaList.isEmpty()) {
                    tabTitleTv.setText("  " + bean.getColumnname());
                    tabTitleTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_map_down, 0);
                    final int finalI = i;
                    tabTitleTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            viewBinding.viewPager.setCurrentItem(finalI);
                            DialogUtil.showInfoAreaListPopup2(getActivity(), areaList, finalI, viewBinding.tabLayout);
                        }
                    });
                } else {
                    tabTitleTv.setText(bean.getColumnname());
                }
                // The TextView itself becomes the custom view, not the inflated root; since it
                // carries the id tab_tv, findViewById in setTabSelectState returns it.
                tab.setCustomView(tabTitleTv);
            }
        }
    }

    /**
     * Column types -5 to -1 post a false flag and any other type posts true; for example type -3
     * posts false and type 0 posts true.
     */
    private void handleCalendarIv(int position) {
        InfoColumnBean bean = mColumnList.get(position);
        int type = bean.getColumntype();
        if (type == -5 || type == -4 || type == -3 || type == -2 || type == -1) {
            EventBus.getDefault().post(new EventBusBaseBean.HomeSubCalendarEvent(false, mViewPagerPosition));
        } else {
            EventBus.getDefault().post(new EventBusBaseBean.HomeSubCalendarEvent(true, mViewPagerPosition));
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        setTabSelectState(tab, true);
        // Tab selection also posts the calendar event, so it fires both here and from the page
        // callback when the pager moves.
        handleCalendarIv(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        setTabSelectState(tab, false);
    }

    /**
     * Tabs with no custom view, such as those read before setTabCustomView ran, are left as they
     * are.
     */
    private void setTabSelectState(TabLayout.Tab tab, boolean selectedState) {
        View customView = tab.getCustomView();
        if (customView != null) {
            TextView tabTv = customView.findViewById(R.id.tab_tv);
            tabTv.setSelected(selectedState);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Builds each page from the column at its position, so its count and pages follow mColumnList.
     */
    private class InfoPagerAdapter extends FragmentStateAdapter {

        public InfoPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            InfoColumnBean bean = mColumnList.get(position);
            int id = bean.getColumnid();
            int type = bean.getColumntype();
            // Type -5 gives the report page, -4 the evaluation page, -3 to -1 the price page with
            // the type passed on, and every other type the general list page with the column id
            // and position.
            switch (type) {
                case -5:
                    return AllInfoReportFragment.getInstance(mProductId, mProductName, id, mIsPermission, info);
                case -4:
                    return InfoEvaluate2Fragment.newInstance(mProductId, mProductName, mIsPermission);
                case -3:
                case -2:
                case -1:
                    return HomeInfoPriceFragment.getInstance(mProductId, mProductName, type, mIsPermission);
                default:
                    return AllInfoListFragment.getInstance("", "", mProductId, mProductName, id, position, mAppId, mIndustryId, mIndustryName, mIsPermission, 3, mPermissionIds, type, info, position);
            }
        }

        @Override
        public int getItemCount() {
            return mColumnList.size();
        }
    }

    /**
     * Passes the fun-area info value too, so it is null if that request has not succeeded yet.
     */
    void search() {
        Intent intent = new Intent(getActivity(), InfoSearchActivity.class);
        intent.putExtra("product_id", mProductId);
        intent.putExtra("product_name", mProductName);
        intent.putExtra("info", info);
        intent.putExtra("app_id", mAppId);
        intent.putExtra("industry_id", mIndustryId);
        intent.putExtra("industry_name", mIndustryName);
        startActivity(intent);
    }

    /**
     * Deleting by an entity with only the sort id set removes the saved order for this user and
     * product, so the next load falls back to server order unless a new row is saved.
     */
    void showOrderPopup2() {
        InfoColumSortBean bean = new InfoColumSortBean();
        bean.setSortId(Settings.getUserId() + mProductId);
        mColumSortDao.delete(bean);
        Intent intent = new Intent(getActivity(), AllMoreTabActivity.class);
        // The column list is passed as Serializable; the editor gets whatever order the current
        // load produced.
        intent.putExtra("list", (Serializable) mColumnList);
        intent.putExtra("productid", mProductId);
        startActivity(intent);
    }

    @Override
    protected void initListener() {
        // The search row is made unclickable while the fun-area request runs, so taps here are
        // ignored until it ends.
        viewBinding.searchRl.setOnClickListener(v -> search());
        viewBinding.orderIv.setOnClickListener(v -> showOrderPopup2());
    }

    /**
     * Starts a fresh column load, which reads the sort row again and replaces the adapter when its
     * response arrives.
     */
    @Subscribe
    public void onAllMoreTabEvent(EventBusBaseBean.AllMoreTabEvent event) {
        getColumnList();
        mPagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        // Each request still running is disposed so its callbacks cannot touch the view binding
        // after the view is gone.
        super.onDestroyView();
        if (mProductRequest != null && !mProductRequest.isDisposed()) {
            mProductRequest.dispose();
        }
        if (mColumnRequest != null && !mColumnRequest.isDisposed()) {
            mColumnRequest.dispose();
        }
        if (mUserFunRequest != null && !mUserFunRequest.isDisposed()) {
            mUserFunRequest.dispose();
        }
    }

}
