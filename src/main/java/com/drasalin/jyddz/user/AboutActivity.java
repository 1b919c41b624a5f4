package com.drasalin.jyddz.user;

import android.content.Intent;
import android.os.Bundle;

import com.drasalin.jyddz.base.VbBaseActivity;
import com.drasalin.jyddz.common.CommonWebActivity;
import com.drasalin.jyddz.databinding.ActivityAboutBinding;
import com.drasalin.jyddz.util.ClickUtil;
import com.drasalin.jyddz.util.OnlineParamsUtil;
import com.drasalin.jyddz.util.SysInfoUtil;
import com.umeng.analytics.MobclickAgent;

/*
* 关于 页面
* */
public class AboutActivity extends VbBaseActivity<ActivityAboutBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds a "V" prefix and two trailing spaces, so version name "2.1.0" shows as "V2.1.0  ".
        viewBinding.versionTv.setText("V" + SysInfoUtil.getVersionName(getApplication()) + "  ");
        String message = OnlineParamsUtil.getCopyright();

        viewBinding.copyrightTv.setText(message);
    }

    void serviceAgreementIntent() {
        // CommonWebActivity receives the page address under the "url" key; the other link methods
        // use the same key.
        Intent intent = new Intent(this, CommonWebActivity.class);
        intent.putExtra("url", OnlineParamsUtil.getServiceAgreement());
        startActivity(intent);
    }
    void serviceSoftwareAgreementIntent() {
        Intent intent = new Intent(this, CommonWebActivity.class);
        intent.putExtra("url", OnlineParamsUtil.getSoftwareLicenseAgreement());
        startActivity(intent);
    }
    void onPrivacyPolicyClick() {
        Intent intent = new Intent(this, CommonWebActivity.class);
        intent.putExtra("url", "https://app.example/app/PrivacyPolicy.html");
        startActivity(intent);
    }

    void onCompanyClick() {
        Intent intent = new Intent(this, CommonWebActivity.class);
        intent.putExtra("url", OnlineParamsUtil.getCompanyProfile());
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name must match the one passed to onPageEnd in onPause, or the visit's duration
        // is not paired up.
        MobclickAgent.onPageStart("关于页面");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("关于页面");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void initListener() {
        // Each lambda ignores its view argument and calls the matching link method, with 1000 as
        // the value passed to ClickUtil for every link.
        ClickUtil.applySingleDebouncing(viewBinding.companyTv,1000, v -> onCompanyClick());
        ClickUtil.applySingleDebouncing(viewBinding.privacyPolicyTv,1000, v -> onPrivacyPolicyClick());
        ClickUtil.applySingleDebouncing(viewBinding.serviceSoftwareAgreement,1000,v -> serviceSoftwareAgreementIntent());
        ClickUtil.applySingleDebouncing(viewBinding.serviceAgreement,1000,v -> serviceAgreementIntent());
    }
}
