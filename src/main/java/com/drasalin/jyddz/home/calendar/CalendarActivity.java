/*
 * Shows a calendar pager with one page per month, running from January of mMinYear to December of
 * mMaxYear, plus a panel with the selected day's content. Positions and (year, month) pairs are
 * converted by matching formulas in getItem, onPageSelected and onCreate, so those must change
 * together. Day selection arrives over EventBus: two events store the chosen CalendarBean in
 * mSelectDate and redraw the panel, and a third pushes mSelectDate into every CalendarFragment.
 * The activity registers with EventBus in onCreate and unregisters in onDestroy.
 */
package com.drasalin.jyddz.home.calendar;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.bean.CalendarBean;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.home.strategy.StrategyAttachmentActivity;
import com.drasalin.jyddz.util.LogUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>行情日历</p>
 */

public class CalendarActivity extends BaseActivity {

    /**
     * Bounds of the pager. Months are 1-based, so 1 and 12 mean January of the first year and
     * December of the last.
     */
    private static int mMinYear = 1971;
    private static int mMaxYear = 2070;
    private static int mMinYearMonth = 1;
    private static int mMaxYearMonth = 12;
    @BindView(R.id.cur_date_tv)
    TextView mCurDateTv;
    @BindView(R.id.calendar_pager)
    ViewPager mCalendarPager;
    @BindView(R.id.cur_day_tv)
    TextView mCurDayTv;
    @BindView(R.id.container_ll)
    LinearLayout mContainerLl;
    @BindView(R.id.scrollview)
    ScrollView scrollView;

    private FragmentManager mFragmentManager;
    /**
     * Current pager position, kept in step by onPageSelected and used as the base for the arrow
     * buttons.
     */
    private int mPosition;
    /**
     * Industry id from the launching Intent, handed to every month fragment.
     */
    private String mIndustryId;

    // 선택한 날짜
    private CalendarBean mSelectDate;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_calendar;
    }

    /**
     * <p>어댑터</p>
     */
    private class CalendarPagerAdapter extends FragmentPagerAdapter {

        private CalendarPagerAdapter(FragmentManager fm) {
            super(fm);
            // Stores the manager so the refresh event handler can reach the live month fragments.
            mFragmentManager = fm;
        }

        @Override
        public int getCount() {
            // Number of months in the range: (2070 - 1971) * 12 - 1 + 1 + 12 = 1200 pages.
            int totalCounts = (mMaxYear - mMinYear) * 12 - mMinYearMonth + 1 + mMaxYearMonth;
            return totalCounts;
        }

        @Override
        public Fragment getItem(int position) {
            // Maps a position to its month, with position 0 at month mMinYearMonth of mMinYear.
            // For example, position 13 gives (1 + 13 - 1) / 12 + 1971 = 1972 and 13 % 12 + 1 = 2,
            // February.
            int year = (mMinYearMonth + position - 1) / 12 + mMinYear;
            int month = (mMinYearMonth + position - 1) % 12 + 1;
            LogUtil.e("--> instantiateItem " + position + " " + year + "年" + month + "月");
            CalendarFragment fragmentCalendar = new CalendarFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("year", year);
            bundle.putInt("month", month);
            bundle.putString("industry_id", mIndustryId);
            fragmentCalendar.setArguments(bundle);
            return fragmentCalendar;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

        mIndustryId = getIntent().getStringExtra("industry_id");

        CalendarPagerAdapter adapter = new CalendarPagerAdapter(getSupportFragmentManager());
        mCalendarPager.setAdapter(adapter);
        Calendar calendar = Calendar.getInstance();
        // Inverse of getItem's mapping. Calendar.MONTH is zero-based, so "- mMinYearMonth + 1"
        // cancels and the month adds directly: MONTH 1 in year mMinYear + 1 gives 12 + 1 = 13, the
        // February page above.
        mPosition = (calendar.get(Calendar.YEAR) - mMinYear) * 12 + calendar.get(Calendar.MONTH) - mMinYearMonth + 1;
        LogUtil.e("--> " + mPosition);
        mCalendarPager.setCurrentItem(mPosition);
        // Shows today's day of month until a date is selected.
        mCurDayTv.setText(calendar.get(Calendar.DATE) + "");
    }

    /**
     * Called through the pager listener set up in the view binding rather than through an
     * interface. It repeats getItem's mapping and zero-pads the month, so position 13 shows
     * 1972年02月.
     */
    public void onPageSelected(int position) {
        mPosition = position;
        int year = (mMinYearMonth + position - 1) / 12 + mMinYear;
        int month = (mMinYearMonth + position - 1) % 12 + 1;
        mCurDateTv.setText(year + "年" + (month < 10 ? "0" + month : month) + "月");

        LogUtil.e("--> onPageSelected " + position + " " + mCurDateTv.getText());
    }

    /**
     * ViewPager clamps out-of-range items, so pressing left on the first page or right on the last
     * leaves the pager where it is.
     */
    @OnClick(R.id.left_iv)
    void toLastPage() {
        mCalendarPager.setCurrentItem(mPosition - 1);
    }

    @OnClick(R.id.right_iv)
    void toNextPage() {
        mCalendarPager.setCurrentItem(mPosition + 1);
    }

    /**
     * 선택한 날짜 알림
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCalendarDateSelectToRefreshFragment(EventBusBaseBean.CalendarSelectDateToRefreshFragmentEvent event) {

        // The event's payload is not read; the date pushed is whatever the last selection event
        // stored. mFragmentManager is set when the adapter is built in onCreate.
        List<Fragment> fragments = mFragmentManager.getFragments();
        if (fragments != null && fragments.size() > 0) {
            for (int i = 0; i < fragments.size(); i++) {
                // the manager can also hold non-calendar fragments (e.g. Glide's)
                if (fragments.get(i) instanceof CalendarFragment) {
                    CalendarFragment fragment = (CalendarFragment) fragments.get(i);
                    fragment.setSelectDate(mSelectDate);
                }
            }
        }

    }

    /**
     * Both selection events do the same thing: keep the date for the next fragment refresh and
     * redraw the panel from it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCalendarDateSelectByFirstTime(EventBusBaseBean.CalendarSelectDateByFirstTimeEvent event) {
        mSelectDate = event.getSelectDate();
        // 설정한 날짜를 표시
        showDateContent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCalendarDateSelectToShowContentEvent(EventBusBaseBean.CalendarSelectDateToShowContentEvent event) {
        mSelectDate = event.getSelectDate();
        // 설정한 날짜를 표시
        showDateContent();
    }

    // 설정한 날짜를 표시
    private void showDateContent() {

        // Walks backwards so removing a child does not shift the indexes still to be visited. Each
        // WebView is taken out of the layout before destroy, so it is detached when its resources
        // are released.
        for (int i = mContainerLl.getChildCount() - 1; i >= 0; i--) {
            View child = mContainerLl.getChildAt(i);
            if (child instanceof WebView) {
                mContainerLl.removeViewAt(i);
                ((WebView) child).destroy();
            }
        }
        // Then clears the remaining non-WebView children.
        mContainerLl.removeAllViews();

        // mSelectDate must be set by now; both callers assign it just before calling.
        mCurDayTv.setText(String.valueOf(mSelectDate.getDay()));
        // Any type other than 0, 1 or 2 leaves the panel empty.
        switch (mSelectDate.getType()) { // 0:default 1:이미지表示 2:파일
            case 0:
                // Only the first string is shown, loaded as HTML with no base URL.
                List<String> textList = mSelectDate.getContent();
                if (textList != null && textList.size() > 0) {
                    WebView textView = new WebView(getApplicationContext());
                    WebSettings settings = textView.getSettings();
                    settings.setJavaScriptEnabled(true);
                    settings.setBlockNetworkImage(false);
                    settings.setLoadWithOverviewMode(true);
                    settings.setCacheMode(WebSettings.LOAD_DEFAULT);
                    // Lets a secure page also load insecure resources.
                    settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                    textView.loadDataWithBaseURL(null, textList.get(0), "text/html", "UTF-8", null);
                    mContainerLl.addView(textView);
                }
                break;
            case 1:
                List<String> imageUrlList = mSelectDate.getContent();
                if (imageUrlList != null && imageUrlList.size() > 0) {
                    // Adds one ImageView per URL, each filled asynchronously by Glide.
                    for (String imageUrl : imageUrlList) {
                        ImageView imageView = new ImageView(this);
                        Glide.with(this)
                                .load(imageUrl)
                                .into(imageView);
                        mContainerLl.addView(imageView);
                    }
                }

                break;

            case 2:
                List<String> fileNameList = mSelectDate.getFileName();
                List<String> urlList = mSelectDate.getContent();
                // File names and URLs are paired by index: tapping the i-th name opens the i-th
                // content URL. A name without a matching non-null URL does nothing when tapped.
                if (fileNameList != null && fileNameList.size() > 0) {
                    for (int i = 0; i < fileNameList.size(); i++) {
                        TextView fileNameTv = new TextView(this);
                        fileNameTv.setText(fileNameList.get(i));
                        fileNameTv.setTextSize(16);
                        fileNameTv.setTextColor(Color.BLUE);
                        fileNameTv.setPadding(16, 16, 16, 16);
                        // 밑줄
                        fileNameTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                        fileNameTv.setBackgroundResource(R.drawable.long_news_flash_detail);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.bottomMargin = 16;
                        params.rightMargin = 16;
                        params.topMargin = 16;
                        params.leftMargin = 16;
                        fileNameTv.setLayoutParams(params);
                        // Copied to an effectively final local so the click listener can capture
                        // the loop index.
                        int finalI = i;
                        fileNameTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (urlList != null && finalI < urlList.size() && urlList.get(finalI) != null) {
                                    // 파일 세부 정보 표시
                                    Intent intent = new Intent(CalendarActivity.this, StrategyAttachmentActivity.class);
                                    intent.putExtra("PDF_URL", urlList.get(finalI));
                                    startActivity(intent);
                                }

                            }
                        });

                        mContainerLl.addView(fileNameTv);
                    }
                }

                break;
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("行情日历页");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("行情日历页");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the bus stops delivering events to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
