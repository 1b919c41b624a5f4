/*
 * Shows one product's information columns as tabs over a pager of fragments. It also offers a
 * title popup to switch products, a calendar dialog to filter by date and a popup to reorder the
 * tabs. On create it reads the product and industry from the intent and maps the launch type to a
 * column request type. It then starts two requests: the product tree, which fills the title popup
 * and the permission ids and reveals the menu button, and the column list, which is reordered by a
 * locally stored sort and fed to the pager adapter. A product pick event, or closing the order
 * popup while logged in, reloads the columns.
 */
package com.drasalin.jyddz.home.info;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.drasalin.jyddz.base.BaseApplication;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.InfoColumSortBean;
import com.drasalin.jyddz.bean.InfoColumnBean;
import com.drasalin.jyddz.bean.InfoProductBean;
import com.drasalin.jyddz.bean.InfoProductHeaderBean;
import com.drasalin.jyddz.database.InfoColumSortBeanDao;
import com.drasalin.jyddz.home.subscribe.SubscribeInfoProductActivity;
import com.drasalin.jyddz.user.LoginActivity;
import com.drasalin.jyddz.util.CalendarUtil;
import com.drasalin.jyddz.util.DatabaseUtil;
import com.drasalin.jyddz.util.DialogUtil;
import com.drasalin.jyddz.util.OnlineParamsUtil;
import com.drasalin.jyddz.util.Settings;
import com.drasalin.jyddz.util.SharedPreferencesUtil;
import com.drasalin.jyddz.util.ToastUtil;
import com.drasalin.jyddz.widget.TitleProductPopView;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 资讯列表
 */
public class InfoListActivity extends BaseActivity implements TabLayout.OnTabSelectedListener, OnDateSelectedListener {
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.attention_iv)
    ImageView mAttentionIv;
    @BindView(R.id.calendar_iv)
    ImageView mCalendarIv;
    @BindView(R.id.order_iv)
    ImageView mOrderIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.menu_iv)
    ImageView mMenuIv;


    /**
     * Kept so onDestroy can dispose the product tree request if it is still running.
     */
    private Disposable mProductRequest;
    /**
     * Disposed in onDestroy, and also before the reload that follows a reorder, so the earlier
     * column response cannot be delivered after the new request starts.
     */
    private Disposable mColumnRequest;
    private Disposable mSaveOrderRequest;
    /**
     * Created on the first non-empty column response and reused afterwards; later loads only call
     * notifyDataSetChanged on it.
     */
    private InfoPagerAdapter mPagerAdapter;
    /**
     * Updated only by the pager listener, so it stays 0 until a page change fires; every calendar
     * search event carries it.
     */
    private int mViewPagerPosition = 0;
    /**
     * Replaced when another product is picked; it keys both the column request and the stored
     * column order.
     */
    private String mProductId;
    private String mAppId;
    private String mIndustryId;
    private String mIndustryName;
    private String mProductName;
    /**
     * Read from the online parameters and passed unchanged to the product tree request; a product
     * switch does not change it.
     */
    private String mProductIds;
    /**
     * Shared by the adapter, the tab builder and the order popup; each successful load clears and
     * refills this same list object, so the adapter never needs a new list.
     */
    private List<InfoColumnBean> mColumnList = new ArrayList<>();
    private List<String> mProductNameList;

    /**
     * Flattened tree for the title popup, with each header bean followed by its product beans;
     * while it is null or empty, showProductList opens nothing.
     */
    private List<MultiItemEntity> multiLst;

    /**
     * Launch type with default 16. Type 23 requests columns with "2" and hides the attention,
     * calendar and order buttons; type 3 requests with "1" and gets a sort DAO; any other type
     * keeps the empty request type.
     */
    private int mType;
    /**
     * Defaults to true when the extra is missing; it is passed to every page fragment and sent to
     * the search page as "1" or "0".
     */
    private boolean mIsPermission;
    /**
     * Product ids appended while the product tree is flattened; passed to list fragments and to
     * the subscribe page.
     */
    private ArrayList<String> mPermissionIds = new ArrayList<>();
    /**
     * 请求栏目列表时使用的类型，由上个页面传入的type决定
     */
    private String mInfoProductType = "";

    /**
     * True while the title arrow is rotating; showProductList checks it so a second popup cannot
     * open mid-animation.
     */
    private boolean isAniming;

    @BindView(R.id.title_layout)
    RelativeLayout mTitleLayout;
    @BindView(R.id.arrow_iv)
    ImageView mArrowIv;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_info_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any request is made and unregistered in onDestroy, so product pick
        // events reach this activity only while it exists.
        EventBus.getDefault().register(this);
        mProductIds = OnlineParamsUtil.getInfoProductIds();
        Intent intent = getIntent();
        mProductId = intent.getStringExtra("product_id");
        mProductName = intent.getStringExtra("product_name");
        mAppId = intent.getStringExtra("app_id");
        mIndustryId = intent.getStringExtra("industry_id");
        mIndustryName = intent.getStringExtra("industry_name");
        mIsPermission = intent.getBooleanExtra("is_permission", true);
        mType = getIntent().getIntExtra("type", 16);
        switch (mType) {
            case 23:
                mInfoProductType = "2";
                mAttentionIv.setVisibility(View.GONE);
                mCalendarIv.setVisibility(View.GONE);
                mOrderIv.setVisibility(View.GONE);
                break;
            case 3:
                mInfoProductType = "1";
                // Only type 3 gets a DAO; for every other type the stored column order is neither
                // read nor written, and columns keep the server order.
                mColumSortDao = DatabaseUtil.getInfoColumSortBeanDao();
                break;
        }
        mTitleTv.setText(mProductName);
        mTabLayout.addOnTabSelectedListener(this);
        // The menu stays hidden and unclickable until the product tree response arrives.
        mMenuIv.setClickable(false);
        mMenuIv.setVisibility(View.GONE);
        // The two requests run independently, so their responses may arrive in either order.
        getProductList();
        getColumnList();
    }


    /**
     * Flattens the tree into multiLst with headers first, then children, and collects product
     * names and ids. Any success, even an empty one, shows and enables the menu button. An error
     * is handed to RetrofitUtil.checkException and leaves the menu hidden.
     */
    private void getProductList() {
        mProductRequest = HomeApi.getInfoProductTreeList(mProductIds)
                .subscribe(new Consumer<List<InfoProductHeaderBean>>() {
                    @Override
                    public void accept(List<InfoProductHeaderBean> infoHeaderBeans) throws Exception {
                        // Both lists are rebuilt on every response, so a null or empty tree leaves
                        // an empty popup list instead of stale entries.
                        multiLst = new ArrayList<>();
                        mProductNameList = new ArrayList<>();
                        if (infoHeaderBeans != null && infoHeaderBeans.size() > 0) {
                            for (InfoProductHeaderBean bean : infoHeaderBeans) {
                                List<InfoProductBean> infolist = bean.getInfolist();
                                multiLst.add(bean);
                                multiLst.addAll(infolist);

                                for (InfoProductBean productBean : infolist) {
                                    mProductNameList.add(productBean.getProductname());
                                    mPermissionIds.add(productBean.getProductid());
                                }
                            }
                        }
                        mMenuIv.setVisibility(View.VISIBLE);
                        mMenuIv.setClickable(true);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        RetrofitUtil.checkException(InfoListActivity.this, throwable);
                    }
                });
    }

    /**
     * When logged in and a DAO exists, loads the stored sort rows whose key is the user id
     * concatenated with the product id. For example, user "12" and product "7" give the key "127".
     * It then requests the columns for the current product and request type.
     */
    private void getColumnList() {
        if (Settings.isLogin()) {
            if (mColumSortDao != null)
                mColumSortList = mColumSortDao.queryBuilder().where(InfoColumSortBeanDao.Properties.SortId.eq(Settings.getUserId() + mProductId)).list();
        }
        showLoading();
        mColumnRequest = HomeApi.getInfoProductColumnList(mProductId, mInfoProductType, "400", "0", "0")
                .subscribe(new Consumer<List<InfoColumnBean>>() {
                    @Override
                    public void accept(List<InfoColumnBean> infoColumnBeans) throws Exception {
                        // A null or empty response leaves the previous columns and pages untouched
                        // and only shows the no-data toast.
                        if (infoColumnBeans != null && infoColumnBeans.size() > 0) {
                            mColumnList.clear();
                            List<InfoColumnBean> localOrderLst = new ArrayList<>();//本地保存的排序数据

                            if (mColumSortList != null && mColumSortList.size() > 0) {

                                // First pass: walks each stored comma-separated sort in its stored
                                // order and appends the response columns whose ids match. Ids the
                                // server no longer returns are dropped. For example, a stored
                                // "5,2,9" with response columns 2, 5 and 7 yields [5, 2].
                                for (InfoColumSortBean sortBean : mColumSortList) {
                                    String[] arr = sortBean.getSort().split(",");
                                    for (String sort : arr) {
                                        for (InfoColumnBean info : infoColumnBeans) {
                                            if (String.valueOf(info.getColumnid()).equals(sort)) {
                                                localOrderLst.add(info);
                                            }
                                        }
                                    }
                                }

                                // Second pass: appends the response columns missing from the
                                // stored sort, in response order. Continuing the example, column 7
                                // is added to give [5, 2, 7], so new columns appear after the
                                // user's order.
                                for (InfoColumSortBean sortBean : mColumSortList) {
                                    List sortIds = Arrays.asList(sortBean.getSort().split(","));

                                    for (InfoColumnBean info : infoColumnBeans) {
                                        if (!sortIds.contains(String.valueOf(info.getColumnid()))) {
                                            localOrderLst.add(info);
                                        }
                                    }
                                }

                                mColumnList.addAll(localOrderLst);
                            } else {
                                // With no stored order, the server order is used as is.
                                mColumnList.addAll(infoColumnBeans);
                            }


                            // Up to three tabs share the full width; four or more scroll.
                            if (mColumnList.size() < 4) {
                                mTabLayout.setTabMode(TabLayout.MODE_FIXED);
                            } else {
                                mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                            }
                            // The page listener, adapter and tab binding are set up only on the
                            // first load, so a reload does not add a second page listener.
                            if (mPagerAdapter == null) {
                                mPagerAdapter = new InfoPagerAdapter(getSupportFragmentManager());
                                mViewPager.addOnPageChangeListener(new OnPageChangedListener());
                                mViewPager.setAdapter(mPagerAdapter);
                                mTabLayout.setupWithViewPager(mViewPager, true);
                            } else {
                                // Because getItemPosition returns POSITION_NONE, this recreates
                                // every page from the refreshed list. The auto-refresh flag passed
                                // to setupWithViewPager rebuilds the tabs, so their custom views
                                // are set again right after.
                                mPagerAdapter.notifyDataSetChanged();
                            }
                            setTabCustomView();
                        } else {
                            ToastUtil.show(InfoListActivity.this, getString(R.string.no_data));
                        }
                        // Loading is hidden on both branches here; the error consumer hides it
                        // too.
                        hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        RetrofitUtil.checkException(InfoListActivity.this, throwable);
                        hideLoading();
                    }
                });
    }


    /**
     * 设置tab自定义视图，带地区分类的tab点击时切换并弹出地区列表
     */
    private void setTabCustomView() {
        for (int i = 0; i < mColumnList.size(); i++) {
            //获取某个TAB
            InfoColumnBean columnBean = mColumnList.get(i);
            // Copied into a final local so the click listener can capture this tab's index.
            final int finalI = i;
            TabLayout.Tab tabAt = mTabLayout.getTabAt(i);
            if (tabAt != null) {
                View tabView = View.inflate(this, R.layout.layout_info_tab, null);
                TextView textView = tabView.findViewById(R.id.tab_tv);
                final List areaList = columnBean.getAreacategory();
                // Only columns with a non-empty area category get the arrow and the click handler;
                // the rest show plain text.
                if (areaList != null && areaList.size() > 0) {
                    // 文字前加上空格，与右侧的向下箭头保持平衡
                    textView.setText("  " + columnBean.getColumnname());
                    //设置向下箭头
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_map_down, 0);
                    // The text's own listener takes the click, so it selects the page itself
                    // before opening the area list for that tab index.
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mViewPager.setCurrentItem(finalI);
                            DialogUtil.showInfoAreaListPopup(InfoListActivity.this, areaList, finalI);
                        }
                    });
                } else {
                    textView.setText(columnBean.getColumnname());
                }
                // setTabSelectState later looks up tab_tv from this custom view; findViewById also
                // matches the view's own id, so it finds this text view.
                tabAt.setCustomView(textView);
            }
        }
    }


    /**
     * The hidden column types are the ones getItem turns into report, evaluation and price pages.
     * List pages show the icon and reset it to the default image.
     */
    private void handleCalendarIv(int index) {
        InfoColumnBean infoColumnBean = mColumnList.get(index);
        int columntype = infoColumnBean.getColumntype();
        // 栏目类型 -5 到 -1 不显示日历
        if (mType == 23 || columntype == -5 || columntype == -4 ||
                columntype == -3 ||
                columntype == -2 || columntype == -1) {
            mCalendarIv.setVisibility(View.GONE);
        } else {
            mCalendarIv.setVisibility(View.VISIBLE);
            mCalendarIv.setImageResource(R.drawable.calendar_icon);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTitleProductListSelect(EventBusBaseBean.InfoTitleProductSelectEvent selectEvent) {
        // Swaps in the picked product, then looks up the industry: the id map is keyed by product
        // id and the name map by product name. When either key has no match, the previous industry
        // value stays.
        InfoProductBean infoProductBean = selectEvent.getInfoProductBean();
        mProductId = infoProductBean.getProductid();

        mProductName = infoProductBean.getProductname();
        mTitleTv.setText(mProductName);

        Map<String, String> industryIdMap = BaseApplication.getIndustryIdMap();
        Map<String, String> industryNameMap = BaseApplication.getIndustryNameMap();

        Set<String> id = industryIdMap.keySet();

        for (String s : id) {
            if (s.equals(mProductId)) {
                mIndustryId = industryIdMap.get(s);
            }
        }
        Set<String> name = industryNameMap.keySet();
        for (String s : name) {
            if (s.equals(mProductName)) {
                mIndustryName = industryNameMap.get(s);
            }
        }
        // Reloads the columns for the new product, then saves the choice; the product tree is not
        // requested again.
        getColumnList();
        SharedPreferencesUtil.setChooseProduct(mProductId, mProductName, mIndustryId, mIndustryName, mAppId);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        setTabSelectState(tab, true);
        // Keeps the calendar icon in step with the newly selected tab.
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
     * Toggles the selected state of the tab text so its selected styling follows the tab; tabs
     * without a custom view are skipped.
     */
    private void setTabSelectState(TabLayout.Tab tab, boolean isSelect) {
        View customView = tab.getCustomView();
        if (customView != null) {
            TextView tabTv = customView.findViewById(R.id.tab_tv);
            tabTv.setSelected(isSelect);
        }
    }


    private class InfoPagerAdapter extends FragmentStatePagerAdapter {

        private InfoPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Chooses the page kind from the column type: -5 gives a report page, -4 an evaluation
         * page, and -3 to -1 a price page that receives the type. Every other type gives a list
         * page.
         */
        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            InfoColumnBean columnBean = mColumnList.get(position);
            int columnid = columnBean.getColumnid();
            int columntype = columnBean.getColumntype();
            switch (columntype) {
                case -5:
                    fragment = InfoReportFragment.getInstance(mProductId, mProductName, columnid, mIsPermission);
                    break;
                case -4:
                    fragment = InfoEvaluate2Fragment.newInstance(mProductId, mProductName, mIsPermission);
                    break;
                case -3:
                case -2:
                case -1:
                    fragment = InfoPriceFragment.getInstance(mProductId, mProductName, columntype, mIsPermission);
                    break;
                default:
                    // List pages receive the current date range. Both dates are null before any
                    // calendar pick and empty strings after "back to today".
                    fragment = InfoListFragment.getInstance(mSelectDate, mSelectEndDate, mProductId, mProductName, columnid, position,
                            mAppId, mIndustryId, mIndustryName, mIsPermission, 3, mPermissionIds, columntype);

            }
            return fragment;
        }

        @Override
        public int getCount() {
            // Page count follows mColumnList, which is refilled in place on each load.
            return mColumnList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mColumnList.get(position).getColumnname();
        }


        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Returning POSITION_NONE makes every notifyDataSetChanged discard and recreate all
            // pages, so reordered or switched columns never keep fragments from the old list.
            return POSITION_NONE;
        }

        @Nullable
        @Override
        public Parcelable saveState() {
            // Returning null saves no fragment states with the pager, so pages are rebuilt from
            // the column list rather than restored.
            return null;
        }
    }

    /**
     * Opens the product popup under the title only after the tree has loaded and while no arrow
     * animation runs. The arrow turns to 180 degrees on open and back to 0 when the popup is
     * dismissed.
     */
    @OnClick(2131297675)
    void showProductList() {
        if (multiLst != null && multiLst.size() > 0) {
            if (!isAniming) {
                startArrowAnim(0f, 180f);
                TitleProductPopView productPopView = new TitleProductPopView(this);
                productPopView.init(multiLst);
                productPopView.showAsDropDown(mTitleLayout);
                int[] location = new int[2];
                mTitleLayout.getLocationInWindow(location);
                productPopView.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        closeArrowIv();
                    }
                });
            }
        }
    }

    @OnClick(R.id.back_iv)
    void backClick() {
        finish();
    }

    private void closeArrowIv() {
        startArrowAnim(180f, 0f);
    }

    /**
     * Rotates the title arrow over 250 ms; the listener sets isAniming at start and clears it at
     * end, which is what showProductList relies on.
     */
    private void startArrowAnim(float from, float to) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mArrowIv, View.ROTATION, from, to);

        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                isAniming = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isAniming = false;
            }
        });
        objectAnimator.setDuration(250);
        objectAnimator.start();
    }

    private InfoColumSortBeanDao mColumSortDao;
    private List<InfoColumSortBean> mColumSortList;

    /**
     * Sends the launch type and the product ids collected from the tree.
     */
    @OnClick(R.id.menu_iv)
    void onMenuClick() {
        Intent intent = new Intent(this, SubscribeInfoProductActivity.class);
        intent.putExtra("type", mType);
        intent.putStringArrayListExtra("permission_ids", mPermissionIds);
        startActivity(intent);
    }

    /**
     * The event is posted sticky, so subscribers that register after this activity finishes still
     * receive it.
     */
    @OnClick(R.id.attention_iv)
    void onAttentionClick() {
        EventBus.getDefault().postSticky(new EventBusBaseBean.MainAttentIntent());
        finish();
    }

    private String mSelectDate;
    private String mSelectEndDate;
    private AlertDialog mCalendarAlert;

    /**
     * Builds the calendar dialog on first use and reuses it afterwards. The layout is replaced
     * after show(), because the dialog installs its own content when it is first shown.
     */
    @OnClick(R.id.calendar_iv)
    void onCalendarClick() {
        if (mCalendarAlert == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            mCalendarAlert = builder.create();
            mCalendarAlert.setCanceledOnTouchOutside(true);
            mCalendarAlert.show();
            Window window = mCalendarAlert.getWindow();
            if (window != null) {
                window.setGravity(Gravity.CENTER);
                window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                View calendarView = View.inflate(this, R.layout.dialog_calendar, null);
                window.setContentView(calendarView);
                final MaterialCalendarView calendarView1 = calendarView.findViewById(R.id.calendar_view);
                initCalendar(calendarView1);
                TextView backTodayTv = calendarView.findViewById(R.id.back_today_tv);
                backTodayTv.setVisibility(View.VISIBLE);
                backTodayTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //点击回到今天
                        if (mCalendarAlert.isShowing()) {
                            // Clears both dates, moves the calendar back to today and posts the
                            // empty range with the current page index.
                            mSelectDate = "";
                            mSelectEndDate = "";
                            calendarView1.setSelectedDate(new Date());
                            calendarView1.setCurrentDate(new Date());
                            EventBus.getDefault().post(new EventBusBaseBean.InfoCalendarSearchEvent(mSelectDate, mSelectEndDate, mViewPagerPosition));
                            mCalendarAlert.dismiss();
                        }
                    }
                });
            }
        } else {
            // Later clicks reuse the same dialog and calendar, so the last selection stays
            // visible.
            mCalendarAlert.show();
        }


    }

    /**
     * Only calendars set up in initCalendar call this, and only after the dialog exists, so
     * mCalendarAlert is not null here. The range runs from the picked day to the following day,
     * both formatted yyyy-MM-dd. The same dates are also handed to list pages created later in
     * getItem.
     */
    @Override
    public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        mSelectDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date.getDate());
        mSelectEndDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(CalendarUtil.getNextDay(date.getDate()));
        mCalendarAlert.dismiss();
        EventBus.getDefault().post(new EventBusBaseBean.InfoCalendarSearchEvent(mSelectDate, mSelectEndDate, mViewPagerPosition));
    }

    //打开搜索页面
    @OnClick(R.id.search_iv)
    void search() {
        Intent intent = new Intent(this, InfoSearchActivity.class);
        intent.putExtra("product_id", mProductId);
        intent.putExtra("product_name", mProductName);
        // The permission flag is sent as "1" or "0" under the key "info".
        intent.putExtra("info", mIsPermission ? "1" : "0");
        intent.putExtra("app_id", mAppId);
        intent.putExtra("industry_id", mIndustryId);
        startActivity(intent);
    }


    @OnClick(R.id.order_iv)
    void showOrderPopup() {
        //先判断用户是否登录
        if (Settings.isLogin()) {
            // Before the popup opens, asks the DAO to delete an entity carrying only this
            // user-and-product sort id.
            InfoColumSortBean info = new InfoColumSortBean();
            info.setSortId(Settings.getUserId() + mProductId);
            if (mColumSortDao != null) mColumSortDao.delete(info);
            startRotationAnim(0f, 180f);
            // The popup receives mColumnList itself. On dismiss, the list's current order is
            // written back as a comma-separated string, for example columns 5, 2 and 7 become
            // "5,2,7". This is stored under the same key and the columns are reloaded, so
            // getColumnList applies the new order.
            DialogUtil.showTabOrderPopup(this, mColumnList, "info").setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    startRotationAnim(180f, 0f);
                    StringBuilder sb = new StringBuilder();
                    if (mColumnList != null && mColumnList.size() > 0) {
                        for (int i = 0; i < mColumnList.size(); i++) {
                            sb.append(mColumnList.get(i).getColumnid());
                            if (i != mColumnList.size() - 1) {
                                sb.append(",");
                            }
                        }

                        if (Settings.isLogin()) {
                            InfoColumSortBean info = new InfoColumSortBean();
                            info.setSortId(Settings.getUserId() + mProductId);
                            info.setSort(sb.toString());
                            if (mColumSortDao != null) mColumSortDao.insert(info);
                            // Cancels any column load still in flight before the reload, so only
                            // the reloaded response updates the pager.
                            if (mColumnRequest != null && !mColumnRequest.isDisposed()) {
                                mColumnRequest.dispose();
                            }
                            getColumnList();
                        }
                    }
                }
            });
        } else {
            ToastUtil.show(this, "请先登录");
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    /**
     * Rotates the order icon over 250 ms; unlike the title arrow, no animation flag is tracked.
     */
    private void startRotationAnim(float from, float to) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mOrderIv, View.ROTATION, from, to);
        objectAnimator.setDuration(250);
        objectAnimator.start();
    }

    /**
     * Caps selectable dates at today, preselects today and registers this activity as the listener
     * that records date picks.
     */
    private void initCalendar(MaterialCalendarView calendarView) {
        Date date = new Date();
        //设置日历可选最大日期为今天
        calendarView.state().edit().setMaximumDate(date).commit();
        calendarView.setSelectedDate(date);
        calendarView.setDateTextAppearance(R.style.CalendarDateText);
        calendarView.setWeekDayTextAppearance(R.style.CalendarWeekDayText);
        //自定义星期格式
        calendarView.setWeekDayLabels(new CharSequence[]{
                "周日", "周一", "周二",
                "周三", "周四", "周五",
                "周六"
        });
        calendarView.setTitleFormatter(new TitleFormatter() {
            @Override
            public CharSequence format(CalendarDay day) {
                // Month titles show the year and month in the default locale.
                return new SimpleDateFormat("yyyy年MM月", Locale.getDefault()).format(day.getDate());
            }
        });
        calendarView.setOnDateChangedListener(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the onPause call to mark the analytics session for this screen.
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
        // Unregisters before disposing so no further events or request callbacks touch the views
        // of a destroyed activity.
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
    }

    /**
     * 配置ViewPager监听
     */
    private class OnPageChangedListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Records the page for calendar search events and updates the calendar icon for that
            // column.
            mViewPagerPosition = position;
            handleCalendarIv(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

}
