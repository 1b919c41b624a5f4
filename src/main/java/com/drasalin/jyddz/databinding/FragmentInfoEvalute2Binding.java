/*
 * Binds the fragment_info_evalute2 layout: the same seven child ids and types as the evaluate
 * binding, under a NestedScrollView root. Inflating produces the tree, and bind checks the ids one
 * after another before building the immutable holder. getRoot returns the scroll view, so callers
 * placing it in a container get the scrolling wrapper, not the inner content. A missing id ends in
 * a NullPointerException naming it.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

@SuppressWarnings("all")
public final class FragmentInfoEvalute2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final RelativeLayout customListRl;

  @NonNull
  public final RelativeLayout customRl;

  @NonNull
  public final RecyclerView customRv;

  @NonNull
  public final TextView customTv;

  @NonNull
  public final RecyclerView groupRv;

  @NonNull
  public final View rvLine;

  private FragmentInfoEvalute2Binding(@NonNull NestedScrollView rootView, @NonNull TextView addTv,
      @NonNull RelativeLayout customListRl, @NonNull RelativeLayout customRl,
      @NonNull RecyclerView customRv, @NonNull TextView customTv, @NonNull RecyclerView groupRv,
      @NonNull View rvLine) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.customListRl = customListRl;
    this.customRl = customRl;
    this.customRv = customRv;
    this.customTv = customTv;
    this.groupRv = groupRv;
    this.rvLine = rvLine;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoEvalute2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false. The root then has no parent-derived
    // layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoEvalute2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent only guides layout params, and the explicit
    // addView below does any attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_info_evalute2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after a possible addView, so a failed lookup leaves the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentInfoEvalute2Binding bind(@NonNull View rootView) {
    // Leaving the block early keeps id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.add_tv;
      // The result is cast to the declared type at assignment, so a view of another class under
      // this id throws ClassCastException instead of taking the break.
      TextView addTv = ViewBindings.findChildViewById(rootView, id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.custom_list_rl;
      RelativeLayout customListRl = ViewBindings.findChildViewById(rootView, id);
      if (customListRl == null) {
        break missingId;
      }

      id = R.id.custom_rl;
      RelativeLayout customRl = ViewBindings.findChildViewById(rootView, id);
      if (customRl == null) {
        break missingId;
      }

      id = R.id.custom_rv;
      RecyclerView customRv = ViewBindings.findChildViewById(rootView, id);
      if (customRv == null) {
        break missingId;
      }

      id = R.id.custom_tv;
      TextView customTv = ViewBindings.findChildViewById(rootView, id);
      if (customTv == null) {
        break missingId;
      }

      id = R.id.group_rv;
      RecyclerView groupRv = ViewBindings.findChildViewById(rootView, id);
      if (groupRv == null) {
        break missingId;
      }

      id = R.id.rv_line;
      // Declared as plain View, so any widget class carrying rv_line passes this lookup.
      View rvLine = ViewBindings.findChildViewById(rootView, id);
      if (rvLine == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a NestedScrollView. A tree with a different
      // root type throws ClassCastException here even though every child was found.
      return new FragmentInfoEvalute2Binding((NestedScrollView) rootView, addTv, customListRl,
          customRl, customRv, customTv, groupRv, rvLine);
    }
    // For example, if add_tv is present but custom_rl is missing, the message names custom_rl, and
    // later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
