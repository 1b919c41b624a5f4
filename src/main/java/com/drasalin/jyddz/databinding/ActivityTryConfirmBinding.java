/*
 * Binds the activity_try_confirm layout to final typed fields: a RelativeLayout root holding a
 * button, a RecyclerView, a TextView and a TitleLayout. inflate creates the tree and passes it to
 * bind. bind checks all four ids and either builds the binding or throws for the first one that is
 * missing.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.TitleLayout;

public final class ActivityTryConfirmBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout because bind casts the root to it; a root of any other class throws
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final Button confirmBtn;
    /**
     * No adapter is set here, so the caller must attach one to orderRv.
     */
    @NonNull
    public final RecyclerView orderRv;
    @NonNull
    public final TextView tipTv;
    @NonNull
    public final TitleLayout titleLayout;

    private ActivityTryConfirmBinding(@NonNull RelativeLayout rootView, @NonNull Button confirmBtn,
            @NonNull RecyclerView orderRv, @NonNull TextView tipTv,
            @NonNull TitleLayout titleLayout) {
        this.rootView = rootView;
        this.confirmBtn = confirmBtn;
        this.orderRv = orderRv;
        this.tipTv = tipTv;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTryConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTryConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so bind gets the layout's root rather than the parent.
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_try_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTryConfirmBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked in this order: confirm_btn, order_rv, tip_tv, title_layout. The first null
            // lookup ends the block with id still set to that view.
            id = R.id.confirm_btn;
            Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.order_rv;
            RecyclerView orderRv = ViewBindings.findChildViewById(rootView, id);
            if (orderRv == null) {
                break missingId;
            }

            id = R.id.tip_tv;
            TextView tipTv = ViewBindings.findChildViewById(rootView, id);
            if (tipTv == null) {
                break missingId;
            }

            id = R.id.title_layout;
            TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            return new ActivityTryConfirmBinding((RelativeLayout) rootView, confirmBtn, orderRv, tipTv,
                    titleLayout);
        }
        // For example, a layout without tip_tv leaves id at R.id.tip_tv, and the message gives
        // that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
