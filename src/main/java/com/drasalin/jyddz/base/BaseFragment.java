/*
 * Provides the shared base for fragments. onCreateView inflates and binds the layout, and
 * onViewCreated calls onViewReady, which by default runs initData. The loading dialog is borrowed
 * from the hosting BaseActivity. Runtime permissions follow the activity's flow, using that
 * activity's static helpers with the fragment's own request code and listener.
 */
package com.drasalin.jyddz.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.List;

import butterknife.ButterKnife;

/**
 * Fragment基类：布局、ButterKnife绑定，视图创建后调用initData
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Differs from BaseActivity's code, so the fragment only acts on its own requests.
     */
    private static final int REQUEST_CODE_RUNTIME_PERMISSION = 0x3E9;

    private BaseActivity.RuntimePermissionListener mPermissionListener;

    /**
     * 布局id，返回-1时由子类自己创建视图（VbBaseFragment）
     */
    protected abstract int getLayoutId();

    protected abstract void initData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With -1 this method returns null and skips ButterKnife. A subclass using -1 must create
        // and return the view itself.
        if (getLayoutId() == -1) {
            return null;
        }
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A hook instead of a direct initData call, so that BaseLazyFragment can delay loading
        // until the page is visible.
        onViewReady();
    }

    /**
     * 视图已创建；懒加载的子类改为可见时再initData
     */
    void onViewReady() {
        initData();
    }

    /**
     * 加载框与所在的Activity共用
     */
    public void showLoading() {
        // When the fragment is detached, or the host is not a BaseActivity, showLoading and
        // hideLoading do nothing.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoading();
        }
    }

    public void hideLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideLoading();
        }
    }

    public void checkRuntimePermission(String[] permissions, BaseActivity.RuntimePermissionListener listener) {
        // requireContext throws if the fragment is not attached, so this must only be called while
        // it is attached.
        List<String> denied = BaseActivity.getDeniedPermissions(requireContext(), permissions);
        if (denied.isEmpty()) {
            listener.onRuntimePermissionGranted();
        } else {
            mPermissionListener = listener;
            // The fragment's own requestPermissions is used, so the result comes back to this
            // fragment's onRequestPermissionsResult rather than only to the activity's.
            requestPermissions(denied.toArray(new String[0]), REQUEST_CODE_RUNTIME_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_RUNTIME_PERMISSION && mPermissionListener != null) {
            BaseActivity.RuntimePermissionListener listener = mPermissionListener;
            mPermissionListener = null;
            BaseActivity.dispatchPermissionResult(grantResults, listener);
        }
    }
}
