/*
 * Shows one product's information page as a row of column tabs over a pager, with one fragment per
 * column chosen by the column's type. Startup reads the intent extras, then getUserFunArea fetches
 * which feature icons to show; only when that succeeds do getProductList and getColumnList run,
 * and the latter builds the pager and tab views from mColumnList. mColumnList is shared by the
 * adapter, the tab views, the calendar icon logic and the screen opened from order_iv, so every
 * rebuild goes through getColumnList. EventBus events switch the product and trigger a column
 * reload, the calendar posts the chosen date range with the current page index, and onDestroy
 * disposes the requests.
 */
package com.drasalin.jyddz.homeproduct;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.android.material.tabs.TabLayout;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.bean.AllProductHomeBean;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.InfoColumSortBean;
import com.drasalin.jyddz.bean.InfoColumnBean;
import com.drasalin.jyddz.bean.InfoProductBean;
import com.drasalin.jyddz.bean.InfoProductHeaderBean;
import com.drasalin.jyddz.database.InfoColumSortBeanDao;
import com.drasalin.jyddz.home.datacenter.DataCenterActivity;
import com.drasalin.jyddz.home.info.InfoEvaluate2Fragment;
import com.drasalin.jyddz.home.info.InfoPriceFragment;
import com.drasalin.jyddz.home.info.InfoSearchActivity;
import com.drasalin.jyddz.util.CalendarUtil;
import com.drasalin.jyddz.util.DatabaseUtil;
import com.drasalin.jyddz.util.DialogUtil;
import com.drasalin.jyddz.util.OnlineParamsUtil;
import com.drasalin.jyddz.util.Settings;
import com.drasalin.jyddz.util.ToastUtil;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own tab listener, for the selected state of tab titles and the calendar icon's
 * visibility, and as the date listener for the calendar dialog.
 */
public class AllProductInfoListActivity extends BaseActivity implements
        TabLayout.OnTabSelectedListener, OnDateSelectedListener {
    @BindView(R.id.title_layout)
    RelativeLayout mTitleLayout;
    @BindView(R.id.menu_iv)
    ImageView mMenuIv;
    @BindView(R.id.order_iv)
    ImageView mOrderIv;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.attention_iv)
    ImageView mAttentionIv;
    @BindView(R.id.calendar_iv)
    ImageView mCalendarIv;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.arrow_iv)
    ImageView mArrowIv;
    /**
     * Index of the page last reported by onPageSelected; sent inside every InfoCalendarSearchEvent
     * posted from the calendar dialog.
     */
    private int mViewPagerPosition = 0;

    /**
     * Single list behind the adapter, the tab custom views and handleCalendarIv; getColumnList
     * clears and refills it in place, so list positions match tab and page indices.
     */
    private List<InfoColumnBean> mColumnList = new ArrayList<>();
    /**
     * Handles to in-flight requests, kept so onDestroy can dispose any that are still running.
     */
    private Disposable mColumnRequest;
    private InfoPagerAdapter mPagerAdapter;
    private Disposable mProductRequest;
    private Disposable mUserFunRequest;
    /**
     * Kept so the analytics listener is added only once; getColumnList runs again on every product
     * switch and reload, and without this check each run would add one more listener and log every
     * tab selection again.
     */
    private TabLayout.OnTabSelectedListener mAnalyticsTabListener;

    /**
     * Read once in onCreate and passed unchanged to every product tree request.
     */
    private String mProductIds;// 产品id集合
    /**
     * Flattened product tree, each header followed by its children, rebuilt from scratch on each
     * tree response.
     */
    private List<MultiItemEntity> multiLst;
    private List<String> mProductNameList;

    private String mProductId;
    private String mProductName;
    private String mAppId;
    private String mIndustryId;
    private String mIndustryName;
    /**
     * Defaults to true when the intent has no is_permission extra, and is passed to every page
     * fragment.
     */
    private boolean mIsPermission;//是否有权限

    private Disposable mSaveOrderRequest;
    /**
     * Saved column orders for this user and product; loaded only when mColumSortDao exists.
     */
    private List<InfoColumSortBean> mColumSortList;
    /**
     * Set only when the type is 3, so saved column ordering is read and deleted only for that
     * type.
     */
    private InfoColumSortBeanDao mColumSortDao;
    private AlertDialog mCalendarAlert;
    /**
     * Start and end dates as yyyy-MM-dd, with the end one day after the start; null until a date
     * is picked and empty strings after "back to today". Only list pages created later receive
     * them through getItem.
     */
    private String mSelectDate;
    private String mSelectEndDate;
    /**
     * Value from the feature-area response, forwarded to report and list pages and to search.
     */
    private String info;
    /**
     * Product ids from the latest product tree, cleared and refilled in place on each response.
     */
    private ArrayList<String> mPermissionIds = new ArrayList<>();//咨询产品权限
    private boolean isAniming;//旋转动画是否进行中
    /**
     * Read from the intent with 16 as default; 23 hides three title icons, 3 enables saved
     * ordering, and the value is forwarded to the menu screen.
     */
    private int mType;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_info_list_all_product;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound views are used right after this call, so they must already be bound when it
        // returns.
        super.onCreate(savedInstanceState);
        // Registered before the first request so product-switch and reload events can be received
        // for the whole life of the screen.
        EventBus.getDefault().register(this);
        mProductIds = OnlineParamsUtil.getInfoProductIds();
        Intent intent = getIntent();
        mProductId = intent.getStringExtra("product_id");
        mProductName = intent.getStringExtra("product_name");
        mAppId=intent.getStringExtra("app_id");
        mIndustryId=intent.getStringExtra("industry_id");
        mIndustryName=intent.getStringExtra("industry_name");
        mIsPermission = intent.getBooleanExtra("is_permission", true);
        mType = getIntent().getIntExtra("type", 16);
        // Any type other than 23 and 3 leaves the icons and the DAO as they are.
        switch (mType){
            case 23:
                mAttentionIv.setVisibility(View.GONE);
                mCalendarIv.setVisibility(View.GONE);
                mOrderIv.setVisibility(View.GONE);
                break;
            case 3:
                mColumSortDao = DatabaseUtil.getInfoColumSortBeanDao();
                break;
        }
        mTitleTv.setText(mProductName);
        mTabLayout.addOnTabSelectedListener(this);
        // Starts the chain: feature icons first, then product tree and columns from its success
        // callback.
        getUserFunArea();
    }

    @BindView(R.id.search_rl)
    RelativeLayout searchRl;

    /**
     * 获取ImageView的显示与否；
     */
    private void getUserFunArea() {
        // Search stays disabled while the request is pending, since search() forwards info, which
        // only this response sets; both the success and the failure path enable it again.
        if (searchRl != null) {
            searchRl.setClickable(false);
        }
        // The loading view is hidden by the failure path here, or later by getColumnList's success
        // or failure path.
        showLoading();
        mUserFunRequest = HomeApi.getUserFunArea(mProductId)
                .subscribe(new Consumer<AllProductHomeBean>() {
                    @Override
                    public void accept(final AllProductHomeBean bean) throws Exception {
                        if (searchRl != null) {
                            searchRl.setClickable(true);
                        }
                        // Each flag works the same way: "0" shows the locked image and a tap opens
                        // the no-permission dialog, "1" shows the open image and a tap opens the
                        // screen, and any other value hides the icon.
                        final String datearea = bean.getPrice();
                        final String report = bean.getReport();
                        info = bean.getInfo();
                        if (datearea.equals("0")) {
                            mJgzxIv.setVisibility(View.VISIBLE);
                            mJgzxIv.setImageDrawable(getResources().getDrawable(R.drawable.img_sjzx_no));
                        } else if (datearea.equals("1")) {
                            mJgzxIv.setVisibility(View.VISIBLE);
                            mJgzxIv.setImageDrawable(getResources().getDrawable(R.drawable.img_sjzx_yes));
                        } else {
                            mJgzxIv.setVisibility(View.GONE);
                        }
                        if (report.equals("0")) {
                            mSdbgIv.setVisibility(View.VISIBLE);
                            mSdbgIv.setImageDrawable(getResources().getDrawable(R.drawable.all_product_sdbg_no));
                        } else if (report.equals("1")) {
                            mSdbgIv.setVisibility(View.VISIBLE);
                            mSdbgIv.setImageDrawable(getResources().getDrawable(R.drawable.all_product_sdbg));

                        } else {
                            mSdbgIv.setVisibility(View.GONE);
                        }
                        // The listeners are replaced on every response, so after a product switch
                        // they capture the flags of the current product.
                        mSdbgIv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if (report.equals("1")){
                                    startActivity(new Intent(AllProductInfoListActivity.this, ProductTimeReportActivity.class)
                                            .putExtra("product_id", mProductId)
                                            .putExtra("product_name", mProductName));
                                }else if (report.equals("0")){
                                    // The dialog is sized from the display width.
                                    DialogUtil.showNoPermissionAlertRank(AllProductInfoListActivity.this,getWindowManager().getDefaultDisplay().getWidth());
                                }


                            }
                        });
                        mJgzxIv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (datearea.equals("1")) {
                                    Intent intent = new Intent(AllProductInfoListActivity.this, DataCenterActivity.class)
                                            .putExtra("product_id", mProductId)
                                            .putExtra("product_name", mProductName)
                                            .putExtra("app_id", mAppId)
                                            .putExtra("industry_id", mIndustryId)
                                            .putExtra("industry_name", mIndustryName);
                                    startActivity(intent);
                                } else if (datearea.equals("0")) {
                                    DialogUtil.showNoPermissionAlertRank(AllProductInfoListActivity.this,getWindowManager().getDefaultDisplay().getWidth());
                                }
                            }
                        });
                        // Both loads start only after this success; after a failure neither runs
                        // and the tabs are not built.
                        getProductList();
                        getColumnList();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (searchRl != null) {
                            searchRl.setClickable(true);
                        }
                        // Needed here because getColumnList, which otherwise hides the loading
                        // view, never runs on this path.
                        hideLoading();
                        RetrofitUtil.checkException(AllProductInfoListActivity.this, throwable);
                    }
                });
    }

    /**
     * Flattens the tree response into multiLst, the product names and the permission ids. For
     * example, headers A with products 1 and 2 and B with product 3 give multiLst [A, 1, 2, B, 3]
     * and ids [1, 2, 3].
     */
    private void getProductList() {
        mProductRequest = HomeApi.getInfoProductTreeList(mProductIds)
                .subscribe(new Consumer<List<InfoProductHeaderBean>>() {
                    @Override
                    public void accept(List<InfoProductHeaderBean> list) throws Exception {
                        multiLst = new ArrayList<>();
                        mPermissionIds.clear();
                        mProductNameList = new ArrayList<>();
                        if (list != null && list.size() > 0) {
                            for (InfoProductHeaderBean bean : list) {
                                List<InfoProductBean> lst = bean.getInfolist();
                                multiLst.add(bean);
                                // Each header's child list must be non-null, because addAll and
                                // the loop below use it unchecked.
                                multiLst.addAll(lst);
                                for (InfoProductBean item : lst) {
                                    mProductNameList.add(item.getProductname());
                                    mPermissionIds.add(item.getProductid());//权限数组
                                }
                            }


                        }
                        // The menu icon is shown after any successful response, even an empty one.
                        mMenuIv.setVisibility(View.VISIBLE);
                        mMenuIv.setClickable(true);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        RetrofitUtil.checkException(AllProductInfoListActivity.this, throwable);
                    }
                });
    }

    private void getColumnList() {
        // The saved order's key is the user id string followed directly by the product id.
        if (Settings.isLogin() && mColumSortDao != null) {
            mColumSortList = mColumSortDao.queryBuilder()
                    .where(InfoColumSortBeanDao.Properties.SortId
                            .eq(Settings.getUserId() + mProductId)).list();

        }
        mColumnRequest = HomeApi.getInfoProductColumnList(mProductId, "", "400", "0", "0")
                .subscribe(new Consumer<List<InfoColumnBean>>() {
                    @Override
                    public void accept(List<InfoColumnBean> list) throws Exception {
                        // On a null or empty response the previous columns and pager are left as
                        // they are and only a toast is shown.
                        if (list != null && list.size() > 0) {
                            mColumnList.clear();

                            List<InfoColumnBean> itemList = new ArrayList<>();

                            // With saved order records, columns whose ids appear in a record are
                            // added first in that record's order, then the columns not in the
                            // record follow in server order. For example, saved "5,2" with server
                            // columns 2, 3, 5 gives 5, 2, 3; saved ids the server did not return
                            // are dropped.
                            if (mColumSortList != null && mColumSortList.size() > 0) {
                                for (InfoColumSortBean infoColumSortBean : mColumSortList) {
                                    String[] split = infoColumSortBean.getSort().split(",");
                                    for (String s : split) {
                                        for (InfoColumnBean itemBean : list) {
                                            if (String.valueOf(itemBean.getColumnid()).equals(s)) {
                                                itemList.add(itemBean);
                                            }
                                        }
                                    }

                                }
                                for (InfoColumSortBean infoColumSortBean : mColumSortList) {
                                    List<String> strings = Arrays.asList(infoColumSortBean.getSort().split(","));
                                    for (InfoColumnBean itemBean : list) {
                                        if (!strings.contains(String.valueOf(itemBean.getColumnid()))) {
                                            itemList.add(itemBean);
                                        }
                                    }
                                }
                                mColumnList.addAll(itemList);
                            } else {
                                mColumnList.addAll(list);
                            }


                            // Under four columns the tabs share the full width; from four on they
                            // scroll.
                            if (mColumnList.size() < 4) {
                                mTabLayout.setTabMode(TabLayout.MODE_FIXED);
                            } else {
                                mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                            }
                            if (mAnalyticsTabListener == null)
                            mTabLayout.addOnTabSelectedListener(mAnalyticsTabListener = new TabLayout.OnTabSelectedListener() {
                                @Override
                                public void onTabSelected(TabLayout.Tab tab) {
                                    // The tab's text comes from getPageTitle through
                                    // setupWithViewPager, not from the custom view, so it stays
                                    // set.
                                    String columnName = tab.getText().toString();
                                    Map<String, String> map = new HashMap<>();
                                    map.put("ColumnName", columnName);
                                    MobclickAgent.onEvent(AllProductInfoListActivity.this, mProductId, map);

                                }

                                @Override
                                public void onTabUnselected(TabLayout.Tab tab) {

                                }

                                @Override
                                public void onTabReselected(TabLayout.Tab tab) {

                                }
                            });
                            // A fresh adapter is built on every load, so every page is created
                            // again with the current product id, dates and columns.
                            mPagerAdapter = new InfoPagerAdapter(getSupportFragmentManager());
                            mViewPager.addOnPageChangeListener(new OnPageChangedListener());
                            mViewPager.setAdapter(mPagerAdapter);
                            // setupWithViewPager recreates the tabs from the adapter titles,
                            // dropping any custom views, so setTabCustomView has to run after it.
                            mTabLayout.setupWithViewPager(mViewPager, true);
                            setTabCustomView();
                        } else {
                            ToastUtil.show(AllProductInfoListActivity.this, getString(R.string.no_data));
                        }
                        hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        RetrofitUtil.checkException(AllProductInfoListActivity.this, throwable);
                        hideLoading();
                    }
                });
    }

    /**
     * Puts a TextView from layout_info_tab on each tab. Columns with area categories get two
     * leading spaces and a down arrow, and tapping them selects that page and opens the area popup
     * for that tab index.
     */
    private void setTabCustomView() {
        for (int i = 0; i < mColumnList.size(); i++) {
            final InfoColumnBean columnBean = mColumnList.get(i);
            TabLayout.Tab tabAt = mTabLayout.getTabAt(i);
            if (tabAt != null) {
                View customView = View.inflate(this, R.layout.layout_info_tab, null);
                final TextView tv = customView.findViewById(R.id.tab_tv);
                final List<InfoColumnBean.AreacategoryBean> areaList = columnBean.getAreacategory();
                if (areaList != null && areaList.size() > 0) {
                    tv.setText("  " + columnBean.getColumnname());
                    tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_map_down, 0);
                    final int finalI = i;
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mViewPager.setCurrentItem(finalI);
                            DialogUtil.showInfoAreaListPopup2(AllProductInfoListActivity.this, areaList, finalI, mTabLayout);
                        }
                    });
                } else {
                    tv.setText(columnBean.getColumnname());
                }
                // The TextView itself becomes the custom view; findViewById on a view also matches
                // the view itself, so setTabSelectState can still find it by tab_tv.
                tabAt.setCustomView(tv);
            }
        }
    }

    /**
     * Switches to another product by replacing id and name and rerunning the whole load chain; app
     * and industry values from the intent are kept.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTitleProductListSelect2(EventBusBaseBean.InfoTitleProductSelectEvent2 event) {
        mProductId = event.getProductid();
        mProductName = event.getProductname();
        mTitleTv.setText(mProductName);
        getUserFunArea();
    }

    /**
     * Creates one fragment per entry in mColumnList.
     */
    private class InfoPagerAdapter extends FragmentStatePagerAdapter {
        private InfoPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Column types -1 to -3 get the price page with their type, -4 the evaluation page, -5 the
         * report page with the column id and info, and every other type the list page with the
         * current date range.
         */
        @Override
        public Fragment getItem(int position) {
            InfoColumnBean columnBean = mColumnList.get(position);
            int columnId = columnBean.getColumnid();
            int columnType = columnBean.getColumntype();
            switch (columnType) {
                case -1:
                case -2:
                case -3:
                    return InfoPriceFragment.getInstance(mProductId, mProductName, columnType, mIsPermission);
                case -4:
                    return InfoEvaluate2Fragment.newInstance(mProductId, mProductName,mIsPermission);
                case -5:
                    return AllInfoReportFragment.getInstance(mProductId, mProductName, columnId, mIsPermission,info);
                default:
                    return AllInfoListFragment.getInstance(mSelectDate, mSelectEndDate, mProductId,
                            mProductName, columnId, position, mAppId, mIndustryId,
                            mIndustryName,mIsPermission, 3, mPermissionIds,columnType,info,position);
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
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        /**
         * Returning POSITION_NONE makes notifyDataSetChanged destroy and recreate every page, so
         * pages follow the refreshed column list instead of keeping old fragments.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        /**
         * With no saved adapter state, pages are always built again through getItem rather than
         * restored from saved fragment state.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }
    }

    private class OnPageChangedListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            mViewPagerPosition = position;
            // Keeps the calendar icon in step with swipes as well as tab taps.
            handleCalendarIv(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * Hides the calendar icon for the column types -1 to -5, which use pages without a date range,
     * and shows it for any other type.
     */
    private void handleCalendarIv(int position) {
        InfoColumnBean columnBean = mColumnList.get(position);
        int columnType = columnBean.getColumntype();
        switch (columnType) {
            case -1:
            case -2:
            case -3:
            case -4:
            case -5:
                mCalendarIv.setVisibility(View.GONE);
                break;
            default:
                mCalendarIv.setVisibility(View.VISIBLE);
                mCalendarIv.setImageResource(R.drawable.calendar_icon);
                break;
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        setTabSelectState(tab, true);
        // The tab position equals the page position, so it indexes mColumnList directly.
        handleCalendarIv(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        setTabSelectState(tab, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Tabs without a custom view are skipped; otherwise only the selected flag of the title view
     * changes.
     */
    private void setTabSelectState(TabLayout.Tab tab, boolean isSelected) {
        View customView = tab.getCustomView();
        if (customView != null) {
            TextView tvTitle = customView.findViewById(R.id.tab_tv);
            tvTitle.setSelected(isSelected);
        }
    }

    @Override
    public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        // The start is the picked day and the end is the following day from
        // CalendarUtil.getNextDay, both formatted as yyyy-MM-dd with the default locale.
        mSelectDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date.getDate());
        mSelectEndDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                .format(CalendarUtil.getNextDay(date.getDate()));
        // mCalendarAlert is not null here, because this listener is only set while that dialog is
        // being built.
        mCalendarAlert.dismiss();
        // Only the range and current page index are posted; the pager is not rebuilt here.
        EventBus.getDefault().post(new EventBusBaseBean.InfoCalendarSearchEvent(
                mSelectDate, mSelectEndDate, mViewPagerPosition
        ));
    }

    @OnClick(R.id.back_iv)
    void backClick() {
        finish();
    }

    /**
     * The menu icon and order_iv2 both open the product menu with the type and the current
     * permission ids.
     */
    @OnClick({R.id.menu_iv, R.id.order_iv2})
    void onMenuClick() {
        Intent intent = new Intent(AllProductInfoListActivity.this, AllSubscribeInfoProductNewActivity.class);
        intent.putExtra("type", mType);
        intent.putStringArrayListExtra("permission_ids", mPermissionIds);
        startActivity(intent);

    }

    @OnClick(R.id.attention_iv)
    void onAttentionClick() {
        // Posted sticky, so a subscriber that registers after this screen finishes still receives
        // it.
        EventBus.getDefault().postSticky(new EventBusBaseBean.MainAttentIntent());
        finish();
    }

    @OnClick(R.id.calendar_iv)
    void onCalendarClick() {
        // The dialog is built once and reused, so the picked date and the calendar's state persist
        // between openings.
        if (mCalendarAlert == null) {
            mCalendarAlert = new AlertDialog.Builder(this).create();
            mCalendarAlert.setCanceledOnTouchOutside(true);
            // The dialog is shown before its window content is replaced, because AlertDialog
            // installs its own content when first shown and would overwrite an earlier
            // setContentView.
            mCalendarAlert.show();
            final Window window = mCalendarAlert.getWindow();
            if (window != null) {
                window.setGravity(Gravity.CENTER);
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                View view = View.inflate(this, R.layout.dialog_calendar, null);
                window.setContentView(view);
                final MaterialCalendarView calendarView = view.findViewById(R.id.calendar_view);
                initCalendar(calendarView);
                TextView backTodayTv = view.findViewById(R.id.back_today_tv);
                backTodayTv.setVisibility(View.VISIBLE);
                backTodayTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Resets the range to empty strings, moves the calendar back to today,
                        // posts the cleared range for the current page and closes the dialog.
                        if (mCalendarAlert.isShowing()) {
                            mSelectDate = "";
                            mSelectEndDate = "";
                            calendarView.setSelectedDate(new Date());
                            calendarView.setCurrentDate(new Date());
                            EventBus.getDefault().post(new EventBusBaseBean.InfoCalendarSearchEvent(
                                    mSelectDate, mSelectEndDate, mViewPagerPosition
                            ));
                            mCalendarAlert.dismiss();
                        }
                    }
                });
            }
        } else {
            mCalendarAlert.show();
        }
    }



    @OnClick(R.id.search_rl)
    void search() {
        // Passes the product, app and industry values plus info to search; info is null until the
        // feature-area response arrives.
        startActivity(new Intent(this, InfoSearchActivity.class)
                .putExtra("product_id", mProductId)
                .putExtra("product_name", mProductName)
                .putExtra("info", info)
                .putExtra("app_id", mAppId)
                .putExtra("industry_id", mIndustryId)
                .putExtra("industry_name", mIndustryName));
    }

    /**
     * Report icon and data icon, set up from the feature-area response.
     */
    @BindView(R.id.iv_sdbg)
    ImageView mSdbgIv;
    @BindView(R.id.iv_jgzx)
    ImageView mJgzxIv;

    @OnClick(R.id.order_iv)
    void showOrderPopup2() {
        // Removes the saved order for this user and product, keyed as in getColumnList, before
        // opening the tab screen.
        if (mColumSortDao != null) {
            InfoColumSortBean delete = new InfoColumSortBean();
            delete.setSortId(Settings.getUserId() + mProductId);
            mColumSortDao.delete(delete);
        }
        Intent intent = new Intent(this, AllMoreTabActivity.class);
        // Passed as Serializable, which the ArrayList is; the column beans must be serializable
        // too.
        intent.putExtra("list", (Serializable) mColumnList);
        intent.putExtra("productid", mProductId);
        startActivity(intent);
    }

    /**
     * Delivered on the posting thread, since no thread mode is given. It reloads the columns;
     * notifyDataSetChanged runs at once on the current adapter, before the request returns.
     */
    @Subscribe
    public void onAllMoreTabEvent(EventBusBaseBean.AllMoreTabEvent event) {
        showLoading();
        getColumnList();
        if (mPagerAdapter != null) {
            mPagerAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 开始旋转动画
     */
    private void startRotationAnim(final float start, final float end) {
        // Rotates the order icon from start to end degrees over 250 milliseconds.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mOrderIv, View.ROTATION, start, end);
        animator.setDuration(250);
        animator.start();
    }

    private void initCalendar(final MaterialCalendarView calendar) {
        final Date today = new Date();
        // Dates after today cannot be picked, and today starts as the selected date.
        calendar.state().edit()
                .setMaximumDate(today)
                .commit();
        calendar.setSelectedDate(today);
        calendar.setDateTextAppearance(R.style.CalendarDateText);
        calendar.setWeekDayTextAppearance(R.style.CalendarWeekDayText);
        // Week starts with Sunday, matching the order of the seven Chinese labels.
        calendar.setWeekDayLabels(new CharSequence[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"});
        calendar.setTitleFormatter(new TitleFormatter() {
            @Override
            public CharSequence format(CalendarDay day) {
                return new SimpleDateFormat("yyyy年MM月", Locale.getDefault()).format(day.getDate());
            }
        });
        // Date taps go to onDateSelected, which stores the range and closes the dialog.
        calendar.setOnDateChangedListener(AllProductInfoListActivity.this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page timing is tagged with the current product name; onPause ends it under the same name
        // unless a product switch renamed it in between.
        MobclickAgent.onPageStart("产品主页 "+mProductName);

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("产品主页 "+mProductName);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters, then disposes each request still running, so no callback touches the views
        // after the screen is destroyed.
        EventBus.getDefault().unregister(this);
        if (mProductRequest != null && !mProductRequest.isDisposed()) {
            mProductRequest.dispose();
        }
        if (mColumnRequest != null && !mColumnRequest.isDisposed()) {
            mColumnRequest.dispose();
        }
        if (mSaveOrderRequest != null && !mSaveOrderRequest.isDisposed()) {
            mSaveOrderRequest.dispose();
        }
        if (mUserFunRequest != null && !mUserFunRequest.isDisposed()) {
            mUserFunRequest.dispose();
        }
    }

}
