/*
 * Form for a logged-in user to request a customised report by phone number and description, plus a
 * customer-service button that opens the dialer. Submitting checks login, non-empty phone, phone
 * format and non-empty description in that order, stopping with a toast at the first failure. It
 * then sends the request and keeps the subscription in mRequest, which onDestroyView disposes. The
 * service button shows an explanation dialog and asks for CALL_PHONE only when it is not yet
 * granted; otherwise it dials at once.
 */
package com.drasalin.jyddz.newversion.reportlist;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.base.VbBaseFragment;
import com.drasalin.jyddz.databinding.FragmentCustomizationReportBinding;
import com.drasalin.jyddz.user.LoginActivity;
import com.drasalin.jyddz.util.DialogUtil;
import com.drasalin.jyddz.util.KeyboardsUtils;
import com.drasalin.jyddz.util.OtherUtil;
import com.drasalin.jyddz.util.ScreenUtil;
import com.drasalin.jyddz.util.Settings;
import com.drasalin.jyddz.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class CustomizationReportFragment extends VbBaseFragment<FragmentCustomizationReportBinding> {

    public static CustomizationReportFragment getInstance(int pos) {
        CustomizationReportFragment sf = new CustomizationReportFragment();
        Bundle b = new Bundle();
        // The position is kept in the arguments under "index".
        b.putInt("index", pos);
        sf.setArguments(b);
        return sf;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set on the host activity's window, so it affects the whole activity: the keyboard pans
        // the content up instead of resizing it.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_customization_report;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard opened for the description field so it does not stay over the next
        // page.
        KeyboardsUtils.hintKeyBoards(viewBinding.edExplain);
    }

    /**
     * Subscription of the latest submission, kept so onDestroyView can dispose it before its
     * callbacks reach a destroyed view.
     */
    private Disposable mRequest;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null means nothing was submitted yet; an already finished request needs no dispose.
        if (mRequest != null && !mRequest.isDisposed()) {
            mRequest.dispose();
        }
        KeyboardsUtils.hintKeyBoards(viewBinding.edExplain);
    }

    @Override
    protected void initData() {
        SpannableString spannableString = new SpannableString("*联系方式：");
        // 星号标红
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#F22A2A"));
        // The span covers index 0 to 1, so only the asterisk turns red.
        spannableString.setSpan(foregroundColorSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewBinding.tv2.setText(spannableString);
    }

    public void showDialog() {
        String[] PERMISSION = {
                Manifest.permission.CALL_PHONE,
        };
        List<String> requestList = new ArrayList<>();
        // Collects only the permissions not yet granted; with one entry the list ends up empty or
        // holding CALL_PHONE.
        for (String per : PERMISSION) {
            boolean hasPermissions = ContextCompat.checkSelfPermission(requireActivity(), per) == PackageManager.PERMISSION_GRANTED;
            if (!hasPermissions) {
                requestList.add(per);
            }
        }
        if (!requestList.isEmpty()) {
            DialogUtil.showPolicyInfoDialog("申请通话权限目的", "用于拨打客服电话场景", getActivity(), ScreenUtil.getScreenWidth(getActivity()), ScreenUtil.getScreenHeight(getActivity()),
                    () -> checkRuntimePermission(PERMISSION, new BaseActivity.RuntimePermissionListener() {
                        @Override
                        public void onRuntimePermissionGranted() {
                            // ACTION_DIAL opens the dialer with the number filled in; the user
                            // still places the call.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400 000 0000"));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            requireActivity().startActivity(intent);
                        }

                        @Override
                        public void onRuntimePermissionDenied() {
                            // On denial only a hint is shown and no dialer opens.
                            ToastUtil.show(getActivity(), getString(R.string.phone_permission_denied_hint));
                        }
                    })).show();
        } else {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400 000 0000"));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            requireActivity().startActivity(intent);
        }
    }


    //定制报告-提交
    private void submit() {
        if (!Settings.isLogin()) {
            // Unauthenticated users are sent to login, and whatever they typed stays in the form.
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        String phone = viewBinding.edPhone.getText().toString().trim();
        String explain = viewBinding.edExplain.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(getActivity(), getResources().getString(R.string.input_phone_num));
            return;
        }
        // Checked after emptiness, so an empty field gets the "enter a number" message rather than
        // "wrong number".
        if (!OtherUtil.isPhoneNumber(phone)) {
            ToastUtil.show(getActivity(), getResources().getString(R.string.wrong_phone_number));
            return;
        }
        if (TextUtils.isEmpty(explain)) {
            ToastUtil.show(getActivity(), "请输入定制报告说明！");
            return;
        }
        // The loading indicator stays up until the success or error callback hides it.
        showLoading();
        // The response body is not read; on success both fields are cleared and lose focus,
        // leaving the form ready for a new request.
        mRequest = HomeApi.getReportUpdate("702", phone, explain).subscribe(zhouKanBean -> {
            hideLoading();
            ToastUtil.show(getActivity(), "提交成功!");
            viewBinding.edPhone.setText("");
            viewBinding.edExplain.setText("");
            viewBinding.edPhone.clearFocus();
            viewBinding.edExplain.clearFocus();
        }, throwable -> {
            hideLoading();
            // Hides loading first, then leaves error reporting to RetrofitUtil.checkException.
            RetrofitUtil.checkException(getActivity(), throwable);
        });
    }

    @Override
    protected void initListener() {
        viewBinding.tvSubmit.setOnClickListener(view -> submit());
        //客服
        viewBinding.tvService.setOnClickListener(view -> showDialog());
    }
}
