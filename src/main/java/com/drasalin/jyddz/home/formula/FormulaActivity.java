/*
 * Loads the formula definitions from the formula.json asset with Gson and shows one tab per
 * formula group, each page a FormulaFragment holding that group's item list. onCreate posts
 * mRunnable to a main-looper Handler, so the file is read, parsed and the pager wired on the main
 * thread after onCreate returns. Changing page posts a sticky CloseFormulaItemEvent and hides the
 * soft keyboard, and the fragments collapse their open formula on that event.
 */
package com.drasalin.jyddz.home.formula;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.FormulaJson;
import com.drasalin.jyddz.util.OtherUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FormulaActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Tab titles, appended in the same order as mFormulaData so index i names group i; the pager's
     * page count is this list's size.
     */
    private List<String> mTabList = new ArrayList<>();
    private List<FormulaJson.FormulaBean> mFormulaData = new ArrayList<>();
    /**
     * Static, so one main-looper Handler serves every instance; onDestroy removes this activity's
     * runnable from it.
     */
    private static Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected int getLayoutId() {
        return R.layout.activity_formula;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHandler.post(mRunnable);
    }

    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            setFormulaJsonData(FormulaActivity.this);
        }
    };

    /**
     * 从 json 获取公式计算
     */
    public void setFormulaJsonData(Context context) {
        BufferedReader reader;//在字符流中读取文本
        InputStreamReader isr;//是字节流通向字符流的桥梁
        InputStream is;//获取输入流
        StringBuilder stringBuilder = new StringBuilder();//字符串构建器，来存储转换好后的json
        try {
            //获取文件内容
            is = context.getResources().getAssets().open("formula.json");
            isr = new InputStreamReader(is);
            reader = new BufferedReader(isr);
            String line;
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
            //关闭资源
            reader.close();
            isr.close();
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        //转换成json，通过GSON解析到实体
        String json = stringBuilder.toString();
        Gson gson = new Gson();
        FormulaJson formulaJson = gson.fromJson(json, FormulaJson.class);

        // mFormulaData is replaced by the parsed list, and each group's tab name is appended to
        // mTabList in that order.
        mFormulaData = formulaJson.getFormula();
        for (int i = 0; i < mFormulaData.size(); i++) {
            mTabList.add(mFormulaData.get(i).getTabName());
        }

        // Called from mRunnable, which already runs on the main thread, so this block runs at
        // once; the adapter is built only after both lists are filled because getCount and getItem
        // read them.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FormulaPagerAdapter formulaPagerAdapter = new FormulaPagerAdapter(getSupportFragmentManager());
                mViewPager.setAdapter(formulaPagerAdapter);
                mViewPager.addOnPageChangeListener(FormulaActivity.this);
                mTabLayout.setupWithViewPager(mViewPager);
            }
        });
    }

    /**
     * Builds one FormulaFragment per tab on demand; FragmentPagerAdapter calls getItem only when
     * the FragmentManager does not already hold that page's fragment.
     */
    private class FormulaPagerAdapter extends FragmentPagerAdapter {

        FormulaPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mTabList.size();
        }

        @Override
        public Fragment getItem(int position) {
            FormulaFragment fragment = new FormulaFragment();
            Bundle bundle = new Bundle();
            List<FormulaJson.FormulaBean.ItemListBean> formulaData = mFormulaData.get(position).getItemList();
            // Stored as Serializable, so the cast throws ClassCastException if the parsed list
            // type does not implement it; FormulaFragment reads it back under the FORMULA key.
            bundle.putSerializable(FormulaFragment.FORMULA, (Serializable) formulaData);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTabList.get(position);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Each registered FormulaFragment's closeFormulaItem collapses its open group when this
        // event arrives.
        EventBus.getDefault().postSticky(new EventBusBaseBean.CloseFormulaItemEvent());
        OtherUtil.closeSoftKeyboard(FormulaActivity.this);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same page name string goes to onPageStart here and to onPageEnd in onPause, so the
        // two calls pair up.
        MobclickAgent.onPageStart("\u516c\u5f0f\u9875");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("\u516c\u5f0f\u9875");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Removed before destruction, so a post that has not yet run cannot set up views on a
        // destroyed activity.
        mHandler.removeCallbacks(mRunnable);
        super.onDestroy();
    }
}
