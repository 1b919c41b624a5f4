/*
 * Binds the activity_try_detail layout: search views, a TitleLayout, a ViewPager, and an included
 * tab layout that gets its own BaseTabLayoutBinding. inflate builds the tree, and bind resolves
 * each id in order under the root and wraps the included tab layout. It then returns the binding
 * or throws, naming the first absent id.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.TitleLayout;

public final class ActivityTryDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RelativeLayout searchRl;
    @NonNull
    public final RelativeLayout searchRlBg;
    @NonNull
    public final TextView searchTv;
    /**
     * A nested binding rather than a view; views inside the included layout are reached through
     * its fields.
     */
    @NonNull
    public final BaseTabLayoutBinding tabLayout;
    @NonNull
    public final TitleLayout titleLayout;
    @NonNull
    public final ViewPager viewPager;

    private ActivityTryDetailBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout searchRl,
            @NonNull RelativeLayout searchRlBg, @NonNull TextView searchTv,
            @NonNull BaseTabLayoutBinding tabLayout, @NonNull TitleLayout titleLayout,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.searchRl = searchRl;
        this.searchRlBg = searchRlBg;
        this.searchTv = searchTv;
        this.tabLayout = tabLayout;
        this.titleLayout = titleLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTryDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is left false so bind receives the layout root, not the parent. attachToParent
        // true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_try_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTryDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.search_rl;
            RelativeLayout searchRl = ViewBindings.findChildViewById(rootView, id);
            if (searchRl == null) {
                break missingId;
            }

            id = R.id.search_rl_bg;
            RelativeLayout searchRlBg = ViewBindings.findChildViewById(rootView, id);
            if (searchRlBg == null) {
                break missingId;
            }

            id = R.id.search_tv;
            TextView searchTv = ViewBindings.findChildViewById(rootView, id);
            if (searchTv == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            // Looked up as a plain View because only its presence is checked here; its type is
            // left to BaseTabLayoutBinding.
            View tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            // Runs before title_layout and view_pager are looked up, so anything
            // BaseTabLayoutBinding.bind throws propagates before those ids are checked.
            BaseTabLayoutBinding binding_tabLayout = BaseTabLayoutBinding.bind(tabLayout);

            id = R.id.title_layout;
            TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The tabLayout field stores the nested binding, not the view found under tab_layout.
            return new ActivityTryDetailBinding((LinearLayout) rootView, searchRl, searchRlBg, searchTv,
                    binding_tabLayout, titleLayout, viewPager);
        }
        // For example, without view_pager all earlier lookups succeed, id ends at R.id.view_pager,
        // and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
