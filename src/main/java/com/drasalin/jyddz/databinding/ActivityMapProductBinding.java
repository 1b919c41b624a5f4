/*
 * Binds the activity_map_product layout: three RecyclerViews, a RelativeLayout and a TitleLayout
 * under a RelativeLayout root. inflate creates the tree and hands the root to bind. bind resolves
 * the five required ids one by one and stops at the first that is absent, throwing a
 * NullPointerException with its name. Otherwise it returns a binding whose fields stay fixed for
 * its lifetime.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.TitleLayout;

public final class ActivityMapProductBinding implements ViewBinding {
    /**
     * Root of the tree, exposed through getRoot. It is not one of the five looked-up children.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView childRv;

    @NonNull
    public final RecyclerView grandChildRv;

    @NonNull
    public final RecyclerView parentRv;

    @NonNull
    public final RelativeLayout tipRl;

    @NonNull
    public final TitleLayout titleLayout;

    /**
     * Private; bind supplies the arguments in this order only after each has been found.
     */
    private ActivityMapProductBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView childRv, @NonNull RecyclerView grandChildRv,
            @NonNull RecyclerView parentRv, @NonNull RelativeLayout tipRl,
            @NonNull TitleLayout titleLayout) {
        this.rootView = rootView;
        this.childRv = childRv;
        this.grandChildRv = grandChildRv;
        this.parentRv = parentRv;
        this.tipRl = tipRl;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMapProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Neither attached nor given a parent, so the inflated root has no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMapProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself, which bind needs.
        // addView attaches it afterwards when asked.
        View root = inflater.inflate(R.layout.activity_map_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMapProductBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing id is reported below.
        int id;
        // A null lookup breaks out here with id still set to the failing entry. The code after the
        // block reports it.
        missingId: {
            id = R.id.child_rv;
            RecyclerView childRv = ViewBindings.findChildViewById(rootView, id);
            if (childRv == null) {
                break missingId;
            }

            id = R.id.grand_child_rv;
            RecyclerView grandChildRv = ViewBindings.findChildViewById(rootView, id);
            if (grandChildRv == null) {
                break missingId;
            }

            id = R.id.parent_rv;
            RecyclerView parentRv = ViewBindings.findChildViewById(rootView, id);
            if (parentRv == null) {
                break missingId;
            }

            id = R.id.tip_rl;
            // Bound as a RelativeLayout. The assignment throws ClassCastException if the view with
            // tip_rl is some other type.
            RelativeLayout tipRl = ViewBindings.findChildViewById(rootView, id);
            if (tipRl == null) {
                break missingId;
            }

            id = R.id.title_layout;
            TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            // Returned only after all five lookups passed. The root must be a RelativeLayout or
            // this cast throws.
            return new ActivityMapProductBinding((RelativeLayout) rootView, childRv, grandChildRv,
                    parentRv, tipRl, titleLayout);
        }
        // Converts the failing numeric id to its resource name. For example, a tree lacking only
        // parent_rv is reported as parent_rv after child_rv and grand_child_rv were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
