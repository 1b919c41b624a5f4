/*
 * Shows the products a logged-in user follows as an expandable list: refreshData loads the header
 * rows (AttentionHeaderBean) through AttentionApi, and getContentList loads paged AttentionBean
 * child rows for one header for the day held in mDate. mProductList is the list the adapter
 * displays, and expanded children sit in it directly after their header. mCurProductPos,
 * mCurProductBean, mPageIndex and mCurInfoPos track which group is open and which page comes next.
 * Pull-to-refresh, login, logout and refresh events, un-hiding, and picking a day in the calendar
 * dialog all go through refresh(), which triggers autoRefresh and so refreshData(true). Tapping a
 * child row records it as read, in mHaveReadList and through mHaveReadInfoDao, and then opens the
 * article detail screen.
 */
package com.drasalin.jyddz.attention;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.AttentionApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseFragment;
import com.drasalin.jyddz.bean.AttentionBean;
import com.drasalin.jyddz.bean.AttentionHeaderBean;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.InfoHaveReadBean;
import com.drasalin.jyddz.database.InfoHaveReadBeanDao;
import com.drasalin.jyddz.home.ArticleDetailWebHAActivity;
import com.drasalin.jyddz.user.LoginActivity;
import com.drasalin.jyddz.util.CalendarUtil;
import com.drasalin.jyddz.util.Constant;
import com.drasalin.jyddz.util.DatabaseUtil;
import com.drasalin.jyddz.util.NetUtil;
import com.drasalin.jyddz.util.Settings;
import com.drasalin.jyddz.util.ToastUtil;
import com.drasalin.jyddz.widget.TitleLayout;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the adapter's group, retry and load-more callbacks, so those row clicks are handled
 * by the methods below.
 */
public class AttentionFragment extends BaseFragment implements OnDateSelectedListener,
        AttentionAdapter.OnGroupClickListener,
        AttentionAdapter.OnNoNetClickListener,
        AttentionAdapter.OnLoadMoreListener {

    @BindView(R.id.title)
    TitleLayout mTitle;
    @BindView(R.id.empty_view)
    ConstraintLayout mEmptyView;
    @BindView(R.id.attention_tv)
    TextView mAttentionTv;
    @BindView(R.id.container_rv)
    RecyclerView mContainerRv;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.placeholder_rl)
    RelativeLayout mPlaceHolderRl;
    @BindView(R.id.placeholder_iv)
    ImageView mPlaceHolderIv;
    @BindView(R.id.no_net_tv)
    TextView mNoNetTv;

    /**
     * Built on the first showDateDialog call and then only shown again, so the calendar keeps its
     * state between openings.
     */
    private AlertDialog mCalendarAlert;

    /**
     * Set by the calendar dialog. Only the start value reaches mDate, through onDateUpdateData.
     */
    private String mSelectDate;
    private String mSelectEndDate;
    /**
     * Formatted as yyyy-MM-dd. getDate sets it to today in onCreate, and the calendar dialog
     * replaces it.
     */
    private String mDate;//查询内容列表时使用的日期
    /**
     * The same instance is handed to the adapter. It is refilled in place rather than replaced,
     * and it holds headers plus the children of any expanded group.
     */
    private List<MultiItemEntity> mProductList = new ArrayList<>();
    private boolean mShowBack;
    private AttentionAdapter mAdapter;
    private Disposable mProductListDisposable;
    /**
     * The header whose content is loading or shown. getContentList dereferences it, so it must be
     * set before that method is called.
     */
    private AttentionHeaderBean mCurProductBean;
    /**
     * Pages are 1-based. The page is reset to 1 by refreshData and onGroupClick, raised by
     * onLoadMore, and lowered again when a later page fails. Each request asks for 15 items.
     */
    private int mPageIndex = 1, mPageSize = 15;
    private Disposable mDetailListDisposable;
    /**
     * Adapter position of the selected header. Child clicks also read the product details for the
     * intent from this position.
     */
    private int mCurProductPos = 0;
    /**
     * Adapter position of the row that asked for more items. A new page is inserted right after
     * it.
     */
    private int mCurInfoPos = 0;
    /**
     * Loaded once in onCreate and appended on each first open of an article. It is used to mark
     * newly loaded children as read.
     */
    private List<InfoHaveReadBean> mHaveReadList;
    private InfoHaveReadBeanDao mHaveReadInfoDao;

    /**
     * Puts the flag into the arguments bundle so it is read back in onCreate. With false, initData
     * hides the title bar.
     */
    public static AttentionFragment newInstance(boolean showBack) {
        AttentionFragment fragment = new AttentionFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("showBack", showBack);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_attention;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mShowBack = bundle.getBoolean("showBack");
        }
        // Registered here and unregistered in onDestroy. Because attentionRefreshEvent is sticky,
        // one posted earlier is delivered as soon as registration happens.
        EventBus.getDefault().register(this);
        mHaveReadInfoDao = DatabaseUtil.getHaveReadInfoDao();
        mHaveReadList = mHaveReadInfoDao.queryBuilder().build().list();
        // Runs before initData, so the first load already has today's date in mDate.
        getDate();
    }

    private void getDate() {//获取当前日期
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        mDate = formatter.format(curDate);
    }

    /**
     * Paging comes from the adapter's load-more rows, so the refresh layout's own load-more is
     * turned off. Pull-to-refresh passes true so the selected group reopens after the reload.
     */
    @Override
    protected void initData() {
        if (!mShowBack)
            mTitle.setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                getActivity(), LinearLayoutManager.VERTICAL, false);
        mContainerRv.setLayoutManager(layoutManager);
        mRefresh.setEnableLoadMore(false);
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData(true);
            }
        });
        refresh();
    }

    /**
     * Swaps the list for a no-network placeholder. Tapping the placeholder restores the list and
     * starts another refresh.
     */
    private void showNoNetView() {
        mContainerRv.setVisibility(View.GONE);
        mPlaceHolderRl.setVisibility(View.VISIBLE);
        mNoNetTv.setVisibility(View.VISIBLE);
        Glide.with(getActivity()).load(R.drawable.no_network).into(mPlaceHolderIv);
        mPlaceHolderRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContainerRv.setVisibility(View.VISIBLE);
                mPlaceHolderRl.setVisibility(View.GONE);
                mNoNetTv.setVisibility(View.GONE);
                mRefresh.autoRefresh();
            }
        });
    }

    /**
     * Public entry point for events and the calendar. It returns at once when the bound views have
     * been cleared, and posts autoRefresh so it runs once the layout is ready. It checks again
     * inside because the views may be unbound before the post runs.
     */
    public void refresh() {
        if (mRefresh == null) return;
        mRefresh.post(new Runnable() {
            @Override
            public void run() {
                if (mRefresh != null)
                    mRefresh.autoRefresh();
            }
        });
    }

    /**
     * With code true, the header at mCurProductPos is reopened once the headers arrive. When the
     * user is not logged in, the empty view is shown and the spinner is stopped.
     */
    private void refreshData(boolean code) {
        mPageIndex = 1;
        if (Settings.isLogin()) {
            // The adapter and its listeners are created once, on the first logged-in load, and
            // reused for every later refresh.
            if (mAdapter == null) {
                mAdapter = new AttentionAdapter(mProductList);
                mAdapter.setOnGroupClickListener(this);
                mAdapter.setOnNoNetClickListener(this);
                mAdapter.setOnLoadMoreListener(this);
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Type 2 marks a child row, the same value onGroupClick counts as a child.
                        // The product extras come from the header at mCurProductPos, the group
                        // that is currently expanded.
                        if (adapter.getItemViewType(position) == 2) {
                            AttentionBean curBean = (AttentionBean) adapter.getData().get(position);
                            AttentionHeaderBean productBean = (AttentionHeaderBean) mAdapter.getData().get(mCurProductPos);
                            Intent intent = new Intent(getActivity(), ArticleDetailWebHAActivity.class);
                            String url = Constant.BASE_SAFE_URL + "app/info/content_label?id=" + curBean.getInfoId() + RetrofitUtil.getDetailParams();
                            intent.putExtra("url", url);
                            intent.putExtra("article_id", String.valueOf(curBean.getInfoId()));
                            intent.putExtra("title", curBean.getTitle());
                            intent.putExtra("product_id", productBean.getProductid());
                            intent.putExtra("product_name", productBean.getProductname());
                            intent.putExtra("industry_id", productBean.getIndustryid());
                            intent.putExtra("industry_name", productBean.getIndustryname());
                            intent.putExtra("app_id", productBean.getAppid());
                            // Only the first open stores a row, so repeated taps on the same
                            // article add nothing more to mHaveReadList or the DAO.
                            if (!curBean.isHaveRead()) {//设置文章已读
                                curBean.setHaveRead(true);
                                adapter.notifyItemChanged(position);
                                InfoHaveReadBean infoHaveReadBean = new InfoHaveReadBean(null, curBean.getInfoId(), new Date());
                                mHaveReadList.add(infoHaveReadBean);
                                mHaveReadInfoDao.insert(infoHaveReadBean);
                            }
                            startActivity(intent);
                        }
                    }
                });
                mContainerRv.setAdapter(mAdapter);
            }
            mProductListDisposable = AttentionApi.getAttentionUserProductList("").subscribe(new Consumer<List<AttentionHeaderBean>>() {
                @Override
                public void accept(List<AttentionHeaderBean> list) throws Exception {
                    if (list != null && !list.isEmpty()) {
                        // Only headers are counted, because mProductList may still hold expanded
                        // children. If the count of followed products changed, the old position
                        // may point at another product, so the selection falls back to the first
                        // one. For example, 3 headers before and 2 returned sets mCurProductPos to
                        // 0.
                        int headerCount = 0;
                        for (MultiItemEntity item : mProductList) if (item instanceof AttentionHeaderBean) headerCount++;
                        if (headerCount != list.size()) mCurProductPos = 0;
                        // Clearing drops any expanded children, so the open group must be expanded
                        // again through onGroupClick.
                        mProductList.clear();
                        mProductList.addAll(list);
                        showEmpty(false);
                        mAdapter.setNewData(mProductList);
                        // position equals mCurProductPos here, so onGroupClick takes its
                        // same-position branch. It loads content if the fresh header is not marked
                        // selected, and collapses it if it is.
                        if (code)
                            onGroupClick(mCurProductPos);
                    } else {
                        showEmpty(true);
                    }
                    if (mRefresh != null) mRefresh.finishRefresh();
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable e) throws Exception {
                    // Unknown-host and connect failures show the no-network placeholder. Any other
                    // error goes to RetrofitUtil.checkException. Either way the spinner is stopped
                    // below.
                    if (e instanceof UnknownHostException) {
                        showNoNetView();
                    } else if (e instanceof ConnectException) {
                        showNoNetView();
                    } else {
                        RetrofitUtil.checkException(getActivity(), e);
                    }
                    if (mRefresh != null) mRefresh.finishRefresh();
                }
            });
        } else {
            showEmpty(true);
            if (mRefresh != null) mRefresh.finishRefresh();
        }
    }

    /**
     * Loads one page of children for mCurProductBean and records progress through setState on that
     * header. The values are 5 for no network or a failed first page, 0 while the first page
     * loads, 1 when it is shown, 2 while more loads, 3 after more is added or a later page fails,
     * and 4 when nothing more came back. First-page changes refresh the header row, and later
     * pages refresh the row at mCurInfoPos.
     */
    private void getContentList() {
        if (!NetUtil.isNetConnect(getActivity())) {
            mCurProductBean.setState(5);
            mAdapter.notifyItemChanged(mCurProductPos);
            return;
        }
        if (mPageIndex == 1) {
            mCurProductBean.setState(0);
            mAdapter.notifyItemChanged(mCurProductPos);
        } else {
            mCurProductBean.setState(2);
            mAdapter.notifyItemChanged(mCurInfoPos);
        }
        // The request sends the header's item type and product id, the day in mDate, and the page
        // number and size.
        mDetailListDisposable = AttentionApi.getAttentionProductDetailList(mCurProductBean.getmItemType(),
                mCurProductBean.getProductid(), mDate, mPageIndex, mPageSize)
                .subscribe(new Consumer<List<AttentionBean>>() {
                    @Override
                    public void accept(List<AttentionBean> list) throws Exception {
                        if (list != null && list.size() > 0) {
                            // Flags items already in mHaveReadList before they are displayed.
                            DatabaseUtil.handleAttentionHaveReadList(mHaveReadList, list);
                            if (mPageIndex == 1) {//第一页数据
                                // On the first page, the children become the header's sub-items,
                                // and expand inserts them after the header.
                                mCurProductBean.setSubItems(list);
                                mAdapter.expand(mCurProductPos);
                                mCurProductBean.setState(1);
                                mAdapter.notifyItemChanged(mCurProductPos);
                            } else {
                                // On later pages the group is already expanded, so the items go
                                // both into the header's sub-items and straight into mProductList
                                // after mCurInfoPos. For example, with mCurInfoPos 7 and 15 items,
                                // positions 8 to 22 are announced as inserted.
                                for (AttentionBean bean : list) {
                                    mCurProductBean.addSubItem(bean);
                                }
                                mProductList.addAll(mCurInfoPos + 1, list);
                                mAdapter.notifyItemRangeInserted(mCurInfoPos + 1, list.size());
                                mCurProductBean.setState(3);
                                mAdapter.notifyItemChanged(mCurInfoPos);
                            }
                        } else {
                            // An empty first page unselects and collapses the group. An empty
                            // later page only sets state 4.
                            if (mPageIndex == 1) {
                                ToastUtil.show(getActivity(), getString(R.string.no_data));
                                mCurProductBean.setSelected(false);
                                mAdapter.collapse(mCurProductPos);
                            } else {
                                ToastUtil.show(getActivity(), getString(R.string.no_more_data));
                                mCurProductBean.setState(4);
                                mAdapter.notifyItemChanged(mCurInfoPos);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        RetrofitUtil.checkException(getActivity(), e);
                        if (mPageIndex == 1) {
                            mCurProductBean.setState(5);
                            mAdapter.notifyItemChanged(mCurProductPos);
                        } else {
                            // Lowering the page means the next onLoadMore asks for the same page
                            // again. For example, a failed page 3 goes back to 2, and the retry
                            // raises it to 3.
                            mPageIndex--;
                            mCurProductBean.setState(3);
                            mAdapter.notifyItemChanged(mCurInfoPos);
                        }
                    }
                });
    }

    /**
     * position counts every visible row, children included. The previously selected header is read
     * before anything moves, and the next steps depend on whether the click lies above, below or
     * on it.
     */
    @Override
    public void onGroupClick(int position) {
        mPageIndex = 1;
        int preSelected = mCurProductPos;//之前选中的位置
        AttentionHeaderBean cheaderBean = (AttentionHeaderBean) mProductList.get(preSelected);
        // Collapsing a group below the click does not shift rows above it, so position is still
        // valid after the collapse.
        if (position < preSelected) {//点击的位置小于之前位置
            if (cheaderBean.isSelected()) {
                cheaderBean.setSelected(false);
                mAdapter.collapse(preSelected);
                cancelRequest();
            }
            mCurProductPos = position;
            mCurProductBean = (AttentionHeaderBean) mProductList.get(mCurProductPos);
            mCurProductBean.setSelected(true);
            getContentList();
        } else if (position > preSelected) {
            // When the previous group is expanded, collapsing it moves every later header up by
            // its number of children. All type-2 rows are counted before the collapse and
            // subtracted, and the header is fetched only after the collapse. For example, with H0
            // expanded over rows 1 to 5 and H2 at row 7, 7 minus 5 gives 2, H2's row once
            // collapsed.
            if (cheaderBean.isSelected()) {
                int visibleNum = 0;
                int containerNum = 0;
                for (int i = 0; i < mProductList.size(); i++) {
                    if (2 == mProductList.get(i).getItemType()) {//子项
                        ++visibleNum;
                    }
                }
                containerNum = position - visibleNum;
                mCurProductPos = containerNum;
                cheaderBean.setSelected(false);
                mAdapter.collapse(preSelected);
                cancelRequest();
            } else {
                mCurProductPos = position;
            }
            mCurProductBean = (AttentionHeaderBean) mProductList.get(mCurProductPos);
            mCurProductBean.setSelected(true);
            getContentList();
        } else {
            mCurProductPos = position;
            mCurProductBean = (AttentionHeaderBean) mProductList.get(position);
            if (mCurProductBean.isSelected()) {
                mAdapter.collapse(mCurProductPos);
                mCurProductBean.setSelected(false);
                cancelRequest();
            } else {
                mCurProductBean.setSelected(true);
                getContentList();
            }
        }
    }

    /**
     * Retries the load for the header at position, keeping whatever mPageIndex currently holds.
     */
    @Override
    public void onNoNetClick(int position) {
        mCurProductPos = position;
        mCurProductBean = (AttentionHeaderBean) mProductList.get(position);
        getContentList();
    }

    /**
     * The page is raised before the request. The error handler in getContentList lowers it again
     * if that page fails.
     */
    @Override
    public void onLoadMore(int position) {
        mCurInfoPos = position;
        mPageIndex++;
        getContentList();
    }

    /**
     * Login is required, otherwise the login screen opens. Followed products are also required:
     * while the empty view is showing, only a toast appears.
     */
    @OnClick(R.id.func_iv)
    void showDateDialog() {
        if (Settings.isLogin()) {
            if (mEmptyView.getVisibility() != View.VISIBLE) {
                if (mCalendarAlert == null) {
                    mCalendarAlert = new AlertDialog.Builder(getActivity()).create();
                    mCalendarAlert.setCanceledOnTouchOutside(true);
                    // The custom layout is put on the window after show(), once the dialog has
                    // been created.
                    mCalendarAlert.show();
                    Window window = mCalendarAlert.getWindow();
                    if (window != null) {
                        window.setGravity(Gravity.CENTER);
                        // -2 is the WRAP_CONTENT value, so the window sizes itself to the
                        // calendar.
                        window.setLayout(-2, -2);
                        View view = View.inflate(getActivity(), R.layout.dialog_calendar, null);
                        window.setContentView(view);
                        final MaterialCalendarView calendarView = (MaterialCalendarView) view.findViewById(R.id.calendar_view);
                        initCalendar(calendarView);
                        TextView toBackTodayTv = (TextView) view.findViewById(R.id.back_today_tv);
                        toBackTodayTv.setVisibility(View.VISIBLE);
                        toBackTodayTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Jumps back to today. It clears the end date, moves both the
                                // selection and the shown month, dismisses the dialog and reloads.
                                if (mCalendarAlert.isShowing()) {
                                    Date curDate = new Date(System.currentTimeMillis());
                                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                                    mSelectDate = formatter.format(curDate);
                                    mSelectEndDate = "";
                                    calendarView.setSelectedDate(new Date());
                                    calendarView.setCurrentDate(new Date());
                                    mCalendarAlert.dismiss();
                                    onDateUpdateData(mSelectDate, mSelectEndDate);
                                }
                            }
                        });
                    }
                } else {
                    mCalendarAlert.show();
                }
            } else {
                ToastUtil.show(getActivity(), "请关注产品后使用该功能。");
            }
        } else {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Today is the maximum date, so future days cannot be picked. The title shows year and month,
     * the seven weekday labels start on Sunday, and picks go to onDateSelected.
     */
    private void initCalendar(MaterialCalendarView calendarView) {
        Date curDate = new Date();
        calendarView.state().edit().setMaximumDate(curDate).commit();
        calendarView.setSelectedDate(curDate);
        calendarView.setDateTextAppearance(R.style.CalendarDateText);
        calendarView.setWeekDayTextAppearance(R.style.CalendarWeekDayText);
        calendarView.setWeekDayLabels(new CharSequence[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"});
        calendarView.setTitleFormatter(new TitleFormatter() {
            @Override
            public CharSequence format(CalendarDay day) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月", Locale.getDefault());
                return format.format(day.getDate());
            }
        });
        calendarView.setOnDateChangedListener(this);
    }

    /**
     * The listener is attached only after mCalendarAlert is built, so it is not null here. The end
     * value is the following day, worked out by CalendarUtil.getNextDay.
     */
    @Override
    public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        mSelectDate = sdf.format(date.getDate());
        mSelectEndDate = sdf.format(CalendarUtil.getNextDay(date.getDate()));
        mCalendarAlert.dismiss();
        onDateUpdateData(mSelectDate, mSelectEndDate);
    }

    /**
     * Only start is used. refresh then leads to refreshData(true), which reopens the selected
     * group with content for the new day.
     */
    private void onDateUpdateData(String start, String end) {
        mDate = start;
        refresh();
    }

    public void showEmpty(boolean isShow) {
        if (isShow) {
            mContainerRv.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mContainerRv.setVisibility(View.VISIBLE);
            mEmptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on the main thread. Being sticky, it also fires on registration if the event was posted
     * before this fragment existed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void cancelAttentionRefresh(EventBusBaseBean.attentionRefreshEvent object) {
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(EventBusBaseBean.LoginEvent object) {
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(EventBusBaseBean.LogoutEvent object) {
        refresh();
    }

    /**
     * Pending requests are dropped while the fragment is hidden, and the list is reloaded when it
     * is shown again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            cancelRequest();
        } else {
            refresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        cancelRequest();
    }

    /**
     * Disposing stops the result and error handlers from running for requests still in flight.
     * finishRefresh stops the spinner, with a guard because the bound views may already be
     * cleared.
     */
    private void cancelRequest() {
        if (mProductListDisposable != null && !mProductListDisposable.isDisposed()) {
            mProductListDisposable.dispose();
        }
        if (mDetailListDisposable != null && !mDetailListDisposable.isDisposed()) {
            mDetailListDisposable.dispose();
        }
        if (mRefresh != null) {
            mRefresh.finishRefresh();
        }
    }
}
