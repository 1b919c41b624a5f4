/*
 * Shows one tab of the home live section: it fetches sessions for each user id of its tab, sorts
 * them into live, preview and playback buckets, and renders them as a sectioned list. refreshData
 * resets all state and fires one request per id. Each data or no-data reply raises requestCount,
 * and handleData builds the list only once requestCount equals beforeRequestCount. The tab arrives
 * through newInstance's arguments, while share values come from the online-parameter JSON parsed
 * in initData. Tapping a row opens WatchActivity for live or playback sessions and
 * LiveIntroductActivity for previews.
 */
package com.drasalin.jyddz.video.live;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.drasalin.jyddz.JLCMainActivity;
import com.drasalin.jyddz.api.LiveApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseApplication;
import com.drasalin.jyddz.base.VbBaseFragment;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.LiveListContent2Bean;
import com.drasalin.jyddz.bean.LiveListDataBean;
import com.drasalin.jyddz.bean.LiveListHeadBean;
import com.drasalin.jyddz.bean.LiveTabBean;
import com.drasalin.jyddz.databinding.FragmentLiveListBinding;
import com.drasalin.jyddz.home.MainTabEnum;
import com.drasalin.jyddz.newversion.HomeLayerFragment;
import com.drasalin.jyddz.util.OnlineParamsUtil;
import com.pelvador.uilibs.Param;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * 首页-直播 子列表
 */
public class LiveListFragment extends VbBaseFragment<FragmentLiveListBinding> {

    /**
     * Flat list handed to the adapter: each non-empty bucket contributes a header followed by its
     * sorted items.
     */
    private final List<MultiItemEntity> mData = new ArrayList<>();

    /**
     * Buckets for webinar states 1, 2 and 5, filled as replies arrive and emptied on each refresh.
     */
    private final List<LiveListContent2Bean> liveLists = new ArrayList<>();
    private final List<LiveListContent2Bean> subscribeLists = new ArrayList<>();
    private final List<LiveListContent2Bean> playBackLists = new ArrayList<>();
    /**
     * Holds only the latest request; mRequests collects every one so a refresh or view teardown
     * can dispose them all.
     */
    private Disposable mLiveListRequest;
    private final CompositeDisposable mRequests = new CompositeDisposable();
    private LiveTabBean.ItemlistBean mLiveTab;
    /**
     * Parsed in initData and read at click time for the share extra of each opened screen.
     */
    private LiveTabBean mVHLive;
    private String mTabName;
    /**
     * requestCount counts handled replies (data or no-data); beforeRequestCount is the number of
     * requests sent, and handleData waits until the two match.
     */
    private int requestCount;
    private int beforeRequestCount;

    /**
     * The tab bean travels as a Serializable under "live_tab" and the position under "index";
     * onCreate reads both back with the same keys.
     */
    public static LiveListFragment newInstance(LiveTabBean.ItemlistBean liveTab, int index) {
        LiveListFragment fragment = new LiveListFragment();
        Bundle args = new Bundle();
        args.putSerializable("live_tab", liveTab);
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This tab's position inside LiveFragment, compared with LiveFragment.currentIndex to tell
     * whether this page is on screen.
     */
    private int inParentIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // refreshData reads mLiveTab, so the fragment is expected to be created through
        // newInstance with its arguments set.
        if (getArguments() != null) {
            mLiveTab = (LiveTabBean.ItemlistBean) getArguments().getSerializable("live_tab");
            inParentIndex = getArguments().getInt("index");
        }
    }

    /**
     * True only when the home pager shows the live section, the live section shows this tab, and
     * the main tab is HOME; it keeps off-screen tabs from showing or hiding the loading indicator.
     */
    private boolean currentShow() {
        return HomeLayerFragment.currentIndex == LiveFragment.inParentIndex &&
                LiveFragment.currentIndex == inParentIndex &&
                JLCMainActivity.mainTabEnum == MainTabEnum.HOME;
    }

    @Override
    protected void initData() {
        String vhlive = OnlineParamsUtil.getVhlive();
        // The anonymous TypeToken subclass keeps the generic type so Gson can build a LiveTabBean
        // from the JSON string.
        Type type = new TypeToken<LiveTabBean>() {
        }.getType();
        mVHLive = new Gson().fromJson(vhlive, type);

        refreshData();
    }

    @Override
    protected void initListener() {
        //头部刷新、底部加载
        viewBinding.refresh.setEnableLoadMore(false);
        // Pull-to-refresh and taps on the no-network placeholder both rerun the whole fetch.
        viewBinding.refresh.setOnRefreshListener(refreshLayout -> refreshData());
        viewBinding.layoutNoNet.placeholderRl.setOnClickListener(v -> refreshData());
    }

    private void clearData() {
        beforeRequestCount = 0;
        requestCount = 0;
        mData.clear();
        // The attached adapter, if any, is told the list emptied, so it does not keep drawing
        // items that are gone.
        if (viewBinding.containerRv.getAdapter() != null) {
            viewBinding.containerRv.getAdapter().notifyDataSetChanged();
        }
        liveLists.clear();
        subscribeLists.clear();
        playBackLists.clear();
    }

    /**
     * Pending requests are dropped and state is cleared before requests go out, so a new refresh
     * starts counting from zero. An empty user id list issues no request and goes straight to
     * handleData.
     */
    private void refreshData() {
        if (currentShow()) showLoading();
        viewBinding.layoutNoNet.placeholderRl.setVisibility(View.GONE);
        // The trimmed tab title is captured here so every item of this refresh is tagged with it
        // in requestData.
        mTabName = mLiveTab.getTitle().trim();
        // Clearing disposes requests still pending from an earlier refresh, so their replies
        // cannot add to the new counts or buckets.
        mRequests.clear();
        clearData();
        List<String> mUserId = mLiveTab.getUserid();
        // Set before the loop so handleData compares against the full number of requests, not only
        // those started so far.
        beforeRequestCount = mUserId.size();
        for (String id : mUserId) {
            requestData(id);
        }
        if (mUserId.isEmpty()) handleData();
    }

    private void requestData(String id) {
        // Success and no-data replies both count as done. Any other error shows the no-network
        // placeholder without counting, so that refresh never reaches the list-building part of
        // handleData.
        mLiveListRequest = LiveApi.getLiveData(id, "0", "100").subscribe(
                entryBean -> {
                    if (entryBean != null) {
                        requestCount ++;
                        // The reply arrives as a Gson LinkedTreeMap; it is written back to JSON
                        // and parsed again to get a typed LiveListDataBean.
                        LinkedTreeMap<String, Object> bean = (LinkedTreeMap<String, Object>) entryBean;
                        Type type2 = new TypeToken<Map<String, String>>() {
                        }.getType();
                        String json2 = new Gson().toJson(bean, type2);
                        Type type3 = new TypeToken<LiveListDataBean>() {
                        }.getType();
                        LiveListDataBean mLiveListDataBean = new Gson().fromJson(json2, type3);

                        List<LiveListContent2Bean> list = mLiveListDataBean.getList();
                        //过滤一下
                        for (int i = 0; i < list.size(); i++) {
                            // Items with verify 4 are dropped. Example: [a(4), b(4), c] removes a
                            // at i=0, steps back so i is 0 again, removes b, then keeps c, leaving
                            // [c].
                            if (list.get(i).getVerify() == 4) {
                                list.remove(i);
                                // stay on this index, the next item has moved into it
                                i--;
                            }
                        }
                        if (!list.isEmpty()) {
                            for (LiveListContent2Bean contentDTO : mLiveListDataBean.getList()) {
                                // Each item is tagged with the tab title, then placed in a bucket
                                // by webinar state; states other than 1, 2 and 5 are left out.
                                contentDTO.setCustomType(mTabName);
                                switch (contentDTO.getWebinar_state()) {
                                    case 1:
                                        liveLists.add(contentDTO);
                                        break;
                                    case 2:
                                        subscribeLists.add(contentDTO);
                                        break;
                                    case 5:
                                        playBackLists.add(contentDTO);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                    // Called after every reply, including a null one that was not counted; only
                    // the reply that brings the count up to the total gets past the check.
                    handleData();
                }, throwable -> {
                    // A NoDataException counts as a finished request with nothing to add, so the
                    // remaining replies can still complete the page.
                    if (throwable instanceof RetrofitUtil.NoDataException) {
                        requestCount ++;
                        handleData();
                    } else {
                        viewBinding.layoutNoNet.placeholderRl.setVisibility(View.VISIBLE);
                        viewBinding.refresh.finishRefresh();
                        if (currentShow()) hideLoading();
                    }
                });
        mRequests.add(mLiveListRequest);
    }

    /**
     * 数据处理
     */
    private void handleData() {
        // With three user ids, the first two counted replies return here and the third builds the
        // list.
        if (beforeRequestCount != requestCount) return;

        // Sections go in fixed order live, preview, playback, each under a header whose status
        // matches the adapter's switch; each bucket is sorted by its beans' own ordering before
        // being appended.
        if (liveLists != null && !liveLists.isEmpty()) {
            mData.add(new LiveListHeadBean(1, "直播"));
            Collections.sort(liveLists); //排序
            mData.addAll(liveLists);
        }
        if (subscribeLists != null && !subscribeLists.isEmpty()) {
            mData.add(new LiveListHeadBean(2, "预告"));
            Collections.sort(subscribeLists);
            mData.addAll(subscribeLists);
        }
        if (playBackLists != null && !playBackLists.isEmpty()) {
            mData.add(new LiveListHeadBean(5, "回放"));
            Collections.sort(playBackLists);
            mData.addAll(playBackLists);
        }

        //刷新完毕
        viewBinding.refresh.finishRefresh();
        if (currentShow()) hideLoading();
        // When no item is in any of the three states, the empty panel shows instead of the list.
        if (mData != null && !mData.isEmpty()) {
            setRv();
        } else {
            showEmpty();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * A new layout manager and adapter are installed on every completed refresh, and the click
     * listener is attached to that new adapter.
     */
    private void setRv() {
        viewBinding.containerRv.setVisibility(View.VISIBLE);
        viewBinding.emptyRl.setVisibility(View.GONE);
        viewBinding.containerRv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        LiveListAdapter mAdapter = new LiveListAdapter(mData);
        viewBinding.containerRv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only session rows react; header rows fail the instanceof check and do nothing.
            MultiItemEntity item = (MultiItemEntity) adapter.getData().get(position);
            if (item instanceof LiveListContent2Bean) {
                LiveListContent2Bean data = (LiveListContent2Bean) item;
                // The application-wide Param is updated in place with this webinar id before being
                // put into the intent.
                Param param = BaseApplication.getInstance().getParam();
                param.watchId = String.valueOf(data.getWebinar_id());
                if (data.getVerify() == 4) {
                    Toast.makeText(getActivity(), "暂不支持该视频播放", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent;
                    // Live and playback open the same WatchActivity with different type and share
                    // values; a preview opens the introduction screen with only the webinar id and
                    // subscribe share.
                    switch (data.getWebinar_state()) {
                        case 1://直播
                            intent = new Intent(getActivity(), WatchActivity.class);
                            intent.putExtra("param", param);
                            intent.putExtra("type", WatchActivity.TYPE_LIVE);
                            intent.putExtra("subject", data.getSubject());
                            intent.putExtra("desc", data.getDesc());
                            intent.putExtra("start_time", data.getStart_time());
                            intent.putExtra("pelvador_share", mVHLive.getLive_share());
                            startActivity(intent);
                            break;
                        case 5://回放
                            intent = new Intent(getActivity(), WatchActivity.class);
                            intent.putExtra("param", param);
                            intent.putExtra("type", WatchActivity.TYPE_PLAYBACK);
                            intent.putExtra("subject", data.getSubject());
                            intent.putExtra("desc", data.getDesc());
                            intent.putExtra("start_time", data.getStart_time());
                            intent.putExtra("pelvador_share", mVHLive.getBack_live());
                            startActivity(intent);
                            break;
                        case 2://预告
                            intent = new Intent(getActivity(), LiveIntroductActivity.class);
                            intent.putExtra("pelvador_share", mVHLive.getSubscribe_share());
                            intent.putExtra("webinar_id", data.getWebinar_id());
                            startActivity(intent);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    /**
     * Opens a session as live from the id, subject, description and start time carried by the
     * event, with no share extra.
     */
    @Subscribe
    public void onLiveSubscribeCountDownEvent(EventBusBaseBean.LiveSubscribeCountDownEvent liveSubscribeCountDownEvent) {
        Param param = BaseApplication.getInstance().getParam();
        param.watchId = liveSubscribeCountDownEvent.getWebinar_id();
        Intent intent = new Intent(getActivity(), WatchActivity.class);
        intent.putExtra("param", param);
        intent.putExtra("type", WatchActivity.TYPE_LIVE);
        intent.putExtra("subject", liveSubscribeCountDownEvent.getSubject());
        intent.putExtra("desc", liveSubscribeCountDownEvent.getDesc());
        intent.putExtra("start_time", liveSubscribeCountDownEvent.getStart_time());
        startActivity(intent);
    }

    /**
     * Counterpart of setRv: each hides the other's view, so only the list or the empty panel
     * shows.
     */
    private void showEmpty() {
        viewBinding.containerRv.setVisibility(View.GONE);
        viewBinding.emptyRl.setVisibility(View.VISIBLE);
        viewBinding.msgTv.setText("暂无数据");

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mLiveListRequest holds the most recently started request and mRequests holds all of
        // them. Disposing them stops their callbacks once the view is gone.
        if (mLiveListRequest != null && !mLiveListRequest.isDisposed()) {
            mLiveListRequest.dispose();
        }
        mRequests.clear();
    }

}
