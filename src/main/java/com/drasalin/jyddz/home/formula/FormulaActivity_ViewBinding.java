/*
 * Binds FormulaActivity's tab layout and view pager to the views with ids tab_layout and
 * view_pager, and clears both fields on unbind.
 */
package com.drasalin.jyddz.home.formula;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.drasalin.jyddz.R;

public class FormulaActivity_ViewBinding implements Unbinder {
    private FormulaActivity target;

    public FormulaActivity_ViewBinding(FormulaActivity target) {
        // Searches from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public FormulaActivity_ViewBinding(FormulaActivity target, View source) {
        this.target = target;

        // Throws if either view is missing or has the wrong type.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        FormulaActivity target = this.target;
        // A second unbind throws, since target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
