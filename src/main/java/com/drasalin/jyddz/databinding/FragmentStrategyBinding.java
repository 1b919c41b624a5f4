/*
 * Binds the strategy fragment layout. Its RelativeLayout root holds three included sections
 * (layoutEmpty, layoutLogin, layoutNoNet) plus a tab row with a menu ImageView, a TabLayout and a
 * ViewPager2. inflate creates the tree from R.layout.fragment_strategy and passes it to bind. bind
 * resolves the seven ids in a fixed order, wraps each included section in its own binding class as
 * soon as it is found, and stops at the first absent id. Every field is final, so each keeps the
 * same view for the object's lifetime.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.drasalin.jyddz.R;

public final class FragmentStrategyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding wrapping the view with id layoutEmpty. The field name and the binding class
   * name differ, so trace it in the layout by R.id.layoutEmpty.
   */
  @NonNull
  public final LayoutNoPermissionHintBinding layoutEmpty;

  @NonNull
  public final LayoutHomeNoLoginBinding layoutLogin;

  @NonNull
  public final LayoutNoNetBinding layoutNoNet;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final ImageView timeStrategyIvMenu;

  @NonNull
  public final TabLayout timeStrategyTab;

  @NonNull
  public final ViewPager2 timeStrategyVp;

  private FragmentStrategyBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutNoPermissionHintBinding layoutEmpty,
      @NonNull LayoutHomeNoLoginBinding layoutLogin, @NonNull LayoutNoNetBinding layoutNoNet,
      @NonNull LinearLayout llTab, @NonNull ImageView timeStrategyIvMenu,
      @NonNull TabLayout timeStrategyTab, @NonNull ViewPager2 timeStrategyVp) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.layoutLogin = layoutLogin;
    this.layoutNoNet = layoutNoNet;
    this.llTab = llTab;
    this.timeStrategyIvMenu = timeStrategyIvMenu;
    this.timeStrategyTab = timeStrategyTab;
    this.timeStrategyVp = timeStrategyVp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the optional addView attaches the view and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_strategy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStrategyBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in this order: the three included sections, then ll_tab, time_strategy_iv_menu,
    // time_strategy_tab and time_strategy_vp. The first null breaks out with id still set to the
    // failing id.
    missingId: {
      id = R.id.layoutEmpty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The nested bind runs right after the null check, so it gets a non-null view. Any exception
      // it throws propagates as is, without the message built below.
      LayoutNoPermissionHintBinding binding_layoutEmpty = LayoutNoPermissionHintBinding.bind(layoutEmpty);

      id = R.id.layoutLogin;
      View layoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogin == null) {
        break missingId;
      }
      LayoutHomeNoLoginBinding binding_layoutLogin = LayoutHomeNoLoginBinding.bind(layoutLogin);

      id = R.id.layoutNoNet;
      View layoutNoNet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoNet == null) {
        break missingId;
      }
      LayoutNoNetBinding binding_layoutNoNet = LayoutNoNetBinding.bind(layoutNoNet);

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.time_strategy_iv_menu;
      ImageView timeStrategyIvMenu = ViewBindings.findChildViewById(rootView, id);
      if (timeStrategyIvMenu == null) {
        break missingId;
      }

      id = R.id.time_strategy_tab;
      TabLayout timeStrategyTab = ViewBindings.findChildViewById(rootView, id);
      if (timeStrategyTab == null) {
        break missingId;
      }

      id = R.id.time_strategy_vp;
      ViewPager2 timeStrategyVp = ViewBindings.findChildViewById(rootView, id);
      if (timeStrategyVp == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups succeed, so a root of the wrong
      // type surfaces as ClassCastException here.
      return new FragmentStrategyBinding((RelativeLayout) rootView, binding_layoutEmpty,
          binding_layoutLogin, binding_layoutNoNet, llTab, timeStrategyIvMenu, timeStrategyTab,
          timeStrategyVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if every section and ll_tab exist but time_strategy_tab is absent, id is
    // R.id.time_strategy_tab and the ViewPager2 is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
