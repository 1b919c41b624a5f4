/*
 * Binds R.layout.adapter_subscribe_info_child, a RelativeLayout root with five required children:
 * two ImageViews, a TextView, a nested RelativeLayout and a RecyclerView. Each inflate overload
 * builds the tree and passes it to bind. bind finds the children in a fixed order and builds the
 * binding only when all five are present. Otherwise it throws NullPointerException naming the
 * first id that was not found.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

/**
 * {@link ViewBinding} implementation for <b>R.layout.adapter_subscribe_info_child</b> resource.
 *
 * @see AdapterSubscribeInfoChildBinding#inflate
 * @see AdapterSubscribeInfoChildBinding#inflate
 * @see AdapterSubscribeInfoChildBinding#bind
 */
public final class AdapterSubscribeInfoChildBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView arrowIv;

    /**
     * Typed as an ImageView, not a CompoundButton, so the binding exposes no checked state of its
     * own.
     */
    public final ImageView checkBox;

    public final TextView nameTv;

    public final RelativeLayout rl;

    public final RecyclerView rvChild;

    private AdapterSubscribeInfoChildBinding(RelativeLayout rootView, ImageView arrowIv,
        ImageView checkBox, TextView nameTv, RelativeLayout rl, RecyclerView rvChild) {
        this.rootView = rootView;
        this.arrowIv = arrowIv;
        this.checkBox = checkBox;
        this.nameTv = nameTv;
        this.rl = rl;
        this.rvChild = rvChild;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static AdapterSubscribeInfoChildBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    public static AdapterSubscribeInfoChildBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // Always inflated detached. A true attachToParent adds the root on the next line, and that
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_subscribe_info_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterSubscribeInfoChildBinding bind(View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        missingId: {
            id = R.id.arrow_iv;
            // A null from any lookup breaks out of the labelled block to the error path. The views
            // found before it are dropped.
            ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
            if (arrowIv == null) {
                break missingId;
            }

            id = R.id.check_box;
            ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.name_tv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.rl;
            // findChildViewById searches only below the root, so this RelativeLayout is always a
            // different object from rootView.
            RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
            if (rl == null) {
                break missingId;
            }

            id = R.id.rv_child;
            RecyclerView rvChild = ViewBindings.findChildViewById(rootView, id);
            if (rvChild == null) {
                break missingId;
            }

            // The root is cast only after all five children are found. A root that is not a
            // RelativeLayout throws ClassCastException here rather than at any lookup.
            return new AdapterSubscribeInfoChildBinding((RelativeLayout) rootView, arrowIv, checkBox,
                nameTv, rl, rvChild);
        }
        // id names the failing lookup. For example, if arrow_iv, check_box and name_tv are found
        // but rl is not, id is R.id.rl and the message gives its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
