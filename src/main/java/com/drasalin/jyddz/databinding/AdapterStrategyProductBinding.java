/*
 * Binds R.layout.adapter_strategy_product, which has a LinearLayout root and one required TextView
 * child, item_tv, into a binding object. Callers use an inflate overload or call bind on an
 * existing view. Either path returns a binding holding both views, or stops with
 * NullPointerException that names item_tv when the child is missing.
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
 * {@link ViewBinding} implementation for <b>R.layout.adapter_strategy_product</b> resource.
 *
 * @see AdapterStrategyProductBinding#inflate
 * @see AdapterStrategyProductBinding#inflate
 * @see AdapterStrategyProductBinding#bind
 */
public final class AdapterStrategyProductBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * A descendant of rootView, never the root itself, because bind finds it with
     * findChildViewById.
     */
    public final TextView itemTv;

    private AdapterStrategyProductBinding(LinearLayout rootView, TextView itemTv) {
        this.rootView = rootView;
        this.itemTv = itemTv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AdapterStrategyProductBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the row is returned detached and without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    public static AdapterStrategyProductBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // The inflater is told not to attach. The next lines attach the root only when
        // attachToParent is true, and a null parent then throws.
        View root = inflater.inflate(R.layout.adapter_strategy_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterStrategyProductBinding bind(View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        missingId: {
            id = R.id.item_tv;
            // The search starts at the root's children. A root that is not a ViewGroup, or that
            // lacks item_tv, yields null and goes to the error path.
            TextView itemTv = ViewBindings.findChildViewById(rootView, id);
            if (itemTv == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new AdapterStrategyProductBinding((LinearLayout) rootView, itemTv);
        }
        // Only one id is looked up, so the message always names item_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
