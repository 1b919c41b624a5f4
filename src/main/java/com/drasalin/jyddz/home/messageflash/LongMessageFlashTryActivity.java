/*
 * Lists products that can be tried as a tree and counts the chosen ones on a cart badge. onCreate
 * registers with EventBus, then init loads products from HomeApi using ids from OnlineParamsUtil,
 * converts each LongNewsFlashProductBean and its children into TryBean, and hands the tree to
 * TryParentAdapter. Each CheckBoxSelectEvent triggers a recount in calculateShopCartCnt, and when
 * it reports a full selection with a point, a "+" dot first flies along a Bezier curve into the
 * cart. Tapping the cart opens MyOrderActivity with both lists if the badge shows a count. A
 * TrySuccessEvent closes the screen.
 */
package com.drasalin.jyddz.home.messageflash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.LongNewsFlashProductBean;
import com.drasalin.jyddz.bean.TryBean;
import com.drasalin.jyddz.home.subscribe.MyOrderActivity;
import com.drasalin.jyddz.home.subscribe.TryParentAdapter;
import com.drasalin.jyddz.util.BezierEvaluator;
import com.drasalin.jyddz.util.DensityUtil;
import com.drasalin.jyddz.util.OnlineParamsUtil;
import com.drasalin.jyddz.util.ScreenUtil;
import com.drasalin.jyddz.util.ToastUtil;
import com.drasalin.jyddz.widget.TitleLayout;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页 长消息 -- 试用
 */
public class LongMessageFlashTryActivity extends BaseActivity {
    /**
     * mType is always set to this value in init and then passed to the adapter.
     */
    public static final String TYPE_LSMS = "TYPE_LSMS";
    public static final String PRODUCT_IDS = "PRODUCT_IDS";
    public static final String PERMISSION_IDS = "PERMISSION_IDS";

    @BindView(R.id.cart_count_tv)
    TextView mCntTv;
    @BindView(R.id.root_view)
    RelativeLayout mRootView;
    @BindView(R.id.order_cart_rl)
    RelativeLayout mOrderCartRl;
    @BindView(R.id.product_rv)
    RecyclerView mProductRv;
    @BindView(R.id.phone_tv)
    TextView mPhoneTv;
    @BindView(R.id.title)
    TitleLayout mTitleLayout;

    /**
     * mProductList holds the whole tree, built once from the response. mOrderList holds the chosen
     * nodes and is cleared and rebuilt on every recount.
     */
    private List<TryBean> mProductList = new ArrayList<>();
    private ArrayList<String> mPermissionIds = new ArrayList<>();
    private List<TryBean> mOrderList = new ArrayList<>();
    private String mProductIds;
    /**
     * Read in onCreate. It offsets the cart target's y coordinate and is also passed to the
     * adapter.
     */
    private int mTitleHeight;
    /**
     * The cart target is computed on the first animated selection and then reused. By that time
     * the cart has been laid out and has a real window position.
     */
    private PointF mShopCartPointF;
    private String mType;
    private Disposable mProductRequest;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_long_message_flash_try;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here, and unregistering in onDestroy, lets the @Subscribe methods below
        // receive events while the screen exists.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        mTitleHeight = mTitleLayout.getMeasuredHeight();
        // This intent value is overwritten in init by OnlineParamsUtil.getLsmsProductIds, so the
        // request uses the online parameter.
        mProductIds = intent.getStringExtra(PRODUCT_IDS);
        mPermissionIds = intent.getStringArrayListExtra(PERMISSION_IDS);
        init();
    }

    private void init() {
        mProductRv.setLayoutManager(new LinearLayoutManager(this));
        mType = TYPE_LSMS;
        mProductIds = OnlineParamsUtil.getLsmsProductIds();
        getLongNewsflashProductList();
    }

    private void getLongNewsflashProductList() {
        // The loading indicator is hidden either in setAdapter after success or in the error
        // consumer.
        showLoading();

        mProductRequest = HomeApi.getLsmsAllProductList(mProductIds)
                .subscribe(new Consumer<List<LongNewsFlashProductBean>>() {
                    @Override
                    public void accept(List<LongNewsFlashProductBean> types) throws Exception {
                        TryBean tryBean;
                        // Each top-level product and its direct children are copied, keeping id,
                        // name and price. setChildren is called only when the source has a
                        // non-empty children list. Results are appended to mProductList, which
                        // this single call from init fills once.
                        for (LongNewsFlashProductBean bean : types) {
                            tryBean = new TryBean();
                            tryBean.setProductId(bean.getColumnId());
                            tryBean.setName(bean.getColumnName());
                            tryBean.setPrice(bean.getPrice());

                            List<LongNewsFlashProductBean> tmpTries = bean.getChildren();
                            if (tmpTries != null && tmpTries.size() > 0) {
                                List<TryBean> tmpDomains = new ArrayList<>();
                                for (LongNewsFlashProductBean tmp : tmpTries) {
                                    TryBean domainTryBean = new TryBean();
                                    domainTryBean.setProductId(tmp.getColumnId());
                                    domainTryBean.setName(tmp.getColumnName());
                                    domainTryBean.setPrice(tmp.getPrice());
                                    tmpDomains.add(domainTryBean);
                                }
                                tryBean.setChildren(tmpDomains);
                            }
                            mProductList.add(tryBean);
                        }
                        setAdapter();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        RetrofitUtil.checkException(LongMessageFlashTryActivity.this, throwable);
                        hideLoading();
                    }
                });

    }

    private void setAdapter() {
        TryParentAdapter adapter = new TryParentAdapter(mProductList, mType, 0, mTitleHeight);

        adapter.setPermissionIds(mPermissionIds);
        mProductRv.setAdapter(adapter);

        hideLoading();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckBoxClick(EventBusBaseBean.CheckBoxSelectEvent event) {
        PointF checkedPointF = event.getPointF();
        // With no start point, or with a partial or empty selection, the badge is recounted
        // without the flying-dot animation. The list is cleared first because calculateShopCartCnt
        // only appends.
        if (checkedPointF == null || "SELECT_NULL".equals(event.getSelectState()) || "SELECT_PART".equals(event.getSelectState())) {
            mOrderList.clear();
            calculateShopCartCnt(mProductList);
            return;
        }
        if (mShopCartPointF == null) {
            //实际坐标的中间点
            int[] location = new int[2];
            mOrderCartRl.getLocationInWindow(location);
            // Centers a base_margin-sized dot on the cart. For example, a cart at x=600 that is
            // 120 wide, with base_margin 20, gives 600 + 60 - 10 = 650.
            int mEndX = location[0] + mOrderCartRl.getWidth() / 2 - getResources().getDimensionPixelSize(R.dimen.base_margin) / 2;
            // The y value also subtracts the status bar and title heights, so it is measured in
            // the same space as the dot's start point inside mRootView.
            int mEndY = location[1] - ScreenUtil.getStatusBarHeight(this) + mOrderCartRl.getHeight() / 2 - getResources().getDimensionPixelSize(R.dimen.base_margin) / 2 - mTitleHeight;
            mShopCartPointF = new PointF(mEndX, mEndY);
        }
        //动态创建一个 TextView
        TextView tv = new TextView(this);
        tv.setText("+");
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(DensityUtil.px2sp(this, getResources().getDimensionPixelSize(R.dimen.small_text_size)));
        tv.setTextColor(getResources().getColor(R.color.base_white));
        tv.setBackgroundResource(R.drawable.add_shop_cart_dot_bg);
        //在 root 中添加一个 View
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The dot is a base_margin square, which matches the half-margin offsets used for the
        // target.
        params.width = params.height = getResources().getDimensionPixelSize(R.dimen.base_margin);
        tv.setLayoutParams(params);
        tv.setX(checkedPointF.x);
        tv.setY(checkedPointF.y);
        mRootView.addView(tv);
        //沿贝塞尔曲线移动到购物车
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new BezierEvaluator(new PointF(mShopCartPointF.x, checkedPointF.y)), checkedPointF, mShopCartPointF);
        valueAnimator.setDuration(750);
        valueAnimator.setInterpolator(new AccelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF pointF = (PointF) animation.getAnimatedValue();
                tv.setX(pointF.x);
                tv.setY(pointF.y);
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The dot is removed and the badge recounted only when the dot arrives, so the
                // count changes together with the cart's 250 ms pulse to 1.1 scale and back.
                mRootView.removeView(tv);
                mOrderList.clear();
                calculateShopCartCnt(mProductList);
                //购物车缩放动画
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(mOrderCartRl, View.SCALE_X, 1f, 1.1f, 1f);
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(mOrderCartRl, View.SCALE_Y, 1f, 1.1f, 1f);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setDuration(250);
                animatorSet.playTogether(scaleX, scaleY);
                animatorSet.start();
            }
        });
        valueAnimator.start();
    }

    /**
     * Walks the tree and adds fully selected nodes to mOrderList. A top-level node with level 0 is
     * never added itself; only its children are. A child marked SELECT_ALL is added, one marked
     * SELECT_PART is searched through its own children by recursion, and the rest are deselected.
     * A node without children is added only if it is SELECT_ALL. For example, children A (ALL), B
     * (PART, with grandchildren x ALL and y NULL) and C (NULL) give A and x, so the count is 2.
     * Nested calls also update the badge, but the outer call sets the final value.
     */
    private void calculateShopCartCnt(List<TryBean> productList) {
        for (TryBean bean : productList) {
            if (bean.getLevel() != 0 && "SELECT_ALL".equals(bean.getSelectState())) {
                bean.setSelect(true);
                mOrderList.add(bean);
            } else {
                List<TryBean> domains = bean.getChildren();
                if (domains != null && domains.size() > 0) {
                    for (TryBean tmpDomain : domains) {
                        if ("SELECT_ALL".equals(tmpDomain.getSelectState())) {
                            tmpDomain.setSelect(true);
                            mOrderList.add(tmpDomain);
                        } else if ("SELECT_PART".equals(tmpDomain.getSelectState())) {
                            List<TryBean> tmpEntities = tmpDomain.getChildren();
                            if (tmpEntities != null && tmpEntities.size() > 0) {
                                calculateShopCartCnt(tmpEntities);
                            }
                        } else {
                            tmpDomain.setSelect(false);
                        }
                    }
                } else {
                    if ("SELECT_ALL".equals(bean.getSelectState())) {
                        bean.setSelect(true);
                        mOrderList.add(bean);
                    } else {
                        bean.setSelect(false);
                    }
                }
            }
        }
        int cnt = 0;
        for (TryBean tryBean : mOrderList) {
            if (tryBean.isSelect()) {
                cnt += 1;
            }
        }
        if (cnt > 0) {
            mCntTv.setVisibility(View.VISIBLE);
        } else {
            mCntTv.setVisibility(View.GONE);
        }
        mCntTv.setText(String.valueOf(cnt));
    }

    @OnClick(R.id.order_cart_rl)
    void toTry() {
        // Proceeds only while the badge is visible and does not read "0". Otherwise the user is
        // asked to pick a product.
        if (mCntTv.getVisibility() == View.VISIBLE && !"0".equals(mCntTv.getText())) {
            Intent intent = new Intent(this, MyOrderActivity.class);
            intent.putExtra("type", 8);
            // Both lists are ArrayList instances, so the Serializable casts hold for the intent
            // extras.
            intent.putExtra("product_list", (Serializable) mProductList);
            intent.putExtra("order_list", (Serializable) mOrderList);
            startActivity(intent);
        } else {
            ToastUtil.show(this, "请选择产品");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTrySuccess(EventBusBaseBean.TrySuccessEvent event) {
        // A successful try closes this screen.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The product request is disposed only if it is still running, so a late response cannot
        // reach a destroyed activity.
        if (mProductRequest != null && !mProductRequest.isDisposed()) {
            mProductRequest.dispose();
        }
    }
}
