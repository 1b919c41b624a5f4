/*
 * Binds the views of R.layout.adapter_rank_home_list, a ConstraintLayout root with five required
 * TextViews and one plain View, to public final fields. Each inflate overload builds the tree and
 * hands it to bind. bind looks up every required child by id in a fixed order, then either builds
 * the binding or throws NullPointerException naming the first id it could not find. The fields are
 * assigned once in the private constructor and never change.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

/**
 * {@link ViewBinding} implementation for <b>R.layout.adapter_rank_home_list</b> resource.
 *
 * @see AdapterRankHomeListBinding#inflate
 * @see AdapterRankHomeListBinding#inflate
 * @see AdapterRankHomeListBinding#bind
 */
public final class AdapterRankHomeListBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView tvName;

    public final TextView tvNewprice;

    public final TextView tvQiye;

    public final TextView tvZd;

    public final TextView tvZdf;

    public final View view1;

    private AdapterRankHomeListBinding(ConstraintLayout rootView, TextView tvName,
        TextView tvNewprice, TextView tvQiye, TextView tvZd, TextView tvZdf, View view1) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvNewprice = tvNewprice;
        this.tvQiye = tvQiye;
        this.tvZd = tvZd;
        this.tvZdf = tvZdf;
        this.view1 = view1;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AdapterRankHomeListBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and false, so the root gets no parent layout params and
        // stays detached.
        return inflate(inflater, null, false);
    }

    public static AdapterRankHomeListBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // The inflater never attaches the root itself. A true attachToParent adds it on the next
        // line, which needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_rank_home_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterRankHomeListBinding bind(View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        missingId: {
            id = R.id.tv_name;
            // findChildViewById searches below the root, not the root itself. A null result breaks
            // out of the block, skipping the return and landing on the error path.
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_newprice;
            TextView tvNewprice = ViewBindings.findChildViewById(rootView, id);
            if (tvNewprice == null) {
                break missingId;
            }

            id = R.id.tv_qiye;
            TextView tvQiye = ViewBindings.findChildViewById(rootView, id);
            if (tvQiye == null) {
                break missingId;
            }

            id = R.id.tv_zd;
            TextView tvZd = ViewBindings.findChildViewById(rootView, id);
            if (tvZd == null) {
                break missingId;
            }

            id = R.id.tv_zdf;
            TextView tvZdf = ViewBindings.findChildViewById(rootView, id);
            if (tvZdf == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed. The cast throws ClassCastException if
            // the layout root is not a ConstraintLayout.
            return new AdapterRankHomeListBinding((ConstraintLayout) rootView, tvName, tvNewprice,
                tvQiye, tvZd, tvZdf, view1);
        }
        // id still holds the last id tried. For example, if tv_name and tv_newprice are found but
        // tv_qiye is not, the break leaves id at R.id.tv_qiye and the message names that resource.
        // Only the first absent view is ever reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
