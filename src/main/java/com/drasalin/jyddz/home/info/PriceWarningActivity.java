/*
 * Lets the user set low and high price alerts for one index. onCreate reads the name, price,
 * product id and index id from the intent, shows name and price, limits both inputs with
 * CashierInputFilter and requests the current warning to prefill the fields. The title bar's
 * function button, wired in initListener, calls onSaveWarningClick, which validates the inputs and
 * saves; a result of 1 posts a refresh event and closes the page. Both requests are disposed in
 * onDestroy.
 */
package com.drasalin.jyddz.home.info;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.api.UserApi;
import com.drasalin.jyddz.base.VbBaseActivity;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.databinding.ActivityPriceWarningBinding;
import com.drasalin.jyddz.util.CashierInputFilter;
import com.drasalin.jyddz.util.OnlineParamsUtil;
import com.drasalin.jyddz.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class PriceWarningActivity extends VbBaseActivity<ActivityPriceWarningBinding> {

    /**
     * Intent extras read once in onCreate; the index id keys both requests, and the name and
     * product id are also sent with the save.
     */
    private String mName, mPrice, mProductId, mIndexId;
    private Disposable mWarningListRequest;
    private Disposable mSaveWarningRequest;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mName = intent.getStringExtra("product_name");
        mPrice = intent.getStringExtra("product_price");
        mProductId = intent.getStringExtra("product_id");
        mIndexId = intent.getStringExtra("index_id");
        viewBinding.nameTv.setText(mName);
        viewBinding.priceTv.setText(mPrice);
        //金额输入过滤
        viewBinding.lowPriceEt.setFilters(new InputFilter[]{new CashierInputFilter()});
        viewBinding.highPriceEt.setFilters(new InputFilter[]{new CashierInputFilter()});

        getIndexIdWarning();
    }

    private void getIndexIdWarning() {
        // On success both fields are overwritten with the stored low and high prices; on failure
        // checkException handles the error and the fields keep their contents.
        mWarningListRequest = UserApi.getIndexIdWarning(mIndexId)
                .subscribe(warningBean -> {
                    viewBinding.lowPriceEt.setText(warningBean.getLowPrice());
                    viewBinding.highPriceEt.setText(warningBean.getHighPrice());
                }, throwable -> {
                    RetrofitUtil.checkException(this, throwable);
                });
    }

    public void onSaveWarningClick() {
        String lowPrice = viewBinding.lowPriceEt.getText().toString();
        String highPrice = viewBinding.highPriceEt.getText().toString();
        // Both fields are required before any parsing.
        if (TextUtils.isEmpty(lowPrice) || TextUtils.isEmpty(highPrice)) {
            ToastUtil.show(this, "高/低预警价不能为空");
            return;
        }
        // Only a low price above the high one is rejected; equal values such as 5 and 5 are
        // accepted.
        if (Double.parseDouble(lowPrice) > Double.parseDouble(highPrice)) {
            ToastUtil.show(this, "低预警价不能高于高预警价");
            return;
        }
        // The button stays disabled and loading stays shown until either callback runs, so a
        // second tap cannot send another save in the meantime.
        viewBinding.titleLayout.getFuncBtn().setEnabled(false);
        showLoading();
        mSaveWarningRequest = UserApi.saveWarning(mIndexId, lowPrice, highPrice, mName, mProductId)
                .subscribe(integer -> {
                    viewBinding.titleLayout.getFuncBtn().setEnabled(true);
                    // Only 1 counts as saved; any other value shows the failure toast and keeps
                    // the page open.
                    if (integer == 1) {
                        // Posted on the default EventBus so that subscribers to
                        // WarningRefreshEvent are notified before the page closes.
                        EventBus.getDefault().post(new EventBusBaseBean.WarningRefreshEvent());
                        ToastUtil.show(this, "保存成功");
                        finish();
                    } else {
                        ToastUtil.show(this, "保存失败");
                    }
                    hideLoading();
                }, throwable -> {
                    RetrofitUtil.checkException(this, throwable);
                    viewBinding.titleLayout.getFuncBtn().setEnabled(true);
                    hideLoading();
                });
    }

    /**
     * Shows a dialog with the given message; both of its buttons only dismiss it.
     */
    public static void showNoPermissionAlert(Context context, String message) {
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        OnlineParamsUtil.getService_phone();
        alertDialog.setMessage(message);
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", (dialog, which) -> {
            dialog.dismiss();
        });
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", (dialog, which) -> {
            dialog.dismiss();
        });
        alertDialog.show();
    }


    @Override
    protected void initListener() {
        viewBinding.titleLayout.getFuncBtn().setOnClickListener(v -> onSaveWarningClick());
    }

    @Override
    protected void onResume() {
        super.onResume();
        //友盟内置页面统计
        MobclickAgent.onPageStart("预警设置");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //友盟内置页面统计
        MobclickAgent.onPageEnd("预警设置");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing both subscriptions stops their callbacks from updating views or finishing the
        // activity after destroy.
        if (mWarningListRequest != null && !mWarningListRequest.isDisposed()) {
            mWarningListRequest.dispose();
        }
        if (mSaveWarningRequest != null && !mSaveWarningRequest.isDisposed()) {
            mSaveWarningRequest.dispose();
        }
    }
}
