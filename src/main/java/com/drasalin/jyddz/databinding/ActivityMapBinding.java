/*
 * Binds the views of the activity_map layout into one object of final fields. inflate builds the
 * tree from that layout and passes its root to bind. bind searches the tree for the seven required
 * ids in a fixed order. It then either constructs the binding or throws a NullPointerException
 * naming the first id it could not find. The root must be a LinearLayout and is what getRoot
 * returns.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.TitleLayout;

public final class ActivityMapBinding implements ViewBinding {
    /**
     * The LinearLayout that the whole layout hangs from. It is reachable only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View dateSelectLine;

    @NonNull
    public final TextView dateSelector;

    @NonNull
    public final View mapSelectLine;

    @NonNull
    public final TextView mapSelector;

    @NonNull
    public final View middleLine;

    @NonNull
    public final TitleLayout titleLayout;

    @NonNull
    public final WebView webView;

    /**
     * Private: only bind calls this, after confirming that none of the seven views is null.
     */
    private ActivityMapBinding(@NonNull LinearLayout rootView, @NonNull View dateSelectLine,
            @NonNull TextView dateSelector, @NonNull View mapSelectLine,
            @NonNull TextView mapSelector, @NonNull View middleLine,
            @NonNull TitleLayout titleLayout, @NonNull WebView webView) {
        this.rootView = rootView;
        this.dateSelectLine = dateSelectLine;
        this.dateSelector = dateSelector;
        this.mapSelectLine = mapSelectLine;
        this.mapSelector = mapSelector;
        this.middleLine = middleLine;
        this.titleLayout = titleLayout;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching. The root therefore gets no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that the returned view is the layout root. When
        // asked, the root is then added to parent by hand.
        View root = inflater.inflate(R.layout.activity_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMapBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing id is reported below.
        int id;
        // Each null result breaks out of this block with id left at the failing value. The
        // statements after the block use it to build the error.
        missingId: {
            id = R.id.date_select_line;
            View dateSelectLine = ViewBindings.findChildViewById(rootView, id);
            if (dateSelectLine == null) {
                break missingId;
            }

            id = R.id.date_selector;
            TextView dateSelector = ViewBindings.findChildViewById(rootView, id);
            if (dateSelector == null) {
                break missingId;
            }

            id = R.id.map_select_line;
            View mapSelectLine = ViewBindings.findChildViewById(rootView, id);
            if (mapSelectLine == null) {
                break missingId;
            }

            id = R.id.map_selector;
            TextView mapSelector = ViewBindings.findChildViewById(rootView, id);
            if (mapSelector == null) {
                break missingId;
            }

            id = R.id.middle_line;
            View middleLine = ViewBindings.findChildViewById(rootView, id);
            if (middleLine == null) {
                break missingId;
            }

            id = R.id.title_layout;
            TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.web_view;
            // Checked last. If title_layout and web_view are both absent, the break at
            // title_layout happens first, so only title_layout is named.
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded. The cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new ActivityMapBinding((LinearLayout) rootView, dateSelectLine, dateSelector,
                    mapSelectLine, mapSelector, middleLine, titleLayout, webView);
        }
        // getResourceName turns the numeric id into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
