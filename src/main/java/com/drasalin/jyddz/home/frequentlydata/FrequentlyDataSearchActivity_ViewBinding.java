/*
 * Connects FrequentlyDataSearchActivity to its layout: it fills the activity's view fields, sends
 * each text change in the search box to onEditTextChanged, and sends clicks on the clear and back
 * icons to clear and back. unbind undoes this in the same order, clearing the fields and detaching
 * the listeners.
 */
package com.drasalin.jyddz.home.frequentlydata;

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

public class FrequentlyDataSearchActivity_ViewBinding implements Unbinder {
  private FrequentlyDataSearchActivity target;

  private View view7f0901d9;

  private TextWatcher view7f0901d9TextWatcher;

  private View view7f0901d8;

  private View view7f090074;

  public FrequentlyDataSearchActivity_ViewBinding(FrequentlyDataSearchActivity target) {
    // With no root view given, it searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FrequentlyDataSearchActivity_ViewBinding(final FrequentlyDataSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and method that need this view, and is used in the
    // error raised when the view is missing from the layout.
    view = Utils.findRequiredView(source, R.id.fd_search_et, "field 'mSearchEt' and method 'onEditTextChanged'");
    target.mSearchEt = Utils.castView(view, R.id.fd_search_et, "field 'mSearchEt'", EditText.class);
    view7f0901d9 = view;
    // Only onTextChanged forwards to the activity, so mWord is updated on every keystroke. The
    // other two callbacks do nothing.
    view7f0901d9TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onEditTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0901d9TextWatcher);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mSearchRv = Utils.findRequiredViewAsType(source, R.id.fd_search_rv, "field 'mSearchRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fd_clear_iv, "method 'clear'");
    view7f0901d8 = view;
    // The click listener is a debouncing one, so rapid repeated taps on clear result in a single
    // clear call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'back'");
    view7f090074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    FrequentlyDataSearchActivity target = this.target;
    // A second call to unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEt = null;
    target.mRefresh = null;
    target.mSearchRv = null;

    ((TextView) view7f0901d9).removeTextChangedListener(view7f0901d9TextWatcher);
    view7f0901d9TextWatcher = null;
    view7f0901d9 = null;
    // Detaching the click listeners ends their references to the activity, so the retained views
    // no longer reach it.
    view7f0901d8.setOnClickListener(null);
    view7f0901d8 = null;
    view7f090074.setOnClickListener(null);
    view7f090074 = null;
  }
}
