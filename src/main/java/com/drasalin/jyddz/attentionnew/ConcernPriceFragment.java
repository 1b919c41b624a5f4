/*
 * Loads the user's followed prices and shows a list, an empty view, a login prompt or a no-network
 * placeholder. It talks to ConcernFragment through EventBus: after each load it posts
 * ConcernPriceEditEvent to show or hide the edit button. It also receives ConcernPriceEvent to
 * enter or leave edit mode, ConcernPriceAllEvent to select all, and ConcernPriceDeleteAllEvent to
 * delete. Selection lives in each item's select flag, and selectedSum and isSelectAll must be kept
 * in step with those flags. The loading indicator appears only when currentShow reports this page
 * as visible.
 */
package com.drasalin.jyddz.attentionnew;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.drasalin.jyddz.JLCMainActivity;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.VbBaseFragment;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.PriceTopInfoBean2;
import com.drasalin.jyddz.databinding.FragmentConcernPriceBinding;
import com.drasalin.jyddz.home.MainTabEnum;
import com.drasalin.jyddz.home.datacenter.DataCenterPriceChartActivity;
import com.drasalin.jyddz.user.LoginActivity;
import com.drasalin.jyddz.util.DialogUtil;
import com.drasalin.jyddz.util.Settings;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 关注--价格
 */
public class ConcernPriceFragment extends VbBaseFragment<FragmentConcernPriceBinding> {
    /**
     * Created on the first load that returns items, and then reused.
     */
    private ConcernPriceAdapter concernPriceAdapter;
    /**
     * The list request. onResume checks it and onDestroy disposes it.
     */
    private Disposable mRequest;
    private boolean isEditStatus;
    private Disposable mRemoveRequest;
    /**
     * Bottom dialog shown when edit mode starts. It is dismissed when edit mode ends or when the
     * list becomes empty after a delete.
     */
    private Dialog alertDialogBottom;
    /**
     * Count of selected items. With 3 items, tapping two gives 2 and tapping one of them again
     * gives 1; a count of 0 blocks deletion.
     */
    private int selectedSum;
    /**
     * True when selectedSum equals the list size. It decides whether select-all selects or clears.
     */
    private boolean isSelectAll = false;
    /**
     * The one list given to the adapter. It is cleared and refilled in place, never replaced.
     */
    private final List<PriceTopInfoBean2> itemProperties = new ArrayList<>();
    /**
     * Comma-joined class ids of the items being removed.
     */
    private String idlist;
    /**
     * This page's index in the parent pager, read back from the arguments.
     */
    private int inParentIndex = 0;

    /**
     * The index is stored in the arguments Bundle so a recreated fragment can read it back.
     */
    public static ConcernPriceFragment newInstance(int index) {
        ConcernPriceFragment fragment = new ConcernPriceFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            inParentIndex = getArguments().getInt("index");
        }
        getList();
    }

    /**
     * The login state picks the view. Only logged-in users trigger a request.
     */
    private void getList() {
        if (Settings.isLogin()) {
            viewBinding.layoutNoLogin.llLogin.setVisibility(View.GONE);
            viewBinding.emptyView.setVisibility(View.GONE);
            viewBinding.recyclerView.setVisibility(View.VISIBLE);
            initRv();
        } else {
            viewBinding.layoutNoLogin.llLogin.setVisibility(View.VISIBLE);
            viewBinding.emptyView.setVisibility(View.GONE);
            viewBinding.recyclerView.setVisibility(View.GONE);
        }

    }

    @Subscribe
    public void onConcernPriceRefreshEvent(EventBusBaseBean.ConcernPriceRefreshEvent event) {
        // Reloads without a login check.
        initRv();
    }

    private void initRv() {
        // Hides any earlier no-network placeholder before the new request.
        viewBinding.layoutNoNet.placeholderRl.setVisibility(View.GONE);
        if(currentShow()){
            showLoading();
        }
        // The list is emptied and then filled only from this response. A null or empty response
        // shows the empty view and leaves the list empty.
        mRequest = HomeApi.getPriceAttentionList().subscribe(priceTopInfoBeans -> {
            if (!itemProperties.isEmpty()) {
                itemProperties.clear();
            }
            if (priceTopInfoBeans == null || priceTopInfoBeans.isEmpty()) {
                showEmpty(true);
            } else {
                showEmpty(false);
                itemProperties.addAll(priceTopInfoBeans);
                notifyData();
            }
            if(currentShow()){
                hideLoading();
            }
            // Ends a pull-to-refresh if this load came from one.
            if (viewBinding.refresh.isRefreshing()) {
                viewBinding.refresh.finishRefresh();
            }
        }, throwable -> showNoNetView());
    }

    /**
     * The first call creates the adapter, layout manager and click listener. Later calls only
     * redraw the rows.
     */
    public void notifyData() {
        if (concernPriceAdapter != null) {
            concernPriceAdapter.notifyDataSetChanged();
        } else {
            concernPriceAdapter = new ConcernPriceAdapter(itemProperties);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            viewBinding.recyclerView.setLayoutManager(linearLayoutManager);
            viewBinding.recyclerView.setAdapter(concernPriceAdapter);
            // In edit mode a tap flips the item's flag and updates the counters. For example, with
            // 4 items and 3 selected, tapping the fourth gives 4, so isSelectAll becomes true.
            // Outside edit mode a tap opens the price chart with the item's product and class ids.
            concernPriceAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (isEditStatus) {
                    PriceTopInfoBean2 priceTopInfoBean = concernPriceAdapter.getData().get(position);
                    boolean isSelect = priceTopInfoBean.isSelect();
                    if (isSelect) {
                        selectedSum--;
                        priceTopInfoBean.setSelect(false);
                    } else {
                        selectedSum++;
                        priceTopInfoBean.setSelect(true);
                    }
                    isSelectAll = selectedSum == itemProperties.size();
                } else {
                    Intent intent = new Intent(getActivity(), DataCenterPriceChartActivity.class);
                    intent.putExtra("product_id", concernPriceAdapter.getData().get(position).getProductClassId());
                    intent.putExtra("index_id", concernPriceAdapter.getData().get(position).getClassId());
                    intent.putExtra("jgyj", "");
                    startActivity(intent);
                }
                // Redraws so the changed selection icon shows.
                concernPriceAdapter.notifyDataSetChanged();
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the list request has not been disposed, the loading indicator is shown again on
        // return, but only while this page is visible.
        if (mRequest != null && !mRequest.isDisposed()) {
            if(currentShow()){
                showLoading();
            }
        }
    }

    /**
     * A failed load stops any loading or refresh indicator and replaces the list with the
     * placeholder.
     */
    private void showNoNetView() {
        if(currentShow()){
            hideLoading();
        }
        if (viewBinding.refresh.isRefreshing()) {
            viewBinding.refresh.finishRefresh();
        }
        viewBinding.recyclerView.setVisibility(View.GONE);
        viewBinding.layoutNoNet.placeholderRl.setVisibility(View.VISIBLE);
    }

    /**
     * Also tells the parent whether the edit button may be shown, so an empty list never offers
     * editing.
     */
    public void showEmpty(boolean isEmpty) {
        if (isEmpty) {
            EventBus.getDefault().post(new EventBusBaseBean.ConcernPriceEditEvent(false));
            viewBinding.recyclerView.setVisibility(View.GONE);
            viewBinding.emptyView.setVisibility(View.VISIBLE);
        } else {
            EventBus.getDefault().post(new EventBusBaseBean.ConcernPriceEditEvent(true));
            viewBinding.recyclerView.setVisibility(View.VISIBLE);
            viewBinding.emptyView.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void onConcernPriceAllEvent(EventBusBaseBean.ConcernPriceAllEvent event) {
        // The same event selects everything, or clears everything if all items are already
        // selected.
        if (isSelectAll) {
            clearAllSelected();
        } else {
            checkAllItem();
        }
        if (concernPriceAdapter != null) {
            concernPriceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The count is set to the full size, so selectedSum and isSelectAll agree with the flags.
     */
    private void checkAllItem() {
        List<PriceTopInfoBean2> priceTopInfoBeans = concernPriceAdapter.getData();
        selectedSum = priceTopInfoBeans.size();
        isSelectAll = true;
        for (int i = 0; i < priceTopInfoBeans.size(); i++) {
            priceTopInfoBeans.get(i).setSelect(true);
        }
    }

    /**
     * Resets both counters along with every flag.
     */
    private void clearAllSelected() {
        List<PriceTopInfoBean2> priceTopInfoBeans = concernPriceAdapter.getData();
        selectedSum = 0;
        isSelectAll = false;
        for (int i = 0; i < priceTopInfoBeans.size(); i++) {
            priceTopInfoBeans.get(i).setSelect(false);
        }
    }

    @Subscribe
    public void onConcernPriceEvent(EventBusBaseBean.ConcernPriceEvent event) {
        boolean isShow = event.getIsShow();
        // Pull-to-refresh is disabled while editing, so a reload cannot replace the items being
        // selected.
        viewBinding.refresh.setEnableRefresh(!isShow);
        if (isShow) {
            isEditStatus = true;
            // Edit mode starts with the dialog shown and nothing selected.
            alertDialogBottom = DialogUtil.showConcernPriceDialog(getActivity());
            clearAllSelected();
        } else {
            isEditStatus = false;
            alertDialogBottom.dismiss();
        }
        if (concernPriceAdapter != null) {
            concernPriceAdapter.setEditMode(isEditStatus);
        }
    }

    @Subscribe
    public void onConcernPriceDeleteAllEvent(EventBusBaseBean.ConcernPriceDeleteAllEvent event) {
        // Deletion needs at least one selected item; otherwise a toast asks the user to pick one.
        if (selectedSum == 0) {
            toast("请选择要取消关注的产品！");
            return;
        }
        showDeleteAlert();
    }

    /**
     * The confirm dialog runs the deletion, and cancel does nothing. The dialog uses the
     * delete_price_dialog layout.
     */
    public void showDeleteAlert() {
        new XPopup.Builder(getActivity())
                .asConfirm("", "确认取消关注吗？", "取消", "确认",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                List<PriceTopInfoBean2> priceTopInfoBeans = concernPriceAdapter.getData();
                                StringBuilder sb = new StringBuilder();
                                // The loop walks backwards so removing an item does not shift the
                                // ones not yet visited. For example, with [A,B,C] and A and C
                                // selected, C goes first, then A, giving ids "C,A".
                                for (int i = priceTopInfoBeans.size() - 1; i >= 0; i--) {
                                    PriceTopInfoBean2 priceTopInfoBean = priceTopInfoBeans.get(i);
                                    if (priceTopInfoBean.isSelect()) {
                                        priceTopInfoBeans.remove(priceTopInfoBean);
                                        sb.append(priceTopInfoBean.getClassId()).append(",");
                                        // idlist is rebuilt after each append with the trailing
                                        // comma dropped.
                                        idlist = sb.substring(0, sb.toString().length() - 1);
                                        selectedSum--;
                                    }
                                }
                                concernPriceAdapter.notifyDataSetChanged();
                                // Items are removed from the list before the server call, and the
                                // rows are redrawn first.
                                mRemoveRequest = HomeApi.getPriceAttentionRemove(idlist).
                                        subscribe(response -> {
                                            // If nothing is left, edit mode is fully closed here
                                            // and the parent is told to reset its edit bar.
                                            if (concernPriceAdapter.getData().isEmpty()) {
                                                EventBus.getDefault().post(new EventBusBaseBean.ConcernPriceDeleteAllOkEvent());
                                                viewBinding.refresh.setEnableRefresh(true);
                                                isEditStatus = false;
                                                concernPriceAdapter.setEditMode(false);
                                                alertDialogBottom.dismiss();
                                                showEmpty(true);
                                            }
                                            toast("取消关注成功");
                                        }, throwable -> {
                                            RetrofitUtil.checkException(getActivity(), throwable);
                                            // Reloads so the list matches what the server still follows.
                                            initRv();
                                        });
                            }
                        }, () -> {
                }, false, R.layout.delete_price_dialog).show();
    }

    /**
     * Login and logout both re-run getList, switching between the list and the login prompt.
     */
    @Subscribe
    public void onLoginEvent(EventBusBaseBean.LoginEvent activityMainEvent) {
        getList();
    }

    @Subscribe
    public void LogoutEvent(EventBusBaseBean.LogoutEvent activityMainEvent) {
        getList();
    }

    @Override
    protected void initListener() {
        viewBinding.layoutNoLogin.kxTvLogin.setOnClickListener(v -> {
            startActivity(new Intent(requireActivity(), LoginActivity.class));
        });
        viewBinding.refresh.setOnRefreshListener(refreshLayout -> {
            // Without a login, a pull only stops its own spinner.
            if (!Settings.isLogin()) {
                viewBinding.refresh.finishRefresh();
                return;
            }
            initRv();
        });
        // Tapping the placeholder retries the load, showing the list again if the user is logged
        // in.
        viewBinding.layoutNoNet.placeholderRl.setOnClickListener(v -> {
            viewBinding.recyclerView.setVisibility(View.VISIBLE);
            getList();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both requests are disposed so their callbacks do not touch views after destruction.
        if (mRequest != null && !mRequest.isDisposed()) {
            mRequest.dispose();
        }
        if (mRemoveRequest != null && !mRemoveRequest.isDisposed()) {
            mRemoveRequest.dispose();
        }
    }
    /**
     * True only when the parent's selected tab is this page and the main tab is CONCERN. For
     * example, with inParentIndex 1 and position 0 it returns false, so no loading indicator
     * appears.
     */
    private boolean currentShow(){
        return ConcernFragment.position == inParentIndex && JLCMainActivity.mainTabEnum == MainTabEnum.CONCERN;
    }
}
