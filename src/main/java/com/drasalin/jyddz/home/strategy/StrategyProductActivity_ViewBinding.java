/*
 * Connects StrategyProductActivity's view fields and handlers to its layout. The constructor looks
 * up each required view, assigns the four fields, forwards every text change of the search field
 * to onSearchTextChange, and sets debouncing click listeners on the search icon and both try
 * controls. unbind reverses all of this, and the view references are held in fields so that unbind
 * can reach them.
 */
package com.drasalin.jyddz.home.strategy;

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

public class StrategyProductActivity_ViewBinding implements Unbinder {
  private StrategyProductActivity target;

  private View view7f0904b6;

  private TextWatcher view7f0904b6TextWatcher;

  private View view7f0904b9;

  private View view7f090207;

  private View view7f0905a1;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public StrategyProductActivity_ViewBinding(StrategyProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the view is absent, and the quoted text names the field or
   * method affected.
   */
  public StrategyProductActivity_ViewBinding(final StrategyProductActivity target, View source) {
    this.target = target;

    View view;
    target.mHeaderRl = Utils.findRequiredViewAsType(source, R.id.header_rl, "field 'mHeaderRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.search_et, "field 'mSearchEt' and method 'onSearchTextChange'");
    target.mSearchEt = Utils.castView(view, R.id.search_et, "field 'mSearchEt'", EditText.class);
    view7f0904b6 = view;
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
    // The debouncing listener filters rapid repeated clicks before calling the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    // This control and the try button below both call toTry.
    view = Utils.findRequiredView(source, R.id.func_iv, "method 'toTry'");
    view7f090207 = view;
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
    StrategyProductActivity target = this.target;
    // A second unbind throws because the target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderRl = null;
    target.mSearchEt = null;
    target.mProductRv = null;
    target.mEmptyView = null;

    ((TextView) view7f0904b6).removeTextChangedListener(view7f0904b6TextWatcher);
    view7f0904b6TextWatcher = null;
    view7f0904b6 = null;
    // Listeners are detached before the references are dropped so the views stop calling into the
    // released activity.
    view7f0904b9.setOnClickListener(null);
    view7f0904b9 = null;
    view7f090207.setOnClickListener(null);
    view7f090207 = null;
    view7f0905a1.setOnClickListener(null);
    view7f0905a1 = null;
  }
}
