/*
 * Binds the activity_user_collect layout under a LinearLayout root: a RecyclerView and an included
 * empty-state layout wrapped in EmptyViewSimpleBinding. bind checks empty_view_simple, builds its
 * nested binding, then checks recyclerView. It throws with the id name of the first view that is
 * missing.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class ActivityUserCollectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Nested binding for the included layout; its views are reached through its fields rather than
     * looked up here.
     */
    @NonNull
    public final EmptyViewSimpleBinding emptyViewSimple;
    @NonNull
    public final RecyclerView recyclerView;

    private ActivityUserCollectBinding(@NonNull LinearLayout rootView,
            @NonNull EmptyViewSimpleBinding emptyViewSimple, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.emptyViewSimple = emptyViewSimple;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserCollectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_user_collect, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserCollectBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.empty_view_simple;
            // Only presence is checked here. The next step builds the nested binding from this
            // view, before recyclerView is looked up.
            View emptyViewSimple = ViewBindings.findChildViewById(rootView, id);
            if (emptyViewSimple == null) {
                break missingId;
            }
            EmptyViewSimpleBinding binding_emptyViewSimple = EmptyViewSimpleBinding.bind(emptyViewSimple);

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout top element; any other class throws
            // ClassCastException.
            return new ActivityUserCollectBinding((LinearLayout) rootView, binding_emptyViewSimple,
                    recyclerView);
        }
        // For example, if recyclerView is missing, id holds R.id.recyclerView and the message ends
        // with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
