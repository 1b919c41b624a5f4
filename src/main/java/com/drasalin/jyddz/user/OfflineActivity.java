/*
 * Shows an offline notice that lets the user either log in again or dismiss it. Each way out of
 * the screen (login, cancel or back) clears the stored session through Settings.logout before
 * finishing. Destruction then posts a logout event on the default EventBus for any subscribers.
 * Page start and end are reported to analytics in onResume and onPause.
 */
package com.drasalin.jyddz.user;

import android.content.Intent;
import android.os.Bundle;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.base.VbBaseActivity;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.databinding.ActivityOfflineBinding;
import com.drasalin.jyddz.util.Settings;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

public class OfflineActivity extends VbBaseActivity<ActivityOfflineBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setStatusBar() {
        setStatusBar(R.color.transparent);
    }

    /**
     * Logs out first so the login screen starts from a cleared session, then closes this notice.
     */
    void onLoginClick() {
        Settings.logout();
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    void onCancelClick() {
        Settings.logout();
        finish();
    }

    @Override
    public void onBackPressed() {
        Settings.logout();
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name.
        MobclickAgent.onPageStart("下线页面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("下线页面");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted from onDestroy, so it goes out whichever button or back press closed the screen.
        EventBus.getDefault().post(new EventBusBaseBean.LogoutEvent());
    }

    @Override
    protected void initListener() {
        viewBinding.loginCancel.setOnClickListener(v -> {
            onCancelClick();
        });
        viewBinding.loginTv.setOnClickListener(v -> {
            onLoginClick();
        });
    }


}
