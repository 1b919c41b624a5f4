/*
 * Binds the writeoff_dialog layout, pulling seven required children from a ConstraintLayout root:
 * six TextViews and one plain View. Both inflate overloads hand the inflated root to bind, which
 * checks the IDs in a fixed order and throws for the first absent one, so nothing partial is
 * returned. Its ID set is WxDialogBinding's plus tv2 and tv3.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

public final class WriteoffDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnQueding;

  @NonNull
  public final TextView btnQuxiao;

  /**
   * Typed as plain View, so any widget with the imgsss ID is accepted and callers must cast it
   * themselves for widget-specific calls.
   */
  @NonNull
  public final View imgsss;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvsss;

  /**
   * Private; only bind constructs instances, and only once all seven lookups have returned
   * non-null.
   */
  private WriteoffDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnQueding,
      @NonNull TextView btnQuxiao, @NonNull View imgsss, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvsss) {
    this.rootView = rootView;
    this.btnQueding = btnQueding;
    this.btnQuxiao = btnQuxiao;
    this.imgsss = imgsss;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvsss = tvsss;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WriteoffDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WriteoffDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.writeoff_dialog, parent, false);
    // Manual addView after an unattached inflate; parent must be non-null whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WriteoffDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out to report its ID.
    int id;
    missingId: {
      // Lookup order is btn_queding, btn_quxiao, imgsss, tv1, tv2, tv3, tvsss; if several are
      // missing, only the first in this order is reported.
      id = R.id.btn_queding;
      TextView btnQueding = ViewBindings.findChildViewById(rootView, id);
      if (btnQueding == null) {
        break missingId;
      }

      id = R.id.btn_quxiao;
      TextView btnQuxiao = ViewBindings.findChildViewById(rootView, id);
      if (btnQuxiao == null) {
        break missingId;
      }

      id = R.id.imgsss;
      // With View as the target type the inferred cast cannot fail, so only a null result stops
      // the binding here.
      View imgsss = ViewBindings.findChildViewById(rootView, id);
      if (imgsss == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvsss;
      TextView tvsss = ViewBindings.findChildViewById(rootView, id);
      if (tvsss == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only now, after every lookup, so a missing child is
      // reported ahead of a wrong root type.
      return new WriteoffDialogBinding((ConstraintLayout) rootView, btnQueding, btnQuxiao, imgsss,
          tv1, tv2, tv3, tvsss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
