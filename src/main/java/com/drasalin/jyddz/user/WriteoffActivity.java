/*
 * Account-cancellation screen. The agreement text gets a clickable span that opens
 * CommonWebActivity with a web page. The apply button opens a centred confirm dialog only when the
 * agreement checkbox is ticked, and the cancel button closes the screen. onCreate reads tvXieyi
 * right after super.onCreate, so the view fields bound by WriteoffActivity_ViewBinding must
 * already be set by then.
 */
package com.drasalin.jyddz.user;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.common.CommonWebActivity;
import com.drasalin.jyddz.util.ToastUtil;

import io.reactivex.disposables.Disposable;

public class WriteoffActivity extends BaseActivity {

    @BindView(R.id.cb_off)
    CheckBox cbOff;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.btn_apply)
    Button btnApply;
    @BindView(R.id.btn_qx)
    Button btnQx;

    private Disposable mLogoutRequest;
    private Dialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both spans cover characters 7 to 14, because the end offset 15 is exclusive. The text
        // must be at least 15 characters long, or setSpan throws IndexOutOfBoundsException.
        SpannableString spannableString = new SpannableString(tvXieyi.getText());
        //设置点击事件
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(WriteoffActivity.this, CommonWebActivity.class);
                intent.putExtra("url", "https://app.service.example/app/CancelProfile.html");
                startActivity(intent);
            }
        }, 7, 15, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // This second span on the same range only sets the link colour and turns the underline
        // off, even though it extends UnderlineSpan.
        spannableString.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.ys_color));
                ds.setUnderlineText(false);    //设置文字的下划线属性为false
            }
        }, 7, 15, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvXieyi.setText(spannableString);

        // Without LinkMovementMethod, the ClickableSpan would not receive taps.
        tvXieyi.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @OnClick({R.id.btn_apply, R.id.btn_qx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_apply:
                if (cbOff.isChecked()) {
                    // The dialog is kept in a field so that the button listeners below can dismiss
                    // it.
                    alertDialog = new Dialog(this, R.style.DialogCentre);
                    alertDialog.show();

                    View view_dialog = LayoutInflater.from(this).inflate(R.layout.writeoff_dialog, null);
                    alertDialog.setContentView(view_dialog);
                    // Outside taps and the back key are both disabled, so the dialog closes only
                    // through its two buttons.
                    alertDialog.setCanceledOnTouchOutside(false);
                    alertDialog.setCancelable(false);

                    Window dialogWindow = alertDialog.getWindow();

                    WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
                    lp.gravity = Gravity.CENTER;// 显示在中间
                    // For example, a screen 1080 px wide gives a dialog width of 756 px.
                    lp.width = (int) (getWindowManager().getDefaultDisplay().getWidth() * 0.7);// 宽度为屏幕宽度的0.7倍
                    dialogWindow.setAttributes(lp);

                    TextView btn_quxiao = (TextView) view_dialog.findViewById(R.id.btn_quxiao);
                    TextView btn_queding = (TextView) view_dialog.findViewById(R.id.btn_queding);

                    btn_quxiao.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                        }
                    });
                    btn_queding.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                        }
                    });

                } else {
                    // With the box unchecked, a toast is shown and no dialog opens.
                    ToastUtil.show(this, "请勾选示例平台注销协议！");
                }
                break;
            case R.id.btn_qx:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_writeoff;
    }
}
