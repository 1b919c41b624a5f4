/*
 * Wraps a LinearLayout root and its single text view in a typed handle that is found once, at bind
 * time. Both inflate overloads end in bind, which requires that text view to exist below the root.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class LayoutTextviewTagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTags;

  private LayoutTextviewTagsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTags) {
    this.rootView = rootView;
    this.tvTags = tvTags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextviewTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextviewTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Attaching happens explicitly and only when
    // attachToParent is true, so a null parent is allowed only with false.
    View root = inflater.inflate(R.layout.layout_textview_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextviewTagsBinding bind(@NonNull View rootView) {
    // findChildViewById searches below the root, not the root itself, so a root that carries this
    // id does not satisfy the lookup.
    TextView tvTags = ViewBindings.findChildViewById(rootView, R.id.tv_tags);
    if (tvTags == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_tags);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout's top element is a LinearLayout; any other root type throws
    // ClassCastException here.
    return new LayoutTextviewTagsBinding((LinearLayout) rootView, tvTags);
  }
}
