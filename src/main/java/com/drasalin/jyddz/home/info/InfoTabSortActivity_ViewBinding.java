/*
 * Binds the sort_rv RecyclerView into InfoTabSortActivity's mSortRv field. The one-argument
 * constructor looks it up under the window's decor view. unbind clears both the field and the
 * target, and calling it a second time throws IllegalStateException.
 */
package com.drasalin.jyddz.home.info;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;

public class InfoTabSortActivity_ViewBinding implements Unbinder {
    private InfoTabSortActivity target;

    public InfoTabSortActivity_ViewBinding(InfoTabSortActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InfoTabSortActivity_ViewBinding(InfoTabSortActivity target, View source) {
        this.target = target;

        // This lookup throws if no view with that id exists or if it is not a RecyclerView, and
        // the error message names the field.
        target.mSortRv = Utils.findRequiredViewAsType(source, R.id.sort_rv, "field 'mSortRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        InfoTabSortActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSortRv = null;
    }
}
