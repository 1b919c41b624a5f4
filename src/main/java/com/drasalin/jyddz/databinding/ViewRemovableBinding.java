/*
 * Binds the view_removable layout: a ConstraintLayout root holding one required ImageView,
 * chou_iv. Both inflate overloads end in bind, which looks up that child and returns the binding,
 * or throws with the child's resource name.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class ViewRemovableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chouIv;

  private ViewRemovableBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView chouIv) {
    this.rootView = rootView;
    this.chouIv = chouIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRemovableBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRemovableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_removable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRemovableBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.chou_iv;
      // findChildViewById searches beneath rootView; a chou_iv of a class other than ImageView
      // throws ClassCastException at this assignment.
      ImageView chouIv = ViewBindings.findChildViewById(rootView, id);
      if (chouIv == null) {
        break missingId;
      }

      return new ViewRemovableBinding((ConstraintLayout) rootView, chouIv);
    }
    // Here id still holds chou_iv, the only ID tried, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
