/*
 * Wraps an inflated R.layout.adapter_price_row whose root is itself a TextView, so the binding
 * holds one view under two names. Both inflate overloads end in bind, and callers can also pass an
 * existing view straight to bind.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.drasalin.jyddz.R;

/**
 * {@link ViewBinding} implementation for <b>R.layout.adapter_price_row</b> resource.
 *
 * @see AdapterPriceRowBinding#inflate
 * @see AdapterPriceRowBinding#inflate
 * @see AdapterPriceRowBinding#bind
 */
public final class AdapterPriceRowBinding implements ViewBinding {
    private final TextView rootView;

    /**
     * The same object as rootView, because bind casts the root once and stores it in both fields.
     */
    public final TextView rowTv;

    private AdapterPriceRowBinding(TextView rootView, TextView rowTv) {
        this.rootView = rootView;
        this.rowTv = rowTv;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static AdapterPriceRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdapterPriceRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // Passing parent lets the inflater build layout params for it, and false keeps the root
        // detached. If attachToParent is true, the next line attaches it, and a null parent then
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.adapter_price_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterPriceRowBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView fails here with ClassCastException.
        TextView rowTv = (TextView) rootView;

        return new AdapterPriceRowBinding((TextView) rootView, rowTv);
    }
}
