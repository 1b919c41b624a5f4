/*
 * Shows prices for one industry in three sections: a draggable grid of real-time quotes, a fixed
 * three-row block of closing prices, and a grid of recommended quotes. onCreate reads the code
 * lists and industry id from the intent, builds the real-time codes from selections saved in the
 * local database when none are passed, and then fires all three fetches. A successful grid fetch
 * builds that grid's adapter and starts a 60-second timer that refetches into it. Dragging
 * real-time items saves their order, and each real-time poll reads that order back to rebuild its
 * code list. Pausing stops polling, and destroying disposes every subscription.
 */
package com.drasalin.jyddz.home.timely;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.SelectedProductBean;
import com.drasalin.jyddz.bean.TimelyPriceBean;
import com.drasalin.jyddz.database.SelectedProductBeanDao;
import com.drasalin.jyddz.util.DatabaseUtil;
import com.drasalin.jyddz.util.LogUtil;
import com.drasalin.jyddz.util.OnlineParamsUtil;
import com.drasalin.jyddz.widget.TitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class TimelyPriceShowActivity extends BaseActivity {

    @BindView(R.id.title)
    TitleLayout mTitle;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;

    @BindView(R.id.real_time_rl)
    RelativeLayout mRealTimeRl;
    @BindView(R.id.real_time_rv)
    RecyclerView mRealTimeRv;

    @BindView(R.id.closing_price_cl)
    ConstraintLayout mClosingPriceCl;
    @BindView(R.id.wti_name_tv)
    TextView mWtiNameTv;
    @BindView(R.id.wti_price_tv)
    TextView mWtiPriceTv;
    @BindView(R.id.wti_change_tv)
    TextView mWtiChangeTv;
    @BindView(R.id.brent_name_tv)
    TextView mBrentNameTv;
    @BindView(R.id.brent_price_tv)
    TextView mBrentPriceTv;
    @BindView(R.id.brent_change_tv)
    TextView mBrentChangeTv;
    @BindView(R.id.sc_name_tv)
    TextView mScNameTv;
    @BindView(R.id.sc_price_tv)
    TextView mScPriceTv;
    @BindView(R.id.sc_change_tv)
    TextView mScChangeTv;
    @BindView(R.id.closing_price_tv)
    TextView closingPriceTv;

    @BindView(R.id.recommend_tv)
    TextView mRecommendTv;
    @BindView(R.id.recommend_rv)
    RecyclerView mRecommendRv;

    private TimelyPriceShowAdapter mRealTimeAdatper;
    private TimelyPriceShowAdapter mRecommendAdatper;

    private List<TimelyPriceBean> mRealTimeList;
    private List<TimelyPriceBean> mRecommendList;
    private List<TimelyPriceBean> mClosingPriceList;
    /**
     * Comma-separated codes for the real-time grid. They come from the intent; otherwise onCreate
     * rebuilds them from saved selections, and each real-time poll rebuilds them again whenever
     * saved rows exist.
     */
    private String mRealTimeFutureCodes;
    private String mClosingPriceFutureCodes;
    /**
     * Closing prices are always fetched with this fixed type rather than with mFutrureType, which
     * the real-time and recommend fetches use.
     */
    private String mClosingPriceFutrureType = "futureclose";
    private String mRecommendFutureCodes;
    private String mIndustryId;
    private String mFutrureType;//合约类型

    private SelectedProductBeanDao mSelectedProductDao;
    /**
     * Saved rows for the current industry and mFutrureType. Each row maps a selected code to its
     * position in the real-time grid.
     */
    private List<SelectedProductBean> mSelectedProductList;

    /**
     * Each fetch or poll overwrites its request field, and each timer start overwrites its timer
     * field, so only the latest subscription of each kind can be disposed.
     */
    private Disposable mRealTimeDisposable;
    private Disposable mClosingPriceDisposable;
    private Disposable mRecommendDisposable;
    private Disposable mRecommendTimerDisposable;
    private Disposable mRealTimeTimerDisposable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_timely_price_show;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read only here. The value filters the saved-selection queries and is the type sent with
        // the real-time and recommend fetches.
        mFutrureType = OnlineParamsUtil.getFutrureType();
        mRealTimeFutureCodes = getIntent().getStringExtra("real_time_future_codes");
        mClosingPriceFutureCodes = getIntent().getStringExtra("closing_price_future_codes");
        mRecommendFutureCodes = getIntent().getStringExtra("recommend_future_codes");
        mIndustryId = getIntent().getStringExtra("industry_id");

        // The timers are closed first because a successful real-time or recommend fetch starts a
        // new timer and overwrites the field. Without this, the old interval would keep polling
        // with no handle left to stop it. Closing also cancels any in-flight real-time or
        // recommend request.
        mRefresh.setOnRefreshListener(refreshLayout -> {
            closeRealTimeTimer();
            closeRecommendTimer();
            getRealTimeData();
            getClosingPriceData();
            getRecommendData();
        });

        mSelectedProductDao = DatabaseUtil.getSelectedProductBeanDao();
        //查询出对应行业和合约类型下保存的所有选中商品
        mSelectedProductList = mSelectedProductDao.queryBuilder().where(SelectedProductBeanDao.Properties.Industry.eq(mIndustryId)
                , SelectedProductBeanDao.Properties.DataType.eq(mFutrureType)).build().list();
        if (TextUtils.isEmpty(mRealTimeFutureCodes)) {//未传入代码时，用保存的选中商品拼接
            Map<Integer, SelectedProductBean> map = new HashMap<>();
            for (int i = 0; i < mSelectedProductList.size(); i++) {//键为pos，同一pos只保留最后一条
                SelectedProductBean selectedProductBean = mSelectedProductList.get(i);
                map.put(selectedProductBean.getPos(), selectedProductBean);
            }
            // The codes come out in the HashMap's iteration order, not the query order, and the
            // joined string follows that order.
            Collection<SelectedProductBean> values = map.values();
            Iterator<SelectedProductBean> iterator = values.iterator();
            List<SelectedProductBean> list = new ArrayList();

            while (iterator.hasNext()) {
                list.add(iterator.next());
            }
            // The selectedId values are joined with commas and no trailing comma, e.g. ids A, B, C
            // give "A,B,C". With no saved rows, nothing is appended.
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                SelectedProductBean productBean = list.get(i);
                if (i == list.size() - 1) {
                    stringBuilder.append(productBean.getSelectedId());
                } else {
                    stringBuilder.append(productBean.getSelectedId());
                    stringBuilder.append(",");
                }
            }
            mRealTimeFutureCodes = stringBuilder.toString();
        }
        // Loading is shown once for all three fetches, and the callbacks of each fetch call
        // hideLoading.
        showLoading();
        getRealTimeData();
        getClosingPriceData();
        getRecommendData();
    }

    /**
     * When no recommend codes were passed, this returns with no request, no timer and no change to
     * loading or refresh state. On a non-empty result it shows the section, gives the grid a new
     * 3-column layout and adapter, and starts polling. An empty result leaves the section as laid
     * out but still ends the refresh and hides loading.
     */
    private void getRecommendData() {
        if (TextUtils.isEmpty(mRecommendFutureCodes)) {
            return;
        }
        mRecommendDisposable = HomeApi.getTimelyPriceData(mRecommendFutureCodes, mFutrureType)
                .subscribe(list -> {
                    if (list != null && !list.isEmpty()) {
                        mRecommendTv.setVisibility(View.VISIBLE);
                        mRecommendRv.setVisibility(View.VISIBLE);
                        mRecommendList = list;
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(TimelyPriceShowActivity.this, 3, GridLayoutManager.VERTICAL, false);
                        mRecommendRv.setLayoutManager(gridLayoutManager);
                        mRecommendAdatper = new TimelyPriceShowAdapter(mRecommendList);
                        mRecommendRv.setAdapter(mRecommendAdatper);

                        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mRecommendAdatper);
                        ItemTouchHelper touchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
                        touchHelper.attachToRecyclerView(mRecommendRv);
                        // The drag callbacks are empty, so nothing about this grid's order is
                        // stored.
                        mRecommendAdatper.setOnItemDragListener(new OnItemDragListener() {
                            @Override
                            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                            }

                            @Override
                            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                            }

                            @Override
                            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                            }
                        });
                        // The timer is started only after the adapter exists, since each tick
                        // calls setNewData on it.
                        startRecommendTimer();
                    }
                    mRefresh.finishRefresh();
                    hideLoading();
                }, throwable -> {
                    RetrofitUtil.checkException(TimelyPriceShowActivity.this, throwable);
                    mRefresh.finishRefresh();
                    hideLoading();
                });
    }

    /**
     * Fetches the closing prices with the fixed closing type. A non-empty result makes the block
     * visible and fills its rows by list position. An error is reported through RetrofitUtil, and
     * the refresh and loading are ended either way.
     */
    private void getClosingPriceData() {
        mClosingPriceDisposable = HomeApi.getTimelyPriceData(mClosingPriceFutureCodes, mClosingPriceFutrureType)
                .subscribe(list -> {
                    if (list != null && !list.isEmpty()) {
                        mClosingPriceCl.setVisibility(View.VISIBLE);
                        mClosingPriceList = list;
                        for (int i = 0; i < mClosingPriceList.size(); i++) {
                            TimelyPriceBean timelyPriceBean = mClosingPriceList.get(i);
                            // Position decides the row: index 0 fills the mWti views, 1 the mBrent
                            // views and 2 the mSc views, and items past index 2 are ignored. For
                            // example, a two-item list fills the first two rows, and the third
                            // keeps the visibility set in the layout.
                            switch (i) {
                                case 0:
                                    mWtiNameTv.setVisibility(View.VISIBLE);
                                    mWtiPriceTv.setVisibility(View.VISIBLE);
                                    mWtiChangeTv.setVisibility(View.VISIBLE);
                                    mWtiNameTv.setText(timelyPriceBean.getTradeShtName());
                                    mWtiPriceTv.setText(timelyPriceBean.getPrice());
                                    mWtiChangeTv.setText(timelyPriceBean.getChange());
                                    // Only the change text is colored by status, using the same 1
                                    // / -1 / other rule as getUpDownTextColor. The price text
                                    // keeps its layout color.
                                    mWtiChangeTv.setTextColor(getUpDownTextColor(timelyPriceBean.getStatus()));
                                    break;
                                case 1:
                                    mBrentNameTv.setVisibility(View.VISIBLE);
                                    mBrentPriceTv.setVisibility(View.VISIBLE);
                                    mBrentChangeTv.setVisibility(View.VISIBLE);
                                    mBrentNameTv.setText(timelyPriceBean.getTradeShtName());
                                    mBrentPriceTv.setText(timelyPriceBean.getPrice());
                                    mBrentChangeTv.setText(timelyPriceBean.getChange());
                                    mBrentChangeTv.setTextColor(getUpDownTextColor(timelyPriceBean.getStatus()));
                                    break;
                                case 2:
                                    mScNameTv.setVisibility(View.VISIBLE);
                                    mScPriceTv.setVisibility(View.VISIBLE);
                                    mScChangeTv.setVisibility(View.VISIBLE);
                                    mScNameTv.setText(timelyPriceBean.getTradeShtName());
                                    mScPriceTv.setText(timelyPriceBean.getPrice());
                                    mScChangeTv.setText(timelyPriceBean.getChange());
                                    mScChangeTv.setTextColor(getUpDownTextColor(timelyPriceBean.getStatus()));
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                    hideLoading();
                    mRefresh.finishRefresh();
                }, throwable -> {
                    RetrofitUtil.checkException(TimelyPriceShowActivity.this, throwable);
                    mRefresh.finishRefresh();
                    hideLoading();
                });
    }

    /**
     * Fetches the real-time quotes. hideLoading runs on every success, but the visibility change,
     * the adapter, drag support, the timer and finishRefresh are reached only when the list is
     * non-empty.
     */
    private void getRealTimeData() {
        mRealTimeDisposable = HomeApi.getTimelyPriceData(mRealTimeFutureCodes, mFutrureType)
                .subscribe(list -> {
                    hideLoading();
                    if (list != null && !list.isEmpty()) {
                        mRealTimeRl.setVisibility(View.VISIBLE);
                        mRealTimeRv.setVisibility(View.VISIBLE);
                        mRealTimeList = list;
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(TimelyPriceShowActivity.this, 3, GridLayoutManager.VERTICAL, false);
                        mRealTimeRv.setLayoutManager(gridLayoutManager);
                        mRealTimeAdatper = new TimelyPriceShowAdapter(mRealTimeList);
                        mRealTimeRv.setAdapter(mRealTimeAdatper);

                        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mRealTimeAdatper);
                        ItemTouchHelper touchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
                        touchHelper.attachToRecyclerView(mRealTimeRv);
                        // Enables dragging through the touch helper attached just above, so a drag
                        // moves items within the adapter's data.
                        mRealTimeAdatper.enableDragItem(touchHelper);
                        mRealTimeAdatper.setOnItemDragListener(new OnItemDragListener() {
                            @Override
                            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                                //开始拖拽
                            }

                            @Override
                            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                                //拖拽中
                            }

                            @Override
                            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                                //停止拖拽，按当前顺序保存位置
                                List<TimelyPriceBean> data = mRealTimeAdatper.getData();
                                LogUtil.d("--------end------pos=" + pos);
                                List<SelectedProductBean> selectedProductBeanList = new LinkedList<>();
                                for (int i = 0; i < data.size(); i++) {
                                    TimelyPriceBean timelyPriceBean = data.get(i);
                                    SelectedProductBean selectedProductBean = new SelectedProductBean();
                                    // The key joins code, industry and type with dashes, e.g. code
                                    // C1, industry 7 and type T give "C1-7-T".
                                    selectedProductBean.setMyId(timelyPriceBean.getCode_id() + "-" + mIndustryId + "-" + mFutrureType);
                                    selectedProductBean.setSelectedId(timelyPriceBean.getCode_id());
                                    selectedProductBean.setPos(i);
                                    selectedProductBean.setIndustry(mIndustryId);
                                    selectedProductBean.setDataType(mFutrureType);
                                    selectedProductBeanList.add(selectedProductBean);
                                }
                                mSelectedProductDao.updateInTx(selectedProductBeanList);
                            }
                        });
                        // Polling starts only after the adapter exists, because
                        // refreshRealTimeData calls setNewData on it.
                        startRealTimeTimer();

                        hideLoading();
                        mRefresh.finishRefresh();
                    }
                }, throwable -> {
                    RetrofitUtil.checkException(TimelyPriceShowActivity.this, throwable);
                    mRefresh.finishRefresh();
                    hideLoading();
                });

    }

    /**
     * Maps a status to a text color: 1 is red, -1 is green, and anything else is the base text
     * color. TimelyPriceAdapter uses the same rule.
     */
    private int getUpDownTextColor(int status) {
        if (status == 1) {
            return getResources().getColor(R.color.home_data_text_red_color);
        } else if (status == -1) {
            return getResources().getColor(R.color.home_data_text_green_color);
        } else {
            return getResources().getColor(R.color.baseTextColor);
        }
    }

    /**
     * Observable.interval waits 60 seconds before its first tick and then ticks every 60 seconds.
     * Each tick calls refreshRealTimeData on RxJava's computation scheduler, because no scheduler
     * is given.
     */
    private void startRealTimeTimer() {
        mRealTimeTimerDisposable = Observable.interval(60, TimeUnit.SECONDS)
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        refreshRealTimeData();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Closing here also disposes the in-flight real-time request.
                        closeRealTimeTimer();
                    }
                });
    }

    private void startRecommendTimer() {
        mRecommendTimerDisposable = Observable.interval(60, TimeUnit.SECONDS)
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        refreshRecommendData();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        closeRecommendTimer();
                    }
                });
    }

    /**
     * Stops real-time polling and cancels the latest real-time request. The null checks let this
     * be called before any fetch or timer has started.
     */
    private void closeRealTimeTimer() {
        if (mRealTimeTimerDisposable != null && !mRealTimeTimerDisposable.isDisposed()) {
            mRealTimeTimerDisposable.dispose();
        }
        if (mRealTimeDisposable != null && !mRealTimeDisposable.isDisposed()) {
            mRealTimeDisposable.dispose();
        }
    }

    /**
     * Stops recommend polling and cancels the latest recommend request, with the same null-safe
     * checks.
     */
    private void closeRecommendTimer() {
        if (mRecommendTimerDisposable != null && !mRecommendTimerDisposable.isDisposed()) {
            mRecommendTimerDisposable.dispose();
        }
        if (mRecommendDisposable != null && !mRecommendDisposable.isDisposed()) {
            mRecommendDisposable.dispose();
        }
    }

    /**
     * Rebuilds the code list from saved selections on each tick, so an order saved in
     * onItemDragEnd changes what the next poll requests. When no rows are saved, the previous
     * codes, including any from the intent, are kept. The response replaces the grid's data
     * without recreating the adapter.
     */
    private void refreshRealTimeData() {
        mSelectedProductList = mSelectedProductDao.queryBuilder().where(SelectedProductBeanDao.Properties.Industry.eq(mIndustryId)
                , SelectedProductBeanDao.Properties.DataType.eq(mFutrureType)).build().list();
        if (mSelectedProductList != null && !mSelectedProductList.isEmpty()) {
            Map<Integer, SelectedProductBean> map = new HashMap<>();
            for (int i = 0; i < mSelectedProductList.size(); i++) {//键为pos，同一pos只保留最后一条
                SelectedProductBean selectedProductBean = mSelectedProductList.get(i);
                map.put(selectedProductBean.getPos(), selectedProductBean);
            }
            Collection<SelectedProductBean> values = map.values();
            Iterator<SelectedProductBean> iterator = values.iterator();
            List<SelectedProductBean> list = new ArrayList();

            while (iterator.hasNext()) {
                list.add(iterator.next());
            }
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                SelectedProductBean productBean = list.get(i);
                if (i == list.size() - 1) {
                    stringBuilder.append(productBean.getSelectedId());
                } else {
                    stringBuilder.append(productBean.getSelectedId());
                    stringBuilder.append(",");
                }
            }
            // Whenever any saved rows exist, this replaces codes that came from the intent.
            mRealTimeFutureCodes = stringBuilder.toString();
        }

        mRealTimeDisposable = HomeApi.getTimelyPriceData(mRealTimeFutureCodes, mFutrureType)
                .subscribe(list -> {
                    mRealTimeAdatper.setNewData(list);
                }, throwable -> {
                    // An error is reported, but the timer keeps running, so the next tick tries
                    // again.
                    RetrofitUtil.checkException(TimelyPriceShowActivity.this, throwable);
                });
    }

    /**
     * Reuses the recommend codes from the intent unchanged on every tick.
     */
    private void refreshRecommendData() {
        mRecommendDisposable = HomeApi.getTimelyPriceData(mRecommendFutureCodes, mFutrureType)
                .subscribe(list -> {
                    mRecommendAdatper.setNewData(list);
                }, throwable -> {
                    RetrofitUtil.checkException(TimelyPriceShowActivity.this, throwable);
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the analytics page timing, which onPageEnd in onPause closes.
        MobclickAgent.onPageStart("即时价格");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("即时价格");
        // Polling stops here, and onResume does not restart it. Fetching resumes only through a
        // pull-to-refresh or a new activity.
        closeRealTimeTimer();
        closeRecommendTimer();
        // A TimelyPriceEvent is posted on the default EventBus each time this page pauses.
        EventBus.getDefault().post(new EventBusBaseBean.TimelyPriceEvent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes every stored request and timer so that no callback reaches the views after
        // destruction. The closing-price request is disposed only here.
        if (mRealTimeDisposable != null && !mRealTimeDisposable.isDisposed()) {
            mRealTimeDisposable.dispose();
        }
        if (mClosingPriceDisposable != null && !mClosingPriceDisposable.isDisposed()) {
            mClosingPriceDisposable.dispose();
        }
        if (mRecommendDisposable != null && !mRecommendDisposable.isDisposed()) {
            mRecommendDisposable.dispose();
        }
        if (mRecommendTimerDisposable != null && !mRecommendTimerDisposable.isDisposed()) {
            mRecommendTimerDisposable.dispose();
        }
        if (mRealTimeTimerDisposable != null && !mRealTimeTimerDisposable.isDisposed()) {
            mRealTimeTimerDisposable.dispose();
        }
    }
}
