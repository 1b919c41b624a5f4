/*
 * Connects MapActivity's bound fields to views found by id in a source view, and wires three
 * views' clicks to selectMap, selectDate and changeProduct. unbind later undoes both the fields
 * and the click listeners. Each lookup throws if its id is missing, and the description string is
 * used in the error message. The clickable views are kept in fields so that unbind can remove
 * their listeners.
 */
package com.drasalin.jyddz.home.map;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;

public class MapActivity_ViewBinding implements Unbinder {
  private MapActivity target;

  private View mMapSelectorView;
  private View mDateSelectorView;
  private View mFuncBtnView;

  /**
   * Searches the activity's whole decor view.
   */
  public MapActivity_ViewBinding(MapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MapActivity_ViewBinding(final MapActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.map_selector, "field 'mMapSelector' and method 'selectMap'");
    target.mMapSelector = Utils.castView(view, R.id.map_selector, "field 'mMapSelector'", TextView.class);
    mMapSelectorView = view;
    // Debouncing drops extra clicks that arrive before the previous one has been handled, so a
    // quick double tap cannot open the popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectMap();
      }
    });
    target.mMapSelectLine = Utils.findRequiredView(source, R.id.map_select_line, "field 'mMapSelectLine'");
    view = Utils.findRequiredView(source, R.id.date_selector, "field 'mDateSelector' and method 'selectDate'");
    target.mDateSelector = Utils.castView(view, R.id.date_selector, "field 'mDateSelector'", TextView.class);
    mDateSelectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDate();
      }
    });
    target.mDateSelectLine = Utils.findRequiredView(source, R.id.date_select_line, "field 'mDateSelectLine'");
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.func_btn, "method 'changeProduct'");
    mFuncBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeProduct();
      }
    });
  }

  @Override
  public void unbind() {
    MapActivity target = this.target;
    // A second unbind is an error; target is cleared first so this check catches a repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to these views once bindings are cleared.
    target.mMapSelector = null;
    target.mMapSelectLine = null;
    target.mDateSelector = null;
    target.mDateSelectLine = null;
    target.mWebView = null;

    mMapSelectorView.setOnClickListener(null);
    mMapSelectorView = null;
    mDateSelectorView.setOnClickListener(null);
    mDateSelectorView = null;
    mFuncBtnView.setOnClickListener(null);
    mFuncBtnView = null;
  }
}
