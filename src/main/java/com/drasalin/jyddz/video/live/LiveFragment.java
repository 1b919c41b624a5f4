/*
 * Builds a tabbed pager of live-list pages from a JSON tab configuration held in online
 * parameters. initData parses that JSON into mTabList and shows or hides the tab strip and sets
 * its mode according to the tab count. It then attaches a pager adapter that creates one
 * LiveListFragment per entry, links tabs to pages, and replaces each tab's view with a custom
 * layout. Page changes are published through a static field and a sticky EventBus event.
 */
package com.drasalin.jyddz.video.live;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.base.VbBaseFragment;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.LiveTabBean;
import com.drasalin.jyddz.databinding.FragmentLiveBinding;
import com.drasalin.jyddz.util.OnlineParamsUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LiveFragment extends VbBaseFragment<FragmentLiveBinding> {

    /**
     * Shared by the adapter and the tab mediator, so it must be filled before either is attached;
     * the list is only cleared and refilled, never replaced.
     */
    private final List<LiveTabBean.ItemlistBean> mTabList = new ArrayList<>();

    /**
     * Static, so it is shared by all instances and outlives any one fragment; it stays -1 until
     * some instance is created with arguments.
     */
    public static int inParentIndex = -1;
    /**
     * Set on each page selection; static like inParentIndex.
     */
    public static int currentIndex = 0;

    public static LiveFragment newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt("index", index);
        LiveFragment fragment = new LiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            inParentIndex = getArguments().getInt("index");
        }
    }

    @Override
    protected void initData() {
        String s_vhlive = OnlineParamsUtil.getVhlive();
        Gson gson_live = new Gson();
        // fromJson returns null for null or empty input, which the null check below handles, and
        // throws on malformed JSON.
        LiveTabBean tabBean = gson_live.fromJson(s_vhlive, new TypeToken<LiveTabBean>() {
        }.getType());
        mTabList.clear();
        if (tabBean != null) mTabList.addAll(tabBean.getItemlist());
        // A single tab hides the strip, while zero tabs still leave it visible.
        if (mTabList.size() == 1) {
            viewBinding.tabLayout.setVisibility(View.GONE);
        } else {
            viewBinding.tabLayout.setVisibility(View.VISIBLE);
        }
        // Up to four tabs share the width equally; five or more make the strip scroll.
        if (mTabList.size() <= 4) {
            viewBinding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            viewBinding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        viewBinding.containerVp.setAdapter(new LiveListFragmentPagerAdapter(getChildFragmentManager(), getLifecycle()));
        // Titles are trimmed for display, and attach() creates the tabs, so initTab must run after
        // this line.
        new TabLayoutMediator(viewBinding.tabLayout, viewBinding.containerVp, (tab, position) -> tab.setText(mTabList.get(position).getTitle().trim())).attach();
        viewBinding.containerVp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentIndex = position;
                // A sticky post keeps the latest refresh event for subscribers that register after
                // the page change.
                EventBus.getDefault().postSticky(new EventBusBaseBean.LiveListRefreshEvent());
            }
        });
        initTab();
    }

    @Override
    protected void initListener() {
    }

    private void initTab(){
        // Each tab's text is copied into its custom view before that view replaces the default
        // one, so the title set by the mediator stays visible.
        for(int i = 0; i < viewBinding.tabLayout.getTabCount(); i ++) {
            TabLayout.Tab itemView = viewBinding.tabLayout.getTabAt(i);
            View view = View.inflate(getActivity(), R.layout.layout_live_tab, null);
            TextView tv_tab = view.findViewById(R.id.live_tab_tv);
            if (itemView != null) {
                tv_tab.setText(itemView.getText());
            }
            if (itemView != null) {
                itemView.setCustomView(view);
            }
        }

    }
    private class LiveListFragmentPagerAdapter extends FragmentStateAdapter {
        public LiveListFragmentPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Each page receives its own tab entry and its position.
            return LiveListFragment.newInstance(mTabList.get(position), position);
        }

        @Override
        public int getItemCount() {
            return mTabList.size();
        }
    }

}
