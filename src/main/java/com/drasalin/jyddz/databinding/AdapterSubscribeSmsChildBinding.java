/*
 * Binds R.layout.adapter_subscribe_sms_child, a LinearLayout root with two required children: an
 * ImageView, check_box, and a TextView, name_tv. The inflate overloads build the tree and pass it
 * to bind. bind returns a binding when both children are found, and otherwise throws
 * NullPointerException naming the first one that was not.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

/**
 * {@link ViewBinding} implementation for <b>R.layout.adapter_subscribe_sms_child</b> resource.
 *
 * @see AdapterSubscribeSmsChildBinding#inflate
 * @see AdapterSubscribeSmsChildBinding#inflate
 * @see AdapterSubscribeSmsChildBinding#bind
 */
public final class AdapterSubscribeSmsChildBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Held as an ImageView, so the binding itself carries no checked state.
     */
    public final ImageView checkBox;

    public final TextView nameTv;

    private AdapterSubscribeSmsChildBinding(LinearLayout rootView, ImageView checkBox,
        TextView nameTv) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.nameTv = nameTv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AdapterSubscribeSmsChildBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    public static AdapterSubscribeSmsChildBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // The root is inflated detached. A true attachToParent adds it on the next line, and a
        // null parent there throws NullPointerException.
        View root = inflater.inflate(R.layout.adapter_subscribe_sms_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterSubscribeSmsChildBinding bind(View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        missingId: {
            id = R.id.check_box;
            // check_box is looked up first. If both children are absent, only check_box is named
            // in the error.
            ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.name_tv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a LinearLayout.
            return new AdapterSubscribeSmsChildBinding((LinearLayout) rootView, checkBox, nameTv);
        }
        // id is R.id.check_box or R.id.name_tv, whichever lookup broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
