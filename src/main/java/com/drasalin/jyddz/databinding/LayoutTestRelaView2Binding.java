/*
 * Binds the layout_test_rela_view2 layout, a ConstraintLayout root holding one required image
 * view, ivGif. inflate builds the tree and calls bind, which throws a NullPointerException naming
 * iv_gif if that child is absent.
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

public final class LayoutTestRelaView2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGif;

  private LayoutTestRelaView2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGif) {
    this.rootView = rootView;
    this.ivGif = ivGif;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTestRelaView2Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root unattached, so it must be added to a hierarchy before it can display.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTestRelaView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView call below, not by the inflater, so a true value
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_test_rela_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTestRelaView2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_gif;
      ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException in this
      // cast.
      return new LayoutTestRelaView2Binding((ConstraintLayout) rootView, ivGif);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
