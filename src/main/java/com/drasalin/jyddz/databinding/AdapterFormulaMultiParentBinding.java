/*
 * Binds the adapter_formula_multi_parent layout, whose RelativeLayout root holds two required
 * children, an ImageView and a TextView, exposed as arrowIv and parentTv. inflate creates the tree
 * and passes its root to bind. bind looks up arrow_iv and then parent_tv, and throws a
 * NullPointerException naming the first one that is absent. Otherwise it returns a binding whose
 * fields are all non-null.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class AdapterFormulaMultiParentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView parentTv;

  private AdapterFormulaMultiParentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowIv, @NonNull TextView parentTv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.parentTv = parentTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFormulaMultiParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFormulaMultiParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take parent's layout params; the
    // separate addView call is what attaches it when asked, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_formula_multi_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFormulaMultiParentBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.arrow_iv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.parent_tv;
      TextView parentTv = ViewBindings.findChildViewById(rootView, id);
      if (parentTv == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type fails here, after
      // both children were found.
      return new AdapterFormulaMultiParentBinding((RelativeLayout) rootView, arrowIv, parentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
