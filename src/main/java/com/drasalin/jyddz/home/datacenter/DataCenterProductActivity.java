/*
 * Shows the user's subscribed info products in a three-column grid, with a search field that
 * expands from an icon and filters the loaded list locally. onCreate registers with EventBus,
 * reads product ids from online params, attaches the item click listener and loads the list only
 * when the user is logged in. A login event reloads the list, and a trial-success event closes the
 * screen. Tapping the search icon toggles between animating the field to the header's width and
 * collapsing it to zero. Each text change filters mProductList into the adapter. onDestroy
 * unregisters from EventBus and disposes any pending request.
 */
package com.drasalin.jyddz.home.datacenter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.InfoProductBean;
import com.drasalin.jyddz.home.info.InfoProductAdapter;
import com.drasalin.jyddz.home.subscribe.SubscribeInfoProductActivity;
import com.drasalin.jyddz.user.LoginActivity;
import com.drasalin.jyddz.util.OnlineParamsUtil;
import com.drasalin.jyddz.util.Settings;
import com.drasalin.jyddz.widget.EmptyView;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DataCenterProductActivity extends BaseActivity {

    /**
     * These view fields are assigned from the layout ids by DataCenterProductActivity_ViewBinding
     * before onCreate runs the code below.
     */
    @BindView(R.id.header_rl)
    RelativeLayout mHeaderRl;
    @BindView(R.id.product_rv)
    RecyclerView mProductRv;
    @BindView(R.id.empty_view)
    EmptyView mEmptyView;
    @BindView(R.id.search_et)
    EditText mSearchEt;

    /**
     * Replaced on every successful load and null before the first one, so the search handlers
     * check it first.
     */
    private InfoProductAdapter mAdapter;
    /**
     * The full, unfiltered result; collapsing the search restores it into the adapter.
     */
    private List<InfoProductBean> mProductList;
    private Disposable mProductRequest;
    /**
     * Product ids handed to the subscription screen as permission_ids; refilled on every
     * successful load.
     */
    private ArrayList<String> mPermissionIds = new ArrayList<>();

    /**
     * Flipped on each tap of the search icon; true means the field is open or opening.
     */
    private boolean mIsSearchBarExpand;
    /**
     * Last width set by the animation, used as the start of the next animation so a tap
     * mid-animation continues from the current width.
     */
    private int mSearchEtWidth;
    /**
     * Product id string from online params, sent with every list request.
     */
    private String mProductIds;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_data_center_product;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before loading so login and trial events arrive; onDestroy unregisters.
        EventBus.getDefault().register(this);
        mProductIds = OnlineParamsUtil.getInfoProductIds();
        // The listener is attached to the RecyclerView, so it keeps working when each load
        // installs a new adapter.
        mProductRv.addOnItemTouchListener(new OnProductClickListener());
        getProductList();
    }

    //获取已订阅产品列表
    private void getProductList() {
        // Logged-out users get the empty view and no request.
        if (Settings.isLogin()) {
            showLoading();
            mProductRequest = HomeApi.getInfoProductList(mProductIds)
                    .subscribe(productList -> {
                        mProductList = productList;
                        if (!mProductList.isEmpty()) {
                            mEmptyView.setVisibility(View.GONE);
                            mHeaderRl.setVisibility(View.VISIBLE);
                            mProductRv.setVisibility(View.VISIBLE);
                        } else {
                            showEmptyView();
                        }
                        // Cleared before refilling so a reload after login does not duplicate ids.
                        mPermissionIds.clear();
                        for (InfoProductBean bean : productList) {
                            mPermissionIds.add(bean.getProductid());
                        }
                        // Layout manager and adapter are rebuilt on each load, so any active
                        // search filter is dropped.
                        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
                        mProductRv.setLayoutManager(layoutManager);
                        mAdapter = new InfoProductAdapter(mProductList);
                        mProductRv.setAdapter(mAdapter);
                        hideLoading();
                    }, e -> {
                        // On failure, checkException handles the error and only the loading
                        // indicator is removed; view visibility is left as it was.
                        RetrofitUtil.checkException(this, e);
                        hideLoading();
                    });
        } else {
            showEmptyView();
        }
    }

    private void showEmptyView() {
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.notifyMsg();
        mHeaderRl.setVisibility(View.GONE);
        mProductRv.setVisibility(View.GONE);
    }

    @OnClick(R.id.search_iv)
    public void onSearchClick() {
        mIsSearchBarExpand = !mIsSearchBarExpand;
        // Collapsing: hide the keyboard, restore the full list, and shrink to zero. Clearing the
        // text at the end triggers onSearchTextChange with "", which every non-null product
        // matches.
        if (!mIsSearchBarExpand) {
            closeSoftKeyboard();
            if (mAdapter != null) {
                mAdapter.setNewData(mProductList);
            }
            ValueAnimator valueAnimator = startEtAnim(mSearchEtWidth, 0);
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    mSearchEt.setText("");
                    mSearchEt.setVisibility(View.GONE);
                }
            });
        } else {
            // Expanding: the field is made visible first, and the keyboard request is posted so it
            // runs after the visibility change.
            mSearchEt.setVisibility(View.VISIBLE);
            mSearchEt.post(new Runnable() {
                @Override
                public void run() {
                    showSoftKeyboard();
                }
            });
            startEtAnim(mSearchEtWidth, mHeaderRl.getWidth());
        }
    }

    /**
     * Animates the search field's width from currentWidth to viewWidth over 300 ms, writing each
     * frame back through its RelativeLayout params, and returns the animator so callers can add an
     * end listener.
     */
    private ValueAnimator startEtAnim(int currentWidth, int viewWidth) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mSearchEt.getLayoutParams();
        ValueAnimator valueAnimator = ValueAnimator.ofInt(currentWidth, viewWidth);
        valueAnimator.setDuration(300L);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Stored every frame so mSearchEtWidth always matches the field's actual width.
                mSearchEtWidth = (int) animation.getAnimatedValue();
                layoutParams.width = mSearchEtWidth;
                mSearchEt.setLayoutParams(layoutParams);
            }
        });
        valueAnimator.start();
        return valueAnimator;
    }

    private void showSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // If the input service is unavailable, no focus is requested and the keyboard is not
        // shown.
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

    @OnTextChanged(R.id.search_et)
    public void onSearchTextChange(CharSequence text) {
        // Only the query is uppercased and the match is case-sensitive, so "ab" becomes "AB" and
        // matches "ABC" but not "abc".
        List<InfoProductBean> infoArticleSearchList = new ArrayList<>();
        if (mProductList != null && mProductList.size() > 0) {
            for (int i = 0; i < mProductList.size(); i++) {
                InfoProductBean bean = mProductList.get(i);
                if (bean != null && bean.getProductname().contains(text.toString().toUpperCase())) {
                    infoArticleSearchList.add(bean);
                }
            }
        }
        if (mAdapter != null) {
            mAdapter.setNewData(infoArticleSearchList);
        }
    }

    /**
     * The try and func buttons both call this; logged-out users go to login instead.
     */
    @OnClick({R.id.try_btn, R.id.func_btn})
    void toTry() {
        Intent intent;
        if (Settings.isLogin()) {
            intent = new Intent(this, SubscribeInfoProductActivity.class);
            // Type 5 and the ids from the last successful load are what the subscription screen
            // receives.
            intent.putExtra("type", 5);
            intent.putStringArrayListExtra("permission_ids", mPermissionIds);
        } else {
            intent = new Intent(this, LoginActivity.class);
        }
        startActivity(intent);
    }

    /**
     * Closes this screen once a trial succeeds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTrySuccess(EventBusBaseBean.TrySuccessEvent event) {
        finish();
    }

    /**
     * Reloads after login, so a screen opened while logged out fills in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginRefresh(EventBusBaseBean.LoginEvent event) {
        getProductList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name passed here must match the one in onPageEnd so the analytics page visits
        // pair up.
        MobclickAgent.onPageStart("资讯已订阅产品页");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("资讯已订阅产品页");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Prevents the load callback from running against a destroyed activity.
        if (mProductRequest != null && !mProductRequest.isDisposed()) {
            mProductRequest.dispose();
        }
    }

    /**
     * Opens DataCenterActivity for the tapped product, passing its id, name and column type; a
     * null item at that position is ignored.
     */
    private class OnProductClickListener extends OnItemClickListener {

        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            InfoProductBean bean = (InfoProductBean) adapter.getItem(position);
            if (bean != null) {
                Intent intent = new Intent(DataCenterProductActivity.this, DataCenterActivity.class);
                intent.putExtra("product_id", bean.getProductid());
                intent.putExtra("product_name", bean.getProductname());
                intent.putExtra("column_type", bean.getProductcolumntype());
                startActivity(intent);
            }
        }
    }

}
