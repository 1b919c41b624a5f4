/*
 * Wraps the activity_timely_price_show layout in typed view references, so callers reach its views
 * without repeated lookups. Both inflate methods build the view tree and hand its root to bind.
 * bind looks up all 20 child views by id in a fixed order and either returns a binding holding
 * them or throws, naming the first id it could not find. Every field is final and is set once by
 * the private constructor, so any binding these factories return has all views present.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.TitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTimelyPriceShowBinding implements ViewBinding {
    /**
     * Outermost view of the layout, returned by getRoot. bind casts the passed root to
     * LinearLayout, so a root of any other class fails with ClassCastException rather than the
     * missing-view exception.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * The brent, sc and wti fields form three parallel groups of change, name and price TextViews.
     * This class only holds them; their text is set by whatever uses the binding.
     */
    @NonNull
    public final TextView brentChangeTv;
    @NonNull
    public final TextView brentNameTv;
    @NonNull
    public final TextView brentPriceTv;
    @NonNull
    public final ConstraintLayout closingPriceCl;
    @NonNull
    public final TextView closingPriceTv;
    @NonNull
    public final ImageView dragIv;
    @NonNull
    public final TextView dragTv;
    @NonNull
    public final RelativeLayout realTimeRl;
    /**
     * Neither RecyclerView gets an adapter or layout manager here, so the caller must attach both
     * before either shows rows.
     */
    @NonNull
    public final RecyclerView realTimeRv;
    @NonNull
    public final TextView realTimeTv;
    @NonNull
    public final RecyclerView recommendRv;
    @NonNull
    public final TextView recommendTv;
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final TextView scChangeTv;
    @NonNull
    public final TextView scNameTv;
    @NonNull
    public final TextView scPriceTv;
    /**
     * TitleLayout is the app's own widget, but it is found by id just like the platform views, so
     * bind checks only its id and declared class.
     */
    @NonNull
    public final TitleLayout title;
    @NonNull
    public final TextView wtiChangeTv;
    @NonNull
    public final TextView wtiNameTv;
    @NonNull
    public final TextView wtiPriceTv;

    /**
     * Private, so bind is the only way in; it receives views already checked to be non-null and
     * simply stores them.
     */
    private ActivityTimelyPriceShowBinding(@NonNull LinearLayout rootView, @NonNull TextView brentChangeTv,
            @NonNull TextView brentNameTv, @NonNull TextView brentPriceTv,
            @NonNull ConstraintLayout closingPriceCl, @NonNull TextView closingPriceTv,
            @NonNull ImageView dragIv, @NonNull TextView dragTv, @NonNull RelativeLayout realTimeRl,
            @NonNull RecyclerView realTimeRv, @NonNull TextView realTimeTv, @NonNull RecyclerView recommendRv,
            @NonNull TextView recommendTv, @NonNull SmartRefreshLayout refresh, @NonNull TextView scChangeTv,
            @NonNull TextView scNameTv, @NonNull TextView scPriceTv, @NonNull TitleLayout title,
            @NonNull TextView wtiChangeTv, @NonNull TextView wtiNameTv, @NonNull TextView wtiPriceTv) {
        this.rootView = rootView;
        this.brentChangeTv = brentChangeTv;
        this.brentNameTv = brentNameTv;
        this.brentPriceTv = brentPriceTv;
        this.closingPriceCl = closingPriceCl;
        this.closingPriceTv = closingPriceTv;
        this.dragIv = dragIv;
        this.dragTv = dragTv;
        this.realTimeRl = realTimeRl;
        this.realTimeRv = realTimeRv;
        this.realTimeTv = realTimeTv;
        this.recommendRv = recommendRv;
        this.recommendTv = recommendTv;
        this.refresh = refresh;
        this.scChangeTv = scChangeTv;
        this.scNameTv = scNameTv;
        this.scPriceTv = scPriceTv;
        this.title = title;
        this.wtiChangeTv = wtiChangeTv;
        this.wtiNameTv = wtiNameTv;
        this.wtiPriceTv = wtiPriceTv;
    }

    /**
     * Returns the same LinearLayout on every call, typed narrowly so it can go to setContentView
     * or addView without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent and nothing attached. With no parent, the inflater has nothing to
     * build LayoutParams from, so the root's layout_ attributes are not turned into LayoutParams.
     */
    @NonNull
    public static ActivityTimelyPriceShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTimelyPriceShowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, because inflate with attach set to true returns
        // the parent rather than the layout's own root, and bind needs that root. Here the parent
        // only supplies LayoutParams.
        View root = inflater.inflate(R.layout.activity_timely_price_show, parent, false);
        // Attaching is done by hand instead; attachToParent true with a null parent reaches
        // addView on null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTimelyPriceShowBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        // Any null lookup breaks out of this labeled block to the throw below. The only other exit
        // is the return, reached only when all 20 lookups succeed.
        missingId: {
            // Lookups run in this order and stop at the first miss, so only that id is reported
            // and later ones are never checked. findChildViewById is generic, so a view with the
            // right id but a different class fails with ClassCastException at the assignment.
            id = R.id.brent_change_tv;
            TextView brentChangeTv = ViewBindings.findChildViewById(rootView, id);
            if (brentChangeTv == null) {
                break missingId;
            }

            id = R.id.brent_name_tv;
            TextView brentNameTv = ViewBindings.findChildViewById(rootView, id);
            if (brentNameTv == null) {
                break missingId;
            }

            id = R.id.brent_price_tv;
            TextView brentPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (brentPriceTv == null) {
                break missingId;
            }

            id = R.id.closing_price_cl;
            ConstraintLayout closingPriceCl = ViewBindings.findChildViewById(rootView, id);
            if (closingPriceCl == null) {
                break missingId;
            }

            id = R.id.closing_price_tv;
            TextView closingPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (closingPriceTv == null) {
                break missingId;
            }

            id = R.id.drag_iv;
            ImageView dragIv = ViewBindings.findChildViewById(rootView, id);
            if (dragIv == null) {
                break missingId;
            }

            id = R.id.drag_tv;
            TextView dragTv = ViewBindings.findChildViewById(rootView, id);
            if (dragTv == null) {
                break missingId;
            }

            id = R.id.real_time_rl;
            RelativeLayout realTimeRl = ViewBindings.findChildViewById(rootView, id);
            if (realTimeRl == null) {
                break missingId;
            }

            id = R.id.real_time_rv;
            RecyclerView realTimeRv = ViewBindings.findChildViewById(rootView, id);
            if (realTimeRv == null) {
                break missingId;
            }

            id = R.id.real_time_tv;
            TextView realTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (realTimeTv == null) {
                break missingId;
            }

            id = R.id.recommend_rv;
            RecyclerView recommendRv = ViewBindings.findChildViewById(rootView, id);
            if (recommendRv == null) {
                break missingId;
            }

            id = R.id.recommend_tv;
            TextView recommendTv = ViewBindings.findChildViewById(rootView, id);
            if (recommendTv == null) {
                break missingId;
            }

            id = R.id.refresh;
            SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.sc_change_tv;
            TextView scChangeTv = ViewBindings.findChildViewById(rootView, id);
            if (scChangeTv == null) {
                break missingId;
            }

            id = R.id.sc_name_tv;
            TextView scNameTv = ViewBindings.findChildViewById(rootView, id);
            if (scNameTv == null) {
                break missingId;
            }

            id = R.id.sc_price_tv;
            TextView scPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (scPriceTv == null) {
                break missingId;
            }

            id = R.id.title;
            TitleLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.wti_change_tv;
            TextView wtiChangeTv = ViewBindings.findChildViewById(rootView, id);
            if (wtiChangeTv == null) {
                break missingId;
            }

            id = R.id.wti_name_tv;
            TextView wtiNameTv = ViewBindings.findChildViewById(rootView, id);
            if (wtiNameTv == null) {
                break missingId;
            }

            id = R.id.wti_price_tv;
            TextView wtiPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (wtiPriceTv == null) {
                break missingId;
            }

            // Every reference passed here is non-null, and the cast relies on the layout's top
            // element being a LinearLayout.
            return new ActivityTimelyPriceShowBinding((LinearLayout) rootView, brentChangeTv, brentNameTv,
                    brentPriceTv, closingPriceCl, closingPriceTv, dragIv, dragTv, realTimeRl, realTimeRv,
                    realTimeTv, recommendRv, recommendTv, refresh, scChangeTv, scNameTv, scPriceTv, title,
                    wtiChangeTv, wtiNameTv, wtiPriceTv);
        }
        // Example: if drag_iv is absent, id was set to R.id.drag_iv just before its lookup
        // returned null. getResourceName then yields that id's full package:type/entry name, which
        // ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
