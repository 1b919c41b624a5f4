/*
 * Shows a market map page in a WebView and lets the user switch maps, pick a date, and open a
 * chart or the product picker. onCreate reads the page URL, chart URL and product-id extras,
 * configures the WebView and its JavaScript bridge, then fetches the map list and loads the first
 * map's page. Later map changes arrive as EventBus events and reload the page. Date picks are
 * pushed into the loaded page by running its Select_Date script. The page calls back through the
 * bridge to report its default date, or to open a chart for a map id, class id and data type.
 */
package com.drasalin.jyddz.home.map;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.MapBean;
import com.drasalin.jyddz.home.SettingForArticleWebView;
import com.drasalin.jyddz.util.DialogUtil;
import com.drasalin.jyddz.util.LogUtil;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 行情地图页面
 */
public class MapActivity extends BaseActivity implements OnDateSelectedListener {

    /**
     * Tapping it toggles the map list popup; its selected state, arrow icon and the line below
     * show whether the popup is open.
     */
    @BindView(R.id.map_selector)
    TextView mMapSelector;
    @BindView(R.id.map_select_line)
    View mMapSelectLine;
    @BindView(R.id.date_selector)
    TextView mDateSelector;
    @BindView(R.id.date_select_line)
    View mDateSelectLine;
    @BindView(R.id.web_view)
    WebView mWebView;

    /**
     * Product ids are passed unchanged to the map-list request and back to the product picker.
     */
    private String mProductIds;
    /**
     * Base page URL; each map load appends mobile=1, the map id and the shared detail parameters.
     */
    private String mRootUrl;
    private String mUrl;
    /**
     * Base URL for the chart page; when empty, requests from the page to open a chart do nothing.
     */
    private String mMapChartUrl;
    private WebSettings mWebSettings;
    private SimpleDateFormat mFormat;
    /**
     * Last date chosen, set either by the calendar or by the page's default-date callback.
     */
    private Date mSelectDate;
    private List<MapBean> mMapList;
    /**
     * Map currently shown; it is the first list entry until an event selects another.
     */
    private MapBean mCurMap;
    /**
     * Kept so onDestroy can cancel the list request, and its callbacks never run on a destroyed
     * activity.
     */
    private Disposable mMapListRequest;

    /**
     * Built on the first tap of the date selector and reused afterwards; mCalendarView stays null
     * until then.
     */
    private AlertDialog mCalendarAlert;
    private MaterialCalendarView mCalendarView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so map-select events reach this page for
        // its whole lifetime.
        EventBus.getDefault().register(this);

        Intent intent = getIntent();
        mRootUrl = intent.getStringExtra("map_url");
        mMapChartUrl = intent.getStringExtra("map_chart_url");
        mProductIds = intent.getStringExtra("product_ids");

        mWebSettings = SettingForArticleWebView.setSettings(this, mWebView);
        mFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // Added before getMapList loads the page, because a WebView only exposes an interface to
        // pages loaded after it is added; scripts reach it as AndroidWebView.
        mWebView.addJavascriptInterface(new MapJavascriptInterface(), "AndroidWebView");

        mWebSettings.setTextSize(SettingForArticleWebView.setArticleTextSize(1));

        getMapList();
    }

    /**
     * 获取地图列表
     */
    private void getMapList() {
        showLoading();
        // An empty or null result leaves the WebView blank and mMapList unchanged; errors go to
        // the shared exception handler, and the loading indicator is hidden in either case.
        mMapListRequest = HomeApi.getMapList(mProductIds)
                .subscribe(list -> {
                    hideLoading();
                    if (list != null && !list.isEmpty()) {
                        mMapList = list;
                        mCurMap = mMapList.get(0);
                        mMapSelector.setText(mCurMap.getMapName());

                        // For example, map id 7 gives mRootUrl + "?mobile=1&mapId=7" followed by
                        // the detail parameters.
                        mUrl = mRootUrl + "?mobile=1&mapId=" + mCurMap.getId() + RetrofitUtil.getDetailParams();
                        LogUtil.e("--> " + mUrl);
                        mWebView.loadUrl(mUrl);
                    }
                }, e -> {
                    RetrofitUtil.checkException(this, e);
                    hideLoading();
                });
    }

    /**
     * 选择地图
     */
    @OnClick(R.id.map_selector)
    public void selectMap() {
        // The dismiss listener undoes the open-state styling set below, so the selector looks
        // closed however the popup is closed.
        DialogUtil.showMapListPopup(this, mMapList, mMapSelector)
                .setOnDismissListener(() -> {
                    mMapSelector.setSelected(false);
                    mMapSelector.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_map_down, 0);
                    mMapSelectLine.setVisibility(View.GONE);
                });
        mMapSelector.setSelected(true);
        mMapSelector.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_map_up, 0);
        mMapSelectLine.setVisibility(View.VISIBLE);
    }

    /**
     * 切换地图
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTitleMapListSelect(EventBusBaseBean.MapSelectEvent event) {
        // Handled on the main thread, so views and the WebView can be touched directly; the URL is
        // built the same way as in getMapList.
        mCurMap = event.getMapBean();
        mMapSelector.setText(mCurMap.getMapName());

        mUrl = mRootUrl + "?mobile=1&mapId=" + mCurMap.getId() + RetrofitUtil.getDetailParams();
        LogUtil.e("--> " + mUrl);
        mWebView.loadUrl(mUrl);
    }

    /**
     * 选择日期
     */
    @OnClick(R.id.date_selector)
    public void selectDate() {
        if (mCalendarAlert == null) {
            mCalendarAlert = new AlertDialog.Builder(this).create();
            mCalendarAlert.setCanceledOnTouchOutside(true);
            // show() runs before the window is configured, so the custom calendar layout replaces
            // the content the dialog installs when it is first shown.
            mCalendarAlert.show();
            Window window = mCalendarAlert.getWindow();
            if (window != null) {
                window.setGravity(Gravity.CENTER);
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                View root = View.inflate(this, R.layout.dialog_calendar, null);
                window.setContentView(root);
                mCalendarView = root.findViewById(R.id.calendar_view);
                // The calendar starts on today, which is also the latest date it allows.
                initCalendar(new Date());
            }
            mCalendarAlert.setOnDismissListener(dialog -> {
                mDateSelector.setSelected(false);
                mDateSelector.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_map_down, 0);
                mDateSelectLine.setVisibility(View.GONE);
            });
        } else {
            // Later taps reopen the same dialog, which keeps the calendar's current selection.
            mCalendarAlert.show();
        }
        mDateSelector.setSelected(true);
        mDateSelector.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_map_up, 0);
        mDateSelectLine.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化日历
     */
    private void initCalendar(Date date) {
        // Capping the maximum date blocks picks after the given day.
        mCalendarView.state()
                .edit()
                .setMaximumDate(date)
                .commit();

        mCalendarView.setSelectedDate(date);
        mCalendarView.setDateTextAppearance(R.style.CalendarDateText);
        mCalendarView.setWeekDayTextAppearance(R.style.CalendarWeekDayText);
        mCalendarView.setWeekDayLabels(new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"});

        // The month header uses the yyyy年MM月 pattern instead of the calendar's default title.
        mCalendarView.setTitleFormatter(new TitleFormatter() {
            @Override
            public CharSequence format(CalendarDay calendarDay) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月", Locale.getDefault());
                return format.format(calendarDay.getDate());
            }
        });

        mCalendarView.setOnDateChangedListener(this);
    }

    @Override
    public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        // Dismissing first also runs the dismiss listener, which resets the date selector's
        // styling.
        mCalendarAlert.dismiss();
        mSelectDate = date.getDate();
        // Formatted as yyyy-MM-dd, the same pattern used to parse the page's default date, so both
        // sides use one format.
        String dateStr = mFormat.format(mSelectDate);
        LogUtil.e("--> " + dateStr);
        mDateSelector.setText(dateStr);
        // Queued on the WebView so the script runs on the main thread after this callback returns;
        // dateStr is quoted as the single argument to the page's Select_Date function.
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                mWebView.loadUrl("javascript:Select_Date('" + dateStr + "')");
            }
        });
    }

    /**
     * 切换产品
     */
    @OnClick(R.id.func_btn)
    public void changeProduct() {
        // Passes the same three extras on and finishes, so this page does not stay behind the
        // product picker.
        Intent intent = new Intent(this, MapProductActivity.class);
        intent.putExtra("product_ids", mProductIds);
        intent.putExtra("map_url", mRootUrl);
        intent.putExtra("map_chart_url", mMapChartUrl);
        startActivity(intent);
        finish();
    }

    private class MapJavascriptInterface {

        @JavascriptInterface
        public void get_DefaultDate(String date) {
            LogUtil.e("--> " + date);
            // The bridge calls in on its own thread; views and mFormat are used on the main thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        mSelectDate = mFormat.parse(date);
                        // The calendar exists only after the date dialog has been opened once.
                        if (mCalendarView != null) {
                            mCalendarView.setSelectedDate(mSelectDate);
                        }
                        mDateSelector.setText(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @JavascriptInterface
        public void Select_Title(String[] strings) {
            LogUtil.e("--> " + strings[0] + " " + strings[1] + " " + strings[2]);

            if (!TextUtils.isEmpty(mMapChartUrl)) {
                Intent intent = new Intent(MapActivity.this, MapChartActivity.class);
                intent.putExtra("map_chart_url", mMapChartUrl);
                intent.putExtra("map_id", strings[0]);
                intent.putExtra("class_id", strings[1]);
                intent.putExtra("data_type", strings[2]);
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Names this page for analytics timing; it is paired with onPageEnd in onPause.
        MobclickAgent.onPageStart("行情地图页");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("行情地图页");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mMapListRequest != null && !mMapListRequest.isDisposed()) {
            mMapListRequest.dispose();
        }
    }
}
