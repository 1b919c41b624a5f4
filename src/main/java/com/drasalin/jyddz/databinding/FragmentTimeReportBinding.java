/*
 * Binds the time-report fragment layout under a RelativeLayout root. The root holds two included
 * sections, a placeholder ImageView, a RelativeLayout tab row with a menu ImageView and a
 * TabLayout, and a ViewPager from androidx.viewpager rather than ViewPager2. inflate builds the
 * tree from R.layout.fragment_time_report and passes it to bind. bind resolves seven ids in order
 * and wraps layoutEmpty and layoutLogin in their own binding classes as they are found. It aborts
 * at the first absent id with a NullPointerException that names it.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.drasalin.jyddz.R;

public final class FragmentTimeReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutNoPermissionHintBinding layoutEmpty;

  @NonNull
  public final LayoutHomeNoLoginBinding layoutLogin;

  @NonNull
  public final ImageView placeholderIv;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final ImageView timeReportIvMenu;

  @NonNull
  public final TabLayout timeReportTab;

  /**
   * Typed as the androidx.viewpager ViewPager, so adapters and listeners attached through this
   * field use that API rather than ViewPager2's.
   */
  @NonNull
  public final ViewPager timeReportVp;

  private FragmentTimeReportBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutNoPermissionHintBinding layoutEmpty,
      @NonNull LayoutHomeNoLoginBinding layoutLogin, @NonNull ImageView placeholderIv,
      @NonNull RelativeLayout rlTab, @NonNull ImageView timeReportIvMenu,
      @NonNull TabLayout timeReportTab, @NonNull ViewPager timeReportVp) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.layoutLogin = layoutLogin;
    this.placeholderIv = placeholderIv;
    this.rlTab = rlTab;
    this.timeReportIvMenu = timeReportIvMenu;
    this.timeReportTab = timeReportTab;
    this.timeReportVp = timeReportVp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the optional addView attaches the view and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_time_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutEmpty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The included section is wrapped before later ids are checked, so a failure in the nested
      // bind propagates without the missing-id message.
      LayoutNoPermissionHintBinding binding_layoutEmpty = LayoutNoPermissionHintBinding.bind(layoutEmpty);

      id = R.id.layoutLogin;
      View layoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogin == null) {
        break missingId;
      }
      LayoutHomeNoLoginBinding binding_layoutLogin = LayoutHomeNoLoginBinding.bind(layoutLogin);

      // placeholder_iv is required like every other id; a layout without it makes bind throw with
      // its name.
      id = R.id.placeholder_iv;
      ImageView placeholderIv = ViewBindings.findChildViewById(rootView, id);
      if (placeholderIv == null) {
        break missingId;
      }

      id = R.id.rl_tab;
      RelativeLayout rlTab = ViewBindings.findChildViewById(rootView, id);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.time_report_iv_menu;
      ImageView timeReportIvMenu = ViewBindings.findChildViewById(rootView, id);
      if (timeReportIvMenu == null) {
        break missingId;
      }

      id = R.id.time_report_tab;
      TabLayout timeReportTab = ViewBindings.findChildViewById(rootView, id);
      if (timeReportTab == null) {
        break missingId;
      }

      id = R.id.time_report_vp;
      ViewPager timeReportVp = ViewBindings.findChildViewById(rootView, id);
      if (timeReportVp == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups pass, so a root that is not a RelativeLayout
      // then fails with ClassCastException.
      return new FragmentTimeReportBinding((RelativeLayout) rootView, binding_layoutEmpty,
          binding_layoutLogin, placeholderIv, rlTab, timeReportIvMenu, timeReportTab, timeReportVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with rl_tab missing, id is R.id.rl_tab here, and the menu, tab and pager
    // lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
