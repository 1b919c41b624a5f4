/*
 * Binds an ImgActivity to its layout. The constructor looks up the empty-state layout, the title
 * text and the web view by id and puts them into the activity's fields. It routes taps on the
 * share and back icons to onShareClick and onBackClick. unbind reverses all of this and may be
 * called only once per binding.
 */
package com.drasalin.jyddz.home.frequentlydata;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;

public class ImgActivity_ViewBinding implements Unbinder {
    private ImgActivity target;

    /**
     * Kept so unbind can detach the click listener again; backView is kept for the same reason.
     */
    private View shareView;

    private View backView;

    public ImgActivity_ViewBinding(ImgActivity target) {
        // Uses the window's decor view as the root, so each id is searched in the activity's whole
        // view tree.
        this(target, target.getWindow().getDecorView());
    }

    public ImgActivity_ViewBinding(final ImgActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup is required, so a missing id or a view of the wrong type fails here instead
        // of leaving a null field.
        target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'mEmptyLl'", LinearLayout.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
        view = Utils.findRequiredView(source, R.id.share_iv, "method 'onShareClick'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShareClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'onBackClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        ImgActivity target = this.target;
        // Clearing target first makes a second unbind call throw instead of touching views that
        // are already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEmptyLl = null;
        target.mTitleTv = null;
        target.mWebView = null;

        shareView.setOnClickListener(null);
        shareView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
