/*
 * Connects InfoSearchActivity's views to its fields and handlers. It fills the search field,
 * refresh layout and result list fields, forwards each text change of the search field to
 * onEditTextChanged, and routes clicks on the clear, search and back views to clear,
 * onSearchButtonClick and back. The bound views and the text watcher are kept in fields so that
 * unbind can detach exactly what was attached. The one-argument constructor searches the window's
 * decor view, so binding has to happen after the activity's layout is in place; otherwise the
 * required-view lookups throw.
 */
package com.drasalin.jyddz.home.info;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class InfoSearchActivity_ViewBinding implements Unbinder {
    private InfoSearchActivity target;

    /**
     * Kept so unbind can remove the watcher from the same view it was added to.
     */
    private View searchEtView;
    private TextWatcher searchEtTextWatcher;
    private View clearIvView;
    private View searchTvView;
    private View backIvView;

    public InfoSearchActivity_ViewBinding(InfoSearchActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public InfoSearchActivity_ViewBinding(final InfoSearchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout has no view with this id; the message names the
        // field and method that need it.
        view = Utils.findRequiredView(source, R.id.search_et, "field 'mSearchEt' and method 'onEditTextChanged'");
        target.mSearchEt = Utils.castView(view, R.id.search_et, "field 'mSearchEt'", EditText.class);
        searchEtView = view;
        // Only onTextChanged forwards to the activity; the other two callbacks do nothing.
        searchEtTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onEditTextChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        ((TextView) view).addTextChangedListener(searchEtTextWatcher);
        target.mRefresher = Utils.findRequiredViewAsType(source, R.id.refresher,
                "field 'mRefresher'", SmartRefreshLayout.class);
        target.mSearchRv = Utils.findRequiredViewAsType(source, R.id.search_rv, "field " +
                "'mSearchRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.clear_iv, "method 'clear'");
        clearIvView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap does
        // not run clear twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clear();
            }
        });
        view = Utils.findRequiredView(source, R.id.search_tv, "method 'onSearchButtonClick'");
        searchTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'back'");
        backIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        InfoSearchActivity target = this.target;
        // Bindings can be cleared only once; a second unbind throws because target was already set
        // to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchEt = null;
        target.mRefresher = null;
        target.mSearchRv = null;

        ((TextView) searchEtView).removeTextChangedListener(searchEtTextWatcher);
        searchEtTextWatcher = null;
        searchEtView = null;
        clearIvView.setOnClickListener(null);
        clearIvView = null;
        searchTvView.setOnClickListener(null);
        searchTvView = null;
        backIvView.setOnClickListener(null);
        backIvView = null;
    }
}
