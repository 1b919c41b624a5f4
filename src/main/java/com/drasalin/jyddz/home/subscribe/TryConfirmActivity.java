/*
 * Shows the products of one order that can be tried, lets the user pick which to try, and submits
 * that choice. On create it maps the int type extra to a status, reads the order_list and
 * order_number extras, and requests try counts. Those counts are merged into mOrderList by product
 * id before the list adapter is attached. Confirm joins the ids of selected products with commas
 * and sends them together with the order number and status. On success it waits one second, shows
 * a toast, posts a TrySuccessEvent and closes; both requests are disposed in onDestroy.
 */
package com.drasalin.jyddz.home.subscribe;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.base.BaseBean;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.TryBean;
import com.drasalin.jyddz.bean.TryListBean;
import com.drasalin.jyddz.util.OnlineParamsUtil;
import com.drasalin.jyddz.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 订阅确定试阅界面
 */
public class TryConfirmActivity extends BaseActivity {

    @BindView(R.id.tip_tv)
    TextView mTipTv;

    @BindView(R.id.order_rv)
    RecyclerView mOrderRv;

    private int mStatus;//订阅状态
    private String mOrderNumber;//试阅的订阅订单号
    private List<TryBean> mOrderList;//试阅订阅包含的所有产品
    private Disposable mTryListRequest;
    private Disposable mConfirmTryRequest;
    private String mServicePhoneNum;
    /**
     * The int entry code from the type extra, used only to derive mStatus.
     */
    private int mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        // A missing extra gives 16, which matches no branch, so mStatus keeps its default of 0.
        // Type 23 shares status 1 with types 3 to 5.
        mType = intent.getIntExtra("type", 16);
        // 由进入类型确定订阅状态
        if (mType == 3 || mType == 4 || mType == 5) {
            mStatus = 1;
        } else if (mType == 7 || mType == 8) {
            mStatus = 2;
        } else if (mType == 9) {
            mStatus = 3;
        } else if (mType == 23) {
            mStatus = 1;
        }
        // getTryList and confirmTry both iterate this list directly, so the extra is required.
        mOrderList = (List<TryBean>) intent.getSerializableExtra("order_list");
        mOrderNumber = intent.getStringExtra("order_number");
        mOrderRv.setLayoutManager(new LinearLayoutManager(this));
        getTryList();
        mServicePhoneNum = OnlineParamsUtil.getService_phone();
        // The tip shows the same number that OnServicePhoneClick dials.
        mTipTv.setText("每个产品只能试阅一次 点击拨打 " + mServicePhoneNum + " 了解更多服务");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_try_confirm;
    }

    /**
     * 获取试阅列表
     */
    private void getTryList() {
        // The request sends the status derived in initData along with the order number.
        mTryListRequest = HomeApi.getTryList(mOrderNumber, mStatus)
                .subscribe(new Consumer<List<TryListBean>>() {
                    @Override
                    public void accept(List<TryListBean> listBeans) throws Exception {
                        //合并试阅次数
                        for (TryBean childOrder : mOrderList) {
                            for (TryListBean tryBean : listBeans) {
                                if (childOrder.getProductId().equals(tryBean.getProductid())) {
                                    childOrder.setTryNum(tryBean.getTryNum());
                                    if (tryBean.getTryNum() != 0)
                                        childOrder.setSelect(false);
                                }
                            }
                        }
                        // The adapter is created only after the merge, so rows show the merged
                        // counts. On error, no adapter is attached.
                        TryConfirmAdapter adapter = new TryConfirmAdapter(mOrderList);
                        mOrderRv.setAdapter(adapter);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        RetrofitUtil.checkException(TryConfirmActivity.this, throwable);
                    }
                });
    }

    /**
     * 确认试阅
     */
    @OnClick(R.id.confirm_btn)
    void confirmTry() {
        //将可以试阅的几种产品id拼接
        List<String> productIdList = new ArrayList<>();
        // Ids are joined with no trailing comma; for example, selected A and C give "A,C".
        // productTryNum always ends equal to the number of ids.
        StringBuilder productIds = new StringBuilder();
        int productTryNum = 0;
        for (TryBean childOrder : mOrderList) {
            if (childOrder.isSelect()) {
                productIdList.add(childOrder.getProductId());
                productTryNum++;
            }
        }
        for (int i = 0; i < productIdList.size(); i++) {
            String productId = productIdList.get(i);
            productIds.append(productId);
            if (i != productIdList.size() - 1) {
                productIds.append(",");
            }
        }
        // Submission needs a non-empty order number and at least one selected product; otherwise
        // only a toast is shown.
        if (!TextUtils.isEmpty(mOrderNumber) && productTryNum > 0) {//可试阅产品大于0
            showLoading();
            mConfirmTryRequest = HomeApi.confirmTry(mOrderNumber, productIds.toString(), mStatus)
                    .subscribe(new Consumer<BaseBean<Boolean>>() {
                        @Override
                        public void accept(BaseBean<Boolean> baseBean) throws Exception {
                            // A false result shows the server's message and keeps the screen open,
                            // so the user can try again.
                            if (!baseBean.getResult()) {
                                hideLoading();
                                ToastUtil.show(TryConfirmActivity.this, baseBean.getMessage());
                                return;
                            }
                            // Success is shown after a 1000 ms delay on the main looper, and the
                            // loading indicator stays up until then.
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    hideLoading();
                                    ToastUtil.show(TryConfirmActivity.this, "试阅成功");
                                    // The event is posted before finish, so subscribers hear of
                                    // the trial while this screen closes.
                                    EventBus.getDefault().post(new EventBusBaseBean.TrySuccessEvent());
                                    finish();
                                }
                            }, 1000);

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Errors go to RetrofitUtil.checkException, and the loading indicator
                            // is then hidden.
                            RetrofitUtil.checkException(TryConfirmActivity.this, throwable);
                            hideLoading();
                        }
                    });

        } else {
            ToastUtil.show(this, "请选择可试阅产品");
        }
    }

    @OnClick(R.id.tip_tv)
    public void OnServicePhoneClick() {
        // ACTION_DIAL only fills in the number in the dialer; the user still has to place the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + mServicePhoneNum));
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and page end calls are paired across onResume and onPause under the same page
        // name.
        MobclickAgent.onPageStart("确认试阅页");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("确认试阅页");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops pending callbacks from reaching the views of a destroyed activity.
        if (mTryListRequest != null && !mTryListRequest.isDisposed()) {
            mTryListRequest.dispose();
        }
        if (mConfirmTryRequest != null && !mConfirmTryRequest.isDisposed()) {
            mConfirmTryRequest.dispose();
        }
    }
}
