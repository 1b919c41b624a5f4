/*
 * Lists the subscribable news-flash products as a tree with tri-state checkboxes and keeps a cart
 * count in the title bar. On create it requests the product tree for the configured ids, converts
 * it into TryBean nodes tagged with their depth and gives the top level to
 * SubscribeSmsParentAdapter. Checkbox changes arrive through EventBus: a full selection first
 * plays a flying animation, and the count is recomputed when that animation reports it has
 * finished, while clearing or partial changes recount at once. The recount fills mOrderList, which
 * is passed with the whole tree to MyOrderActivity when the cart icon is tapped.
 */
package com.drasalin.jyddz.home.subscribe;

import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import com.drasalin.jyddz.bean.NewsFlashProductBean;
import com.drasalin.jyddz.bean.TryBean;
import com.drasalin.jyddz.util.OnlineParamsUtil;
import com.drasalin.jyddz.util.ToastUtil;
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

/**
 * 快讯--产品列表
 */

public class SubscribeSmsProductActivity extends BaseActivity {

    @BindView(R.id.root_view)
    RelativeLayout mRootView;
    @BindView(R.id.func_iv)
    ImageView mFuncIv;
    @BindView(R.id.cnt_tv)
    TextView mCntTv;
    @BindView(R.id.title_layout)
    TitleLayout mTitleLayout;
    @BindView(R.id.tip_tv)
    TextView mTipTv;
    @BindView(R.id.product_rv)
    RecyclerView mProductRv;
    @BindView(R.id.phone_tv)
    TextView mPhoneTv;

    /**
     * Id list read from the online parameters and sent with the product request.
     */
    private String mProductIds;
    /**
     * Kept so onDestroy can dispose a request that has not finished.
     */
    private Disposable mProductRequest;

    /**
     * Replaced when the request succeeds; the adapters change the states of its beans in place,
     * and the recount reads them from here.
     */
    private List<TryBean> mProductList = new ArrayList<>();    //产品列表
    /**
     * calculateShopCartCnt only appends, so every caller clears this list first.
     */
    private List<TryBean> mOrderList = new ArrayList<>();

    /**
     * Service phone number shown in the footer and used for the dial intent.
     */
    private String ServicePhoneNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the list can post events and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        mProductIds = OnlineParamsUtil.getSmsBuyProductIds();

        mProductRv.setFocusable(false);
        mProductRv.setLayoutManager(new LinearLayoutManager(this));
        mTipTv.setText("备注：点击产品勾选子产品");

        getNewsflashProductList();

        ServicePhoneNum = OnlineParamsUtil.getService_phone();
        mPhoneTv.setText("客服电话：" + ServicePhoneNum);
    }

    private void getNewsflashProductList() {
        showLoading();
        // On success a new adapter is built over the converted list; errors go to
        // RetrofitUtil.checkException, and both paths hide the loading view.
        mProductRequest = HomeApi.getNewsFlashAllProductList(mProductIds).subscribe(new Consumer<List<NewsFlashProductBean>>() {
            @Override
            public void accept(List<NewsFlashProductBean> MessageByIdBean) throws Exception {
                mProductList = handleNewsFlashProductListToTryBean(MessageByIdBean, 0);
                SubscribeSmsParentAdapter mSubscribeSmsParentAdapter = new SubscribeSmsParentAdapter(mProductList);
                mProductRv.setAdapter(mSubscribeSmsParentAdapter);
                hideLoading();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                RetrofitUtil.checkException(SubscribeSmsProductActivity.this, throwable);
                hideLoading();
            }
        });
    }

    /**
     * Copies column id, name and price into TryBean recursively, recording depth: top level 0,
     * children 1, grandchildren 2 and so on. setChildren is called only for a non-empty child
     * list.
     */
    private List<TryBean> handleNewsFlashProductListToTryBean(List<NewsFlashProductBean> handleList, int level) {
        List<TryBean> list = new ArrayList<>();
        for (NewsFlashProductBean bean : handleList) {
            TryBean tryBean = new TryBean();
            tryBean.setProductId(bean.getColumnId());
            tryBean.setName(bean.getColumnName());
            tryBean.setPrice(bean.getPrice());
            tryBean.setLevel(level);

            List<NewsFlashProductBean> childList = bean.getChildren();
            if (childList != null && childList.size() > 0) {
                List<TryBean> tryBeanChildList = handleNewsFlashProductListToTryBean(childList, level + 1);
                tryBean.setChildren(tryBeanChildList);
            }
            list.add(tryBean);
        }
        return list;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckBoxClick(EventBusBaseBean.CheckBoxSelectEvent event) {
        PointF pointF = event.getPointF();
        // Parent checkbox events carry a point; events without one recount directly.
        if (pointF != null) {    //飞动画
            if ("SELECT_NULL".equals(event.getSelectState())
                    || "SELECT_PART".equals(event.getSelectState())) {
                mOrderList.clear();
                calculateShopCartCnt(mProductList);
            } else {
                // A full selection waits for the animation-finished event before the count
                // changes.
                mTitleLayout.startShopPointBezierAnim(this, pointF, mRootView);
            }
        } else {
            mOrderList.clear();
            calculateShopCartCnt(mProductList);
        }
    }

    /**
     * Fired when the title-bar animation ends; for a full selection this is where the count is
     * finally updated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTitleShopPointBezierAnimFinishEvent(EventBusBaseBean.TitleShopPointBezierAnimFinishEvent event) {
        mOrderList.clear();
        calculateShopCartCnt(mProductList);
    }

    @OnClick(R.id.func_iv)
    void toTry() {
        // Opens the order screen only when the badge is visible and not 0; both lists go as
        // Serializable extras, with type 7.
        if (mCntTv.getVisibility() == View.VISIBLE && !"0".equals(mCntTv.getText())) {
            Intent intent = new Intent(this, MyOrderActivity.class);
            intent.putExtra("type", 7);
            intent.putExtra("product_list", (Serializable) mProductList);
            intent.putExtra("order_list", (Serializable) mOrderList);
            startActivity(intent);
        } else {
            ToastUtil.show(this, "请选择产品");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTrySuccess(EventBusBaseBean.TrySuccessEvent event) {
        // Closes this screen when a TrySuccessEvent is posted.
        finish();
    }

    //计算购物车里的数量
    private void calculateShopCartCnt(List<TryBean> list) {
        // A bean below the top level that is full is taken whole and its children are not looked
        // at; otherwise each full child is taken, each partial child with children is walked
        // recursively and other children are marked unselected. E.g. product P (level 0) with
        // child A full and child B partial holding B1 full and B2 empty: A is added, the recursion
        // on [B1, B2] adds B1, and the count is 2.
        for (TryBean item : list) {
            if (item.getLevel() != 0 && "SELECT_ALL".equals(item.getSelectState())) {
                item.setSelect(true);
                mOrderList.add(item);
            } else {
                List<TryBean> childList = item.getChildren();
                if (childList != null && childList.size() > 0) {
                    for (TryBean childItem : childList) {
                        if ("SELECT_ALL".equals(childItem.getSelectState())) {
                            childItem.setSelect(true);
                            mOrderList.add(childItem);
                        } else if ("SELECT_PART".equals(childItem.getSelectState())) {
                            List<TryBean> grandsonList = childItem.getChildren();
                            if (grandsonList != null && grandsonList.size() > 0) {
                                calculateShopCartCnt(grandsonList);
                            }
                        } else {
                            childItem.setSelect(false);
                        }
                    }
                } else {
                    if ("SELECT_ALL".equals(item.getSelectState())) {
                        item.setSelect(true);
                        mOrderList.add(item);
                    } else {
                        item.setSelect(false);
                    }
                }
            }
        }

        // Each call, recursive ones included, recounts mOrderList and updates the badge, so the
        // outermost call sets the final value. At zero the badge is hidden but its text is still
        // set to 0, which toTry checks.
        int cnt = 0;
        for (TryBean tryBean : mOrderList) {
            if (tryBean.isSelect())
                cnt++;
        }
        if (cnt > 0) {
            mCntTv.setVisibility(View.VISIBLE);
        } else {
            mCntTv.setVisibility(View.GONE);
        }
        mCntTv.setText(String.valueOf(cnt));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subscribe_sms_product;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name must match the one ended in onPause.
        MobclickAgent.onPageStart("快讯试阅产品列表页");  //统计页面
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("快讯试阅产品列表页"); // 保证 onPageEnd 在 MobclickAgent.onPause 之前调用
        MobclickAgent.onPause(this);
    }

    @OnClick(R.id.phone_tv)
    public void onServicePhoneClick() {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + ServicePhoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Disposing stops the callbacks from touching this activity's views after it is destroyed.
        if (mProductRequest != null && !mProductRequest.isDisposed()) {
            mProductRequest.dispose();
        }
    }
}
