/*
 * Footer for a paged list adapter. It supplies the footer layout and the ids of its loading,
 * failed and end views, which the adapter shows or hides according to the load state.
 */
package com.drasalin.jyddz.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.drasalin.jyddz.R;

public class MyLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.adapter_footer_view;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.loading_more_bar;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_fail_tv;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_end_tv;
    }
}
