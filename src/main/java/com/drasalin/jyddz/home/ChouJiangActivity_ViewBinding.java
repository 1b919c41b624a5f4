/*
 * Binds ChouJiangActivity's WebView and its container to views in a layout, and clears both fields
 * in unbind. The one-argument constructor uses the window's decor view as the source. Each lookup
 * fails if its id is missing. No click listeners are attached.
 */
package com.drasalin.jyddz.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;

public class ChouJiangActivity_ViewBinding implements Unbinder {
    private ChouJiangActivity target;

    public ChouJiangActivity_ViewBinding(ChouJiangActivity target) {
        // Binds against the activity's whole window content.
        this(target, target.getWindow().getDecorView());
    }

    public ChouJiangActivity_ViewBinding(ChouJiangActivity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
        target.llWeb = Utils.findRequiredViewAsType(source, R.id.ll_web, "field 'llWeb'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ChouJiangActivity target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.llWeb = null;
    }
}
