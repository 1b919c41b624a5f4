/*
 * Shows news flash pages in a tabbed pager. The first tab is always present, and a second
 * long-flash tab is added only when the intent extra "have_lsms" equals "lsms". The selected tab
 * index in mCurrentPos decides whether the calendar icon is visible and which trial screen the try
 * controls open. A speech synthesizer is created in onCreate and stopped and destroyed in
 * onDestroy. Any push payload in the intent is passed to the first page, and view clicks reach
 * onFuncIntent through the generated binding.
 */
package com.drasalin.jyddz.home.messageflash;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SpeechUtility;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.PushBean;
import com.drasalin.jyddz.home.subscribe.SubscribeSmsProductActivity;
import com.drasalin.jyddz.user.LoginActivity;
import com.drasalin.jyddz.util.LogUtil;
import com.drasalin.jyddz.util.OnlineParamsUtil;
import com.drasalin.jyddz.util.Settings;
import com.drasalin.jyddz.util.SharedPreferencesUtil;
import com.drasalin.jyddz.widget.EmptyView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MessageFlashActivity extends BaseActivity implements TabLayout.OnTabSelectedListener, InitListener {

    @BindView(R.id.title_tabLayout)
    TabLayout mTitleTabLayout;
    @BindView(R.id.try_iv)
    ImageView mTryIv;
    @BindView(R.id.calendar_iv)
    ImageView mCalendarIv;
    @BindView(R.id.news_vp)
    ViewPager mNewsVp;
    @BindView(R.id.empty_view)
    EmptyView mEmptyView;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.search_et)
    EditText searchEt;

    /**
     * Index of the selected tab, kept current by onTabSelected.
     */
    private int mCurrentPos = 0;
    /**
     * The pager's page count is this list's size, so its titles decide how many pages exist.
     */
    private List<String> mTabTitle = new ArrayList<>();

    private PushBean mPushBean;
    public SpeechSynthesizer mTextToSpeech;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_messageflash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The speech utility is registered with the app id only when the stored privacy flag is
        // set. The synthesizer is created either way, and its init result arrives in onInit.
        if (SharedPreferencesUtil.getPrivacy(this)) {
            SpeechUtility.createUtility(this, "appid=" + getString(R.string.xunfei_app_id));
        }
        mTextToSpeech = SpeechSynthesizer.createSynthesizer(this, this);
        mTabTitle.add("快讯");
        String isLsms = getIntent().getStringExtra("have_lsms");
        if ("lsms".equals(isLsms)) {//判断用户有无长快讯权限
            mTabTitle.add("长快讯");
        }
        mTitleTabLayout.addOnTabSelectedListener(this);//一定要放在adapter初始化之前，不然监听不到初始化的tab选中
        mNewsVp.setAdapter(new MessageFlashPagerAdapter(getSupportFragmentManager()));
        mTitleTabLayout.setupWithViewPager(mNewsVp);

        // Payload from the launching intent, later given to the first page by the pager adapter.
        mPushBean = (PushBean) getIntent().getSerializableExtra("PUSH_CONTENT");

        searchEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent1 = new Intent(new Intent(MessageFlashActivity.this,
                        FlashSearchActivity.class));
                // The search screen receives the SMS product ids.
                intent1.putExtra("product_ids", OnlineParamsUtil.getSmsProductIds());
                startActivity(intent1);
            }
        });
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        mCurrentPos = tab.getPosition();
        // The calendar icon shows only on the first tab.
        mCalendarIv.setVisibility(mCurrentPos == 0 ? View.VISIBLE : View.GONE);
        // The selected tab gets a custom text view, which onTabUnselected removes again, so only
        // the current tab uses this layout. With a null parent, the XML root's layout params are
        // not applied.
        View v = LayoutInflater.from(this).inflate(R.layout.message_textview, null);
        TextView textView = v.findViewById(R.id.tv_tab);
        textView.setText(tab.getText());
        tab.setCustomView(textView);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        tab.setCustomView(null);
    }


    @OnClick({R.id.back_iv, R.id.try_iv, R.id.try_btn, R.id.calendar_iv})
    public void onFuncIntent(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.calendar_iv:
                // The calendar action needs login and otherwise opens the login screen. It posts a
                // stop-speaking event before opening the search screen.
                if (Settings.isLogin()) {
                    EventBus.getDefault().post(new EventBusBaseBean.StopNewsflashSpeakEvent());
                    Intent intent = new Intent(this, NewsFlashSearchActivity.class);
                    intent.putExtra("send_type", "sms");
                    intent.putExtra("product_ids", OnlineParamsUtil.getSmsProductIds());
                    startActivity(intent);
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.try_iv:
            case R.id.try_btn:
                if (Settings.isLogin()) {
                    Intent intent;
                    // The first tab leads to SMS subscription, and any other tab leads to the
                    // long-flash trial with the LSMS product ids.
                    if (mCurrentPos == 0) {
                        intent = new Intent(this, SubscribeSmsProductActivity.class);
                    } else {
                        intent = new Intent(this, LongMessageFlashTryActivity.class);
                        intent.putExtra("PRODUCT_IDS", OnlineParamsUtil.getLsmsProductIds());
                    }
                    startActivity(intent);
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
        }
    }

    @Override
    public void onInit(int i) {
        // Zero means the synthesizer initialised. Any other value is an error code, and both
        // outcomes are only logged.
        if (i != 0) {
            LogUtil.e("--> 讯飞初始化失败,错误码：" + i);
        } else {
            LogUtil.e("--> 讯飞初始化成功");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //退出时释放连接
        if (mTextToSpeech != null) {
            mTextToSpeech.stopSpeaking();
            mTextToSpeech.destroy();
        }
    }

    private class MessageFlashPagerAdapter extends FragmentPagerAdapter {

        MessageFlashPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // Position 0 gets the flash page carrying the push payload, and every other position
            // gets a new long-flash page.
            if (i == 0) {
                return MessageFlashFragment.getInstance(mPushBean);
            } else {
                return LongNewsFlashFragment.newInstance();
            }
        }

        @Override
        public int getCount() {
            return mTabTitle.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTabTitle.get(position);
        }
    }
}
