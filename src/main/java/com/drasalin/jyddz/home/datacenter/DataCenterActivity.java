/*
 * Shows a data centre screen for one product, with a tab pager whose pages come from that
 * product's column list. onCreate reads the product and industry extras and starts getProductList,
 * which uses online-configured ids to fetch the product tree. On a non-empty tree it fills the
 * title drop-down and chains into getColumnList, which builds the pager adapter or refreshes it.
 * The EventBus handlers for product selection, trial success and login re-enter this chain at
 * either step. Both requests are kept as Disposables and disposed in onDestroy. The function icon
 * toggles screen orientation, and a title click opens another activity.
 */
package com.drasalin.jyddz.home.datacenter;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.android.material.tabs.TabLayout;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.VbBaseActivity;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.InfoColumnBean;
import com.drasalin.jyddz.bean.InfoProductBean;
import com.drasalin.jyddz.bean.InfoProductHeaderBean;
import com.drasalin.jyddz.databinding.ActivityDataCenterBinding;
import com.drasalin.jyddz.home.info.ExponentFragment;
import com.drasalin.jyddz.home.info.InfoEvaluate2Fragment;
import com.drasalin.jyddz.home.info.InfoPriceFragment;
import com.drasalin.jyddz.homeproduct.AllMoreProductClickActivity;
import com.drasalin.jyddz.util.OnlineParamsUtil;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DataCenterActivity extends VbBaseActivity<ActivityDataCenterBinding> {
    /**
     * Created lazily by the first successful column response and reused after that, so later
     * responses only notify it.
     */
    private DataCenterPagerAdapter mPagerAdapter;
    /**
     * Comma-style id string taken from online params and passed unchanged to the product tree
     * request.
     */
    private String mProductIds;
    private String mProductId;
    private String mProductName;
    private String mIndustryId;
    private String mIndustryName;
    /**
     * Starts false and is set true only when a non-empty product tree arrives; each fragment is
     * given the value current when the adapter creates it.
     */
    private boolean mIsPermission;
    private String mAppId;
    /**
     * Backs every pager adapter callback; it is assigned before the adapter is first created, so
     * the adapter never reads it before the first response.
     */
    private List<InfoColumnBean> mColumnList;
    private List<String> mProductNameList;
    /**
     * Header beans each followed by their own products, in server order; this mixed list is what
     * the title drop-down receives.
     */
    private List<MultiItemEntity> mProductList;
    private Disposable mProductRequest;
    private Disposable mColumnRequest;
    /**
     * Final and only appended to, so each successful tree response adds every product id again;
     * the other lists are recreated per response.
     */
    private final ArrayList<String> mPermissionIds = new ArrayList<>();

    /**
     * Overlay view inflated into rlShuiyin; getView hands it out.
     */
    private ConstraintLayout inflate;

    public ConstraintLayout getView() {
        return inflate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getProductList calls showLoading again; each end of the request chain calls hideLoading:
        // empty tree, either error, or the column response.
        showLoading();
        mProductIds = OnlineParamsUtil.getInfoProductIds();
        mProductId = getIntent().getStringExtra("product_id");
        mProductName = getIntent().getStringExtra("product_name");
        mAppId = getIntent().getStringExtra("app_id");
        mIndustryId = getIntent().getStringExtra("industry_id");
        mIndustryName = getIntent().getStringExtra("industry_name");
        getProductList();
        RelativeLayout.LayoutParams relPara = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        );
        // Inflated with a null parent, so its size comes from relPara at addView, which makes it
        // fill rlShuiyin.
        inflate = (ConstraintLayout) getLayoutInflater().inflate(R.layout.text_shsh, null);
        viewBinding.rlShuiyin.addView(inflate, relPara);
        viewBinding.tabLayout.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadFinish(EventBusBaseBean.LoadFinish event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectorItem(EventBusBaseBean.SelectorItem event) {
    }

    /**
     * 获取几个板块(价格/指数/产品开工率等)的产品列表
     */
    private void getProductList() {
        showLoading();
        // Replaces the stored Disposable on every call; a request still running from an earlier
        // call is not disposed here, unlike in getColumnList.
        mProductRequest = HomeApi.getInfoProductTreeList(mProductIds)
                .subscribe(list -> {
                    // Fresh lists per response, so a refresh after login or trial replaces the
                    // drop-down content instead of appending to it.
                    mProductList = new ArrayList<>();
                    mProductNameList = new ArrayList<>();
                    // Example: headers A with 3 products and B with 2 give mProductList
                    // [A,p,p,p,B,p,p] of 7 entries and 5 names.
                    if (list != null && !list.isEmpty()) {
                        for (InfoProductHeaderBean bean : list) {
                            List<InfoProductBean> infolist = bean.getInfolist();
                            //标题item
                            mProductList.add(bean);
                            //产品item
                            mProductList.addAll(infolist);
                            for (InfoProductBean infoProductBean : infolist) {
                                mProductNameList.add(infoProductBean.getProductname());
                                mPermissionIds.add(infoProductBean.getProductid());
                            }
                        }
                        viewBinding.titleLayout.showArrowDown();
                        viewBinding.titleLayout.setProductList(mProductList, 5);
                        viewBinding.titleLayout.setTitle(mProductName);
                        viewBinding.tabLayout.tabLayout.setVisibility(View.VISIBLE);
                        viewBinding.viewPager.setVisibility(View.VISIBLE);
                        mIsPermission = true;
                        viewBinding.titleLayout.showFuncIv(R.drawable.icon_hv);
                        // Columns load only after a non-empty tree; with an empty tree the pager
                        // keeps whatever it had and only the loading view is hidden.
                        getColumnList();
                    } else {
                        hideLoading();
                    }
                }, throwable -> {
                    RetrofitUtil.checkException(this, throwable);
                    hideLoading();
                });
    }

    /**
     * 获取指定产品id对应的板块列表
     */
    private void getColumnList() {
        // Dropping the pending request stops a slow answer for an earlier product from overwriting
        // mColumnList after a newer selection.
        if (mColumnRequest != null && !mColumnRequest.isDisposed()) {
            mColumnRequest.dispose();
        }
        mColumnRequest = HomeApi.getExponentInfoProductColumnList(mProductId, "-1", "400",
                "1", "1")
                .subscribe(columnBean -> {
                    mColumnList = columnBean;
                    // First response wires adapter, tabs and pager together; later ones rely on
                    // getItemPosition returning POSITION_NONE so every page is rebuilt for the new
                    // product.
                    if (mPagerAdapter == null) {
                        mPagerAdapter = new DataCenterPagerAdapter(getSupportFragmentManager());
                        viewBinding.viewPager.setAdapter(mPagerAdapter);
                        // Keeps up to 5 pages on each side of the current one alive instead of the
                        // default 1.
                        viewBinding.viewPager.setOffscreenPageLimit(5);
                        viewBinding.tabLayout.tabLayout.setupWithViewPager(viewBinding.viewPager);
                    } else {
                        mPagerAdapter.notifyDataSetChanged();
                    }
                    hideLoading();
                }, throwable -> {
                    RetrofitUtil.checkException(this, throwable);
                    hideLoading();
                });
    }

    /**
     * 选中了标题中的下拉产品
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTitleProductListSelect2(EventBusBaseBean.InfoTitleProductSelectEvent2 event) {
        // Id and name must be updated before getColumnList, because the rebuilt fragments read
        // both fields when created.
        mProductId = event.getProductid();
        mProductName = event.getProductname();
        viewBinding.titleLayout.setTitle(mProductName);
        getColumnList();
    }

    /**
     * 试用成功刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTrySuccess(EventBusBaseBean.TrySuccessEvent event) {
        // Re-runs the whole chain, so the product list, permission flag and columns are all
        // reloaded.
        getProductList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginRefresh(EventBusBaseBean.LoginEvent event) {
        getProductList();
    }

    @Override
    protected void initListener() {
        viewBinding.titleLayout.getFuncIv().setOnClickListener((view) -> toHz());
        viewBinding.titleLayout.getTitleRl().setOnClickListener((view) -> toDj());
    }

    void toHz(){
        // Decides from the current configuration, so repeated taps alternate between landscape and
        // portrait.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//切换横屏
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//切换竖屏
        }
    }

    void toDj() {
        Intent intent = new Intent(DataCenterActivity.this, AllMoreProductClickActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page name joins a fixed label with the product name held at the time of each call.
        MobclickAgent.onPageStart("数据中心 " + mProductName);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("数据中心 " + mProductName);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing both requests stops their callbacks from touching viewBinding after the
        // activity is gone.
        if (mProductRequest != null && !mProductRequest.isDisposed()) {
            mProductRequest.dispose();
        }
        if (mColumnRequest != null && !mColumnRequest.isDisposed()) {
            mColumnRequest.dispose();
        }
    }

    private class DataCenterPagerAdapter extends FragmentStatePagerAdapter {
        private DataCenterPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Column type picks the page. Example: types [-6, 3, -4] give an ExponentFragment tab,
            // an InfoPriceFragment with type 3, then an InfoEvaluate2Fragment.
            InfoColumnBean infoColumnBean = mColumnList.get(position);
            int columnType = infoColumnBean.getColumntype();
            switch (columnType) {
                case -6:
                    //指数
                    return ExponentFragment.getInstance(mProductId, mProductName, columnType, mIsPermission);
                case -4:
                    //评估
                    return InfoEvaluate2Fragment.newInstance(mProductId, mProductName, mIsPermission);
                default:
                    return InfoPriceFragment.getInstance(mProductId, mProductName, columnType, mIsPermission);
            }
        }

        @Override
        public int getCount() {
            return mColumnList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mColumnList.get(position).getColumnname();
        }

        @Override
        public Parcelable saveState() {
            // Returning null means the adapter adds no saved fragment state to the pager's saved
            // state.
            return null;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Marks every page as gone on each notifyDataSetChanged, so all fragments are
            // recreated with the current product id, name and permission.
            return PagerAdapter.POSITION_NONE;
        }
    }
}
