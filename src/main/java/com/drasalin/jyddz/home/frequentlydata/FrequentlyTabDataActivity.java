/*
 * Shows one tab and one page for each industry in a list. The list is read as JSON from
 * OnlineParamsUtil.getHigh_Report and parsed with Gson. Each page is a FrequentlyDataFragment
 * built from that industry's product id, and the tab text is the product title. The search icon
 * opens FrequentlyDataSearchActivity with industry_id set to "-1".
 */
package com.drasalin.jyddz.home.frequentlydata;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.bean.IndustryFrequentlyBean;
import com.drasalin.jyddz.util.OnlineParamsUtil;

import java.util.List;

public class FrequentlyTabDataActivity extends BaseActivity {

    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.frequently_tab)
    TabLayout frequentlyTab;
    @BindView(R.id.frequently_vp)
    ViewPager frequentlyVp;
    private List<IndustryFrequentlyBean> mIndustryList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_frequently_tab_data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIndustryData();
    }

    private void getIndustryData() {
        String high_Report = OnlineParamsUtil.getHigh_Report();
        Gson gson = new Gson();
        // The parsed list is used directly by initTab. The JSON must therefore produce a non-null
        // list before any tab is built.
        mIndustryList = gson.fromJson(high_Report,new TypeToken<List<IndustryFrequentlyBean>>(){}.getType());
        initTab();
    }

    private void initTab() {
        // More than four industries makes the tabs scroll; four or fewer share the width. For
        // example, 5 industries scroll and 4 are fixed.
        if (mIndustryList.size()>4){
            frequentlyTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        }else {
            frequentlyTab.setTabMode(TabLayout.MODE_FIXED);
        }
        FrequentlyListPagerAdapter pagerAdapter = new FrequentlyListPagerAdapter(getSupportFragmentManager(),mIndustryList);
        frequentlyVp.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current page alive.
        frequentlyVp.setOffscreenPageLimit(1);
        // Builds the tabs from the adapter's page titles and keeps tab selection and swiping in
        // step.
        frequentlyTab.setupWithViewPager(frequentlyVp);
    }

    @OnClick({R.id.back_iv, R.id.search_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
            case R.id.search_iv:
                //使用-1代表搜索全部
                startActivity(new Intent(this,FrequentlyDataSearchActivity.class).putExtra("industry_id","-1"));
                break;
        }
    }

    /**
     * getItemPosition returns POSITION_NONE, so every page is rebuilt when the data set changes.
     * saveState returns null, so the pager keeps no fragment state of its own.
     */
    private class FrequentlyListPagerAdapter extends FragmentStatePagerAdapter {
        private List<IndustryFrequentlyBean> listdata;
        private FrequentlyListPagerAdapter(FragmentManager fm,List<IndustryFrequentlyBean> list) {
            super(fm);
            listdata = list;
        }

        @Override
        public Fragment getItem(int position) {
            // Each page is given only the product id of its industry, taken from the same list
            // index as its title.
            return FrequentlyDataFragment.newInstance(listdata.get(position).getInfoProductId());
        }

        @Override
        public int getCount() {
            return listdata.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return listdata.get(position).getProductTitle();
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Parcelable saveState() {
            return null;
        }
    }
}
