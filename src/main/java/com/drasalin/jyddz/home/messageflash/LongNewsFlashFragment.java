/*
 * Shows a list of dates that each expand into paged info items, loaded only for a logged-in user
 * whose product permissions come back non-empty. A refresh (started automatically, on login or try
 * events, or by pull) runs getPermission, then getDateList, then setDateList, which reopens the
 * date at mCurDatePos through onGroupClick and fetches its first page with getInfoList. The
 * adapter calls back into onGroupClick, onLoadMore and onNoNetClick, which share mDateList (also
 * the adapter's data), mCurDatePos, mCurDateBean, mPageIndex and mCurInfoPos. Every pending
 * request is held as a Disposable so cancelRequest can drop stale responses.
 */
package com.drasalin.jyddz.home.messageflash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseLazyFragment;
import com.drasalin.jyddz.base.BaseNewsFlashAdapter;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.LongNewsFlashDateBean;
import com.drasalin.jyddz.bean.LongNewsFlashInfoBean;
import com.drasalin.jyddz.user.LoginActivity;
import com.drasalin.jyddz.util.LogUtil;
import com.drasalin.jyddz.util.NetUtil;
import com.drasalin.jyddz.util.OnlineParamsUtil;
import com.drasalin.jyddz.util.Settings;
import com.drasalin.jyddz.util.ToastUtil;
import com.drasalin.jyddz.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LongNewsFlashFragment extends BaseLazyFragment implements BaseNewsFlashAdapter
        .OnGroupClickListener, BaseNewsFlashAdapter.OnLoadMoreListener, BaseNewsFlashAdapter.OnNoNetClickListener {
    @BindView(R.id.color_rv)
    RecyclerView mColorRv;
    @BindView(R.id.refresher)
    SmartRefreshLayout mRefresher;
    @BindView(R.id.empty_view)
    EmptyView mEmptyView;

    private String mType = "lsms";
    /**
     * Page 1 replaces the selected date's child items and expands it; higher pages are appended
     * after the load-more row.
     */
    private int mPageIndex = 1;//当前是第几页
    private String mProductIds;
    /**
     * Index into mDateList of the date whose info items are currently requested or shown.
     */
    private int mCurDatePos = 0; //当前选中的是第几个日期
    private List<MultiItemEntity> mDateList;
    private LongNewsFlashListAdapter mAdapter;
    /**
     * Adapter position of the load-more row; later pages are inserted right after it.
     */
    private int mCurInfoPos = 0;//加载更多时选中的是第几个数据
    private LongNewsFlashDateBean mCurDateBean;
    private Disposable mDateRequest;
    private Disposable mPermissionRequest;
    private Disposable mInfoListRequest;
    private StringBuilder mProductBuilder;

    public static LongNewsFlashFragment newInstance() {
        LongNewsFlashFragment fragment = new LongNewsFlashFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_long_news_flash;
    }

    @Override
    protected void initData() {
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        mProductIds = OnlineParamsUtil.getLsmsProductIds();
        // Paging is done per date through the adapter's load-more callback, not by the refresh
        // layout.
        mRefresher.setEnableLoadMore(false);
        mRefresher.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getPermission();
            }
        });
        mColorRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Posted so the RecyclerView has been laid out and has a height when the row-height
        // message runs.
        mColorRv.post(new Runnable() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(0);
            }
        });
        // Triggers the refresh listener, so the first load goes through getPermission; the null
        // check covers a binding already cleared by unbind.
        mRefresher.post(new Runnable() {
            @Override
            public void run() {
                if (mRefresher != null) {
                    mRefresher.autoRefresh();
                }
            }
        });
    }

    /**
     * 获取权限产品
     */
    private void getPermission() {
        // Without a login, or with an empty permission list, only the empty view is shown and the
        // refresh indicator is stopped.
        if (Settings.isLogin()) {
            mPermissionRequest = HomeApi.getLsmsPermissionIdList(mProductIds).subscribe(new Consumer<List<String>>() {
                @Override
                public void accept(List<String> list) throws Exception {
                    if (list.size() > 0) {
                        mRefresher.setVisibility(View.VISIBLE);
                        mEmptyView.setVisibility(View.GONE);
                        mProductBuilder = new StringBuilder();
                        // Joins the ids with commas, so ["a","b","c"] becomes "a,b,c".
                        for (int i = 0; i < list.size(); i++) {
                            mProductBuilder.append(list.get(i));
                            if (i < list.size() - 1) {
                                mProductBuilder.append(",");
                            }
                        }
                        getDateList();
                    } else {
                        showEmptyView();
                    }
                    mRefresher.finishRefresh();
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    RetrofitUtil.checkException(getActivity(), throwable);
                    showEmptyView();
                    mRefresher.finishRefresh();
                }
            });
        } else {
            showEmptyView();
            mRefresher.finishRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginRefresh(EventBusBaseBean.LoginEvent loginEvent) {
        getPermission();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTrySuccess(EventBusBaseBean.TrySuccessEvent trySuccessEvent) {
        getPermission();
    }

    private void showEmptyView() {
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.notifyMsg();
    }

    /**
     * 获取日期列表
     */
    private void getDateList() {
        showLoading();
        // The refresh indicator is stopped on failure here and, on success, by setDateList; an
        // empty list only shows a toast.
        mDateRequest = HomeApi.getLsmsDateList(mProductIds).subscribe(new Consumer<List<String>>() {
            @Override
            public void accept(List<String> list) throws Exception {
                if (list.size() > 0) {
                    setDateList(list);
                } else {
                    ToastUtil.show(getActivity(), getString(R.string.no_data));
                }
                hideLoading();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                RetrofitUtil.checkException(getActivity(), throwable);
                mRefresher.finishRefresh();
                hideLoading();
            }
        });
    }

    /**
     * 设置日期列表
     */
    private void setDateList(List<String> list) {
        // Each date string becomes a fresh, unselected bean, so earlier selection and child items
        // are dropped.
        mDateList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            LongNewsFlashDateBean bean = new LongNewsFlashDateBean();
            bean.setDateStr(list.get(i));
            mDateList.add(bean);
        }
        if (mAdapter == null) {
            mAdapter = new LongNewsFlashListAdapter(mDateList);
            mAdapter.setOnGroupClickListener(this);
            mAdapter.setOnNoNetClickListener(this);
            mAdapter.setOnLoadMoreListener(this);
            // Sizes the group rows now that an adapter exists; the earlier message from initData
            // does nothing while mAdapter is null.
            mHandler.sendEmptyMessage(0);
            mColorRv.setAdapter(mAdapter);
        } else {
            mAdapter.setNewData(mDateList);
        }
        // Drops an in-flight info request so its result cannot land on beans that were just
        // replaced.
        if (mInfoListRequest != null && !mInfoListRequest.isDisposed()) {
            mInfoListRequest.dispose();
        }
        // The bean at mCurDatePos is new and unselected, so this takes the equal-position branch
        // and selects and loads that date again.
        onGroupClick(mCurDatePos);
        mRefresher.finishRefresh();
    }

    /**
     * 设置选项卡大小
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int allHeight = mColorRv.getHeight();
            if (allHeight != 0) {
                if (mAdapter != null) {
                    int itemHeight = allHeight / 7;
                    LogUtil.e("allHeight --> " + allHeight + " itemHeight --> " + itemHeight);
                    mAdapter.setGroupItemHeight(itemHeight);
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    /**
     * 点击事件
     */
    @Override
    public void onGroupClick(int position) {
        // Any click starts the chosen date again from its first page.
        mPageIndex = 1;
        LongNewsFlashDateBean lastDateBean = (LongNewsFlashDateBean) mDateList.get(mCurDatePos);
        // Children of the open date sit after it, so a clicked position above it needs no
        // adjustment.
        if (position < mCurDatePos) {
            if (lastDateBean.isSelected()) {
                lastDateBean.setSelected(false);
                mAdapter.collapse(mCurDatePos);
                cancelRequest();
            }
            mCurDatePos = position;
            mCurDateBean = (LongNewsFlashDateBean) mDateList.get(mCurDatePos);
            mCurDateBean.setSelected(true);
            getInfoList();
        } else if (position > mCurDatePos) {
            if (lastDateBean.isSelected()) {
                // The open date's children sit above the clicked row, so the entries of item type
                // 1 are counted and subtracted: with 5 such entries and a click at position 9, the
                // new index is 4.
                int expandCount = 0;
                for (int i = 0; i < mDateList.size(); i++) {
                    if (mDateList.get(i).getItemType() == 1) expandCount++;
                }
                int lastPos = mCurDatePos;
                mCurDatePos = position - expandCount;
                lastDateBean.setSelected(false);
                mAdapter.collapse(lastPos);
                cancelRequest();
            } else {
                mCurDatePos = position;
            }
            mCurDateBean = (LongNewsFlashDateBean) mDateList.get(mCurDatePos);
            mCurDateBean.setSelected(true);
            getInfoList();
        } else {
            mCurDatePos = position;
            mCurDateBean = (LongNewsFlashDateBean) mDateList.get(mCurDatePos);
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

    /**
     * 获取信息列表
     */
    private void getInfoList() {
        // Without a network only the row state changes, so the adapter can show its retry option;
        // no request is made.
        if (!NetUtil.isNetConnect(getActivity())) {
            //无网络
            mCurDateBean.setState(LongNewsFlashDateBean.STATE_NO_NET);
            mAdapter.notifyItemChanged(mCurDatePos);
            return;
        }
        if (mPageIndex == 1) {
            mCurDateBean.setState(LongNewsFlashDateBean.STATE_LOADING_FROM_START);
            mAdapter.notifyItemChanged(mCurDatePos);
        } else {
            mCurDateBean.setState(LongNewsFlashDateBean.STATE_LOADING_MORE_FROM_END);
            mAdapter.notifyItemChanged(mCurInfoPos);
        }
        // The same date string is passed as both range bounds, so a single day is requested.
        mInfoListRequest = HomeApi.getLsmsInfoList(mProductIds, mCurDateBean.getDateStr(), mCurDateBean.getDateStr(),
                mPageIndex).subscribe(new Consumer<List<LongNewsFlashInfoBean>>() {
            @Override
            public void accept(List<LongNewsFlashInfoBean> longNewsFlashInfoBeans) throws Exception {
                if (longNewsFlashInfoBeans != null && longNewsFlashInfoBeans.size() > 0) {
                    if (mPageIndex == 1) {
                        mCurDateBean.setSubItems(longNewsFlashInfoBeans);
                        mAdapter.expand(mCurDatePos);
                        mCurDateBean.setState(LongNewsFlashDateBean.STATE_FINISHED_FROM_START);
                        mAdapter.notifyItemChanged(mCurDatePos);
                    } else {
                        for (LongNewsFlashInfoBean bean : longNewsFlashInfoBeans) {
                            mCurDateBean.addSubItem(bean);
                        }
                        // The new items go into both the bean's children and the flat list shared
                        // with the adapter, so rows and data stay aligned.
                        mDateList.addAll(mCurInfoPos + 1, longNewsFlashInfoBeans);
                        mAdapter.notifyItemRangeInserted(mCurInfoPos + 1, longNewsFlashInfoBeans.size());
                        mCurDateBean.setState(LongNewsFlashDateBean.STATE_FINISHED_FROM_END);
                        mAdapter.notifyItemChanged(mCurInfoPos);
                    }
                } else {
                    // An empty first page closes the date, while an empty later page only marks
                    // that the end has been reached.
                    if (mPageIndex == 1) {
                        ToastUtil.show(getActivity(), getString(R.string.no_data));
                        mCurDateBean.setSelected(false);
                        mAdapter.collapse(mCurDatePos);
                    } else {
                        ToastUtil.show(getActivity(), getString(R.string.no_more_data));
                        mCurDateBean.setState(LongNewsFlashDateBean.STATE_NO_MORE_FROM_END);
                        mAdapter.notifyItemChanged(mCurInfoPos);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                RetrofitUtil.checkException(getActivity(), throwable);
                if (mPageIndex == 1) {
                    mCurDateBean.setSelected(false);
                    mAdapter.collapse(mCurDatePos);
                } else {
                    // Undoes the increment from onLoadMore so a retry requests the same page
                    // again.
                    mPageIndex--;
                    mCurDateBean.setState(LongNewsFlashDateBean.STATE_FINISHED_FROM_END);
                    mAdapter.notifyItemChanged(mCurInfoPos);
                }
            }
        });
    }

    /**
     * 网络错误点击事件
     */
    @Override
    public void onNoNetClick(int position) {
        // mCurDateBean is not changed here, so the retry loads the bean chosen by the last group
        // click.
        mCurDatePos = position;
        if (NetUtil.isNetConnect(getActivity())) {
            getInfoList();
        } else {
            ToastUtil.show(getActivity(), getString(R.string.no_internet));
        }
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore(int position) {
        mCurInfoPos = position;
        if (NetUtil.isNetConnect(getActivity())) {
            // The page is only advanced when a request will actually be made.
            mPageIndex++;
            getInfoList();
        } else {
            ToastUtil.show(getActivity(), getString(R.string.no_internet));
        }
    }

    @OnClick(R.id.try_btn)
    public void onTryIntent() {
        if (Settings.isLogin()) {
            Intent intent = new Intent(getActivity(), LongMessageFlashTryActivity.class);
            // The product ids are read from the online params again, not from mProductIds.
            intent.putExtra("PRODUCT_IDS", OnlineParamsUtil.getLsmsProductIds());
            startActivity(intent);
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    /**
     * Sticky, so an event posted before registration is still delivered once registered; it runs
     * the same flow as a pull-to-refresh.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onTrySuccessToRefresh(EventBusBaseBean.LongNewsFlashRefresh longNewsFlashRefresh) {
        if (mRefresher != null) {
            mRefresher.autoRefresh();
        }
    }

    /**
     * Each request is disposed only if it exists and is still live, so calling this repeatedly or
     * before any load is harmless.
     */
    private void cancelRequest() {
        if (mPermissionRequest != null && !mPermissionRequest.isDisposed()) mPermissionRequest.dispose();
        if (mDateRequest != null && !mDateRequest.isDisposed()) mDateRequest.dispose();
        if (mInfoListRequest != null && !mInfoListRequest.isDisposed()) mInfoListRequest.dispose();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        cancelRequest();
    }

}
