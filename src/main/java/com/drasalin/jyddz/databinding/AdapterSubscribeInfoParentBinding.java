/*
 * Binds R.layout.adapter_subscribe_info_parent, a RelativeLayout root with four required children:
 * an ImageView, two TextViews and a plain View. The root is exposed twice, as getRoot and as
 * rootRl. The inflate overloads create the tree and delegate to bind. bind looks up the four
 * children in order and returns a binding, or throws NullPointerException naming the first missing
 * id.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

/**
 * {@link ViewBinding} implementation for <b>R.layout.adapter_subscribe_info_parent</b> resource.
 *
 * @see AdapterSubscribeInfoParentBinding#inflate
 * @see AdapterSubscribeInfoParentBinding#inflate
 * @see AdapterSubscribeInfoParentBinding#bind
 */
public final class AdapterSubscribeInfoParentBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView arrowIv;

    public final TextView cntTv;

    public final View line;

    public final TextView nameTv;

    /**
     * The same object as rootView. bind takes it by casting the root, not by a lookup.
     */
    public final RelativeLayout rootRl;

    private AdapterSubscribeInfoParentBinding(RelativeLayout rootView, ImageView arrowIv,
        TextView cntTv, View line, TextView nameTv, RelativeLayout rootRl) {
        this.rootView = rootView;
        this.arrowIv = arrowIv;
        this.cntTv = cntTv;
        this.line = line;
        this.nameTv = nameTv;
        this.rootRl = rootRl;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static AdapterSubscribeInfoParentBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached and has no parent layout params.
        return inflate(inflater, null, false);
    }

    public static AdapterSubscribeInfoParentBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // The inflater always builds the root detached. The next lines attach it only when
        // attachToParent is true, and that requires a non-null parent.
        View root = inflater.inflate(R.layout.adapter_subscribe_info_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterSubscribeInfoParentBinding bind(View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        missingId: {
            id = R.id.arrow_iv;
            // Each null result breaks to the error path, and any views already found are dropped.
            ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
            if (arrowIv == null) {
                break missingId;
            }

            id = R.id.cnt_tv;
            TextView cntTv = ViewBindings.findChildViewById(rootView, id);
            if (cntTv == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.name_tv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            // Cast only after all four lookups succeed, so a missing child is reported by name
            // before a wrong root type could throw ClassCastException.
            RelativeLayout rootRl = (RelativeLayout) rootView;
            return new AdapterSubscribeInfoParentBinding((RelativeLayout) rootView, arrowIv, cntTv,
                line, nameTv, rootRl);
        }
        // id holds the id that failed. For example, if arrow_iv and cnt_tv are found but line is
        // not, the message names R.id.line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
