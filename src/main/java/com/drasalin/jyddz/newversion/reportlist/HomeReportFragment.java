/*
 * Hosts four report tabs in a ViewPager2 linked to a TabLayout, with the page count taken from the
 * title list. Position 1 is strategies, 2 special reports, 3 the customised-report form, and any
 * other position a web page for time-period reports. Two static fields hold this fragment's index
 * in its parent (from the "index" argument, initially -1) and the selected tab. Being static, they
 * are shared by every instance and readable by other classes without one.
 */
package com.drasalin.jyddz.newversion.reportlist;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;
import com.drasalin.jyddz.base.VbBaseFragment;
import com.drasalin.jyddz.databinding.FragmentReportBinding;
import com.drasalin.jyddz.user.WebPageEnum;
import com.drasalin.jyddz.util.ViewPagerUtils;
import com.drasalin.jyddz.web.WebFragment;

import java.util.ArrayList;

public class HomeReportFragment extends VbBaseFragment<FragmentReportBinding> {

    private static final String PARAM = "index";
    //某个fragment是否在父页面中显示的index
    public static int inParentIndex = -1;
    //当前
    public static int currentIndex;
    //适配器
    private PagerAdapter mPagerAdapter;
    //标签标题
    private ArrayList<String> stringArrayList;

    public static HomeReportFragment newInstance(int index) {
        HomeReportFragment fragment = new HomeReportFragment();
        Bundle args = new Bundle();
        args.putInt(PARAM, index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        // Reset to 0 because the pager starts on its first page; the page callback keeps it
        // current afterwards.
        currentIndex = 0;
        if (getArguments() != null) {
            // Without arguments the static index keeps whatever value it had before, initially -1.
            inParentIndex = getArguments().getInt(PARAM);
        }
        ViewPagerUtils.setTouchSlop(viewBinding.reportVpThree);
        initTab();
    }

    @Override
    protected void initListener() {
    }

    private void initTab() {
        stringArrayList = new ArrayList<>();
        stringArrayList.add("时段报告");
        stringArrayList.add("交易策略");
        stringArrayList.add("专项报告");
        stringArrayList.add("定制报告");

        // The adapter, page callback and mediator are created once, so a repeat call neither
        // registers a second callback nor attaches a second mediator. The adapter still reads the
        // replaced title list through the field.
        if (mPagerAdapter == null) {
            mPagerAdapter = new PagerAdapter(getChildFragmentManager(), getLifecycle());
            viewBinding.reportVpThree.setAdapter(mPagerAdapter);
            viewBinding.reportVpThree.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    currentIndex = position;
                }
            });
            // Each tab is labelled from the title at the same index as its page; attach() is what
            // creates the tabs.
            new TabLayoutMediator(viewBinding.reportTabThree, viewBinding.reportVpThree, (tab, position) -> tab.setText(stringArrayList.get(position))).attach();
        }
    }

    private class PagerAdapter extends FragmentStateAdapter {
        /**
         * Default constructor.
         *
         * @param fragmentManager 碎片管理器
         * @param lifecycle       生命周期
         */
        public PagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Positions 1 to 3 get native fragments; position 0, and any position the branches
            // miss, gets the time-report web page.
            if (position == 1) {
                return StrategyFragment.getInstance(position);
            }
            if (position == 2) {
                return SpecialReportFragment.getInstance(position);
            }
            if (position == 3) {
                return CustomizationReportFragment.getInstance(position);
            }
            return WebFragment.getInstance("AndroidWebView", WebPageEnum.TIME_REPORT.getCode(), position);
        }

        @Override
        public int getItemCount() {
            // Count follows the title list, so a new title without its own branch yields another
            // time-report web page.
            return stringArrayList.size();
        }
    }

}
