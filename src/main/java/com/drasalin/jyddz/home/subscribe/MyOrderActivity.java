/*
 * Shows the selected products from the intent with their prices, totals the original price and, on
 * commit, requests an order number for those product ids before opening TryConfirmActivity with
 * the type, the list and that number. The list is read in initListener and used in onCreate for
 * the adapter and the sum. The one network request is kept in mOrderRequest and disposed with the
 * activity, and an EventBus success event closes this page.
 */
package com.drasalin.jyddz.home.subscribe;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.VbBaseActivity;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.TryBean;
import com.drasalin.jyddz.databinding.ActivityMyOrderBinding;
import com.drasalin.jyddz.util.ClickUtil;
import com.drasalin.jyddz.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的订单（试阅购物车）：显示所选产品和价格，生成订单号后进入确认试阅界面
 */
public class MyOrderActivity extends VbBaseActivity<ActivityMyOrderBinding> {

    private int mType;
    private List<TryBean> mOrderList; // 已选产品
    private Disposable mOrderRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding.titleLayout.setTitle("我的订单");
        viewBinding.productRv.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.productRv.setAdapter(new OrderAdapter(mOrderList));
        // 原价合计，试阅不收费
        BigDecimal sum = BigDecimal.ZERO;
        // Prices are summed as BigDecimal so decimal strings add exactly, e.g. "12.50" and " 3"
        // give 15.50; empty or bad prices count as zero through toPrice.
        for (TryBean bean : mOrderList) {
            sum = sum.add(toPrice(bean.getPrice()));
        }
        viewBinding.originalPriceTv.setText("原价：" + sum.toPlainString());
        // setFlags replaces all flags the paint had, leaving only strike-through plus
        // anti-aliasing.
        viewBinding.originalPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        viewBinding.totalPriceTv.setText("0");
    }

    @Override
    protected void initListener() {
        Intent intent = getIntent();
        mType = intent.getIntExtra("type", 0);
        // The extra must be a Serializable List of TryBean; a missing extra falls back to an empty
        // list, which commitOrder then refuses with a toast.
        mOrderList = (List<TryBean>) intent.getSerializableExtra("order_list");
        if (mOrderList == null) {
            mOrderList = new ArrayList<>();
        }
        // Taps on the commit button go through ClickUtil with a 1000 ms window before commitOrder
        // runs.
        ClickUtil.applySingleDebouncing(viewBinding.commitBtn, 1000, v -> commitOrder());
    }

    /**
     * 生成订单号
     */
    private void commitOrder() {
        if (mOrderList.isEmpty()) {
            ToastUtil.show(this, "请选择产品");
            return;
        }
        List<String> ids = new ArrayList<>();
        for (TryBean bean : mOrderList) {
            ids.add(bean.getProductId());
        }
        showLoading();
        // Sends one id per product, an empty second argument and the id count; on success the same
        // list and the returned number go to the confirm screen, on failure RetrofitUtil reports
        // the error.
        mOrderRequest = HomeApi.getOrderNumber(ids, "", ids.size()).subscribe(orderNumberBean -> {
            hideLoading();
            Intent intent = new Intent(this, TryConfirmActivity.class);
            intent.putExtra("type", mType);
            // The cast holds because the list is either the ArrayList created above or the one
            // read through getSerializableExtra.
            intent.putExtra("order_list", (Serializable) mOrderList);
            intent.putExtra("order_number", orderNumberBean.getOrderNumber());
            startActivity(intent);
        }, throwable -> {
            hideLoading();
            RetrofitUtil.checkException(this, throwable);
        });
    }

    /**
     * Null or empty text gives zero, other text is trimmed and parsed, and unparseable text also
     * gives zero, so one bad price never breaks the total or a row.
     */
    private static BigDecimal toPrice(String price) {
        try {
            return TextUtils.isEmpty(price) ? BigDecimal.ZERO : new BigDecimal(price.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTrySuccess(EventBusBaseBean.TrySuccessEvent event) {
        // A successful trial closes this page.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("我的订单页");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("我的订单页");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Disposing keeps the success or error callback from touching this activity after it is
        // destroyed.
        if (mOrderRequest != null && !mOrderRequest.isDisposed()) {
            mOrderRequest.dispose();
        }
        super.onDestroy();
    }

    private static class OrderAdapter extends BaseQuickAdapter<TryBean, BaseViewHolder> {

        OrderAdapter(List<TryBean> list) {
            super(R.layout.adapter_order, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, TryBean item) {
            helper.setText(R.id.name_tv, item.getName())
                    .setText(R.id.price_tv, toPrice(item.getPrice()).toPlainString() + "元");
        }
    }
}
