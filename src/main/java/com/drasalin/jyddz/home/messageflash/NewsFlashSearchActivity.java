/*
 * Lets the user pick a day inside a range supplied by the server and shows that day's news items
 * in a paged list with pull-to-refresh and speech playback. onCreate creates the synthesizer,
 * reads the intent extras, hides the list and fetches the date range. The range opens a calendar
 * dialog that blocks days outside it, and clicking a day loads page 1 for that date. Later pages
 * come from the adapter's load-more callback. mPageIndex is shared by refresh, load-more and the
 * result handlers, which use it to choose between replacing, appending and ending the list. Both
 * requests and the synthesizer are released in onDestroy.
 */
package com.drasalin.jyddz.home.messageflash;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechSynthesizer;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.VbBaseActivity;
import com.drasalin.jyddz.bean.NewsFlashInfoBean;
import com.drasalin.jyddz.databinding.ActivityNewsflashSearchBinding;
import com.drasalin.jyddz.util.LogUtil;
import com.drasalin.jyddz.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements the load-more interface so the adapter can call onLoadMoreRequested, and the init
 * interface so the synthesizer can report its setup result.
 */
public class NewsFlashSearchActivity extends VbBaseActivity<ActivityNewsflashSearchBinding> implements BaseQuickAdapter.RequestLoadMoreListener, InitListener {

    private String mSendType;
    private String mProductIds;
    private NewsFlashSearchAdapter mInfoAdapter;
    private Disposable mDateRangeRequest;
    private Disposable mInfoListRequest;
    /**
     * 1-based page of the current request. The value 1 means the result replaces the list, or
     * builds a new adapter; a higher value means it is appended.
     */
    private int mPageIndex = 1;
    /**
     * Stays null until a calendar day is clicked. getInfoListByTime formats it, so a list load is
     * only valid after a day has been chosen. The refresher stays hidden until a result arrives
     * for a chosen day.
     */
    private Date mSelectDate;
    /**
     * The same instance is handed to each adapter this activity creates, so speech can be stopped
     * here on refresh, on a new date and on destroy.
     */
    public SpeechSynthesizer mTextToSpeech;
    private AlertDialog mCalendarAlert;
    /**
     * The intercept listener reads these fields each time it checks a day, so a range fetched
     * later replaces the limits of a calendar that was already built.
     */
    private Date mRangeStart;
    private Date mRangeEnd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity itself is the init listener, so onInit receives the setup result.
        mTextToSpeech = SpeechSynthesizer.createSynthesizer(this, this);

        //拿参数
        Intent intent = getIntent();
        mSendType = intent.getStringExtra("send_type");
        mProductIds = intent.getStringExtra("product_ids");

        //刷新控件
        viewBinding.refresher.setEnableLoadMore(false);
        // Pull-to-refresh stops speech and reloads page 1 for the same date. The refresh layout's
        // own load-more is turned off because paging is done by the adapter.
        viewBinding.refresher.setOnRefreshListener(refreshLayout -> {
            if (mTextToSpeech != null) {
                mTextToSpeech.stopSpeaking();//停止播报语音
            }
            mPageIndex = 1;
            getInfoListByTime();
        });
        viewBinding.refresher.setVisibility(View.GONE);
        viewBinding.infoRv.setLayoutManager(new LinearLayoutManager(this));
        getSearchDataRange();
    }

    @Override
    public void onInit(int initState) {
        // The result is only logged; a failed init does not stop the rest of the screen.
        if (initState != ErrorCode.SUCCESS) {
            LogUtil.e("--> 讯飞初始化失败,错误码：" + initState);
        } else {
            LogUtil.e("--> 讯飞初始化成功");
        }
    }

    private void getSearchDataRange() {
        // The range comes as a list whose first two strings are the start and end days in
        // yyyy-MM-dd form, so it needs at least two entries. A null or empty list opens no dialog.
        mDateRangeRequest = HomeApi.getSearchDataRange(mSendType)
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> dataRangeList) throws Exception {
                        if (dataRangeList == null || dataRangeList.isEmpty()) return;
                        // Parsed dates fall at local midnight, which the intercept check below
                        // compares against.
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        Date date1 = format.parse(dataRangeList.get(0));
                        Date date2 = format.parse(dataRangeList.get(1));
                        showCalendarDialog(date1, date2);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        RetrofitUtil.checkException(NewsFlashSearchActivity.this, throwable);
                    }
                });
    }

    private void showCalendarDialog(Date date1, Date date2) {
        // The dialog and its calendar are built only once. Later calls just show it again, and the
        // limits follow the latest range fetched.
        mRangeStart = date1;
        mRangeEnd = date2;
        if (mCalendarAlert == null) {
            mCalendarAlert = new AlertDialog.Builder(this).create();
            mCalendarAlert.setCanceledOnTouchOutside(true);
            // The dialog is shown before its window is configured, and the content view is then
            // replaced on the window itself. The calendar is only built when the window exists.
            mCalendarAlert.show();
            Window window = mCalendarAlert.getWindow();
            if (window != null) {
                window.setGravity(Gravity.CENTER);
                window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                View view = View.inflate(this, R.layout.dialog_calendar_new, null);
                window.setContentView(view);
                TextView tvMonth = view.findViewById(R.id.tvMonth);
                ImageView ivLast = view.findViewById(R.id.ivLast);
                ImageView ivNext = view.findViewById(R.id.ivNext);
                CalendarView calendarView = view.findViewById(R.id.calendarView);
                // The arrows scroll the calendar one month back or forward with animation.
                ivLast.setOnClickListener(v -> calendarView.scrollToPre(true));
                ivNext.setOnClickListener(v -> calendarView.scrollToNext(true));
                // The range arguments are passed here, but the intercept check reads mRangeStart
                // and mRangeEnd instead.
                initCalendar(tvMonth, calendarView, date1, date2);
            }
        } else {
            mCalendarAlert.show();
        }
    }

    private void initCalendar(TextView tvMonth, CalendarView calendarView, Date date1, Date date2) {
        // Sets the month header at build time; the listener updates it as the user scrolls.
        tvMonth.setText(calendarView.getCurYear() + "年" + calendarView.getCurMonth() + "月");
        calendarView.setOnMonthChangeListener((year, month) -> tvMonth.setText(year + "年" + month + "月"));

        calendarView.setOnCalendarInterceptListener(new CalendarView.OnCalendarInterceptListener() {
            @Override
            public boolean onCalendarIntercept(Calendar calendar) {
                // Returning true blocks a day from selection. The library's month is 1-based while
                // java.util.Calendar's is 0-based, hence the −1. The chosen day is moved to
                // midnight to match the parsed range dates, so both end days stay selectable: the
                // end day at midnight is not after the end at midnight.
                java.util.Calendar startDate = java.util.Calendar.getInstance();
                startDate.setTime(mRangeStart);
                java.util.Calendar endDate = java.util.Calendar.getInstance();
                endDate.setTime(mRangeEnd);
                java.util.Calendar selectDate = java.util.Calendar.getInstance();
                selectDate.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
                selectDate.set(java.util.Calendar.HOUR_OF_DAY, 0);
                selectDate.set(java.util.Calendar.MINUTE, 0);
                selectDate.set(java.util.Calendar.SECOND, 0);
                selectDate.set(java.util.Calendar.MILLISECOND, 0);
                return selectDate.after(endDate) || selectDate.before(startDate);
            }

            @Override
            public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
            }
        });
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Only a user's click reloads the list.
                if (isClick) {
                    refreshData(calendar);
                }
            }
        });
    }

    public void refreshData(Calendar calendar) {
        // Stores the clicked day for getInfoListByTime to format.
        mSelectDate = new Date((calendar.getTimeInMillis()));
        mPageIndex = 1;
        mCalendarAlert.dismiss();
        // Dropping the reference makes the next successful result build a new adapter. Until then
        // the RecyclerView keeps showing the old one.
        if (mInfoAdapter != null) {
            mInfoAdapter = null;
        }
        // Cancels a page request still running for the previous date, so its late result can't be
        // applied to the new date.
        if (mInfoListRequest != null && !mInfoListRequest.isDisposed()) {
            mInfoListRequest.dispose();
        }
        if (mTextToSpeech != null) {
            mTextToSpeech.stopSpeaking();//停止播报语音
        }
        getInfoListByTime();
    }

    private void getInfoListByTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String date = dateFormat.format(mSelectDate);
        // Only the "sms" send type issues a request; other types load nothing.
        if ("sms".equals(mSendType))
            getSmsInfoList(date);
    }

    private void getSmsInfoList(String date) {
        // The full-screen loading view is shown only for page 1; later pages use the adapter's
        // load-more footer.
        if (mPageIndex == 1)
            showLoading();
        // The same date is sent as start and end, limiting results to that one day.
        mInfoListRequest = HomeApi.getNewsFlashInfoListByTime(mProductIds, date, date, mPageIndex)
                .subscribe(new Consumer<List<NewsFlashInfoBean>>() {
                    @Override
                    public void accept(List<NewsFlashInfoBean> infoBeans) throws Exception {
                        // Copies the list into the element type the adapter takes.
                        List<MultiItemEntity> entityList = new ArrayList<>(infoBeans);
                        setAdapterOnSuccess(entityList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        setAdapterOnException(throwable);
                    }
                });
    }

    private void setAdapterOnSuccess(List<MultiItemEntity> entityList) {
        if (!entityList.isEmpty()) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
            viewBinding.dateTv.setText(dateFormat.format(mSelectDate));
            viewBinding.labelTv.setVisibility(View.INVISIBLE);
            viewBinding.refresher.setVisibility(View.VISIBLE);
            // A new adapter is built for the first result after each date choice. It disables
            // load-more when the first page doesn't fill the RecyclerView, and is then bound to it
            // as the load-more source.
            if (mInfoAdapter == null) {
                mInfoAdapter = new NewsFlashSearchAdapter(entityList);
                mInfoAdapter.setTextToSpeech(mTextToSpeech);
                mInfoAdapter.disableLoadMoreIfNotFullPage(viewBinding.infoRv);
                mInfoAdapter.setOnLoadMoreListener(this, viewBinding.infoRv);
                viewBinding.infoRv.setAdapter(mInfoAdapter);
                hideLoading();
            } else {
                // Page 1 with an existing adapter can only come from pull-to-refresh, so the data
                // is replaced and the refresh indicator is closed.
                if (mPageIndex == 1) {
                    mInfoAdapter.setNewData(entityList);
                    viewBinding.refresher.finishRefresh();
                    hideLoading();
                } else {
                    // Appends the page and marks the load finished so the adapter can request the
                    // next page.
                    mInfoAdapter.addData(entityList);
                    mInfoAdapter.loadMoreComplete();
                }
            }
        } else {
            // An empty first page shows a toast and closes the refresh and loading views. An empty
            // later page ends load-more, so no further pages are requested; mPageIndex stays on
            // that empty page.
            if (mPageIndex == 1) {
                ToastUtil.show(this, getString(R.string.no_data));
                viewBinding.refresher.finishRefresh();
                hideLoading();
            } else if (mInfoAdapter != null) {
                mInfoAdapter.loadMoreEnd();
            }
        }
    }

    private void setAdapterOnException(Throwable throwable) {
        // The error is reported before the list and loading views are reset.
        RetrofitUtil.checkException(this, throwable);
        if (mPageIndex == 1) {
            viewBinding.refresher.finishRefresh();
            hideLoading();
        } else {
            // Pages above 1 are only requested through the load-more callback. The page is rolled
            // back so a retry requests it again.
            mPageIndex--;
            if (mInfoAdapter != null) {
                mInfoAdapter.loadMoreFail();
            }
        }
    }

    @Override
    protected void initListener() {
        // The calendar button and the label both fetch the range again, which reopens the dialog.
        viewBinding.backIv.setOnClickListener(v -> finish());
        viewBinding.calendarTv.setOnClickListener(v -> getSearchDataRange());
        viewBinding.labelTv.setOnClickListener(v -> getSearchDataRange());
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is raised before the request; setAdapterOnException lowers it again if the
        // request fails.
        mPageIndex++;
        getInfoListByTime();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Analytics page tracking starts here and ends in onPause under the same page name.
        MobclickAgent.onPageStart("快讯搜索页面");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("快讯搜索页面");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops results from reaching views after the activity is gone.
        if (mDateRangeRequest != null && !mDateRangeRequest.isDisposed())
            mDateRangeRequest.dispose();
        if (mInfoListRequest != null && !mInfoListRequest.isDisposed())
            mInfoListRequest.dispose();
        if (mTextToSpeech != null) {//语音合成对象释放
            mTextToSpeech.stopSpeaking();//停止播报语音
            mTextToSpeech.destroy();
        }
    }
}
