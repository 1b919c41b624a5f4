/*
 * Shows a set of tabs, each a FutureFragment page, and refreshes the selected page from the
 * server. getFutureList loads the tab list and sets up the pager. Selecting a page sets mCurIndex
 * and mCode and posts a message to mHandler, which fetches that code's data, marks each row up,
 * down or unchanged against the stored copy, stores the new bean and passes its rows to the
 * fragment. While the activity is resumed, a Timer posts the same message every minute without the
 * loading dialog. The sort icon opens a reorder popup; its order is saved remotely when logged in
 * and locally otherwise.
 */
package com.drasalin.jyddz.home.future;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.base.BaseBean;
import com.drasalin.jyddz.bean.FutureTabBean;
import com.drasalin.jyddz.util.DialogUtil;
import com.drasalin.jyddz.util.LogUtil;
import com.drasalin.jyddz.util.Settings;
import com.drasalin.jyddz.util.SharedPreferencesUtil;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class FutureActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.sort_iv)
    ImageView mSortIv;
    /**
     * Holds one fragment per tab, created on the first list response and reused by position in the
     * adapter.
     */
    private List<FutureFragment> mFragmentList = new ArrayList<>();
    /**
     * Tab data in display order; a saved sort can reorder it, and each refresh of the selected tab
     * replaces the entry at mCurIndex.
     */
    private List<FutureTabBean> mFutureList;
    private Disposable mFutureRequest;
    private Disposable mFutureItemRequest;
    private Disposable mSaveFutureRequest;
    private FuturePagerAdapter mPagerAdapter;
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * mCurIndex and mCode name the tab being refreshed; tab or page selection sets both, and
     * mHandler reads them when its request answers.
     */
    private int mCurIndex;
    private String mCode ="";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_future;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here so taps on tabs keep mCurIndex and mCode in step with the selection.
        mTabLayout.addOnTabSelectedListener(this);
        getFutureList();
    }

    private void getFutureList() {
        showLoading();
        mFutureRequest = HomeApi.getFutureList().subscribe(new Consumer<List<FutureTabBean>>() {
            @Override
            public void accept(List<FutureTabBean> futureTabBeans) throws Exception {
                mFutureList = futureTabBeans;
                // Fewer than four tabs share the width and four or more scroll; for example, 3
                // tabs are fixed and 6 tabs are scrollable.
                if (mFutureList.size() < 4) mTabLayout.setTabMode(TabLayout.MODE_FIXED);
                else mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                // Fragments are made only while the list is empty, so a reload after saving a sort
                // reuses the existing instances.
                if (mFragmentList.size() == 0) for (int i = 0; i < mFutureList.size(); i++) mFragmentList.add(new FutureFragment());
                String sort = SharedPreferencesUtil.getFutureTabSort(FutureActivity.this);
                // A locally saved order applies only when the user is logged out; otherwise the
                // response order is kept as it is.
                if (!Settings.isLogin() && !TextUtils.isEmpty(sort)) {
                    // Rebuilds the list in saved-code order. With saved "B,A" and tabs A, B, C the
                    // result is B, A: a tab missing from the string is dropped, and a code saved
                    // twice appears twice.
                    List<String> sortList = Arrays.asList(sort.split(","));
                    List<FutureTabBean> sortedList = new ArrayList<>();
                    for (String s : sortList) {
                        for (FutureTabBean futureTabBean : mFutureList) {
                            if (futureTabBean.getCode().equals(s)) sortedList.add(futureTabBean);
                        }
                    }
                    mFutureList = sortedList;
                }

                // The adapter and tab wiring are set up once; later loads only notify, and
                // POSITION_NONE in the adapter makes the pager rebuild every page.
                if (mPagerAdapter == null) {
                    mPagerAdapter = new FuturePagerAdapter(getSupportFragmentManager());
                    mViewPager.setAdapter(mPagerAdapter);
                    mTabLayout.setupWithViewPager(mViewPager, true);
                } else mPagerAdapter.notifyDataSetChanged();
                hideLoading();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                RetrofitUtil.checkException(FutureActivity.this, throwable);
                hideLoading();
            }
        });
    }

    /**
     * Called by the pager's page-change listener; message 0 marks a user-driven refresh, which
     * shows the loading dialog.
     */
    void onPagerSelected(int position) {
        mCurIndex = position ;
        mCode = mFutureList.get(position).getCode();
        mHandler.sendEmptyMessage(0);
    }

    /**
     * Bound to the main looper, so ticks posted from the Timer thread are handled on the UI
     * thread; what 1 is a timer tick, and any other value is a selection.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            boolean isFromTimer = msg.what == 1;
            if (!isFromTimer) showLoading();
            // The request uses mCode as it is now; only the latest request is held in
            // mFutureItemRequest, so onDestroy disposes only that one.
            mFutureItemRequest = HomeApi.getFutureList(mCode).subscribe(new Consumer<List<FutureTabBean>>() {
                @Override
                public void accept(List<FutureTabBean> futureTabBeans) throws Exception {
                    // Runs before the code check below. It compares only when the stored bean at
                    // mCurIndex still has mCode, and it sets states on the newly fetched beans.
                    setUpDownState(futureTabBeans);
                    FutureTabBean futureTabBean = futureTabBeans.get(0);
                    // The reply belongs to a tab that is no longer selected, so it is dropped
                    // without touching the list or the fragments.
                    if (!futureTabBean.getCode().equals(mCode)) {
                        hideLoading();
                        return;
                    }
                    // Storing the new bean makes it the baseline for the next timer comparison in
                    // setUpDownState.
                    if (futureTabBean.getCode().equals(mCode)) mFutureList.set(mCurIndex, futureTabBean);
                    List<FutureTabBean.FutureParentBean> parentList = futureTabBean.getItemList();
                    // A tab with an item list is grouped; otherwise its child list is used,
                    // matching what the adapter passes as parent_list.
                    if (parentList != null && parentList.size() > 0)  {
                        mFragmentList.get(mCurIndex).notifyData((Serializable) parentList, isFromTimer);
                    } else {
                        mFragmentList.get(mCurIndex).notifyData((Serializable) futureTabBean.getChildList(), isFromTimer);
                    }
                    hideLoading();
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    RetrofitUtil.checkException(FutureActivity.this, throwable);
                    hideLoading();
                }
            });
        }
    };

    @OnClick(R.id.sort_iv)
    void showOrderPopup() {
        // The icon turns 180 degrees while the popup is open and turns back when it is dismissed.
        startRotationAnim(0, 180);
        DialogUtil.showTabOrderPopup(this, mFutureList, "future")
                .setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        startRotationAnim(180, 0);
                        // Joins the codes in the list's current order; for example, codes A, B, C
                        // give "A,B,C". A null or empty list saves nothing.
                        StringBuilder stringBuilder = new StringBuilder();
                        if (mFutureList != null && mFutureList.size() > 0) {
                            for (int i = 0; i < mFutureList.size(); i++) {
                                stringBuilder.append(mFutureList.get(i).getCode());
                                if (i != mFutureList.size() - 1) stringBuilder.append(",");
                            }
                            if (Settings.isLogin()) {
                                // When logged in, the order is stored remotely and the tab list is
                                // reloaded after success; a failure is only reported, with no
                                // reload.
                                mSaveFutureRequest = HomeApi.saveFutureSort(stringBuilder.toString())
                                        .subscribe(new Consumer<BaseBean<String>>() {
                                            @Override
                                            public void accept(BaseBean<String> dataBean) throws Exception {
                                                getFutureList();
                                            }
                                        }, new Consumer<Throwable>() {
                                            @Override
                                            public void accept(Throwable throwable) throws Exception {
                                                RetrofitUtil.checkException(FutureActivity.this, throwable);
                                            }
                                        });
                            } else {
                                // When logged out, the order goes to preferences, where
                                // getFutureList reads it back; notifying here rebuilds the pages
                                // from the current list.
                                SharedPreferencesUtil.setFutureTabSort(FutureActivity.this, stringBuilder.toString());
                                if (mPagerAdapter != null) mPagerAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    private void startRotationAnim(float from, float to) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(mSortIv, View.ROTATION, from, to);
        animator.setDuration(250);
        animator.start();
    }

    private void startTimer() {
        if (mTimer == null) mTimer = new Timer();
        if (mTimerTask == null) mTimerTask = new TimerTask() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(1);
            }
        };
        // The first tick comes 60 s after this call, then one every 60 s, each posting message 1
        // to mHandler. A cancelled Timer cannot schedule again and a TimerTask cannot be scheduled
        // twice, so stopTimer must null both before this runs again.
        mTimer.schedule(mTimerTask, 60000, 60000);
    }

    private void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    /**
     * Compares each row of the newly fetched tab (the first bean of futureTabBeans) with the row
     * at the same index in the stored bean at mCurIndex. A row's change is now minus prevClose,
     * and counts as 0 when either value is empty or "--". A new change above the stored one sets
     * STATE_UP, below it STATE_DOWN, and equal STATE_NORMAL. For example, stored 10.5 - 10.0 = 0.5
     * and new 10.8 - 10.0 = 0.8 give STATE_UP. Rows are matched by index only.
     */
    private void setUpDownState(List<FutureTabBean> futureTabBeans) {
        FutureTabBean futureTabBean = mFutureList.get(mCurIndex);
        if (futureTabBean.getCode().equals(mCode)) {
            List<FutureTabBean.FutureParentBean> parentList = futureTabBean.getItemList();
            if (parentList != null && parentList.size() > 0) {
                for (int i = 0; i < parentList.size(); i++) {
                    // A failed parse or an index past the end of the new list stops only the rest
                    // of this group; the next group is still compared.
                    try {
                        List<FutureTabBean.FutureParentBean.FutureChildBean> childList = parentList.get(i).getChildList();
                        for (int j = 0; j < childList.size(); j++) {
                            double curChange = 0;
                            FutureTabBean.FutureParentBean.FutureChildBean curItem = childList.get(j);
                            if (!TextUtils.isEmpty(curItem.getNow())
                                    && !TextUtils.isEmpty(curItem.getPrevClose())
                                    && !"--".equals(curItem.getNow())
                                    && !"--".equals(curItem.getPrevClose())) {
                                curChange = Double.parseDouble(curItem.getNow()) - Double.parseDouble(curItem.getPrevClose());
                            }

                            double lastChange = 0;
                            FutureTabBean.FutureParentBean.FutureChildBean lastItem = futureTabBeans.get(0).getItemList().get(i).getChildList().get(j);
                            if (!TextUtils.isEmpty(lastItem.getNow())
                                    && !TextUtils.isEmpty(lastItem.getPrevClose())
                                    && !"--".equals(lastItem.getNow())
                                    && !"--".equals(lastItem.getPrevClose())) {
                                lastChange = Double.parseDouble(lastItem.getNow()) - Double.parseDouble(lastItem.getPrevClose());
                            }
                            if (lastChange > curChange) lastItem.setState("STATE_UP");
                            else if (lastChange < curChange) lastItem.setState("STATE_DOWN");
                            else lastItem.setState("STATE_NORMAL");
                        }
                    } catch (Exception ignored) {}
                }
            } else {
                List<FutureTabBean.FutureParentBean> childList = futureTabBean.getChildList();
                if (childList != null && childList.size() > 0) {
                    // Here the try encloses the whole loop, so the first failure stops the
                    // comparison of all remaining rows.
                    try {
                    for (int i = 0; i < childList.size(); i++) {
                        double curChange = 0;
                        FutureTabBean.FutureParentBean curItem = childList.get(i);
                        if (!TextUtils.isEmpty(curItem.getNow())
                                && !TextUtils.isEmpty(curItem.getPrevClose())
                                && !"--".equals(curItem.getNow())
                                && !"--".equals(curItem.getPrevClose())) {
                            curChange = Double.parseDouble(curItem.getNow()) - Double.parseDouble(curItem.getPrevClose());
                        }

                        double lastChange = 0;
                        FutureTabBean.FutureParentBean lastItem = futureTabBeans.get(0).getChildList().get(i);
                        if (!TextUtils.isEmpty(lastItem.getNow())
                                && !TextUtils.isEmpty(lastItem.getPrevClose())
                                && !"--".equals(lastItem.getNow())
                                && !"--".equals(lastItem.getPrevClose())) {
                            lastChange = Double.parseDouble(lastItem.getNow()) - Double.parseDouble(lastItem.getPrevClose());
                        }
                        if (lastChange > curChange) lastItem.setState("STATE_UP");
                        else if (lastChange < curChange) lastItem.setState("STATE_DOWN");
                        else lastItem.setState("STATE_NORMAL");
                    }
                    } catch (Exception ignored) {}
                }
            }
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Sets the same fields as onPagerSelected but posts no refresh; a tap that changes the
        // page gets its refresh through the pager's listener.
        mCurIndex = tab.getPosition();
        mCode = mFutureList.get(mCurIndex).getCode();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {}

    @Override
    public void onTabReselected(TabLayout.Tab tab) {}

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.i("--------------------onResume定时器开始--------------------------");
        // Stopping first discards the old Timer and task, so startTimer creates fresh ones.
        stopTimer();
        startTimer();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtil.i("--------------------onPause定时器停止--------------------------");
        // No timer ticks are posted while the activity is paused.
        stopTimer();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing keeps the request callbacks from acting on views after the activity is
        // destroyed.
        if (mFutureRequest != null && !mFutureRequest.isDisposed()) mFutureRequest.dispose();
        if (mSaveFutureRequest != null && !mSaveFutureRequest.isDisposed()) mSaveFutureRequest.dispose();
        if (mFutureItemRequest != null && !mFutureItemRequest.isDisposed()) mFutureItemRequest.dispose();
    }
    private class FuturePagerAdapter extends FragmentStatePagerAdapter {
        FuturePagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int position) {
            // The tab's rows go under the parent_list key, and the fragment at the same position
            // is reused with these new arguments.
            Bundle bundle = new Bundle();
            FutureTabBean futureTabBean = mFutureList.get(position);
            List<FutureTabBean.FutureParentBean> parentList = futureTabBean.getItemList();
            if (parentList != null && parentList.size() > 0) bundle.putSerializable("parent_list", (Serializable) parentList);
            else bundle.putSerializable("parent_list", (Serializable) futureTabBean.getChildList());
            FutureFragment fragment = mFragmentList.get(position);
            fragment.setArguments(bundle);
            return fragment;
        }
        @Override
        public int getCount() {
            return mFutureList.size();
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return mFutureList.get(position).getName();
        }
        @Override
        public Parcelable saveState() {
            return null;
        }
        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every notifyDataSetChanged remove and re-create all pages, so a
            // reordered or reloaded list appears in full.
            return POSITION_NONE;
        }
    }
}
