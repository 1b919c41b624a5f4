/*
 * ButterKnife binding that looks up the six views by id in the inflated layout and assigns them to
 * the fragment's fields. The lookup fails if a view is missing or has the wrong type. unbind sets
 * those fields to null again.
 */
package com.drasalin.jyddz.home.info;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.drasalin.jyddz.R;

public class InfoPriceFragment_ViewBinding implements Unbinder {
    private InfoPriceFragment target;

    public InfoPriceFragment_ViewBinding(InfoPriceFragment target, View source) {
        this.target = target;

        target.mSpinnerLayout = Utils.findRequiredViewAsType(source, R.id.flex_layout, "field 'mSpinnerLayout'", FlexboxLayout.class);
        target.mDataContainer = Utils.findRequiredViewAsType(source, R.id.data_container, "field 'mDataContainer'", LinearLayout.class);
        target.mHeadTv = Utils.findRequiredViewAsType(source, R.id.head_tv, "field 'mHeadTv'", TextView.class);
        target.mRowRv = Utils.findRequiredViewAsType(source, R.id.row_rv, "field 'mRowRv'", RecyclerView.class);
        target.mFieldLl = Utils.findRequiredViewAsType(source, R.id.field_ll, "field 'mFieldLl'", LinearLayout.class);
        target.mDataRv = Utils.findRequiredViewAsType(source, R.id.data_rv, "field 'mDataRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        InfoPriceFragment target = this.target;
        // target is cleared before the fields are, so a second unbind throws instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSpinnerLayout = null;
        target.mDataContainer = null;
        target.mHeadTv = null;
        target.mRowRv = null;
        target.mFieldLl = null;
        target.mDataRv = null;
    }
}
