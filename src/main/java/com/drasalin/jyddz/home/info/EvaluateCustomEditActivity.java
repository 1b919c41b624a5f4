/*
 * Edits one custom valuation column: its name and its selected valuation items, both taken from
 * the bean passed in. The user can rename the column, pick new items, save or delete. onCreate
 * registers with EventBus before reading the Intent, and onDestroy unregisters and disposes both
 * requests. Picking items opens EvaluateCustomAddActivity with the current bean; a new selection
 * arrives as an EvaluateCustomAddSelectEvent and replaces mIndiviList and the bean's list. Save
 * and delete call HomeApi, and on success post an EvaluateCustomAddEvent and finish.
 */
package com.drasalin.jyddz.home.info;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.bean.EvaluateCustomTableBean;
import com.drasalin.jyddz.bean.EvaluateCustomTableBean.EvaluateCustomBean;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.util.ToastUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EvaluateCustomEditActivity extends BaseActivity {

    private String mProductId;                                              // 产品ID
    /**
     * Sent as the target id by both the update and the delete request.
     */
    private String mIndiviId;                                               // 定制行id
    private String mIndiviName;                                             // 定制行名称
    /**
     * Starts empty so size() works in save and in the event handler when no bean was passed.
     */
    private List<EvaluateCustomBean> mIndiviList = new ArrayList<>();   // 定制行选项列表
    private EvaluateEditAdapter mEvaluateEditAdapter;                       // 当前页面数据适配器
    private EvaluateCustomTableBean mEvaluateCustomBean; // 点击编辑传过来的数据



    private Disposable mUpdateRequest;                                      // 修改定制栏目
    private Disposable mDeleteCustomRequest;                                // 删除定制栏目

    @BindView(R.id.name_et)
    EditText mNameEt;       // 定制栏目名称

    @BindView(R.id.data_rv)
    RecyclerView mDataRv;   // 定制栏目选项

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate_custom_edit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        mDataRv.setLayoutManager(new GridLayoutManager(this, 2));
        mProductId = getIntent().getStringExtra("product_id");
        mEvaluateCustomBean = (EvaluateCustomTableBean) getIntent().getSerializableExtra("evaluate_bean");

        // Without a bean, no adapter is set here; one is created once a selection event arrives.
        if (mEvaluateCustomBean != null) {
            mIndiviId = mEvaluateCustomBean.getId();
            mIndiviName = mEvaluateCustomBean.getIndiviName();
            mNameEt.setText(mEvaluateCustomBean.getIndiviName());
            mIndiviList = mEvaluateCustomBean.getIndiviValueList();

            // 初始化quick-adapter
            for (int i = 0; i < mIndiviList.size(); i++) {
                mIndiviList.get(i).setSelect(true);
            }
            mEvaluateEditAdapter = new EvaluateEditAdapter(mIndiviList);
            mDataRv.setAdapter(mEvaluateEditAdapter);
        }
    }

    @OnClick(R.id.add_tv)
    public void onAddBtnClick() {
        Intent intent = new Intent(EvaluateCustomEditActivity.this, EvaluateCustomAddActivity.class);
        intent.putExtra("product_id", mProductId);
        intent.putExtra("evaluate_bean", mEvaluateCustomBean);
        startActivity(intent);
    }

    @OnClick(R.id.delete_btn)
    public void onDeleteBtnClick() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setMessage("确认删除该定制栏目？");
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialog.dismiss();
                showLoading();
                // On delete the refresh event is posted sticky, but on save it is posted plainly;
                // a sticky event stays available to subscribers that register later.
                mDeleteCustomRequest = HomeApi.deleteEvaluateCustom(mIndiviId).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // 删除成功，回到上一界面并且刷新列表
                        EventBus.getDefault().postSticky(new EventBusBaseBean.EvaluateCustomAddEvent());
                        ToastUtil.show(EvaluateCustomEditActivity.this, "删除成功");
                        hideLoading();
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        RetrofitUtil.checkException(EvaluateCustomEditActivity.this, throwable);
                        // Only the loading state and error handling matter here, since the dialog
                        // was already dismissed before the request started.
                        dialog.dismiss();
                        hideLoading();
                    }
                });
            }
        });

        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    // 接收eventBus传过来的值
    @Subscribe
    public void getSeletEvaluateCustomList(EventBusBaseBean.EvaluateCustomAddSelectEvent event) {
        mNameEt.setText(event.getCustomName());
        // The old list is cleared and then replaced by the event's list.
        if (mIndiviList.size() > 0) {
            mIndiviList.clear();
        }

        mIndiviList = event.getSelectEvaluateList();
        // The bean is updated as well, so a later tap on add hands EvaluateCustomAddActivity the
        // current selection.
        mEvaluateCustomBean.setIndiviValueList(mIndiviList);
        // Creates the adapter on first use; otherwise the existing adapter receives the new data.
        if (mEvaluateEditAdapter == null) {
            mEvaluateEditAdapter = new EvaluateEditAdapter(event.getSelectEvaluateList());
        } else {
            mEvaluateEditAdapter.setNewData(event.getSelectEvaluateList());
        }
        mDataRv.setAdapter(mEvaluateEditAdapter);
    }

    @OnClick(R.id.save_btn)
    public void onSaveBtnClick() {
        if (TextUtils.isEmpty(mNameEt.getText().toString())) {   // 校验定制栏目名称不能为空
            // The field's hint is reused as the message for an empty name.
            ToastUtil.show(this,mNameEt.getHint().toString());
            return;
        }

        // Joins the itemclassid of selected items with commas; for example, selected ids 3 and 7
        // give "3,7". An empty result, which includes an empty list, stops the save below.
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < mIndiviList.size(); i++) {
            if (mIndiviList.get(i).isSelect()) {
                if (stringBuilder.length() > 0) stringBuilder.append(",");
                stringBuilder.append(mIndiviList.get(i).getItemclassid());
            }
        }
        if (TextUtils.isEmpty(stringBuilder)) {
            ToastUtil.show(this, "请选择要定制的估价项");
            return;
        }
        mIndiviName = mNameEt.getText().toString();
        showLoading();
        // Sends the joined ids, the trimmed-free name text and the column id.
        mUpdateRequest = HomeApi.updateEvaluateCustom(stringBuilder.toString(), mIndiviName, mIndiviId).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // 保存成功，回到上一界面并且刷新列表
                EventBus.getDefault().post(new EventBusBaseBean.EvaluateCustomAddEvent());
                ToastUtil.show(EvaluateCustomEditActivity.this, "保存成功");
                hideLoading();
                finish();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // 拦截http
                RetrofitUtil.checkException(EvaluateCustomEditActivity.this, throwable);
                hideLoading();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // 释放请求
        if (mUpdateRequest != null && !mUpdateRequest.isDisposed()) {
            mUpdateRequest.dispose();
        }
        if (mDeleteCustomRequest != null && !mDeleteCustomRequest.isDisposed()) {
            mDeleteCustomRequest.dispose();
        }
    }
}
