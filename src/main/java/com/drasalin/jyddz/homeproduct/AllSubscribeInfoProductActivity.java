/*
 * Shows information products as a tree, with a parent list and a child grid, lets the user select
 * items, and opens the order screen with the selection. On create it registers with EventBus and
 * loads a product tree to collect permitted product ids, then loads the full product list,
 * converts it into nested TryBean nodes and builds both adapters. Parent taps, checkbox changes,
 * the end of the fly-to-cart animation and a successful trial all arrive as EventBus events
 * handled on the main thread. mProductList is the shared state: focus and selection flags live on
 * its nodes, and mOrderList is rebuilt from it whenever the cart badge is recounted.
 */
package com.drasalin.jyddz.homeproduct;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.InfoProductBean;
import com.drasalin.jyddz.bean.TryBean;
import com.drasalin.jyddz.home.subscribe.MyOrderActivity;
import com.drasalin.jyddz.util.BezierEvaluator;
import com.drasalin.jyddz.util.DensityUtil;
import com.drasalin.jyddz.util.OnlineParamsUtil;
import com.drasalin.jyddz.util.ScreenUtil;
import com.drasalin.jyddz.util.ToastUtil;
import com.drasalin.jyddz.widget.DividerItemDecoration;
import com.drasalin.jyddz.widget.TitleLayout;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllSubscribeInfoProductActivity extends BaseActivity {

    @BindView(R.id.func_iv)
    ImageView mFuncIv;
    @BindView(R.id.cnt_tv)
    TextView mCntTv;
    @BindView(R.id.title_layout)
    TitleLayout mTitleLayout;
    @BindView(R.id.root_view)
    RelativeLayout mRootView;
    @BindView(R.id.parent_rv)
    RecyclerView mParentRv;
    @BindView(R.id.child_rv)
    RecyclerView mChildRv;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    /**
     * True when the current parent node is named "已订阅"; it is passed to the child adapter through
     * setisch.
     */
    private boolean ischex;
    private HomeProductParentAdapter mParentAdapter;
    private HomeProductChildAdapter2 mChildAdapter;

    private int mType;
    /**
     * Index into mProductList of the focused parent; it starts at 0 because the first node of each
     * level is built focused.
     */
    private int mParentPosition = 0;
    /**
     * Index of the focused child within the current parent's children, used to pick the
     * third-level list.
     */
    private int mChildPosition = 0;
    private GridLayoutManager mChildGridManager;

    private Disposable mProductRequest;
    private Disposable mProductRequest2;

    /**
     * Screen position where the fly-to-cart dot ends; it is computed on the first animation and
     * reused after that.
     */
    private PointF mEndPointF;
    /**
     * Product ids from the level below the top of the tree loaded in getYi, handed to the child
     * adapter.
     */
    private ArrayList<String> mPermissionIds = new ArrayList<>();
    private List<TryBean> mProductList = new ArrayList<>();
    private List<InfoProductBean> lists = new ArrayList<>();
    /**
     * Order lines counted in the cart badge; it is cleared before every recount because
     * calculateShopCartCnt only appends.
     */
    private List<TryBean> mOrderList = new ArrayList<>();
    private String mProductIds;
    private String mIndustryId;
    /**
     * Id and name of the top-level node being converted; deeper levels read them so each node
     * records its top-level ancestor.
     */
    private String mIndustryName;
    /**
     * Read from the "industry_id" extra; when it is set, the matching parent is focused after
     * loading.
     */
    private String info_product_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subscribe_info_product_all;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens before loading, so the TryParentClickEvent posted once the list
        // arrives reaches onTryParentClick.
        EventBus.getDefault().register(this);

        info_product_id = getIntent().getStringExtra("industry_id");

        // The loading indicator stays up across both chained requests and is hidden by the last
        // one or by a failure.
        showLoading();
        getYi();
    }

    /**
     * Requests the product tree and records the product id of each entry one level below the top
     * in mPermissionIds. Only then does it load the product list, so the adapters receive the full
     * id list. A null or empty response still continues to getInfoProductList, while a failure
     * reports the error, hides the loading indicator and stops.
     */
    private void getYi() {
        mProductRequest2 = HomeApi.getInfoProductTreeList2(OnlineParamsUtil.getInfoProductIds())
                .subscribe(new Consumer<List<InfoProductBean>>() {
                    @Override
                    public void accept(List<InfoProductBean> beans) throws Exception {
                        if (beans != null && beans.size() > 0) {
                            lists.addAll(beans);

                            for (InfoProductBean bean : beans) {
                                List<InfoProductBean> productBeans = bean.getInfolist();
                                // An entry without a sub-list contributes no ids.
                                if (productBeans == null) {
                                    continue;
                                }
                                for (InfoProductBean infoProductBeans : productBeans) {
                                    mPermissionIds.add(infoProductBeans.getProductid());
                                }
                            }
                        }
                        getInfoProductList();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        RetrofitUtil.checkException(AllSubscribeInfoProductActivity.this, throwable);
                        hideLoading();
                    }
                });
    }

    /**
     * Loads the purchasable product list, converts it to the TryBean tree, sets up the parent list
     * and a two-column child grid, then fills both through setParentAdapter. The layout managers
     * must exist before that call because it may change the grid's span count.
     */
    private void getInfoProductList() {
        mProductRequest = HomeApi.getInfoAllProductList(OnlineParamsUtil.getInfoBuyProductIds())
                .subscribe(new Consumer<List<InfoProductBean>>() {
                    @Override
                    public void accept(List<InfoProductBean> productBeans) throws Exception {
                        mProductList = handleInfoProductListToTryBean(productBeans, 0);
                        mParentRv.setLayoutManager(new LinearLayoutManager(AllSubscribeInfoProductActivity.this));
                        mParentRv.addItemDecoration(new DividerItemDecoration(AllSubscribeInfoProductActivity.this));

                        mChildGridManager = new GridLayoutManager(AllSubscribeInfoProductActivity.this, 2);
                        mChildRv.setLayoutManager(mChildGridManager);

                        setParentAdapter();

                        // Focuses the parent whose id matches the intent extra by posting the same
                        // event a tap would post. The first raw entry is removed, which shifts
                        // indexes down by one, so i+1 maps back to mProductList: a match at index
                        // 2 of the shortened list posts position 3. mProductList was built before
                        // the removal and keeps every entry, and a match on the removed first
                        // entry is never posted.
                        if (info_product_id != null && !productBeans.isEmpty()) {
                            productBeans.remove(0);
                            for (int i = 0; i < productBeans.size(); i++) {
                                if (productBeans.get(i).getProductid().equals(info_product_id)) {
                                    EventBus.getDefault().post(new EventBusBaseBean.TryParentClickEvent(i+1));
                                }
                            }
                        }


                        hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        RetrofitUtil.checkException(AllSubscribeInfoProductActivity.this, throwable);
                        hideLoading();
                    }
                });
    }

    /**
     * Recursively turns the response into TryBean nodes at the given level, copying id, name,
     * price and app id, and recursing into each infolist with level+1. The first node of every
     * level is created focused. Level-0 iterations overwrite mIndustryId and mIndustryName before
     * recursing, so every descendant is stamped with its own top-level ancestor; for example,
     * nodes under the second top-level entry get that entry's id.
     */
    private List<TryBean> handleInfoProductListToTryBean(List<InfoProductBean> infoProductBeans, int level) {
        List<TryBean> tryBeans = new ArrayList<>();
        for (int i = 0; i < infoProductBeans.size(); i++) {
            InfoProductBean productBean = infoProductBeans.get(i);

            if (level == 0) {
                mIndustryId = productBean.getProductid();
                mIndustryName = productBean.getProductname();
            }

            TryBean tryBean = new TryBean();
            //每一级的第一个默认选中
            tryBean.setFocus(i == 0);
            tryBean.setProductId(productBean.getProductid());
            tryBean.setName(productBean.getProductname());
            tryBean.setPrice(productBean.getPrice());
            tryBean.setLevel(level);
            tryBean.setAppId(productBean.getAppid());
            tryBean.setIndustryId(mIndustryId);
            tryBean.setIndustryName(mIndustryName);
            List<InfoProductBean> consultPriceBeans = productBean.getInfolist();
            if (consultPriceBeans != null) {
                List<TryBean> tryBeans1 = handleInfoProductListToTryBean(consultPriceBeans, level + 1);
                tryBean.setChildren(tryBeans1);
            }
            tryBeans.add(tryBean);
        }

        return tryBeans;
    }

    /**
     * Installs the parent adapter and, for the parent at mParentPosition, the child adapter. It
     * stops early if there are no parents or the parent has no child list, and an empty child list
     * shows llEmpty instead of the grid. If the focused child has its own children, the grid drops
     * to one column and the adapter is given the grandparent, the child and that third-level list.
     */
    private void setParentAdapter() {
        mParentAdapter = new HomeProductParentAdapter(mProductList);
        mParentRv.setAdapter(mParentAdapter);
        if (mProductList.isEmpty()) {
            return;
        }

        TryBean tryBean = mProductList.get(mParentPosition);
        // The subscribed flag is read from the first node, which is the parent focused when the
        // tree is built.
        if (mProductList.get(0).getName().equals("已订阅")) {
            ischex = true;
        }else {
            ischex = false;
        }
        List<TryBean> childList = tryBean.getChildren();
        if (childList == null) {
            return;
        }
        if (childList.size() > 0) {
            mChildRv.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        } else {
            mChildRv.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        }
        mChildAdapter = new HomeProductChildAdapter2(childList, 3);
        mChildAdapter.setPermissionIds(mPermissionIds);
        mChildAdapter.setisch(ischex);
        mChildAdapter.setParentBean(tryBean);
        mChildRv.setAdapter(mChildAdapter);
        if (childList.size() > 0) {
            TryBean childTryBean = childList.get(mChildPosition);
            List<TryBean> threeList = childTryBean.getChildren();
            if (threeList == null || threeList.size() <= 0) {
                return;
            }

            mChildGridManager.setSpanCount(1);
            mChildAdapter.setGrandParentBean(tryBean);
            mChildAdapter.setPermissionIds(mPermissionIds);
            mChildAdapter.setParentBean(childTryBean);
            mChildAdapter.setThreeList(threeList);

        }
    }

    /**
     * Moves focus to the tapped parent and rebuilds the child pane; a repeat tap on the focused
     * parent does nothing. The old and new rows are redrawn with a payload, and then the whole
     * list is refreshed. The child adapter is created here if setParentAdapter never made one, for
     * example when the first parent had no child list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTryParentClick(EventBusBaseBean.TryParentClickEvent event) {
        if (mParentPosition == event.getPosition()) {
            return;
        }
        TryBean oldTryBean = mProductList.get(mParentPosition);
        oldTryBean.setFocus(false);
        mParentAdapter.notifyItemChanged(mParentPosition, "");

        mParentPosition = event.getPosition();

        TryBean tryBean = mProductList.get(mParentPosition);
        tryBean.setFocus(true);
        mParentAdapter.notifyItemChanged(mParentPosition, "");

        mParentAdapter.notifyDataSetChanged();
        if (tryBean.getName().equals("已订阅")) {
            ischex = true;
        } else {
            ischex = false;
        }

        List<TryBean> childList = tryBean.getChildren();
        if (childList == null || childList.size() <= 0) {
            mChildRv.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
            return;
        }
        mChildRv.setVisibility(View.VISIBLE);
        llEmpty.setVisibility(View.GONE);
        if (mChildAdapter == null) {
            mChildAdapter = new HomeProductChildAdapter2(childList, 3);
            mChildAdapter.setPermissionIds(mPermissionIds);
            mChildRv.setAdapter(mChildAdapter);
        }
        mChildAdapter.setParentBean(tryBean);
        mChildAdapter.setisch(ischex);
        mChildAdapter.setNewData(childList);

        // The focused child is the first one whose focus flag is set, defaulting to index 0. If it
        // has children, the grid switches to one column for the third-level list; otherwise it
        // goes back to two.
        int selectPosition = 0;
        for (int i = 0; i < childList.size(); i++) {
            TryBean childTryBean = childList.get(i);
            if (childTryBean.isFocus()) {
                selectPosition = i;
                break;
            }
        }
        mChildPosition = selectPosition;
        TryBean childTryBean = childList.get(mChildPosition);
        List<TryBean> threeList = childTryBean.getChildren();
        if (threeList == null || threeList.size() <= 0) {
            mChildGridManager.setSpanCount(2);
            return;
        }

        mChildGridManager.setSpanCount(1);
        mChildAdapter.setParentBean(childTryBean);
        mChildAdapter.setGrandParentBean(tryBean);
        mChildAdapter.setPermissionIds(mPermissionIds);
        mChildAdapter.setThreeList(threeList);
    }

    /**
     * Redraws the child grid after a checkbox change. With no start point, or when the item became
     * unselected or only partly selected, the badge is recounted at once. Otherwise a dot flies to
     * the cart icon, and the recount waits for the TitleShopPointBezierAnimFinishEvent posted when
     * the flight ends.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckBoxClick(EventBusBaseBean.CheckBoxSelectEvent event) {
        mChildAdapter.notifyDataSetChanged();

        PointF startPointF = event.getPointF();
        if (startPointF == null || "SELECT_NULL".equals(event.getSelectState())
                || "SELECT_PART".equals(event.getSelectState())) {
            mOrderList.clear();
            calculateShopCartCnt(mProductList);
            return;
        }

        startShopPointBezierAnim(this, startPointF, mRootView);
    }

    /**
     * Recounts after the fly-to-cart dot arrives; the list is cleared first because the count only
     * appends.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTitleShopPointBezierAnimFinishEvent(EventBusBaseBean.TitleShopPointBezierAnimFinishEvent event) {
        mOrderList.clear();
        calculateShopCartCnt(mProductList);
    }

    //计算购物车数量
    private void calculateShopCartCnt(List<TryBean> tryBeans) {
        for (TryBean tryBean : tryBeans) {
            if (tryBean.getLevel() != 0 && "SELECT_ALL".equals(tryBean.getSelectState())) {
                tryBean.setSelect(true);
                mOrderList.add(tryBean);
                continue;
            }

            List<TryBean> childList = tryBean.getChildren();
            if (childList == null || childList.size() <= 0) {
                if ("SELECT_ALL".equals(tryBean.getSelectState())) {
                    tryBean.setSelect(true);
                    mOrderList.add(tryBean);
                } else {
                    tryBean.setSelect(false);
                }
                continue;
            }

            for (TryBean childTryBean : childList) {
                if ("SELECT_ALL".equals(childTryBean.getSelectState())) {
                    List<TryBean> grandTryBeans = childTryBean.getChildren();
                    if (grandTryBeans == null || grandTryBeans.size() <= 0) {
                        childTryBean.setSelect(true);
                        mOrderList.add(childTryBean);
                        continue;
                    }

                    calculateShopCartCnt(grandTryBeans);
                } else if ("SELECT_PART".equals(childTryBean.getSelectState())) {
                    List<TryBean> grandTryBeans = childTryBean.getChildren();
                    if (grandTryBeans == null || grandTryBeans.size() <= 0) {
                        continue;
                    }

                    calculateShopCartCnt(grandTryBeans);
                } else {
                    childTryBean.setSelect(false);
                }
            }
        }

        // Only entries whose select flag is set are counted. A zero count hides the badge but
        // still writes "0", which onClick checks.
        int cnt = 0;
        for (TryBean tryBean : mOrderList) {
            if (tryBean.isSelect()) {
                cnt++;
            }
        }
        if (cnt > 0) {
            mCntTv.setVisibility(View.VISIBLE);
        } else {
            mCntTv.setVisibility(View.GONE);
        }
        mCntTv.setText(String.valueOf(cnt));
    }

    /**
     * 开始贝塞尔动画
     *
     * @param startPointF 原控件通过调用getX()和getY()或getLocationOnScreen()/getLocationInWindow()参数false获得
     * @param rootView    贝塞尔动画的父view，控件必须添加到该布局中。若跟随当前页面动画，则必须添加到当前页内容布局中，若在标题布局上显示动画，则必须添加到标题布局中，否则直接添加到activity中
     */
    public void startShopPointBezierAnim(final Context context, PointF startPointF, final ViewGroup rootView) {

        // The end point aims the dot at the centre of mFuncIv: it adds half the icon size,
        // subtracts half the dot size and moves up by the status bar height. The halves use
        // integer division; an icon at x 900 that is 61 wide, with a dot size of 20, gives endX =
        // 900 + 30 - 10 = 920.
        if (mEndPointF == null) {
            // 结束点的位置
            int[] mEndLoc = new int[2];
            mFuncIv.getLocationOnScreen(mEndLoc);
            float endX = mEndLoc[0] + mFuncIv.getWidth() / 2 - getResources().getDimensionPixelSize(R.dimen.base_margin) / 2;
            float endY = mEndLoc[1] - ScreenUtil.getStatusBarHeight(context) + mFuncIv.getHeight() / 2 - getResources().getDimensionPixelSize(R.dimen.base_margin) / 2;

            mEndPointF = new PointF(endX, endY);
        }

        // 在当前页面添加自由落体布局并获取对象，添加到activity中或添加到标题布局中
        final TextView dotTv = new TextView(context);
        dotTv.setText("+");
        dotTv.setGravity(Gravity.CENTER);
        dotTv.setTextSize(DensityUtil.px2sp(context, getResources().getDimensionPixelSize(R.dimen.small_text_size)));
        dotTv.setTextColor(getResources().getColor(R.color.base_white));
        dotTv.setBackgroundResource(R.drawable.add_shop_cart_dot_bg);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The dot is a square whose side is base_margin, the same size that is halved when
        // computing the end point.
        layoutParams.width = layoutParams.height = getResources().getDimensionPixelSize(R.dimen.base_margin);
        dotTv.setLayoutParams(layoutParams);
        dotTv.setX(startPointF.x);
        dotTv.setY(startPointF.y);
        rootView.addView(dotTv);

        // 计算中间控制点的位置
        PointF controllPoint = new PointF(startPointF.x, mEndPointF.y);
        // 计算路径（贝塞尔曲线）此处利用 BezierEvaluator 传入
        BezierEvaluator bezierEvaluator = new BezierEvaluator(controllPoint);
        // 开始执行动画
        ValueAnimator veAnimator = ValueAnimator.ofObject(bezierEvaluator, startPointF, mEndPointF);
        // The dot moves for 750 ms with easing in and out, and the update listener places it at
        // each evaluated point.
        veAnimator.setDuration(750);
        veAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        veAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF pointF = (PointF) animation.getAnimatedValue();
                dotTv.setX(pointF.x);
                dotTv.setY(pointF.y);
            }
        });
        veAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The dot is removed before the finish event is posted; this activity receives
                // that event and recounts the badge. The cart icon then pulses to 1.1 scale and
                // back over 250 ms.
                rootView.removeView(dotTv);

                // 发送事件，标题部分贝塞尔动画结束
                EventBus.getDefault().post(new EventBusBaseBean.TitleShopPointBezierAnimFinishEvent());

                // 按钮伸缩动画
                ObjectAnimator animatorX = ObjectAnimator.ofFloat(mFuncIv, View.SCALE_X, new float[]{1f, 1.1f, 1f});//使用关键帧实现先变大后变小的效果
                ObjectAnimator animatorY = ObjectAnimator.ofFloat(mFuncIv, View.SCALE_Y, new float[]{1f, 1.1f, 1f});
                AnimatorSet scaleSet = new AnimatorSet();//组合动画
                scaleSet.setDuration(250);
                scaleSet.playTogether(animatorX, animatorY);
                scaleSet.start();
            }
        });

        veAnimator.start();
    }

    /**
     * Opens the order screen only when the badge is visible and does not read "0"; otherwise a
     * toast asks the user to pick products. Both the full tree and the order lines are passed as
     * Serializable extras, with type 5.
     */
    @OnClick(R.id.func_iv)
    public void onClick() {
        if (mCntTv.getVisibility() != View.VISIBLE || "0".equals(mCntTv.getText())) {
            ToastUtil.show(this, "请选择产品");
            return;
        }

        Intent intent = new Intent(this, MyOrderActivity.class);
        intent.putExtra("type", 5);
        intent.putExtra("product_list", (Serializable) mProductList);
        intent.putExtra("order_list", (Serializable) mOrderList);
        startActivity(intent);
    }

    /**
     * Closes this screen when a trial succeeds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTrySuccess(EventBusBaseBean.TrySuccessEvent event) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and page end use the same page name so the analytics SDK can pair them.
        MobclickAgent.onPageStart("试阅产品列表页");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("试阅产品列表页");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so later events no longer reach this activity's handlers.
        EventBus.getDefault().unregister(this);
        // Disposes the product tree and product list requests so their callbacks no longer run
        // after the activity is destroyed.
        if (mProductRequest2 != null && !mProductRequest2.isDisposed()) {
            mProductRequest2.dispose();
        }
        if (mProductRequest != null && !mProductRequest.isDisposed()) {
            mProductRequest.dispose();
        }
    }
}
