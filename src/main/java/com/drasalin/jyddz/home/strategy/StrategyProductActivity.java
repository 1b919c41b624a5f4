/*
 * Shows the logged-in user's strategy products in a three-column grid and lets the user filter
 * them by name or pick one. getProductList fills mProductList and mPermissionIds from HomeApi and
 * installs a new adapter; it runs at creation and again on each login event. The search icon
 * toggles an animated text field, and text changes forwarded by the binding class replace the
 * adapter data with matching products. Picking a product opens StrategyActivity, stores the choice
 * and closes this screen, while the try controls lead to login or to the subscription page.
 * EventBus registration and the pending request are released in onDestroy.
 */
package com.drasalin.jyddz.home.strategy;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.StrategyProductBean;
import com.drasalin.jyddz.home.subscribe.SubscribeInfoProductActivity;
import com.drasalin.jyddz.user.LoginActivity;
import com.drasalin.jyddz.util.LogUtil;
import com.drasalin.jyddz.util.OnlineParamsUtil;
import com.drasalin.jyddz.util.Settings;
import com.drasalin.jyddz.util.SharedPreferencesUtil;
import com.drasalin.jyddz.util.ToastUtil;
import com.drasalin.jyddz.widget.EmptyView;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 已订阅交易策略产品页
 */
public class StrategyProductActivity extends BaseActivity {
    @BindView(R.id.header_rl)
    RelativeLayout mHeaderRl;
    @BindView(R.id.search_et)
    EditText mSearchEt;
    @BindView(R.id.product_rv)
    RecyclerView mProductRv;
    @BindView(R.id.empty_view)
    EmptyView mEmptyView;

    private StrategyProductAdapter mAdapter;
    /**
     * True while the search field is expanded or expanding; flipped on every search-icon click and
     * checked again when the collapse animation ends.
     */
    private boolean mIsSearchBarExpand;
    /**
     * Current animated width of the search field in pixels, written on every animation frame so
     * that a reversed toggle starts from wherever the previous animation stopped.
     */
    private int mSearchEtWidth;
    /**
     * Pending product-list request, disposed in onDestroy.
     */
    private Disposable mProductRequest;
    /**
     * Most recently started width animator, cancelled before a new one starts so two animators
     * never write the width at the same time.
     */
    private ValueAnimator mSearchEtAnimator;
    /**
     * Full unfiltered product list, handed back to the adapter when the search text is emptied or
     * the search bar collapses.
     */
    private List<StrategyProductBean> mProductList = new ArrayList<>();
    /**
     * Product ids read from online parameters at creation and sent with every list request,
     * including reloads after login.
     */
    private String mProductIds;
    /**
     * Class id of each loaded product in list order; toTry passes this list to the subscription
     * page.
     */
    private ArrayList<String> mPermissionIds = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_strategy_product;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for the try-success and login events handled below; it is undone in onDestroy.
        EventBus.getDefault().register(this);
        // Must be read before getProductList, which sends these ids.
        mProductIds = OnlineParamsUtil.getStrategyProductIds();
        getProductList();
    }

    /**
     * Shows the empty view without a request when logged out. A null or empty reply also shows the
     * empty view, a non-empty one rebuilds the grid, and loading is hidden on every path.
     */
    private void getProductList() {
        if (Settings.isLogin()) {
            showLoading();
            // Kept so onDestroy can dispose the request if it is still running.
            mProductRequest = HomeApi.getStrategyProductList(mProductIds)
                    .subscribe(new Consumer<List<StrategyProductBean>>() {
                        @Override
                        public void accept(List<StrategyProductBean> strategyProductBeans) throws Exception {
                            if (strategyProductBeans != null && strategyProductBeans.size() > 0) {
                                // Both lists are cleared first so a reload after a login event
                                // replaces the data instead of appending duplicates.
                                mProductList.clear();
                                mPermissionIds.clear();
                                mProductList.addAll(strategyProductBeans);
                                mHeaderRl.setVisibility(View.VISIBLE);
                                mProductRv.setVisibility(View.VISIBLE);
                                for (StrategyProductBean bean : mProductList) {
                                    mPermissionIds.add(bean.getClassid());
                                }
                                if (mProductList.size() > 0) {
                                    mEmptyView.setVisibility(View.GONE);
                                    List<String> list = new ArrayList<>();
                                    for (StrategyProductBean product : mProductList) {
                                        list.add(product.getName());
                                    }
                                }
                                // The layout manager and adapter are rebuilt on every successful
                                // load, so the click listener is attached again to each new
                                // adapter.
                                GridLayoutManager gridLayoutManager = new GridLayoutManager(StrategyProductActivity.this, 3);
                                mProductRv.setLayoutManager(gridLayoutManager);
                                mAdapter = new StrategyProductAdapter(mProductList);
                                mProductRv.setAdapter(mAdapter);
                                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        // Reads from the adapter's data rather than mProductList
                                        // so that the position refers to the filtered list while a
                                        // search is active.
                                        StrategyProductBean bean = (StrategyProductBean) adapter.getData().get(position);
                                        Intent intent = new Intent(StrategyProductActivity.this, StrategyActivity.class);
                                        intent.putExtra("product_id", bean.getClassid());
                                        intent.putExtra("product_name", bean.getName());
                                        // Same type value 9 that toTry sends to the subscription
                                        // page.
                                        intent.putExtra("type", 9);
                                        startActivity(intent);
                                        SharedPreferencesUtil.setChooseStrategyProduct(bean.getClassid(), bean.getName());
                                        // Closes this screen so the new strategy screen replaces
                                        // it.
                                        finish();
                                    }
                                });

                            } else {
                                showEmptyView();

                            }
                            hideLoading();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Errors go to RetrofitUtil; the views keep whatever state they
                            // already had.
                            RetrofitUtil.checkException(StrategyProductActivity.this, throwable);
                            hideLoading();
                        }
                    });
        } else {
            showEmptyView();
        }
    }

    /**
     * Hides the header and grid and shows the empty view; used for both the logged-out case and an
     * empty reply.
     */
    private void showEmptyView() {
        hideLoading();
        mEmptyView.setVisibility(View.VISIBLE);
        mHeaderRl.setVisibility(View.GONE);
        mProductRv.setVisibility(View.GONE);
        mEmptyView.notifyMsg();
    }

    @OnClick(R.id.search_iv)
    public void onSearchClick() {
        // Flipped before branching so the collapse listener's check sees the latest state.
        mIsSearchBarExpand = !mIsSearchBarExpand;
        if (mIsSearchBarExpand) {
            mSearchEt.setVisibility(View.VISIBLE);
            // Posted to the field's message queue so focus and the keyboard are requested after
            // the visibility change has been handled.
            mSearchEt.post(new Runnable() {
                @Override
                public void run() {
                    showSoftKeyboard();
                }
            });
            // Expands from the current width to the header width, for example 0 to 1080 px over
            // 300 ms when the header is 1080 px wide.
            startEtAnim(mSearchEtWidth, mHeaderRl.getWidth());
        } else {
            closeSoftKeyboard();
            // mAdapter stays null until the first successful load.
            if (mAdapter != null) {
                mAdapter.setNewData(mProductList);
            }
            startEtAnim(mSearchEtWidth, 0).addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Checked again because a click during the 300 ms collapse re-expands the bar;
                    // cancelling an animator also ends it, so without this check the new search
                    // field would be cleared and hidden.
                    if (!mIsSearchBarExpand) {
                        mSearchEt.setText("");
                        mSearchEt.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Animates the width from start to end over 300 ms, storing each frame in mSearchEtWidth and
     * the layout params. It returns the animator so the caller can add listeners, and the cast
     * requires the field's parent to be a RelativeLayout.
     */
    private ValueAnimator startEtAnim(int start, int end) {
        if (mSearchEtAnimator != null) {
            mSearchEtAnimator.cancel();
        }
        final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mSearchEt.getLayoutParams();
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        mSearchEtAnimator = animator;
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mSearchEtWidth = (int) animation.getAnimatedValue();
                params.width = mSearchEtWidth;
                mSearchEt.setLayoutParams(params);
            }
        });
        animator.start();
        return animator;
    }

    private void showSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            mSearchEt.requestFocus();
            imm.showSoftInput(mSearchEt, 0);
        }
    }

    private void closeSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mSearchEt.getWindowToken(), 0);
        }
    }

    /**
     * Runs on every text change. Empty text restores the full list; otherwise only products whose
     * name contains the upper-cased query stay, so "ab" becomes "AB" and matches "XAB" but not
     * "xab", because contains is case-sensitive.
     */
    public void onSearchTextChange(CharSequence text) {
        List<StrategyProductBean> filterList = new ArrayList<>();
        if (mProductList != null && mProductList.size() > 0) {
            //搜索框为空
            if (TextUtils.isEmpty(text)) {
                filterList.clear();
                mAdapter.setNewData(mProductList);
                LogUtil.d("-------------------");
                return;
            }
            for (int i = 0; i < mProductList.size(); i++) {
                StrategyProductBean stock = mProductList.get(i);
                if (stock != null && stock.getName().contains(text.toString().toUpperCase())) {
                    filterList.add(stock);
                }
            }
            if (mAdapter != null) {
                mAdapter.setNewData(filterList);
            }
        } else {
            // Reached when nothing has loaded, including while logged out.
            ToastUtil.show(StrategyProductActivity.this, "\u6682\u65e0\u6570\u636e");
        }
    }

    /**
     * The function icon and the try button share this handler; logged-out users are sent to login
     * instead.
     */
    @OnClick({R.id.func_iv, R.id.try_btn})
    void toTry() {
        Intent intent;
        if (Settings.isLogin()) {
            intent = new Intent(StrategyProductActivity.this, SubscribeInfoProductActivity.class);
            intent.putExtra("type", 9);
            // The list is empty when no load has succeeded yet.
            intent.putStringArrayListExtra("permission_ids", mPermissionIds);
        } else {
            intent = new Intent(StrategyProductActivity.this, LoginActivity.class);
        }
        startActivity(intent);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTrySuccess(EventBusBaseBean.TrySuccessEvent event) {
        // A successful trial closes this screen.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginRefresh(EventBusBaseBean.LoginEvent loginEvent) {
        // Reloads with the same product ids once the user has logged in.
        getProductList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name must match the one passed to onPageEnd in onPause so the two calls pair
        // up.
        MobclickAgent.onPageStart("\u4ea4\u6613\u7b56\u7565\u5df2\u8ba2\u9605\u4ea7\u54c1\u9875");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("\u4ea4\u6613\u7b56\u7565\u5df2\u8ba2\u9605\u4ea7\u54c1\u9875");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Disposed after unregistering so the callbacks no longer touch views once the activity is
        // destroyed.
        if (mProductRequest != null && !mProductRequest.isDisposed()) {
            mProductRequest.dispose();
        }
    }
}
