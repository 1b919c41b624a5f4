/*
 * Provides the shared base for screens. onCreate sets the layout, binds views and applies the
 * status bar. showLoading and hideLoading manage one lazily built dialog, which fragments reach
 * through their activity. checkRuntimePermission asks only for the permissions not yet granted and
 * keeps the listener until onRequestPermissionsResult passes the combined result to it. The static
 * helpers are package-visible so that BaseFragment can reuse the same checks.
 */
package com.drasalin.jyddz.base;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * Activity基类：布局、ButterKnife绑定、状态栏、加载框和运行时权限
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Request code that marks this activity's own permission requests. BaseFragment uses a
     * different value, so the two results are not confused.
     */
    private static final int REQUEST_CODE_RUNTIME_PERMISSION = 0x3E8;

    /**
     * Only one request can be pending. A second checkRuntimePermission call made before the result
     * arrives replaces the earlier listener.
     */
    private RuntimePermissionListener mPermissionListener;
    /**
     * Created on the first showLoading and reused afterwards, so repeated calls never stack
     * dialogs.
     */
    private Dialog mLoadingDialog;

    /**
     * 布局id，返回-1时由子类自己设置内容视图（VbBaseActivity）
     */
    protected abstract int getLayoutId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With -1 no content view is set here, and the subclass is expected to set one itself.
        if (getLayoutId() != -1) {
            setContentView(getLayoutId());
        }
        // Binding runs after setContentView, so ButterKnife can find the inflated views.
        ButterKnife.bind(this);
        setStatusBar();
    }

    /**
     * 默认白色状态栏、深色字体，内容在状态栏下方；子类可重写
     */
    protected void setStatusBar() {
        setStatusBar(android.R.color.white);
    }

    protected void setStatusBar(int colorRes) {
        ImmersionBar.with(this).statusBarColor(colorRes).statusBarDarkFont(true).fitsSystemWindows(true).init();
    }

    /**
     * 显示加载框（页面与其中的Fragment共用一个）
     */
    public void showLoading() {
        // No dialog is built or shown for an activity that is finishing or already destroyed.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new Dialog(this);
            mLoadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mLoadingDialog.setContentView(new ProgressBar(this));
            mLoadingDialog.setCanceledOnTouchOutside(false);
            if (mLoadingDialog.getWindow() != null) {
                mLoadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        // The isShowing check makes nested showLoading calls harmless, but a single hideLoading
        // closes the dialog for all of them.
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * 检查运行时权限，未授予的向系统申请，结果通过listener返回
     */
    public void checkRuntimePermission(String[] permissions, RuntimePermissionListener listener) {
        List<String> denied = getDeniedPermissions(this, permissions);
        if (denied.isEmpty()) {
            listener.onRuntimePermissionGranted();
        } else {
            // The listener is kept only when something must be asked for. When everything is
            // already granted, it is called at once and nothing is stored.
            mPermissionListener = listener;
            ActivityCompat.requestPermissions(this, denied.toArray(new String[0]), REQUEST_CODE_RUNTIME_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The listener is taken and cleared before dispatch, so a repeated or stray result cannot
        // notify it twice.
        if (requestCode == REQUEST_CODE_RUNTIME_PERMISSION && mPermissionListener != null) {
            RuntimePermissionListener listener = mPermissionListener;
            mPermissionListener = null;
            dispatchPermissionResult(grantResults, listener);
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity is destroyed, so its window is not left
        // attached to a dead activity.
        hideLoading();
        super.onDestroy();
    }

    /**
     * Returns the permissions whose check is not PERMISSION_GRANTED, in input order. An empty
     * input gives an empty list, which callers treat as all granted.
     */
    static List<String> getDeniedPermissions(Context context, String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    static void dispatchPermissionResult(int[] grantResults, RuntimePermissionListener listener) {
        // An empty grantResults array, as sent when the request is interrupted, starts as false
        // and so counts as denied.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            // Any single refusal makes the result denied. For example, [GRANTED, DENIED] gives
            // granted = false, so onRuntimePermissionDenied is called.
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            listener.onRuntimePermissionGranted();
        } else {
            listener.onRuntimePermissionDenied();
        }
    }

    public interface RuntimePermissionListener {
        void onRuntimePermissionGranted();

        void onRuntimePermissionDenied();
    }
}
