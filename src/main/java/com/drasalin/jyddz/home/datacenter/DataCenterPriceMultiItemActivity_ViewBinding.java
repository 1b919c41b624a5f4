/*
 * Connects DataCenterPriceMultiItemActivity to its views. The constructor looks up title_tv,
 * func_btn and item_rv, assigns them to the target's fields, and routes clicks on func_btn and
 * back_iv through debouncing listeners to onTitleClicked. unbind undoes all of this by nulling the
 * fields and removing the listeners, and it can be called only once.
 */
package com.drasalin.jyddz.home.datacenter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;

public class DataCenterPriceMultiItemActivity_ViewBinding implements Unbinder {
  private DataCenterPriceMultiItemActivity target;

  private View funcBtnView;

  private View backIvView;

  public DataCenterPriceMultiItemActivity_ViewBinding(
      DataCenterPriceMultiItemActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public DataCenterPriceMultiItemActivity_ViewBinding(
      final DataCenterPriceMultiItemActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    // The required lookups throw if the id is missing from the layout, and the quoted text names
    // the field or method in the error.
    view = Utils.findRequiredView(source, R.id.func_btn, "field 'mFuncBtn' and method 'onTitleClicked'");
    target.mFuncBtn = Utils.castView(view, R.id.func_btn, "field 'mFuncBtn'", Button.class);
    funcBtnView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap does not run
    // onTitleClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTitleClicked(clicked);
      }
    });
    target.mItemRv = Utils.findRequiredViewAsType(source, R.id.item_rv, "field 'mItemRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onTitleClicked'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTitleClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DataCenterPriceMultiItemActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mFuncBtn = null;
    target.mItemRv = null;

    // Removing the listeners stops the views from keeping the activity reachable after unbind.
    funcBtnView.setOnClickListener(null);
    funcBtnView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
