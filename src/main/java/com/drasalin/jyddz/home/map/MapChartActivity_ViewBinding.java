/*
 * Assigns MapChartActivity's WebView field from the view with id web_view and throws if that view
 * is missing or of another type. unbind clears the field again and rejects a second call.
 */
package com.drasalin.jyddz.home.map;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;

public class MapChartActivity_ViewBinding implements Unbinder {
  private MapChartActivity target;

  public MapChartActivity_ViewBinding(MapChartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MapChartActivity_ViewBinding(MapChartActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    MapChartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
