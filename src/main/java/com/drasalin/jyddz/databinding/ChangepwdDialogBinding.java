/*
 * Inflates or wraps the changepwd_dialog layout, whose root is a ConstraintLayout, and holds typed
 * references to seven of its children. Both inflate overloads hand the root to bind. bind looks up
 * each child by id in a fixed order and reports the first one missing. No field is filled from the
 * root itself, so a wrong root type shows up only at the final cast.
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

public final class ChangepwdDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnQueding;

  @NonNull
  public final TextView btnQuxiao;

  /**
   * imgsss is typed as a plain View, so its lookup succeeds for a view of any class with that id.
   */
  @NonNull
  public final View imgsss;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvXs;

  @NonNull
  public final TextView tvsss;

  private ChangepwdDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnQueding,
      @NonNull TextView btnQuxiao, @NonNull View imgsss, @NonNull TextView tv1,
      @NonNull TextView tvPhone, @NonNull TextView tvXs, @NonNull TextView tvsss) {
    this.rootView = rootView;
    this.btnQueding = btnQueding;
    this.btnQuxiao = btnQuxiao;
    this.imgsss = imgsss;
    this.tv1 = tv1;
    this.tvPhone = tvPhone;
    this.tvXs = tvXs;
    this.tvsss = tvsss;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangepwdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangepwdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the layout root comes back from this call; it is
    // added to parent only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.changepwd_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangepwdDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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

      // Because this lookup asks for View, it cannot fail on the view's type, only on the id being
      // absent.
      id = R.id.imgsss;
      View imgsss = ViewBindings.findChildViewById(rootView, id);
      if (imgsss == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_xs;
      TextView tvXs = ViewBindings.findChildViewById(rootView, id);
      if (tvXs == null) {
        break missingId;
      }

      id = R.id.tvsss;
      TextView tvsss = ViewBindings.findChildViewById(rootView, id);
      if (tvsss == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all seven lookups succeed. A different root
      // type that still holds every id throws ClassCastException here.
      return new ChangepwdDialogBinding((ConstraintLayout) rootView, btnQueding, btnQuxiao, imgsss,
          tv1, tvPhone, tvXs, tvsss);
    }
    // id is the lookup that returned null. For example, if tv_phone is absent, the message ends in
    // package:id/tv_phone, and tv_xs and tvsss are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
