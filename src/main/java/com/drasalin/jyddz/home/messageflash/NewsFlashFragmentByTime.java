/*
 * Shows a list of news-flash dates for the given product ids, where each date is an expandable
 * group whose rows are that day's items, loaded page by page. A pull to refresh, started
 * automatically once, fetches the dates, rebuilds the group beans and reopens the current group.
 * Opening a group, retrying after a network failure and tapping a row's load-more footer all lead
 * into getInfoList. That method reads the shared fields mCurDateBean, mCurDatePos, mCurInfoPos and
 * mPageIndex, so callers must set them first. EventBus events either redraw the list or stop
 * text-to-speech playback.
 */
package com.drasalin.jyddz.home.messageflash;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseFragment;
import com.drasalin.jyddz.base.BaseNewsFlashAdapter;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.NewsFlashDateBean;
import com.drasalin.jyddz.bean.NewsFlashInfoBean;
import com.drasalin.jyddz.util.LogUtil;
import com.drasalin.jyddz.util.NetUtil;
import com.drasalin.jyddz.util.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 * 时间排序页面
 */
public class NewsFlashFragmentByTime extends BaseFragment implements
        BaseNewsFlashAdapter.OnGroupClickListener, BaseNewsFlashAdapter.OnNoNetClickListener,
        BaseNewsFlashAdapter.OnLoadMoreListener {
    @BindView(R.id.refresher)
    SmartRefreshLayout mRefresher;
    @BindView(R.id.time_rv)
    RecyclerView mTimeRv;

    /**
     * Comma-joined product ids from the fragment arguments, sent unchanged with both the date
     * request and the info request.
     */
    private String mProductIds;
    /**
     * Only the latest request of each kind is kept, so cancelRequest can dispose a request that is
     * still in flight.
     */
    private Disposable mDateRequest, mInfoListRequest;
    /**
     * The flattened rows: date beans plus the info rows of any expanded date. The code treats it
     * as the adapter's own data list, so rows inserted here appear in the adapter once it is
     * notified.
     */
    private List<MultiItemEntity> mDateList;
    /**
     * One-based page of the current date; page 1 replaces that date's rows, and any later page
     * appends to them.
     */
    private int mPageIndex = 1;
    private NewsFlashListAdapterByTime mAdapter;
    /**
     * mCurDatePos is the row index of the current date group; mCurInfoPos is the row whose
     * load-more footer was tapped.
     */
    private int mCurDatePos = 0, mCurInfoPos = 0;
    private NewsFlashDateBean mCurDateBean;
    private ViewPager mNewsFlashPager;

    /**
     * Sets the group row height once the shared pager has a measured height; a zero height leaves
     * the adapter unchanged.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mNewsFlashPager != null && mNewsFlashPager.getHeight() != 0 && mAdapter != null) {
                // Seven group rows fill the pager height, so a 1400 px pager gives rows of 200 px.
                int itemHeight = mNewsFlashPager.getHeight() / 7;
                LogUtil.e("allHeight --> " + mNewsFlashPager.getHeight() + " itemHeight --> "
                        + itemHeight);
                mAdapter.setGroupItemHeight(itemHeight);
                mAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * The ids go into the arguments Bundle, so the fragment framework restores them when it
     * recreates the fragment.
     */
    public static NewsFlashFragmentByTime getInstance(String productIds) {
        NewsFlashFragmentByTime instance = new NewsFlashFragmentByTime();
        Bundle bundle = new Bundle();
        bundle.putString("product_ids", productIds);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registration is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {


            mProductIds = getArguments().getString("product_ids");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_newsflash_by_time;
    }

    @Override
    protected void initData() {
        // Load-more on the refresh layout is turned off because each date group pages its own rows
        // through a row footer.
        mRefresher.setEnableLoadMore(false);
        mRefresher.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Stops any playback before the rows it may be reading are replaced.
                stopNewsflashSpeak(null);
                getDateList();
            }
        });
        // The post runs autoRefresh after layout, and that refresh calls onRefresh and then
        // getDateList.
        mRefresher.post(new Runnable() {
            @Override
            public void run() {
                mRefresher.autoRefresh();
            }
        });
        mTimeRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mNewsFlashPager = requireActivity().findViewById(R.id.view_pager);
        // Waits until the pager has been laid out so that its height is known when the handler
        // runs.
        mNewsFlashPager.post(new Runnable() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    private void getDateList() {
        mDateRequest = HomeApi.getNewsFlashDate(mProductIds).subscribe(new Consumer<List<String>>() {
            @Override
            public void accept(List<String> result) throws Exception {
                // An empty date list only ends the refresh, leaving the rows already shown in
                // place.
                if (result.size() > 0) {
                    setDateList(result);
                } else {
                    ToastUtil.show(getActivity(), getString(R.string.no_data));
                    mRefresher.finishRefresh();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                RetrofitUtil.checkException(getActivity(), throwable);
                mRefresher.finishRefresh();
            }
        });
    }

    /**
     * Builds a new unselected bean for each date, so earlier selection and loading states are
     * dropped on every refresh.
     */
    private void setDateList(List<String> dateList) {
        mDateList = new ArrayList<>();
        for (int i = 0; i < dateList.size(); i++) {
            NewsFlashDateBean newsFlashDateBean = new NewsFlashDateBean();
            newsFlashDateBean.setDateStr(dateList.get(i));

            mDateList.add(newsFlashDateBean);
        }
        // The first load creates the adapter and wires it to the host activity's text-to-speech
        // and to this fragment's listeners; later loads only swap in the new list.
        if (mAdapter == null) {
            mAdapter = new NewsFlashListAdapterByTime(mDateList);
            mAdapter.setTextToSpeech(((MessageFlashActivity) requireActivity()).mTextToSpeech);
            mAdapter.setOnGroupClickListener(this);
            mAdapter.setOnNoNetClickListener(this);
            mAdapter.setOnLoadMoreListener(this);
            mHandler.sendEmptyMessage(0);
            mTimeRv.setAdapter(mAdapter);
        } else {
            mAdapter.setNewData(mDateList);
        }
        // Disposing the old page request keeps a late response from writing into beans that have
        // just been replaced.
        if (mInfoListRequest != null && !mInfoListRequest.isDisposed()) {
            mInfoListRequest.dispose();
        }
        // Reopens the group at mCurDatePos, which is the first date on the first load; the new
        // bean is unselected, so the equal-position branch selects it and loads page 1.
        onGroupClick(mCurDatePos);

        mRefresher.finishRefresh();
    }

    @Override
    public void onGroupClick(int position) {
        mPageIndex = 1;
        int oldPos = mCurDatePos;
        NewsFlashDateBean oldSelectItem = (NewsFlashDateBean) mDateList.get(oldPos);
        // Rows above the old group keep their index when it collapses, so the clicked position can
        // be used as it is.
        if (position < oldPos) {
            if (oldSelectItem.isSelected()) {
                oldSelectItem.setSelected(false);
                mAdapter.collapse(oldPos);
                cancelRequest();
            }

            mCurDatePos = position;
            mCurDateBean = (NewsFlashDateBean) mDateList.get(position);
            mCurDateBean.setSelected(true);

            getInfoList();
        } else if (position > oldPos) {
            if (oldSelectItem.isSelected()) {
                // Collapsing an open group above the click removes its info rows, so the target
                // moves up by that count. For example, if group 0 has 3 rows open and group 4 is
                // clicked, the new position is 4 - 3 = 1. Every type-1 row is counted, which
                // assumes only the old group's rows are present.
                int subCount = 0;
                for (int i = 0; i < mDateList.size(); i++) {
                    if (1 == mDateList.get(i).getItemType()) {
                        subCount++;
                    }
                }
                mCurDatePos = position - subCount;

                oldSelectItem.setSelected(false);
                mAdapter.collapse(oldPos);
                cancelRequest();
            } else {
                mCurDatePos = position;
            }

            mCurDateBean = (NewsFlashDateBean) mDateList.get(mCurDatePos);
            mCurDateBean.setSelected(true);

            getInfoList();
        } else {
            // Clicking the current group toggles it: an open group collapses and its request is
            // dropped, and a closed one loads page 1.
            mCurDatePos = position;
            mCurDateBean = (NewsFlashDateBean) mDateList.get(position);
            if (mCurDateBean.isSelected()) {
                mAdapter.collapse(mCurDatePos);
                mCurDateBean.setSelected(false);
                cancelRequest();
            } else {
                mCurDateBean.setSelected(true);

                getInfoList();
            }
        }
    }

    @Override
    public void onNoNetClick(int position) {
        // Only the position is updated here; the retry loads for whatever date bean is current.
        mCurDatePos = position;
        if (NetUtil.isNetConnect(getActivity())) {
            getInfoList();
        } else {
            ToastUtil.show(getActivity(), getString(R.string.no_internet));
        }
    }

    @Override
    public void onLoadMore(int position) {
        mCurInfoPos = position;
        if (NetUtil.isNetConnect(getActivity())) {
            // The page is advanced before the request. The error path rolls it back.
            mPageIndex = mPageIndex + 1;
            getInfoList();
        } else {
            ToastUtil.show(getActivity(), getString(R.string.no_internet));
        }
    }

    private void getInfoList() {
        // Without a connection, the group row shows its no-network state and no request is made.
        if (!NetUtil.isNetConnect(getActivity())) {
            mCurDateBean.setState(NewsFlashDateBean.STATE_NO_NET);
            mAdapter.notifyItemChanged(mCurDatePos);
            return;
        }
        // Page 1 redraws the group row as loading, while later pages redraw the tapped footer row.
        if (mPageIndex == 1) {
            mCurDateBean.setState(NewsFlashDateBean.STATE_LOADING_FROM_START);
            mAdapter.notifyItemChanged(mCurDatePos);
        } else {
            mCurDateBean.setState(NewsFlashDateBean.STATE_LOADING_MORE_FROM_END);
            mAdapter.notifyItemChanged(mCurInfoPos);
        }

        // The same date string is sent for both date arguments, and the page number comes from
        // mPageIndex.
        mInfoListRequest = HomeApi
                .getNewsFlashInfoListByTime(mProductIds, mCurDateBean.getDateStr(), mCurDateBean.getDateStr(), mPageIndex)
                .subscribe(
                        new Consumer<List<NewsFlashInfoBean>>() {
                            @Override
                            public void accept(List<NewsFlashInfoBean> result) throws Exception {
                                if (result != null && result.size() > 0) {
                                    if (mPageIndex == 1) {
                                        // The info rows are stored on the bean first, and then
                                        // expand inserts them below the group row.
                                        mCurDateBean.setSubItems(result);

                                        mAdapter.expand(mCurDatePos);
                                        mCurDateBean.setState(NewsFlashDateBean.STATE_FINISHED_FROM_START);
                                        mAdapter.notifyItemChanged(mCurDatePos);
                                    } else {
                                        // The bean's own child list is kept in step with the
                                        // flattened rows, and the new rows go directly after the
                                        // tapped row.
                                        for (NewsFlashInfoBean infoBean : result) {
                                            mCurDateBean.addSubItem(infoBean);
                                        }

                                        mDateList.addAll(mCurInfoPos + 1, result);
                                        mAdapter.notifyItemRangeInserted(mCurInfoPos + 1, result.size());
                                        mCurDateBean.setState(NewsFlashDateBean.STATE_FINISHED_FROM_END);
                                        mAdapter.notifyItemChanged(mCurInfoPos);
                                    }
                                } else {
                                    // An empty first page closes the group, while an empty later
                                    // page marks the end so the footer can show that there is no
                                    // more data.
                                    if (mPageIndex == 1) {
                                        ToastUtil.show(getActivity(), getString(R.string.no_data));
                                        mCurDateBean.setSelected(false);
                                        mAdapter.collapse(mCurDatePos);
                                    } else {
                                        ToastUtil.show(getActivity(), getString(R.string.no_more_data));
                                        mCurDateBean.setState(NewsFlashDateBean.STATE_NO_MORE_FROM_END);
                                        mAdapter.notifyItemChanged(mCurInfoPos);
                                    }
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                RetrofitUtil.checkException(getActivity(), throwable);
                                // A failed first page closes the group; a failed later page
                                // restores the finished state so that the footer can be tapped
                                // again.
                                if (mPageIndex == 1) {
                                    mCurDateBean.setSelected(false);
                                    mAdapter.collapse(mCurDatePos);
                                } else {
                                    mPageIndex = mPageIndex - 1;
                                    mCurDateBean.setState(NewsFlashDateBean.STATE_FINISHED_FROM_END);
                                    mAdapter.notifyItemChanged(mCurInfoPos);
                                }
                            }
                        });
    }

    /**
     * Disposes both the date request and the info request when they are still active; a null or
     * finished request is skipped.
     */
    private void cancelRequest() {
        if (mDateRequest != null && !mDateRequest.isDisposed()) {
            mDateRequest.dispose();
        }
        if (mInfoListRequest != null && !mInfoListRequest.isDisposed()) {
            mInfoListRequest.dispose();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyData(EventBusBaseBean.NewsflashCollectStateEvent event) {
        if (mAdapter != null) {
            // Event positions 0 and 2 redraw every row, and any other position stops playback.
            if (event.getPosition() == 0 || event.getPosition() == 2) {
                mAdapter.notifyDataSetChanged();
            } else {
                stopNewsflashSpeak(null);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stopNewsflashSpeak(EventBusBaseBean.StopNewsflashSpeakEvent event) {
        if (mAdapter != null && ((MessageFlashActivity) getActivity()).mTextToSpeech != null) {
            ((MessageFlashActivity) getActivity()).mTextToSpeech.stopSpeaking();

            mAdapter.handleSpeakStatus(0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng page statistics, started here and ended in onPause under the same page name.
        MobclickAgent.onPageStart("快讯-时间排序页");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("快讯-时间排序页");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cancelling here keeps request callbacks from touching the refresher and the list after
        // the views are gone.
        cancelRequest();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops any pending row-height message before the fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }
}
