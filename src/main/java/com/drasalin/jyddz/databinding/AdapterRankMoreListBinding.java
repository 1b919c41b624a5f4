/*
 * Binds R.layout.adapter_rank_more_list to public final fields. The root is a ConstraintLayout
 * with five required TextViews and two plain Views, view1 and view6. The inflate overloads create
 * the tree and pass it to bind. bind checks seven ids one after another and returns a binding only
 * when every one is found below the root. Otherwise it throws NullPointerException carrying the
 * resource name of the first id that failed.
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
 * {@link ViewBinding} implementation for <b>R.layout.adapter_rank_more_list</b> resource.
 *
 * @see AdapterRankMoreListBinding#inflate
 * @see AdapterRankMoreListBinding#inflate
 * @see AdapterRankMoreListBinding#bind
 */
public final class AdapterRankMoreListBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView tvName;

    public final TextView tvNewprice;

    public final TextView tvQiye;

    public final TextView tvZd;

    public final TextView tvZdf;

    public final View view1;

    public final View view6;

    private AdapterRankMoreListBinding(ConstraintLayout rootView, TextView tvName,
        TextView tvNewprice, TextView tvQiye, TextView tvZd, TextView tvZdf, View view1,
        View view6) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvNewprice = tvNewprice;
        this.tvQiye = tvQiye;
        this.tvZd = tvZd;
        this.tvZdf = tvZdf;
        this.view1 = view1;
        this.view6 = view6;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AdapterRankMoreListBinding inflate(LayoutInflater inflater) {
        // Same as calling the three-argument overload with no parent. The result is not attached
        // to anything, and its layout params are not set up for a parent.
        return inflate(inflater, null, false);
    }

    public static AdapterRankMoreListBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // attachToParent is not passed to the inflater. The root is always inflated detached and
        // then attached by hand only when asked, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.adapter_rank_more_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterRankMoreListBinding bind(View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        missingId: {
            id = R.id.tv_name;
            // The lookup order sets which missing view gets reported. tv_name is checked first, so
            // it is named even if later views are also absent.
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

            id = R.id.view6;
            // Checked last, so view6 can only be named in the error when all six earlier views
            // were present.
            View view6 = ViewBindings.findChildViewById(rootView, id);
            if (view6 == null) {
                break missingId;
            }

            // The root is cast only here, after every child is found, so a missing child is
            // reported before a wrong root type would raise ClassCastException.
            return new AdapterRankMoreListBinding((ConstraintLayout) rootView, tvName, tvNewprice,
                tvQiye, tvZd, tvZdf, view1, view6);
        }
        // The labelled block is left either by return or by break. Here id names the failing view;
        // for example, a missing tv_zdf leaves id equal to R.id.tv_zdf.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
