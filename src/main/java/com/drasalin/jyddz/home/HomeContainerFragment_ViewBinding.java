/*
 * Binds a HomeContainerFragment's view fields to the views with matching ids in a source layout.
 * It also gives the search field and the menu icon click listeners that call the fragment's
 * onHomeSearchClick and onMenuClick. The constructor does all of this at once, and unbind undoes
 * it: it nulls the fields and detaches both listeners. A binding can be unbound only once.
 */
package com.drasalin.jyddz.home;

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
import com.drasalin.jyddz.widget.NoScrollViewPager;

public class HomeContainerFragment_ViewBinding implements Unbinder {
  private HomeContainerFragment target;

  /**
   * Keeps the search field view so unbind can remove its listener after the fragment's own field
   * has been nulled; the next field does the same for the menu icon.
   */
  private View view7f0904b6;

  private View view7f090345;

  /**
   * Every lookup uses ButterKnife's required variants, so a layout that lacks one of these ids, or
   * holds a view of another type under it, fails here during binding rather than later when the
   * field is used.
   */
  public HomeContainerFragment_ViewBinding(final HomeContainerFragment target, View source) {
    this.target = target;

    View view;
    target.mLogoIv = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'mLogoIv'", ImageView.class);
    target.mSearchIv = Utils.findRequiredViewAsType(source, R.id.search_iv, "field 'mSearchIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.search_et, "field 'mSearchEt' and method 'onHomeSearchClick'");
    target.mSearchEt = Utils.castView(view, R.id.search_et, "field 'mSearchEt'", EditText.class);
    view7f0904b6 = view;
    // A tap on the search field calls the fragment's search handler. The debouncing listener drops
    // repeat clicks that arrive before the previous click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeSearchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_iv, "field 'mMenuIv' and method 'onMenuClick'");
    target.mMenuIv = Utils.castView(view, R.id.menu_iv, "field 'mMenuIv'", ImageView.class);
    view7f090345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick();
      }
    });
    target.mHomeTitleRl = Utils.findRequiredViewAsType(source, R.id.home_title_rl, "field 'mHomeTitleRl'", RelativeLayout.class);
    target.mHomeTabRv = Utils.findRequiredViewAsType(source, R.id.home_tab, "field 'mHomeTabRv'", RecyclerView.class);
    target.mTabPlusIv = Utils.findRequiredViewAsType(source, R.id.tab_plus_iv, "field 'mTabPlusIv'", ImageView.class);
    target.mHomeVp = Utils.findRequiredViewAsType(source, R.id.home_vp, "field 'mHomeVp'", NoScrollViewPager.class);
    target.mPlaceHolderRl = Utils.findRequiredViewAsType(source, R.id.placeholder_rl, "field 'mPlaceHolderRl'", RelativeLayout.class);
    target.mPlaceHolderIv = Utils.findRequiredViewAsType(source, R.id.placeholder_iv, "field 'mPlaceHolderIv'", ImageView.class);
    target.mNoNetTv = Utils.findRequiredViewAsType(source, R.id.no_net_tv, "field 'mNoNetTv'", TextView.class);
    target.rlDiyi = Utils.findRequiredViewAsType(source, R.id.rl_diyi, "field 'rlDiyi'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomeContainerFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLogoIv = null;
    target.mSearchIv = null;
    target.mSearchEt = null;
    target.mMenuIv = null;
    target.mHomeTitleRl = null;
    target.mHomeTabRv = null;
    target.mTabPlusIv = null;
    target.mHomeVp = null;
    target.mPlaceHolderRl = null;
    target.mPlaceHolderIv = null;
    target.mNoNetTv = null;
    target.rlDiyi = null;

    // The anonymous listeners capture the fragment, so detaching them stops the views from keeping
    // the fragment reachable.
    view7f0904b6.setOnClickListener(null);
    view7f0904b6 = null;
    view7f090345.setOnClickListener(null);
    view7f090345 = null;
  }
}
