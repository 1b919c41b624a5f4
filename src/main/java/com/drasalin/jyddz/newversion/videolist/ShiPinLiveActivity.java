/*
 * Shows a refreshable list of live sessions built from an online JSON config. Only the first tab
 * of that config is used, and each pull-to-refresh sends one request per user id in it. Each
 * response sorts its sessions into live, upcoming and replay buckets by webinar state. Once every
 * request has completed, handleData builds headed sections and sets a new adapter. Clicking a
 * child view of a session row opens the watch screen or the introduction screen, depending on the
 * session's state. All requests go into one composite disposable, which is disposed in onDestroy.
 */
package com.drasalin.jyddz.newversion.videolist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.LiveApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.base.BaseApplication;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.LiveListContent2Bean;
import com.drasalin.jyddz.bean.LiveListDataBean;
import com.drasalin.jyddz.bean.LiveListHeadBean;
import com.drasalin.jyddz.bean.LiveTabBean;
import com.drasalin.jyddz.util.OnlineParamsUtil;
import com.drasalin.jyddz.video.live.LiveIntroductActivity;
import com.drasalin.jyddz.video.live.LiveListAdapter;
import com.drasalin.jyddz.video.live.WatchActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pelvador.uilibs.Param;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * 直播列表
 */
public class ShiPinLiveActivity extends BaseActivity {
    /**
     * Filled from container_rv by ShiPinLiveActivity_ViewBinding. Each handleData call that yields
     * rows gives this view a new layout manager and a new adapter.
     */
    @BindView(R.id.container_rv)
    RecyclerView mContainerRv;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;

    /**
     * Flat row list for the adapter: for each non-empty bucket, a LiveListHeadBean header followed
     * by that bucket's sorted sessions. This same list instance is passed to every new
     * LiveListAdapter, so clearing it also empties the rows on screen.
     */
    private List<MultiItemEntity> mData = new ArrayList<>();
    private LiveListAdapter mAdapter;
    /**
     * Trimmed tab title, set at the start of each refresh and copied into the custom type of every
     * parsed session.
     */
    private String mTabName;
    /**
     * Buckets filled across all responses of one refresh: webinar state 1 goes to liveLists, 2 to
     * subscribeLists and 5 to playBackLists, while any other state is dropped.
     */
    private List<LiveListContent2Bean> liveLists = new ArrayList<>();
    private List<LiveListContent2Bean> subscribeLists = new ArrayList<>();
    private List<LiveListContent2Bean> playBackLists = new ArrayList<>();
    /**
     * Holds only the most recently started request. Every request is also added to mRequests, and
     * that is what gets disposed.
     */
    private Disposable mLiveListRequest;
    private final CompositeDisposable mRequests = new CompositeDisposable();
    /**
     * Counts the responses that have finished, whether they returned data or failed.
     * When it equals beforeRequestCount, the list is built once. For example, 3
     * user ids give beforeRequestCount 3, and the third completion triggers handleData.
     */
    private int requestCount;
    /**
     * Number of requests started by the current refresh, which equals the size of the tab's user
     * id list.
     */
    private int beforeRequestCount;
    /**
     * Parsed online config. Its share fields are passed on to the watch and introduction screens,
     * and the first entry of its item list becomes mLiveTab.
     */
    private LiveTabBean mVHLive;
    private LiveTabBean.ItemlistBean mLiveTab;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_shi_pin_live;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    /**
     * Expects the config to hold at least one item, since get(0) is taken with no check. Load more
     * is turned off because each refresh fetches the whole list in one pass.
     */
    private void initData() {
        String vhlive = OnlineParamsUtil.getVhlive();
        mVHLive = new Gson().fromJson(vhlive, new TypeToken<LiveTabBean>() {
        }.getType());
        mLiveTab = mVHLive.getItemlist().get(0);
        mRefresh.setEnableLoadMore(false);
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        // Starts the first load through the refresh layout, so the header animation shows and the
        // listener above runs refreshData.
        refresh();
    }

    /**
     * Posting delays autoRefresh until the layout's message queue runs; autoRefresh then calls the
     * refresh listener set in initData.
     */
    public void refresh() {
        mRefresh.post(new Runnable() {
            @Override
            public void run() {
                if (mRefresh != null) { //可能立即销毁
                    mRefresh.autoRefresh();
                }
            }
        });
    }

    /**
     * Resets the counters and buckets before a new round of requests. notifyDataSetChanged runs
     * after mData.clear() so the current adapter, which shares mData, shows no stale rows.
     */
    private void clearData() {
        beforeRequestCount = 0;
        requestCount = 0;
        mData.clear();
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        liveLists.clear();
        subscribeLists.clear();
        playBackLists.clear();
    }

    /**
     * Counters are cleared first, then beforeRequestCount is set, then requests start. Because of
     * this order, a response that finishes early is still compared against the final total.
     */
    private void refreshData() {
        mTabName = mLiveTab.getTitle().trim();
        clearData();
        List<String> userId = mLiveTab.getUserid();
        beforeRequestCount = userId.size();
        for (String userid : userId) {
            requestData(userid);
        }
    }

    /**
     * Fetches the sessions for one user id with the fixed arguments "0" and "100". The disposable
     * is added to mRequests so onDestroy can cancel it.
     */
    private void requestData(String userid) {

        mLiveListRequest = LiveApi.getLiveData(userid, "0", "100")
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (o != null) {
                            requestCount++;
                            // The response arrives as an untyped Gson map. It is serialized back
                            // to JSON and parsed again as LiveListDataBean to get typed fields.
                            LinkedTreeMap linkedTreeMap = (LinkedTreeMap) o;
                            String toJson = new Gson().toJson(linkedTreeMap, new TypeToken<Map<String, String>>() {
                            }.getType());
                            LiveListDataBean liveListDataBean = new Gson().fromJson(toJson, new TypeToken<LiveListDataBean>() {
                            }.getType());
                            if (liveListDataBean != null && liveListDataBean.getList().size() > 0) {
                                List<LiveListContent2Bean> list = liveListDataBean.getList();
                                for (LiveListContent2Bean bean : list) {
                                    // Tags each session with the current tab title before it is
                                    // put in a bucket.
                                    bean.setCustomType(mTabName);
                                    switch (bean.getWebinar_state()) {
                                        case 1:
                                            liveLists.add(bean);
                                            break;
                                        case 2:
                                            subscribeLists.add(bean);
                                            break;
                                        case 5:
                                            playBackLists.add(bean);
                                            break;
                                        default:
                                            break;
                                    }
                                }
                                // Only the response that brings requestCount up to
                                // beforeRequestCount builds the list; earlier responses only fill
                                // buckets.
                                if (beforeRequestCount == requestCount) {
                                    handleData();
                                }
                            } else {
                                if (beforeRequestCount == requestCount) {
                                    handleData();
                                }
                            }
                        } else {
                            if (beforeRequestCount == requestCount) {
                                handleData();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // NoDataException counts as a finished, empty response. Other errors are
                        // reported through checkException and are counted too.
                        if (throwable instanceof RetrofitUtil.NoDataException) {
                            requestCount++;
                            if (beforeRequestCount == requestCount) {
                                handleData();
                            }
                        } else {
                            RetrofitUtil.checkException(ShiPinLiveActivity.this, throwable);
                            requestCount++;
                            if (beforeRequestCount == requestCount) {
                                handleData();
                            }
                        }
                    }
                });
        mRequests.add(mLiveListRequest);
    }

    /**
     * Builds sections in a fixed order: live, upcoming, replay. Each section starts with a header
     * carrying its state code, and its sessions are sorted by LiveListContent2Bean's natural
     * ordering.
     */
    private void handleData() {
        if (liveLists != null && !liveLists.isEmpty()) {
            mData.add(new LiveListHeadBean(1, "直播"));
            Collections.sort(liveLists);
            mData.addAll(liveLists);
        }

        // 直播预告
        if (subscribeLists != null && !subscribeLists.isEmpty()) {
            mData.add(new LiveListHeadBean(2, "预告"));
            Collections.sort(subscribeLists);
            mData.addAll(subscribeLists);
        }

        // 直播回放
        if (playBackLists != null && !playBackLists.isEmpty()) {
            mData.add(new LiveListHeadBean(5, "回放"));
            Collections.sort(playBackLists);
            mData.addAll(playBackLists);
        }

        // The refresh animation is finished even when no rows result. In that case no new adapter
        // is set, and the screen shows what clearData left.
        if (mRefresh != null) {
            mRefresh.finishRefresh();
        }

        if (mData != null && !mData.isEmpty()) {
            setRv();
        }
    }

    /**
     * Creates a new adapter over mData on every build instead of updating the old one, and
     * attaches the click listener to that new adapter.
     */
    private void setRv() {
        mContainerRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new LiveListAdapter(mData);
        mContainerRv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row at this position may be a header, so only session rows react.
                Object item = adapter.getData().get(position);
                if (item instanceof LiveListContent2Bean) {
                    LiveListContent2Bean liveListContentBean = (LiveListContent2Bean) item;

                    Param param = BaseApplication.getInstance().getParam();
                    // The shared application Param object is changed in place to the chosen
                    // webinar id before it is put into the intent.
                    param.watchId = String.valueOf(liveListContentBean.getWebinar_id());
                    // A verify value of 4 blocks opening with a toast, whatever the session's
                    // state.
                    if (liveListContentBean.getVerify() == 4) {
                        Toast.makeText(ShiPinLiveActivity.this, "暂不支持该视频播放", Toast.LENGTH_SHORT).show();
                    } else {
                        // State 1 opens WatchActivity in live mode with the live share config, and
                        // 5 opens it in playback mode with the back_live config. State 2 opens
                        // LiveIntroductActivity with only the webinar id and the subscribe share.
                        // Other states do nothing.
                        switch (liveListContentBean.getWebinar_state()) {
                            case 1:
                                Intent intentStart = new Intent(ShiPinLiveActivity.this, WatchActivity.class);
                                intentStart.putExtra("param", param);
                                intentStart.putExtra("type", WatchActivity.TYPE_LIVE);
                                intentStart.putExtra("subject", liveListContentBean.getSubject());
                                intentStart.putExtra("desc", liveListContentBean.getDesc());
                                intentStart.putExtra("start_time", liveListContentBean.getStart_time());
                                intentStart.putExtra("pelvador_share", mVHLive.getLive_share());
                                startActivity(intentStart);
                                break;
                            case 5:
                                Intent intentPlayBack = new Intent(ShiPinLiveActivity.this, WatchActivity.class);
                                intentPlayBack.putExtra("param", param);
                                intentPlayBack.putExtra("type", WatchActivity.TYPE_PLAYBACK);
                                intentPlayBack.putExtra("subject", liveListContentBean.getSubject());
                                intentPlayBack.putExtra("desc", liveListContentBean.getDesc());
                                intentPlayBack.putExtra("start_time", liveListContentBean.getStart_time());
                                intentPlayBack.putExtra("pelvador_share", mVHLive.getBack_live());
                                startActivity(intentPlayBack);
                                break;
                            case 2:
                                Intent intentSubscribe = new Intent(ShiPinLiveActivity.this, LiveIntroductActivity.class);
                                intentSubscribe.putExtra("pelvador_share", mVHLive.getSubscribe_share());
                                intentSubscribe.putExtra("webinar_id", liveListContentBean.getWebinar_id());
                                startActivity(intentSubscribe);
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Disposes every request this screen started, so pending responses no longer reach their
        // consumers.
        mRequests.dispose();
        super.onDestroy();
    }

    /**
     * Opens WatchActivity in live mode for the event's webinar id, using the same shared Param.
     * Unlike the list click, it passes no share extra.
     */
    @Subscribe
    public void onLiveSubscribeCountDownEvent(EventBusBaseBean.LiveSubscribeCountDownEvent event) {
        Param param = BaseApplication.getInstance().getParam();
        param.watchId = event.getWebinar_id();
        Intent intentSubscribe = new Intent(this, WatchActivity.class);
        intentSubscribe.putExtra("param", param);
        intentSubscribe.putExtra("type", WatchActivity.TYPE_LIVE);
        intentSubscribe.putExtra("subject", event.getSubject());
        intentSubscribe.putExtra("desc", event.getDesc());
        intentSubscribe.putExtra("start_time", event.getStart_time());
        startActivity(intentSubscribe);
    }


}
