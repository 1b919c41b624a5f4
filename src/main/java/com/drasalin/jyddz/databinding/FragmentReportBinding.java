/*
 * Binds the report fragment layout, a LinearLayout root holding a TabLayout and a ViewPager2.
 * inflate creates the tree from R.layout.fragment_report and passes it to bind. bind finds both
 * children by id and builds a holder of final references. llParent is not looked up; it is the
 * root itself.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.drasalin.jyddz.R;

public final class FragmentReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root and stores it twice, so llParent and getRoot()
   * always refer to one LinearLayout.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TabLayout reportTabThree;

  @NonNull
  public final ViewPager2 reportVpThree;

  private FragmentReportBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llParent,
      @NonNull TabLayout reportTabThree, @NonNull ViewPager2 reportVpThree) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.reportTabThree = reportTabThree;
    this.reportVpThree = reportVpThree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. The addView below attaches the
    // view, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes first and sits outside the id checks, so a root that is not a LinearLayout
      // fails with ClassCastException before any lookup.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.report_tab_three;
      TabLayout reportTabThree = ViewBindings.findChildViewById(rootView, id);
      if (reportTabThree == null) {
        break missingId;
      }

      id = R.id.report_vp_three;
      ViewPager2 reportVpThree = ViewBindings.findChildViewById(rootView, id);
      if (reportVpThree == null) {
        break missingId;
      }

      return new FragmentReportBinding((LinearLayout) rootView, llParent, reportTabThree,
          reportVpThree);
    }
    // Reached only through a break; id then names the first of the two children that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
