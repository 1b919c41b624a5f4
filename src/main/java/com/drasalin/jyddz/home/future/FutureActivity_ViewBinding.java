/*
 * Binds a FutureActivity to its layout. It fills the pager, tab layout and sort icon fields by id.
 * It forwards page selections to onPagerSelected and taps on the sort icon to showOrderPopup.
 * unbind clears the fields and detaches both listeners, and may be called only once.
 */
package com.drasalin.jyddz.home.future;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.drasalin.jyddz.R;

public class FutureActivity_ViewBinding implements Unbinder {
    private FutureActivity target;

    private View viewPagerView;
    /**
     * Held so unbind can remove exactly this listener from the pager.
     */
    private ViewPager.OnPageChangeListener viewPagerListener;
    private View sortIvView;

    public FutureActivity_ViewBinding(FutureActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FutureActivity_ViewBinding(final FutureActivity target, View source) {
        this.target = target;

        View view;
        // The pager serves as both a field and a listener source, so it is found once and then
        // cast to the field type; the sort icon below is handled the same way.
        view = Utils.findRequiredView(source, R.id.view_pager, "field 'mViewPager' and method 'onPagerSelected'");
        target.mViewPager = Utils.castView(view, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        viewPagerView = view;
        // Only onPageSelected is forwarded; scroll callbacks are ignored.
        viewPagerListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                target.onPagerSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        ((ViewPager) view).addOnPageChangeListener(viewPagerListener);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        view = Utils.findRequiredView(source, R.id.sort_iv, "field 'mSortIv' and method 'showOrderPopup'");
        target.mSortIv = Utils.castView(view, R.id.sort_iv, "field 'mSortIv'", ImageView.class);
        sortIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showOrderPopup();
            }
        });
    }

    @Override
    public void unbind() {
        FutureActivity target = this.target;
        // Clearing target first makes a repeated unbind throw instead of touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mTabLayout = null;
        target.mSortIv = null;

        ((ViewPager) viewPagerView).removeOnPageChangeListener(viewPagerListener);
        viewPagerListener = null;
        viewPagerView = null;
        sortIvView.setOnClickListener(null);
        sortIvView = null;
    }
}
