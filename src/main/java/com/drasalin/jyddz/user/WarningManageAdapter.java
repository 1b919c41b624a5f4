/*
 * Binds WarningBean rows into a swipe-menu row layout and handles deletion. The delete button asks
 * for confirmation in an XPopup dialog, then calls UserApi.deleteWarning. On success it removes
 * the row locally and posts a WarningRefreshEvent, so WarningManageActivity reloads from page 1.
 * Failures go to RetrofitUtil.checkException with the stored context.
 */
package com.drasalin.jyddz.user;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.api.UserApi;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.WarningBean;
import com.lxj.xpopup.XPopup;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

class WarningManageAdapter extends BaseQuickAdapter<WarningBean, BaseViewHolder> {

    /**
     * Used both for the confirm dialog and for error handling; the activity passes itself here.
     */
    private final Context mContext;

    WarningManageAdapter(List<WarningBean> data, Context context) {
        super(R.layout.adapter_warning_manage, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WarningBean item) {
        // Rows alternate in colour by layout position: even rows (0, 2, …) are white and odd rows
        // are light grey.
        if (helper.getLayoutPosition() % 2 == 0) {
            helper.setBackgroundRes(R.id.price_warning_bg, R.color.base_white);
        } else {
            helper.setBackgroundColor(R.id.price_warning_bg, Color.parseColor("#f6f6f6"));
        }
        // Tapping a row's content closes its swipe menu if it is open.
        helper.getView(R.id.content_lv).setOnClickListener(view -> {
            ((EasySwipeMenuLayout) helper.getView(R.id.easySwipeMenuLayout)).resetStatus();
        });
        helper.getView(R.id.delete_tv).setOnClickListener(view -> {
            // The position is read when the button is clicked, not when the row is bound, so it
            // matches the row's current index.
            showNoPermissionAlert(item.getId(), helper.getBindingAdapterPosition());
        });
        helper.setText(R.id.name_tv, item.getIndexName())
                .setText(R.id.new_price_tv, item.getPrice())
                .setText(R.id.low_price_tv, item.getLowPrice())
                .setText(R.id.high_price_tv, item.getHighPrice());
    }

    public void showNoPermissionAlert(String id, int position) {
        new XPopup.Builder(mContext).asConfirm("提示", "确定删除？", () -> {
            deleteData(id, position);
        }, () -> {

        }).show();
    }

    /**
     * The id picks the record on the server, while position is the local index removed on success.
     */
    private void deleteData(String id, int position) {
        UserApi.deleteWarning(id).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // The row is removed at once, before the reload triggered by the event finishes.
                remove(position);
                EventBus.getDefault().post(new EventBusBaseBean.WarningRefreshEvent());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                RetrofitUtil.checkException(mContext, throwable);
            }
        });
    }
}
