/*
 * Shows the product tab as a two-pane picker: a vertical list of top-level product groups on the
 * left, and a grid or list of the selected group's children on the right. Loading runs through
 * loginOrout. When signed in, getYi first fetches the subscribed tree, fills lists and
 * mPermissionIds, and then calls getInfoProductList; when signed out, getInfoProductList runs
 * alone. That call converts the response into TryBean trees and hands them to setParentAdapter,
 * which binds both panes. Parent-row taps come back as EventBus events that switch the right pane,
 * while login, logout and refresh events clear state and reload; any failed request replaces the
 * content with a retry placeholder.
 */
package com.drasalin.jyddz.homeproduct;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drasalin.jyddz.JLCMainActivity;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.base.BaseApplication;
import com.drasalin.jyddz.base.VbBaseFragment;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.InfoProductBean;
import com.drasalin.jyddz.bean.TryBean;
import com.drasalin.jyddz.databinding.FragmentHomeProductBinding;
import com.drasalin.jyddz.home.HomeProductSearchActivity;
import com.drasalin.jyddz.home.MainTabEnum;
import com.drasalin.jyddz.user.LoginActivity;
import com.drasalin.jyddz.util.OnlineParamsUtil;
import com.drasalin.jyddz.util.ScreenUtil;
import com.drasalin.jyddz.util.Settings;
import com.drasalin.jyddz.util.ToastUtil;
import com.drasalin.jyddz.widget.DividerItemDecoration;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeProductFragment extends VbBaseFragment<FragmentHomeProductBinding> {
    private HomeProductParentAdapter mParentAdapter;
    private HomeProductChildAdapter mChildAdapter;
    /**
     * Converted tree behind the left list. After each load, index 0 is the focused item and its
     * children fill the right list.
     */
    private List<TryBean> mProductList = new ArrayList<>();
    /**
     * Id and name of the top-level group currently being converted. They are set at level 0 and
     * copied into every descendant by handleInfoProductListToTryBean.
     */
    private String mIndustryId;
    private String mIndustryName;
    /**
     * Both requests are kept so onDestroyView can dispose any that are still pending.
     */
    private Disposable mProductRequest;
    private Disposable mProductRequest2;
    /**
     * Index of the focused parent row. onTryParentClick compares each click against it and skips
     * repeats.
     */
    private int mParentPosition;
    private int mChildPosition;
    private GridLayoutManager mChildGridManager;
    /**
     * True when the selected parent is the subscribed group. It reaches the child adapter through
     * setisch.
     */
    private boolean ischex;
    /**
     * Product ids of every second-level child in the subscribed tree. The same list object is
     * handed to the child adapter, which marks items the user already has.
     */
    private final ArrayList<String> mPermissionIds = new ArrayList<>();
    /**
     * Top-level groups of the subscribed tree, reused as the children of the synthetic first group
     * built in getInfoProductList.
     */
    private final List<InfoProductBean> lists = new ArrayList<>();//已订阅
    @Override
    protected void initListener() {
        viewBinding.searchEt.setOnClickListener(v -> onEtClick());
        viewBinding.funcIv.setOnClickListener(v -> onFuncIvClick());
        viewBinding.layoutEmpty.tvKf.setOnClickListener(v -> onKfClick());
    }

    public HomeProductFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        showLoading();
        // Sizes the spacer view to the status bar height so the content starts below the bar.
        ViewGroup.LayoutParams layoutParams = viewBinding.viewStatusBar.getLayoutParams();
        layoutParams.height = ScreenUtil.getStatusBarHeight(BaseApplication.getInstance());
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        viewBinding.viewStatusBar.setLayoutParams(layoutParams);

        loginOrout();
    }



    /**
     * Picks the load path by login state. The loading indicator is only shown while the product
     * tab is the current tab.
     */
    private void loginOrout(){
        if (Settings.isLogin()){
            if (JLCMainActivity.mainTabEnum == MainTabEnum.PRODUCT) {
                showLoading();
            }

            getYi();
        }else {
            if (JLCMainActivity.mainTabEnum == MainTabEnum.PRODUCT) {
                showLoading();
            }
            getInfoProductList();
        }
    }

    /**
     * 显示无网络
     */
    private void showNoNetView() {
        viewBinding.rlSearch.setVisibility(View.GONE);
        viewBinding.parentRv.setVisibility(View.GONE);
        viewBinding.childRv.setVisibility(View.GONE);
        viewBinding.funcIv.setVisibility(View.GONE);
        viewBinding.layoutNoNet.placeholderRl.setVisibility(View.VISIBLE);
        // Tapping the placeholder restores the content views and retries the same load path.
        viewBinding.layoutNoNet.placeholderRl.setOnClickListener(v -> {
            viewBinding.rlSearch.setVisibility(View.VISIBLE);
            viewBinding.parentRv.setVisibility(View.VISIBLE);
            viewBinding.childRv.setVisibility(View.VISIBLE);
            viewBinding.funcIv.setVisibility(View.VISIBLE);
            viewBinding.layoutNoNet.placeholderRl.setVisibility(View.GONE);
            loginOrout();
        });
    }
    /**
     * This handler only appends to mPermissionIds. The event handlers that reload clear it before
     * reloading, so ids do not pile up.
     */
    private void getYi() {
        viewBinding.layoutNoNet.placeholderRl.setVisibility(View.GONE);
        // The subscribed tree must already be in lists when getInfoProductList runs, so the second
        // request is only started from this success callback.
        mProductRequest2 = HomeApi.getInfoProductTreeList2(OnlineParamsUtil.getInfoProductIds())
                .subscribe(data->{
                    // Replaced rather than appended, so repeated loads do not duplicate subscribed
                    // groups.
                    if (!lists.isEmpty()) {
                        lists.clear();
                    }
                    if (!data.isEmpty()) {
                        lists.addAll(data);
                        Iterator<InfoProductBean> iterator = data.iterator();
                        while (iterator.hasNext()){
                            InfoProductBean productBean = iterator.next();
                            List<InfoProductBean> infolist = productBean.getInfolist();
                            // Groups without a child list add no ids.
                            if (infolist == null) {
                                continue;
                            }
                            for (InfoProductBean child : infolist){
                                mPermissionIds.add(child.getProductid());
                            }
                        }
                    }
                    getInfoProductList();
                },throwable -> {
                    // On failure the chain stops here: getInfoProductList is not called and the
                    // retry placeholder is shown.
                    if (JLCMainActivity.mainTabEnum == MainTabEnum.PRODUCT) {
                        hideLoading();
                    }
                    showNoNetView();
                });
    }
    private void getInfoProductList() {
        viewBinding.layoutNoNet.placeholderRl.setVisibility(View.GONE);
        mProductRequest = HomeApi.getInfoAllProductList(OnlineParamsUtil.getInfoBuyProductIds())
                .subscribe(productBeans -> {
                    viewBinding.layoutNoNet.placeholderRl.setVisibility(View.GONE);
                    if (Settings.isLogin()) {

                        // When signed in, a synthetic first group holding the subscribed tree is
                        // inserted at index 0, so it becomes the focused default. With nothing
                        // subscribed, its child list is empty and setParentAdapter shows the empty
                        // layout.
                        InfoProductBean infoProductBean = new InfoProductBean();
                        infoProductBean.setProductname("已订阅");
                        if (!lists.isEmpty()) {
                            infoProductBean.setInfolist(lists);
                        }else {
                            infoProductBean.setInfolist(new ArrayList<>());
                        }
                    productBeans.add(0,infoProductBean);

                    }
                    // Level 0 marks the response's top-level groups, which also sets the industry
                    // id and name for their subtrees.
                    mProductList = handleInfoProductListToTryBean(productBeans, 0);

                    viewBinding.parentRv.setLayoutManager(new LinearLayoutManager(getActivity()));
                    // Reloads run this again on the same RecyclerView, so the divider is only
                    // added the first time.
                    if (viewBinding.parentRv.getItemDecorationCount() == 0) {
                        viewBinding.parentRv.addItemDecoration(new DividerItemDecoration(requireActivity()));
                    }
                    // Three columns by default; setParentAdapter switches to one column when the
                    // focused child has children of its own.
                    mChildGridManager = new GridLayoutManager(getActivity(), 3);
                    viewBinding.childRv.setLayoutManager(mChildGridManager);
                    setParentAdapter();
                }, throwable -> {
                    if (JLCMainActivity.mainTabEnum == MainTabEnum.PRODUCT) {
                        hideLoading();
                    }
                    showNoNetView();
                });
    }

    /**
     * Recursively copies the response into TryBean nodes, with the first item of each list
     * starting focused. mIndustryId and mIndustryName are set before recursing, so each descendant
     * carries its top-level ancestor. For groups A (children x, y) and B, x and y get A's id and
     * name, and B's later assignment does not change them.
     */
    private List<TryBean> handleInfoProductListToTryBean(List<InfoProductBean> productBeans, int level) {
        List<TryBean> tryBeans = new ArrayList<>();
        for (int i = 0; i < productBeans.size(); i++) {
            InfoProductBean bean = productBeans.get(i);
            //点亮行业一级行业id/name
            if (level == 0) {
                mIndustryId = bean.getProductid();
                mIndustryName = bean.getProductname();
            }
            TryBean tryBean = new TryBean();
            tryBean.setFocus(i == 0);
            tryBean.setProductId(bean.getProductid());
            tryBean.setName(bean.getProductname());
            tryBean.setPrice(bean.getPrice());
            tryBean.setLevel(level);
            tryBean.setAppId(bean.getAppid());
            tryBean.setIndustryId(mIndustryId);
            tryBean.setIndustryName(mIndustryName);
            List<InfoProductBean> children = bean.getInfolist();
            if (children != null) {
                List<TryBean> tryBeans1 = handleInfoProductListToTryBean(children, level + 1);
                tryBean.setChildren(tryBeans1);
            }
            tryBeans.add(tryBean);
        }
        return tryBeans;
    }

    /**
     * Needs a non-empty mProductList; get throws otherwise. Both positions are reset to the
     * first, focused items.
     */
    private void setParentAdapter() {
        mParentPosition = 0;
        mChildPosition = 0;
        mParentAdapter = new HomeProductParentAdapter(mProductList);
        viewBinding.parentRv.setAdapter(mParentAdapter);
        // The selected position was just reset to 0, so these two lines read the same item.
        TryBean tryBean = mProductList.get(mParentPosition);
        String s = mProductList.get(0).getName();
        // Compares the first group's name with the synthetic subscribed label, so this is true
        // only after a signed-in load.
        ischex = s.equals("已订阅");
        List<TryBean> children = tryBean.getChildren();
        if (children != null) {
            // An empty child list shows the empty layout, with its service-call button, in place
            // of the grid.
            if (children.isEmpty()) {
                viewBinding.childRv.setVisibility(View.GONE);
                viewBinding.layoutEmpty.llEmpty.setVisibility(View.VISIBLE);
            } else {
                viewBinding.childRv.setVisibility(View.VISIBLE);
                viewBinding.layoutEmpty.llEmpty.setVisibility(View.GONE);
            }
            mChildAdapter = new HomeProductChildAdapter(children,3);
            mChildAdapter.setPermissionIds(mPermissionIds);
            mChildAdapter.setisch(ischex);
            viewBinding.childRv.setAdapter(mChildAdapter);
            // If the focused child has children of its own, the right pane becomes a one-column
            // list; otherwise the grid keeps three columns.
            if (!children.isEmpty()) {
                TryBean childBean = children.get(mChildPosition);
                List<TryBean> children2 = childBean.getChildren();
                if (children2 != null && !children2.isEmpty()) {
                    mChildGridManager.setSpanCount(1);
                    mChildAdapter.setPermissionIds(mPermissionIds);
                } else {
                    mChildGridManager.setSpanCount(3);
                }
            }
        }
        // Hidden only on the product tab, matching how loginOrout shows the indicator.
        if (JLCMainActivity.mainTabEnum == MainTabEnum.PRODUCT) {
            hideLoading();
        }

    }

    /**
     * 点击行业
     * @param parentClickEvent parentClickEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTryParentClick(EventBusBaseBean.TryParentClickEvent parentClickEvent) {
        // A repeated tap on the already focused row does nothing.
        if (mParentPosition == parentClickEvent.getPosition()) return;
        // Only proceeds while the old position still fits mProductList, which logout and
        // try-success events clear.
        if (mParentPosition < mProductList.size()) {
            TryBean tryBean = mProductList.get(mParentPosition);
            tryBean.setFocus(false);
            mParentAdapter.notifyItemChanged(mParentPosition, "");
        } else {
            return;
        }
        TryBean tryBean2 = mProductList.get(parentClickEvent.getPosition());

        mParentPosition = parentClickEvent.getPosition();
        tryBean2.setFocus(true);
        mParentAdapter.notifyItemChanged(mParentPosition, "");
        mParentAdapter.notifyDataSetChanged();
        String s = tryBean2.getName();
        ischex = s.equals("已订阅");
        List<TryBean> children = tryBean2.getChildren();
        if (children != null && !children.isEmpty()) {
            viewBinding.childRv.setVisibility(View.VISIBLE);
            viewBinding.layoutEmpty.llEmpty.setVisibility(View.GONE);
            // The child adapter exists only if setParentAdapter found a child list. Otherwise it
            // is created here on first use.
            if (mChildAdapter == null) {
                mChildAdapter = new HomeProductChildAdapter(children,3);
                mChildAdapter.setPermissionIds(mPermissionIds);
                viewBinding.childRv.setAdapter(mChildAdapter);
            }
            mChildAdapter.setisch(ischex);
            mChildAdapter.setNewData(children);
            //点亮二/三级列表第默认选中项
            mChildPosition = 0;
            // Takes the first focused child, which conversion makes index 0, and falls back to 0
            // if none is focused.
            for (int i = 0; i < children.size(); i++) {
                if (children.get(i).isFocus()) {
                    mChildPosition = i;
                    break;
                }
            }
            //设置spanCount
            TryBean childBean = children.get(mChildPosition);
            List<TryBean> children2 = childBean.getChildren();
            // Same span rule as in setParentAdapter: one column for nested children, three for
            // leaves.
            if (children2 != null && !children2.isEmpty()) {
                mChildGridManager.setSpanCount(1);
                mChildAdapter.setPermissionIds(mPermissionIds);
            } else {
                mChildGridManager.setSpanCount(3);
             }

        } else {
            // No children: hide the grid and show the empty layout.
            viewBinding.childRv.setVisibility(View.GONE);
            viewBinding.layoutEmpty.llEmpty.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 试用成功
     * @param trySuccessEvent trySuccessEvent
     */
    @Subscribe
    public void onTrySuccess(EventBusBaseBean.TrySuccessEvent trySuccessEvent) {
        // Clears all cached data before reloading, then resets the focus to the first row.
        mPermissionIds.clear();
        lists.clear();
        mProductList.clear();
        viewBinding.cntTv.setVisibility(View.GONE);
        loginOrout();
        mParentPosition = 0;
        EventBus.getDefault().post(new EventBusBaseBean.TryParentClickEvent(0));
    }

    /**
     * 登录成功
     * @param loginEvent loginEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(EventBusBaseBean.LoginEvent loginEvent) {
        // Only the permission ids are cleared here; lists and mProductList are replaced when the
        // reload completes.
        mPermissionIds.clear();
        loginOrout();
        mParentAdapter.notifyDataSetChanged();
        mChildAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshHomeKtsyEvent(EventBusBaseBean.refreshHomeKtsyEvent refreshHomeKtsyEvent) {
        // Performs the same reload as a login event.
        mPermissionIds.clear();
        loginOrout();
        mParentAdapter.notifyDataSetChanged();
        mChildAdapter.notifyDataSetChanged();
    }
    /**
     * 退出登录成功
     * @param logoutEvent logoutEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(EventBusBaseBean.LogoutEvent logoutEvent) {
        // Logout also drops the subscribed data, because the reload takes the signed-out path and
        // will not refill lists.
        mPermissionIds.clear();
        mProductList.clear();
        lists.clear();
        loginOrout();
        mParentAdapter.notifyDataSetChanged();
        mChildAdapter.notifyDataSetChanged();
    }

    public void onKfClick() {
        // The dialer opens only after the phone permission is granted and a service number is set.
        // A denial shows a toast; an empty number does nothing.
        checkRuntimePermission(new String[]{Manifest.permission.CALL_PHONE}, new BaseActivity.RuntimePermissionListener() {
            @Override
            public void onRuntimePermissionGranted() {
                if (!TextUtils.isEmpty(Settings.getKfTel())) {
                    Intent data = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Settings.getKfTel()));
                    data.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(data);
                }
            }

            @Override
            public void onRuntimePermissionDenied() {
                ToastUtil.show(getActivity(), getString(R.string.phone_permission_denied_hint));
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing keeps pending callbacks from touching the view binding after the view is
        // destroyed.
        if (mProductRequest != null && !mProductRequest.isDisposed()) {
            mProductRequest.dispose();
        }
        if (mProductRequest2 != null && !mProductRequest2.isDisposed()) {
            mProductRequest2.dispose();
        }
    }

    public void onFuncIvClick() {
        // Both the subscription page here and search below require login; signed-out users get the
        // login screen instead.
        if (Settings.isLogin()) {
            startActivity(new Intent(getActivity(), AllSubscribeInfoProductActivity.class));
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    public void onEtClick() {
        if (Settings.isLogin()) {
            startActivity(new Intent(getActivity(), HomeProductSearchActivity.class));
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }
}
