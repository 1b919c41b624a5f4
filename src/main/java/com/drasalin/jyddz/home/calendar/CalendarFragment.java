/*
 * Shows one month as a six-week grid of day cells and keeps one cell selected in step with other
 * subscribers on the default EventBus. onCreate builds the 42 CalendarBean cells from the "year"
 * and "month" arguments. initData then attaches the adapter to that list and requests server
 * entries for the grid's first to last date, merging them into cells by formatted date. A tap
 * posts select and refresh events, and every registered fragment, this one included, receives the
 * select event and moves its own selection flag. The list and mSelectPosition are therefore shared
 * by the tap handler, the network callback and the event handler.
 */
package com.drasalin.jyddz.home.calendar;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseFragment;
import com.drasalin.jyddz.bean.CalendarBean;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.util.CalendarUtil;
import com.drasalin.jyddz.util.LunarCalendar;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CalendarFragment extends BaseFragment {

    @BindView(R.id.calendar_rv)
    RecyclerView mCalendarRv;

    private CalendarDateAdapter mDateAdapter;
    private List<CalendarBean> mDateList = new ArrayList<>();
    private Disposable mCalendarRequest;
    private EventBus mEventBus;

    /**
     * Index in mDateList of the cell whose selected flag was last set; it starts at 0, so the
     * first selection event clears cell 0.
     */
    private int mSelectPosition;
    /**
     * Date passed in through setSelectDate; while it is null, loading content for today's cell
     * posts the first-time selection event.
     */
    private CalendarBean mSelectDate;
    /**
     * Filter read from the arguments and sent with the content request.
     */
    private String mIndustryId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_calendar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mEventBus = EventBus.getDefault();
        mEventBus.register(this);
        // The day list is built only when arguments exist, and initData later reads its first and
        // last cells, so the fragment expects year and month in its arguments.
        Bundle bundle = getArguments();
        if (bundle != null) {
            int year = bundle.getInt("year");
            int month = bundle.getInt("month");
            mIndustryId = bundle.getString("industry_id");
            // Runs before the view exists, so the list is full by the time initData hands it to
            // the adapter.
            getCalendarDayList(year, month);
        }
    }

    @Override
    protected void initData() {
        mCalendarRv.setFocusable(false);
        mCalendarRv.setNestedScrollingEnabled(false);
        // Seven columns, one per weekday, so the 42 cells form six rows starting on Sunday,
        // matching getCalendarDayList.
        mCalendarRv.setLayoutManager(new GridLayoutManager(getActivity(), 7));
        mCalendarRv.addOnItemTouchListener(new OnCalendarItemSelectedListener());
        mDateAdapter = new CalendarDateAdapter(mDateList);
        mCalendarRv.setAdapter(mDateAdapter);
        getCalendarContentList();
    }

    /**
     * Marks the first cell with the same formatted date as selected and records its index; the
     * previous selection flag is not cleared here.
     */
    public void setSelectDate(CalendarBean selectDate) {
        mSelectDate = selectDate;
        for (int i = 0; i < mDateList.size(); i++) {
            CalendarBean calendarBean = mDateList.get(i);
            if (calendarBean.toFormat().equals(mSelectDate.toFormat())) {
                calendarBean.setSelected(true);
                mSelectPosition = i;
                // A non-null payload lets RecyclerView rebind the existing holder in place instead
                // of running a full change animation.
                mDateAdapter.notifyItemChanged(i, "");
                break;
            }
        }
    }

    /**
     * Current-month taps select the cell, while taps on padding cells page the host activity
     * instead; both paths then post the select and refresh events with the tapped position.
     */
    private class OnCalendarItemSelectedListener extends OnItemClickListener {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            CalendarBean calendarBean = (CalendarBean) adapter.getItem(position);
            if (calendarBean != null) {
                if (calendarBean.isCurrentMonth()) {
                    calendarBean.setSelected(true);
                } else {
                    CalendarActivity activity = (CalendarActivity) getActivity();
                    // Leading cells are the tail of the previous month and are at least day 23
                    // (shortest month 28, at most six leading cells: 28 - 6 + 1), while trailing
                    // cells count up from 1 and reach at most 14 (42 - 28), so a day above 15 can
                    // only be a previous-month cell.
                    if (calendarBean.getDay() > 15) {
                        activity.toLastPage();
                    } else {
                        activity.toNextPage();
                    }
                }
                mEventBus.post(new EventBusBaseBean.CalendarSelectDateToShowContentEvent(calendarBean, position));
                mEventBus.post(new EventBusBaseBean.CalendarSelectDateToRefreshFragmentEvent());
            }
        }
    }

    /**
     * Needs mDateList already filled; the range sent runs from the first cell to the 42nd, padding
     * days included.
     */
    private void getCalendarContentList() {
        String startDate = mDateList.get(0).toFormat();
        String endDate = mDateList.get(mDateList.size() - 1).toFormat();
        mCalendarRequest = HomeApi.getCalendarContentList(startDate, endDate, mIndustryId).subscribe(new Consumer<List<CalendarBean>>() {
            @Override
            public void accept(List<CalendarBean> calendarBeans) throws Exception {
                for (int i = 0; i < mDateList.size(); i++) {
                    CalendarBean bean = mDateList.get(i);
                    for (CalendarBean request : calendarBeans) {
                        // Matching is by string, so a cell's toFormat output must equal the
                        // server's calendar date exactly for the entry's fields to be copied.
                        if (bean.toFormat().equals(request.getCalendarDate())) {
                            bean.setCalendarDate(request.getCalendarDate());
                            bean.setId(request.getId());
                            bean.setContent(request.getContent());
                            bean.setFileName(request.getFileName());
                            bean.setTitle(request.getTitle());
                            bean.setCategory(request.getCategory());
                            bean.setType(request.getType());
                            // Fires only for today's cell, only when it has a server entry, and
                            // only when nothing was set through setSelectDate.
                            if (mSelectDate == null && bean.isCurrentDay()) {
                                mEventBus.post(new EventBusBaseBean.CalendarSelectDateByFirstTimeEvent(bean));
                            }
                        }
                    }
                }
                // A single full refresh after all cells are merged.
                mDateAdapter.notifyDataSetChanged();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Request errors are handed to RetrofitUtil.checkException with the host activity.
                RetrofitUtil.checkException(getActivity(), throwable);
            }
        });
    }

    /**
     * Delivered on the main thread to every registered fragment. The old selection is always
     * cleared, but the new one is set only if the cell at the event's position holds the event's
     * date. For example, a tap at position 10 in one month clears the flag in another month's
     * fragment and leaves it unselected there, because that fragment's cell 10 holds a different
     * date.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void calendarSelectDayEvent(EventBusBaseBean.CalendarSelectDateToShowContentEvent event) {
        mDateList.get(mSelectPosition).setSelected(false);
        mDateAdapter.notifyItemChanged(mSelectPosition, "");
        mSelectPosition = event.getSelectPosition();
        CalendarBean calendarBean = mDateList.get(mSelectPosition);
        if (calendarBean.toFormat().equals(event.getSelectDate().toFormat())) {
            calendarBean.setSelected(true);
            mDateAdapter.notifyItemChanged(mSelectPosition, "");
        }
    }

    /**
     * Example: a month whose first day is a Wednesday gives DAY_OF_WEEK 4 and firstWeek 3. With a
     * 30-day previous month, cells 0 to 2 are days 28, 29 and 30 (30 - 3 + i + 1). A 31-day
     * current month fills cells 3 to 33, and cells 34 to 41 are days 1 to 8 of the next month.
     */
    private void getCalendarDayList(int year, int month) {
        Calendar currentCalendar = Calendar.getInstance();
        // The month argument is 1-based and Calendar months are 0-based, hence month - 1.
        currentCalendar.set(year, month - 1, 1);
        // DAY_OF_WEEK counts Sunday as 1, so subtracting 1 gives the number of leading padding
        // cells, 0 to 6.
        int firstWeek = currentCalendar.get(Calendar.DAY_OF_WEEK) - 1;
        int currentMonthDays = CalendarUtil.getMonthDaysCount(year, month);
        currentCalendar.set(year, month - 1, currentMonthDays);

        int lastMonthDaysCount = 0;
        int lastYear = 0, lastMonth = 0;
        int nextYear = 0, nextMonth = 0;
        // January borrows from December of the year before, and December rolls into January of the
        // next year; the previous month's length is only needed when there are leading cells.
        if (month == 1) {
            lastYear = year - 1;
            lastMonth = 12;
            if (firstWeek != 0) {
                lastMonthDaysCount = CalendarUtil.getMonthDaysCount(lastYear, lastMonth);
            }
            nextYear = year;
            nextMonth = month + 1;
        } else if (month == 12) {
            nextYear = year + 1;
            nextMonth = 1;
            if (firstWeek != 0) {
                lastYear = year;
                lastMonth = month - 1;
                lastMonthDaysCount = CalendarUtil.getMonthDaysCount(year, month - 1);
            }
        } else {
            if (firstWeek != 0) {
                lastYear = year;
                lastMonth = month - 1;
                lastMonthDaysCount = CalendarUtil.getMonthDaysCount(year, month - 1);
            }
            nextYear = year;
            nextMonth = month + 1;
        }
        // 当天
        CalendarBean todayCalendar = new CalendarBean();
        // Built from the device clock with a 1-based month so that it can be compared with each
        // generated cell below.
        Calendar today = Calendar.getInstance();
        todayCalendar.setYear(today.get(Calendar.YEAR));
        todayCalendar.setMonth(today.get(Calendar.MONTH) + 1);
        todayCalendar.setDay(today.get(Calendar.DAY_OF_MONTH));

        int nextMonthDaysCount = 1;
        // 42 is six rows of seven, enough for any month: at most six leading cells plus 31 days is
        // 37.
        for (int i = 0; i < 42; i++) {
            CalendarBean calendarBean = new CalendarBean();
            if (i < firstWeek) { // 前一个月
                calendarBean.setYear(lastYear);
                calendarBean.setMonth(lastMonth);
                calendarBean.setDay(lastMonthDaysCount - firstWeek + i + 1);
            } else if (i >= firstWeek + currentMonthDays) { // 下一个月
                calendarBean.setYear(nextYear);
                calendarBean.setMonth(nextMonth);
                calendarBean.setDay(nextMonthDaysCount);
                ++nextMonthDaysCount;
            } else { // 本月
                calendarBean.setYear(year);
                calendarBean.setMonth(month);
                calendarBean.setCurrentMonth(true);
                calendarBean.setDay(i - firstWeek + 1);
            }
            // Marks the cell whose CalendarBean equals the one built from today's year, month and
            // day.
            if (calendarBean.equals(todayCalendar)) {
                calendarBean.setCurrentDay(true);
            }
            // Weekend flag, weekday and lunar text are derived for each cell from its own year,
            // month and day, padding cells included.
            calendarBean.setWeekend(CalendarUtil.isWeekend(calendarBean));
            calendarBean.setWeek(CalendarUtil.getWeekFormCalendar(calendarBean));
            calendarBean.setLunar(LunarCalendar.getLunarText(calendarBean.getYear(), calendarBean.getMonth(), calendarBean.getDay()));
            mDateList.add(calendarBean);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the pending request keeps its callback from touching the list and adapter
        // after the fragment is destroyed.
        if (mCalendarRequest != null && !mCalendarRequest.isDisposed()) {
            mCalendarRequest.dispose();
        }
        // Pairs with the register call in onCreate.
        mEventBus.unregister(this);
    }
}
