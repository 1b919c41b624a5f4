/*
 * Shows a two-tab pager: page 0 is a WebFragment and page 1 is a ConcernPriceFragment list, with
 * the tab strip built from the pager's titles. The static position records the selected tab, and
 * the price page reads it to decide whether its loading indicator should appear. The edit button
 * appears only while tab 1 is selected and the last ConcernPriceEditEvent reported a non-empty
 * list. Edit, select-all and confirm clicks post EventBus events that the price page handles.
 * Edit, confirm and ConcernPriceDeleteAllOkEvent each toggle the same three things together: pager
 * swiping, the rlGz bar and the edit button.
 */
package com.drasalin.jyddz.attentionnew;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.base.BaseApplication;
import com.drasalin.jyddz.base.VbBaseFragment;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.databinding.FragmentConcernBinding;
import com.drasalin.jyddz.user.LoginActivity;
import com.drasalin.jyddz.user.WebPageEnum;
import com.drasalin.jyddz.util.ScreenUtil;
import com.drasalin.jyddz.util.Settings;
import com.drasalin.jyddz.web.WebFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 关注页面--资讯 价格
 */
public class ConcernFragment extends VbBaseFragment<FragmentConcernBinding> {
    /**
     * Tab titles. getCount and getPageTitle read this list, so it is filled before the adapter is
     * created below.
     */
    private ArrayList<String> stringArrayList;
    /**
     * Reference to the page-0 fragment, set each time getItem builds it, so onHiddenChanged can be
     * passed on to it.
     */
    WebFragment webFragment;
    /**
     * Static index of the selected tab, starting at 0. ConcernPriceFragment.currentShow compares
     * it with its own page index, and every instance of this class shares the one value.
     */
    public static int position;
    /**
     * Last flag from ConcernPriceEditEvent. It is true when the price list loaded with items.
     */
    private boolean isShow;
    private PagerAdapter mPagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_concern;
    }

    @Override
    protected void initData() {
        // The loading indicator is shown only for logged-in users, because only they trigger a
        // list request on the price page.
        if (Settings.isLogin()) {
            showLoading();
        }
        // Sizes the spacer view to the status-bar height so the content starts below the status
        // bar.
        ViewGroup.LayoutParams para = viewBinding.viewStatusBar.getLayoutParams();
        para.height = ScreenUtil.getStatusBarHeight(BaseApplication.getInstance());
        para.width = ViewGroup.LayoutParams.MATCH_PARENT;
        viewBinding.viewStatusBar.setLayoutParams(para);
        // Swiping starts enabled and is turned off only while the price list is in edit mode.
        viewBinding.concernVp.setCanScroll(true);
        initTab();
    }

    private void initTab() {
        stringArrayList = new ArrayList<>();
        stringArrayList.add("资讯");
        stringArrayList.add("价格");
        // The adapter is created only once, so the pages and the tab-to-pager link are set up a
        // single time.
        if (mPagerAdapter == null) {
            mPagerAdapter = new PagerAdapter(getChildFragmentManager());
            viewBinding.concernVp.setAdapter(mPagerAdapter);
            // setupWithViewPager creates one tab per page, titled from getPageTitle.
            viewBinding.homeConcernTab.setupWithViewPager(viewBinding.concernVp);
        }
        viewBinding.homeConcernTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // position is stored before the visibility check so currentShow sees the new tab.
                // For example, selecting tab 1 when isShow is true shows the edit button, and
                // selecting tab 0 hides it.
                position = tab.getPosition();
                if (position == 1 && ConcernFragment.this.isShow) {
                    viewBinding.textEdit.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.textEdit.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @Override
    protected void initListener() {
        // Logged-in users enter edit mode, and everyone else is sent to the login screen.
        viewBinding.textEdit.setOnClickListener(view -> {
            if (Settings.isLogin()) {
                // Swiping is locked so the user stays on the price page while selecting items. The
                // price page reacts to ConcernPriceEvent(true) by showing its dialog and clearing
                // selections.
                viewBinding.concernVp.setCanScroll(false);
                viewBinding.rlGz.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new EventBusBaseBean.ConcernPriceEvent(true));
            } else {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        });
        // The price page toggles between selecting all items and clearing them.
        viewBinding.tvAllselect.setOnClickListener(view -> EventBus.getDefault().post(new EventBusBaseBean.ConcernPriceAllEvent()));
        // Confirming undoes the three edit-mode steps in the same order.
        viewBinding.tvOk.setOnClickListener(view -> {
            viewBinding.concernVp.setCanScroll(true);
            viewBinding.rlGz.setVisibility(View.GONE);
            EventBus.getDefault().post(new EventBusBaseBean.ConcernPriceEvent(false));
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The hidden state is passed on to the web page. The price page is not told.
        if (webFragment != null) {
            webFragment.onHiddenChanged(hidden);
        }
    }

    @Subscribe
    public void onConcernPriceEditEvent(EventBusBaseBean.ConcernPriceEditEvent event) {
        // This local flag shadows the field. The field is updated first so that later tab changes
        // use it.
        boolean isShow = event.getIsShow();
        this.isShow = isShow;
        // Swiping is re-enabled as well, in case this event arrives while the pager is locked.
        if (isShow && position == 1) {
            viewBinding.textEdit.setVisibility(View.VISIBLE);
            viewBinding.concernVp.setCanScroll(true);
        } else {
            viewBinding.textEdit.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void onConcernPriceDeleteAllOkEvent(EventBusBaseBean.ConcernPriceDeleteAllOkEvent event) {
        // Sent after every followed item has been removed: it hides the edit bar and the edit
        // button and unlocks swiping, without posting ConcernPriceEvent.
        viewBinding.rlGz.setVisibility(View.GONE);
        viewBinding.textEdit.setVisibility(View.GONE);
        viewBinding.concernVp.setCanScroll(true);
    }

    private class PagerAdapter extends FragmentStatePagerAdapter {
        private PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                // Page 0 is the web page. Each call replaces webFragment with the newly built
                // instance.
                webFragment = WebFragment.getInstance("AndroidWebView", WebPageEnum.INFORMATION.getCode(),position);
                return webFragment;
            }
            // Every other index gets a price list that is told its index, which it later compares
            // with position.
            return ConcernPriceFragment.newInstance(position);
        }

        @Override
        public int getCount() {
            return stringArrayList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return stringArrayList.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager rebuild each page whenever the adapter is notified of
            // a data change.
            return POSITION_NONE;
        }

        @Override
        public Parcelable saveState() {
            // Returning null saves no page state, so pages are recreated fresh rather than
            // restored.
            return null;
        }
    }
}
