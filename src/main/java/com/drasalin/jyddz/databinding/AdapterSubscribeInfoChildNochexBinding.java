/*
 * Binds R.layout.adapter_subscribe_info_child_nochex, whose ConstraintLayout root holds the
 * required children cl, erji_tv, iv1, rv_child and tv1. Each inflate overload builds the tree and
 * calls bind, and bind checks each child in a fixed order. bind also stores the root a second time
 * as clView. It returns the binding once every child is found, or throws NullPointerException
 * naming the first missing id.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

/**
 * {@link ViewBinding} implementation for <b>R.layout.adapter_subscribe_info_child_nochex</b> resource.
 *
 * @see AdapterSubscribeInfoChildNochexBinding#inflate
 * @see AdapterSubscribeInfoChildNochexBinding#inflate
 * @see AdapterSubscribeInfoChildNochexBinding#bind
 */
public final class AdapterSubscribeInfoChildNochexBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout cl;

    /**
     * The same object as rootView and as the result of getRoot, so it can never be missing.
     */
    public final ConstraintLayout clView;

    public final TextView erjiTv;

    public final ImageView iv1;

    public final RecyclerView rvChild;

    public final TextView tv1;

    private AdapterSubscribeInfoChildNochexBinding(ConstraintLayout rootView,
        ConstraintLayout cl, ConstraintLayout clView, TextView erjiTv, ImageView iv1,
        RecyclerView rvChild, TextView tv1) {
        this.rootView = rootView;
        this.cl = cl;
        this.clView = clView;
        this.erjiTv = erjiTv;
        this.iv1 = iv1;
        this.rvChild = rvChild;
        this.tv1 = tv1;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AdapterSubscribeInfoChildNochexBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and leaves the result detached.
        return inflate(inflater, null, false);
    }

    public static AdapterSubscribeInfoChildNochexBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // The root is never attached by the inflater itself. attachToParent set to true with a
        // null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.adapter_subscribe_info_child_nochex, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterSubscribeInfoChildNochexBinding bind(View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        missingId: {
            id = R.id.cl;
            ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
            if (cl == null) {
                break missingId;
            }

            // This cast runs between lookups. For a root that is not a ConstraintLayout, a missing
            // cl is still reported by name, but if cl is found, ClassCastException is thrown here
            // before the later ids are checked.
            ConstraintLayout clView = (ConstraintLayout) rootView;
            id = R.id.erji_tv;
            TextView erjiTv = ViewBindings.findChildViewById(rootView, id);
            if (erjiTv == null) {
                break missingId;
            }

            id = R.id.iv1;
            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.rv_child;
            // The RecyclerView is only located here. Nothing in bind sets an adapter or a layout
            // manager on it.
            RecyclerView rvChild = ViewBindings.findChildViewById(rootView, id);
            if (rvChild == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            // Repeats the cast done for clView. By this point it cannot fail, since the earlier
            // cast already succeeded.
            return new AdapterSubscribeInfoChildNochexBinding((ConstraintLayout) rootView, cl,
                clView, erjiTv, iv1, rvChild, tv1);
        }
        // For example, if cl and erji_tv are found but iv1 is not, id is R.id.iv1 when the block
        // is left, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
