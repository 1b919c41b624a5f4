/*
 * Fills the fragment's two view fields by looking up ids in the inflated layout; the lookup fails
 * when a view is missing or has the wrong type. unbind nulls both fields and works only once: a
 * second call throws IllegalStateException because the target has already been cleared.
 */
package com.drasalin.jyddz.newversion.sylist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ProductBarFragment_ViewBinding implements Unbinder {
    private ProductBarFragment target;

    public ProductBarFragment_ViewBinding(ProductBarFragment target, View source) {
        this.target = target;

        target.productbarRv = Utils.findRequiredViewAsType(source, R.id.productbar_rv, "field 'productbarRv'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ProductBarFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.productbarRv = null;
        target.mRefresh = null;
    }
}
