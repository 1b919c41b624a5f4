/*
 * First page of the news flash screen. When logged in, it asks the server which configured SMS
 * products the user may see. A non-empty answer shows a two-tab pager ordered by time and by
 * product, and an empty answer or no login shows the empty view. Login and trial-success events on
 * the event bus rerun the same check. It registers with the bus in initData and unregisters in
 * onDestroy, where the pending request is also disposed. A push payload from the host activity's
 * intent is shown as an alert when the user is logged in.
 */
package com.drasalin.jyddz.home.messageflash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseFragment;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.PushBean;
import com.drasalin.jyddz.home.subscribe.SubscribeSmsProductActivity;
import com.drasalin.jyddz.user.LoginActivity;
import com.drasalin.jyddz.util.DialogUtil;
import com.drasalin.jyddz.util.OnlineParamsUtil;
import com.drasalin.jyddz.util.Settings;
import com.drasalin.jyddz.widget.EmptyView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageFlashFragment extends BaseFragment {

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.empty_view)
    EmptyView mEmptyView;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.content_ll)
    LinearLayout mContentLl;

    private String[] mTabArr = new String[]{"时间顺序", "产品顺序"};
    private PushBean mPushBean;
    private String mProductIds;
    private Disposable mPermissionRequest;

    public static MessageFlashFragment getInstance(PushBean pushBean) {
        MessageFlashFragment fragment = new MessageFlashFragment();
        Bundle bundle = new Bundle();
        // initData reads the payload from the hosting activity's intent under this same key.
        bundle.putSerializable("PUSH_CONTENT", pushBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message_flash;
    }

    @Override
    protected void initData() {
        // This registration is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        // The product ids are read once and reused by the permission check and by both child
        // pages.
        mProductIds = OnlineParamsUtil.getSmsProductIds();
        getPermission();
        if (getActivity() != null) {
            mPushBean = (PushBean) getActivity().getIntent().getSerializableExtra("PUSH_CONTENT");
            if (mPushBean != null && Settings.isLogin()) {
                // The alert is shown only when a payload exists and the user is logged in.
                DialogUtil.showNewsFlashAlert(getActivity().isFinishing(), getContext(), mPushBean.getTitle(), mPushBean.getDescription());
            }
        }
    }

    /**
     * 检查权限，有权限时显示tab，否则显示空布局
     */
    private void getPermission() {
        if (Settings.isLogin()) {
            mPermissionRequest = HomeApi.getNewsFlashPermissionIdList(mProductIds)
                    .subscribe(new Consumer<List<String>>() {
                                   @Override
                                   public void accept(List<String> stringList) throws Exception {
                                       // A non-empty id list means at least one product is
                                       // permitted. Each success builds a fresh pager adapter and
                                       // relinks the tabs, replacing any earlier one.
                                       if (stringList.size() > 0) {
                                           mContentLl.setVisibility(View.VISIBLE);
                                           mEmptyView.setVisibility(View.GONE);
                                           mViewPager.setAdapter(new NewsFlashPagerAdapter(getChildFragmentManager()));
                                           mTabLayout.setupWithViewPager(mViewPager);
                                       } else {
                                           showEmptyView();
                                       }
                                   }
                               }, new Consumer<Throwable>() {
                                   @Override
                                   public void accept(Throwable throwable) throws Exception {
                                       // Request errors are handed to RetrofitUtil.checkException
                                       // with the host activity.
                                       RetrofitUtil.checkException(getActivity(), throwable);
                                   }
                               }
                    );
        } else {
            showEmptyView();
        }
    }

    private void showEmptyView() {
        mEmptyView.setVisibility(View.VISIBLE);
        // notifyMsg refreshes the empty view's message after it becomes visible.
        mEmptyView.notifyMsg();
    }

    @OnClick(R.id.try_btn)
    public void onTryIntent() {
        if (Settings.isLogin()) {
            startActivity(new Intent(getActivity(), SubscribeSmsProductActivity.class));
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    /**
     * Both event handlers run on the main thread because the permission check updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginRefresh(EventBusBaseBean.LoginEvent loginEvent) {
        getPermission();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTrySuccess(EventBusBaseBean.TrySuccessEvent trySuccessEvent) {
        getPermission();
    }

    private class NewsFlashPagerAdapter extends FragmentPagerAdapter {

        NewsFlashPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mTabArr.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Positions 0 and 1 match the two titles in mTabArr, and getCount limits the pager to
            // those two positions.
            switch (position) {
                case 0:
                    return NewsFlashFragmentByTime.getInstance(mProductIds);
                case 1:
                    return NewsFlashFragmentByProduct.getInstance(mProductIds);
            }
            return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTabArr[position];
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Disposing keeps the callback from touching views after the fragment is destroyed.
        if (mPermissionRequest != null && !mPermissionRequest.isDisposed()) {
            mPermissionRequest.dispose();
        }
    }
}
