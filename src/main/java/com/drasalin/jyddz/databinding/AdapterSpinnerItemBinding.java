/*
 * Binds R.layout.adapter_spinner_item, whose root is a LinearLayout with one required TextView,
 * item_tv. The inflate overloads build that tree and pass it to bind. bind either wraps the root
 * and item_tv in a new binding or throws NullPointerException naming item_tv when it is absent.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

/**
 * {@link ViewBinding} implementation for <b>R.layout.adapter_spinner_item</b> resource.
 *
 * @see AdapterSpinnerItemBinding#inflate
 * @see AdapterSpinnerItemBinding#inflate
 * @see AdapterSpinnerItemBinding#bind
 */
public final class AdapterSpinnerItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView itemTv;

    private AdapterSpinnerItemBinding(LinearLayout rootView, TextView itemTv) {
        this.rootView = rootView;
        this.itemTv = itemTv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching.
     */
    public static AdapterSpinnerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdapterSpinnerItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // Inflates detached so the attach decision stays with attachToParent. A true value with a
        // null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.adapter_spinner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterSpinnerItemBinding bind(View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        missingId: {
            id = R.id.item_tv;
            // findChildViewById returns null when the root is not a ViewGroup or has no descendant
            // with this id. Either case takes the error path.
            TextView itemTv = ViewBindings.findChildViewById(rootView, id);
            if (itemTv == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a LinearLayout.
            return new AdapterSpinnerItemBinding((LinearLayout) rootView, itemTv);
        }
        // With a single lookup, id can only be R.id.item_tv when this line runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
