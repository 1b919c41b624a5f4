/*
 * Lists one product's strategy columns as tabs over a ViewPager, each page a StrategyListFragment.
 * Startup depends on the type extra: type 6 hides the title's arrow and function button and loads
 * columns for the given product, while type 9, the default, first loads products filtered by ids
 * from OnlineParamsUtil, fills the title's drop-down and permission ids, then loads columns. Each
 * column load cancels the previous request, replaces the shared column list and rebuilds the
 * pages. The activity is on EventBus from onCreate to onDestroy for product selection, login and
 * trial success events, and disposes both requests in onDestroy.
 */
package com.drasalin.jyddz.home.strategy;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.StrategyColumnBean;
import com.drasalin.jyddz.bean.StrategyProductBean;
import com.drasalin.jyddz.home.subscribe.SubscribeInfoProductActivity;
import com.drasalin.jyddz.user.LoginActivity;
import com.drasalin.jyddz.util.OnlineParamsUtil;
import com.drasalin.jyddz.util.Settings;
import com.drasalin.jyddz.util.SharedPreferencesUtil;
import com.drasalin.jyddz.widget.EmptyView;
import com.drasalin.jyddz.widget.TitleLayout;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 策略列表
 */
public class StrategyActivity extends BaseActivity {

    @BindView(R.id.title_layout)
    TitleLayout mTitleLayout;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.empty_view)
    EmptyView mEmptyView;

    private String mProductId;
    private String mProductName;
    /**
     * true when the extra is missing; handed unchanged to every page.
     */
    private boolean mIsPermission;
    /**
     * Only 6 and 9 are handled in onCreate; any other value loads nothing.
     */
    private int mType;

    private StrategyPagerAdapter mPagerAdapter;
    /**
     * Starts empty so the pager has zero pages before the first load; each column response
     * replaces it rather than adding to it.
     */
    private List<StrategyColumnBean> mColumnList = new ArrayList<>();

    //商品列表
    private String mProductIds;
    /**
     * Null until getProductList succeeds; onTitleProductListSelect reads from it by the event's
     * position.
     */
    private List<StrategyProductBean> mProductList;
    private Disposable mProductRequest;    //商品列表订阅
    private Disposable mColumnRequest;    //栏目订阅
    /**
     * Class ids of the products the server returned, passed to SubscribeInfoProductActivity by
     * toTry.
     */
    private ArrayList<String> mPermissionIds = new ArrayList<>();    //可以订阅的商品

    @Override
    protected int getLayoutId() {
        return R.layout.activity_strategy;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mProductIds = OnlineParamsUtil.getStrategyProductIds();
        // Registered before any request starts and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        mProductId = intent.getStringExtra("product_id");
        mProductName = intent.getStringExtra("product_name");
        mIsPermission = intent.getBooleanExtra("is_permission", true);
        mType = intent.getIntExtra("type", 9);

        switch (mType) {
            case 6:
                mTitleLayout.dismissArrowDown();
                mTitleLayout.dismissFuncBtn();
                mTitleLayout.setTitle(mProductName);
                getStrategyColumnList();
                break;
            case 9:
                getProductList();
                break;
        }
    }

    /**
     * 查询商品列表
     */
    private void getProductList() {
        // A logged-out user gets the empty view and no request; a later LoginEvent calls this
        // method again.
        if (Settings.isLogin()) {
            showLoading();
            mProductRequest = HomeApi.getStrategyProductList(mProductIds)
                    .subscribe(new Consumer<List<StrategyProductBean>>() {
                        @Override
                        public void accept(List<StrategyProductBean> productList) throws Exception {
                            mProductList = productList;
                            for (StrategyProductBean bean : mProductList) {
                                // Ids are appended to the existing list, which is not cleared
                                // first.
                                mPermissionIds.add(bean.getClassid());
                            }

                            if (mProductList.size() > 0) {
                                mTitleLayout.showArrowDown();
                                mTabLayout.setVisibility(View.VISIBLE);
                                mViewPager.setVisibility(View.VISIBLE);
                                mEmptyView.setVisibility(View.GONE);

                                List<String> strList = new ArrayList<>();
                                for (StrategyProductBean bean : mProductList) {
                                    strList.add(bean.getName());
                                }
                                // The title keeps the product name from the intent, not one taken
                                // from the list.
                                mTitleLayout.setTitle(mProductName);
                                mTitleLayout.setProductList(strList);

                                // The loading indicator stays up across both requests; the column
                                // request's handlers hide it.
                                getStrategyColumnList();
                            } else {
                                hideLoading();
                                showEmptyView();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            hideLoading();
                            RetrofitUtil.checkException(StrategyActivity.this, throwable);
                        }
                    });
        } else {
            showEmptyView();
        }
    }

    private void showEmptyView() {
        mTitleLayout.dismissArrowDown();
        mTabLayout.setVisibility(View.GONE);
        mViewPager.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.notifyMsg();
    }

    /**
     * 查询栏目列表
     */
    private void getStrategyColumnList() {
        // Cancelling an unfinished request keeps a late response for the previous product from
        // replacing the columns of the newly chosen one.
        if (mColumnRequest != null && !mColumnRequest.isDisposed()) {
            mColumnRequest.dispose();
        }
        showLoading();
        mColumnRequest = HomeApi.getStrategyColumnList(mProductId)
                .subscribe(new Consumer<List<StrategyColumnBean>>() {
                    @Override
                    public void accept(List<StrategyColumnBean> columnList) throws Exception {
                        mColumnList = columnList;
                        // The first response creates the adapter and links the tabs; later ones
                        // only notify, and getItemPosition returning POSITION_NONE makes the pager
                        // recreate every page with the new product id.
                        if (mPagerAdapter == null) {
                            mPagerAdapter = new StrategyPagerAdapter(getSupportFragmentManager());
                            mViewPager.setAdapter(mPagerAdapter);
                            mTabLayout.setupWithViewPager(mViewPager);
                        } else {
                            mPagerAdapter.notifyDataSetChanged();
                        }
                        hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        RetrofitUtil.checkException(StrategyActivity.this, throwable);
                        hideLoading();
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTitleProductListSelect(EventBusBaseBean.TitleProductSelectEvent event) {
        // The position indexes mProductList in the same order as the names given to
        // setProductList; position 1 picks the second product.
        StrategyProductBean bean = mProductList.get(event.getPosition());
        mProductId = bean.getClassid();
        mProductName = bean.getName();

        //重置列表
        mTitleLayout.setTitle(mProductName);
        getStrategyColumnList();
        // Stores the chosen product id and name through SharedPreferencesUtil after the column
        // reload has been started.
        SharedPreferencesUtil.setChooseStrategyProduct(mProductId, mProductName);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginRefresh(EventBusBaseBean.LoginEvent event) {
        getProductList();
    }

    @OnClick({R.id.func_iv, R.id.try_btn})
    void toTry() {
        Intent intent = null;
        if (Settings.isLogin()) {    //已登录
            intent = new Intent(this, SubscribeInfoProductActivity.class);
            intent.putExtra("type", 9);
            intent.putStringArrayListExtra("permission_ids", mPermissionIds);
        } else {
            //未登录，前往登录界面
            intent = new Intent(this, LoginActivity.class);
        }
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTrySuccess(EventBusBaseBean.TrySuccessEvent event) {
        // A successful trial closes this screen.
        finish();
    }

    private class StrategyPagerAdapter extends FragmentStatePagerAdapter {

        private StrategyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each call builds a fresh fragment from the current product and column, so a product
            // change only reaches pages when they are recreated.
            Fragment fragment = new StrategyListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("product_id", mProductId);
            bundle.putString("column_id", mColumnList.get(position).getClassId());
            bundle.putString("product_name", mProductName);
            bundle.putBoolean("is_permission", mIsPermission);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return mColumnList.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mColumnList.get(position).getChName();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @Nullable
        @Override
        public Parcelable saveState() {
            // Returning null saves no fragment state, so pages come from getItem instead of being
            // restored.
            return null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
        // Disposing drops any pending callbacks so they no longer run after destruction.
        if (mProductRequest != null && !mProductRequest.isDisposed()) {
            mProductRequest.dispose();
        }

        if (mColumnRequest != null && !mColumnRequest.isDisposed()) {
            mColumnRequest.dispose();
        }
    }
}
