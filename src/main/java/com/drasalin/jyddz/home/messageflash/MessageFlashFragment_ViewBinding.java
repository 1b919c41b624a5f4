/*
 * Connects a MessageFlashFragment to its layout: the constructor finds four required views by id
 * and stores them in the fragment's fields, then puts a debounced click listener on the try button
 * that calls onTryIntent, and unbind undoes all of this.
 */
package com.drasalin.jyddz.home.messageflash;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.EmptyView;

public class MessageFlashFragment_ViewBinding implements Unbinder {
  private MessageFlashFragment target;

  private View view7f0905a1;

  public MessageFlashFragment_ViewBinding(final MessageFlashFragment target, View source) {
    this.target = target;

    target.mContentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'mContentLl'", LinearLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.try_btn, "method 'onTryIntent'");
    // Keeps a reference to the button so unbind can remove the listener from the same view.
    view7f0905a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTryIntent();
      }
    });
  }

  @Override
  public void unbind() {
    MessageFlashFragment target = this.target;
    // target is set to null on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentLl = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mEmptyView = null;

    // Removing the listener releases the anonymous class that holds the fragment.
    view7f0905a1.setOnClickListener(null);
    view7f0905a1 = null;
  }
}
