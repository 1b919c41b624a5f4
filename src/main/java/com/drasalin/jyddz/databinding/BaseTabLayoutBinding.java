/*
 * Wraps a layout whose root view is itself a TabLayout. getRoot and the tabLayout field return the
 * same object. inflate builds base_tab_layout and passes it to bind, which only checks for null
 * and casts, since it has no child lookups that could fail.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.drasalin.jyddz.R;

public final class BaseTabLayoutBinding implements ViewBinding {
  @NonNull
  private final TabLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  private BaseTabLayoutBinding(@NonNull TabLayout rootView, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public TabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTabLayoutBinding bind(@NonNull View rootView) {
    // A null reference passes a cast without error, so without this check both fields would
    // silently be null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than TabLayout throws ClassCastException here. This is the only way bind
    // can fail besides a null root.
    TabLayout tabLayout = (TabLayout) rootView;

    return new BaseTabLayoutBinding((TabLayout) rootView, tabLayout);
  }
}
