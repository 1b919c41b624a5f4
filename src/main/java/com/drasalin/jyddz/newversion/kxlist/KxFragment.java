/*
 * Shows one column's news-flash items in a paged RecyclerView with pull-to-refresh and load-more.
 * Each page is requested with a timestamp fixed when page 1 loads, the column id and the page
 * number. Results go into the adapter, while objects holds one group-date entry per row for the
 * sticky headers. The loader is driven only when currentShow finds this page visible, using
 * HomeKxFragment's static fields. The adapter's speech is paused and resumed with the lifecycle
 * and with tab-change events.
 */
package com.drasalin.jyddz.newversion.kxlist;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.gavin.com.library.StickyDecoration;
import com.drasalin.jyddz.JLCMainActivity;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.base.VbBaseFragment;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.PushBean;
import com.drasalin.jyddz.databinding.FragmentKxBinding;
import com.drasalin.jyddz.home.MainTabEnum;
import com.drasalin.jyddz.newversion.HomeLayerFragment;
import com.drasalin.jyddz.util.DensityUtils;
import com.drasalin.jyddz.util.DialogUtil;
import com.drasalin.jyddz.util.Settings;
import com.drasalin.jyddz.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KxFragment extends VbBaseFragment<FragmentKxBinding> {
    /**
     * Index of this page in HomeKxFragment's pager; 0 is the aggregate column, the only page that
     * handles push events.
     */
    private int position;
    private Disposable mInfoListRequest;
    private String columnId;
    private MyRecyclerAdapter mAdapter;
    /**
     * Page currently requested. It is stepped back by one when a later page comes back empty or
     * fails, so the next load-more asks for the same page again.
     */
    private int mPageIndex = 1; // 页号
    /**
     * Last state received from TabChangeEvent; onResume resumes speech only while it is true.
     */
    private boolean isKxPage = true;
    /**
     * Captured when page 1 is requested and reused for every later page, so all pages of one load
     * share the same value.
     */
    private String nowtime;
    /**
     * Runs parallel to the adapter rows: entry i holds the group label for row i, which the
     * StickyDecoration listener reads.
     */
    private List<KxParentBean> objects;
    /**
     * Replaced by a fresh list for each non-empty response, so it holds only the latest page, not
     * every row shown.
     */
    private List<MultiItemEntity> mInfoList;

    public static KxFragment newInstance(String columnId, int position) {

        KxFragment fragment = new KxFragment();
        Bundle bundle = new Bundle();
        bundle.putString("columnId", columnId);
        bundle.putInt("position", position);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            columnId = getArguments().getString("columnId");
            position = getArguments().getInt("position");
        }
    }


    @Override
    protected void initData() {
        if (currentShow()) {
            showLoading();
        }

        // Recreated on each initData while mAdapter survives as a field, so after a view rebuild
        // the page-1 response takes the existing-adapter branch.
        objects = new ArrayList<>();
        mPageIndex = 1;
        if (Settings.isLogin()) {
            initList();
        } else {
            if (currentShow()) {
                hideLoading();
            }
        }


        // The group name for row i comes from objects at index i; consecutive rows with equal
        // labels share one sticky header.
        StickyDecoration decoration = StickyDecoration.Builder
                .init((StickyDecoration.GroupListener) position -> objects.get(position).getTime())//组名回调
                .setGroupBackground(requireContext().getResources().getColor(R.color.info_search_gray))//背景色
                .setGroupTextColor(requireContext().getResources().getColor(R.color.base_black))//顶部字体
                .setTextSideMargin(DensityUtils.dip2px(requireContext(), 20))//设置间距
                .build();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        viewBinding.rvKx.setLayoutManager(layoutManager);
        viewBinding.rvKx.addItemDecoration(decoration);

        //下拉刷新
        viewBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mPageIndex = 1;
            initList();
        });

        //上拉加载更多
        viewBinding.refresh.setOnLoadMoreListener(refreshLayout -> {
            // Advances before the request; initList steps it back if that page is empty or fails.
            mPageIndex++;
            initList();

        });




    }

    /**
     * 消息推送事件
     *
     * @param event 消息推送bean
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPushEvent(EventBusBaseBean.PushEvent event) {
        // Only the page at index 0 consumes the sticky push event. It removes the event so it is
        // not delivered again, shows the push title and description, and refreshes the list.
        if (position == 0) {//做移除显示
            EventBus.getDefault().removeStickyEvent(event);
            PushBean pushBean = event.getPushBean();
            DialogUtil.showNewsFlashAlert(requireActivity().isFinishing(), getContext(), pushBean.getTitle(), pushBean.getDescription());
            viewBinding.refresh.autoRefresh();
        }
    }

    /**
     * tab切换事件，离开快讯页时暂停语音播报
     *
     * @param event tab切换事件bean
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onTabChangeEvent(EventBusBaseBean.TabChangeEvent event) {
        // Ignored until an adapter with a speech engine exists. Leaving the page pauses speech at
        // once; returning only allows onResume to resume it.
        if (mAdapter != null && mAdapter.getTextToSpeech() != null) {
            if (event.getIsKx()) {//首页快讯页面
                isKxPage = true;
            } else {//不是首页快讯页面
                isKxPage = false;
                mAdapter.getTextToSpeech().pauseSpeaking();//暂停语音播报
            }
        }
    }

    //判断fragment 显示
    private boolean currentShow(){
        // Visible only when the home tab is selected, the parent layer shows HomeKxFragment's tab,
        // and that fragment's selected page equals this one's position.
        return HomeLayerFragment.currentIndex== HomeKxFragment.inParentIndex && HomeKxFragment.position == position && JLCMainActivity.mainTabEnum == MainTabEnum.HOME;
    }

    //list拿数据
    private void initList() {
        viewBinding.layoutNoNet.placeholderRl.setVisibility(View.GONE);

        if (mPageIndex == 1&&currentShow()) {
            showLoading();
        }

        // A refresh or retry takes a new timestamp; load-more keeps the one from page 1.
        if (mPageIndex == 1) {
            nowtime = String.valueOf(System.currentTimeMillis());
        }

        mInfoListRequest = HomeApi.getNewsFlashInfoListByProduct(nowtime, columnId, mPageIndex).subscribe(          //订阅
                list -> {
                    if (list == null || list.isEmpty()) {
                        // An empty first page only shows a toast and keeps the rows already shown.
                        // An empty later page steps mPageIndex back and ends load-more.
                        if (mPageIndex == 1) {
                            ToastUtil.show(getActivity(), getString(R.string.no_data));
                        } else {
                            mPageIndex--;
                            viewBinding.refresh.finishLoadMore();
                        }
                    } else {
                        mInfoList = new ArrayList<>();

                        //mAdapter为空刚开始  mPageIndex为第一页
                        if (mAdapter == null) {
                            mInfoList.addAll(list);
                            for (int i = 0; i < list.size(); i++) {//为每条数据添加分组时间
                                KxParentBean parentBean = new KxParentBean();
                                // The first ten characters of pushdate become this row's group
                                // label.
                                parentBean.setTime(list.get(i).getPushdate().substring(0, 10));//截取前10位作为分组日期
                                objects.add(parentBean);
                            }
                            mAdapter = new MyRecyclerAdapter(mInfoList);
                            viewBinding.rvKx.setAdapter(mAdapter);
                        } else {
                            // After a view rebuild the RecyclerView is new, so the retained
                            // adapter is attached to it again.
                            if (viewBinding.rvKx.getAdapter() != mAdapter) {
                                viewBinding.rvKx.setAdapter(mAdapter);
                            }
                            if (mPageIndex == 1) {
                                mInfoList.addAll(list);//把root list放入变量mInfoList中
                                // Page 1 replaces every row and rebuilds objects from scratch, so
                                // row and label indexes stay aligned.
                                mAdapter.setNewData(mInfoList);
                                objects.clear();
                                for (int i = 0; i < list.size(); i++) {
                                    KxParentBean parentBean = new KxParentBean();
                                    parentBean.setTime(list.get(i).getPushdate().substring(0, 10));
                                    objects.add(parentBean);
                                }
                            } else {
                                mInfoList.addAll(list);
                                // Appends only this page, because mInfoList was just reset;
                                // objects grows by the same count.
                                mAdapter.addData(mInfoList);
                                for (int i = 0; i < list.size(); i++) {
                                    KxParentBean parentBean = new KxParentBean();
                                    parentBean.setTime(list.get(i).getPushdate().substring(0, 10));
                                    objects.add(parentBean);
                                }
                                viewBinding.refresh.finishLoadMore();
                            }
                        }
                    }
                    // Runs for empty and non-empty responses alike, ending the refresh spinner
                    // and, when this page is visible, the loader.
                    if (viewBinding.refresh.isRefreshing()) {
                        viewBinding.refresh.finishRefresh();
                    }
                    if (currentShow()) {
                        hideLoading();
                    }
                }, e -> {
                    // A failed later page is stepped back so the next load-more retries it; a
                    // failed first page leaves mPageIndex at 1.
                    if (mPageIndex > 1) {
                        mPageIndex--;
                        viewBinding.refresh.finishLoadMore();
                    }
                    if (viewBinding.refresh.isRefreshing()) {
                        viewBinding.refresh.finishRefresh();
                    }
                    if (currentShow()) {
                        hideLoading();
                    }
                    // The placeholder appears only if no non-empty response has arrived yet, so an
                    // error after rows have loaded keeps those rows visible.
                    viewBinding.layoutNoNet.placeholderRl.setVisibility(mInfoList != null && !mInfoList.isEmpty() ? View.GONE : View.VISIBLE);
                }
        );
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pauses speech whenever this fragment is paused.
        if (mAdapter != null && mAdapter.getTextToSpeech() != null) {
            mAdapter.getTextToSpeech().pauseSpeaking();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdapter != null && mAdapter.getTextToSpeech() != null) {
            if (isKxPage) {
                mAdapter.getTextToSpeech().resumeSpeaking();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (mAdapter != null && mAdapter.getTextToSpeech() != null) {
            // Releases the adapter's speech engine along with the view.
            mAdapter.destroySpeech();
        }

        if (mInfoListRequest != null && !mInfoListRequest.isDisposed()) {
            mInfoListRequest.dispose();
        }
    }

    @Override
    protected void initListener() {

        //重新加载
        viewBinding.layoutNoNet.placeholderRl.setOnClickListener(v -> {
            // Retry starts again from page 1 with a new timestamp.
            mPageIndex = 1;
            initList();
        });

    }

}
