/*
 * Shows a tabbed news-flash list on the home screen. When the user is logged in, it requests the
 * product columns, adds an aggregate "全部" column whose id joins every column id, and binds one
 * KxFragment page per column through a ViewPager2 and a TabLayoutMediator. When the user is logged
 * out it shows a login prompt; an empty response shows an empty view with a customer-service call
 * button, and a request error shows a tap-to-retry placeholder. A successful column load also
 * requests an ad overlay. The static position and inParentIndex fields are shared with KxFragment,
 * which reads them to decide whether it is the visible page.
 */
package com.drasalin.jyddz.newversion.kxlist;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.iflytek.cloud.InitListener;
import com.drasalin.jyddz.JLCMainActivity;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.base.VbBaseFragment;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.NewsFlashProductBean;
import com.drasalin.jyddz.databinding.FragmentHomeKxBinding;
import com.drasalin.jyddz.home.ChouJiangActivity;
import com.drasalin.jyddz.home.MainTabEnum;
import com.drasalin.jyddz.home.messageflash.FlashSearchActivity;
import com.drasalin.jyddz.home.messageflash.NewsFlashSearchActivity;
import com.drasalin.jyddz.newversion.HomeLayerFragment;
import com.drasalin.jyddz.user.LoginActivity;
import com.drasalin.jyddz.util.DensityUtil;
import com.drasalin.jyddz.util.DialogUtil;
import com.drasalin.jyddz.util.LogUtil;
import com.drasalin.jyddz.util.OnlineParamsUtil;
import com.drasalin.jyddz.util.ScreenUtil;
import com.drasalin.jyddz.util.Settings;
import com.drasalin.jyddz.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeKxFragment extends VbBaseFragment<FragmentHomeKxBinding> implements InitListener {

    /**
     * Selected page of kxVp. The page-change callback writes it, and onDestroyView resets it to 0.
     * It is static so KxFragment.currentShow can compare it with its own index, and it is passed
     * to the column popup.
     */
    public static int position = 0;
    private ImageView closeiv;
    public ImageView chouiv;
    /**
     * Column list from the server with the aggregate entry inserted at index 0. It stays null
     * until the first non-empty response, and the search and calendar handlers use that to choose
     * between opening a screen and showing the no-permission dialog.
     */
    private List<NewsFlashProductBean> mIndustryProductList;
    private Disposable mProductListRequest;
    /**
     * Static and assigned in initData, so the argument of the most recently initialised instance
     * is what every reader sees.
     */
    public static int inParentIndex = -1; //从父fragment传过来的自己所属于父fragment的哪个Tab
    private Disposable mAdRequest;
    private RelativeLayout inflate;
    private TabLayoutMediator mMediator;
    private ViewPager2.OnPageChangeCallback mPageCallback;

    //应用于viewPager
    public static HomeKxFragment newInstance(int index) {

        // The index stored here is read back in initData into the static inParentIndex.
        HomeKxFragment homeKxFragment = new HomeKxFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        homeKxFragment.setArguments(args);
        return homeKxFragment;
    }

    @Override
    protected void initData() {
        // Runs before the arguments are read, so during this first call canHandleLoading still
        // compares against the earlier inParentIndex value, which starts at -1.
        getLogin();

        if (getArguments() != null) {
            inParentIndex = getArguments().getInt("index");
        }
    }

    @Override
    protected void initListener() {
        //立即登录
        viewBinding.layoutLogin.kxTvLogin.setOnClickListener(v -> startActivity(new Intent(getActivity(), LoginActivity.class)));

        //联系客服
        viewBinding.layoutEmpty.tvKf.setOnClickListener(v -> onKfClick());



        //弹窗  全部产品列表
        viewBinding.kxIvMenu.setOnClickListener(v -> DialogUtil.showKxPopupWindow(getActivity(), viewBinding.kxTab,mIndustryProductList,position));
    }

    /**
     * A logged-in user triggers the column request, whose response decides visibility later.
     * Otherwise only the login prompt stays visible, and the menu, tabs, pager, empty view and
     * no-network placeholder are all hidden.
     */
    private void getLogin() {
        if (Settings.isLogin()) {
            getKxTabData();
        } else {
            // The shared loader is hidden only when this fragment's tab is on screen, so an
            // off-screen instance leaves it to the visible one.
            if (canHandleLoading()) {
                hideLoading();
            }
            viewBinding.layoutLogin.llLogin.setVisibility(View.VISIBLE);
            viewBinding.layoutNoNet.placeholderRl.setVisibility(View.GONE);

            viewBinding.kxIvMenu.setVisibility(View.GONE);
            viewBinding.kxTab.setVisibility(View.GONE);
            viewBinding.kxVp.setVisibility(View.GONE);
            viewBinding.layoutEmpty.llEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Error path of getKxTabData. Tapping the placeholder hides it, shows the loader when this tab
     * is visible, and retries through getLogin, so a logout in the meantime lands on the login
     * prompt instead of firing another request.
     */
    private void showNoNetView() {
        if (canHandleLoading()) {
            hideLoading();
        }
        viewBinding.kxTab.setVisibility(View.GONE);
        viewBinding.kxVp.setVisibility(View.GONE);
        viewBinding.kxIvMenu.setVisibility(View.GONE);

        viewBinding.layoutNoNet.placeholderRl.setVisibility(View.VISIBLE);
        viewBinding.layoutNoNet.placeholderRl.setOnClickListener(v -> {
            viewBinding.layoutNoNet.placeholderRl.setVisibility(View.GONE);
            if (canHandleLoading()) {
                showLoading();
            }
            getLogin();
        });
    }


    /**
     * True only when JLCMainActivity has the home tab selected and HomeLayerFragment's current tab
     * equals the index this fragment was created with.
     */
    private boolean canHandleLoading() {
        return JLCMainActivity.mainTabEnum == MainTabEnum.HOME && HomeLayerFragment.currentIndex == inParentIndex;
    }

    //获取七联动广告
    private void getAdvertising() {
        // Each successful call with a non-null imgurl inflates and adds another overlay to cl. The
        // field inflate keeps only the latest one, which is what logout removes. Each close button
        // removes its own overlay.
        mAdRequest = HomeApi.getNewsFlashAd("1").subscribe(                                                            bean -> {

                    // A response without an image URL adds nothing, so no overlay or click handler
                    // exists in that case.
                    if (bean.imgurl != null) {

                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);


                         // Inflated with no parent, so the MATCH_PARENT params passed to addView
                         // decide its size inside cl.
                         inflate = (RelativeLayout) getLayoutInflater().inflate(R.layout.text_kx_gg, null);//获取View对象
                        chouiv = inflate.findViewById(R.id.chou_iv);
                        closeiv = inflate.findViewById(R.id.iv_close);
                        viewBinding.cl.addView(inflate, params);

                        //拿到Url并加载
                        Glide.with(requireActivity())
                                .asBitmap()
                                .load(bean.imgurl)
                                .apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dp2px(requireActivity(), 15f))))
                                .into(chouiv);

                        //关闭icon监听
                        RelativeLayout overlay = inflate;
                        // The close handler uses these locals rather than the fields, because the
                        // fields are reassigned by the next ad response.
                        ImageView overlayChou = chouiv;
                        closeiv.setOnClickListener(v->{

                            v.setVisibility(View.GONE);
                            overlayChou.setVisibility(View.GONE);
                            viewBinding.cl.removeView(overlay);

                        });
                        //点击抽奖事件
                        chouiv.setOnClickListener(v -> {
                            // Login is checked at tap time. A logged-in tap records an analytics
                            // event keyed by the ad title and opens ChouJiangActivity with the
                            // ad's link URL; otherwise the login screen opens.
                            if (Settings.isLogin()) {
                                Map<String, String> map = new HashMap<>();
                                map.put("title", bean.title);
                                MobclickAgent.onEvent(getActivity(), "AD_SMS_Location", map);
                                Intent intent = new Intent(getActivity(), ChouJiangActivity.class);
                                intent.putExtra("chouurl", bean.linkurl);
                                startActivity(intent);
                            } else {
                                startActivity(new Intent(getActivity(), LoginActivity.class));
                            }
                        });
                    }


                }, e -> RetrofitUtil.checkException(getActivity(), e)
        );
    }

    //获取七联动tab数据列表
    private void getKxTabData() {
        // Hides the retry placeholder up front. The response then shows either the empty view or
        // the tab area, and any error goes to showNoNetView.
        viewBinding.layoutNoNet.placeholderRl.setVisibility(View.GONE);
        mProductListRequest = HomeApi.getNewsFlashProductList(OnlineParamsUtil.getSmsProductIds())
                .subscribe(bean -> {
                    // A null or empty column list shows the empty view; no ad is requested, and
                    // mIndustryProductList keeps whatever it held before.
                    if (bean == null || bean.isEmpty()) {
                        viewBinding.layoutEmpty.llEmpty.setVisibility(View.VISIBLE);
                        viewBinding.layoutLogin.llLogin.setVisibility(View.GONE);
                        viewBinding.kxIvMenu.setVisibility(View.GONE);
                        viewBinding.kxTab.setVisibility(View.GONE);
                        viewBinding.kxVp.setVisibility(View.GONE);


                    } else {
                        // The response list is kept by reference and changed below, so the
                        // aggregate entry is inserted into that same list.
                        mIndustryProductList = bean;
                        getAdvertising();
                        viewBinding.layoutEmpty.llEmpty.setVisibility(View.GONE);
                        viewBinding.layoutLogin.llLogin.setVisibility(View.GONE);
                        viewBinding.kxIvMenu.setVisibility(View.VISIBLE);
                        viewBinding.kxTab.setVisibility(View.VISIBLE);
                        viewBinding.kxVp.setVisibility(View.VISIBLE);
                        // Built before the insert at index 0, so the joined id covers only the
                        // real columns. For example, columns with ids 3 and 7 give "3,7", and the
                        // 全部 tab's KxFragment requests with that combined id.
                        String s = listToString2(bean, ",");
                        //创建一条数据来获取所有的数据 item
                        NewsFlashProductBean newsFlashProductBean = new NewsFlashProductBean();
                        newsFlashProductBean.setColumnName("全部");
                        newsFlashProductBean.setColumnId(s);
                        mIndustryProductList.add(0, newsFlashProductBean);
                        // initTab rebinds the pager from scratch, so a reload after a login event
                        // replaces the adapter rather than adding tabs.
                        initTab();

                    }





                }, e -> showNoNetView()
        );
    }


    /**
     * Appends each column id followed by the separator, then drops the last character to remove
     * the trailing separator. For example, ids "3" and "7" with "," build "3,7," and return "3,7".
     * An empty list returns "" before the substring call, which would otherwise be given an end of
     * -1.
     */
    public static String listToString2(List<NewsFlashProductBean> list, String separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i).getColumnId()).append(separator);
        }
        return list.isEmpty() ? "" : sb.toString().substring(0, sb.toString().length() - 1);
    }

    private void initTab() {
        viewBinding.kxTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        // The old mediator and page callback are detached first; otherwise repeated calls would
        // leave an earlier mediator bound to the pager and register one more callback each time.
        if (mMediator != null) mMediator.detach();
        if (mPageCallback != null) viewBinding.kxVp.unregisterOnPageChangeCallback(mPageCallback);
        TabMoRenAdapter kxAdapter = new TabMoRenAdapter(getChildFragmentManager(),getLifecycle(), mIndustryProductList);
        viewBinding.kxVp.setAdapter(kxAdapter);
        // Keeps one page on each side of the current one alive, so neighbouring column lists are
        // created before the user swipes to them.
        viewBinding.kxVp.setOffscreenPageLimit(1);

        // Tab titles are read by index from the same list instance the adapter uses, so titles and
        // pages stay aligned.
        mMediator = new TabLayoutMediator(viewBinding.kxTab, viewBinding.kxVp, (tab, position) -> {
            tab.setText(mIndustryProductList.get(position).getColumnName()); //显示一级数据
        });
        mMediator.attach();
        //监听ViewPager页面切换
        viewBinding.kxVp.registerOnPageChangeCallback(mPageCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int index) {
                super.onPageSelected(index);
                // Stores the selection in the static position that KxFragment.currentShow compares
                // with its own index.
                position = index;


            }
        });
    }

    /**
     * Creates one KxFragment per column, passing the column id (the joined id string for index 0)
     * and the page index. It holds the same list instance as the host fragment, so changes to that
     * list change the item count.
     */
    private static class TabMoRenAdapter extends FragmentStateAdapter {
        private final List<NewsFlashProductBean> listdata;

        public TabMoRenAdapter(@NonNull FragmentManager fm, @NonNull Lifecycle lifecycle, List<NewsFlashProductBean> listdata) {
            super(fm, lifecycle);
            this.listdata = listdata;
        }


        //每个tab返回对应栏目的快讯fragment
        @NonNull
        @Override
        public Fragment createFragment(int i) {
            return KxFragment.newInstance(listdata.get(i).getColumnId(), i);
        }

        //这里返回几个tab
        @Override
        public int getItemCount() {
            return listdata.size();
        }
    }




    @Subscribe
    public void onMoreIndustryEvent(EventBusBaseBean.MoreProductEvent event) {
        // Each successful response adds another overlay on top of any already shown.
        getAdvertising();
    }

    @Subscribe
    public void onClickSearchEvent(EventBusBaseBean.ClickSearchEvent event) {

        // A logged-in user with no column list loaded gets the no-permission dialog instead of the
        // search screen. The search receives the configured product ids, not the loaded columns.
        if (Settings.isLogin()) {
            if (mIndustryProductList != null) {
                Intent intent = new Intent(new Intent(getActivity(), FlashSearchActivity.class));
                intent.putExtra("product_ids", OnlineParamsUtil.getSmsProductIds());
                startActivity(intent);
            } else {
                DialogUtil.showNoPermissionAlertRank(getActivity(), ScreenUtil.getScreenWidth(getActivity()));
            }
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    /**
     * 点击日历事件
     *
     * @param event 点击日历事件
     */
    @Subscribe
    public void onClickCalendarEvent(EventBusBaseBean.ClickCalendarEvent event) {
        if (Settings.isLogin()) {
            if (mIndustryProductList != null) {
                // Follows the same gating as the search handler, and posts the stop-speaking event
                // before opening the calendar search screen with send_type "sms".
                EventBus.getDefault().post(new EventBusBaseBean.StopNewsflashSpeakEvent()); //这里有语音播报 点击日历的时候在点击暂停
                Intent intent = new Intent(getActivity(), NewsFlashSearchActivity.class);
                intent.putExtra("send_type", "sms");
                intent.putExtra("product_ids", OnlineParamsUtil.getSmsProductIds());
                startActivity(intent);
            } else {
                DialogUtil.showNoPermissionAlertRank(getActivity(), ScreenUtil.getScreenWidth(getActivity()));
            }
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    /**
     * 行业快讯tab改变
     *
     * @param event 行业快讯事件bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void KxIndustryEvent(EventBusBaseBean.KxIndustryEvent event) {
        int pos = event.getPos();
        // Runs on the main thread because it changes the pager. The page-change callback then
        // updates position as well.
        viewBinding.kxVp.setCurrentItem(pos);
    }

    /**
     * 登录事件
     *
     * @param event 登录事件的bean
     */
    @Subscribe
    public void onLoginEvent(EventBusBaseBean.LoginEvent event) {
        // Re-runs the initData branch, so after a login the columns load and the response rebinds
        // the tabs.
        getLogin();
    }



    /**
     * 登出事件
     *
     * @param event 登出事件bean
     */
    @Subscribe
    public void LogoutEvent(EventBusBaseBean.LogoutEvent event) {
        getLogin();
        // getLogin runs first and shows the login prompt. Only the overlay held in inflate, the
        // most recently added one, is removed here.
        viewBinding.cl.removeView(inflate);
    }






    /**
     * 讯飞初始化
     */
    @Override
    public void onInit(int i) {
        // The speech SDK reports 0 for success; any other code is logged as the failure code.
        if (i != 0) {
            LogUtil.e("--> 讯飞初始化失败,错误码：" + i);
        } else {
            LogUtil.e("--> 讯飞初始化成功");
        }
    }

    /**
     * Checks CALL_PHONE. If it is missing, a dialog explains the purpose and, once dismissed,
     * requests the permission, dialling only when it is granted. If the permission is already
     * held, it dials directly. Both paths skip the intent when no service number is stored.
     */
    public void onKfClick() {
        String[] permission = {Manifest.permission.CALL_PHONE};
        List<String> permissionList = new ArrayList<>();
        for (String value : permission) {
            if (ContextCompat.checkSelfPermission(requireActivity(), value) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(value);
            }
        }
        if (!permissionList.isEmpty()) {
            DialogUtil.showPolicyInfoDialog("申请通话权限目的",
                    "用于拨打客服电话场景", getActivity(), ScreenUtil.getScreenWidth(getActivity()), ScreenUtil.getScreenHeight(getActivity()), new DialogUtil.DialogDismmissListener() {
                        @Override
                        public void onDismiss() {
                            //去获取权限
                            checkRuntimePermission(permission, new BaseActivity.RuntimePermissionListener() {
                                @Override
                                public void onRuntimePermissionGranted() {
                                    if (!TextUtils.isEmpty(Settings.getKfTel())) {
                                        // ACTION_DIAL opens the dialer with the number filled in;
                                        // it does not place the call by itself.
                                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Settings.getKfTel()));
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                    }
                                }

                                @Override
                                public void onRuntimePermissionDenied() {
                                    ToastUtil.show(getActivity(), getString(R.string.phone_permission_denied_hint));

                                }
                            });
                        }
                    }
            ).show();

        } else {

            if (!TextUtils.isEmpty(Settings.getKfTel())) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Settings.getKfTel()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Resets the shared selection so a rebuilt view starts on the first tab for
        // KxFragment.currentShow. The pending ad and column requests are then disposed, so their
        // callbacks never touch the destroyed binding.
        position=0;


        if (mAdRequest != null && !mAdRequest.isDisposed()) {
            mAdRequest.dispose();
        }

        if (mProductListRequest != null && !mProductListRequest.isDisposed()) {
            mProductListRequest.dispose();
        }
    }
}
