/*
 * Connects DataCenterProductActivity's view fields and handler methods to the views in its layout.
 * The constructor looks up each required view by id in the source view (the window's decor view by
 * default) and assigns it to the target. It also adds a text watcher that forwards onTextChanged
 * to onSearchTextChange, plus debounced click listeners for the search icon and both try buttons.
 * unbind reverses this by clearing the fields, the watcher and the listeners, and a second unbind
 * throws.
 */
package com.drasalin.jyddz.home.datacenter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.EmptyView;

public class DataCenterProductActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value here means the bindings were already cleared.
     */
    private DataCenterProductActivity target;
    /**
     * View and watcher references are kept so unbind can detach exactly what the constructor
     * attached.
     */
    private View view7f0904b6;
    private TextWatcher view7f0904b6TextWatcher;
    private View view7f0904b9;
    private View view7f090206;
    private View view7f0905a1;

    public DataCenterProductActivity_ViewBinding(DataCenterProductActivity target) {
        // Looks views up from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public DataCenterProductActivity_ViewBinding(final DataCenterProductActivity target, View source) {
        this.target = target;

        View view;
        target.mHeaderRl = Utils.findRequiredViewAsType(source, R.id.header_rl, "field 'mHeaderRl'", RelativeLayout.class);
        // findRequiredView fails with a message naming the field and method when the id is absent
        // from the source.
        view = Utils.findRequiredView(source, R.id.search_et, "field 'mSearchEt' and method 'onSearchTextChange'");
        target.mSearchEt = Utils.castView(view, R.id.search_et, "field 'mSearchEt'", EditText.class);
        view7f0904b6 = view;
        // Only onTextChanged forwards; the before and after callbacks do nothing.
        view7f0904b6TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onSearchTextChange(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(view7f0904b6TextWatcher);
        target.mProductRv = Utils.findRequiredViewAsType(source, R.id.product_rv, "field 'mProductRv'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        view = Utils.findRequiredView(source, R.id.search_iv, "method 'onSearchClick'");
        view7f0904b9 = view;
        // The debouncing listener ignores a click that arrives before the previous click's reset
        // runs, so a quick double tap calls onSearchClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchClick();
            }
        });
        // func_btn and try_btn both lead to toTry.
        view = Utils.findRequiredView(source, R.id.func_btn, "method 'toTry'");
        view7f090206 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toTry();
            }
        });
        view = Utils.findRequiredView(source, R.id.try_btn, "method 'toTry'");
        view7f0905a1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toTry();
            }
        });
    }

    @Override
    public void unbind() {
        DataCenterProductActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled so the bound views are not kept reachable through the activity after
        // unbinding.
        target.mHeaderRl = null;
        target.mSearchEt = null;
        target.mProductRv = null;
        target.mEmptyView = null;

        ((TextView) view7f0904b6).removeTextChangedListener(view7f0904b6TextWatcher);
        view7f0904b6TextWatcher = null;
        view7f0904b6 = null;
        // Listeners are detached before the references are dropped, so later taps no longer reach
        // the target.
        view7f0904b9.setOnClickListener(null);
        view7f0904b9 = null;
        view7f090206.setOnClickListener(null);
        view7f090206 = null;
        view7f0905a1.setOnClickListener(null);
        view7f0905a1 = null;
    }
}
