/*
 * Shows one product's information columns as tabs over a swipeable pager and lets the user switch
 * product, filter list pages by day, reorder columns and open search. onCreate takes the starting
 * product from the intent, then fetches the product list (feeding the title popup and the
 * permission ids) and the column list (driving the tab mode, the pager adapter and the custom tab
 * views). Picking a product in the title popup posts an event on the default EventBus that this
 * activity handles itself: it updates the product fields, reloads the columns and stores the
 * choice. Date picks post a search event carrying the current page index. Pending requests are
 * disposed and the EventBus registration is dropped in onDestroy.
 */
package com.drasalin.jyddz.home.market;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.base.BaseApplication;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.InfoColumnBean;
import com.drasalin.jyddz.bean.InfoProductBean;
import com.drasalin.jyddz.home.info.InfoEvaluate2Fragment;
import com.drasalin.jyddz.home.info.InfoListFragment;
import com.drasalin.jyddz.home.info.InfoPriceFragment;
import com.drasalin.jyddz.home.info.InfoReportFragment;
import com.drasalin.jyddz.home.info.InfoSearchActivity;
import com.drasalin.jyddz.util.CalendarUtil;
import com.drasalin.jyddz.util.DialogUtil;
import com.drasalin.jyddz.util.LogUtil;
import com.drasalin.jyddz.util.OnlineParamsUtil;
import com.drasalin.jyddz.util.Settings;
import com.drasalin.jyddz.util.SharedPreferencesUtil;
import com.drasalin.jyddz.util.ToastUtil;
import com.drasalin.jyddz.widget.CustomPopWindow;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarketActivity extends BaseActivity implements TabLayout.OnTabSelectedListener, OnDateSelectedListener {
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.calendar_ll)
    LinearLayout mCalendar;
    @BindView(R.id.attention_ll)
    LinearLayout mAttention;
    @BindView(R.id.title_layout)
    RelativeLayout mTitleLayout;
    @BindView(R.id.arrow_iv)
    ImageView mArrowIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.order_iv)
    ImageView mOrderIv;

    /**
     * Created on the first non-empty column response and reused afterwards; later responses only
     * call notifyDataSetChanged on it.
     */
    private InfoPagerAdapter mPagerAdapter;

    /**
     * Kept so a request can be disposed when it is replaced or when the activity is destroyed.
     */
    private Disposable mProductRequest, mColumnRequest, mSaveOrderRequest;
    /**
     * Both lists are null until the product request succeeds. Names are added in the same order as
     * the beans, so a popup position also indexes mProductList.
     */
    private List<InfoProductBean> mProductList;
    private List<String> mProductNameList;
    private List<InfoColumnBean> mColumnList;
    /**
     * Built on the first calendar click and reused, so it keeps the last selected day between
     * openings.
     */
    private AlertDialog mCalendarAlert;
    /**
     * The two dates are yyyy-MM-dd strings set by onDateSelected or reset to empty by the
     * back-to-today button. They are also read by getItem, so pages created later use the same
     * range.
     */
    private String mSelectDate, mSelectEndDate, mProductId, mProductIds, mProductName, mAppId, mIndustryId, mIndustryName;
    /**
     * Updated only by the page change listener and attached to every calendar search event.
     */
    private int mViewPagerPosition = 0;
    /**
     * Receives each product id every time the product list arrives and is never cleared. It is
     * handed to every list page.
     */
    private ArrayList<String> mPermissionIds = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_market;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any popup can post, because the title popup's selection reaches
        // onTitleProductListSelect only through the bus.
        EventBus.getDefault().register(this);

        mProductIds = OnlineParamsUtil.getInfoProductIds();
        Intent intent = getIntent();
        mProductId = intent.getStringExtra("product_id");
        mProductName = intent.getStringExtra("product_name");
        mAppId = intent.getStringExtra("app_id");
        mIndustryId = intent.getStringExtra("industry_id");
        mIndustryName = intent.getStringExtra("industry_name");
        mTitleTv.setText(mProductName);
        mTabLayout.addOnTabSelectedListener(this);
        // The two requests run independently and may finish in either order; the title popup needs
        // the product list and the tabs need the column list.
        getProductList();
        getColumnList();
    }

    private void getProductList() {
        // A success replaces the product list and rebuilds the name list from scratch. A failure
        // leaves both as they were and passes the error to RetrofitUtil.
        mProductRequest = HomeApi.getInfoProductList(mProductIds).subscribe(new Consumer<List<InfoProductBean>>() {
            @Override
            public void accept(List<InfoProductBean> list) throws Exception {
                mProductList = list;
                mProductNameList = new ArrayList<>();
                for (InfoProductBean bean : mProductList) {
                    mProductNameList.add(bean.getProductname());
                    // Appended without clearing, so a repeated response would add the same ids
                    // again.
                    mPermissionIds.add(bean.getProductid());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                RetrofitUtil.checkException(MarketActivity.this, throwable);
            }
        });
    }

    private void getColumnList() {
        // Each path through the callbacks below ends with hideLoading, so the indicator is removed
        // on success, on empty data and on error.
        showLoading();
        // Cancels an earlier request that is still in flight, so a late response for a previously
        // chosen product cannot overwrite the columns of the current one.
        if (mColumnRequest != null && !mColumnRequest.isDisposed()) {
            mColumnRequest.dispose();
        }
        mColumnRequest = HomeApi.getInfoColumnList(mProductId, "1", "1000", "0").subscribe(new Consumer<List<InfoColumnBean>>() {
            @Override
            public void accept(List<InfoColumnBean> list) throws Exception {
                // A null or empty response keeps the previous mColumnList and tabs and only shows
                // a no-data toast.
                if (list != null && list.size() > 0) {
                    mColumnList = list;
                    // For example, 4 columns give scrollable tabs and 3 columns give fixed tabs of
                    // equal width.
                    if (mColumnList.size() > 3) {
                        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                    } else {
                        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
                    }
                    // On the first load the pager, its listener and the tabs are wired once. Later
                    // loads notify the adapter; because getItemPosition returns POSITION_NONE,
                    // every page is rebuilt with the current product fields.
                    if (mPagerAdapter == null) {
                        mPagerAdapter = new InfoPagerAdapter(getSupportFragmentManager());
                        mViewPager.addOnPageChangeListener(new OnPageChangedListener());
                        mViewPager.setAdapter(mPagerAdapter);
                        mTabLayout.setupWithViewPager(mViewPager, true);
                    } else {
                        mPagerAdapter.notifyDataSetChanged();
                    }
                    // Runs after every load because setupWithViewPager with auto-refresh
                    // repopulates the tabs from the adapter titles when the data changes, which
                    // drops any earlier custom views.
                    setTabCustomView();
                } else {
                    ToastUtil.show(MarketActivity.this, getString(R.string.no_data));
                }
                hideLoading();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                RetrofitUtil.checkException(MarketActivity.this, throwable);
                hideLoading();
            }
        });
    }

    private void setTabCustomView() {
        // Visits each column with a matching tab. Tabs that getTabAt does not return are skipped.
        for (int i = 0; i < mColumnList.size(); i++) {
            final InfoColumnBean bean = mColumnList.get(i);
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                View view = View.inflate(this, R.layout.layout_info_tab, null);
                TextView textView = view.findViewById(R.id.tab_tv);
                textView.setText(bean.getColumnname());
                final List areaList = bean.getAreacategory();
                // Only columns that have an area category get the down arrow and the click
                // handler. Other tabs keep TabLayout's default click behaviour.
                if (areaList != null && areaList.size() > 0) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_map_down, 0);
                    // The index is copied into a final local so the listener can switch to that
                    // page and tell the area popup which column it belongs to.
                    final int finalI = i;
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mViewPager.setCurrentItem(finalI);
                            DialogUtil.showInfoAreaListPopup(MarketActivity.this, areaList, finalI);
                        }
                    });
                }
                // The TextView carries the tab_tv id, so setTabSelectState's findViewById on the
                // custom view finds it.
                tab.setCustomView(textView);
            }
        }
    }

    /**
     * 是否显示日历
     */
    private void handleCalendarIv(int position) {
        // Column types -5 to -1 are the ones getItem maps to report, evaluate and price pages.
        // Those hide the calendar and attention buttons, and every other type shows them. Called
        // from both tab selection and page selection, so both paths agree.
        int columnType = mColumnList.get(position).getColumntype();
        if (columnType == -5 || columnType == -4 || columnType == -3 || columnType == -2 || columnType == -1) {
            mCalendar.setVisibility(View.GONE);
            mAttention.setVisibility(View.GONE);
        } else {
            mCalendar.setVisibility(View.VISIBLE);
            mAttention.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTitleProductListSelect(EventBusBaseBean.TitleProductSelectEvent event) {
        // The event position comes from the title popup, whose names were built in mProductList
        // order.
        InfoProductBean bean = mProductList.get(event.getPosition());
        mProductId = bean.getProductid();
        mProductName = bean.getProductname();
        mAppId = bean.getAppid();
        Map<String, String> industryIdMap = BaseApplication.getIndustryIdMap();
        Map<String, String> industryNameMap = BaseApplication.getIndustryNameMap();
        // Searches the whole key set for an exact match. If no key matches, mIndustryId keeps its
        // previous value; the name lookup below works the same way.
        for (String key : industryIdMap.keySet()) {
            if (key.equals(mProductId)) {
                mIndustryId = industryIdMap.get(key);
            }
        }
        // This map is keyed by product name, not by product id.
        for (String key : industryNameMap.keySet()) {
            if (key.equals(mProductName)) {
                mIndustryName = industryNameMap.get(key);
            }
        }
        mTitleTv.setText(mProductName);
        // Reloads the tabs for the new product before the choice is saved.
        getColumnList();
        SharedPreferencesUtil.setChooseProduct(mProductId, mProductName, mIndustryId, mIndustryName, mAppId);
        LogUtil.d("industryid=" + mIndustryId + "---industryname=" + mIndustryName);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Updates the custom tab's selected state, then shows or hides the calendar and attention
        // buttons for that column.
        setTabSelectState(tab, true);
        handleCalendarIv(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        setTabSelectState(tab, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    private void setTabSelectState(TabLayout.Tab tab, boolean isSelect) {
        // A tab without a custom view (none set yet) is left unchanged.
        View view = tab.getCustomView();
        if (view != null) {
            TextView textView = view.findViewById(R.id.tab_tv);
            textView.setSelected(isSelect);
        }
    }

    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
        // The selected day and the following day form the range, so the range always spans exactly
        // one day. They are stored in fields so pages created later get the same range.
        mSelectDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date.getDate());
        mSelectEndDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(CalendarUtil.getNextDay(date.getDate()));
        mCalendarAlert.dismiss();
        // Posted with the current page index rather than delivered straight to a fragment.
        EventBus.getDefault().post(new EventBusBaseBean.InfoCalendarSearchEvent(mSelectDate, mSelectEndDate, mViewPagerPosition));
    }

    @OnClick({R.id.calendar_ll})
    void showDateDialog() {
        // On the first click the dialog is built. show() runs before the content is set, so the
        // custom calendar layout replaces the dialog's own layout.
        if (mCalendarAlert == null) {
            mCalendarAlert = new AlertDialog.Builder(this).create();
            mCalendarAlert.setCanceledOnTouchOutside(true);
            mCalendarAlert.show();
            Window window = mCalendarAlert.getWindow();
            if (window != null) {
                window.setGravity(Gravity.CENTER);
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                View view = View.inflate(this, R.layout.dialog_calendar, null);
                window.setContentView(view);
                final MaterialCalendarView calendarView = view.findViewById(R.id.calendar_view);
                initCalendar(calendarView);
                TextView backToday = view.findViewById(R.id.back_today_tv);
                backToday.setVisibility(View.VISIBLE);
                backToday.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears both dates to empty strings, moves the calendar back to today and
                        // posts the empty range with the current page index.
                        if (mCalendarAlert.isShowing()) {
                            mSelectDate = "";
                            mSelectEndDate = "";
                            calendarView.setSelectedDate(new Date());
                            calendarView.setCurrentDate(new Date());
                            EventBus.getDefault().post(new EventBusBaseBean.InfoCalendarSearchEvent(mSelectDate, mSelectEndDate, mViewPagerPosition));
                            mCalendarAlert.dismiss();
                        }
                    }
                });
            }
        } else {
            // Later clicks reopen the same dialog with its previous state.
            mCalendarAlert.show();
        }
    }

    @OnClick({R.id.title_layout})
    void onShowProductListPop() {
        // The arrow turns to 180 degrees while the popup is open and back to 0 in the dismiss
        // listener below.
        startRotationAnim(mArrowIv, 0, 180);

        final CustomPopWindow popWindow = new CustomPopWindow(this);
        popWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popWindow.setOutsideTouchable(true);
        popWindow.setFocusable(true);
        // Full-screen popup with a translucent black backdrop over the content.
        popWindow.setBackgroundDrawable(new ColorDrawable(0xaa000000));

        View contentView = View.inflate(this, R.layout.popup_title_list, null);
        FrameLayout background = contentView.findViewById(R.id.background_fl);
        RecyclerView recyclerView = contentView.findViewById(R.id.spinner_rv);
        // Product names are shown in a three-column grid.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(new TitleProductListAdapter(mProductNameList));
        // The choice is posted as an event instead of applied here; onTitleProductListSelect
        // handles it on the main thread.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                EventBus.getDefault().post(new EventBusBaseBean.TitleProductSelectEvent(position));
                popWindow.dismiss();
            }
        });
        // A tap on the backdrop outside the grid closes the popup.
        background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });

        popWindow.setContentView(contentView);
        popWindow.showAsDropDown(mTitleLayout);
        // Set after showing, but it still runs on every later dismissal, whether from an item
        // pick, a backdrop tap or an outside touch.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                startRotationAnim(mArrowIv, 180, 0);
            }
        });
    }

    @OnClick(R.id.search_ll)
    void search() {
        // Passes the current product context, including the industry fields set by the last
        // product switch.
        Intent intent = new Intent(this, InfoSearchActivity.class);
        intent.putExtra("product_id", mProductId);
        intent.putExtra("product_name", mProductName);
        intent.putExtra("in_search_type", 4);
        intent.putExtra("app_id", mAppId);
        intent.putExtra("industry_id", mIndustryId);
        intent.putExtra("industry_name", mIndustryName);
        startActivity(intent);
    }

    @OnClick(R.id.attention_ll)
    void onAttentionClick() {
        // Sticky, so a subscriber that registers after this activity finishes still receives the
        // event.
        EventBus.getDefault().postSticky(new EventBusBaseBean.MainAttentIntent());
        finish();
    }

    @OnClick(R.id.back_ll)
    void onBackClick() {
        finish();
    }

    @OnClick(R.id.order_iv)
    void showOrderPopup() {
        startRotationAnim(mOrderIv, 0, 180);
        // On dismissal the column ids are joined in the order mColumnList holds at that moment,
        // e.g. ids 3, 7 and 9 become "3,7,9".
        DialogUtil.showTabOrderPopup(this, mColumnList, "info").setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                startRotationAnim(mOrderIv, 180, 0);
                StringBuilder orderBuilder = new StringBuilder();
                if (mColumnList != null && mColumnList.size() > 0) {
                    for (int i = 0; i < mColumnList.size(); i++) {
                        orderBuilder.append(mColumnList.get(i).getColumnid());
                        if (i != mColumnList.size() - 1) {
                            orderBuilder.append(",");
                        }
                    }
                    // Only a logged-in user's order is sent. A successful save reloads the columns
                    // so the tabs follow the saved order. When not logged in, nothing is sent and
                    // the tabs stay as they are.
                    if (Settings.isLogin()) {
                        mSaveOrderRequest = HomeApi.saveOrderInfoColumn(mProductId, orderBuilder.toString()).subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                getColumnList();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                RetrofitUtil.checkException(MarketActivity.this, throwable);
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Rotates the view from one angle to the other over 250 ms. Both popups use 0 to 180 to open
     * and 180 to 0 to close.
     */
    private void startRotationAnim(View view, float fromDegrees, float toDegrees) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, View.ROTATION, fromDegrees, toDegrees);
        objectAnimator.setDuration(250);
        objectAnimator.start();
    }

    private void initCalendar(MaterialCalendarView calendarView) {
        final Date today = new Date();
        // Today is the maximum date, so future days cannot be picked, and today starts selected.
        calendarView.state().edit().setMaximumDate(today).commit();
        calendarView.setSelectedDate(today);
        calendarView.setDateTextAppearance(R.style.CalendarDateText);
        calendarView.setWeekDayTextAppearance(R.style.CalendarWeekDayText);
        // Weekday labels start on Sunday.
        calendarView.setWeekDayLabels(new CharSequence[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"});
        calendarView.setTitleFormatter(new TitleFormatter() {
            @Override
            public CharSequence format(CalendarDay day) {
                return new SimpleDateFormat("yyyy年MM月", Locale.getDefault()).format(day.getDate());
            }
        });
        // Date taps reach onDateSelected in this activity.
        calendarView.setOnDateChangedListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Analytics session tracking is paired with the matching onPause call.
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
        // Unregisters the bus and disposes any request still running, so no callback touches the
        // views of a destroyed activity.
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
     * Creates one page per column, choosing the fragment from the column type.
     */
    private class InfoPagerAdapter extends FragmentStatePagerAdapter {
        private InfoPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Type -5 gives a report page, -4 an evaluate page, and -3 to -1 a price page that
            // receives the type. Any other type gives a list page that receives the current date
            // range, product, industry and permission ids.
            InfoColumnBean bean = mColumnList.get(position);
            int columnId = bean.getColumnid();
            int columnType = bean.getColumntype();
            if (columnType == -5) {
                return InfoReportFragment.getInstance(mProductId, mProductName, columnId, true);
            } else if (columnType == -4) {
                return InfoEvaluate2Fragment.newInstance(mProductId, mProductName, true);
            } else if (columnType == -3 || columnType == -2 || columnType == -1) {
                return InfoPriceFragment.getInstance(mProductId, mProductName, columnType, true);
            } else {
                return InfoListFragment.getInstance(mSelectDate, mSelectEndDate, mProductId, mProductName, columnId, position, mAppId, mIndustryId, mIndustryName, true, 4, mPermissionIds, columnType);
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
        public int getItemPosition(@NonNull Object object) {
            // Marks every existing page as gone on each notifyDataSetChanged, so a product switch
            // or reorder rebuilds all pages.
            return POSITION_NONE;
        }

        @Nullable
        @Override
        public Parcelable saveState() {
            // Returning null means the adapter saves no page state for restoration.
            return null;
        }
    }

    private class OnPageChangedListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Kept so calendar events carry the page they were triggered from.
            mViewPagerPosition = position;
            handleCalendarIv(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * Fills each grid cell of the title popup with one product name.
     */
    private class TitleProductListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private TitleProductListAdapter(List<String> data) {
            super(R.layout.adapter_title_product, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.item_tv, item);
        }
    }
}
