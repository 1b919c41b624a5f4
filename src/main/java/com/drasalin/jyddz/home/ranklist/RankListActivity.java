/*
 * Shows a four-tab ranking screen, with a ViewPager2 page per tab and tab labels from a
 * TabLayoutMediator. onCreate calls initView, which builds the title list, picks the tab mode and
 * attaches the pager adapter. The title list is shared state: its size is the adapter's page count
 * and its entries are the tab labels, so it must be filled before the adapter is attached.
 * initListener wires back and show buttons, and onResume and onPause report page start and end to
 * Umeng.
 */
package com.drasalin.jyddz.home.ranklist;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.base.VbBaseActivity;
import com.drasalin.jyddz.databinding.ActivityRankListBinding;
import com.drasalin.jyddz.util.DialogUtil;
import com.drasalin.jyddz.util.ScreenUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * 涨跌排行榜
 */
public class RankListActivity extends VbBaseActivity<ActivityRankListBinding>   {

    private RankListPagerAdapter mPagerAdapter;
    /**
     * Tab titles: entry i labels page i, and the list's size is the page count.
     */
    private ArrayList<String> stringArrayList ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
    }
    @Override
    protected void setStatusBar() {
        setStatusBar(R.color.rank_status_bar);
    }

    private void initView() {

        stringArrayList = new ArrayList<>();
        stringArrayList.add("主力榜");
        stringArrayList.add("涨幅榜");
        stringArrayList.add("跌幅榜");
        stringArrayList.add("价格振幅");
        //设置TabLayout的模式
        if (stringArrayList.size() > 4) {
            viewBinding.rankTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            viewBinding.rankTab.setTabMode(TabLayout.MODE_FIXED);
        }

        // The null check stops a second adapter and mediator from being created if initView runs
        // again.
        if (mPagerAdapter == null) {
            mPagerAdapter = new RankListPagerAdapter(getSupportFragmentManager(), getLifecycle());
            viewBinding.rankViewPager.setAdapter(mPagerAdapter);
            //TabLayout加载viewpager
            new TabLayoutMediator(viewBinding.rankTab, viewBinding.rankViewPager, (tab, position) -> {
                tab.setText(stringArrayList.get(position));
            }).attach();
        }


    }

    public void onViewClicked() {

        // Runs when the rankShow button set up in initListener is tapped.
        DialogUtil.showRankDialog(RankListActivity.this.isFinishing(),RankListActivity.this,ScreenUtil.getScreenWidth(getApplicationContext()));
    }

    private class RankListPagerAdapter extends FragmentStateAdapter {

        public RankListPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Positions 0 to 2 give MoreRankListFragment with 1, 2 and 3; position 3 gives
            // MorePriceAmplitudeFragment with 4. The last branch is reached only if the title list
            // grows past four entries.
            if (position == 0) {
                return MoreRankListFragment.newInstance(1);
            } else if (position == 1) {
                return MoreRankListFragment.newInstance(2);
            } else if (position == 2) {
                return MoreRankListFragment.newInstance(3);
            } else if (position == 3) {
                return MorePriceAmplitudeFragment.newInstance(4);
            } else {
                return new MoreRankListFragment();
            }
        }

        @Override
        public int getItemCount() {
            // A title added without a matching branch above falls through to the default fragment.
            return stringArrayList.size();
        }
    }

    @Override
    protected void initListener() {

        viewBinding.imgBack.setOnClickListener(view -> finish());
        viewBinding.rankShow.setOnClickListener(view -> onViewClicked());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name must match the one given to onPageEnd so the start and end calls pair up.
        MobclickAgent.onPageStart("涨跌排行榜");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("涨跌排行榜");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

}
