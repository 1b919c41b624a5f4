/*
 * Connects StrategyActivity's annotated fields and click handler to views in its layout. The
 * one-argument constructor searches from the window's decor view; the two-argument one looks up
 * four views by id, failing if one is missing or of the wrong type, and gives func_iv and try_btn
 * listeners that both call toTry. unbind clears the fields and listeners and may run only once; a
 * second call throws IllegalStateException.
 */
package com.drasalin.jyddz.home.strategy;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.EmptyView;
import com.drasalin.jyddz.widget.TitleLayout;

public class StrategyActivity_ViewBinding implements Unbinder {

    private StrategyActivity target;

    /**
     * Kept so unbind can remove the click listeners.
     */
    private View funcIvView;
    private View tryBtnView;

    public StrategyActivity_ViewBinding(StrategyActivity strategyActivity) {
        this(strategyActivity, strategyActivity.getWindow().getDecorView());
    }

    public StrategyActivity_ViewBinding(final StrategyActivity target, View source) {
        this.target = target;

        target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", TitleLayout.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.func_iv, "method 'toTry'");
        funcIvView = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the previous one has
        // been handled, so a quick double tap calls toTry once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toTry();
            }
        });
        view = Utils.findRequiredView(source, R.id.try_btn, "method 'toTry'");
        tryBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toTry();
            }
        });
    }

    @Override
    public void unbind() {
        StrategyActivity target = this.target;
        // target also serves as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleLayout = null;
        target.mTabLayout = null;
        target.mViewPager = null;
        target.mEmptyView = null;

        funcIvView.setOnClickListener(null);
        funcIvView = null;
        tryBtnView.setOnClickListener(null);
        tryBtnView = null;
    }
}
