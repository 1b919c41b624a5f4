/*
 * Holds typed references to the views of the activity_main layout so callers can reach them
 * without their own id lookups. Both inflate overloads build the tree from that layout and pass
 * its root to bind, and bind can also be called on a tree inflated elsewhere. bind resolves each
 * required child once, in a fixed order, then builds the holder, whose fields never change
 * afterwards. A tree that lacks any required id throws a NullPointerException naming that id
 * instead of returning a partly filled binding.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.MainBottomLayout;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * Root of the inflated tree. It is kept private and exposed through getRoot, and rlHome holds
     * this same object.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView adIv;

    @NonNull
    public final MainBottomLayout bottomLayout;

    @NonNull
    public final ImageView btnZlzl;

    @NonNull
    public final FrameLayout fragmentRl;

    @NonNull
    public final TextView jumpTv;

    @NonNull
    public final View line;

    @NonNull
    public final RelativeLayout mainRl;

    /**
     * Not found by id: bind assigns the root view itself here, so rlHome, rootView and getRoot()
     * all refer to one object.
     */
    @NonNull
    public final RelativeLayout rlHome;

    @NonNull
    public final RelativeLayout splashRl;

    /**
     * Private, so instances come only from bind, which has already rejected every null before
     * calling this.
     */
    private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adIv,
            @NonNull MainBottomLayout bottomLayout, @NonNull ImageView btnZlzl,
            @NonNull FrameLayout fragmentRl, @NonNull TextView jumpTv, @NonNull View line,
            @NonNull RelativeLayout mainRl, @NonNull RelativeLayout rlHome,
            @NonNull RelativeLayout splashRl) {
        this.rootView = rootView;
        this.adIv = adIv;
        this.bottomLayout = bottomLayout;
        this.btnZlzl = btnZlzl;
        this.fragmentRl = fragmentRl;
        this.jumpTv = jumpTv;
        this.line = line;
        this.mainRl = mainRl;
        this.rlHome = rlHome;
        this.splashRl = splashRl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for parent,
        // yet returns the layout root rather than parent. Attaching separately below keeps bind
        // working on that root.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing id is reported below.
        int id;
        // Labeled block: a failed lookup breaks out with id still holding the id that failed, so
        // only the code after the block runs. Reaching the return means every lookup succeeded.
        missingId: {
            id = R.id.ad_iv;
            ImageView adIv = ViewBindings.findChildViewById(rootView, id);
            if (adIv == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            MainBottomLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.btn_zlzl;
            ImageView btnZlzl = ViewBindings.findChildViewById(rootView, id);
            if (btnZlzl == null) {
                break missingId;
            }

            id = R.id.fragment_rl;
            FrameLayout fragmentRl = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRl == null) {
                break missingId;
            }

            id = R.id.jump_tv;
            TextView jumpTv = ViewBindings.findChildViewById(rootView, id);
            if (jumpTv == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.main_rl;
            RelativeLayout mainRl = ViewBindings.findChildViewById(rootView, id);
            if (mainRl == null) {
                break missingId;
            }

            // No search is made for this one. The cast throws ClassCastException if the root is
            // not a RelativeLayout.
            RelativeLayout rlHome = (RelativeLayout) rootView;

            id = R.id.splash_rl;
            RelativeLayout splashRl = ViewBindings.findChildViewById(rootView, id);
            if (splashRl == null) {
                break missingId;
            }

            return new ActivityMainBinding((RelativeLayout) rootView, adIv, bottomLayout, btnZlzl,
                    fragmentRl, jumpTv, line, mainRl, rlHome, splashRl);
        }
        // Turns the numeric id into its full resource name for the message. For example, a tree
        // lacking jump_tv but having every earlier id ends here with jump_tv's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
