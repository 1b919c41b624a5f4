/*
 * Binds the activity_future layout to one object with a final field for each child. The
 * LinearLayout root holds a TextView, an ImageView, a TabLayout, a TitleLayout and a ViewPager.
 * Both inflate methods end in bind, which resolves the five children in a fixed order and throws
 * at the first one not found. A binding is returned only when every field is set.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.TitleLayout;

public final class ActivityFutureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView remindTv;

  @NonNull
  public final ImageView sortIv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityFutureBinding(@NonNull LinearLayout rootView, @NonNull TextView remindTv,
      @NonNull ImageView sortIv, @NonNull TabLayout tabLayout, @NonNull TitleLayout titleLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.remindTv = remindTv;
    this.sortIv = sortIv;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFutureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFutureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind treats a standalone root and an attached one the same
    // way. If attachToParent is true, parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.activity_future, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFutureBinding bind(@NonNull View rootView) {
    int id;
    // If tab_layout were missing, id would still hold R.id.tab_layout at the break and the message
    // would name it; title_layout and view_pager would not be looked up.
    missingId: {
      id = R.id.remindTv;
      TextView remindTv = ViewBindings.findChildViewById(rootView, id);
      if (remindTv == null) {
        break missingId;
      }

      id = R.id.sort_iv;
      ImageView sortIv = ViewBindings.findChildViewById(rootView, id);
      if (sortIv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityFutureBinding((LinearLayout) rootView, remindTv, sortIv, tabLayout,
          titleLayout, viewPager);
    }
    // getResourceName turns the integer id back into a package:type/name string for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
