/*
 * Holds typed references to the eight views of the fragment_concern layout under a RelativeLayout
 * root, including a NoScrollViewPager, a material TabLayout, two further RelativeLayouts, three
 * TextViews and a plain View. Either inflate overload builds the layout without attaching it, adds
 * it to the parent only on request and passes the root to bind. bind resolves the eight IDs in a
 * fixed order and throws at the first one missing, so a binding exists only when every view was
 * found.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.NoScrollViewPager;

public final class FragmentConcernBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the project's NoScrollViewPager, so the concern_vp view in the layout must be that
   * class or a subclass for the lookup to succeed.
   */
  @NonNull
  public final NoScrollViewPager concernVp;

  @NonNull
  public final TabLayout homeConcernTab;

  @NonNull
  public final RelativeLayout homeTitleRl;

  @NonNull
  public final RelativeLayout rlGz;

  @NonNull
  public final TextView textEdit;

  @NonNull
  public final TextView tvAllselect;

  @NonNull
  public final TextView tvOk;

  /**
   * Typed only as View, so any view class with ID view_status_bar satisfies the lookup and no cast
   * can fail for it.
   */
  @NonNull
  public final View viewStatusBar;

  private FragmentConcernBinding(@NonNull RelativeLayout rootView,
      @NonNull NoScrollViewPager concernVp, @NonNull TabLayout homeConcernTab,
      @NonNull RelativeLayout homeTitleRl, @NonNull RelativeLayout rlGz,
      @NonNull TextView textEdit, @NonNull TextView tvAllselect, @NonNull TextView tvOk,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.concernVp = concernVp;
    this.homeConcernTab = homeConcernTab;
    this.homeTitleRl = homeTitleRl;
    this.rlGz = rlGz;
    this.textEdit = textEdit;
    this.tvAllselect = tvAllselect;
    this.tvOk = tvOk;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConcernBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConcernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment to the addView call below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_concern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConcernBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.concern_vp;
      NoScrollViewPager concernVp = ViewBindings.findChildViewById(rootView, id);
      if (concernVp == null) {
        break missingId;
      }

      id = R.id.home_concern_tab;
      TabLayout homeConcernTab = ViewBindings.findChildViewById(rootView, id);
      if (homeConcernTab == null) {
        break missingId;
      }

      id = R.id.home_title_rl;
      RelativeLayout homeTitleRl = ViewBindings.findChildViewById(rootView, id);
      if (homeTitleRl == null) {
        break missingId;
      }

      id = R.id.rl_gz;
      RelativeLayout rlGz = ViewBindings.findChildViewById(rootView, id);
      if (rlGz == null) {
        break missingId;
      }

      id = R.id.text_edit;
      TextView textEdit = ViewBindings.findChildViewById(rootView, id);
      if (textEdit == null) {
        break missingId;
      }

      id = R.id.tv_allselect;
      TextView tvAllselect = ViewBindings.findChildViewById(rootView, id);
      if (tvAllselect == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      // Last lookup: reaching the return means all eight views were found.
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      return new FragmentConcernBinding((RelativeLayout) rootView, concernVp, homeConcernTab,
          homeTitleRl, rlGz, textEdit, tvAllselect, tvOk, viewStatusBar);
    }
    // id still holds the ID whose lookup returned null; its resource name, of the form
    // package:id/entry, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
