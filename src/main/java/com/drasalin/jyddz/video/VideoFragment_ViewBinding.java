/*
 * Binds VideoFragment's five view fields and two click handlers to the views under a given root.
 * The empty view serves both as a field and as the retry trigger, and the function button opens
 * search. unbind clears every field and listener, and throws if it is called a second time.
 */
package com.drasalin.jyddz.video;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.TitleLayout;

public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  private View emptyViewSimpleView;

  private View funcBtnView;

  /**
   * Only a root-view constructor exists, so the caller supplies the fragment's inflated view.
   */
  public VideoFragment_ViewBinding(final VideoFragment target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TitleLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // One lookup serves two uses: the view is cast to LinearLayout for mEmptyView and also
    // receives the click that calls refreshVideoData.
    view = Utils.findRequiredView(source, R.id.empty_view_simple, "field 'mEmptyView' and method 'refreshVideoData'");
    // Fails when the view with this id is not a LinearLayout.
    target.mEmptyView = Utils.castView(view, R.id.empty_view_simple, "field 'mEmptyView'", LinearLayout.class);
    emptyViewSimpleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshVideoData();
      }
    });
    target.mEmptyText = Utils.findRequiredViewAsType(source, R.id.msg_tv, "field 'mEmptyText'", TextView.class);
    // The function button is not stored on the fragment; it is kept here only so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.func_btn, "method 'intentVideoSearch'");
    funcBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intentVideoSearch();
      }
    });
  }

  @Override
  public void unbind() {
    VideoFragment target = this.target;
    // target is nulled just below, so this guard makes a second unbind throw instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mEmptyView = null;
    target.mEmptyText = null;

    // Listeners are removed before the references are dropped, so these views stop calling into
    // the fragment.
    emptyViewSimpleView.setOnClickListener(null);
    emptyViewSimpleView = null;

    funcBtnView.setOnClickListener(null);
    funcBtnView = null;
  }
}
