/*
 * Holds typed references to the seven child views of the activity_timely_product layout, plus its
 * LinearLayout root. inflate builds the tree and passes the root to bind, which resolves each view
 * by id in turn and returns a complete binding or throws naming the first absent id.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class ActivityTimelyProductBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts the given view to LinearLayout, so this type must match the
     * layout's top element.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView backIv;
    /**
     * Both RecyclerViews, this one and selectedRv, come back without an adapter or layout manager;
     * the caller sets them up.
     */
    @NonNull
    public final RecyclerView containerRv;
    @NonNull
    public final TextView selectedEditTv;
    /**
     * A LinearLayout child found by id. It is a separate view from rootView even though the two
     * share a class.
     */
    @NonNull
    public final LinearLayout selectedLl;
    @NonNull
    public final RecyclerView selectedRv;
    @NonNull
    public final TextView selectedSubTv;
    @NonNull
    public final TextView selectedTv;

    private ActivityTimelyProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
            @NonNull RecyclerView containerRv, @NonNull TextView selectedEditTv,
            @NonNull LinearLayout selectedLl, @NonNull RecyclerView selectedRv,
            @NonNull TextView selectedSubTv, @NonNull TextView selectedTv) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.containerRv = containerRv;
        this.selectedEditTv = selectedEditTv;
        this.selectedLl = selectedLl;
        this.selectedRv = selectedRv;
        this.selectedSubTv = selectedSubTv;
        this.selectedTv = selectedTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTimelyProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTimelyProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false, so the inflater returns the layout's own root, which bind needs.
        // A true attachToParent is honoured by addView below and needs a non-null parent, or it
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_timely_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTimelyProductBinding bind(@NonNull View rootView) {
        int id;
        // id always names the current lookup, so a break on null leaves it pointing at the missing
        // view. Views after a miss are never looked up.
        missingId: {
            id = R.id.back_iv;
            ImageView backIv = ViewBindings.findChildViewById(rootView, id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.container_rv;
            RecyclerView containerRv = ViewBindings.findChildViewById(rootView, id);
            if (containerRv == null) {
                break missingId;
            }

            id = R.id.selected_edit_tv;
            TextView selectedEditTv = ViewBindings.findChildViewById(rootView, id);
            if (selectedEditTv == null) {
                break missingId;
            }

            id = R.id.selected_ll;
            LinearLayout selectedLl = ViewBindings.findChildViewById(rootView, id);
            if (selectedLl == null) {
                break missingId;
            }

            id = R.id.selected_rv;
            RecyclerView selectedRv = ViewBindings.findChildViewById(rootView, id);
            if (selectedRv == null) {
                break missingId;
            }

            id = R.id.selected_sub_tv;
            TextView selectedSubTv = ViewBindings.findChildViewById(rootView, id);
            if (selectedSubTv == null) {
                break missingId;
            }

            id = R.id.selected_tv;
            TextView selectedTv = ViewBindings.findChildViewById(rootView, id);
            if (selectedTv == null) {
                break missingId;
            }

            // Reached only after all seven lookups return non-null views.
            return new ActivityTimelyProductBinding((LinearLayout) rootView, backIv, containerRv,
                    selectedEditTv, selectedLl, selectedRv, selectedSubTv, selectedTv);
        }
        // For instance, without selected_ll the block breaks with id equal to R.id.selected_ll,
        // and that resource's full name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
