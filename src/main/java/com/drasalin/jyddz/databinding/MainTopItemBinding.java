/*
 * Wraps a LinearLayout root and its single text view, found once at bind time. Both inflate
 * overloads build the tree from the layout resource and pass its root to bind, which requires that
 * text view below the root.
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

public final class MainTopItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTopItemHome;

  private MainTopItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTopItemHome) {
    this.rootView = rootView;
    this.tvTopItemHome = tvTopItemHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching happens through addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.main_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTopItemBinding bind(@NonNull View rootView) {
    // findChildViewById searches the root's descendants. A root that is not a ViewGroup yields
    // null here and leads to the missing-view exception.
    TextView tvTopItemHome = ViewBindings.findChildViewById(rootView, R.id.tv_top_item_home);
    if (tvTopItemHome == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_top_item_home);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This line is reached only after the text view is found. The cast requires the root to be a
    // LinearLayout.
    return new MainTopItemBinding((LinearLayout) rootView, tvTopItemHome);
  }
}
