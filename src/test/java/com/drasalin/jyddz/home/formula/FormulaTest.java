/*
 * Drives FormulaActivity directly through an ActivityController rather than Screens, so the test
 * owns that controller and tears it down itself. row forces a layout pass so RecyclerView binds
 * the holder at a position, and the test then types into the bound views to watch the result field
 * update.
 */
package com.drasalin.jyddz.home.formula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.TestSupport;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Formulas: tabs from assets/formula.json, an opened formula computes its result as the user types. */
@RunWith(com.drasalin.jyddz.server.ServerTestRunner.class)
public class FormulaTest {
    private ActivityController<FormulaActivity> controller;

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    /**
     * Measures at an exact 1080 width and at most 4000 height, then lays out, so holders are
     * bound; returns null when the position still has no holder.
     */
    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    @Test
    public void formulas_weightGroupComputesLiveResult() {
        controller = Robolectric.buildActivity(FormulaActivity.class).setup();
        FormulaActivity a = controller.get();
        TabLayout tabs = a.findViewById(R.id.tab_layout);
        assertTrue(TestSupport.waitFor(() -> tabs.getTabCount() > 0));
        assertEquals("单位换算", tabs.getTabAt(0).getText().toString());
        assertTrue(TestSupport.waitFor(() -> a.findViewById(R.id.formula_rv) != null));
        RecyclerView rv = a.findViewById(R.id.formula_rv);
        // Row 0 is the group header of the first tab.
        assertEquals("重量", ((TextView) row(rv, 0).findViewById(R.id.parent_tv)).getText().toString());

        // Clicking the header expands it, so after a fresh layout row 1 is the group's first
        // formula.
        row(rv, 0).performClick();
        TestSupport.waitFor(() -> true);
        View formula = row(rv, 1);
        assertEquals("千克 = 吨 × 1000", ((TextView) formula.findViewById(R.id.formula_tv)).getText().toString());
        assertEquals("吨", ((TextView) formula.findViewById(R.id.param1_tv)).getText().toString());
        ((EditText) formula.findViewById(R.id.param1_et)).setText(".");
        assertEquals("", ((EditText) formula.findViewById(R.id.name_result_et)).getText().toString());
        ((EditText) formula.findViewById(R.id.param1_et)).setText("2.5");
        // 2.5 tonnes × 1000 = 2500, shown with two decimals as "2500.00".
        assertEquals("2500.00", ((EditText) formula.findViewById(R.id.name_result_et)).getText().toString());
    }
}
