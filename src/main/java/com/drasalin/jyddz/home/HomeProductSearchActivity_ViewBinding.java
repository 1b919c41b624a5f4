/*
 * Connects HomeProductSearchActivity to its layout: it looks up each required view, stores it in
 * the activity's fields, and routes the search box's text changes and the clear, back and delete
 * clicks to the activity's methods. unbind reverses this by nulling the fields and detaching every
 * listener, and it may be called only once.
 */
package com.drasalin.jyddz.home;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.drasalin.jyddz.R;

public class HomeProductSearchActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private HomeProductSearchActivity target;

    /**
     * These views and the watcher are kept only so that unbind can detach their listeners.
     */
    private View searchEtView;
    private TextWatcher searchEtTextWatcher;
    private View searchClearView;
    private View backView;
    private View deleteView;

    public HomeProductSearchActivity_ViewBinding(HomeProductSearchActivity target) {
        // Without an explicit root view, views are looked up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public HomeProductSearchActivity_ViewBinding(HomeProductSearchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is absent from the layout,
        // so every view looked up here must exist.
        view = Utils.findRequiredView(source, R.id.search_et, "field 'mSearchEt' and method 'onSearchTextChange'");
        target.mSearchEt = Utils.castView(view, R.id.search_et, "field 'mSearchEt'", EditText.class);
        searchEtView = view;
        searchEtTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onSearchTextChange(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        ((TextView) view).addTextChangedListener(searchEtTextWatcher);
        view = Utils.findRequiredView(source, R.id.search_clear_iv, "field 'mSearchClearIv' and method 'onSearchClearClick'");
        target.mSearchClearIv = Utils.castView(view, R.id.search_clear_iv, "field 'mSearchClearIv'", ImageView.class);
        searchClearView = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchClearClick();
            }
        });
        target.mContainerRv = Utils.findRequiredViewAsType(source, R.id.container_rv, "field 'mContainerRv'", RecyclerView.class);
        target.mLlHistoryTitle = Utils.findRequiredViewAsType(source, R.id.ll_history_title, "field 'mLlHistoryTitle'", LinearLayout.class);
        target.mSearchTab = Utils.findRequiredViewAsType(source, R.id.search_tab, "field 'mSearchTab'", TabLayout.class);
        target.mSearchVp = Utils.findRequiredViewAsType(source, R.id.search_vp, "field 'mSearchVp'", ViewPager.class);
        target.flTag = Utils.findRequiredViewAsType(source, R.id.fl_tag, "field 'flTag'", FrameLayout.class);
        // viewEmpty is kept as a plain View because no specific type is needed.
        target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'onBackClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick(p0);
            }
        });
        // The delete button shares onBackClick with the back button; the activity tells them apart
        // by view id.
        view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onBackClick'");
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HomeProductSearchActivity target = this.target;
        // A second unbind throws instead of clearing everything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchEt = null;
        target.mSearchClearIv = null;
        target.mContainerRv = null;
        target.mLlHistoryTitle = null;
        target.mSearchTab = null;
        target.mSearchVp = null;
        target.flTag = null;
        target.viewEmpty = null;

        ((TextView) searchEtView).removeTextChangedListener(searchEtTextWatcher);
        searchEtTextWatcher = null;
        searchEtView = null;
        searchClearView.setOnClickListener(null);
        searchClearView = null;
        backView.setOnClickListener(null);
        backView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
    }
}
