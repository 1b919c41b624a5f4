/*
 * Collects a phone number and feedback text, checks them when the post button is clicked, shows a
 * toast for the first failing check, and closes the screen once every check passes. The phone
 * check uses a pattern from online parameters and falls back to a built-in mobile-number pattern.
 */
package com.drasalin.jyddz.video.live;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.util.OnlineParamsUtil;
import com.drasalin.jyddz.util.ToastUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FeedBackReportActivity extends BaseActivity {
    @BindView(R.id.editTextPhone)
    EditText mEditTextPhone;
    @BindView(R.id.feed_content_et)
    EditText mFeedContentEt;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back_report;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Checks run in order: empty phone, phone pattern, empty content, then content shorter than
     * five characters. For example, a valid phone with content "abcd" (length 4) stops at the
     * length check.
     */
    @OnClick(R.id.postBtn)
    void postFunction(){
        String phone = mEditTextPhone.getText().toString();
        String content = mFeedContentEt.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(this, "请输入联系方式");
        } else if (!isPhoneNumber(phone)){
            ToastUtil.show(getApplicationContext(), getResources().getString(R.string.wrong_phone_number));
        } else if (TextUtils.isEmpty(content)) {
            ToastUtil.show(this, "请输入内容");
        } else if (content.length() < 5) {
            ToastUtil.show(this, "至少五个字哦！");
        } else {
            // 通过验证
            Toast.makeText(this, "提交成功！", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    public static boolean isPhoneNumber(String phoneNumber) {
        String patternString = OnlineParamsUtil.getRegularMobile();
        // A null or empty remote pattern selects the built-in one.
        patternString = TextUtils.isEmpty(patternString) ?
                "^((13[0-9])|(14[579])|(15[0-35-9])|16[25-7]|(17[035-8])|(18[0-9])|19[0-35-9])\\d{8}$" : patternString;
        // The pattern is compiled on every call, and an invalid remote pattern throws
        // PatternSyntaxException here; matches() needs the whole input to match, so surrounding
        // spaces fail.
        Pattern pattern = Pattern.compile(patternString);
        Matcher matcher = pattern.matcher(phoneNumber);
        return matcher.matches();
    }
}
