/*
 * Binds PriceMultiItemActivity's title, function button and list views from the given root, and
 * routes clicks on the function and back buttons to onTitleClicked with the clicked view, which
 * switches on its id. unbind clears those fields and listeners and throws if called again.
 */
package com.drasalin.jyddz.home.info;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;

public class PriceMultiItemActivity_ViewBinding implements Unbinder {
    private PriceMultiItemActivity target;

    private View funcBtnView;
    private View backIvView;

    public PriceMultiItemActivity_ViewBinding(PriceMultiItemActivity target) {
        // The content view must be set before this runs, since lookups start at the decor view.
        this(target, target.getWindow().getDecorView());
    }

    public PriceMultiItemActivity_ViewBinding(final PriceMultiItemActivity target, View source) {
        this.target = target;

        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        View view;
        // func_btn is both a field and a click target, so it is found once as a plain View, cast
        // to Button for the field, and kept for unbind.
        view = Utils.findRequiredView(source, R.id.func_btn, "field 'mFuncBtn' and method 'onTitleClicked'");
        target.mFuncBtn = Utils.castView(view, R.id.func_btn, "field 'mFuncBtn'", Button.class);
        funcBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTitleClicked(p0);
            }
        });
        target.mItemRv = Utils.findRequiredViewAsType(source, R.id.item_rv, "field 'mItemRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'onTitleClicked'");
        backIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTitleClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PriceMultiItemActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTv = null;
        target.mFuncBtn = null;
        target.mItemRv = null;

        funcBtnView.setOnClickListener(null);
        funcBtnView = null;
        backIvView.setOnClickListener(null);
        backIvView = null;
    }
}
