/*
 * Binds the views of a HomeIndustryActivity to its fields and wires its listeners under
 * ButterKnife's Unbinder contract. The constructor looks up each view under the given root and
 * assigns it to the activity. It then attaches a text watcher to the search box and debounced
 * click listeners to the clear and back buttons, keeping those three views here as well. unbind
 * may run once: it nulls the activity fields and detaches those listeners.
 */
package com.drasalin.jyddz.home;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;

public class HomeIndustryActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; it becomes null after unbind, which is how a repeated unbind is
     * detected.
     */
    private HomeIndustryActivity target;

    /**
     * Views that carry listeners are held so unbind can detach them; the back view is kept only
     * for this, since the activity has no field for it.
     */
    private View view7f0904b6;
    private TextWatcher view7f0904b6TextWatcher;
    private View view7f0904b3;
    private View view7f090074;

    public HomeIndustryActivity_ViewBinding(HomeIndustryActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public HomeIndustryActivity_ViewBinding(final HomeIndustryActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // missing or the view has a different type.
        target.mSearchIv = Utils.findRequiredViewAsType(source, R.id.search_iv, "field 'mSearchIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.search_et, "field 'mSearchEt' and method 'onSearchTextChange'");
        target.mSearchEt = Utils.castView(view, R.id.search_et, "field 'mSearchEt'", EditText.class);
        view7f0904b6 = view;
        // Only onTextChanged forwards, so onSearchTextChange sees the full current text after each
        // edit, including programmatic setText calls.
        view7f0904b6TextWatcher = new TextWatcher() {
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
        ((TextView) view).addTextChangedListener(view7f0904b6TextWatcher);
        view = Utils.findRequiredView(source, R.id.search_clear_iv, "field 'mSearchClearIv' and method 'onSearchClearClick'");
        target.mSearchClearIv = Utils.castView(view, R.id.search_clear_iv, "field 'mSearchClearIv'", ImageView.class);
        view7f0904b3 = view;
        // The debouncing listener drops further clicks until the main thread runs its next posted
        // task, so a double tap calls onSearchClearClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchClearClick();
            }
        });
        target.mSelectedTv = Utils.findRequiredViewAsType(source, R.id.selected_tv, "field 'mSelectedTv'", TextView.class);
        target.mSelectedSubTv = Utils.findRequiredViewAsType(source, R.id.selected_sub_tv, "field 'mSelectedSubTv'", TextView.class);
        target.mSelectedEditTv = Utils.findRequiredViewAsType(source, R.id.selected_edit_tv, "field 'mSelectedEditTv'", TextView.class);
        target.mSelectedRl = Utils.findRequiredViewAsType(source, R.id.selected_rl, "field 'mSelectedRl'", RelativeLayout.class);
        target.mSelectedRv = Utils.findRequiredViewAsType(source, R.id.selected_rv, "field 'mSelectedRv'", RecyclerView.class);
        target.mMoreTv = Utils.findRequiredViewAsType(source, R.id.more_tv, "field 'mMoreTv'", TextView.class);
        target.mMoreRl = Utils.findRequiredViewAsType(source, R.id.more_rl, "field 'mMoreRl'", RelativeLayout.class);
        target.mContainerRv = Utils.findRequiredViewAsType(source, R.id.container_rv, "field 'mContainerRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'onBackClick'");
        view7f090074 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        HomeIndustryActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchIv = null;
        target.mSearchEt = null;
        target.mSearchClearIv = null;
        target.mSelectedTv = null;
        target.mSelectedSubTv = null;
        target.mSelectedEditTv = null;
        target.mSelectedRl = null;
        target.mSelectedRv = null;
        target.mMoreTv = null;
        target.mMoreRl = null;
        target.mContainerRv = null;

        ((TextView) view7f0904b6).removeTextChangedListener(view7f0904b6TextWatcher);
        view7f0904b6TextWatcher = null;
        view7f0904b6 = null;
        view7f0904b3.setOnClickListener(null);
        view7f0904b3 = null;
        view7f090074.setOnClickListener(null);
        view7f090074 = null;
    }
}
