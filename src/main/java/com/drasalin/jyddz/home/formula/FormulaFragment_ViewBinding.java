/*
 * Binds FormulaFragment's RecyclerView to the view with id formula_rv under the given root, and
 * clears it on unbind.
 */
package com.drasalin.jyddz.home.formula;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;

public class FormulaFragment_ViewBinding implements Unbinder {
    private FormulaFragment target;

    public FormulaFragment_ViewBinding(FormulaFragment target, View source) {
        this.target = target;

        // Throws if formula_rv is missing or is not a RecyclerView.
        target.mFormulaRv = Utils.findRequiredViewAsType(source, R.id.formula_rv, "field 'mFormulaRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FormulaFragment target = this.target;
        // A second unbind throws because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFormulaRv = null;
    }
}
