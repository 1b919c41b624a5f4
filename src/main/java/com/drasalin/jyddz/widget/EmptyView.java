/*
 * Builds a vertical, centred placeholder from an inflated binding and fills it with text chosen by
 * login state. It also shows a service phone read from online parameters. The constructor fills it
 * once; pages call notifyMsg() again after the login state changes.
 */
package com.drasalin.jyddz.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.drasalin.jyddz.databinding.EmptyViewBinding;
import com.drasalin.jyddz.util.OnlineParamsUtil;
import com.drasalin.jyddz.util.Settings;

/**
 * 无权限/未登录时的占位：提示语、客服电话和试用（登录）按钮。
 * 按钮 id 为 try_btn，点击由页面自己绑定。
 */
public class EmptyView extends LinearLayout {
    private final EmptyViewBinding mBinding;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Passing this as the parent attaches the inflated views directly to this LinearLayout.
        mBinding = EmptyViewBinding.inflate(LayoutInflater.from(context), this);
        // Runs at construction, so the texts reflect the login state at the time the view is
        // created.
        notifyMsg();
    }

    /**
     * 按登录状态刷新提示语和按钮文字
     */
    public void notifyMsg() {
        // A logged-in user sees a no-permission message with a trial button; anyone else sees a
        // login prompt with a login button.
        if (Settings.isLogin()) {
            mBinding.msgTv.setText("您暂无该栏目的查看权限");
            mBinding.tryBtn.setText("申请试用");
        } else {
            mBinding.msgTv.setText("登录后即可查看");
            mBinding.tryBtn.setText("立即登录");
        }
        String phone = OnlineParamsUtil.getService_phone();
        // When no phone number is configured, the line is blank instead of showing the label
        // alone.
        mBinding.phoneTv.setText(TextUtils.isEmpty(phone) ? "" : "客服电话：" + phone);
    }
}
