/*
 * Binds a RelativeLayout root to a RecyclerView and two text views, so code can fill the list and
 * its labels without searching the tree again. inflate builds the tree from the layout resource
 * and defers to bind. bind resolves the three children in a fixed order and stops at the first one
 * that is absent, reporting its resource name in a NullPointerException.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class LayoutVideoExhibitionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvExhibition;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvExhibition;

  private LayoutVideoExhibitionBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvExhibition, @NonNull TextView tv1, @NonNull TextView tvExhibition) {
    this.rootView = rootView;
    this.rvExhibition = rvExhibition;
    this.tv1 = tv1;
    this.tvExhibition = tvExhibition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoExhibitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoExhibitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view joins the parent solely through the
    // explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_video_exhibition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoExhibitionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order only affects the error. If rv_exhibition and tv1 resolve but tv_exhibition does not,
      // id equals R.id.tv_exhibition when the block is left.
      id = R.id.rv_exhibition;
      RecyclerView rvExhibition = ViewBindings.findChildViewById(rootView, id);
      if (rvExhibition == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_exhibition;
      TextView tvExhibition = ViewBindings.findChildViewById(rootView, id);
      if (tvExhibition == null) {
        break missingId;
      }

      // This line is reached only when all three lookups succeed. The cast requires the root to be
      // a RelativeLayout.
      return new LayoutVideoExhibitionBinding((RelativeLayout) rootView, rvExhibition, tv1,
          tvExhibition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
