/*
 * Binds the popup_rank_list layout: a LinearLayout root, also exposed as cl, with a RecyclerView
 * and a plain View found by id. inflate builds the tree and hands it to bind, which checks rv_rank
 * and then view1. It either returns a binding holding all of them or throws a NullPointerException
 * naming the first missing id.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class PopupRankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points at the root itself, so cl and getRoot() are one object.
   */
  @NonNull
  public final LinearLayout cl;

  @NonNull
  public final RecyclerView rvRank;

  @NonNull
  public final View view1;

  private PopupRankListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cl,
      @NonNull RecyclerView rvRank, @NonNull View view1) {
    this.rootView = rootView;
    this.cl = cl;
    this.rvRank = rvRank;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only supplies layout params; attaching is left
    // to the next lines.
    View root = inflater.inflate(R.layout.popup_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRankListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when children are missing.
      LinearLayout cl = (LinearLayout) rootView;

      id = R.id.rv_rank;
      RecyclerView rvRank = ViewBindings.findChildViewById(rootView, id);
      if (rvRank == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new PopupRankListBinding((LinearLayout) rootView, cl, rvRank, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
