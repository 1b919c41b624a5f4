/*
 * Connects SpecialReportWebActivity's root layout, web view and call-button fields to views by id,
 * and sets them back to null on unbind. The one-argument constructor looks them up under the
 * window's decor view, so the activity's content view must already be set.
 */
package com.drasalin.jyddz.newversion.reportlist;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;

public class SpecialReportWebActivity_ViewBinding implements Unbinder {
    private SpecialReportWebActivity target;

    public SpecialReportWebActivity_ViewBinding(SpecialReportWebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SpecialReportWebActivity_ViewBinding(SpecialReportWebActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has a different type. A layout
        // missing any of these three ids therefore fails at bind time rather than on first use.
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", RelativeLayout.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
        target.tvCall = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tvCall'", TextView.class);
    }

    @Override
    public void unbind() {
        SpecialReportWebActivity target = this.target;
        // The target is cleared before the fields, so bindings can be released only once and a
        // second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRootView = null;
        target.mWebView = null;
        target.tvCall = null;
    }
}
