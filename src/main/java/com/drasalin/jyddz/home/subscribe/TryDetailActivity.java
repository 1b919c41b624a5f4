/*
 * Shows a product's columns as tabs, one pager page per column. onCreate reads product, industry,
 * permission and type values from the launching Intent, sets the title and requests the column
 * list. The success callback stores the list in mColumnList, picks a tab mode, and either creates
 * the pager adapter on first load or refreshes it on later loads. The inner adapter reads
 * mColumnList and the Intent values to choose and build each page's fragment. The search row
 * forwards product and industry values to InfoSearchActivity.
 */
package com.drasalin.jyddz.home.subscribe;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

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
import com.drasalin.jyddz.bean.InfoColumnBean;
import com.drasalin.jyddz.home.info.InfoEvaluate2Fragment;
import com.drasalin.jyddz.home.info.InfoListFragment;
import com.drasalin.jyddz.home.info.InfoPriceFragment;
import com.drasalin.jyddz.home.info.InfoReportFragment;
import com.drasalin.jyddz.home.info.InfoSearchActivity;
import com.drasalin.jyddz.widget.TitleLayout;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯试阅详情
 */
public class TryDetailActivity extends BaseActivity {

    @BindView(R.id.title_layout)
    TitleLayout mTitleLayout;

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    private Disposable mColumnRequest;

    private List<InfoColumnBean> mColumnList;

    private String mProductId;

    private String mProductName;

    private boolean mIsPermission;

    private ArrayList<String> mPermissionIds;

    private String mAppId;

    private String mIndustryId;

    private String mIndustryName;

    private int mType;

    private TryDetailPagerAdapter mPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mProductId = intent.getStringExtra("product_id");
        mProductName = intent.getStringExtra("product_name");
        mIsPermission = intent.getBooleanExtra("is_permission", false);
        mPermissionIds = intent.getStringArrayListExtra("permission_ids");
        mAppId = intent.getStringExtra("app_id");
        mIndustryId = intent.getStringExtra("industry_id");
        mIndustryName = intent.getStringExtra("industry_name");
        // When the Intent has no "type" extra, 16 is used; the value is only passed through to
        // InfoListFragment pages.
        mType = intent.getIntExtra("type", 16);
        mTitleLayout.setTitle(mProductName);
        getColumnList();
    }

    private void getColumnList() {
        // Success and failure each arrive through one of the two consumers below; the Disposable
        // is kept so onDestroy can cancel a request still in flight.
        mColumnRequest = HomeApi.getInfoProductColumnList(mProductId, "", "400", "1", "1")
                .subscribe(new Consumer<List<InfoColumnBean>>() {
                    @Override
                    public void accept(List<InfoColumnBean> columnList) throws Exception {
                        mColumnList = columnList;
                        // More than three columns get scrollable tabs; for example, four columns
                        // scroll, while three share the width in fixed mode.
                        if (mColumnList.size() > 3) {
                            mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                        } else {
                            mTabLayout.setTabMode(TabLayout.MODE_FIXED);
                        }
                        // The adapter is built once, and setupWithViewPager links the tabs to it
                        // so tab titles come from getPageTitle. Later loads only notify, and
                        // because getItemPosition returns POSITION_NONE, every page is rebuilt
                        // from the new list.
                        if (mPagerAdapter == null) {
                            mPagerAdapter = new TryDetailPagerAdapter(getSupportFragmentManager());
                            mViewPager.setAdapter(mPagerAdapter);
                            mTabLayout.setupWithViewPager(mViewPager);
                        } else {
                            mPagerAdapter.notifyDataSetChanged();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        RetrofitUtil.checkException(TryDetailActivity.this, throwable);
                    }
                });
    }

    @OnClick(R.id.search_rl)
    void search() {
        // Only product and industry values are forwarded; permission state, type and permission
        // ids are not passed to the search screen.
        Intent searchIntent = new Intent(this, InfoSearchActivity.class);
        searchIntent.putExtra("product_id", mProductId);
        searchIntent.putExtra("product_name", mProductName);
        searchIntent.putExtra("app_id", mAppId);
        searchIntent.putExtra("industry_id", mIndustryId);
        searchIntent.putExtra("industry_name", mIndustryName);
        startActivity(searchIntent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_try_detail;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same page name is used in onPause, so start and end events pair up for analytics.
        MobclickAgent.onPageStart("资讯试阅详情页");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("资讯试阅详情页");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the success callback from touching the tabs and pager after the activity
        // is destroyed.
        if (mColumnRequest != null && !mColumnRequest.isDisposed()) {
            mColumnRequest.dispose();
        }
    }

    /**
     * Builds pages lazily from mColumnList, which is already assigned whenever this adapter exists
     * because the adapter is only created in the success callback.
     */
    private class TryDetailPagerAdapter extends FragmentStatePagerAdapter {

        private TryDetailPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            InfoColumnBean columnBean = mColumnList.get(position);
            //栏目id
            int columnId = columnBean.getColumnid();
            //栏目类型
            int columnType = columnBean.getColumntype();
            // Column type picks the page. Type -5 gives a report page keyed by column id, and -4
            // gives an evaluation page with no column id. Types -3 to -1 give a price page that
            // receives the type itself. Any other type gives a list page that also gets the
            // position, app, industry, type and permission values. For example, a column of type
            // -2 becomes InfoPriceFragment with columnType -2.
            if (columnType == -5) {
                return InfoReportFragment.getInstance(mProductId, mProductName, columnId, mIsPermission);
            } else if (columnType == -4) {
                return InfoEvaluate2Fragment.newInstance(mProductId, mProductName, mIsPermission);
            } else if (columnType == -3
                    || columnType == -2
                    || columnType == -1) {
                return InfoPriceFragment.getInstance(mProductId, mProductName, columnType, mIsPermission);
            } else {
                return InfoListFragment.getInstance("", "",
                        mProductId, mProductName, columnId, position,
                        mAppId, mIndustryId, mIndustryName, mIsPermission, mType, mPermissionIds, columnType);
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
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged drop and recreate every page instead of
            // keeping fragments built for the old column list.
            return POSITION_NONE;
        }

        @Override
        public Parcelable saveState() {
            // Returning null saves no fragment states, so after recreation the pages are built
            // again through getItem rather than restored.
            return null;
        }
    }

}
