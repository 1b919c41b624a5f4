/*
 * Binds the activity_evaluate_custom_list layout, a LinearLayout root with an add button, a list
 * with its container, an empty-state container, two text views and two untyped views. inflate
 * always ends in bind. bind resolves the eight views in a fixed order and stops at the first miss
 * with an error naming it. Each binding holds final references to one view tree, so the layout is
 * never looked up again after bind returns.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class ActivityEvaluateCustomListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addBtn;

  @NonNull
  public final RelativeLayout customRl;

  @NonNull
  public final RecyclerView customRv;

  @NonNull
  public final RelativeLayout emptyRl;

  @NonNull
  public final TextView listTv;

  /**
   * Typed as View, so the long_view id may sit on any view type.
   */
  @NonNull
  public final View longView;

  @NonNull
  public final View shortView;

  @NonNull
  public final TextView tipsTv;

  private ActivityEvaluateCustomListBinding(@NonNull LinearLayout rootView,
      @NonNull Button addBtn, @NonNull RelativeLayout customRl, @NonNull RecyclerView customRv,
      @NonNull RelativeLayout emptyRl, @NonNull TextView listTv, @NonNull View longView,
      @NonNull View shortView, @NonNull TextView tipsTv) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.customRl = customRl;
    this.customRv = customRv;
    this.emptyRl = emptyRl;
    this.listTv = listTv;
    this.longView = longView;
    this.shortView = shortView;
    this.tipsTv = tipsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluateCustomListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, giving a root that is neither attached nor sized by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateCustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only lets it build suitable layout params.
    View root = inflater.inflate(R.layout.activity_evaluate_custom_list, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateCustomListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // Lookups go add_btn, custom_rl, custom_rv, empty_rl, list_tv, long_view, short_view, tips_tv.
    // A break leaves id on the first missing one.
    missingId: {
      id = R.id.add_btn;
      Button addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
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

      id = R.id.empty_rl;
      RelativeLayout emptyRl = ViewBindings.findChildViewById(rootView, id);
      if (emptyRl == null) {
        break missingId;
      }

      id = R.id.list_tv;
      TextView listTv = ViewBindings.findChildViewById(rootView, id);
      if (listTv == null) {
        break missingId;
      }

      id = R.id.long_view;
      View longView = ViewBindings.findChildViewById(rootView, id);
      if (longView == null) {
        break missingId;
      }

      id = R.id.short_view;
      View shortView = ViewBindings.findChildViewById(rootView, id);
      if (shortView == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      // Built only when all eight lookups succeed; the cast needs the root element to be a
      // LinearLayout.
      return new ActivityEvaluateCustomListBinding((LinearLayout) rootView, addBtn, customRl,
          customRv, emptyRl, listTv, longView, shortView, tipsTv);
    }
    // For example, "com.drasalin.jyddz:id/tips_tv" is reported when tipsTv is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
