/*
 * Wires MessageFlashActivity's annotated fields and its click handler to views found under a root
 * view, which is the window's decor view by default. The try icon, calendar icon, back button and
 * try button each get a debouncing listener that calls onFuncIntent. Those four views are kept so
 * unbind can detach their listeners. unbind nulls the target's view fields and listeners and can
 * succeed only once.
 */
package com.drasalin.jyddz.home.messageflash;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.EmptyView;

public class MessageFlashActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a second unbind call be detected.
   */
  private MessageFlashActivity target;

  private View tryIvView;

  private View calendarIvView;

  private View backIvView;

  private View tryBtnView;

  public MessageFlashActivity_ViewBinding(MessageFlashActivity target) {
    // Uses the decor view as the root, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MessageFlashActivity_ViewBinding(final MessageFlashActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleTabLayout = Utils.findRequiredViewAsType(source, R.id.title_tabLayout, "field 'mTitleTabLayout'", TabLayout.class);
    // findRequiredView throws when the id is missing from the root, and the message names the
    // field and method that needed it.
    view = Utils.findRequiredView(source, R.id.try_iv, "field 'mTryIv' and method 'onFuncIntent'");
    target.mTryIv = Utils.castView(view, R.id.try_iv, "field 'mTryIv'", ImageView.class);
    tryIvView = view;
    // The debouncing listener drops a click that arrives right after another, so a double tap does
    // not run onFuncIntent twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFuncIntent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.calendar_iv, "field 'mCalendarIv' and method 'onFuncIntent'");
    target.mCalendarIv = Utils.castView(view, R.id.calendar_iv, "field 'mCalendarIv'", ImageView.class);
    calendarIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFuncIntent(clicked);
      }
    });
    target.mNewsVp = Utils.findRequiredViewAsType(source, R.id.news_vp, "field 'mNewsVp'", ViewPager.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onFuncIntent'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFuncIntent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.try_btn, "method 'onFuncIntent'");
    tryBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFuncIntent(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MessageFlashActivity target = this.target;
    // A second unbind call fails here instead of touching already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTabLayout = null;
    target.mTryIv = null;
    target.mCalendarIv = null;
    target.mNewsVp = null;
    target.mEmptyView = null;
    target.rlSearch = null;
    target.searchEt = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // callbacks.
    tryIvView.setOnClickListener(null);
    tryIvView = null;
    calendarIvView.setOnClickListener(null);
    calendarIvView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    tryBtnView.setOnClickListener(null);
    tryBtnView = null;
  }
}
