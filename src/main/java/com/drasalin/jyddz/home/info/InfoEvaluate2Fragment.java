/*
 * Shows a product's evaluation tables as two lists: the user's custom subscriptions, and a
 * two-level list of columns that expands and collapses. getData fetches both lists in one request
 * and fills listCustom and mData. It then builds a new EvaluateAdapter with a click handler.
 * Tapping a header opens it and closes the one opened before, which mChoosePos tracks; a header
 * that has no children fetches its content through getSubData first. Tapping a child opens
 * EvaluateDataActivity, or shows a no-permission alert when mIsPermission is false. An
 * EvaluateCustomAddEvent reloads everything, and both requests are disposed in onDestroyView.
 */
package com.drasalin.jyddz.home.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.drasalin.jyddz.JLCMainActivity;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.VbBaseFragment;
import com.drasalin.jyddz.bean.EvaluateColumnAndCustomBean;
import com.drasalin.jyddz.bean.EvaluateContentChildBean;
import com.drasalin.jyddz.bean.EvaluateDataBeanTest;
import com.drasalin.jyddz.bean.EvaluateGroupBean;
import com.drasalin.jyddz.bean.EvaluateHeaderBean;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.databinding.FragmentInfoEvalute2Binding;
import com.drasalin.jyddz.home.MainTabEnum;
import com.drasalin.jyddz.util.DialogUtil;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class InfoEvaluate2Fragment extends VbBaseFragment<FragmentInfoEvalute2Binding> {

    private String mProductId;     //产品id
    private String mProductName;
    /**
     * Controls whether the custom-subscription section is shown and whether tapping a child row
     * opens its data page or shows the no-permission alert.
     */
    private boolean mIsPermission;

    /**
     * Backing list handed to each new EvaluateAdapter; getData clears and refills it with one
     * EvaluateHeaderBean per column, whose children the adapter inserts into this same list when a
     * header expands.
     */
    private final List<MultiItemEntity> mData = new ArrayList<>();
    private Disposable mEvaluateRequest;

    /**
     * Adapter position of the header most recently expanded by setSubItemStatus; it starts at 0
     * and is never reset when getData rebuilds the adapter.
     */
    private int mChoosePos = 0;
    private EvaluateAdapter mGroupAdapter;
    private Disposable mSubDataRequest;

    /**
     * Backing list for customAdapter; it is refilled in place so the adapter built in initData
     * keeps the same reference and only needs notifyDataSetChanged.
     */
    List<EvaluateColumnAndCustomBean.SubscriptionlistBean> listCustom = new ArrayList<>();
    EvaluateCustomAdapter customAdapter;

    public InfoEvaluate2Fragment() {
        // Required empty public constructor
    }

    /**
     * Puts the product id, name and permission flag in the arguments Bundle, which onCreate reads
     * back under the same keys.
     */
    public static InfoEvaluate2Fragment newInstance(String productId, String productName, boolean isPermission) {
        InfoEvaluate2Fragment fragment = new InfoEvaluate2Fragment();
        Bundle args = new Bundle();
        args.putString("product_id", productId);
        args.putString("product_name", productName);
        args.putBoolean("is_permission", isPermission);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mProductName = getArguments().getString("product_name");
            mProductId = getArguments().getString("product_id");
            mIsPermission = getArguments().getBoolean("is_permission");
        }
    }

    @Override
    protected void initData() {

        // Without permission the whole custom-subscription block stays hidden, though its list is
        // still loaded.
        viewBinding.customRl.setVisibility(mIsPermission ? View.VISIBLE : View.GONE);

        viewBinding.customRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        viewBinding.customRv.setNestedScrollingEnabled(false);
        // Clicks on views inside custom rows are handled by OnCustomChildClickListener.
        viewBinding.customRv.addOnItemTouchListener(new OnCustomChildClickListener());
        customAdapter = new EvaluateCustomAdapter(listCustom);
        viewBinding.customRv.setAdapter(customAdapter);

        viewBinding.groupRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        viewBinding.groupRv.setNestedScrollingEnabled(false);
        getData();
    }

    /**
     * Fired after a custom subscription is added elsewhere; it reloads both lists and replaces the
     * group adapter.
     */
    @Subscribe
    public void refreshData(EventBusBaseBean.EvaluateCustomAddEvent event) {
        getData();
    }

    /**
     * Loads both lists for mProductId and rebuilds the group list; the loading indicator is shown
     * and hidden only when loadingCan allows it.
     */
    private void getData() {
        if (loadingCan()) {
            showLoading();
        }
        mEvaluateRequest = HomeApi.getEvaluateGroupAndCustomList(mProductId)
                .subscribe(new Consumer<EvaluateColumnAndCustomBean>() {
                    @Override
                    public void accept(EvaluateColumnAndCustomBean bean) throws Exception {
                        // When the subscription list is empty, listCustom is left as it was and
                        // only hidden, and the add prompt is shown in its place.
                        if (bean.getSubscriptionlist().isEmpty()) {
                            viewBinding.addTv.setVisibility(View.VISIBLE);
                            viewBinding.customRv.setVisibility(View.GONE);
                        } else {
                            listCustom.clear();
                            listCustom.addAll(bean.getSubscriptionlist());
                            customAdapter.notifyDataSetChanged();

                            viewBinding.addTv.setVisibility(View.GONE);
                            viewBinding.customRv.setVisibility(View.VISIBLE);
                        }

                        List<EvaluateGroupBean> columnlist = bean.getColumnlist();
                        List<EvaluateHeaderBean> mGroups = new ArrayList<>();  //分组
                        // Copies each column's class id, column id and name into a header; its
                        // child rows come only from the column's own itemList.
                        for (EvaluateGroupBean headerBean : columnlist) {
                            EvaluateHeaderBean mHeaderBean = new EvaluateHeaderBean();
                            mHeaderBean.setClassId(headerBean.getClassId());
                            mHeaderBean.setColumnId(headerBean.getColumnId());
                            mHeaderBean.setColumnName(headerBean.getColumnName());

                            List<EvaluateGroupBean> itemList = headerBean.getItemList();
                            //二级列表+适配新数据
                            List<EvaluateContentChildBean> tempContentChild = new ArrayList<>(); //子表
                            List<MultiItemEntity> mContentChild = new ArrayList<>(); //子表

                            if (null != itemList && !itemList.isEmpty()) {
                                //表示有下一级数据显示
                                for (EvaluateGroupBean bean1 : itemList) {
                                    EvaluateContentChildBean mChildBean = new EvaluateContentChildBean();
                                    mChildBean.setClassId(bean1.getClassId());
                                    mChildBean.setColumnId(bean1.getColumnId());
                                    mChildBean.setColumnName(bean1.getColumnName());
                                    // Each child gets an empty item list, and that empty list is
                                    // what a child tap later passes to EvaluateDataActivity as
                                    // "group_list".
                                    mChildBean.setItemList(new ArrayList<>());

                                    tempContentChild.add(mChildBean);
                                }

                                mContentChild.addAll(tempContentChild);
                                // The header's subItems and itemList are the same list object, so
                                // the click handler can check itemList to tell whether the header
                                // already has children.
                                mHeaderBean.setSubItems(mContentChild);
                                mHeaderBean.setItemList(mContentChild);

                            }else {
                                mContentChild.addAll(tempContentChild);
                                mHeaderBean.setItemList(mContentChild);
                                mHeaderBean.setSubItems(mContentChild);
                            }


                            mGroups.add(mHeaderBean);
                        }

                        if (!mData.isEmpty()) {
                            mData.clear();
                        }

                        mData.addAll(mGroups);

                        // A new adapter and click listener are created on every load, so any
                        // expanded state from the previous adapter is lost.
                        mGroupAdapter = new EvaluateAdapter(mData, mProductId,mIsPermission);
                        viewBinding.groupRv.setAdapter(mGroupAdapter);

                        mGroupAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
                            int itemViewType = adapter.getItemViewType(position);
                            // View type 8 is a header row; any other type except 9 is ignored.
                            if (itemViewType == 8) { // 数据分组
                                // The header at mChoosePos is read from the adapter data, assuming
                                // that position still holds a header.
                                EvaluateHeaderBean firstHeaderBean = (EvaluateHeaderBean) adapter.getData().get(mChoosePos);
                                EvaluateHeaderBean evaluateHeaderBean = (EvaluateHeaderBean) adapter.getData().get(position);
                                if (evaluateHeaderBean.getItemList() != null && !evaluateHeaderBean.getItemList().isEmpty()) {
                                    //表示有下一级数据显示
                                    setSubItemStatus(position, evaluateHeaderBean, firstHeaderBean);
                                } else {
                                    // An expanded header with no static children is one getSubData
                                    // already filled, so a tap collapses it without fetching
                                    // again.
                                    if (evaluateHeaderBean.isExpanded()) {
                                        setSubItemStatus(position, evaluateHeaderBean, firstHeaderBean);
                                    } else {
                                        getSubData(position, evaluateHeaderBean, firstHeaderBean);
                                    }
                                }

                            } else if ((itemViewType == 9)) { // 子表
                                // View type 9 is a child row built from a column's itemList.
                                EvaluateContentChildBean itemBean = (EvaluateContentChildBean) adapter.getItem(position);
                                if (itemBean != null) {
                                    if (mIsPermission) {
                                        Intent intentData = new Intent(getActivity(), EvaluateDataActivity.class);
                                        intentData.putExtra("group_list", (Serializable) itemBean.getItemList()); // 当前子项数据
                                        intentData.putExtra("column_id", itemBean.getColumnId()); // 当前子项表的ID
                                        intentData.putExtra("column_name", itemBean.getColumnName()); // 当前子项表名
                                        // Takes the title from the child's parent header, found
                                        // through getParentPosition in the adapter's data.
                                        intentData.putExtra("title_name", ((EvaluateHeaderBean) adapter.getItem(adapter.getParentPosition(itemBean))).getColumnName()); //标题名
                                        intentData.putExtra("product_id", mProductId);
                                        startActivity(intentData);
                                    } else {
                                        DialogUtil.showNoPermissionAlert(getActivity());
                                    }
                                }
                            }
                        });

                        if (loadingCan()) {
                            hideLoading();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // On failure the loading indicator is hidden and the error goes to
                        // RetrofitUtil.checkException; the lists keep their previous contents.
                        if (loadingCan()) {
                            hideLoading();
                        }
                        RetrofitUtil.checkException(getActivity(), e);
                    }
                });
    }

    /**
     * Inside JLCMainActivity the loading indicator is shown only while the static tab is
     * SUBSCRIBE; in any other host activity it is always shown.
     */
    private boolean loadingCan() {
        //当页面在 首页-订阅 时需要加载loading
        if (getActivity() instanceof JLCMainActivity) {
            return JLCMainActivity.mainTabEnum == MainTabEnum.SUBSCRIBE;
        } else {
            return true;
        }
    }

    /**
     * Fetches the content of a header that has no children by its column id, makes the single
     * returned EvaluateDataBeanTest the header's only sub item, then expands it through
     * setSubItemStatus.
     */
    private void getSubData(int position, EvaluateHeaderBean evaluateHeaderBean, EvaluateHeaderBean firstHeaderBean) {
        if (loadingCan()) {
            showLoading();
        }
        mSubDataRequest = HomeApi.getEvaluateDataListField(evaluateHeaderBean.getColumnId())
                .subscribe((EvaluateDataBeanTest bean) -> {
                    // The header's itemList stays empty, so after it collapses, the next tap
                    // fetches again and replaces the sub items.
                    List<MultiItemEntity> data = new ArrayList<>();
                    data.add(bean);
                    evaluateHeaderBean.setSubItems(data);
                    setSubItemStatus(position, evaluateHeaderBean, firstHeaderBean);
                    if (loadingCan()) {
                        hideLoading();
                    }
                }, e -> {
                    RetrofitUtil.checkException(getActivity(), e);
                    if (loadingCan()) {
                        hideLoading();
                    }
                });
    }

    /**
     * Collapses the tapped header if it is open. Otherwise it expands the header and first
     * collapses the one at mChoosePos, so at most one header is open after a tap.
     */
    private void setSubItemStatus(int position, EvaluateHeaderBean evaluateHeaderBean, EvaluateHeaderBean firstHeaderBean) {
        if (evaluateHeaderBean.isExpanded()) {
            mGroupAdapter.collapse(position);
        } else {
            // Collapsing the earlier header removes its children above the tapped one, which
            // shifts the tapped header up by that count. For example, with header 0 open and
            // holding 3 children, a tap at position 5 collapses 0, expands 2 and sets mChoosePos
            // to 2.
            if (position > mChoosePos) {
                int lastItemCount = 0;
                if (firstHeaderBean.isExpanded()) {
                    List<MultiItemEntity> subItems = firstHeaderBean.getSubItems();
                    if (subItems != null && !subItems.isEmpty()) {
                        for (MultiItemEntity subItem : subItems) {
                            lastItemCount++;
                        }
                    }
                    mGroupAdapter.collapse(mChoosePos);
                }
                mGroupAdapter.collapse(mChoosePos);
                mGroupAdapter.expand(position - lastItemCount);
                mChoosePos = position - lastItemCount;

            } else if (position == mChoosePos) {
                // The tapped header is the one last chosen and is collapsed, so it is simply
                // expanded again.
                mGroupAdapter.expand(position);
                mChoosePos = position;
            } else {
                // The tapped header is above the chosen one, so collapsing the chosen header does
                // not shift the tapped position.
                if (firstHeaderBean.isExpanded()) {
                    mGroupAdapter.collapse(mChoosePos);
                }
                mGroupAdapter.expand(position);
                mChoosePos = position;
            }
        }
    }


    @Override
    protected void initListener() {
        viewBinding.customTv.setOnClickListener((View v) -> onCustomTvClick());

        viewBinding.addTv.setOnClickListener((View v) -> onAddTvClick());
    }

    public void onCustomTvClick() {
        Intent intent = new Intent(getActivity(), EvaluateCustomListActivity.class);
        intent.putExtra("product_id", mProductId);
        startActivity(intent);
    }

    public void onAddTvClick() {
        Intent intent = new Intent(getActivity(), EvaluateCustomAddActivity.class);
        intent.putExtra("product_id", mProductId);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Analytics page tracking uses the product name; onResume starts it and onPause ends it
        // under the same label.
        MobclickAgent.onPageStart("估价 " + mProductName);
    }

    @Override
    public void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd("估价 " + mProductName);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Disposes requests still running so their callbacks do not touch viewBinding after the
        // view is gone.
        if (null != mEvaluateRequest && !mEvaluateRequest.isDisposed()) {
            mEvaluateRequest.dispose();
        }

        if (null != mSubDataRequest && !mSubDataRequest.isDisposed()) {
            mSubDataRequest.dispose();
        }
    }


    /**
     * Opens the data page of a custom subscription when its name view is tapped.
     */
    private class OnCustomChildClickListener extends  OnItemChildClickListener{

        /**
         * callback method to be invoked when a child view of an item has been clicked
         *
         * @param adapter  BaseQuickAdapter
         * @param view     The view whihin the ItemView that was clicked
         * @param position The position of the view int the adapter
         */
        @Override
        public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            switch (view.getId()) {
                case R.id.custom_name_tv:
                EvaluateColumnAndCustomBean.SubscriptionlistBean subscriptionlistBean = (EvaluateColumnAndCustomBean.SubscriptionlistBean) adapter.getItem(position);
                    // The row is read back from listCustom by position, so the bounds check guards
                    // that lookup.
                    if (null != subscriptionlistBean && position < listCustom.size()) {
                        Intent intent = new Intent(getActivity(), EvaluateCustomDataActivity.class);
                        intent.putExtra("product_id", mProductId);
                        intent.putExtra("table_id", listCustom.get(position).getId());
                        intent.putExtra("table_name", listCustom.get(position).getIndiviName());
                        startActivity(intent);
                    }
                    break;
            }
        }
    }



}
