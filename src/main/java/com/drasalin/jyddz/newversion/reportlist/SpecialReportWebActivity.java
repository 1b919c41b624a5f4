/*
 * Shows a report web page from the "url" extra, plus a pop-up for requesting a custom report or
 * calling customer service. onCreate loads the page, inserts an extra inflated layout as the root
 * view's first child, and starts a request for the service phone number. That request fills
 * mServicePhoneNum, which the dial actions read later. Tapping tvCall opens the pop-up above that
 * button and dims the window. The submit button validates the phone and explanation before
 * posting, and the call button checks the CALL_PHONE permission first. Both stored subscriptions
 * are disposed in onDestroy.
 */
package com.drasalin.jyddz.newversion.reportlist;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.api.UserApi;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.base.BaseBean;
import com.drasalin.jyddz.bean.MaintainerBean;
import com.drasalin.jyddz.home.SettingForArticleWebView;
import com.drasalin.jyddz.util.DialogUtil;
import com.drasalin.jyddz.util.OnlineParamsUtil;
import com.drasalin.jyddz.util.ToastUtil;
import com.drasalin.jyddz.widget.CustomPopWindow;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpecialReportWebActivity extends BaseActivity {

    @BindView(R.id.root_view)
    RelativeLayout mRootView;
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.tv_call)
    TextView tvCall;
    private String mUrl;
    private String mTitle;
    private WebSettings mWebSettings;
    private Disposable mRequest;
    private Disposable mMaintainerRequest;
    /**
     * Stays empty until getMaintainer succeeds; while it is empty, both dial paths do nothing.
     */
    private String mServicePhoneNum = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_special_report_web;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mUrl = intent.getStringExtra("url");
        mTitle = intent.getStringExtra("title");
        // Settings are applied before loadUrl so that they already hold for the first page load.
        mWebSettings = SettingForArticleWebView.setSettings(this, mWebView);
        mWebSettings.setDomStorageEnabled(true);
        mWebView.loadUrl(mUrl);
        // 0 is a fully transparent color, so whatever lies behind the web view shows through.
        mWebView.setBackgroundColor(0);
        RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        ConstraintLayout view = (ConstraintLayout) getLayoutInflater().inflate(R.layout.text_shsh, null);
        // Index 0 makes the inflated layout the first child of the root, so it is drawn beneath
        // the views declared in the layout.
        mRootView.addView(view, 0, lp2);
        tvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSpecialWebPopupWindow(SpecialReportWebActivity.this, tvCall);
            }
        });
        //获取运营信息
        getMaintainer();
    }

    @Override
    protected void onDestroy() {
        // Both requests are disposed before super.onDestroy, so their callbacks cannot show toasts
        // or dismiss the pop-up after the activity is gone.
        if (mRequest != null) {
            mRequest.dispose();
            mRequest = null;
        }
        if (mMaintainerRequest != null) {
            mMaintainerRequest.dispose();
            mMaintainerRequest = null;
        }
        super.onDestroy();
    }


    //获取运营信息
    private void getMaintainer() {
        mMaintainerRequest = UserApi.getMaintainer().subscribe(new Consumer<MaintainerBean>() {
            @Override
            public void accept(MaintainerBean maintainerBean) throws Exception {
                if (maintainerBean != null) {
                    maintainerBean.getMainname();
                    mServicePhoneNum = maintainerBean.getTel();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // On failure, mServicePhoneNum stays empty and the error is handled through
                // RetrofitUtil using this activity as context.
                RetrofitUtil.checkException(SpecialReportWebActivity.this, throwable);
            }
        });
    }

    // pop & activity 阴影
    private void popOutShadow(PopupWindow popup) {
        // Dims the activity by lowering the window alpha to 0.7. The dismiss listener sets it back
        // to 1, so closing the pop-up in any way restores full brightness.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams ll = getWindow().getAttributes();
                ll.alpha = 1f;
                getWindow().setAttributes(ll);
            }
        });
    }

    public void showSpecialWebPopupWindow(final Activity context, final TextView view) {
        final PopupWindow popup = new CustomPopWindow(context);
        popup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        Drawable background = getDrawable(R.drawable.special_pop_bg);
        popup.setBackgroundDrawable(background);

        final View contentView = View.inflate(context, R.layout.popup_special_list, null);
        // Measuring with unspecified constraints gives the content's natural size, which is needed
        // to place the pop-up before it is shown.
        contentView.measure(0, 0);
        final EditText edPhone = contentView.findViewById(R.id.ed_phone);
        final EditText edExplain = contentView.findViewById(R.id.ed_explain);
        final TextView tjbd = contentView.findViewById(R.id.tv_tjbd);
        final TextView lxkf = contentView.findViewById(R.id.tv_lxkf);
        tjbd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = edPhone.getText().toString().trim();
                String explain = edExplain.getText().toString().trim();
                // Checks run in order: empty phone, then phone format, then empty explanation.
                // Each failure shows a toast and keeps the pop-up open.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show(context, context.getResources().getString(R.string.input_phone_num));
                    return;
                }

                if (!isPhoneNumber(phone)) {
                    ToastUtil.show(context, context.getResources().getString(R.string.wrong_phone_number));
                    return;
                }

                if (!TextUtils.isEmpty(explain)) {
                    // Sent only after all checks pass. Success and failure both dismiss the
                    // pop-up, and failure also reports the error through RetrofitUtil.
                    mRequest = HomeApi.getReportUpdate("701", phone, explain).subscribe(new Consumer<BaseBean<String>>() {
                        @Override
                        public void accept(BaseBean<String> stringBaseBean) throws Exception {
                            ToastUtil.show(context, "提交成功!");
                            popup.dismiss();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) throws Exception {
                            RetrofitUtil.checkException(context, e);
                            popup.dismiss();
                        }
                    });
                } else {
                    ToastUtil.show(context, "请输入定制报告说明！");
                    return;
                }
            }
        });
        lxkf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects the permissions not yet granted; with the single entry here, the list
                // ends up either empty or holding CALL_PHONE.
                String[] permissions = new String[]{Manifest.permission.CALL_PHONE};
                List<String> permissionDeniedList = new ArrayList<>();
                for (String permission : permissions) {
                    int permissionCheck = ContextCompat.checkSelfPermission(context, permission);
                    if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                        permissionDeniedList.add(permission);
                    }
                }
                if (!permissionDeniedList.isEmpty()) {
                    // An explanation dialog is shown first, sized from the screen width and
                    // height, and the runtime permission is requested only after that dialog is
                    // dismissed.
                    DialogUtil.showPolicyInfoDialog("申请通话权限目的", "用于拨打客服电话场景", context,
                            getWindowManager().getDefaultDisplay().getWidth(),
                            getWindowManager().getDefaultDisplay().getHeight(), new DialogUtil.DialogDismmissListener() {
                                @Override
                                public void onDismiss() {
                                    checkRuntimePermission(permissions, new RuntimePermissionListener() {
                                        @Override
                                        public void onRuntimePermissionGranted() {
                                            // Even with permission granted, the dialer opens only
                                            // if the service number has loaded; otherwise nothing
                                            // happens and the pop-up stays open.
                                            if (!TextUtils.isEmpty(mServicePhoneNum)) {
                                                Intent telIntent = new Intent(
                                                        Intent.ACTION_DIAL, android.net.Uri.parse("tel:" + mServicePhoneNum));
                                                telIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                context.startActivity(telIntent);
                                                popup.dismiss();
                                            }
                                        }

                                        @Override
                                        public void onRuntimePermissionDenied() {
                                            ToastUtil.show(context, getString(R.string.phone_permission_denied_hint));
                                        }
                                    });
                                }
                            }).show();
                } else {
                    if (!TextUtils.isEmpty(mServicePhoneNum)) {
                        // 跳转到拨号界面，同时传递电话号码
                        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mServicePhoneNum));
                        dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(dialIntent);
                        popup.dismiss();
                    }
                }


            }
        });
        int measuredWidth = contentView.getMeasuredWidth();
        int measuredHeight = contentView.getMeasuredHeight();
        int[] location = new int[2];

        view.getLocationOnScreen(location);

        popup.setContentView(contentView);
        // Centers the pop-up horizontally over the button and puts its bottom edge at the button's
        // top. For example, with the button at x=100, button width 200 and content width 300, x =
        // 100 + 100 − 150 = 50.
        popup.showAtLocation(view, Gravity.NO_GRAVITY,
                location[0] + view.getWidth() / 2 - measuredWidth / 2, location[1] - measuredHeight);
        // pop 阴影
        popOutShadow(popup);
    }

    /**
     * Uses the pattern from online parameters, falling back to the built-in pattern when that is
     * empty. matches() requires the whole string to fit the pattern, and the pattern is compiled
     * anew on each call.
     */
    public static boolean isPhoneNumber(String number) {
        String regular = OnlineParamsUtil.getRegularMobile();
        if (TextUtils.isEmpty(regular)) {
            // Fallback pattern: a two-digit prefix from the listed set, followed by exactly eight
            // digits.
            regular = "^((13[0-9])|(14[579])|(15[0-35-9])|16[25-7]|(17[035-8])|(18[0-9])|19[0-35-9])\\d{8}$";
        }
        Pattern p = Pattern.compile(regular);
        Matcher matcher = p.matcher(number);
        return matcher.matches();
    }
}
