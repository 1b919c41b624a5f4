/*
 * Fills the view fields of FrequentlyTabDataActivity and routes clicks on the back and search
 * icons to its single onClick method. unbind clears the fields and removes both listeners.
 */
package com.drasalin.jyddz.home.frequentlydata;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.drasalin.jyddz.R;

public class FrequentlyTabDataActivity_ViewBinding implements Unbinder {
  private FrequentlyTabDataActivity target;

  private View view7f090074;

  private View view7f0904b9;

  public FrequentlyTabDataActivity_ViewBinding(FrequentlyTabDataActivity target) {
    // With no root view given, it looks up the views under the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FrequentlyTabDataActivity_ViewBinding(final FrequentlyTabDataActivity target, View source) {
    this.target = target;

    View view;
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.frequentlyTab = Utils.findRequiredViewAsType(source, R.id.frequently_tab, "field 'frequentlyTab'", TabLayout.class);
    target.frequentlyVp = Utils.findRequiredViewAsType(source, R.id.frequently_vp, "field 'frequentlyVp'", ViewPager.class);
    // Both icons call the same onClick, which tells them apart by view id. Adding a new clickable
    // id needs a matching case there.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    view7f090074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_iv, "method 'onClick'");
    view7f0904b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FrequentlyTabDataActivity target = this.target;
    // Calling unbind again after bindings are cleared throws rather than failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleRl = null;
    target.frequentlyTab = null;
    target.frequentlyVp = null;

    // Removing the listeners stops the icons from calling into the activity after unbind.
    view7f090074.setOnClickListener(null);
    view7f090074 = null;
    view7f0904b9.setOnClickListener(null);
    view7f0904b9 = null;
  }
}
