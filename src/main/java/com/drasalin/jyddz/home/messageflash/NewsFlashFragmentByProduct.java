/*
 * Shows news-flash items grouped by product in one flat, expandable RecyclerView list, where a
 * group's info items are inserted into the list directly below that group. initData sets up
 * pull-to-refresh and calls getNewsFlashProductList, which fills the groups or shows an empty view
 * with a tappable service phone number. Group taps go through onGroupClick, which collapses the
 * previously selected group and calls getInfoList for page 1. onLoadMore and onNoNetClick also
 * call getInfoList. Before any of these calls it, they set the shared fields mCurProductPos,
 * mCurProductBean, mCurInfoPos and mPageIndex. EventBus events either repaint the rows or stop the
 * text-to-speech playback.
 */
package com.drasalin.jyddz.home.messageflash;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseFragment;
import com.drasalin.jyddz.base.BaseNewsFlashAdapter;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.NewsFlashInfoBean;
import com.drasalin.jyddz.bean.NewsFlashProductBean;
import com.drasalin.jyddz.util.NetUtil;
import com.drasalin.jyddz.util.OnlineParamsUtil;
import com.drasalin.jyddz.util.Settings;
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

public class NewsFlashFragmentByProduct extends BaseFragment implements BaseNewsFlashAdapter.OnGroupClickListener, BaseNewsFlashAdapter.OnNoNetClickListener, BaseNewsFlashAdapter.OnLoadMoreListener {

    @BindView(R.id.refresher)
    SmartRefreshLayout mRefresher;
    @BindView(R.id.product_rv)
    RecyclerView mProductRv;
    /**
     * Created on the first product-list load and reused after that.
     */
    private NewsFlashListAdapterByProduct mAdapter;
    /**
     * Backing list for the adapter: product group beans, plus the info items of an expanded group;
     * onGroupClick counts items of type 1 as those children.
     */
    private List<MultiItemEntity> mProductList = new ArrayList<>();
    /**
     * Kept so that cancelRequest, a refresh or onDestroyView can dispose the request while it is
     * in flight.
     */
    private Disposable mProductListRequest;
    private Disposable mInfoListRequest;
    private String mProductIds;
    /**
     * Starts at 1 for a group's first page. onLoadMore raises it, and a failed later page lowers
     * it again.
     */
    private int mPageIndex = 1;

    /**
     * getInfoList reads this bean directly, so it must point at a group before the call.
     */
    private NewsFlashProductBean mCurProductBean;
    /**
     * Position of the selected group in the flat list. It is reset to 0 when a reload returns
     * fewer groups.
     */
    private int mCurProductPos = 0;
    /**
     * Adapter position of the load-more row; items from later pages are inserted right after it.
     */
    private int mCurInfoPos = 0;

    private String mServicePhoneNum;
    private TextView mEmptyTv;

    /**
     * Puts the product ids into the arguments so that onCreate can read them back.
     */
    public static NewsFlashFragmentByProduct getInstance(String productIds) {
        NewsFlashFragmentByProduct fragment = new NewsFlashFragmentByProduct();
        Bundle bundle = new Bundle();
        bundle.putString("product_ids", productIds);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole lifetime of the fragment and unregistered in onDestroy, so
        // events arrive even while the view is being rebuilt.
        EventBus.getDefault().register(this);
        // Assumes the fragment was made through getInstance; otherwise getArguments returns null.
        mProductIds = getArguments().getString("product_ids");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_newsflash_by_product;
    }

    @Override
    protected void initData() {
        // The refresh layout's own load-more is off; paging is done per group through the
        // adapter's OnLoadMoreListener.
        mRefresher.setEnableLoadMore(false);
        mRefresher.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Any speech in progress is stopped before the rows are reloaded.
                stopNewsflashSpeak(null);
                getNewsFlashProductList(true);
            }
        });

        mProductRv.setLayoutManager(new LinearLayoutManager(getActivity()));

        // isRefresh is false here, so no group is expanded automatically after the first load.
        getNewsFlashProductList(false);
    }

    /**
     * isRefresh is true only for pull-to-refresh; in that case the group at mCurProductPos is
     * expanded again once the new data arrives.
     */
    private void getNewsFlashProductList(final boolean isRefresh) {

        if (mAdapter == null) {
            mAdapter = new NewsFlashListAdapterByProduct(mProductList);
            // The cast requires the host activity to be a MessageFlashActivity.
            mAdapter.setTextToSpeech(((MessageFlashActivity) requireActivity()).mTextToSpeech);
            mAdapter.setOnGroupClickListener(this);
            mAdapter.setOnNoNetClickListener(this);
            mAdapter.setOnLoadMoreListener(this);
            mProductRv.setAdapter(mAdapter);
        }
        // The empty view is rebuilt on every load, so it shows the current service phone number.
        setEmptyView();
        // With no network or no login, no request is made and the else branch shows the empty
        // view.
        if (NetUtil.isNetConnect(getActivity()) && Settings.isLogin()) {
            mProductListRequest = HomeApi.getNewsFlashProductList(mProductIds)
                    .subscribe(new Consumer<List<NewsFlashProductBean>>() {
                        @Override
                        public void accept(List<NewsFlashProductBean> data) throws Exception {
                            if (data != null && data.size() > 0) {
                                // The list is refilled in place and null entries are skipped; the
                                // same list instance is passed to setNewData.
                                mProductList.clear();
                                for (NewsFlashProductBean productBean : data) {
                                    if (productBean != null) {
                                        mProductList.add(productBean);
                                    }
                                }
                                mAdapter.setNewData(mProductList);

                                // Keeps the position in range. Example: a stored position of 5 and
                                // a reply of 3 groups resets the position to 0.
                                if (mCurProductPos >= mProductList.size()) {
                                    mCurProductPos = 0;
                                }
                                if (isRefresh) { //下拉刷新 展开上一次list中的组
                                    // Disposes a pending info request so its callback cannot act
                                    // on the groups that were just replaced.
                                    if (mInfoListRequest != null && !mInfoListRequest.isDisposed()) {
                                        mInfoListRequest.dispose();
                                    }
                                    // Passes the stored position again, so onGroupClick takes its
                                    // same-group branch: a bean already marked selected is
                                    // collapsed, otherwise it is selected and page 1 is loaded.
                                    onGroupClick(mCurProductPos);
                                }
                            } else {
                                ToastUtil.show(getActivity(), getString(R.string.no_data));
                                mAdapter.setNewData(null);
                                mAdapter.setEmptyView(mEmptyTv);
                            }
                            // The refresh spinner is stopped on every path, in the success
                            // consumer and in the error consumer.
                            mRefresher.finishRefresh();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            RetrofitUtil.checkException(getActivity(), throwable);
                            mRefresher.finishRefresh();
                        }
                    });
        } else {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyTv);
            mRefresher.finishRefresh();
        }
    }

    /**
     * Builds the empty view from the tip text, followed by the service phone number and "订阅。".
     * Example: a tip of 20 characters and an 11-digit number give bold-italic and clickable spans
     * over indices 20 to 31, and the trailing text stays plain.
     */
    private TextView setEmptyView() {
        // Inflated with the RecyclerView's parent for layout params but not attached; the adapter
        // attaches it through setEmptyView.
        mEmptyTv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.empty_view_sms_by_product, (ViewGroup) mProductRv.getParent(), false);
        String emptyTip = getString(R.string.news_flash_by_product_tip);
        int emptyTipLength = emptyTip.length();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(emptyTip);
        mServicePhoneNum = OnlineParamsUtil.getService_phone();
        // Without a number, only the tip is shown and nothing in it can be tapped.
        if (!TextUtils.isEmpty(mServicePhoneNum)) {
            spannableStringBuilder.append(mServicePhoneNum).append("订阅。");
            int phoneNumLength = emptyTipLength + mServicePhoneNum.length();
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), emptyTipLength, phoneNumLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new ClickableSpan() { //点击号码打开拨号界面
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mServicePhoneNum));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);// 去掉系统自带的下划线
                    ds.setColor(Color.parseColor("#ff7800"));// 设置文本颜色
                }
            }, emptyTipLength, phoneNumLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mEmptyTv.setText(spannableStringBuilder);
        // ClickableSpan gets no taps unless a LinkMovementMethod is set.
        mEmptyTv.setMovementMethod(LinkMovementMethod.getInstance());
        return mEmptyTv;
    }

    /**
     * groupPosition is a position in the flat list and counts the children of the expanded group.
     * The branch is chosen by comparing it with the position of the previously selected group.
     */
    @Override
    public void onGroupClick(int groupPosition) {
        // A newly chosen group always starts again from page 1, even when the click only collapses
        // a group.
        mPageIndex = 1;
        int lastPos = mCurProductPos;
        NewsFlashProductBean lastExpandProduct = (NewsFlashProductBean) mProductList.get(lastPos);
        // A group above the expanded one is not shifted by that group's children, which lie below
        // it, so its position is used as it is.
        if (groupPosition < lastPos) { //合上当前展开
            if (lastExpandProduct.isSelected()) {
                lastExpandProduct.setSelected(false);
                mAdapter.collapse(lastPos);
                // Disposes both the product-list request and the info request.
                cancelRequest();
            }

            mCurProductPos = groupPosition;
            mCurProductBean = (NewsFlashProductBean) mProductList.get(mCurProductPos);
            mCurProductBean.setSelected(true);
            getInfoList();
        } else if (groupPosition > lastPos) { //合上当前展开，点击的产品组pos减去展开的产品组包含的子项数
            int subCount = 0;
            if (lastExpandProduct.isSelected()) {
                // Counts every type-1 item in the flat list and treats all of them as the expanded
                // group's children.
                for (int i = 0; i < mProductList.size(); i++) {
                    if (1 == mProductList.get(i).getItemType()) {
                        subCount++;
                    }
                }
                mCurProductPos = groupPosition - subCount;
                lastExpandProduct.setSelected(false);
                mAdapter.collapse(lastPos);
                cancelRequest();
            } else {
                mCurProductPos = groupPosition;
            }
            mCurProductBean = (NewsFlashProductBean) mProductList.get(mCurProductPos);
            mCurProductBean.setSelected(true);
            getInfoList();
        } else { //点击同一组
            mCurProductPos = groupPosition;
            mCurProductBean = (NewsFlashProductBean) mProductList.get(mCurProductPos);
            if (mCurProductBean.isSelected()) {
                mAdapter.collapse(mCurProductPos);
                mCurProductBean.setSelected(false);
                cancelRequest();
            } else {
                mCurProductBean.setSelected(true);
                getInfoList();
            }
        }
    }

    /**
     * Retries for the given position with the current mPageIndex.
     */
    @Override
    public void onNoNetClick(int groupPosition) {
        mCurProductPos = groupPosition;
        getInfoList();
    }

    /**
     * pos is the position of the load-more row; its state and any new items are placed relative to
     * it.
     */
    @Override
    public void onLoadMore(int pos) {
        mCurInfoPos = pos;
        mPageIndex++;
        getInfoList();
    }

    /**
     * With no network, the group is marked NO_NET and its row is redrawn, and no request is made.
     */
    private void getInfoList() {
        if (!NetUtil.isNetConnect(getActivity())) {
            mCurProductBean.setState(NewsFlashProductBean.STATE_NO_NET); //无网络
            mAdapter.notifyItemChanged(mCurProductPos);
            return;
        }

        // Page 1 shows its loading state on the group row; later pages show it on the load-more
        // row.
        if (mPageIndex == 1) {
            mCurProductBean.setState(NewsFlashProductBean.STATE_LOADING_FROM_START); //首页加载中
            mAdapter.notifyItemChanged(mCurProductPos);
        } else {
            mCurProductBean.setState(NewsFlashProductBean.STATE_LOADING_MORE_FROM_END); //加载更多中
            mAdapter.notifyItemChanged(mCurInfoPos);
        }

        mInfoListRequest = HomeApi.getNewsFlashInfoListByProduct("", mCurProductBean.getColumnId(), mPageIndex)
                .subscribe(new Consumer<List<NewsFlashInfoBean>>() {
                    @Override
                    public void accept(List<NewsFlashInfoBean> data) throws Exception {
                        if (data != null && data.size() > 0) {
                            if (mPageIndex == 1) { //第一页数据
                                // The children are set on the bean first, then expand inserts them
                                // into the flat list after the group.
                                mCurProductBean.setSubItems(data); //将子项加入产品类
                                mAdapter.expand(mCurProductPos); //展开产品类

                                mCurProductBean.setState(NewsFlashProductBean.STATE_FINISHED_FROM_START);
                                mAdapter.notifyItemChanged(mCurProductPos);
                            } else { //加载更多数据
                                for (NewsFlashInfoBean item : data) {
                                    mCurProductBean.addSubItem(item);
                                }

                                // Later pages are added to the bean and also inserted directly
                                // into the flat list. Example: mCurInfoPos 8 and 5 items put the
                                // items at positions 9 to 13.
                                mProductList.addAll(mCurInfoPos + 1, data);
                                mAdapter.notifyItemRangeInserted(mCurInfoPos + 1, data.size());

                                mCurProductBean.setState(NewsFlashProductBean.STATE_FINISHED_FROM_END);
                                mAdapter.notifyItemChanged(mCurInfoPos);
                            }
                        } else { //数据为空
                            // An empty first page deselects and collapses the group; an empty
                            // later page marks the end of the list.
                            if (mPageIndex == 1) {
                                ToastUtil.show(getActivity(), getString(R.string.no_data));
                                mCurProductBean.setSelected(false);
                                mAdapter.collapse(mCurProductPos);
                            } else {
                                ToastUtil.show(getActivity(), getString(R.string.no_more_data));
                                mCurProductBean.setState(NewsFlashProductBean.STATE_NO_MORE_FROM_END); //没有更多数据
                                mAdapter.notifyItemChanged(mCurInfoPos);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        RetrofitUtil.checkException(getActivity(), throwable);

                        if (mPageIndex == 1) { //网络请求出错
                            mCurProductBean.setSelected(false);
                            mAdapter.collapse(mCurProductPos);
                        } else { //网络请求出错 加载更多
                            // Lowers the page again so the next load-more asks for the same page.
                            // Example: if page 3 fails, the index goes back to 2, and the next
                            // load-more requests page 3 again.
                            mPageIndex--;
                            mCurProductBean.setState(NewsFlashProductBean.STATE_FINISHED_FROM_END);
                            mAdapter.notifyItemChanged(mCurInfoPos);
                        }
                    }
                });
    }

    /**
     * Requests that are null or already disposed are skipped.
     */
    private void cancelRequest() {
        if (mProductListRequest != null && !mProductListRequest.isDisposed()) {
            mProductListRequest.dispose();
        }
        if (mInfoListRequest != null && !mInfoListRequest.isDisposed()) {
            mInfoListRequest.dispose();
        }
    }

    /**
     * 收藏状态变化时刷新列表，其他情况停止播放
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyData(EventBusBaseBean.NewsflashCollectStateEvent event) {
        // Events that arrive before the adapter exists are ignored.
        if (mAdapter != null) {
            if (event.getPosition() == 1 ||
                    event.getPosition() == 2) {
                mAdapter.notifyDataSetChanged();
            } else {
                stopNewsflashSpeak(null);
            }
        }
    }

    /**
     * 停止播放
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stopNewsflashSpeak(EventBusBaseBean.StopNewsflashSpeakEvent event) {
        // Works only when both the adapter and the activity's text-to-speech exist. It is also
        // called directly with a null event, which the method never reads; handleSpeakStatus(0)
        // resets the speaking state of the rows.
        if (mAdapter != null && ((MessageFlashActivity) getActivity()).mTextToSpeech != null) {
            ((MessageFlashActivity) getActivity()).mTextToSpeech.stopSpeaking();
            mAdapter.handleSpeakStatus(0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page analytics start here and end in onPause under the same page name.
        MobclickAgent.onPageStart("快讯-产品排序页");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("快讯-产品排序页");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes the requests when the view is destroyed, so their callbacks do not touch the
        // views that were released.
        cancelRequest();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
