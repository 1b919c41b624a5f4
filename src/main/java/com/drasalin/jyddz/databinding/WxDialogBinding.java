/*
 * Binds the wx_dialog layout: five required children under a ConstraintLayout root, four TextViews
 * and one plain View. Each inflate call ends in bind, which tries the IDs in order and either
 * returns a fully populated binding or throws naming the first missing one. The IDs match
 * WriteoffDialogBinding's minus tv2 and tv3.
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

public final class WxDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnQueding;

  @NonNull
  public final TextView btnQuxiao;

  /**
   * Plain View type; callers needing a specific widget must cast it.
   */
  @NonNull
  public final View imgsss;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvsss;

  /**
   * Called only from bind, once all five children are found.
   */
  private WxDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnQueding,
      @NonNull TextView btnQuxiao, @NonNull View imgsss, @NonNull TextView tv1,
      @NonNull TextView tvsss) {
    this.rootView = rootView;
    this.btnQueding = btnQueding;
    this.btnQuxiao = btnQuxiao;
    this.imgsss = imgsss;
    this.tv1 = tv1;
    this.tvsss = tvsss;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, so it comes back
    // detached and without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wx_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out to report its ID.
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

      // Last lookup; if only tvsss is missing, id holds its value when the break leaves the block.
      id = R.id.tvsss;
      TextView tvsss = ViewBindings.findChildViewById(rootView, id);
      if (tvsss == null) {
        break missingId;
      }

      return new WxDialogBinding((ConstraintLayout) rootView, btnQueding, btnQuxiao, imgsss, tv1,
          tvsss);
    }
    // getResourceName converts the numeric ID to its full resource name, which the message
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
