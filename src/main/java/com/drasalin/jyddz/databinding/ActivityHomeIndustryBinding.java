/*
 * Collects the twelve children of the activity_home_industry layout, under a LinearLayout root,
 * into one object: three ImageViews, two RecyclerViews, two RelativeLayouts, four TextViews and an
 * EditText. Creation runs inflate, optional attachment to a parent, then bind; a caller that
 * already has the root can call bind alone. bind checks the children in declaration order and
 * stops at the first missing one, so either every field is filled or no binding is created. The
 * fields are final and are assigned once in the private constructor, which only bind calls.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class ActivityHomeIndustryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RecyclerView containerRv;

  @NonNull
  public final RelativeLayout moreRl;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final ImageView searchClearIv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final TextView selectedEditTv;

  @NonNull
  public final RelativeLayout selectedRl;

  @NonNull
  public final RecyclerView selectedRv;

  @NonNull
  public final TextView selectedSubTv;

  @NonNull
  public final TextView selectedTv;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private ActivityHomeIndustryBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull RecyclerView containerRv, @NonNull RelativeLayout moreRl, @NonNull TextView moreTv,
      @NonNull ImageView searchClearIv, @NonNull EditText searchEt, @NonNull ImageView searchIv,
      @NonNull TextView selectedEditTv, @NonNull RelativeLayout selectedRl,
      @NonNull RecyclerView selectedRv, @NonNull TextView selectedSubTv,
      @NonNull TextView selectedTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.containerRv = containerRv;
    this.moreRl = moreRl;
    this.moreTv = moreTv;
    this.searchClearIv = searchClearIv;
    this.searchEt = searchEt;
    this.searchIv = searchIv;
    this.selectedEditTv = selectedEditTv;
    this.selectedRl = selectedRl;
    this.selectedRv = selectedRv;
    this.selectedSubTv = selectedSubTv;
    this.selectedTv = selectedTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created standalone and the caller is
    // responsible for adding getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters during inflation; it is attached explicitly
    // afterwards, so attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_home_industry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeIndustryBinding bind(@NonNull View rootView) {
    int id;
    // If selected_edit_tv is absent, the seven lookups before it succeed, id is left at
    // R.id.selected_edit_tv, and the four lookups after it are skipped.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.container_rv;
      // Each result is cast to the declared local type. An element with this id but a different
      // widget class would throw ClassCastException before reaching the null check.
      RecyclerView containerRv = ViewBindings.findChildViewById(rootView, id);
      if (containerRv == null) {
        break missingId;
      }

      id = R.id.more_rl;
      RelativeLayout moreRl = ViewBindings.findChildViewById(rootView, id);
      if (moreRl == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.search_clear_iv;
      ImageView searchClearIv = ViewBindings.findChildViewById(rootView, id);
      if (searchClearIv == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.selected_edit_tv;
      TextView selectedEditTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedEditTv == null) {
        break missingId;
      }

      id = R.id.selected_rl;
      RelativeLayout selectedRl = ViewBindings.findChildViewById(rootView, id);
      if (selectedRl == null) {
        break missingId;
      }

      id = R.id.selected_rv;
      RecyclerView selectedRv = ViewBindings.findChildViewById(rootView, id);
      if (selectedRv == null) {
        break missingId;
      }

      id = R.id.selected_sub_tv;
      TextView selectedSubTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedSubTv == null) {
        break missingId;
      }

      id = R.id.selected_tv;
      TextView selectedTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a wrong root type is
      // reported after the child checks rather than before.
      return new ActivityHomeIndustryBinding((LinearLayout) rootView, backIv, containerRv, moreRl,
          moreTv, searchClearIv, searchEt, searchIv, selectedEditTv, selectedRl, selectedRv,
          selectedSubTv, selectedTv);
    }
    // The integer id is turned into its resource name, for example "com.drasalin.jyddz:id/search_et",
    // so the failure can be traced to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
