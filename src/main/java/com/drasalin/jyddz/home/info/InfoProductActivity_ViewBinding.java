/*
 * Connects InfoProductActivity's fields and handlers to views under a given root. Each required
 * view is looked up by id and assigned to its field. The search field gets a TextWatcher that
 * forwards onTextChanged to onSearchTextChange. search_iv, func_iv and try_btn get debounced click
 * listeners that call onSearchClick or toTry. The views that carry listeners are kept in fields so
 * unbind can detach the listeners and clear every reference.
 */
package com.drasalin.jyddz.home.info;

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
import com.drasalin.jyddz.widget.TitleLayout;

public class InfoProductActivity_ViewBinding implements Unbinder {
    private InfoProductActivity target;

    private View view2131297462;
    private View view2131297465;
    private View view2131296775;
    private View view2131297697;

    /**
     * Binds against the activity's window decor view, so every id is searched in the whole window.
     */
    public InfoProductActivity_ViewBinding(InfoProductActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InfoProductActivity_ViewBinding(final InfoProductActivity target, View source) {
        this.target = target;

        View view;
        target.mHeaderRl = Utils.findRequiredViewAsType(source,
                R.id.header_rl, "field 'mHeaderRl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.search_et, "field 'mSearchEt' and method 'onSearchTextChange'");
        target.mSearchEt = Utils.castView(view, R.id.search_et, "field 'mSearchEt'", EditText.class);
        view2131297462 = view;
        // Only onTextChanged forwards; the other callbacks are empty. The watcher is stored so
        // unbind can remove exactly this one.
        searchEtTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onSearchTextChange(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(searchEtTextWatcher);
        target.mProductRv = Utils.findRequiredViewAsType(source, R.id.product_rv,
                "field 'mProductRv'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view,
                "field 'mEmptyView'", EmptyView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_layout,
                "field 'mTitle'", TitleLayout.class);
        view = Utils.findRequiredView(source, R.id.search_iv, "method 'onSearchClick'");
        view2131297465 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not
        // toggle the search bar twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSearchClick();
            }
        });
        // func_iv and try_btn both route to toTry.
        view = Utils.findRequiredView(source, R.id.func_iv, "method 'toTry'");
        view2131296775 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.toTry();
            }
        });
        view = Utils.findRequiredView(source, R.id.try_btn, "method 'toTry'");
        view2131297697 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.toTry();
            }
        });
    }

    @Override
    public void unbind() {
        InfoProductActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHeaderRl = null;
        target.mSearchEt = null;
        target.mProductRv = null;
        target.mEmptyView = null;
        target.mTitle = null;

        ((TextView) view2131297462).removeTextChangedListener(searchEtTextWatcher);
        searchEtTextWatcher = null;
        view2131297462 = null;

        view2131297465.setOnClickListener(null);
        view2131297465 = null;
        view2131296775.setOnClickListener(null);
        view2131296775 = null;
        view2131297697.setOnClickListener(null);
        view2131297697 = null;
    }

    private TextWatcher searchEtTextWatcher;

}
