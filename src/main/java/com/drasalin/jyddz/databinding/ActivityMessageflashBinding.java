/*
 * Binds the activity_messageflash layout: an EmptyView, a ViewPager, a RelativeLayout, an EditText
 * and an ImageView under a LinearLayout root. inflate creates the tree and hands its root to bind.
 * bind looks up the five ids in order and either returns a holder of final fields or throws a
 * NullPointerException naming the first missing id.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.EmptyView;

public final class ActivityMessageflashBinding implements ViewBinding {
    /**
     * The LinearLayout root, exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final ViewPager newsVp;

    @NonNull
    public final RelativeLayout rlSearch;

    @NonNull
    public final EditText searchEt;

    @NonNull
    public final ImageView searchIv;

    /**
     * Private: constructed only by bind once all five children are known to be present.
     */
    private ActivityMessageflashBinding(@NonNull LinearLayout rootView,
                                        @NonNull EmptyView emptyView, @NonNull ViewPager newsVp,
                                        @NonNull RelativeLayout rlSearch, @NonNull EditText searchEt,
                                        @NonNull ImageView searchIv) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.newsVp = newsVp;
        this.rlSearch = rlSearch;
        this.searchEt = searchEt;
        this.searchIv = searchIv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMessageflashBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is not attached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageflashBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps the returned view as the layout root rather than parent.
        // addView attaches it afterwards when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_messageflash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMessageflashBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing id is reported below.
        int id;
        // Each failed lookup breaks out of this block, leaving id at that entry for the message
        // after it.
        missingId: {
            id = R.id.empty_view;
            EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.news_vp;
            // Bound as an androidx ViewPager; any other type under news_vp makes this assignment
            // throw ClassCastException.
            ViewPager newsVp = ViewBindings.findChildViewById(rootView, id);
            if (newsVp == null) {
                break missingId;
            }

            id = R.id.rl_search;
            RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
            if (rlSearch == null) {
                break missingId;
            }

            id = R.id.search_et;
            EditText searchEt = ViewBindings.findChildViewById(rootView, id);
            if (searchEt == null) {
                break missingId;
            }

            id = R.id.search_iv;
            ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
            if (searchIv == null) {
                break missingId;
            }

            // Reached only once all five lookups succeeded. The cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new ActivityMessageflashBinding((LinearLayout) rootView, emptyView, newsVp,
                    rlSearch, searchEt, searchIv);
        }
        // Converts the numeric id into its resource name. For example, if both rl_search and
        // search_et are absent, rl_search is checked first and is the one named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
