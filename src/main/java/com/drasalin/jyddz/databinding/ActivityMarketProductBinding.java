/*
 * Binds the activity_market_product layout: an EmptyView, a header RelativeLayout, a RecyclerView,
 * an EditText, an ImageView and a TitleLayout under a RelativeLayout root. inflate builds that
 * tree and passes the root to bind. bind checks the six ids in order and either builds the binding
 * or throws a NullPointerException naming the first id it could not find. Once built, the binding
 * only hands out the views it found; it does no further lookups.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.EmptyView;
import com.drasalin.jyddz.widget.TitleLayout;

public final class ActivityMarketProductBinding implements ViewBinding {
    /**
     * Root of the tree, private and reached through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found under empty_view and typed as EmptyView, so bind's assignment throws
     * ClassCastException for any other view type.
     */
    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final RelativeLayout headerRl;

    @NonNull
    public final RecyclerView productRv;

    @NonNull
    public final EditText searchEt;

    @NonNull
    public final ImageView searchIv;

    @NonNull
    public final TitleLayout titleLayout;

    /**
     * Private; only bind calls it, passing the six children in the order it looked them up.
     */
    private ActivityMarketProductBinding(@NonNull RelativeLayout rootView, @NonNull EmptyView emptyView,
                                 @NonNull RelativeLayout headerRl,@NonNull RecyclerView productRv ,
                                 @NonNull EditText searchEt, @NonNull ImageView searchIv,
                                 @NonNull TitleLayout titleLayout) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.headerRl = headerRl;
        this.productRv = productRv;
        this.searchEt = searchEt;
        this.searchIv = searchIv;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMarketProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left detached and has no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMarketProductBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root itself. Attaching, if
        // requested, is done separately so bind still gets that root.
        View root = inflater.inflate(R.layout.activity_market_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMarketProductBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing id is reported below.
        int id;
        // A null result breaks out of this block with id holding the failing value. The throw
        // after the block uses it.
        missingId: {
            id = R.id.empty_view;
            EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.header_rl;
            RelativeLayout headerRl = ViewBindings.findChildViewById(rootView, id);
            if (headerRl == null) {
                break missingId;
            }

            id = R.id.product_rv;
            RecyclerView productRv = ViewBindings.findChildViewById(rootView, id);
            if (productRv == null) {
                break missingId;
            }

            id = R.id.search_et;
            // Typed as EditText; a view of another type under search_et makes this assignment
            // throw ClassCastException.
            EditText searchEt = ViewBindings.findChildViewById(rootView, id);
            if (searchEt == null) {
                break missingId;
            }

            id = R.id.search_iv;
            ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
            if (searchIv == null) {
                break missingId;
            }

            id = R.id.title_layout;
            TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            // Only reached when all six views were found. Casting the root throws if it is not a
            // RelativeLayout.
            return new ActivityMarketProductBinding((RelativeLayout) rootView, emptyView, headerRl, productRv,
                    searchEt, searchIv, titleLayout);
        }
        // Maps the failing id to its resource name. For example, a layout without header_rl is
        // reported as header_rl, since empty_view was found before it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
